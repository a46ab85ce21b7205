/*
 * Builds and runs a GraphQL query that asks for a favorites list of vacancies, with the list's
 * total count and a page of vacancy records selected by one required input variable, and turns the
 * JSON reply into immutable Java objects. A caller supplies the input through the constructor or
 * the Builder. composeRequestBody then serializes QUERY_DOCUMENT together with the variables that
 * Variables.marshaller writes. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, which asks responseFieldMapper for a Data.Mapper; that mapper
 * walks down through one nested Mapper per object type, each reading fields in the order of its
 * class's $responseFields array. Every model class can also write itself back out through
 * marshaller(), be copied and edited through toBuilder() and its Builder, and cache its toString
 * and hashCode after the first call.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.type.Currency;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ListSeekerFavoriteVacanciesInput;
import ua.melrivel.app.type.VacancyPublicationType;
import ua.melrivel.app.type.VacancyStatus;

/**
 * Holds a single immutable Variables instance and is otherwise stateless, so one query object can
 * be parsed against or serialized any number of times; Data is both the raw and the wrapped result
 * type, which is why wrapData can return its argument unchanged.
 */
public final class GetFavoriteVacanciesQuery implements Query<GetFavoriteVacanciesQuery.Data, GetFavoriteVacanciesQuery.Data, GetFavoriteVacanciesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it to refer to
   * this operation when persisted queries are enabled, and it must stay in step with
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "418443523e35507cdf68491b6145f3c750210365028b19038e316ac7c638f28f";

  /**
   * The document is minified once, during class initialization, and every call to queryDocument()
   * returns that same string; the selection set must match the ResponseField arrays below field
   * for field, because the mappers read only the names those arrays list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFavoriteVacancies($input: ListSeekerFavoriteVacanciesInput!) {\n"
        + "  seekerFavoriteVacancies {\n"
        + "    __typename\n"
        + "    totalCount {\n"
        + "      __typename\n"
        + "      value\n"
        + "    }\n"
        + "    list(input: $input) {\n"
        + "      __typename\n"
        + "      vacancies {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        isActive\n"
        + "        city {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          regionName\n"
        + "        }\n"
        + "        publicationType\n"
        + "        formApplyCustomUrl\n"
        + "        supportApplicationWithoutResume\n"
        + "        hot\n"
        + "        sortDate\n"
        + "        vacancyCompany {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        company {\n"
        + "          __typename\n"
        + "          logoUrl\n"
        + "        }\n"
        + "        designBannerUrl\n"
        + "        salary {\n"
        + "          __typename\n"
        + "          amount\n"
        + "          currency\n"
        + "          comment\n"
        + "          amountFrom\n"
        + "          amountTo\n"
        + "        }\n"
        + "        seekerApplication {\n"
        + "          __typename\n"
        + "          isApplied\n"
        + "        }\n"
        + "        anonymous\n"
        + "        status\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by all instances; its name matches the operation name that QUERY_DOCUMENT declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFavoriteVacancies";
    }
  };

  /**
   * Created in the constructor and never reassigned, so variables() hands out the same object on
   * every call.
   */
  private final GetFavoriteVacanciesQuery.Variables variables;

  /**
   * The null check fails right away with a NullPointerException, instead of failing later when the
   * variables are marshalled.
   */
  public GetFavoriteVacanciesQuery(ListSeekerFavoriteVacanciesInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetFavoriteVacanciesQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data already is the result type, so no wrapping step is needed.
   */
  @Override
  public GetFavoriteVacanciesQuery.Data wrapData(GetFavoriteVacanciesQuery.Data data) {
    return data;
  }

  @Override
  public GetFavoriteVacanciesQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper on each call; it builds its own child mappers in turn, so nothing is shared
   * between parses.
   */
  @Override
  public ResponseFieldMapper<GetFavoriteVacanciesQuery.Data> responseFieldMapper() {
    return new GetFavoriteVacanciesQuery.Data.Mapper();
  }

  /**
   * Second way to create the query; build() applies the same null rule to input as the constructor
   * does.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here; the parser reads the JSON envelope and calls this
   * query's mapper on the data part, with scalarTypeAdapters converting the UINT, ID and DATETIME
   * custom scalars.
   */
  @Override
  public Response<GetFavoriteVacanciesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, since the parser reads from a BufferedSource.
   */
  @Override
  public Response<GetFavoriteVacanciesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars are decoded only by the built-in adapters.
   */
  @Override
  public Response<GetFavoriteVacanciesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFavoriteVacanciesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean no persisted-query extension and the full query document
   * included in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets callers pick persisted-query and document inclusion themselves, for example true and
   * false to send the identifier without the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The operation's variable set: a single input object bound to $input in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of variable name to value, filled once in the constructor; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ListSeekerFavoriteVacanciesInput input;

    /**
     * Package-private, so instances come from the query's constructor, which has already rejected
     * a null input.
     */
    Variables(ListSeekerFavoriteVacanciesInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ListSeekerFavoriteVacanciesInput input() {
      return input;
    }

    /**
     * Returns a read-only view; callers cannot add or remove entries, and the view shows the one
     * "input" entry.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable under the key "input", the name the document declares, and leaves the
     * field layout to the input type's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Mutable holder used by builder(); input stays null until it is set, and build() rejects that
   * case.
   */
  public static final class Builder {
    private ListSeekerFavoriteVacanciesInput input;

    Builder() {
    }

    public Builder input(ListSeekerFavoriteVacanciesInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with a NullPointerException if input(...) was never called or was called with null.
     */
    public GetFavoriteVacanciesQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetFavoriteVacanciesQuery(input);
    }
  }

  /**
   * Root of the response: it wraps exactly one non-null seekerFavoriteVacancies object.
   */
  public static class Data implements Operation.Data {
    /**
     * The false argument marks the field as non-optional; the marshaller and the mapper both reach
     * it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerFavoriteVacancies", "seekerFavoriteVacancies", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerFavoriteVacancies seekerFavoriteVacancies;

    /**
     * Cached toString result, filled on the first call; volatile makes a finished string visible
     * to other threads, and two threads racing only build the same text twice.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value; it is read only after $hashCodeMemoized becomes true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that sees true also sees the stored value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null because the field is required by the schema selection; Builder.build() repeats
     * the same check.
     */
    public Data(SeekerFavoriteVacancies seekerFavoriteVacancies) {
      this.seekerFavoriteVacancies = Utils.checkNotNull(seekerFavoriteVacancies, "seekerFavoriteVacancies == null");
    }

    public SeekerFavoriteVacancies seekerFavoriteVacancies() {
      return this.seekerFavoriteVacancies;
    }

    /**
     * Serializes the object back into the response shape by delegating to the child's own
     * marshaller under the seekerFavoriteVacancies field.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], seekerFavoriteVacancies.marshaller());
        }
      };
    }

    /**
     * The string is built only once, which is fine because every field is final and the children
     * are immutable.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "seekerFavoriteVacancies=" + seekerFavoriteVacancies
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on the child object, so two Data results match when their whole trees
     * match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.seekerFavoriteVacancies.equals(that.seekerFavoriteVacancies);
      }
      return false;
    }

    /**
     * Same scheme as every model here: start at 1, and for each field multiply by 1000003 and then
     * XOR in that field's hash; with a single field whose hash were 1, h = 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= seekerFavoriteVacancies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new Builder shares the same immutable child instance, so nothing is deep-copied.
     */
    public Builder toBuilder() {
      return new Builder().seekerFavoriteVacancies(seekerFavoriteVacancies);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SeekerFavoriteVacancies seekerFavoriteVacancies;

      Builder() {
      }

      public Builder seekerFavoriteVacancies(SeekerFavoriteVacancies seekerFavoriteVacancies) {
        this.seekerFavoriteVacancies = seekerFavoriteVacancies;
        return this;
      }

      /**
       * Edits the current child through its builder if one is set, or starts from an empty
       * SeekerFavoriteVacancies.Builder, and then rebuilds at once, so the child's required-field
       * checks run here rather than in Data.build().
       */
      public Builder seekerFavoriteVacancies(Mutator<SeekerFavoriteVacancies.Builder> seekerFavoriteVacanciesMutator) {
        Utils.checkNotNull(seekerFavoriteVacanciesMutator, "mutator == null");
        SeekerFavoriteVacancies.Builder builder = this.seekerFavoriteVacancies != null ? this.seekerFavoriteVacancies.toBuilder() : SeekerFavoriteVacancies.builder();
        seekerFavoriteVacanciesMutator.accept(builder);
        this.seekerFavoriteVacancies = builder.build();
        return this;
      }

      /**
       * Throws if no child was set, either directly or through the mutator overload.
       */
      public Data build() {
        Utils.checkNotNull(seekerFavoriteVacancies, "seekerFavoriteVacancies == null");
        return new Data(seekerFavoriteVacancies);
      }
    }

    /**
     * Turns the top-level reader into Data; the child mapper is created with the Mapper and reused
     * for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerFavoriteVacancies.Mapper seekerFavoriteVacanciesFieldMapper = new SeekerFavoriteVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject opens the nested JSON object and passes a reader scoped to it into the child
        // mapper.
        final SeekerFavoriteVacancies seekerFavoriteVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerFavoriteVacancies>() {
          @Override
          public SeekerFavoriteVacancies read(ResponseReader reader) {
            return seekerFavoriteVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(seekerFavoriteVacancies);
      }
    }
  }

  /**
   * Container returned by the root field, holding a total count and one page of vacancies; all
   * three fields are required.
   */
  public static class SeekerFavoriteVacancies {
    /**
     * The argument map for list says that its input argument is the operation variable named input
     * rather than a literal value, so the reader resolves it from the variables when it handles
     * this field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("list", "list", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final TotalCount totalCount;

    final List list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked for null in the same order as the fields, so the first missing one
     * is the one named in the exception.
     */
    public SeekerFavoriteVacancies(String __typename, TotalCount totalCount,
        List list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = Utils.checkNotNull(totalCount, "totalCount == null");
      this.list = Utils.checkNotNull(list, "list == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public TotalCount totalCount() {
      return this.totalCount;
    }

    public List list() {
      return this.list;
    }

    /**
     * Writes the fields in $responseFields order, indices 0 to 2, and passes nested objects to
     * their own marshallers.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], totalCount.marshaller());
          writer.writeObject($responseFields[2], list.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerFavoriteVacancies{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename too, so objects that differ only in their reported GraphQL type are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerFavoriteVacancies) {
        SeekerFavoriteVacancies that = (SeekerFavoriteVacancies) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount.equals(that.totalCount)
         && this.list.equals(that.list);
      }
      return false;
    }

    /**
     * Three fields go through the multiply-and-XOR chain; the order matters, so reordering these
     * steps changes every hash value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount.hashCode();
        h *= 1000003;
        h ^= list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies references to the immutable children into a new Builder; changing the builder does
     * not affect this object.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .totalCount(totalCount)
        .list(list);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private TotalCount totalCount;

      private List list;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder totalCount(TotalCount totalCount) {
        this.totalCount = totalCount;
        return this;
      }

      public Builder list(List list) {
        this.list = list;
        return this;
      }

      /**
       * Edits totalCount in place through a TotalCount.Builder; if none was set, the mutator must
       * set both of TotalCount's fields or build() throws.
       */
      public Builder totalCount(Mutator<TotalCount.Builder> totalCountMutator) {
        Utils.checkNotNull(totalCountMutator, "mutator == null");
        TotalCount.Builder builder = this.totalCount != null ? this.totalCount.toBuilder() : TotalCount.builder();
        totalCountMutator.accept(builder);
        this.totalCount = builder.build();
        return this;
      }

      /**
       * Same pattern for the page object; starting from an empty List.Builder requires the mutator
       * to supply __typename and vacancies.
       */
      public Builder list(Mutator<List.Builder> listMutator) {
        Utils.checkNotNull(listMutator, "mutator == null");
        List.Builder builder = this.list != null ? this.list.toBuilder() : List.builder();
        listMutator.accept(builder);
        this.list = builder.build();
        return this;
      }

      /**
       * All three fields are required, and each check names the missing field in its
       * NullPointerException message.
       */
      public SeekerFavoriteVacancies build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(totalCount, "totalCount == null");
        Utils.checkNotNull(list, "list == null");
        return new SeekerFavoriteVacancies(__typename, totalCount, list);
      }
    }

    /**
     * Holds one child mapper per nested object type, created when the Mapper is created.
     */
    public static final class Mapper implements ResponseFieldMapper<SeekerFavoriteVacancies> {
      final TotalCount.Mapper totalCountFieldMapper = new TotalCount.Mapper();

      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SeekerFavoriteVacancies map(ResponseReader reader) {
        // Fields are read by index in $responseFields order; any change to the array must be made
        // in both the mapper and the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final TotalCount totalCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TotalCount>() {
          @Override
          public TotalCount read(ResponseReader reader) {
            return totalCountFieldMapper.map(reader);
          }
        });
        // The page object is read from the list field, whose arguments come from the operation
        // variables.
        final List list = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<List>() {
          @Override
          public List read(ResponseReader reader) {
            return listFieldMapper.map(reader);
          }
        });
        return new SeekerFavoriteVacancies(__typename, totalCount, list);
      }
    }
  }

  /**
   * Count wrapper; value holds the UINT custom scalar exactly as the scalar adapter produced it.
   */
  public static class TotalCount {
    /**
     * value is declared as the UINT custom scalar, so reading and writing it go through the
     * registered adapter, not a built-in int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, false, CustomType.UINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Typed as Object because its Java type depends on the adapter used for UINT; callers must
     * cast to whatever that adapter returns.
     */
    final Object value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; a reply whose value is null makes this constructor throw.
     */
    public TotalCount(String __typename, Object value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Object value() {
      return this.value;
    }

    /**
     * writeCustom needs the CustomTypeField subtype to find the scalar adapter, hence the cast of
     * index 1.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalCount{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCount) {
        TotalCount that = (TotalCount) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * Example of the chain with made-up field hashes 5 and 2: h = 1000003 ^ 5 = 1000006, then
     * 1000006 * 1000003 overflows to -718379950 in 32-bit int arithmetic, and XOR 2 gives
     * -718379952; the overflow wraps silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .value(value);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Object value;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder value(Object value) {
        this.value = value;
        return this;
      }

      public TotalCount build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(value, "value == null");
        return new TotalCount(__typename, value);
      }
    }

    /**
     * Reads __typename as a plain string and value through the UINT adapter, in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalCount> {
      @Override
      public TotalCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new TotalCount(__typename, value);
      }
    }
  }

  /**
   * Named List, which hides java.util.List inside this query class; that is why every Java
   * collection in this file is written as java.util.List.
   */
  public static class List {
    /**
     * vacancies is a list field, so it is read and written item by item through the ListReader and
     * ListWriter callbacks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vacancies", "vacancies", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds whatever list the caller or the reader passed in; the class stores the reference
     * without copying it.
     */
    final java.util.List<Vacancy> vacancies;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * An empty list is accepted; only a null list is rejected.
     */
    public List(String __typename, java.util.List<Vacancy> vacancies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancies = Utils.checkNotNull(vacancies, "vacancies == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Vacancy> vacancies() {
      return this.vacancies;
    }

    /**
     * The unchecked cast in the list writer is why this method suppresses "unchecked" warnings.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer hands back the raw list, and each Vacancy is written as a nested object
          // through its own marshaller, keeping list order.
          writer.writeList($responseFields[1], vacancies, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Vacancy $item : (java.util.List<Vacancy>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "vacancies=" + vacancies
          + "}";
      }
      return $toString;
    }

    /**
     * Delegates to java.util.List.equals, so the vacancies must match element by element and in
     * the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        return this.__typename.equals(that.__typename)
         && this.vacancies.equals(that.vacancies);
      }
      return false;
    }

    /**
     * vacancies.hashCode() follows the java.util.List contract, so it depends on element order as
     * well as content.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= vacancies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .vacancies(vacancies);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private java.util.List<Vacancy> vacancies;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder vacancies(java.util.List<Vacancy> vacancies) {
        this.vacancies = vacancies;
        return this;
      }

      /**
       * Lets a caller add, remove, reorder or edit vacancies as builders; a null vacancies field
       * starts the mutator with an empty list.
       */
      public Builder vacancies(Mutator<java.util.List<Vacancy.Builder>> vacanciesMutator) {
        Utils.checkNotNull(vacanciesMutator, "mutator == null");
        // A new list is used so that the builders can be changed without touching the list held by
        // the current value.
        java.util.List<Vacancy.Builder> builders = new ArrayList<>();
        if (this.vacancies != null) {
          for (Vacancy item : this.vacancies) {
            // Null entries stay null instead of being turned into builders, so positions are kept.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        vacanciesMutator.accept(builders);
        // Each builder is built again here, so a Vacancy that the mutator left without a required
        // field throws at this point.
        java.util.List<Vacancy> itemsList = new ArrayList<>();
        for (Vacancy.Builder item : builders) {
          itemsList.add(item != null ? item.build() : null);
        }
        this.vacancies = itemsList;
        return this;
      }

      /**
       * Both fields are required; an empty vacancies list is still valid.
       */
      public List build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(vacancies, "vacancies == null");
        return new List(__typename, vacancies);
      }
    }

    /**
     * One Vacancy.Mapper serves every item in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per JSON array element, and each element is read as
        // a nested object through the vacancy mapper.
        final java.util.List<Vacancy> vacancies = reader.readList($responseFields[1], new ResponseReader.ListReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Vacancy>() {
              @Override
              public Vacancy read(ResponseReader reader) {
                return vacancyFieldMapper.map(reader);
              }
            });
          }
        });
        return new List(__typename, vacancies);
      }
    }
  }

  /**
   * One vacancy record with seventeen fields; five of them (formApplyCustomUrl, company,
   * designBannerUrl, salary and seekerApplication) are optional and may be null, and the others
   * are required.
   */
  public static class Vacancy {
    /**
     * The boolean flag per field marks which ones are optional; it must agree with which
     * constructor arguments skip the null check, and the index of each entry is used directly by
     * the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("publicationType", "publicationType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formApplyCustomUrl", "formApplyCustomUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("supportApplicationWithoutResume", "supportApplicationWithoutResume", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hot", "hot", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sortDate", "sortDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancyCompany", "vacancyCompany", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("designBannerUrl", "designBannerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seekerApplication", "seekerApplication", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("anonymous", "anonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean isActive;

    final City city;

    final VacancyPublicationType publicationType;

    final String formApplyCustomUrl;

    final boolean supportApplicationWithoutResume;

    final boolean hot;

    /**
     * Value produced by the DATETIME adapter; its Java type depends on the ScalarTypeAdapters
     * passed to parse.
     */
    final Object sortDate;

    final VacancyCompany vacancyCompany;

    final Company company;

    final String designBannerUrl;

    final Salary salary;

    final SeekerApplication seekerApplication;

    final boolean anonymous;

    final VacancyStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required reference fields are null-checked, while the four primitive booleans need no check
     * and the five optional fields are stored as given.
     */
    public Vacancy(String __typename, String id, String title,
        boolean isActive, City city, VacancyPublicationType publicationType,
        String formApplyCustomUrl, boolean supportApplicationWithoutResume, boolean hot,
        Object sortDate, VacancyCompany vacancyCompany, Company company,
        String designBannerUrl, Salary salary,
        SeekerApplication seekerApplication, boolean anonymous,
        VacancyStatus status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.isActive = isActive;
      this.city = Utils.checkNotNull(city, "city == null");
      this.publicationType = Utils.checkNotNull(publicationType, "publicationType == null");
      this.formApplyCustomUrl = formApplyCustomUrl;
      this.supportApplicationWithoutResume = supportApplicationWithoutResume;
      this.hot = hot;
      this.sortDate = Utils.checkNotNull(sortDate, "sortDate == null");
      this.vacancyCompany = Utils.checkNotNull(vacancyCompany, "vacancyCompany == null");
      this.company = company;
      this.designBannerUrl = designBannerUrl;
      this.salary = salary;
      this.seekerApplication = seekerApplication;
      this.anonymous = anonymous;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public City city() {
      return this.city;
    }

    public VacancyPublicationType publicationType() {
      return this.publicationType;
    }

    public String formApplyCustomUrl() {
      return this.formApplyCustomUrl;
    }

    public boolean supportApplicationWithoutResume() {
      return this.supportApplicationWithoutResume;
    }

    public boolean hot() {
      return this.hot;
    }

    public Object sortDate() {
      return this.sortDate;
    }

    public VacancyCompany vacancyCompany() {
      return this.vacancyCompany;
    }

    public Company company() {
      return this.company;
    }

    public String designBannerUrl() {
      return this.designBannerUrl;
    }

    public Salary salary() {
      return this.salary;
    }

    public SeekerApplication seekerApplication() {
      return this.seekerApplication;
    }

    public boolean anonymous() {
      return this.anonymous;
    }

    public VacancyStatus status() {
      return this.status;
    }

    /**
     * Writes all seventeen fields by index; enum fields are turned back into their raw strings and
     * optional objects become null when absent.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], isActive);
          writer.writeObject($responseFields[4], city.marshaller());
          // rawValue() supplies the wire string for the enum, the reverse of the safeValueOf call
          // in the mapper.
          writer.writeString($responseFields[5], publicationType.rawValue());
          writer.writeString($responseFields[6], formApplyCustomUrl);
          writer.writeBoolean($responseFields[7], supportApplicationWithoutResume);
          writer.writeBoolean($responseFields[8], hot);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], sortDate);
          writer.writeObject($responseFields[10], vacancyCompany.marshaller());
          // Optional objects write null rather than calling marshaller() on a missing value.
          writer.writeObject($responseFields[11], company != null ? company.marshaller() : null);
          writer.writeString($responseFields[12], designBannerUrl);
          writer.writeObject($responseFields[13], salary != null ? salary.marshaller() : null);
          writer.writeObject($responseFields[14], seekerApplication != null ? seekerApplication.marshaller() : null);
          writer.writeBoolean($responseFields[15], anonymous);
          writer.writeString($responseFields[16], status.rawValue());
        }
      };
    }

    /**
     * Includes the nested objects' own toString output, so the first call also fills the
     * children's caches.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vacancy{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "isActive=" + isActive + ", "
          + "city=" + city + ", "
          + "publicationType=" + publicationType + ", "
          + "formApplyCustomUrl=" + formApplyCustomUrl + ", "
          + "supportApplicationWithoutResume=" + supportApplicationWithoutResume + ", "
          + "hot=" + hot + ", "
          + "sortDate=" + sortDate + ", "
          + "vacancyCompany=" + vacancyCompany + ", "
          + "company=" + company + ", "
          + "designBannerUrl=" + designBannerUrl + ", "
          + "salary=" + salary + ", "
          + "seekerApplication=" + seekerApplication + ", "
          + "anonymous=" + anonymous + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    /**
     * Optional fields use a null-aware comparison, and primitive booleans are compared with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vacancy) {
        Vacancy that = (Vacancy) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.isActive == that.isActive
         && this.city.equals(that.city)
         && this.publicationType.equals(that.publicationType)
         && ((this.formApplyCustomUrl == null) ? (that.formApplyCustomUrl == null) : this.formApplyCustomUrl.equals(that.formApplyCustomUrl))
         && this.supportApplicationWithoutResume == that.supportApplicationWithoutResume
         && this.hot == that.hot
         && this.sortDate.equals(that.sortDate)
         && this.vacancyCompany.equals(that.vacancyCompany)
         && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
         && ((this.designBannerUrl == null) ? (that.designBannerUrl == null) : this.designBannerUrl.equals(that.designBannerUrl))
         && ((this.salary == null) ? (that.salary == null) : this.salary.equals(that.salary))
         && ((this.seekerApplication == null) ? (that.seekerApplication == null) : this.seekerApplication.equals(that.seekerApplication))
         && this.anonymous == that.anonymous
         && this.status.equals(that.status);
      }
      return false;
    }

    /**
     * Nullable fields add 0 when absent, which keeps the hash consistent with equals for the
     * null-versus-null case.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag changes the result.
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= publicationType.hashCode();
        h *= 1000003;
        h ^= (formApplyCustomUrl == null) ? 0 : formApplyCustomUrl.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(supportApplicationWithoutResume).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hot).hashCode();
        h *= 1000003;
        h ^= sortDate.hashCode();
        h *= 1000003;
        h ^= vacancyCompany.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (designBannerUrl == null) ? 0 : designBannerUrl.hashCode();
        h *= 1000003;
        h ^= (salary == null) ? 0 : salary.hashCode();
        h *= 1000003;
        h ^= (seekerApplication == null) ? 0 : seekerApplication.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(anonymous).hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field, optional nulls included, so build() on an unchanged copy returns an
     * object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .title(title)
        .isActive(isActive)
        .city(city)
        .publicationType(publicationType)
        .formApplyCustomUrl(formApplyCustomUrl)
        .supportApplicationWithoutResume(supportApplicationWithoutResume)
        .hot(hot)
        .sortDate(sortDate)
        .vacancyCompany(vacancyCompany)
        .company(company)
        .designBannerUrl(designBannerUrl)
        .salary(salary)
        .seekerApplication(seekerApplication)
        .anonymous(anonymous)
        .status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Primitive boolean fields start out false, so build() never fails on them even when they were
     * never set.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      private boolean isActive;

      private City city;

      private VacancyPublicationType publicationType;

      private String formApplyCustomUrl;

      private boolean supportApplicationWithoutResume;

      private boolean hot;

      private Object sortDate;

      private VacancyCompany vacancyCompany;

      private Company company;

      private String designBannerUrl;

      private Salary salary;

      private SeekerApplication seekerApplication;

      private boolean anonymous;

      private VacancyStatus status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder isActive(boolean isActive) {
        this.isActive = isActive;
        return this;
      }

      public Builder city(City city) {
        this.city = city;
        return this;
      }

      public Builder publicationType(VacancyPublicationType publicationType) {
        this.publicationType = publicationType;
        return this;
      }

      public Builder formApplyCustomUrl(String formApplyCustomUrl) {
        this.formApplyCustomUrl = formApplyCustomUrl;
        return this;
      }

      public Builder supportApplicationWithoutResume(boolean supportApplicationWithoutResume) {
        this.supportApplicationWithoutResume = supportApplicationWithoutResume;
        return this;
      }

      public Builder hot(boolean hot) {
        this.hot = hot;
        return this;
      }

      public Builder sortDate(Object sortDate) {
        this.sortDate = sortDate;
        return this;
      }

      public Builder vacancyCompany(VacancyCompany vacancyCompany) {
        this.vacancyCompany = vacancyCompany;
        return this;
      }

      public Builder company(Company company) {
        this.company = company;
        return this;
      }

      public Builder designBannerUrl(String designBannerUrl) {
        this.designBannerUrl = designBannerUrl;
        return this;
      }

      public Builder salary(Salary salary) {
        this.salary = salary;
        return this;
      }

      public Builder seekerApplication(SeekerApplication seekerApplication) {
        this.seekerApplication = seekerApplication;
        return this;
      }

      public Builder anonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
      }

      public Builder status(VacancyStatus status) {
        this.status = status;
        return this;
      }

      /**
       * Edits the nested city through its builder, starting from an empty one if none was set;
       * City's own build() then checks its required fields.
       */
      public Builder city(Mutator<City.Builder> cityMutator) {
        Utils.checkNotNull(cityMutator, "mutator == null");
        City.Builder builder = this.city != null ? this.city.toBuilder() : City.builder();
        cityMutator.accept(builder);
        this.city = builder.build();
        return this;
      }

      public Builder vacancyCompany(Mutator<VacancyCompany.Builder> vacancyCompanyMutator) {
        Utils.checkNotNull(vacancyCompanyMutator, "mutator == null");
        VacancyCompany.Builder builder = this.vacancyCompany != null ? this.vacancyCompany.toBuilder() : VacancyCompany.builder();
        vacancyCompanyMutator.accept(builder);
        this.vacancyCompany = builder.build();
        return this;
      }

      /**
       * Calling this makes company non-null even though it is optional; starting from nothing, the
       * mutator must set both of Company's required fields.
       */
      public Builder company(Mutator<Company.Builder> companyMutator) {
        Utils.checkNotNull(companyMutator, "mutator == null");
        Company.Builder builder = this.company != null ? this.company.toBuilder() : Company.builder();
        companyMutator.accept(builder);
        this.company = builder.build();
        return this;
      }

      /**
       * Salary needs only __typename, so a mutator that sets just that still yields a valid,
       * mostly empty Salary.
       */
      public Builder salary(Mutator<Salary.Builder> salaryMutator) {
        Utils.checkNotNull(salaryMutator, "mutator == null");
        Salary.Builder builder = this.salary != null ? this.salary.toBuilder() : Salary.builder();
        salaryMutator.accept(builder);
        this.salary = builder.build();
        return this;
      }

      public Builder seekerApplication(Mutator<SeekerApplication.Builder> seekerApplicationMutator) {
        Utils.checkNotNull(seekerApplicationMutator, "mutator == null");
        SeekerApplication.Builder builder = this.seekerApplication != null ? this.seekerApplication.toBuilder() : SeekerApplication.builder();
        seekerApplicationMutator.accept(builder);
        this.seekerApplication = builder.build();
        return this;
      }

      /**
       * Checks only the eight required reference fields; the optional ones and the booleans may be
       * left unset.
       */
      public Vacancy build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(publicationType, "publicationType == null");
        Utils.checkNotNull(sortDate, "sortDate == null");
        Utils.checkNotNull(vacancyCompany, "vacancyCompany == null");
        Utils.checkNotNull(status, "status == null");
        return new Vacancy(__typename, id, title, isActive, city, publicationType, formApplyCustomUrl, supportApplicationWithoutResume, hot, sortDate, vacancyCompany, company, designBannerUrl, salary, seekerApplication, anonymous, status);
      }
    }

    /**
     * Holds one mapper per nested object type, each reused across every vacancy the list reader
     * visits.
     */
    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      final City.Mapper cityFieldMapper = new City.Mapper();

      final VacancyCompany.Mapper vacancyCompanyFieldMapper = new VacancyCompany.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      final SeekerApplication.Mapper seekerApplicationFieldMapper = new SeekerApplication.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter's result is cast to String, so the adapter in use must produce a String
        // or this cast throws a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // readBoolean's result is unboxed into a primitive, which requires a non-null value from
        // the reader.
        final boolean isActive = reader.readBoolean($responseFields[3]);
        final City city = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final VacancyPublicationType publicationType;
        String publicationTypeStr = reader.readString($responseFields[5]);
        // A missing string becomes null, which the constructor then rejects, since publicationType
        // is required.
        publicationType = publicationTypeStr != null ? VacancyPublicationType.safeValueOf(publicationTypeStr) : null;
        final String formApplyCustomUrl = reader.readString($responseFields[6]);
        final boolean supportApplicationWithoutResume = reader.readBoolean($responseFields[7]);
        final boolean hot = reader.readBoolean($responseFields[8]);
        // Kept as the adapter's own Object, without any cast.
        final Object sortDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final VacancyCompany vacancyCompany = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<VacancyCompany>() {
          @Override
          public VacancyCompany read(ResponseReader reader) {
            return vacancyCompanyFieldMapper.map(reader);
          }
        });
        // company is optional; when the JSON field is null the ObjectReader is not expected to be
        // called, and the value is passed on as null.
        final Company company = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        final String designBannerUrl = reader.readString($responseFields[12]);
        final Salary salary = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        final SeekerApplication seekerApplication = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SeekerApplication>() {
          @Override
          public SeekerApplication read(ResponseReader reader) {
            return seekerApplicationFieldMapper.map(reader);
          }
        });
        final boolean anonymous = reader.readBoolean($responseFields[15]);
        final VacancyStatus status;
        String statusStr = reader.readString($responseFields[16]);
        // Same conversion as for publicationType; status is required, so a null string ends in a
        // constructor exception.
        status = statusStr != null ? VacancyStatus.safeValueOf(statusStr) : null;
        // Arguments must follow the constructor's parameter order, which matches the
        // $responseFields order.
        return new Vacancy(__typename, id, title, isActive, city, publicationType, formApplyCustomUrl, supportApplicationWithoutResume, hot, sortDate, vacancyCompany, company, designBannerUrl, salary, seekerApplication, anonymous, status);
      }
    }
  }

  /**
   * Location of a vacancy; regionName is the only optional field.
   */
  public static class City {
    /**
     * id is an ID custom scalar and regionName is flagged optional; the indices 0 to 3 drive both
     * reading and writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("regionName", "regionName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String regionName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * regionName is stored without a check because the schema selection allows it to be absent.
     */
    public City(String __typename, String id, String name,
        String regionName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.regionName = regionName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String regionName() {
      return this.regionName;
    }

    /**
     * writeCustom is used for id so that the ID adapter serializes it the same way it was read.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], regionName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "regionName=" + regionName
          + "}";
      }
      return $toString;
    }

    /**
     * regionName is compared null-safely, and the three required fields with plain equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.regionName == null) ? (that.regionName == null) : this.regionName.equals(that.regionName));
      }
      return false;
    }

    /**
     * Four-step multiply-and-XOR chain; a null regionName contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (regionName == null) ? 0 : regionName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name)
        .regionName(regionName);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      private String regionName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder regionName(String regionName) {
        this.regionName = regionName;
        return this;
      }

      /**
       * regionName may be left unset; the three other fields are required.
       */
      public City build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new City(__typename, id, name, regionName);
      }
    }

    /**
     * Reads the four fields in array order, with id decoded through the ID adapter.
     */
    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same String cast as for the vacancy id, so the ID adapter must return a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String regionName = reader.readString($responseFields[3]);
        return new City(__typename, id, name, regionName);
      }
    }
  }

  /**
   * Company entry named on a vacancy; it is required on Vacancy, and each of its three fields is
   * required too.
   */
  public static class VacancyCompany {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Any null argument causes a NullPointerException that names the field.
     */
    public VacancyCompany(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes __typename, then id through the custom-scalar path, then name, matching indices 0 to
     * 2.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VacancyCompany{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * All three fields must match, __typename included.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VacancyCompany) {
        VacancyCompany that = (VacancyCompany) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three multiply-and-XOR steps, with no null handling because no field can be null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Each required field is checked in turn before construction.
       */
      public VacancyCompany build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new VacancyCompany(__typename, id, name);
      }
    }

    /**
     * id is read through the ID adapter and cast to String, as in City and Vacancy.
     */
    public static final class Mapper implements ResponseFieldMapper<VacancyCompany> {
      @Override
      public VacancyCompany map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new VacancyCompany(__typename, id, name);
      }
    }
  }

  /**
   * Optional object on a vacancy holding a logo URL; when the object is present, logoUrl must be
   * present too.
   */
  public static class Company {
    /**
     * logoUrl is flagged non-optional inside the object, even though the company object itself is
     * optional on Vacancy.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String logoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A company reply carrying a null logoUrl makes this constructor throw.
     */
    public Company(String __typename, String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    /**
     * Plain string writes only; there are no custom scalars here, hence no suppressed warnings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "logoUrl=" + logoUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Both strings are compared with equals, because the constructor guarantees neither is null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        Company that = (Company) o;
        return this.__typename.equals(that.__typename)
         && this.logoUrl.equals(that.logoUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .logoUrl(logoUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String logoUrl;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      /**
       * logoUrl is required, so a builder set up with only __typename fails here.
       */
      public Company build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(logoUrl, "logoUrl == null");
        return new Company(__typename, logoUrl);
      }
    }

    /**
     * Reads the two string fields in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        return new Company(__typename, logoUrl);
      }
    }
  }

  /**
   * Optional salary details; every field except __typename may be null, so a salary can carry only
   * a comment, only a range, and so on.
   */
  public static class Salary {
    /**
     * The amount fields are read as ints, and currency is a string turned into the Currency enum
     * by the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer amount;

    final Currency currency;

    final String comment;

    final Integer amountFrom;

    final Integer amountTo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other five arguments are stored as given, nulls included.
     */
    public Salary(String __typename, Integer amount, Currency currency,
        String comment, Integer amountFrom, Integer amountTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
      this.comment = comment;
      this.amountFrom = amountFrom;
      this.amountTo = amountTo;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer amount() {
      return this.amount;
    }

    public Currency currency() {
      return this.currency;
    }

    public String comment() {
      return this.comment;
    }

    public Integer amountFrom() {
      return this.amountFrom;
    }

    public Integer amountTo() {
      return this.amountTo;
    }

    /**
     * writeInt receives the boxed Integer, so absent amounts are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          // Currency goes out as its raw string, or null when unset.
          writer.writeString($responseFields[2], currency != null ? currency.rawValue() : null);
          writer.writeString($responseFields[3], comment);
          writer.writeInt($responseFields[4], amountFrom);
          writer.writeInt($responseFields[5], amountTo);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Salary{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency + ", "
          + "comment=" + comment + ", "
          + "amountFrom=" + amountFrom + ", "
          + "amountTo=" + amountTo
          + "}";
      }
      return $toString;
    }

    /**
     * Each nullable field is compared null-safely, so two salaries with the same missing fields
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Salary) {
        Salary that = (Salary) o;
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
         && ((this.amountFrom == null) ? (that.amountFrom == null) : this.amountFrom.equals(that.amountFrom))
         && ((this.amountTo == null) ? (that.amountTo == null) : this.amountTo.equals(that.amountTo));
      }
      return false;
    }

    /**
     * Six-step chain in which every null field contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= (amountFrom == null) ? 0 : amountFrom.hashCode();
        h *= 1000003;
        h ^= (amountTo == null) ? 0 : amountTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .amount(amount)
        .currency(currency)
        .comment(comment)
        .amountFrom(amountFrom)
        .amountTo(amountTo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer amount;

      private Currency currency;

      private String comment;

      private Integer amountFrom;

      private Integer amountTo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(Integer amount) {
        this.amount = amount;
        return this;
      }

      public Builder currency(Currency currency) {
        this.currency = currency;
        return this;
      }

      public Builder comment(String comment) {
        this.comment = comment;
        return this;
      }

      public Builder amountFrom(Integer amountFrom) {
        this.amountFrom = amountFrom;
        return this;
      }

      public Builder amountTo(Integer amountTo) {
        this.amountTo = amountTo;
        return this;
      }

      /**
       * Only __typename is enforced, so a Salary with nothing else set is valid.
       */
      public Salary build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }

    /**
     * Reads the six fields in array order; the Integer results keep null when an amount is absent.
     */
    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        final Currency currency;
        String currencyStr = reader.readString($responseFields[2]);
        // A null currency string stays null, and any other string goes through
        // Currency.safeValueOf.
        currency = currencyStr != null ? Currency.safeValueOf(currencyStr) : null;
        final String comment = reader.readString($responseFields[3]);
        final Integer amountFrom = reader.readInt($responseFields[4]);
        final Integer amountTo = reader.readInt($responseFields[5]);
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }
  }

  /**
   * Optional object on a vacancy that carries one isApplied flag.
   */
  public static class SeekerApplication {
    /**
     * isApplied is non-optional within the object, so a present object must carry the flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isApplied", "isApplied", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isApplied;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * isApplied is a primitive, so only __typename needs a null check.
     */
    public SeekerApplication(String __typename, boolean isApplied) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isApplied = isApplied;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isApplied() {
      return this.isApplied;
    }

    /**
     * Writes the type name and then the boolean flag, in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isApplied);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerApplication{"
          + "__typename=" + __typename + ", "
          + "isApplied=" + isApplied
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerApplication) {
        SeekerApplication that = (SeekerApplication) o;
        return this.__typename.equals(that.__typename)
         && this.isApplied == that.isApplied;
      }
      return false;
    }

    /**
     * The flag contributes 1231 or 1237 through Boolean.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isApplied).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .isApplied(isApplied);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isApplied;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isApplied(boolean isApplied) {
        this.isApplied = isApplied;
        return this;
      }

      /**
       * isApplied defaults to false when it is never set on the builder.
       */
      public SeekerApplication build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SeekerApplication(__typename, isApplied);
      }
    }

    /**
     * Reads __typename and then isApplied, in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<SeekerApplication> {
      @Override
      public SeekerApplication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into a primitive, so the reader has to supply a non-null value.
        final boolean isApplied = reader.readBoolean($responseFields[1]);
        return new SeekerApplication(__typename, isApplied);
      }
    }
  }
}
