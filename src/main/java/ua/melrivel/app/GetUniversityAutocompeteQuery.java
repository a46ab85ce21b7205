/*
 * Builds and decodes the GraphQL query for university name suggestions. The caller supplies a
 * result limit and the search text, which Variables writes into the request and also exposes by
 * name. The response goes through SimpleOperationResponseParser into Data.Mapper, which reads the
 * universities list and maps each element with University.Mapper. The list itself and each
 * university's id may be null, while __typename and name are required. The marshallers write
 * fields back in the same index order the mappers read.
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
 * Universities whose name matches the typed text, at most count of them.
 */
public final class GetUniversityAutocompeteQuery implements Query<GetUniversityAutocompeteQuery.Data, GetUniversityAutocompeteQuery.Data, GetUniversityAutocompeteQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The composer uses it only when a caller asks for
   * automatic persisted queries.
   */
  public static final String OPERATION_ID = "3e40bb4ccdbaa319a6172543b8e28af3cc0ee6a7a73b87a4b5b1917ad0da12fe";

  /**
   * Both variables are declared non-null (Int!, String!), matching the int and the null-checked
   * String that the constructor takes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUniversityAutocompete($count: Int!, $query: String!) {\n"
        + "  universities(count: $count, query: $query) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUniversityAutocompete";
    }
  };

  /**
   * Set once in the constructor, so new search text needs a new query object.
   */
  private final GetUniversityAutocompeteQuery.Variables variables;

  /**
   * query is null-checked, but count has no range check, so a limit of 0 or a negative limit is
   * sent exactly as given.
   */
  public GetUniversityAutocompeteQuery(int count, @NotNull String query) {
    Utils.checkNotNull(query, "query == null");
    variables = new GetUniversityAutocompeteQuery.Variables(count, query);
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
  public GetUniversityAutocompeteQuery.Data wrapData(GetUniversityAutocompeteQuery.Data data) {
    // Data serves as both the raw and the wrapped type, so wrapping returns its argument as is.
    return data;
  }

  @Override
  public GetUniversityAutocompeteQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUniversityAutocompeteQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. That mapper creates its University mapper once and
    // reuses it for every element.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetUniversityAutocompeteQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString ones copy into an okio Buffer first, and
    // the ones without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetUniversityAutocompeteQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetUniversityAutocompeteQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUniversityAutocompeteQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the document is on, so the full query text always
    // goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Immutable holder of the two variables, with a by-name map and a marshaller that writes the
   * request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final int count;

    private final String query;

    /**
     * Filled only in the constructor, count first and then query, which matches the order the
     * marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int count, String query) {
      this.count = count;
      this.valueMap.put("count", count);
      this.query = query;
      this.valueMap.put("query", query);
    }

    public int count() {
      return count;
    }

    public String query() {
      return query;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match $count and $query in QUERY_DOCUMENT and the
          // variableName entries in Data.$responseFields.
          writer.writeInt("count", count);
          writer.writeString("query", query);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * universities is optional, as the true flag shows. Its argument map ties count and query to
     * the operation variables of the same names, so for count 5 and query "tech" the field
     * resolves to universities(count: 5, query: "tech").
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("universities", "universities", new UnmodifiableMapBuilder<String, Object>(2)
        .put("count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "count")
          .build())
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<University> universities;

    public Data(@Nullable List<University> universities) {
      // There is no null check, so a response where universities is null produces a Data holding a
      // null list that callers must check before iterating.
      this.universities = universities;
    }

    public @Nullable List<University> universities() {
      return this.universities;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], universities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List elements are cast back to University before each one writes its
              // nested object.
              for (Object item : items) {
                listItemWriter.writeObject(((University) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final University.Mapper universityFieldMapper = new University.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each array element is read as an object and mapped by the single shared
        // universityFieldMapper.
        final List<University> universities = reader.readList($responseFields[0], new ResponseReader.ListReader<University>() {
          @Override
          public University read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<University>() {
              @Override
              public University read(ResponseReader reader) {
                return universityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(universities);
      }
    }
  }

  public static class University {
    /**
     * id is an optional custom ID scalar, while __typename and name are required. The marshaller
     * and the Mapper both use this index order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public University(@NotNull String __typename, @Nullable String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id is stored without a check, so a university with no id keeps null here.
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes the CustomTypeField subtype that
          // forCustomType creates. Putting another kind of field at index 1 would make this cast
          // throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<University> {
      @Override
      public University map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType decodes the id through the scalar adapter for CustomType.ID, and the
        // result is kept as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new University(__typename, id, name);
      }
    }
  }
}
