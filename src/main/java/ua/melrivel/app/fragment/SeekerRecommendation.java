/*
 * Maps the seekerRecommendation GraphQL fragment to Java objects and back. Mapper.map reads six
 * fields in the order of $responseFields and passes each element of the cities list to
 * City.Mapper. marshaller() writes them back in the same order, each city through its own
 * marshaller. The id is a custom ID scalar held as a String. isTop and weight are boxed, so a
 * missing value stays null instead of becoming false or 0. Only __typename and id are required at
 * the top level, and each city needs both of its fields.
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

import ua.melrivel.app.type.CustomType;

/**
 * Profile of a recommendation subscription: its name, cities, top flag and sort weight.
 */
public class SeekerRecommendation implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment seekerRecommendation on SeekerRecommendationProfile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  isTop\n"
      + "  weight\n"
      + "  cities {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller address these descriptors by index 0 to 5. Descriptor 1 is a custom-type
   * field, so both sides cast it to CustomTypeField. Only __typename and id are marked as not
   * optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isTop", "isTop", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("cities", "cities", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final Boolean isTop;

  final Double weight;

  final List<City> cities;

  /**
   * Only __typename and id are null-checked, matching the descriptors; name, isTop, weight and
   * cities are stored as given, null included.
   */
  public SeekerRecommendation(@NotNull String __typename, @NotNull String id, String name, Boolean isTop, Double weight, List<City> cities) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = name;
    this.isTop = isTop;
    this.weight = weight;
    this.cities = cities;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public Boolean isTop() {
    return this.isTop;
  }

  public Double weight() {
    return this.weight;
  }

  public List<City> cities() {
    return this.cities;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // id goes through writeCustom for the ID custom type even though the field is held as a
        // String.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeBoolean($responseFields[3], isTop);
        writer.writeDouble($responseFields[4], weight);
        // Each element is cast to this class's own City and written through its marshaller, so
        // elements must be non-null.
        writer.writeList($responseFields[5], cities, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((City) item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<SeekerRecommendation> {
    /**
     * Created once per Mapper and reused for every city in the list.
     */
    final City.Mapper cityFieldMapper = new City.Mapper();

    @Override
    public SeekerRecommendation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic, so its result is taken here as a String, the type of the id
      // field.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // readBoolean and readDouble give boxed values, so an absent isTop or weight is kept as
      // null.
      final Boolean isTop = reader.readBoolean($responseFields[3]);
      final Double weight = reader.readDouble($responseFields[4]);
      final List<City> cities = reader.readList($responseFields[5], new ResponseReader.ListReader<City>() {
        @Override
        public City read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<City>() {
            @Override
            public City read(ResponseReader reader) {
              return cityFieldMapper.map(reader);
            }
          });
        }
      });
      // A response missing __typename or id fails here, in the constructor.
      return new SeekerRecommendation(__typename, id, name, isTop, weight, cities);
    }
  }

  /**
   * A city of the recommendation. It is a separate class from ManualProfile.City although it has
   * the same shape, with its own descriptors and both fields required.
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
}
