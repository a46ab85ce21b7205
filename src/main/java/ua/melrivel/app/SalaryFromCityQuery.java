/*
 * Builds a GraphQL query that takes one city id and decodes the reply as a chain of nested
 * objects: City, then Statistic, then Vacancy, then Total, then a list of SalaryDistribution
 * entries. The id is checked for null and placed in Variables, which writes it through the ID
 * custom scalar when the request body is composed. parse runs Data.Mapper, and each level's Mapper
 * hands the nested object to the next level's Mapper, reading fields in the order of its own
 * $responseFields. Every object below the root is optional, so a null at any level stops the
 * chain, and callers must check each accessor before going deeper. Each class's marshaller writes
 * the same tree back in the same field order.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;

/**
 * Salary distribution of the vacancies of a city: for each bucket its lower bound
 * (begin) and how many vacancies fall in it (value).
 */
public final class SalaryFromCityQuery implements Query<SalaryFromCityQuery.Data, SalaryFromCityQuery.Data, SalaryFromCityQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the library uses it to name this operation by id
   * instead of sending the whole text.
   */
  public static final String OPERATION_ID = "1ac4041287d606f62746f080e03cedfd205c923993f40877c03d2dbf820b5eaf";

  /**
   * The nesting of this document is mirrored one-to-one by the nested classes below. Adding or
   * removing a selected field means changing the matching $responseFields array, constructor,
   * mapper and marshaller together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SalaryFromCity($cityId: ID!) {\n"
        + "  city(id: $cityId) {\n"
        + "    __typename\n"
        + "    statistic {\n"
        + "      __typename\n"
        + "      vacancy {\n"
        + "        __typename\n"
        + "        total {\n"
        + "          __typename\n"
        + "          salaryDistribution {\n"
        + "            __typename\n"
        + "            begin\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; the name it returns matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SalaryFromCity";
    }
  };

  /**
   * Created once in the constructor and never reassigned.
   */
  private final SalaryFromCityQuery.Variables variables;

  /**
   * Rejecting null here means Variables never writes a null cityId.
   */
  public SalaryFromCityQuery(@NotNull String cityId) {
    Utils.checkNotNull(cityId, "cityId == null");
    variables = new SalaryFromCityQuery.Variables(cityId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SalaryFromCityQuery.Data wrapData(SalaryFromCityQuery.Data data) {
    // Identity, because the raw data type and the wrapped data type are the same class.
    return data;
  }

  @Override
  public SalaryFromCityQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SalaryFromCityQuery.Data> responseFieldMapper() {
    // Returns a new root mapper on each call; it builds the whole chain of child mappers when it
    // is created.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SalaryFromCityQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser feeds the JSON reply through responseFieldMapper() and wraps the resulting Data
    // in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SalaryFromCityQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that both input forms share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SalaryFromCityQuery.Data> parse(final BufferedSource source) throws IOException {
    // The reply holds only String and Int values, so the default adapters can decode every field.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SalaryFromCityQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false then true turns off automatic query persisting and always includes the full
    // document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers choose persisting and document inclusion, for example true and false to send
    // only the id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String cityId;

    /**
     * Transient and only ever holds the single key "cityId". The key must match both the $cityId
     * variable in QUERY_DOCUMENT and the variableName in Data's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String cityId) {
      this.cityId = cityId;
      this.valueMap.put("cityId", cityId);
    }

    public String cityId() {
      return cityId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over a map that is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id travels as a plain String but is written through the ID custom scalar, so the
          // ScalarTypeAdapters passed to composeRequestBody decide how it is encoded. With the
          // no-argument overloads, the default adapters are used.
          writer.writeCustom("cityId", CustomType.ID, cityId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The id argument is a reference to the cityId variable rather than a literal. The field is
     * optional (true), so a reply where the city is null or missing yields a Data whose city is
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("city", "city", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final City city;

    public Data(@Nullable City city) {
      // No null check here, because the field is optional, unlike the root field of a mutation
      // such as ReportVacancyMutation.
      this.city = city;
    }

    public @Nullable City city() {
      return this.city;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() on a missing city, so the field is written
          // as null.
          writer.writeObject($responseFields[0], city != null ? city.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each City that mapper reads.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final City city = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            // Runs only when the reply holds a city object; for a null city, readObject gives null
            // without reaching this reader.
            return cityFieldMapper.map(reader);
          }
        });
        return new Data(city);
      }
    }
  }

  public static class City {
    /**
     * __typename is required; statistic is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("statistic", "statistic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Statistic statistic;

    public City(@NotNull String __typename, @Nullable Statistic statistic) {
      // Only __typename is checked, so a City can exist with no statistic.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.statistic = statistic;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Statistic statistic() {
      return this.statistic;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same null guard as Data: a missing statistic is written as null rather than
          // marshalled.
          writer.writeObject($responseFields[1], statistic != null ? statistic.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      final Statistic.Mapper statisticFieldMapper = new Statistic.Mapper();

      @Override
      public City map(ResponseReader reader) {
        // Reads __typename first, then statistic, matching indexes 0 and 1 of the array.
        final String __typename = reader.readString($responseFields[0]);
        final Statistic statistic = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Statistic>() {
          @Override
          public Statistic read(ResponseReader reader) {
            return statisticFieldMapper.map(reader);
          }
        });
        return new City(__typename, statistic);
      }
    }
  }

  public static class Statistic {
    /**
     * Same layout as City, one level deeper: a required __typename and an optional vacancy object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Vacancy vacancy;

    public Statistic(@NotNull String __typename, @Nullable Vacancy vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // vacancy may be null; callers reaching Total must null-check city(), statistic() and
      // vacancy() in turn.
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for a missing vacancy instead of marshalling it.
          writer.writeObject($responseFields[1], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Statistic> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public Statistic map(ResponseReader reader) {
        // Reads the fields in array order and delegates the nested object to the shared
        // vacancyFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final Vacancy vacancy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        return new Statistic(__typename, vacancy);
      }
    }
  }

  public static class Vacancy {
    /**
     * A required __typename and an optional total object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Total total;

    public Vacancy(@NotNull String __typename, @Nullable Total total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // total may be null and is stored without a check.
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Total total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for a missing total instead of marshalling it.
          writer.writeObject($responseFields[1], total != null ? total.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      final Total.Mapper totalFieldMapper = new Total.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        // Reads the fields in array order and hands the nested object to totalFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final Total total = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Total>() {
          @Override
          public Total read(ResponseReader reader) {
            return totalFieldMapper.map(reader);
          }
        });
        return new Vacancy(__typename, total);
      }
    }
  }

  public static class Total {
    /**
     * The list itself is optional (true). The element type is not declared here; the readers and
     * writers below handle the elements as SalaryDistribution objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("salaryDistribution", "salaryDistribution", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Either null or the list produced by the reader, in reply order.
     */
    final List<SalaryDistribution> salaryDistribution;

    public Total(@NotNull String __typename, @Nullable List<SalaryDistribution> salaryDistribution) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stores the list reference as passed, without making a copy.
      this.salaryDistribution = salaryDistribution;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<SalaryDistribution> salaryDistribution() {
      return this.salaryDistribution;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter casts each item to SalaryDistribution, so the list must hold only that
          // type.
          writer.writeList($responseFields[1], salaryDistribution, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Writes items in list order. For example, a two-entry list produces two objects,
              // each with __typename, begin and value.
              for (Object item : items) {
                listItemWriter.writeObject(((SalaryDistribution) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Total> {
      /**
       * Holds no state, so one instance maps every element of the list.
       */
      final SalaryDistribution.Mapper salaryDistributionFieldMapper = new SalaryDistribution.Mapper();

      @Override
      public Total map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each element, readList calls this reader, which opens the element as an object and
        // hands it to salaryDistributionFieldMapper. The results keep the order of the reply.
        final List<SalaryDistribution> salaryDistribution = reader.readList($responseFields[1], new ResponseReader.ListReader<SalaryDistribution>() {
          @Override
          public SalaryDistribution read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SalaryDistribution>() {
              @Override
              public SalaryDistribution read(ResponseReader reader) {
                return salaryDistributionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Total(__typename, salaryDistribution);
      }
    }
  }

  public static class SalaryDistribution {
    /**
     * Both begin and value are marked not optional (false), so each entry always has both numbers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("begin", "begin", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive int, so it cannot carry a null.
     */
    final int begin;

    final int value;

    public SalaryDistribution(@NotNull String __typename, int begin, int value) {
      // Only __typename needs a null check; begin and value are primitives and are stored as
      // given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.begin = begin;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int begin() {
      return this.begin;
    }

    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes begin and value as Int fields at indexes 1 and 2, the same indexes the mapper
          // reads.
          writer.writeInt($responseFields[1], begin);
          writer.writeInt($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SalaryDistribution> {
      @Override
      public SalaryDistribution map(ResponseReader reader) {
        // Reads __typename, begin and value by index 0, 1 and 2; reordering the array would change
        // which value each read picks up.
        final String __typename = reader.readString($responseFields[0]);
        final int begin = reader.readInt($responseFields[1]);
        final int value = reader.readInt($responseFields[2]);
        return new SalaryDistribution(__typename, begin, value);
      }
    }
  }
}
