/*
 * Maps the manualProfile GraphQL fragment to Java objects and back. Mapper.map reads each field
 * through a ResponseReader in the order of $responseFields and hands the nested city, the company
 * and every keyword element to the Mapper of the matching nested class. marshaller() walks the
 * same descriptors through a ResponseWriter and hands nested objects to their own marshallers.
 * Every class here owns its own $responseFields array, so reading and writing recurse by nesting
 * rather than by sharing descriptors. At the top level only __typename must be present; city,
 * company and keywords may be null, but each nested object needs both __typename and name.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Profile of a manual job-alert subscription: the city, company and keywords it searches by.
 */
public class ManualProfile implements GraphqlFragment {
  /**
   * The selection text for this fragment. Every field it selects has a descriptor in
   * $responseFields, and each nested selection matches the array of the nested class, so adding or
   * dropping a field here means changing both.
   */
  public static final String FRAGMENT_DEFINITION = "fragment manualProfile on SeekerSubscriptionManualProfile {\n"
      + "  __typename\n"
      + "  city {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  company {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  keywords {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller address these descriptors by index 0 to 3, so their order must not
   * change without updating both. The fourth argument is the optional flag: false for __typename
   * and true for the other three, which is why only __typename is null-checked in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("keywords", "keywords", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The concrete GraphQL type name of the object, the only top-level field that may not be null.
   */
  final String __typename;

  final City city;

  final Company company;

  /**
   * Null when the response has no keywords; otherwise the constructor keeps the same list
   * reference it received and does not copy it.
   */
  final List<Keyword> keywords;

  /**
   * Utils.checkNotNull throws a NullPointerException with the given message when __typename is
   * null; the other three values are stored as given, null included.
   */
  public ManualProfile(@NotNull String __typename, City city, Company company, List<Keyword> keywords) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.city = city;
    this.company = company;
    this.keywords = keywords;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public City city() {
    return this.city;
  }

  public Company company() {
    return this.company;
  }

  public List<Keyword> keywords() {
    return this.keywords;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes fields in descriptor order. A null city or company is written as a null object
    // instead of calling marshaller() on it, so an absent value round-trips as null.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], city != null ? city.marshaller() : null);
        writer.writeObject($responseFields[2], company != null ? company.marshaller() : null);
        // The list callback casts each element to Keyword and writes it through that keyword's own
        // marshaller. Elements must be non-null, because marshaller() is called on each one
        // directly.
        writer.writeList($responseFields[3], keywords, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Keyword) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Holds one nested mapper per object type, created with the Mapper and reused for every object
   * and every list element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ManualProfile> {
    final City.Mapper cityFieldMapper = new City.Mapper();

    final Company.Mapper companyFieldMapper = new Company.Mapper();

    final Keyword.Mapper keywordFieldMapper = new Keyword.Mapper();

    @Override
    public ManualProfile map(ResponseReader reader) {
      // Fields are read in the same index order the marshaller writes them.
      final String __typename = reader.readString($responseFields[0]);
      final City city = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<City>() {
        @Override
        public City read(ResponseReader reader) {
          return cityFieldMapper.map(reader);
        }
      });
      final Company company = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Company>() {
        @Override
        public Company read(ResponseReader reader) {
          return companyFieldMapper.map(reader);
        }
      });
      // Each list element passes through ListItemReader.readObject and then keywordFieldMapper, so
      // every element becomes a Keyword built from its own __typename and name.
      final List<Keyword> keywords = reader.readList($responseFields[3], new ResponseReader.ListReader<Keyword>() {
        @Override
        public Keyword read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Keyword>() {
            @Override
            public Keyword read(ResponseReader reader) {
              return keywordFieldMapper.map(reader);
            }
          });
        }
      });
      // A response without __typename fails here, in the constructor's null check, rather than
      // while the fields are being read.
      return new ManualProfile(__typename, city, company, keywords);
    }
  }

  /**
   * A city inside the profile, with its own two-field descriptor array. Unlike the outer object,
   * both fields are required, so a city without a name makes the constructor throw during mapping.
   */
  public static class City {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public City(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new City(__typename, name);
      }
    }
  }

  /**
   * Same shape and rules as City: a required __typename and name, read and written through its own
   * descriptors.
   */
  public static class Company {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Company(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Company(__typename, name);
      }
    }
  }

  /**
   * One element of the keywords list, built the same way as City and Company, with both fields
   * required.
   */
  public static class Keyword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Keyword(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Keyword> {
      @Override
      public Keyword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Keyword(__typename, name);
      }
    }
  }
}
