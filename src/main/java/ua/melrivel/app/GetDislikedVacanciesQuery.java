/*
 * Describes one GraphQL query that fetches a seeker's disliked vacancies and turns the JSON
 * response into immutable nested Java objects. A caller builds the query with a
 * ListSeekerDislikedVacanciesInput, directly or through Builder. Variables keeps that input under
 * the key "input", and the composeRequestBody overloads write it, with the query document or id,
 * into a request body. The parse overloads hand the response to SimpleOperationResponseParser,
 * which calls responseFieldMapper(); Data.Mapper then descends through SeekerDislikedVacancies,
 * TotalCount, List and Vacancy down to City, VacancyCompany, Company, Salary and
 * SeekerApplication. Each nested type pairs a $responseFields table with a Mapper for reading and
 * a marshaller for writing back, and adds a Builder plus toBuilder() for making edited copies.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.Currency;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ListSeekerDislikedVacanciesInput;
import ua.melrivel.app.type.VacancyPublicationType;
import ua.melrivel.app.type.VacancyStatus;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can hand back
 * its argument unchanged.
 */
public final class GetDislikedVacanciesQuery implements Query<GetDislikedVacanciesQuery.Data, GetDislikedVacanciesQuery.Data, GetDislikedVacanciesQuery.Variables> {
  /**
   * Returned by operationId() and reached by OperationRequestBodyComposer through that method; the
   * text is used as given and is not derived anywhere in this class.
   */
  public static final String OPERATION_ID = "a9295cf205b4375625419b0af467789900db068976615961d484cd866cad4ed4";

  /**
   * Minified once, when the class loads. The single non-null $input variable is passed only to the
   * list field; totalCount is selected with no arguments, so the input does not filter what
   * totalCount returns. Every object selection also asks for __typename, which each nested type
   * then stores as a required string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetDislikedVacancies($input: ListSeekerDislikedVacanciesInput!) {\n"
        + "  seekerDislikedVacancies {\n"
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
   * The name returned here must equal the operation name written in QUERY_DOCUMENT, because the
   * library reports and identifies the operation by this value.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDislikedVacancies";
    }
  };

  /**
   * Fixed in the constructor and never replaced, so one query instance always sends the same
   * input.
   */
  private final GetDislikedVacanciesQuery.Variables variables;

  /**
   * The null check runs before Variables is created, so Variables never receives a null input and
   * its marshaller can call input.marshaller() without a guard.
   */
  public GetDislikedVacanciesQuery(@NotNull ListSeekerDislikedVacanciesInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetDislikedVacanciesQuery.Variables(input);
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
  public GetDislikedVacanciesQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is returned on each call. That mapper builds its child mappers once as
   * fields and reuses them for every nested object it reads during that parse.
   */
  @Override
  public ResponseFieldMapper<GetDislikedVacanciesQuery.Data> responseFieldMapper() {
    return new GetDislikedVacanciesQuery.Data.Mapper();
  }

  /**
   * Identity, because the query's data type and its wrapped type are both Data; nothing further is
   * wrapped or converted.
   */
  @Override
  public GetDislikedVacanciesQuery.Data wrapData(GetDislikedVacanciesQuery.Data data) {
    return data;
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetDislikedVacanciesQuery.Data> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON from source and uses responseFieldMapper() to
    // build Data. The supplied adapters convert the custom scalars this query uses, ID, DATETIME
    // and UINT, into Java values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetDislikedVacanciesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so that this overload can reuse the
    // BufferedSource path rather than parse by a second route.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetDislikedVacanciesQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used, so TotalCount.value and
    // Vacancy.sortDate hold whatever Java type that default produces for UINT and DATETIME.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetDislikedVacanciesQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    // Same default as the BufferedSource overload, reached through the ByteString overload above,
    // so all four parse methods end in the same parser call.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags mean no automatic query persistence and the full document text included;
    // only the scalar adapters are the caller's choice.
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT used to write any custom
    // scalars found in the input.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Here the caller picks both flags; passing withQueryDocument as false leaves the document
    // text out of the body, so the receiving server must recognise the operation some other way.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * The constructor is package-private, so outside code gets a Builder from
   * GetDislikedVacanciesQuery.builder(). The input may be set or replaced any number of times
   * before build().
   */
  public static final class Builder {
    private ListSeekerDislikedVacanciesInput input;

    Builder() {
    }

    public Builder input(@NotNull ListSeekerDislikedVacanciesInput input) {
      this.input = input;
      return this;
    }

    @NotNull
    public GetDislikedVacanciesQuery build() {
      // An unset input fails here with a NullPointerException whose message names the field; the
      // query constructor then repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new GetDislikedVacanciesQuery(input);
    }
  }

  /**
   * Holds the query's only variable and exposes it two ways: as a name-to-value map through
   * valueMap(), and as a marshaller that writes it into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves it out of Java serialization;
     * callers only ever receive an unmodifiable view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ListSeekerDislikedVacanciesInput input;

    Variables(@NotNull ListSeekerDislikedVacanciesInput input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in the arguments
      // of SeekerDislikedVacancies' list field, or the argument would not resolve to this value.
      this.valueMap.put("input", input);
    }

    @NotNull
    public ListSeekerDislikedVacanciesInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapping in an unmodifiable view stops callers from changing the variables the query will
      // send, while still reflecting the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same "input" key and hands the nested fields to the
          // input type's own marshaller, so this class never lists those fields itself.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed result: one required seekerDislikedVacancies object, which every other
   * nested type hangs off.
   */
  public static class Data implements Operation.Data {
    /**
     * One required entry; index 0 is used by both the marshaller and the Mapper, so the two must
     * change together with this table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerDislikedVacancies", "seekerDislikedVacancies", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final SeekerDislikedVacancies seekerDislikedVacancies;

    /**
     * Cache for toString(). It is transient so it is not serialized, and volatile so a value
     * stored by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot by itself mean
     * "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull SeekerDislikedVacancies seekerDislikedVacancies) {
      this.seekerDislikedVacancies = Utils.checkNotNull(seekerDislikedVacancies, "seekerDislikedVacancies == null");
    }

    @NotNull
    public SeekerDislikedVacancies seekerDislikedVacancies() {
      return this.seekerDislikedVacancies;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeObject($responseFields[0], seekerDislikedVacancies.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call. Two threads may both build it at once, but each builds the
      // same text from final fields, so either stored copy is correct.
      if ($toString == null) {
        $toString = "Data{"
                  + "seekerDislikedVacancies=" + seekerDislikedVacancies
                  + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        GetDislikedVacanciesQuery.Data that = (GetDislikedVacanciesQuery.Data) o;
        // Only the single field is compared. instanceof is used, so a subclass instance holding an
        // equal field also compares equal.
        return this.seekerDislikedVacancies.equals(that.seekerDislikedVacancies);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With one field, h goes 1, then 1000003, then 1000003 XOR the child's hash;
      // for a child hash of 5 that gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= seekerDislikedVacancies.hashCode();
        // The value is stored before the flag is set; because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder shares the current child object rather than copying it, which is sound
      // because the child is itself immutable.
      return new Builder().seekerDislikedVacancies(seekerDislikedVacancies);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SeekerDislikedVacancies seekerDislikedVacancies;

      Builder() {
      }

      public Builder seekerDislikedVacancies(@NotNull SeekerDislikedVacancies seekerDislikedVacancies) {
        this.seekerDislikedVacancies = seekerDislikedVacancies;
        return this;
      }

      /**
       * Starts from a builder of the current value if one is set, otherwise from an empty one. The
       * mutator edits that builder, and build() runs the child's null checks, so a mutator that
       * leaves a required field unset makes this call throw.
       */
      public Builder seekerDislikedVacancies(@NotNull Mutator<SeekerDislikedVacancies.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SeekerDislikedVacancies.Builder builder = this.seekerDislikedVacancies != null ? this.seekerDislikedVacancies.toBuilder() : SeekerDislikedVacancies.builder();
        mutator.accept(builder);
        this.seekerDislikedVacancies = builder.build();
        return this;
      }

      @NotNull
      public GetDislikedVacanciesQuery.Data build() {
        // Rejects a Builder that was never given its child, so a Data is never created with a null
        // seekerDislikedVacancies.
        Utils.checkNotNull(seekerDislikedVacancies, "seekerDislikedVacancies == null");
        return new GetDislikedVacanciesQuery.Data(seekerDislikedVacancies);
      }
    }

    /**
     * Turns the root of the response into Data by reading field 0 and delegating the object's
     * contents to one reused child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetDislikedVacanciesQuery.Data> {
      final SeekerDislikedVacancies.Mapper seekerDislikedVacanciesFieldMapper = new SeekerDislikedVacancies.Mapper();

      @NotNull
      @Override
      public GetDislikedVacanciesQuery.Data map(@NotNull ResponseReader reader) {
        // readObject gives the callback a reader scoped to the nested JSON object; the anonymous
        // ObjectReader only forwards that reader to the child mapper.
        final SeekerDislikedVacancies seekerDislikedVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerDislikedVacancies>() {
          @Override
          public SeekerDislikedVacancies read(@NotNull ResponseReader reader) {
            return seekerDislikedVacanciesFieldMapper.map(reader);
          }
        });
        // If the response carried no seekerDislikedVacancies object, the constructor's null check
        // throws here instead of returning a partial Data.
        return new GetDislikedVacanciesQuery.Data(seekerDislikedVacancies);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class SeekerDislikedVacancies {
    /**
     * Three required fields. Index 0 is a plain string, index 1 an object, and index 2 an object
     * whose arguments map binds the list field's input argument to the operation variable named
     * input.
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

    @NotNull
    final String __typename;

    @NotNull
    final TotalCount totalCount;

    /**
     * List here is the nested class of the same name declared further down, not java.util.List;
     * that is why the nested classes write java.util.List out in full.
     */
    @NotNull
    final List list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required, so the constructor throws a NullPointerException naming the
     * first one that is missing.
     */
    public SeekerDislikedVacancies(@NotNull String __typename, @NotNull TotalCount totalCount,
        @NotNull List list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = Utils.checkNotNull(totalCount, "totalCount == null");
      this.list = Utils.checkNotNull(list, "list == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public TotalCount totalCount() {
      return this.totalCount;
    }

    @NotNull
    public List list() {
      return this.list;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes fields in table order, and each index must match the position of the same field
          // in $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], totalCount.marshaller());
          writer.writeObject($responseFields[2], list.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerDislikedVacancies{"
                  + "__typename=" + __typename + ", "
                  + "totalCount=" + totalCount + ", "
                  + "list=" + list
                  + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerDislikedVacancies) {
        GetDislikedVacanciesQuery.SeekerDislikedVacancies that = (GetDislikedVacanciesQuery.SeekerDislikedVacancies) o;
        // Equal only when all three fields are equal; the child objects compare by value through
        // their own equals methods.
        return this.__typename.equals(that.__typename)
         && this.totalCount.equals(that.totalCount)
         && this.list.equals(that.list);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = h * 1000003 XOR fieldHash, with int overflow wrapping silently.
      // The order of the steps matters, so swapping two fields in this method would change the
      // resulting hash.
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

    public Builder toBuilder() {
      // A shallow copy: the new builder points at the same immutable children, which makes it
      // cheap to change one field and build again.
      return new Builder().__typename(__typename).totalCount(totalCount).list(list);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private TotalCount totalCount;

      private List list;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder totalCount(@NotNull TotalCount totalCount) {
        this.totalCount = totalCount;
        return this;
      }

      public Builder list(@NotNull List list) {
        this.list = list;
        return this;
      }

      /**
       * Edits totalCount in place of replacing it: starts from the current value's builder or a
       * fresh one, applies the mutator, then rebuilds, so TotalCount.build() may throw if
       * __typename or value is left unset.
       */
      public Builder totalCount(@NotNull Mutator<TotalCount.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        TotalCount.Builder builder = this.totalCount != null ? this.totalCount.toBuilder() : TotalCount.builder();
        mutator.accept(builder);
        this.totalCount = builder.build();
        return this;
      }

      /**
       * Same edit-and-rebuild pattern for list. Starting from an empty List.Builder, the mutator
       * must supply both __typename and vacancies or build() throws.
       */
      public Builder list(@NotNull Mutator<List.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List.Builder builder = this.list != null ? this.list.toBuilder() : List.builder();
        mutator.accept(builder);
        this.list = builder.build();
        return this;
      }

      /**
       * Builders hold nulls until set, so these checks are where a missing required field is
       * caught before the constructor runs.
       */
      public SeekerDislikedVacancies build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(totalCount, "totalCount == null");
        Utils.checkNotNull(list, "list == null");
        return new SeekerDislikedVacancies(__typename, totalCount, list);
      }
    }

    /**
     * Holds one mapper per nested object field; they are created with this mapper and reused for
     * every object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<SeekerDislikedVacancies> {
      final TotalCount.Mapper totalCountFieldMapper = new TotalCount.Mapper();

      final List.Mapper listFieldMapper = new List.Mapper();

      @NotNull
      @Override
      public SeekerDislikedVacancies map(@NotNull ResponseReader reader) {
        // The reads follow table order, each index naming the field to take from the current JSON
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final TotalCount totalCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TotalCount>() {
          @Override
          public TotalCount read(@NotNull ResponseReader reader) {
            return totalCountFieldMapper.map(reader);
          }
        });
        final List list = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<List>() {
          @Override
          public List read(@NotNull ResponseReader reader) {
            return listFieldMapper.map(reader);
          }
        });
        // A field that is absent or null in the response reaches the constructor as null and is
        // rejected there with a NullPointerException.
        return new SeekerDislikedVacancies(__typename, totalCount, list);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class TotalCount {
    /**
     * value uses the UINT custom scalar, so it is read and written through the scalar adapters
     * rather than as a plain JSON number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, false, CustomType.UINT, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Typed as Object because its Java type is whatever the UINT adapter produces; equals and
     * hashCode therefore depend on that type.
     */
    @NotNull
    final Object value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TotalCount(@NotNull String __typename, @NotNull Object value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Object value() {
      return this.value;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType creates for index 1.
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
        GetDislikedVacanciesQuery.TotalCount that = (GetDislikedVacanciesQuery.TotalCount) o;
        // Compares value with its own equals, so two counts holding the same number in different
        // Java types would not be equal.
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value);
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
        // value has no null branch because the constructor rejects null for it.
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields, so building straight away gives an object equal to this one.
      return new Builder().__typename(__typename).value(value);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Object value;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder value(@NotNull Object value) {
        this.value = value;
        return this;
      }

      public TotalCount build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // value is required even though its type is Object, so a Builder with only __typename set
        // fails here.
        Utils.checkNotNull(value, "value == null");
        return new TotalCount(__typename, value);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TotalCount> {
      @NotNull
      @Override
      public TotalCount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType passes the raw JSON value through the UINT adapter; the cast selects the
        // custom-type overload of the read.
        final Object value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new TotalCount(__typename, value);
      }
    }
  }

  /**
   * Declaring a class named List shadows java.util.List inside this query class, so any code here
   * that needs the collection type must name it in full.
   */
  @SuppressWarnings("unused")
  public static class List {
    /**
     * Both fields are required; forList marks vacancies as a JSON array that is read and written
     * item by item.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vacancies", "vacancies", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * The constructor checks only the list reference; it does not look at the items, so nulls
     * inside the list are not rejected here.
     */
    @NotNull
    final java.util.List<Vacancy> vacancies;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(@NotNull String __typename, @NotNull java.util.List<Vacancy> vacancies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancies = Utils.checkNotNull(vacancies, "vacancies == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public java.util.List<Vacancy> vacancies() {
      return this.vacancies;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter callback receives the list untyped; each item is cast back to Vacancy
          // and written as a nested object through its own marshaller.
          writer.writeList($responseFields[1], vacancies, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull java.util.List list, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Vacancy $item : (java.util.List<Vacancy>) list) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        GetDislikedVacanciesQuery.List that = (GetDislikedVacanciesQuery.List) o;
        return this.__typename.equals(that.__typename)
         && this.vacancies.equals(that.vacancies);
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
        // java.util.List hash codes depend on item order, matching the order-sensitive equals
        // above.
        h ^= vacancies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The builder receives the same list object, not a copy; the mutator overload below is the
      // one that produces a fresh list.
      return new Builder().__typename(__typename).vacancies(vacancies);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private java.util.List<Vacancy> vacancies;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder vacancies(@NotNull java.util.List<Vacancy> vacancies) {
        this.vacancies = vacancies;
        return this;
      }

      /**
       * Converts each current vacancy to its builder, keeping null items as null, and lets the
       * mutator add, remove, reorder or edit builders. The result is rebuilt into a new ArrayList.
       * For example, with two vacancies and a mutator that removes the first builder, the new list
       * holds one rebuilt vacancy.
       */
      public Builder vacancies(@NotNull Mutator<java.util.List<Vacancy.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        java.util.List<Vacancy.Builder> builders = new ArrayList<>();
        java.util.List<Vacancy> vacancies = this.vacancies;
        if (vacancies != null) {
          for (Vacancy item : vacancies) {
            // With no list set yet, the mutator starts from an empty list of builders rather than
            // from null.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        java.util.List<Vacancy> copy = new ArrayList<>();
        for (Vacancy.Builder item : builders) {
          // Each builder's build() runs Vacancy's null checks, so a builder the mutator left
          // incomplete makes this method throw before this.vacancies is replaced.
          copy.add(item != null ? item.build() : null);
        }
        this.vacancies = copy;
        return this;
      }

      public List build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(vacancies, "vacancies == null");
        return new List(__typename, vacancies);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @NotNull
      @Override
      public List map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element; each element is read as a nested
        // object and passed to the one shared Vacancy mapper.
        final java.util.List<Vacancy> vacancies = reader.readList($responseFields[1], new ResponseReader.ListReader<Vacancy>() {
          @Override
          public Vacancy read(@NotNull ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Vacancy>() {
              @Override
              public Vacancy read(@NotNull ResponseReader reader) {
                return vacancyFieldMapper.map(reader);
              }
            });
          }
        });
        return new List(__typename, vacancies);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class Vacancy {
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

    @NotNull
    final String __typename;

    /**
     * Declared in the query as the ID custom scalar but held as a String, so the ID adapter's
     * output must be a String.
     */
    @NotNull
    final String id;

    @NotNull
    final String title;

    /**
     * A primitive, so it can never be null; in the Builder it defaults to false if never set.
     */
    final boolean isActive;

    @NotNull
    final City city;

    /**
     * Sent over the wire as a string and turned into this enum by the Mapper; written back through
     * rawValue().
     */
    @NotNull
    final VacancyPublicationType publicationType;

    @Nullable
    final String formApplyCustomUrl;

    final boolean supportApplicationWithoutResume;

    final boolean hot;

    /**
     * DATETIME custom scalar, held as Object because the adapter in use decides its Java type.
     */
    @NotNull
    final Object sortDate;

    @NotNull
    final VacancyCompany vacancyCompany;

    @Nullable
    final Company company;

    @Nullable
    final String designBannerUrl;

    @Nullable
    final Salary salary;

    @Nullable
    final SeekerApplication seekerApplication;

    final boolean anonymous;

    @NotNull
    final VacancyStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references go through checkNotNull; nullable references and primitive booleans are
     * stored as given.
     */
    public Vacancy(@NotNull String __typename, @NotNull String id, @NotNull String title,
        boolean isActive, @NotNull City city, @NotNull VacancyPublicationType publicationType,
        @Nullable String formApplyCustomUrl, boolean supportApplicationWithoutResume, boolean hot,
        @NotNull Object sortDate, @NotNull VacancyCompany vacancyCompany,
        @Nullable Company company, @Nullable String designBannerUrl, @Nullable Salary salary,
        @Nullable SeekerApplication seekerApplication, boolean anonymous,
        @NotNull VacancyStatus status) {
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

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String title() {
      return this.title;
    }

    public boolean isActive() {
      return this.isActive;
    }

    @NotNull
    public City city() {
      return this.city;
    }

    @NotNull
    public VacancyPublicationType publicationType() {
      return this.publicationType;
    }

    @Nullable
    public String formApplyCustomUrl() {
      return this.formApplyCustomUrl;
    }

    public boolean supportApplicationWithoutResume() {
      return this.supportApplicationWithoutResume;
    }

    public boolean hot() {
      return this.hot;
    }

    @NotNull
    public Object sortDate() {
      return this.sortDate;
    }

    @NotNull
    public VacancyCompany vacancyCompany() {
      return this.vacancyCompany;
    }

    @Nullable
    public Company company() {
      return this.company;
    }

    @Nullable
    public String designBannerUrl() {
      return this.designBannerUrl;
    }

    @Nullable
    public Salary salary() {
      return this.salary;
    }

    @Nullable
    public SeekerApplication seekerApplication() {
      return this.seekerApplication;
    }

    public boolean anonymous() {
      return this.anonymous;
    }

    @NotNull
    public VacancyStatus status() {
      return this.status;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id goes back out through the custom-type path, the same route by which the Mapper read
          // it in.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], isActive);
          writer.writeObject($responseFields[4], city.marshaller());
          // publicationType is required, so rawValue() is called without a null guard, unlike
          // Salary's optional currency.
          writer.writeString($responseFields[5], publicationType.rawValue());
          writer.writeString($responseFields[6], formApplyCustomUrl);
          writer.writeBoolean($responseFields[7], supportApplicationWithoutResume);
          writer.writeBoolean($responseFields[8], hot);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], sortDate);
          writer.writeObject($responseFields[10], vacancyCompany.marshaller());
          // For an absent optional object, null is passed in place of a marshaller so the field is
          // written as null.
          writer.writeObject($responseFields[11], company != null ? company.marshaller() : null);
          writer.writeString($responseFields[12], designBannerUrl);
          writer.writeObject($responseFields[13], salary != null ? salary.marshaller() : null);
          writer.writeObject($responseFields[14], seekerApplication != null ? seekerApplication.marshaller() : null);
          writer.writeBoolean($responseFields[15], anonymous);
          writer.writeString($responseFields[16], status.rawValue());
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vacancy) {
        GetDislikedVacanciesQuery.Vacancy that = (GetDislikedVacanciesQuery.Vacancy) o;
        // Optional fields compare null-safely: two nulls are equal, and a null is unequal to any
        // value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.isActive == that.isActive
         && this.city.equals(that.city)
         && this.publicationType.equals(that.publicationType)
         && (this.formApplyCustomUrl == null ? that.formApplyCustomUrl == null : this.formApplyCustomUrl.equals(that.formApplyCustomUrl))
         && this.supportApplicationWithoutResume == that.supportApplicationWithoutResume
         && this.hot == that.hot
         && this.sortDate.equals(that.sortDate)
         && this.vacancyCompany.equals(that.vacancyCompany)
         && (this.company == null ? that.company == null : this.company.equals(that.company))
         && (this.designBannerUrl == null ? that.designBannerUrl == null : this.designBannerUrl.equals(that.designBannerUrl))
         && (this.salary == null ? that.salary == null : this.salary.equals(that.salary))
         && (this.seekerApplication == null ? that.seekerApplication == null : this.seekerApplication.equals(that.seekerApplication))
         && this.anonymous == that.anonymous
         && this.status.equals(that.status);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the hash.
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= publicationType.hashCode();
        h *= 1000003;
        // An absent optional field contributes 0 to the XOR, so the multiply still runs and field
        // positions stay distinct.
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

    public Builder toBuilder() {
      // Carries over all seventeen fields, including nulls and booleans, so calling build() right
      // away yields an object equal to this one.
      return new Builder().__typename(__typename).id(id).title(title).isActive(isActive).city(city).publicationType(publicationType).formApplyCustomUrl(formApplyCustomUrl).supportApplicationWithoutResume(supportApplicationWithoutResume).hot(hot).sortDate(sortDate).vacancyCompany(vacancyCompany).company(company).designBannerUrl(designBannerUrl).salary(salary).seekerApplication(seekerApplication).anonymous(anonymous).status(status);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      /**
       * Unset booleans stay false, and build() does not check them, so leaving one out silently
       * produces false.
       */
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder title(@NotNull String title) {
        this.title = title;
        return this;
      }

      public Builder isActive(boolean isActive) {
        this.isActive = isActive;
        return this;
      }

      public Builder city(@NotNull City city) {
        this.city = city;
        return this;
      }

      public Builder publicationType(@NotNull VacancyPublicationType publicationType) {
        this.publicationType = publicationType;
        return this;
      }

      public Builder formApplyCustomUrl(@Nullable String formApplyCustomUrl) {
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

      public Builder sortDate(@NotNull Object sortDate) {
        this.sortDate = sortDate;
        return this;
      }

      public Builder vacancyCompany(@NotNull VacancyCompany vacancyCompany) {
        this.vacancyCompany = vacancyCompany;
        return this;
      }

      public Builder company(@Nullable Company company) {
        this.company = company;
        return this;
      }

      public Builder designBannerUrl(@Nullable String designBannerUrl) {
        this.designBannerUrl = designBannerUrl;
        return this;
      }

      public Builder salary(@Nullable Salary salary) {
        this.salary = salary;
        return this;
      }

      public Builder seekerApplication(@Nullable SeekerApplication seekerApplication) {
        this.seekerApplication = seekerApplication;
        return this;
      }

      public Builder anonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
      }

      public Builder status(@NotNull VacancyStatus status) {
        this.status = status;
        return this;
      }

      /**
       * Starts from the current city's builder or an empty one; City.build() then needs
       * __typename, id and name set.
       */
      public Builder city(@NotNull Mutator<City.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        City.Builder builder = this.city != null ? this.city.toBuilder() : City.builder();
        mutator.accept(builder);
        this.city = builder.build();
        return this;
      }

      public Builder vacancyCompany(@NotNull Mutator<VacancyCompany.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        VacancyCompany.Builder builder = this.vacancyCompany != null ? this.vacancyCompany.toBuilder() : VacancyCompany.builder();
        mutator.accept(builder);
        this.vacancyCompany = builder.build();
        return this;
      }

      /**
       * Even though company is optional, this overload always leaves a non-null Company. Starting
       * from empty, the mutator must set both __typename and logoUrl or Company.build() throws.
       */
      public Builder company(@NotNull Mutator<Company.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Company.Builder builder = this.company != null ? this.company.toBuilder() : Company.builder();
        mutator.accept(builder);
        this.company = builder.build();
        return this;
      }

      public Builder salary(@NotNull Mutator<Salary.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Salary.Builder builder = this.salary != null ? this.salary.toBuilder() : Salary.builder();
        mutator.accept(builder);
        this.salary = builder.build();
        return this;
      }

      /**
       * Always produces a SeekerApplication. isApplied defaults to false when the mutator does not
       * set it, so only __typename is needed to build.
       */
      public Builder seekerApplication(@NotNull Mutator<SeekerApplication.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SeekerApplication.Builder builder = this.seekerApplication != null ? this.seekerApplication.toBuilder() : SeekerApplication.builder();
        mutator.accept(builder);
        this.seekerApplication = builder.build();
        return this;
      }

      /**
       * Checks only the eight required references; nullable fields and primitive booleans may be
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
     * Keeps one mapper per nested object type; they are created with this mapper and reused for
     * every vacancy in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      final City.Mapper cityFieldMapper = new City.Mapper();

      final VacancyCompany.Mapper vacancyCompanyFieldMapper = new VacancyCompany.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      final SeekerApplication.Mapper seekerApplicationFieldMapper = new SeekerApplication.Mapper();

      @NotNull
      @Override
      public Vacancy map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The adapter's result is assigned to String, so an ID adapter that yields another type
        // makes this assignment fail.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final boolean isActive = reader.readBoolean($responseFields[3]);
        final City city = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(@NotNull ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final VacancyPublicationType publicationType;
        String publicationTypeStr = reader.readString($responseFields[5]);
        // A null string stays a null enum, which the constructor then rejects; a non-null string
        // goes through safeValueOf.
        publicationType = publicationTypeStr != null ? VacancyPublicationType.safeValueOf(publicationTypeStr) : null;
        final String formApplyCustomUrl = reader.readString($responseFields[6]);
        final boolean supportApplicationWithoutResume = reader.readBoolean($responseFields[7]);
        final boolean hot = reader.readBoolean($responseFields[8]);
        final Object sortDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final VacancyCompany vacancyCompany = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<VacancyCompany>() {
          @Override
          public VacancyCompany read(@NotNull ResponseReader reader) {
            return vacancyCompanyFieldMapper.map(reader);
          }
        });
        // When the response holds null for company, the result is null without calling
        // companyFieldMapper, and the constructor accepts it because the field is nullable.
        final Company company = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(@NotNull ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        final String designBannerUrl = reader.readString($responseFields[12]);
        final Salary salary = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(@NotNull ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        final SeekerApplication seekerApplication = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SeekerApplication>() {
          @Override
          public SeekerApplication read(@NotNull ResponseReader reader) {
            return seekerApplicationFieldMapper.map(reader);
          }
        });
        final boolean anonymous = reader.readBoolean($responseFields[15]);
        final VacancyStatus status;
        String statusStr = reader.readString($responseFields[16]);
        // Same conversion as publicationType; a missing status ends in a NullPointerException from
        // the constructor.
        status = statusStr != null ? VacancyStatus.safeValueOf(statusStr) : null;
        return new Vacancy(__typename, id, title, isActive, city, publicationType, formApplyCustomUrl, supportApplicationWithoutResume, hot, sortDate, vacancyCompany, company, designBannerUrl, salary, seekerApplication, anonymous, status);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class City {
    /**
     * regionName is the only optional field; id uses the ID custom scalar, as it does in Vacancy
     * and VacancyCompany.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("regionName", "regionName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @NotNull
    final String name;

    @Nullable
    final String regionName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * regionName is stored without a check; the other three fields must be non-null.
     */
    public City(@NotNull String __typename, @NotNull String id, @NotNull String name,
        @Nullable String regionName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.regionName = regionName;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @Nullable
    public String regionName() {
      return this.regionName;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // A null regionName is written as null; ResponseField marks it optional, so that is a
          // legal value.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        GetDislikedVacanciesQuery.City that = (GetDislikedVacanciesQuery.City) o;
        // regionName is compared null-safely, and all other fields are compared directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.regionName == null ? that.regionName == null : this.regionName.equals(that.regionName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Same multiply step as the other fields; the missing space before the operator changes
        // nothing.
        h*= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A missing regionName adds 0, so cities that differ only by a null region versus one
        // whose hash is 0 share a hash.
        h ^= (regionName == null) ? 0 : regionName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id).name(name).regionName(regionName);
    }

    @NotNull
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      public Builder regionName(@Nullable String regionName) {
        this.regionName = regionName;
        return this;
      }

      public City build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new City(__typename, id, name, regionName);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @NotNull
      @Override
      public City map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter's output is assigned to String, the same requirement as in Vacancy.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String regionName = reader.readString($responseFields[3]);
        return new City(__typename, id, name, regionName);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class VacancyCompany {
    /**
     * All three fields required; this is the vacancy's own company record, separate from the
     * optional company object that carries only logoUrl.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @NotNull
    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked, so a VacancyCompany always has __typename, id and name set.
     */
    public VacancyCompany(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written through the custom-type path to match the ID scalar declared for it.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VacancyCompany) {
        GetDislikedVacanciesQuery.VacancyCompany that = (GetDislikedVacanciesQuery.VacancyCompany) o;
        // Compares all three fields; none can be null, so no null branches are needed.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id).name(name);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      public VacancyCompany build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new VacancyCompany(__typename, id, name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<VacancyCompany> {
      @NotNull
      @Override
      public VacancyCompany map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast selects the custom-type read for index 1, which goes through the ID adapter.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new VacancyCompany(__typename, id, name);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class Company {
    /**
     * logoUrl is required within Company even though the company object is optional on Vacancy.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String logoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are checked, so a Company that exists always has a logoUrl.
     */
    public Company(@NotNull String __typename, @NotNull String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String logoUrl() {
      return this.logoUrl;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // logoUrl is a plain string with no adapter involved, unlike the ID fields of the other
          // company type.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        GetDislikedVacanciesQuery.Company that = (GetDislikedVacanciesQuery.Company) o;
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
      return new Builder().__typename(__typename).logoUrl(logoUrl);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String logoUrl;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder logoUrl(@NotNull String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      /**
       * logoUrl is checked at build time, so the Company mutator on Vacancy.Builder must set it
       * when starting from empty.
       */
      public Company build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(logoUrl, "logoUrl == null");
        return new Company(__typename, logoUrl);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      @NotNull
      @Override
      public Company map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        return new Company(__typename, logoUrl);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class Salary {
    /**
     * Every field except __typename is optional. amount, amountFrom and amountTo are JSON ints
     * read as Integer, and currency is a string turned into an enum.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Boxed so that an absent amount stays null rather than becoming 0.
     */
    @Nullable
    final Integer amount;

    /**
     * Optional enum; the Mapper keeps it null when the string is absent instead of converting it.
     */
    @Nullable
    final Currency currency;

    @Nullable
    final String comment;

    @Nullable
    final Integer amountFrom;

    @Nullable
    final Integer amountTo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; all five salary values may be null.
     */
    public Salary(@NotNull String __typename, @Nullable Integer amount,
        @Nullable Currency currency, @Nullable String comment, @Nullable Integer amountFrom,
        @Nullable Integer amountTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
      this.comment = comment;
      this.amountFrom = amountFrom;
      this.amountTo = amountTo;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer amount() {
      return this.amount;
    }

    @Nullable
    public Currency currency() {
      return this.currency;
    }

    @Nullable
    public String comment() {
      return this.comment;
    }

    @Nullable
    public Integer amountFrom() {
      return this.amountFrom;
    }

    @Nullable
    public Integer amountTo() {
      return this.amountTo;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          // Guarded because currency may be null; otherwise rawValue() gives the string form that
          // is written.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Salary) {
        GetDislikedVacanciesQuery.Salary that = (GetDislikedVacanciesQuery.Salary) o;
        // Each optional field compares null-safely, so two salaries with only __typename set are
        // equal if their __typename values match.
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
         && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
         && (this.amountFrom == null ? that.amountFrom == null : this.amountFrom.equals(that.amountFrom))
         && (this.amountTo == null ? that.amountTo == null : this.amountTo.equals(that.amountTo));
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
        // Integer.hashCode is the int value itself, so an amount of 500 folds in 500, while a null
        // amount folds in 0.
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
      // Copies nulls along with values, so an edited copy keeps any fields the caller does not
      // touch.
      return new Builder().__typename(__typename).amount(amount).currency(currency).comment(comment).amountFrom(amountFrom).amountTo(amountTo);
    }

    @NotNull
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(@Nullable Integer amount) {
        this.amount = amount;
        return this;
      }

      public Builder currency(@Nullable Currency currency) {
        this.currency = currency;
        return this;
      }

      public Builder comment(@Nullable String comment) {
        this.comment = comment;
        return this;
      }

      public Builder amountFrom(@Nullable Integer amountFrom) {
        this.amountFrom = amountFrom;
        return this;
      }

      public Builder amountTo(@Nullable Integer amountTo) {
        this.amountTo = amountTo;
        return this;
      }

      public Salary build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Only __typename is required; the rest pass through as whatever was set, null included.
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @NotNull
      @Override
      public Salary map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a null or absent amount arrives as null with no
        // conversion error.
        final Integer amount = reader.readInt($responseFields[1]);
        final Currency currency;
        String currencyStr = reader.readString($responseFields[2]);
        // The string is converted only when present; a missing currency stays null, which Salary
        // allows.
        currency = currencyStr != null ? Currency.safeValueOf(currencyStr) : null;
        final String comment = reader.readString($responseFields[3]);
        final Integer amountFrom = reader.readInt($responseFields[4]);
        final Integer amountTo = reader.readInt($responseFields[5]);
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class SeekerApplication {
    /**
     * Both fields required; isApplied is a JSON boolean held as a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isApplied", "isApplied", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Primitive, so the object can only say applied or not applied; an absent seekerApplication is
     * shown by a null reference on Vacancy.
     */
    final boolean isApplied;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null, so it is the only argument checked.
     */
    public SeekerApplication(@NotNull String __typename, boolean isApplied) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isApplied = isApplied;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean isApplied() {
      return this.isApplied;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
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
        GetDislikedVacanciesQuery.SeekerApplication that = (GetDislikedVacanciesQuery.SeekerApplication) o;
        return this.__typename.equals(that.__typename)
         && this.isApplied == that.isApplied;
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
        // Starting from h = 1, the steps are h = 1000003 XOR typename hash, then h * 1000003 XOR
        // 1231 when applied or XOR 1237 when not, with int overflow wrapping.
        h ^= Boolean.valueOf(isApplied).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).isApplied(isApplied);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isApplied;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isApplied(boolean isApplied) {
        this.isApplied = isApplied;
        return this;
      }

      /**
       * isApplied is not checked because it cannot be null; left unset it builds as false.
       */
      public SeekerApplication build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SeekerApplication(__typename, isApplied);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerApplication> {
      @NotNull
      @Override
      public SeekerApplication map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean produces a primitive, so this field needs the response to carry a value
        // rather than null.
        final boolean isApplied = reader.readBoolean($responseFields[1]);
        return new SeekerApplication(__typename, isApplied);
      }
    }
  }
}
