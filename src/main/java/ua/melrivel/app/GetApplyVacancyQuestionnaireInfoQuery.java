/*
 * Builds a GraphQL request that fetches a vacancy's candidate-screening questionnaire by vacancy
 * ID, and turns the JSON response into value objects with final fields. The query object carries
 * its minified document, its operation name and a Variables holder with the single required id.
 * The Apollo runtime calls composeRequestBody to build the request body and parse to run the
 * response through Data.Mapper. Parsing goes down Data, then Vacancy, then CandidatesScreening,
 * then Fragments, where each Mapper reads its own fields and hands nested objects to the next
 * Mapper. The questionnaire content itself is read by the ApplyVacancyQuestionnaireInfo fragment
 * mapper, and each level's marshaller writes the same fields back out in the same order.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireInfo;
import ua.melrivel.app.type.CustomType;

public final class GetApplyVacancyQuestionnaireInfoQuery implements Query<GetApplyVacancyQuestionnaireInfoQuery.Data, GetApplyVacancyQuestionnaireInfoQuery.Data, GetApplyVacancyQuestionnaireInfoQuery.Variables> {
  /**
   * Returned by operationId() as a fixed identifier for this operation; it is a constant and does
   * not depend on the variables.
   */
  public static final String OPERATION_ID = "d013615ab7f651173edf811f23ce0806654a18d4d61b0d19b2322db7ae803ab5";

  /**
   * The document is minified once, when the class loads, and queryDocument() returns that result.
   * Every fragment the query spreads, directly or through other fragments, is included in this
   * text, because the text is sent as one document whenever the query document goes into the body.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetApplyVacancyQuestionnaireInfo($id: ID!) {\n"
        + "  vacancy(id: $id) {\n"
        + "    __typename\n"
        + "    candidatesScreening {\n"
        + "      __typename\n"
        + "      ...ApplyVacancyQuestionnaireInfo\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireInfo on VacancyCandidatesScreeningOptions {\n"
        + "  __typename\n"
        + "  isEnabled\n"
        + "  questionnaire {\n"
        + "    __typename\n"
        + "    ...ApplyVacancyQuestionnaire\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaire on Questionnaire {\n"
        + "  __typename\n"
        + "  id\n"
        + "  language\n"
        + "  questions {\n"
        + "    __typename\n"
        + "    ...ApplyVacancyQuestionnaireEssayItem\n"
        + "    ...ApplyVacancyQuestionnaireSelectItem\n"
        + "    ...ApplyVacancyQuestionnaireExperienceItem\n"
        + "    ...ApplyVacancyQuestionnaireLanguageItem\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireEssayItem on QuestionnaireEssayItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  question\n"
        + "  answerType\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireSelectItem on QuestionnaireSelectItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  question\n"
        + "  answerType\n"
        + "  answerOptions {\n"
        + "    __typename\n"
        + "    ...ApplyVacancyQuestionnaireAnswer\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireExperienceItem on QuestionnaireExperienceItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  question\n"
        + "  answerType\n"
        + "  answerOptions {\n"
        + "    __typename\n"
        + "    ...ApplyVacancyQuestionnaireAnswer\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireLanguageItem on QuestionnaireLanguageItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  question\n"
        + "  answerType\n"
        + "  answerOptions {\n"
        + "    __typename\n"
        + "    ...ApplyVacancyQuestionnaireAnswer\n"
        + "  }\n"
        + "  language {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}\n"
        + "fragment ApplyVacancyQuestionnaireAnswer on AnswerOption {\n"
        + "  __typename\n"
        + "  id\n"
        + "  text\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call; the name
   * matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetApplyVacancyQuestionnaireInfo";
    }
  };

  /**
   * Set once in the constructor and returned by variables(), so a query instance keeps the id it
   * was created with.
   */
  private final GetApplyVacancyQuestionnaireInfoQuery.Variables variables;

  public GetApplyVacancyQuestionnaireInfoQuery(String id) {
    // Fails at construction on a null id, so a request is never composed without the required ID!
    // argument.
    Utils.checkNotNull(id, "id == null");
    variables = new GetApplyVacancyQuestionnaireInfoQuery.Variables(id);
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
  public GetApplyVacancyQuestionnaireInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetApplyVacancyQuestionnaireInfoQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, and each of those creates its own chain of nested
    // mappers.
    return new GetApplyVacancyQuestionnaireInfoQuery.Data.Mapper();
  }

  @Override
  public GetApplyVacancyQuestionnaireInfoQuery.Data wrapData(GetApplyVacancyQuestionnaireInfoQuery.Data data) {
    // Data is both the response type and the wrapped type here, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetApplyVacancyQuestionnaireInfoQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here: ByteString input is wrapped in a Buffer,
    // and missing adapters are replaced by ScalarTypeAdapters.DEFAULT. The parser builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetApplyVacancyQuestionnaireInfoQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetApplyVacancyQuestionnaireInfoQuery.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetApplyVacancyQuestionnaireInfoQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries off and the full query document included in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * An alternative to the constructor: id stays null until it is set, and build() rejects that
   * with the same check the constructor makes.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public GetApplyVacancyQuestionnaireInfoQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new GetApplyVacancyQuestionnaireInfoQuery(id);
    }
  }

  /**
   * Keeps id in two places: as a field the marshaller writes, and in valueMap under the key "id".
   * That key matches $id in QUERY_DOCUMENT and the variableName in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, and transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through the value this returns.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as CustomType.ID, so the scalar type adapters decide how the ID string is
          // encoded in the request variables.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only root field is marked optional (true). Its id argument refers to the query variable
     * named id, so the value comes from Variables when the request runs and is not stored here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vacancy", "vacancy", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; the marshaller, equals and hashCode each handle
     * that case.
     */
    final Vacancy vacancy;

    /**
     * These lazily filled caches are volatile so other threads see a value once it is written.
     * Every field they depend on is final, so a race can only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vacancy vacancy) {
      this.vacancy = vacancy;
    }

    public Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null when there is no vacancy, so the writer records a null field instead of
          // calling a marshaller.
          writer.writeObject($responseFields[0], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; vacancy is final, so the cached text stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "vacancy=" + vacancy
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
        Data that = (Data) o;
        return ((this.vacancy == null) ? (that.vacancy == null) : this.vacancy.equals(that.vacancy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. $hashCode is written before the flag, so a thread that sees the flag set
      // also sees the hash. Example: with vacancy null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vacancy == null) ? 0 : vacancy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the current vacancy reference into a new builder, so changes made there leave this
      // Data untouched.
      return new Builder()
        .vacancy(vacancy);
    }

    public static final class Builder {
      private Vacancy vacancy;

      Builder() {
      }

      public Builder vacancy(Vacancy vacancy) {
        this.vacancy = vacancy;
        return this;
      }

      public GetApplyVacancyQuestionnaireInfoQuery.Data build() {
        return new GetApplyVacancyQuestionnaireInfoQuery.Data(vacancy);
      }

      /**
       * Edits a copy. It starts from the current vacancy's toBuilder() when one is set, otherwise
       * from an empty Vacancy.Builder, and stores the rebuilt result. With no earlier vacancy, the
       * mutator must set both __typename and candidatesScreening, or Vacancy.Builder.build()
       * throws.
       */
      public Builder vacancy(Mutator<Vacancy.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Vacancy.Builder vacancyBuilder = this.vacancy != null ? this.vacancy.toBuilder() : Vacancy.builder();
        mutator.accept(vacancyBuilder);
        this.vacancy = vacancyBuilder.build();
        return this;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetApplyVacancyQuestionnaireInfoQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every vacancy it reads.
       */
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public GetApplyVacancyQuestionnaireInfoQuery.Data map(ResponseReader reader) {
        // Hands the nested vacancy object to vacancyFieldMapper, and the result goes straight into
        // the Data constructor.
        final Vacancy vacancy = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        return new GetApplyVacancyQuestionnaireInfoQuery.Data(vacancy);
      }
    }
  }

  public static class Vacancy {
    /**
     * Both fields are required (false), which matches the null checks in the constructor. The
     * mapper and marshaller address them by index, so their order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("candidatesScreening", "candidatesScreening", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CandidatesScreening candidatesScreening;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vacancy(String __typename, CandidatesScreening candidatesScreening) {
      // Rejects nulls, so equals, hashCode and the marshaller can use both fields without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.candidatesScreening = Utils.checkNotNull(candidatesScreening, "candidatesScreening == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CandidatesScreening candidatesScreening() {
      return this.candidatesScreening;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // candidatesScreening cannot be null here, because the constructor checked it.
          writer.writeObject($responseFields[1], candidatesScreening.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vacancy{"
          + "__typename=" + __typename + ", "
          + "candidatesScreening=" + candidatesScreening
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
        Vacancy that = (Vacancy) o;
        return this.__typename.equals(that.__typename)
         && this.candidatesScreening.equals(that.candidatesScreening);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Fields are combined in declaration order: h = ((1 * 1000003) ^ hash(__typename)) *
        // 1000003 ^ hash(candidatesScreening). Swapping the steps changes the result, while equals
        // does not depend on the order.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= candidatesScreening.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .candidatesScreening(candidatesScreening);
    }

    public static final class Builder {
      private String __typename;

      private CandidatesScreening candidatesScreening;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder candidatesScreening(CandidatesScreening candidatesScreening) {
        this.candidatesScreening = candidatesScreening;
        return this;
      }

      /**
       * These checks repeat the constructor's, so an unset required field fails here with the same
       * messages.
       */
      public GetApplyVacancyQuestionnaireInfoQuery.Vacancy build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(candidatesScreening, "candidatesScreening == null");
        return new GetApplyVacancyQuestionnaireInfoQuery.Vacancy(__typename, candidatesScreening);
      }

      public Builder candidatesScreening(Mutator<CandidatesScreening.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the existing value when there is one. Otherwise the mutator gets
        // an empty builder, whose build() throws unless the mutator sets both required fields.
        CandidatesScreening.Builder candidatesScreeningBuilder = this.candidatesScreening != null ? this.candidatesScreening.toBuilder() : CandidatesScreening.builder();
        mutator.accept(candidatesScreeningBuilder);
        this.candidatesScreening = candidatesScreeningBuilder.build();
        return this;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      final CandidatesScreening.Mapper candidatesScreeningFieldMapper = new CandidatesScreening.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        // __typename is read before the nested object, following the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final CandidatesScreening candidatesScreening = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CandidatesScreening>() {
          @Override
          public CandidatesScreening read(ResponseReader reader) {
            return candidatesScreeningFieldMapper.map(reader);
          }
        });
        return new Vacancy(__typename, candidatesScreening);
      }
    }
  }

  /**
   * Holds the screening options object. Its real content is spread in through a fragment, read
   * from the same JSON object as __typename.
   */
  public static class CandidatesScreening {
    /**
     * The mapper and marshaller use only index 0, to read and write __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; holds the fragment data parsed from this same response object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CandidatesScreening(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields go into the same writer right after __typename, so they end up at
          // this object's level, just as the mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CandidatesScreening{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CandidatesScreening) {
        CandidatesScreening that = (CandidatesScreening) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        // Same scheme as Vacancy: h = ((1 * 1000003) ^ hash(__typename)) * 1000003 ^
        // hash(fragments).
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public GetApplyVacancyQuestionnaireInfoQuery.CandidatesScreening build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new GetApplyVacancyQuestionnaireInfoQuery.CandidatesScreening(__typename, fragments);
      }

      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // With no existing fragments, the mutator gets an empty builder and must set
        // applyVacancyQuestionnaireInfo, or Fragments.Builder.build() throws.
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CandidatesScreening> {
      /**
       * Created once per CandidatesScreening.Mapper and reused for each object it maps.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CandidatesScreening map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // There is no readObject here: the fragment mapper gets the same reader because the
        // fragment's fields are spread into the candidatesScreening object, not nested under a key
        // of their own.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CandidatesScreening(__typename, fragments);
      }
    }

    /**
     * Collects the fragment spreads of candidatesScreening. With its one spread, it holds exactly
     * one required ApplyVacancyQuestionnaireInfo.
     */
    public static class Fragments {
      final ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo) {
        // Rejects null, so the marshaller, equals and hashCode can use the fragment without
        // checks.
        this.applyVacancyQuestionnaireInfo = Utils.checkNotNull(applyVacancyQuestionnaireInfo, "applyVacancyQuestionnaireInfo == null");
      }

      public ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo(
          ) {
        return this.applyVacancyQuestionnaireInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = applyVacancyQuestionnaireInfo.marshaller();
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object level.
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "applyVacancyQuestionnaireInfo=" + applyVacancyQuestionnaireInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.applyVacancyQuestionnaireInfo.equals(that.applyVacancyQuestionnaireInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field: h = (1 * 1000003) ^ hash(applyVacancyQuestionnaireInfo).
          h ^= applyVacancyQuestionnaireInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Builder toBuilder() {
        return new Builder()
          .applyVacancyQuestionnaireInfo(applyVacancyQuestionnaireInfo);
      }

      public static final class Builder {
        private ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo;

        Builder() {
        }

        public Builder applyVacancyQuestionnaireInfo(
            ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo) {
          this.applyVacancyQuestionnaireInfo = applyVacancyQuestionnaireInfo;
          return this;
        }

        public GetApplyVacancyQuestionnaireInfoQuery.CandidatesScreening.Fragments build() {
          // The same check as the constructor, so an unset fragment fails here with the same
          // message.
          Utils.checkNotNull(applyVacancyQuestionnaireInfo, "applyVacancyQuestionnaireInfo == null");
          return new GetApplyVacancyQuestionnaireInfoQuery.CandidatesScreening.Fragments(applyVacancyQuestionnaireInfo);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment pseudo-field keyed on __typename with an empty condition list, so reading the
         * fragment is not limited to particular type names.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ApplyVacancyQuestionnaireInfo.Mapper applyVacancyQuestionnaireInfoFieldMapper = new ApplyVacancyQuestionnaireInfo.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result goes into the Fragments constructor, which throws if it is null.
          final ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireInfo>() {
            @Override
            public ApplyVacancyQuestionnaireInfo read(ResponseReader reader) {
              return applyVacancyQuestionnaireInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(applyVacancyQuestionnaireInfo);
        }
      }
    }
  }
}
