/*
 * Builds the GraphQL query that asks for grouped vacancy search suggestions for a typed text, and
 * decodes the nested answer. The caller passes the text, a count and an optional city wrapped in
 * Input. Variables stores them and leaves cityId out of both its map and the request body when
 * that Input is undefined. Parsing goes through SimpleOperationResponseParser into Data.Mapper,
 * which descends through Data, VacancySearchSuggestsV2, GetVacancySearchSuggests, a list of List
 * groups and each group's Suggest items. Every mapper holds one child mapper and reuses it for
 * each nested object or list element. Each level writes itself back through its own
 * $responseFields array, in the same order it reads.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Input;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.VacancySearchSuggestTypeEnum;

/**
 * Search suggestions of every type for what the user has typed.
 */
public final class VacancySearchSuggestsQuery implements Query<VacancySearchSuggestsQuery.Data, VacancySearchSuggestsQuery.Data, VacancySearchSuggestsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), from where the request composer takes it together with
   * queryDocument().
   */
  public static final String OPERATION_ID = "cf737cbc7543ba8d96970cdc86dcdcff44042b480b798efcac7cce950f85f75b";

  /**
   * The document renames one variable: $count feeds the size argument, while $query and $cityId
   * keep their names. VacancySearchSuggestsV2.$responseFields records the same pairing, so editing
   * one without the other breaks the binding. Only $cityId lacks the "!", matching the Input
   * wrapper used for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VacancySearchSuggests($query: String!, $count: Int!, $cityId: Int) {\n"
        + "  vacancySearchSuggestsV2 {\n"
        + "    __typename\n"
        + "    getVacancySearchSuggests(input: {query: $query, cityId: $cityId, size: $count}) {\n"
        + "      __typename\n"
        + "      list {\n"
        + "        __typename\n"
        + "        type\n"
        + "        suggests {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          vacancyCount\n"
        + "          logo\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(); its string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VacancySearchSuggests";
    }
  };

  private final VacancySearchSuggestsQuery.Variables variables;

  /**
   * query and the cityId wrapper must both be non-null, though the wrapper itself may be
   * undefined. count is a primitive int passed on with no range check, so zero or negative values
   * are written into the request as they are.
   */
  public VacancySearchSuggestsQuery(@NotNull String query, int count, @NotNull Input<Integer> cityId) {
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(cityId, "cityId == null");
    variables = new VacancySearchSuggestsQuery.Variables(query, count, cityId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so the value is returned as is.
   */
  @Override
  public VacancySearchSuggestsQuery.Data wrapData(VacancySearchSuggestsQuery.Data data) {
    return data;
  }

  @Override
  public VacancySearchSuggestsQuery.Variables variables() {
    return variables;
  }

  /**
   * Makes a new root mapper on each call, and that mapper builds its own chain of child mappers
   * down to Suggest.Mapper.
   */
  @Override
  public ResponseFieldMapper<VacancySearchSuggestsQuery.Data> responseFieldMapper() {
    return new VacancySearchSuggestsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all end here; the parser reads JSON from source and uses
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<VacancySearchSuggestsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VacancySearchSuggestsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are placed into an okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VacancySearchSuggestsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VacancySearchSuggestsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fixed false and true mean autoPersistQueries off and withQueryDocument on, following the
   * parameter order of the three-argument overload.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Forwards the caller's two flags instead of the fixed values used by the overloads above.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the three variables in the form that both valueMap() and marshaller() expose to the
   * request composer.
   */
  public static final class Variables extends Operation.Variables {
    private final String query;

    private final int count;

    private final Input<Integer> cityId;

    /**
     * Filled in the constructor in the order query, count, cityId and exposed only through an
     * unmodifiable view, so the variables cannot change after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String query, int count, Input<Integer> cityId) {
      this.query = query;
      this.count = count;
      this.cityId = cityId;
      this.valueMap.put("query", query);
      this.valueMap.put("count", count);
      // An undefined Input leaves cityId out altogether rather than sending a null. For example,
      // query "java", count 5 and an undefined city give the map {query=java, count=5}. A defined
      // Input holding null still adds the key, with a null value.
      if (cityId.defined) {
        this.valueMap.put("cityId", cityId.value);
      }
    }

    public String query() {
      return query;
    }

    public int count() {
      return count;
    }

    public Input<Integer> cityId() {
      return cityId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap and applies the same defined test to
     * cityId, so the map and the body agree on which keys exist.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          writer.writeInt("count", count);
          if (cityId.defined) {
            writer.writeInt("cityId", cityId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Here the root field is non-null (false in $responseFields), and the
   * constructor throws if it is missing.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vacancySearchSuggestsV2", "vacancySearchSuggestsV2", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final VacancySearchSuggestsV2 vacancySearchSuggestsV2;

    public Data(@NotNull VacancySearchSuggestsV2 vacancySearchSuggestsV2) {
      this.vacancySearchSuggestsV2 = Utils.checkNotNull(vacancySearchSuggestsV2, "vacancySearchSuggestsV2 == null");
    }

    public @NotNull VacancySearchSuggestsV2 vacancySearchSuggestsV2() {
      return this.vacancySearchSuggestsV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null test is needed, because the constructor has already rejected a null field.
          writer.writeObject($responseFields[0], vacancySearchSuggestsV2.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the root object on each map call.
       */
      final VacancySearchSuggestsV2.Mapper vacancySearchSuggestsV2FieldMapper = new VacancySearchSuggestsV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final VacancySearchSuggestsV2 vacancySearchSuggestsV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VacancySearchSuggestsV2>() {
          @Override
          public VacancySearchSuggestsV2 read(ResponseReader reader) {
            return vacancySearchSuggestsV2FieldMapper.map(reader);
          }
        });
        return new Data(vacancySearchSuggestsV2);
      }
    }
  }

  /**
   * Wrapper object whose data field is getVacancySearchSuggests. The argument map in
   * $responseFields ties the input fields query, cityId and size to the variables query, cityId
   * and count.
   */
  public static class VacancySearchSuggestsV2 {
    /**
     * Index 0 is __typename and index 1 the nested object. The marshaller and Mapper both address
     * fields by these positions, so the order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("getVacancySearchSuggests", "getVacancySearchSuggests", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("query", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "query")
            .build())
          .put("cityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cityId")
            .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "count")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetVacancySearchSuggests getVacancySearchSuggests;

    /**
     * Both values are required, so a response missing either one makes mapping fail at
     * checkNotNull.
     */
    public VacancySearchSuggestsV2(@NotNull String __typename, @NotNull GetVacancySearchSuggests getVacancySearchSuggests) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.getVacancySearchSuggests = Utils.checkNotNull(getVacancySearchSuggests, "getVacancySearchSuggests == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetVacancySearchSuggests getVacancySearchSuggests() {
      return this.getVacancySearchSuggests;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], getVacancySearchSuggests.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<VacancySearchSuggestsV2> {
      final GetVacancySearchSuggests.Mapper getVacancySearchSuggestsFieldMapper = new GetVacancySearchSuggests.Mapper();

      @Override
      public VacancySearchSuggestsV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetVacancySearchSuggests getVacancySearchSuggests = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetVacancySearchSuggests>() {
          @Override
          public GetVacancySearchSuggests read(ResponseReader reader) {
            return getVacancySearchSuggestsFieldMapper.map(reader);
          }
        });
        return new VacancySearchSuggestsV2(__typename, getVacancySearchSuggests);
      }
    }
  }

  /**
   * Holds the groups of suggestions. The nested type is itself named List, which is why
   * java.util.List is written out in full throughout this class.
   */
  public static class GetVacancySearchSuggests {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required list of groups. It may be empty but never null, because the constructor checks it.
     */
    final java.util.List<List> list;

    public GetVacancySearchSuggests(@NotNull String __typename, @NotNull java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = Utils.checkNotNull(list, "list == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives an untyped list, so each item is cast back to List before its
          // own marshaller writes it.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((List) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetVacancySearchSuggests> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public GetVacancySearchSuggests map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and mapped by the single listFieldMapper, so every
        // group goes through the same mapper instance.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetVacancySearchSuggests(__typename, list);
      }
    }
  }

  /**
   * One group of suggestions that share a type value from VacancySearchSuggestTypeEnum; all three
   * fields are required.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("suggests", "suggests", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final VacancySearchSuggestTypeEnum type;

    final java.util.List<Suggest> suggests;

    public List(@NotNull String __typename, @NotNull VacancySearchSuggestTypeEnum type, @NotNull java.util.List<Suggest> suggests) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.suggests = Utils.checkNotNull(suggests, "suggests == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull VacancySearchSuggestTypeEnum type() {
      return this.type;
    }

    public @NotNull java.util.List<Suggest> suggests() {
      return this.suggests;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes back out as its raw string, the same form that Mapper reads in.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeList($responseFields[2], suggests, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Suggest) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Suggest.Mapper suggestFieldMapper = new Suggest.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enum arrives as a plain string. A null string gives a null type, which the
        // constructor then rejects; any other string is converted by
        // VacancySearchSuggestTypeEnum.safeValueOf.
        final String typeStr = reader.readString($responseFields[1]);
        final VacancySearchSuggestTypeEnum type = typeStr != null ? VacancySearchSuggestTypeEnum.safeValueOf(typeStr) : null;
        // Suggest items are mapped one by one with the shared suggestFieldMapper.
        final java.util.List<Suggest> suggests = reader.readList($responseFields[2], new ResponseReader.ListReader<Suggest>() {
          @Override
          public Suggest read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Suggest>() {
              @Override
              public Suggest read(ResponseReader reader) {
                return suggestFieldMapper.map(reader);
              }
            });
          }
        });
        return new List(__typename, type, suggests);
      }
    }
  }

  /**
   * A single suggestion. __typename, id and name are required and checked in the constructor,
   * while vacancyCount and logo are nullable (true in $responseFields) and stored as given.
   */
  public static class Suggest {
    /**
     * id is declared with the custom scalar CustomType.ID, so it is read and written through the
     * custom-type calls rather than as a plain string field, though it is held as a String here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vacancyCount", "vacancyCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Integer rather than int, so an absent count stays null instead of turning into 0.
     */
    final Integer vacancyCount;

    final String logo;

    public Suggest(@NotNull String __typename, @NotNull String id, @NotNull String name, Integer vacancyCount, String logo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.vacancyCount = vacancyCount;
      this.logo = logo;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public Integer vacancyCount() {
      return this.vacancyCount;
    }

    public String logo() {
      return this.logo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is required because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // vacancyCount and logo may be null here; they go to the writer without a check because
          // their fields are declared nullable.
          writer.writeInt($responseFields[3], vacancyCount);
          writer.writeString($responseFields[4], logo);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Suggest> {
      @Override
      public Suggest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as in the marshaller, so reading and writing use the same custom-type field
        // entry.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer vacancyCount = reader.readInt($responseFields[3]);
        final String logo = reader.readString($responseFields[4]);
        return new Suggest(__typename, id, name, vacancyCount, logo);
      }
    }
  }
}
