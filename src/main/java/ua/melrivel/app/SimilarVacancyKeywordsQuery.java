/*
 * Wraps one GraphQL query that asks for keyword suggestions for a request text, an optional city
 * and a result size, and turns the reply into immutable value objects. A caller builds the query
 * through Builder or the constructor, and both store the arguments in Variables. The Apollo
 * runtime then reads the variables' value map or marshaller, plus the minified document, to
 * compose a request body. Replies come back through parse, which hands the JSON to
 * SimpleOperationResponseParser; that drives Data.Mapper, which delegates the nested object to
 * SimilarVacancyKeywords.Mapper. Data and SimilarVacancyKeywords share one pattern: null-checked
 * constructors, builders for copies, and lazily cached toString and hashCode.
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
import com.apollographql.apollo.api.internal.Mutator;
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
 * Uses Data as both the raw and the wrapped result type, so wrapData passes the parsed object
 * through unchanged.
 */
public final class SimilarVacancyKeywordsQuery implements Query<SimilarVacancyKeywordsQuery.Data, SimilarVacancyKeywordsQuery.Data, SimilarVacancyKeywordsQuery.Variables> {
/*
query SimilarVacancyKeywords($request: String!, $cityId: ID, $size: Int!) {
  similarVacancyKeywords(request: $request, cityId: $cityId, size: $size) {
    __typename
    keywords
  }
}
*/

  public static final String OPERATION_ID = "eaf608c95eb429ce73af54867bb8a61c461e81e2252ac9fbe012828368cd2fd0";

  /**
   * Minified once at class load; queryDocument returns this same string on every call, and it is
   * what a request body carries when the document is included.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SimilarVacancyKeywords($request: String!, $cityId: ID, $size: Int!) {\n"
        + "  similarVacancyKeywords(request: $request, cityId: $cityId, size: $size) {\n"
        + "    __typename\n"
        + "    keywords\n"
        + "  }\n"
        + "}"
    );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SimilarVacancyKeywords";
    }
  };

  private final SimilarVacancyKeywordsQuery.Variables variables;

  /**
   * Both reference arguments are checked before Variables is built, so a query never holds a null
   * request or a null Input wrapper, though an Input may still be defined with a null value.
   */
  public SimilarVacancyKeywordsQuery(@NotNull String request, @NotNull Input<String> cityId,
      int size) {
    Utils.checkNotNull(request, "request == null");
    Utils.checkNotNull(cityId, "cityId == null");
    variables = new SimilarVacancyKeywordsQuery.Variables(request, cityId, size);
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
  public SimilarVacancyKeywordsQuery.Data wrapData(SimilarVacancyKeywordsQuery.Data data) {
    return data;
  }

  @Override
  public SimilarVacancyKeywordsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SimilarVacancyKeywordsQuery.Data> responseFieldMapper() {
    return new SimilarVacancyKeywordsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to the shared parser, which uses this query's responseFieldMapper to turn the data
   * section of the reply into Data.
   */
  @Override
  public Response<SimilarVacancyKeywordsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SimilarVacancyKeywordsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so byte strings go through the same stream-based parse
    // path as sources.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SimilarVacancyKeywordsQuery.Data> parse(BufferedSource source) throws IOException
      {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SimilarVacancyKeywordsQuery.Data> parse(ByteString byteString) throws IOException
      {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no automatic persisting and to including the full query document, as the named
   * flags of the three-argument overload show.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  /**
   * Fields start unset: request is null until set, so build fails without it, and size stays 0 if
   * it is never given.
   */
  public static final class Builder {
    private @NotNull String request;

    /**
     * Absent means cityId is left out of the variables entirely, which differs from sending an
     * explicit null.
     */
    private @NotNull Input<String> cityId = Input.absent();

    private int size;

    Builder() {
    }

    public Builder request(@NotNull String request) {
      this.request=request;
      return this;
    }

    /**
     * A null argument gives a defined Input holding null, so the variable is still sent, as null;
     * to omit it, never call this or pass Input.absent() to cityIdInput.
     */
    public Builder cityId(@Nullable String cityId) {
      this.cityId=Input.fromNullable(cityId);
      return this;
    }

    public Builder size(int size) {
      this.size=size;
      return this;
    }

    /**
     * Unlike cityId, this takes the wrapper directly and rejects a null wrapper, so the field can
     * never become null.
     */
    public Builder cityIdInput(@NotNull Input<String> cityId) {
      this.cityId=Utils.checkNotNull(cityId, "cityId == null");
      return this;
    }

    /**
     * Only request needs checking here, because cityId starts as a non-null Input and both of its
     * setters keep it non-null.
     */
    public SimilarVacancyKeywordsQuery build() {
      Utils.checkNotNull(request, "request == null");
      return new SimilarVacancyKeywordsQuery(request, cityId, size);
    }
  }

  /**
   * Holds the argument values and exposes them two ways, as a name-to-value map and as a
   * marshaller for the request body; both leave out cityId when its Input is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String request;

    private final @NotNull Input<String> cityId;

    private final int size;

    /**
     * Insertion order is kept, so entries appear as request, cityId, size; transient keeps the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String request, @NotNull Input<String> cityId, int size) {
      this.request = request;
      this.cityId = cityId;
      this.size = size;
      this.valueMap.put("request", request);
      // With a city set the map has three entries; with cityId absent it has two; with a defined
      // null it maps cityId to null.
      if (cityId.defined) {
        this.valueMap.put("cityId", cityId.value);
      }
      this.valueMap.put("size", size);
    }

    public @NotNull String request() {
      return request;
    }

    public @NotNull Input<String> cityId() {
      return cityId;
    }

    public int size() {
      return size;
    }

    /**
     * Callers get a read-only view, so they cannot change the values sent with the query.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // request and size are always written; only cityId depends on whether its Input is defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("request", request);
          if (cityId.defined) {
            // Written as the ID custom scalar, so the scalar adapters passed to composeRequestBody
            // decide how it is encoded.
            writer.writeCustom("cityId", CustomType.ID, cityId.value != null ? cityId.value : null);
          }
          writer.writeInt("size", size);
        }
      };
    }
  }

  /**
   * Root of the reply, holding the single similarVacancyKeywords object, which must be non-null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one response field as a non-optional object whose request, cityId and size
     * arguments each refer to the operation variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("similarVacancyKeywords", "similarVacancyKeywords", new UnmodifiableMapBuilder<String, Object>(3)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
        .put("cityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityId")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final SimilarVacancyKeywords similarVacancyKeywords;

    /**
     * Cached string and hash; volatile makes a value written by one thread visible to others, and
     * two threads racing here only compute the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull SimilarVacancyKeywords similarVacancyKeywords) {
      this.similarVacancyKeywords = Utils.checkNotNull(similarVacancyKeywords, "similarVacancyKeywords == null");
    }

    @NotNull
    public SimilarVacancyKeywords similarVacancyKeywords() {
      return this.similarVacancyKeywords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], similarVacancyKeywords.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "similarVacancyKeywords=" + similarVacancyKeywords
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SimilarVacancyKeywordsQuery.Data) {
        SimilarVacancyKeywordsQuery.Data that = (SimilarVacancyKeywordsQuery.Data) o;
        return this.similarVacancyKeywords.equals(that.similarVacancyKeywords);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so with volatile fields a thread that sees it true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from 1, the hash becomes 1000003 XOR the child's hash, so two Data objects with
        // equal children hash alike, matching equals.
        h *= 1000003;
        h ^= similarVacancyKeywords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().similarVacancyKeywords(similarVacancyKeywords);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull SimilarVacancyKeywords similarVacancyKeywords;

      Builder() {
      }

      public Builder similarVacancyKeywords(@NotNull SimilarVacancyKeywords similarVacancyKeywords)
          {
        this.similarVacancyKeywords=similarVacancyKeywords;
        return this;
      }

      /**
       * Edits the current child through its builder, or starts a fresh builder if none is set; the
       * nested build then fails if the mutator left __typename or keywords null.
       */
      public Builder similarVacancyKeywords(@NotNull Mutator<SimilarVacancyKeywords.Builder>
          mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SimilarVacancyKeywords.Builder builder = this.similarVacancyKeywords != null ? this.similarVacancyKeywords.toBuilder() : SimilarVacancyKeywords.builder();
        mutator.accept(builder);
        this.similarVacancyKeywords = builder.build();
        return this;
      }

      public SimilarVacancyKeywordsQuery.Data build() {
        Utils.checkNotNull(similarVacancyKeywords, "similarVacancyKeywords == null");
        return new SimilarVacancyKeywordsQuery.Data(similarVacancyKeywords);
      }
    }

    /**
     * Keeps one nested mapper per instance and reuses it for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<SimilarVacancyKeywordsQuery.Data> {
      final SimilarVacancyKeywords.Mapper similarVacancyKeywordsFieldMapper = new SimilarVacancyKeywords.Mapper();

      @Override
      public SimilarVacancyKeywordsQuery.Data map(ResponseReader reader) {
        // The reader finds the field by its response name and passes the nested JSON object to the
        // child mapper.
        final SimilarVacancyKeywords similarVacancyKeywords = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SimilarVacancyKeywords>() {
          @Override
          public SimilarVacancyKeywords read(ResponseReader reader) {
            return similarVacancyKeywordsFieldMapper.map(reader);
          }
        });
        return new SimilarVacancyKeywordsQuery.Data(similarVacancyKeywords);
      }
    }
  }

  /**
   * Holds the nested reply object: the GraphQL type name and the list of keyword strings, both
   * required.
   */
  public static class SimilarVacancyKeywords {
    /**
     * Both fields are non-optional and take no arguments; keywords is read and written as a list
     * of strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("keywords", "keywords", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> keywords;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The checks make a missing type name or keyword list fail at construction, not later in
     * toString, equals or hashCode.
     */
    public SimilarVacancyKeywords(@NotNull String __typename, @NotNull List<String> keywords) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.keywords = Utils.checkNotNull(keywords, "keywords == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<String> keywords() {
      return this.keywords;
    }

    /**
     * Writes the type name first, then the keywords one string at a time through the list writer,
     * in the same order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], keywords, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SimilarVacancyKeywords{"
          + "__typename=" + __typename + ", "
          + "keywords=" + keywords
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SimilarVacancyKeywords) {
        SimilarVacancyKeywords that = (SimilarVacancyKeywords) o;
        return this.__typename.equals(that.__typename)
         && this.keywords.equals(that.keywords);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with an empty keywords list, whose hash is 1, h is (1000003 XOR the type
        // name's hash) times 1000003, then XOR 1; int multiplication may overflow and wrap, which
        // still yields a valid hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= keywords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a new builder, so changing the builder leaves this object untouched.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).keywords(keywords);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull List<String> keywords;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename=__typename;
        return this;
      }

      public Builder keywords(@NotNull List<String> keywords) {
        this.keywords=keywords;
        return this;
      }

      public SimilarVacancyKeywords build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(keywords, "keywords == null");
        return new SimilarVacancyKeywords(__typename, keywords);
      }
    }

    /**
     * Reads __typename and then keywords, taking each list item as a plain string and building the
     * object from both.
     */
    public static final class Mapper implements ResponseFieldMapper<SimilarVacancyKeywords> {
      @Override
      public SimilarVacancyKeywords map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> keywords = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SimilarVacancyKeywords(__typename, keywords);
      }
    }
  }
}
