/*
 * Counts published vacancies that match a filter, through one GraphQL query that selects only the
 * result object's type name and totalCount. A caller supplies a PublishedVacanciesFilterInput,
 * either to the constructor or through Builder. The query keeps it in Variables, which exposes it
 * as a name-to-value map and also marshals it as the nested "filter" input object. Request bodies
 * are composed from this object by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which takes responseFieldMapper() so that Data.Mapper reads
 * publishedVacancies and hands that nested reader to PublishedVacancies.Mapper. The marshallers
 * walk the same field tables to write a Data back out.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.PublishedVacanciesFilterInput;

/**
 * Number of published vacancies that match a filter.
 */
public final class GetVacanciesTotalQuery implements Query<GetVacanciesTotalQuery.Data, GetVacanciesTotalQuery.Data, GetVacanciesTotalQuery.Variables> {
  /**
   * Constant returned by operationId(); the request composer reads it from there, not from this
   * field.
   */
  public static final String OPERATION_ID = "ba97e752e56c05a0525c75e2ea5d4162f44bc3ef27c2d7c1ce6ee497f76766ea";

  /**
   * Minified once, when the class is loaded. The variable name $filter and its type must agree
   * with the key "filter" used by Variables and with the argument map in Data.$responseFields. The
   * trailing ! makes the variable required, which is why both construction paths reject a null
   * filter.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetVacanciesTotal($filter: PublishedVacanciesFilterInput!) {\n"
        + "  publishedVacancies(filter: $filter) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name() matches the operation name written after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVacanciesTotal";
    }
  };

  private final GetVacanciesTotalQuery.Variables variables;

  /**
   * The null check runs before Variables is built, so a query never holds a null filter;
   * Variables.marshaller() calls filter.marshaller() and would fail on null much later, while the
   * request body is being written.
   */
  public GetVacanciesTotalQuery(@NotNull PublishedVacanciesFilterInput filter) {
    Utils.checkNotNull(filter, "filter == null");
    variables = new GetVacanciesTotalQuery.Variables(filter);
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
   * The query's data type and its result type are the same class, so the parsed data is returned
   * unchanged.
   */
  @Override
  public GetVacanciesTotalQuery.Data wrapData(GetVacanciesTotalQuery.Data data) {
    return data;
  }

  @Override
  public GetVacanciesTotalQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and each one creates its own
   * PublishedVacancies.Mapper, so mappers are not shared between parses.
   */
  @Override
  public ResponseFieldMapper<GetVacanciesTotalQuery.Data> responseFieldMapper() {
    return new GetVacanciesTotalQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString forms first copy the bytes into an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetVacanciesTotalQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetVacanciesTotalQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetVacanciesTotalQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetVacanciesTotalQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags ask for no automatic persisted query (false) and for the full query document
    // in the body (true); the three-argument overload lets a caller choose both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * filter stays null until filter(...) is called; build() repeats the constructor's null check,
   * so forgetting the setter fails in build().
   */
  public static final class Builder {
    private PublishedVacanciesFilterInput filter;

    Builder() {
    }

    public Builder filter(@NotNull PublishedVacanciesFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public GetVacanciesTotalQuery build() {
      Utils.checkNotNull(filter, "filter == null");
      return new GetVacanciesTotalQuery(filter);
    }
  }

  /**
   * Holds the single input value in two forms: valueMap stores it under the key "filter" for
   * callers that need a map, and marshaller() writes it as a nested input object through the
   * filter's own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final PublishedVacanciesFilterInput filter;

    /**
     * transient keeps the map out of Java serialization of this object. LinkedHashMap keeps the
     * keys in insertion order, and valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(PublishedVacanciesFilterInput filter) {
      this.filter = filter;
      this.valueMap.put("filter", filter);
    }

    public PublishedVacanciesFilterInput filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("filter", filter.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, the publishedVacancies object, marked not optional (the false argument). Its
     * argument map says the filter argument is a Variable named "filter", so the value is looked
     * up in Variables rather than fixed in this table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("publishedVacancies", "publishedVacancies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final PublishedVacancies publishedVacancies;

    /**
     * The non-null check matches the false optional flag in $responseFields, so a response without
     * publishedVacancies fails here during mapping.
     */
    public Data(@NotNull PublishedVacancies publishedVacancies) {
      this.publishedVacancies = Utils.checkNotNull(publishedVacancies, "publishedVacancies == null");
    }

    public @NotNull PublishedVacancies publishedVacancies() {
      return this.publishedVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single child object through PublishedVacancies' own marshaller, using the
          // same field entry the Mapper reads.
          writer.writeObject($responseFields[0], publishedVacancies.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final PublishedVacancies.Mapper publishedVacanciesFieldMapper = new PublishedVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the anonymous ObjectReader a reader positioned inside
        // publishedVacancies, and that reader is passed on to the child mapper.
        final PublishedVacancies publishedVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishedVacancies>() {
          @Override
          public PublishedVacancies read(ResponseReader reader) {
            return publishedVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(publishedVacancies);
      }
    }
  }

  public static class PublishedVacancies {
    /**
     * Index 0 is __typename and index 1 is totalCount. Both the marshaller and the Mapper use
     * these positions, so reordering the array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int totalCount;

    public PublishedVacancies(@NotNull String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt receives the primitive totalCount, boxed into an Integer.
          writer.writeInt($responseFields[1], totalCount);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PublishedVacancies> {
      @Override
      public PublishedVacancies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed into the primitive here, so a null totalCount
        // raises a NullPointerException in this line rather than a check in the constructor.
        final int totalCount = reader.readInt($responseFields[1]);
        return new PublishedVacancies(__typename, totalCount);
      }
    }
  }
}
