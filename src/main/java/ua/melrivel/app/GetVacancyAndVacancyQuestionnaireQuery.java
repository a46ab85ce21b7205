/*
 * Loads a vacancy page in one GraphQL request keyed by a single $id. The request selects the
 * screening options of vacancy(id), including the apply questionnaire, and the published vacancy
 * with its city, company, contacts, media, design, subrubrics, address and salary. The query
 * object carries the id in Variables and supplies the document, name and identifier that
 * OperationRequestBodyComposer and SimpleOperationResponseParser use. Parsing goes down from
 * Data.Mapper through one nested Mapper per selection; each mapper reads its $responseFields array
 * by index and passes nested readers to child mappers it creates once. The questionnaire is read
 * by mappers from the fragment package, and every data class has a marshaller that writes its
 * fields in the same index order.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireAnswer;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireEssayItem;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireExperienceItem;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireInfo;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireLanguageItem;
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireSelectItem;
import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.VacancyChatStatusEnum;
import ua.melrivel.app.type.VacancyType;
import ua.melrivel.app.type.VacancyWorkType;

/**
 * The vacancy page: the published vacancy with its company, and the apply questionnaire.
 */
public final class GetVacancyAndVacancyQuestionnaireQuery implements Query<GetVacancyAndVacancyQuestionnaireQuery.Data, GetVacancyAndVacancyQuestionnaireQuery.Data, GetVacancyAndVacancyQuestionnaireQuery.Variables> {
  /**
   * Constant returned by operationId(); the composer takes the identifier from there.
   */
  public static final String OPERATION_ID = "8ac31675da8e973f5295285da9c2815fce2e9cd045cc131887f786e1d3c525bf";

  /**
   * Both root fields use the same $id. The fragment definitions after the operation supply the
   * questionnaire selection, and the mappers in the fragment package read those selections. The
   * inline fragment on PrometheusExternalCourse is the type that ExternalCourse.Mapper checks for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetVacancyAndVacancyQuestionnaire($id: ID!) {\n"
        + "  vacancy(id: $id) {\n"
        + "    __typename\n"
        + "    candidatesScreening {\n"
        + "      __typename\n"
        + "      ...ApplyVacancyQuestionnaireInfo\n"
        + "    }\n"
        + "  }\n"
        + "  publishedVacancy(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    formApplyCustomUrl\n"
        + "    isActive\n"
        + "    fullDescription\n"
        + "    chatStatus\n"
        + "    designBannerUrl\n"
        + "    type\n"
        + "    hot\n"
        + "    seekerDisliked {\n"
        + "      __typename\n"
        + "      isDisliked\n"
        + "    }\n"
        + "    sortDate\n"
        + "    city {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    anonymous\n"
        + "    supportApplicationWithoutResume\n"
        + "    seekerApplication {\n"
        + "      __typename\n"
        + "      isApplied\n"
        + "    }\n"
        + "    workTypes\n"
        + "    badges {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    media {\n"
        + "      __typename\n"
        + "      url\n"
        + "      description\n"
        + "    }\n"
        + "    design {\n"
        + "      __typename\n"
        + "      headerInfo {\n"
        + "        __typename\n"
        + "        mediaItems {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "      footerInfo {\n"
        + "        __typename\n"
        + "        imageUrl\n"
        + "      }\n"
        + "    }\n"
        + "    company {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      logoUrl\n"
        + "      isVerified\n"
        + "      companyUrl\n"
        + "      branch {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      honors {\n"
        + "        __typename\n"
        + "        badge {\n"
        + "          __typename\n"
        + "          iconUrl\n"
        + "          locations\n"
        + "          isFavorite\n"
        + "        }\n"
        + "      }\n"
        + "      miniProfile {\n"
        + "        __typename\n"
        + "        isEnabled\n"
        + "        benefits {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        images\n"
        + "        staffSize {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        years\n"
        + "        description\n"
        + "      }\n"
        + "    }\n"
        + "    contacts {\n"
        + "      __typename\n"
        + "      name\n"
        + "      photo\n"
        + "      phones\n"
        + "      socials\n"
        + "    }\n"
        + "    subrubrics {\n"
        + "      __typename\n"
        + "      name\n"
        + "      externalCourses {\n"
        + "        __typename\n"
        + "        ... on PrometheusExternalCourse {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    address {\n"
        + "      __typename\n"
        + "      name\n"
        + "      latitude\n"
        + "      longitude\n"
        + "      district {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    salary {\n"
        + "      __typename\n"
        + "      amount\n"
        + "      amountFrom\n"
        + "      amountTo\n"
        + "      comment\n"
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
   * One shared instance; name() returns the operation name written after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVacancyAndVacancyQuestionnaire";
    }
  };

  private final GetVacancyAndVacancyQuestionnaireQuery.Variables variables;

  /**
   * The document declares $id as ID!, so null is rejected before Variables is built. This one
   * value is later sent as the argument of both vacancy and publishedVacancy.
   */
  public GetVacancyAndVacancyQuestionnaireQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetVacancyAndVacancyQuestionnaireQuery.Variables(id);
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
   * Data is both the parsed type and the result type, so no wrapping takes place.
   */
  @Override
  public GetVacancyAndVacancyQuestionnaireQuery.Data wrapData(GetVacancyAndVacancyQuestionnaireQuery.Data data) {
    return data;
  }

  @Override
  public GetVacancyAndVacancyQuestionnaireQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetVacancyAndVacancyQuestionnaireQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is created for each call, together with its whole tree of child mappers.
    return new GetVacancyAndVacancyQuestionnaireQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetVacancyAndVacancyQuestionnaireQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString forms copy the bytes into an okio Buffer
    // first, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetVacancyAndVacancyQuestionnaireQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetVacancyAndVacancyQuestionnaireQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetVacancyAndVacancyQuestionnaireQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags leave out the persisted-query request (false) and include the query document
    // (true); only the three-argument overload lets a caller choose these.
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
   * Stores the id once as a field and once in valueMap under "id", the key the document's $id and
   * the argument maps in Data.$responseFields refer to.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * transient keeps the map out of Java serialization; valueMap() returns a read-only view, so
     * callers cannot add variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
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
          // The id goes through the ID custom scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is vacancy and index 1 is publishedVacancy. Both are optional (the true argument),
     * and both read their id argument from the variable "id".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vacancy", "vacancy", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("publishedVacancy", "publishedVacancy", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Vacancy vacancy;

    final PublishedVacancy publishedVacancy;

    /**
     * No null checks, matching the two optional root fields. Either part can be missing, for
     * example vacancy with screening options while publishedVacancy is null, and callers must
     * check both accessors.
     */
    public Data(Vacancy vacancy, PublishedVacancy publishedVacancy) {
      this.vacancy = vacancy;
      this.publishedVacancy = publishedVacancy;
    }

    public Vacancy vacancy() {
      return this.vacancy;
    }

    public PublishedVacancy publishedVacancy() {
      return this.publishedVacancy;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing child is passed as a null marshaller; calling marshaller() on it would
          // throw.
          writer.writeObject($responseFields[0], vacancy != null ? vacancy.marshaller() : null);
          writer.writeObject($responseFields[1], publishedVacancy != null ? publishedVacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both child mappers are created once with this Data.Mapper and reused for every map call.
       */
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      final PublishedVacancy.Mapper publishedVacancyFieldMapper = new PublishedVacancy.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each root object is read through a nested reader, and the two fields are read in table
        // order, first vacancy and then publishedVacancy.
        final Vacancy vacancy = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        final PublishedVacancy publishedVacancy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublishedVacancy>() {
          @Override
          public PublishedVacancy read(ResponseReader reader) {
            return publishedVacancyFieldMapper.map(reader);
          }
        });
        return new Data(vacancy, publishedVacancy);
      }
    }
  }

  public static class Vacancy {
    /**
     * candidatesScreening is not optional, unlike the root vacancy field that contains it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("candidatesScreening", "candidatesScreening", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CandidatesScreening candidatesScreening;

    /**
     * A vacancy without candidatesScreening fails here, even though the vacancy itself may be
     * absent from Data.
     */
    public Vacancy(@NotNull String __typename, @NotNull CandidatesScreening candidatesScreening) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.candidatesScreening = Utils.checkNotNull(candidatesScreening, "candidatesScreening == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull CandidatesScreening candidatesScreening() {
      return this.candidatesScreening;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // candidatesScreening is never null after construction, so its marshaller is called
          // without a guard.
          writer.writeObject($responseFields[1], candidatesScreening.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      /**
       * Built once per Vacancy.Mapper; it in turn owns the Fragments.Mapper that reads the
       * questionnaire info.
       */
      final CandidatesScreening.Mapper candidatesScreeningFieldMapper = new CandidatesScreening.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is positioned inside candidatesScreening and is passed to the child
        // mapper.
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
   * Pairs the screening object's type name with Fragments, which holds the
   * ApplyVacancyQuestionnaireInfo fragment read from this same object.
   */
  public static class CandidatesScreening {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public CandidatesScreening(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], __typename);
          // The fragment marshaller writes into the same writer, so its fields sit beside
          // __typename in this object and not under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CandidatesScreening> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CandidatesScreening map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Fragments mapper gets this object's own reader, not a nested one, because the
        // fragment's fields are selected on the screening object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CandidatesScreening(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment selected on the screening object, so callers reach the
     * questionnaire data through fragments().applyVacancyQuestionnaireInfo().
     */
    public static class Fragments {
      final ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo;

      public Fragments(@NotNull ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo) {
        this.applyVacancyQuestionnaireInfo = Utils.checkNotNull(applyVacancyQuestionnaireInfo, "applyVacancyQuestionnaireInfo == null");
      }

      public @NotNull ApplyVacancyQuestionnaireInfo applyVacancyQuestionnaireInfo() {
        return this.applyVacancyQuestionnaireInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the enclosing object; it does not start
            // a nested one.
            writer.writeFragment(applyVacancyQuestionnaireInfo.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unlike ExternalCourse.Mapper, this entry has no type condition. The Fragments
         * constructor rejects a null result, so the fragment has to be readable on every screening
         * object that is returned.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper from the fragment package, created once and reused for each screening object.
         */
        final ApplyVacancyQuestionnaireInfo.Mapper applyVacancyQuestionnaireInfoFieldMapper = new ApplyVacancyQuestionnaireInfo.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the same object's data to the fragment mapper, which reads
          // isEnabled and the nested questionnaire selection.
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

  /**
   * The published vacancy shown on the page. Required fields are checked in the constructor;
   * optional ones may be null, and every caller has to allow for that.
   */
  public static class PublishedVacancy {
    /**
     * Twenty-five entries, indices 0 to 24, in the document's selection order. The fourth argument
     * marks optional fields: index 3 formApplyCustomUrl is optional, while index 2 title is not,
     * which matches the constructor's checks. The forCustomType entries carry CustomType.ID and
     * CustomType.DATETIME so that their values pass through scalar adapters. The marshaller and
     * Mapper address every field by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formApplyCustomUrl", "formApplyCustomUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullDescription", "fullDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("chatStatus", "chatStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("designBannerUrl", "designBannerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hot", "hot", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seekerDisliked", "seekerDisliked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sortDate", "sortDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("anonymous", "anonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("supportApplicationWithoutResume", "supportApplicationWithoutResume", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seekerApplication", "seekerApplication", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workTypes", "workTypes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("design", "design", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subrubrics", "subrubrics", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A String because the ID adapter returns text for this custom field, as the Mapper's
     * readCustomType assignment shows.
     */
    final String id;

    final String title;

    final String formApplyCustomUrl;

    final boolean isActive;

    final String fullDescription;

    /**
     * Required and converted from the raw string in the Mapper; a response without it fails the
     * constructor check.
     */
    final VacancyChatStatusEnum chatStatus;

    final String designBannerUrl;

    final VacancyType type;

    final boolean hot;

    final SeekerDisliked seekerDisliked;

    /**
     * Declared as Object because its value comes from the DATETIME custom scalar. Its runtime
     * class depends on the ScalarTypeAdapters passed to parse, so callers must cast according to
     * the adapters they configured.
     */
    final Object sortDate;

    final City city;

    final boolean anonymous;

    final boolean supportApplicationWithoutResume;

    final SeekerApplication seekerApplication;

    /**
     * Enum values converted item by item from the raw strings in the list.
     */
    final List<VacancyWorkType> workTypes;

    final List<Badge> badges;

    final List<Medium> media;

    final Design design;

    final Company company;

    final Contacts contacts;

    final List<Subrubric> subrubrics;

    final Address address;

    final Salary salary;

    /**
     * Non-optional references go through checkNotNull. The ten optional ones (formApplyCustomUrl,
     * fullDescription, designBannerUrl, seekerDisliked, seekerApplication, media, design, company,
     * address, salary) are stored as given. The primitive booleans cannot be null once they reach
     * this point.
     */
    public PublishedVacancy(@NotNull String __typename, @NotNull String id, @NotNull String title, String formApplyCustomUrl, boolean isActive, String fullDescription, @NotNull VacancyChatStatusEnum chatStatus, String designBannerUrl, @NotNull VacancyType type, boolean hot, SeekerDisliked seekerDisliked, @NotNull Object sortDate, @NotNull City city, boolean anonymous, boolean supportApplicationWithoutResume, SeekerApplication seekerApplication, @NotNull List<VacancyWorkType> workTypes, @NotNull List<Badge> badges, List<Medium> media, Design design, Company company, @NotNull Contacts contacts, @NotNull List<Subrubric> subrubrics, Address address, Salary salary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.formApplyCustomUrl = formApplyCustomUrl;
      this.isActive = isActive;
      this.fullDescription = fullDescription;
      this.chatStatus = Utils.checkNotNull(chatStatus, "chatStatus == null");
      this.designBannerUrl = designBannerUrl;
      this.type = Utils.checkNotNull(type, "type == null");
      this.hot = hot;
      this.seekerDisliked = seekerDisliked;
      this.sortDate = Utils.checkNotNull(sortDate, "sortDate == null");
      this.city = Utils.checkNotNull(city, "city == null");
      this.anonymous = anonymous;
      this.supportApplicationWithoutResume = supportApplicationWithoutResume;
      this.seekerApplication = seekerApplication;
      this.workTypes = Utils.checkNotNull(workTypes, "workTypes == null");
      this.badges = Utils.checkNotNull(badges, "badges == null");
      this.media = media;
      this.design = design;
      this.company = company;
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
      this.subrubrics = Utils.checkNotNull(subrubrics, "subrubrics == null");
      this.address = address;
      this.salary = salary;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public String formApplyCustomUrl() {
      return this.formApplyCustomUrl;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public String fullDescription() {
      return this.fullDescription;
    }

    public @NotNull VacancyChatStatusEnum chatStatus() {
      return this.chatStatus;
    }

    public String designBannerUrl() {
      return this.designBannerUrl;
    }

    public @NotNull VacancyType type() {
      return this.type;
    }

    public boolean hot() {
      return this.hot;
    }

    public SeekerDisliked seekerDisliked() {
      return this.seekerDisliked;
    }

    /**
     * The annotation promises non-null, but the type stays Object; see the field.
     */
    public @NotNull Object sortDate() {
      return this.sortDate;
    }

    public @NotNull City city() {
      return this.city;
    }

    public boolean anonymous() {
      return this.anonymous;
    }

    public boolean supportApplicationWithoutResume() {
      return this.supportApplicationWithoutResume;
    }

    public SeekerApplication seekerApplication() {
      return this.seekerApplication;
    }

    /**
     * Returns the list held by this object, without copying it.
     */
    public @NotNull List<VacancyWorkType> workTypes() {
      return this.workTypes;
    }

    public @NotNull List<Badge> badges() {
      return this.badges;
    }

    public List<Medium> media() {
      return this.media;
    }

    public Design design() {
      return this.design;
    }

    public Company company() {
      return this.company;
    }

    public @NotNull Contacts contacts() {
      return this.contacts;
    }

    public @NotNull List<Subrubric> subrubrics() {
      return this.subrubrics;
    }

    public Address address() {
      return this.address;
    }

    public Salary salary() {
      return this.salary;
    }

    /**
     * Writes all 25 fields in table order. Enums are written as their rawValue() strings, custom
     * scalars go through writeCustom, and optional objects pass a null marshaller when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; index 1 was built by
          // forCustomType, so the cast holds as long as the table order does not change.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], formApplyCustomUrl);
          writer.writeBoolean($responseFields[4], isActive);
          writer.writeString($responseFields[5], fullDescription);
          // Enums are written as plain strings, the reverse of the safeValueOf conversion in the
          // Mapper.
          writer.writeString($responseFields[6], chatStatus.rawValue());
          writer.writeString($responseFields[7], designBannerUrl);
          writer.writeString($responseFields[8], type.rawValue());
          writer.writeBoolean($responseFields[9], hot);
          // Guarded because seekerDisliked is optional; city at index 12 is required and is
          // written without a guard.
          writer.writeObject($responseFields[10], seekerDisliked != null ? seekerDisliked.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], sortDate);
          writer.writeObject($responseFields[12], city.marshaller());
          writer.writeBoolean($responseFields[13], anonymous);
          writer.writeBoolean($responseFields[14], supportApplicationWithoutResume);
          writer.writeObject($responseFields[15], seekerApplication != null ? seekerApplication.marshaller() : null);
          // The list writer receives untyped items, so each one is cast back to VacancyWorkType
          // before its raw string is written.
          writer.writeList($responseFields[16], workTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((VacancyWorkType) item).rawValue());
              }
            }
          });
          // Each badge is written as a nested object through its own marshaller.
          writer.writeList($responseFields[17], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Badge) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[18], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Medium) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[19], design != null ? design.marshaller() : null);
          writer.writeObject($responseFields[20], company != null ? company.marshaller() : null);
          // contacts is required, so it is marshalled without a null guard.
          writer.writeObject($responseFields[21], contacts.marshaller());
          writer.writeList($responseFields[22], subrubrics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Subrubric) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[23], address != null ? address.marshaller() : null);
          writer.writeObject($responseFields[24], salary != null ? salary.marshaller() : null);
        }
      };
    }

    /**
     * Holds one child mapper per nested object type. Each is created once and reused for every
     * item of a list, such as every Badge in badges.
     */
    public static final class Mapper implements ResponseFieldMapper<PublishedVacancy> {
      final SeekerDisliked.Mapper seekerDislikedFieldMapper = new SeekerDisliked.Mapper();

      final City.Mapper cityFieldMapper = new City.Mapper();

      final SeekerApplication.Mapper seekerApplicationFieldMapper = new SeekerApplication.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

      final Design.Mapper designFieldMapper = new Design.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final Contacts.Mapper contactsFieldMapper = new Contacts.Mapper();

      final Subrubric.Mapper subrubricFieldMapper = new Subrubric.Mapper();

      final Address.Mapper addressFieldMapper = new Address.Mapper();

      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      @Override
      public PublishedVacancy map(ResponseReader reader) {
        // Reads follow the table order, index 0 to 24, and the results are passed to the
        // constructor in the same order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String formApplyCustomUrl = reader.readString($responseFields[3]);
        // readBoolean returns a Boolean that is unboxed into the primitive, so a null isActive
        // raises a NullPointerException on this line and never reaches the constructor.
        final boolean isActive = reader.readBoolean($responseFields[4]);
        final String fullDescription = reader.readString($responseFields[5]);
        final String chatStatusStr = reader.readString($responseFields[6]);
        // A null raw value gives a null enum, which the constructor then rejects because
        // chatStatus is required; a non-null string is passed to safeValueOf.
        final VacancyChatStatusEnum chatStatus = chatStatusStr != null ? VacancyChatStatusEnum.safeValueOf(chatStatusStr) : null;
        final String designBannerUrl = reader.readString($responseFields[7]);
        final String typeStr = reader.readString($responseFields[8]);
        // Same pattern as chatStatus: a null raw type becomes a null enum and then fails the
        // constructor's check.
        final VacancyType type = typeStr != null ? VacancyType.safeValueOf(typeStr) : null;
        final boolean hot = reader.readBoolean($responseFields[9]);
        final SeekerDisliked seekerDisliked = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<SeekerDisliked>() {
          @Override
          public SeekerDisliked read(ResponseReader reader) {
            return seekerDislikedFieldMapper.map(reader);
          }
        });
        // The DATETIME adapter turns the raw value into the object stored as sortDate; the cast
        // selects the custom-type read path.
        final Object sortDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final City city = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final boolean anonymous = reader.readBoolean($responseFields[13]);
        final boolean supportApplicationWithoutResume = reader.readBoolean($responseFields[14]);
        final SeekerApplication seekerApplication = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<SeekerApplication>() {
          @Override
          public SeekerApplication read(ResponseReader reader) {
            return seekerApplicationFieldMapper.map(reader);
          }
        });
        // Each list item is read as a string and converted to a VacancyWorkType on its own.
        final List<VacancyWorkType> workTypes = reader.readList($responseFields[16], new ResponseReader.ListReader<VacancyWorkType>() {
          @Override
          public VacancyWorkType read(ResponseReader.ListItemReader listItemReader) {
            return VacancyWorkType.safeValueOf(listItemReader.readString());
          }
        });
        // Each badge item opens its own nested reader, and all items share the single
        // badgeFieldMapper.
        final List<Badge> badges = reader.readList($responseFields[17], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Medium> media = reader.readList($responseFields[18], new ResponseReader.ListReader<Medium>() {
          @Override
          public Medium read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
              @Override
              public Medium read(ResponseReader reader) {
                return mediumFieldMapper.map(reader);
              }
            });
          }
        });
        final Design design = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Design>() {
          @Override
          public Design read(ResponseReader reader) {
            return designFieldMapper.map(reader);
          }
        });
        final Company company = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        // contacts is read like the optional objects, but the constructor then requires it to be
        // non-null.
        final Contacts contacts = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Contacts>() {
          @Override
          public Contacts read(ResponseReader reader) {
            return contactsFieldMapper.map(reader);
          }
        });
        final List<Subrubric> subrubrics = reader.readList($responseFields[22], new ResponseReader.ListReader<Subrubric>() {
          @Override
          public Subrubric read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Subrubric>() {
              @Override
              public Subrubric read(ResponseReader reader) {
                return subrubricFieldMapper.map(reader);
              }
            });
          }
        });
        final Address address = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final Salary salary = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        // The arguments must stay in the constructor's parameter order; several neighbours share a
        // type (for example the three booleans hot, anonymous and
        // supportApplicationWithoutResume), so a swap would compile without error.
        return new PublishedVacancy(__typename, id, title, formApplyCustomUrl, isActive, fullDescription, chatStatus, designBannerUrl, type, hot, seekerDisliked, sortDate, city, anonymous, supportApplicationWithoutResume, seekerApplication, workTypes, badges, media, design, company, contacts, subrubrics, address, salary);
      }
    }
  }

  /**
   * Whether the current seeker has disliked the vacancy; the whole object is optional in
   * PublishedVacancy.
   */
  public static class SeekerDisliked {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDisliked", "isDisliked", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isDisliked;

    public SeekerDisliked(@NotNull String __typename, boolean isDisliked) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isDisliked = isDisliked;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isDisliked() {
      return this.isDisliked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isDisliked);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerDisliked> {
      @Override
      public SeekerDisliked map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into the primitive, so isDisliked must be present whenever the object itself is.
        final boolean isDisliked = reader.readBoolean($responseFields[1]);
        return new SeekerDisliked(__typename, isDisliked);
      }
    }
  }

  /**
   * City of the vacancy; required in PublishedVacancy, and all three of its own fields are
   * required too.
   */
  public static class City {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public City(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id passes through the ID custom scalar and is stored as a String, unlike Badge,
        // whose id is a plain int.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new City(__typename, id, name);
      }
    }
  }

  /**
   * Whether the seeker has already applied; the whole object may be null, and isApplied is
   * required within it.
   */
  public static class SeekerApplication {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isApplied", "isApplied", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isApplied;

    public SeekerApplication(@NotNull String __typename, boolean isApplied) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isApplied = isApplied;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isApplied() {
      return this.isApplied;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isApplied);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerApplication> {
      @Override
      public SeekerApplication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into the primitive, so isApplied must be present whenever the object itself is.
        final boolean isApplied = reader.readBoolean($responseFields[1]);
        return new SeekerApplication(__typename, isApplied);
      }
    }
  }

  /**
   * One entry of the vacancy's badges list. Its id is an Int field read with readInt, not the ID
   * custom type used by City and Company.
   */
  public static class Badge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    public Badge(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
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
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt's Integer is unboxed here, so a null id fails on this line.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Badge(__typename, id, name);
      }
    }
  }

  /**
   * One media entry: url is required, description is optional.
   */
  public static class Medium {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    final String description;

    /**
     * description may be null; url is checked.
     */
    public Medium(@NotNull String __typename, @NotNull String url, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.description = description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String url() {
      return this.url;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], description);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Medium> {
      @Override
      public Medium map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        return new Medium(__typename, url, description);
      }
    }
  }

  /**
   * Visual design of the vacancy page. Both headerInfo and footerInfo are optional, so a Design
   * may carry only its type name.
   */
  public static class Design {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("headerInfo", "headerInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("footerInfo", "footerInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final HeaderInfo headerInfo;

    final FooterInfo footerInfo;

    public Design(@NotNull String __typename, HeaderInfo headerInfo, FooterInfo footerInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.headerInfo = headerInfo;
      this.footerInfo = footerInfo;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public HeaderInfo headerInfo() {
      return this.headerInfo;
    }

    public FooterInfo footerInfo() {
      return this.footerInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Guarded because both parts are optional.
          writer.writeObject($responseFields[1], headerInfo != null ? headerInfo.marshaller() : null);
          writer.writeObject($responseFields[2], footerInfo != null ? footerInfo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Design> {
      final HeaderInfo.Mapper headerInfoFieldMapper = new HeaderInfo.Mapper();

      final FooterInfo.Mapper footerInfoFieldMapper = new FooterInfo.Mapper();

      @Override
      public Design map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final HeaderInfo headerInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<HeaderInfo>() {
          @Override
          public HeaderInfo read(ResponseReader reader) {
            return headerInfoFieldMapper.map(reader);
          }
        });
        final FooterInfo footerInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<FooterInfo>() {
          @Override
          public FooterInfo read(ResponseReader reader) {
            return footerInfoFieldMapper.map(reader);
          }
        });
        return new Design(__typename, headerInfo, footerInfo);
      }
    }
  }

  /**
   * Header part of the design, holding an optional list of media items.
   */
  public static class HeaderInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mediaItems", "mediaItems", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<MediaItem> mediaItems;

    /**
     * mediaItems is optional and stored as given, so it may be null.
     */
    public HeaderInfo(@NotNull String __typename, List<MediaItem> mediaItems) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaItems = mediaItems;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public List<MediaItem> mediaItems() {
      return this.mediaItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast back to MediaItem and written through its own marshaller.
          writer.writeList($responseFields[1], mediaItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MediaItem) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<HeaderInfo> {
      final MediaItem.Mapper mediaItemFieldMapper = new MediaItem.Mapper();

      @Override
      public HeaderInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Every list item gets its own nested reader, and all items share mediaItemFieldMapper.
        final List<MediaItem> mediaItems = reader.readList($responseFields[1], new ResponseReader.ListReader<MediaItem>() {
          @Override
          public MediaItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaItem>() {
              @Override
              public MediaItem read(ResponseReader reader) {
                return mediaItemFieldMapper.map(reader);
              }
            });
          }
        });
        return new HeaderInfo(__typename, mediaItems);
      }
    }
  }

  /**
   * A header media item whose url is itself optional, unlike Medium's required url.
   */
  public static class MediaItem {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    public MediaItem(@NotNull String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MediaItem> {
      @Override
      public MediaItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new MediaItem(__typename, url);
      }
    }
  }

  /**
   * Footer part of the design, with an optional image URL.
   */
  public static class FooterInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageUrl;

    public FooterInfo(@NotNull String __typename, String imageUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageUrl = imageUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FooterInfo> {
      @Override
      public FooterInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageUrl = reader.readString($responseFields[1]);
        return new FooterInfo(__typename, imageUrl);
      }
    }
  }

  /**
   * Employer shown with the vacancy. Only __typename, id and name are checked for null; isVerified
   * is a primitive; the rest may be null.
   */
  public static class Company {
    /**
     * Nine entries, indices 0 to 8. Index 1 is an ID custom type, and branch, honors and
     * miniProfile (6 to 8) are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("companyUrl", "companyUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("branch", "branch", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("honors", "honors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("miniProfile", "miniProfile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String logoUrl;

    final boolean isVerified;

    final String companyUrl;

    final Branch branch;

    final List<Honor> honors;

    final MiniProfile miniProfile;

    /**
     * logoUrl, companyUrl, branch, honors and miniProfile are stored without checks; callers must
     * allow each to be null.
     */
    public Company(@NotNull String __typename, @NotNull String id, @NotNull String name, String logoUrl, boolean isVerified, String companyUrl, Branch branch, List<Honor> honors, MiniProfile miniProfile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.logoUrl = logoUrl;
      this.isVerified = isVerified;
      this.companyUrl = companyUrl;
      this.branch = branch;
      this.honors = honors;
      this.miniProfile = miniProfile;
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

    public String logoUrl() {
      return this.logoUrl;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    public String companyUrl() {
      return this.companyUrl;
    }

    public Branch branch() {
      return this.branch;
    }

    public List<Honor> honors() {
      return this.honors;
    }

    public MiniProfile miniProfile() {
      return this.miniProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], logoUrl);
          writer.writeBoolean($responseFields[4], isVerified);
          writer.writeString($responseFields[5], companyUrl);
          writer.writeObject($responseFields[6], branch != null ? branch.marshaller() : null);
          // Each honor is written as a nested object through its own marshaller.
          writer.writeList($responseFields[7], honors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Honor) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[8], miniProfile != null ? miniProfile.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      /**
       * The three child mappers are created once per Company.Mapper and reused for every list
       * item.
       */
      final Branch.Mapper branchFieldMapper = new Branch.Mapper();

      final Honor.Mapper honorFieldMapper = new Honor.Mapper();

      final MiniProfile.Mapper miniProfileFieldMapper = new MiniProfile.Mapper();

      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String logoUrl = reader.readString($responseFields[3]);
        // Unboxed into the primitive, so a null isVerified fails on this line.
        final boolean isVerified = reader.readBoolean($responseFields[4]);
        final String companyUrl = reader.readString($responseFields[5]);
        final Branch branch = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Branch>() {
          @Override
          public Branch read(ResponseReader reader) {
            return branchFieldMapper.map(reader);
          }
        });
        // honors is read item by item, each through a nested reader handed to the shared
        // honorFieldMapper.
        final List<Honor> honors = reader.readList($responseFields[7], new ResponseReader.ListReader<Honor>() {
          @Override
          public Honor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Honor>() {
              @Override
              public Honor read(ResponseReader reader) {
                return honorFieldMapper.map(reader);
              }
            });
          }
        });
        final MiniProfile miniProfile = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<MiniProfile>() {
          @Override
          public MiniProfile read(ResponseReader reader) {
            return miniProfileFieldMapper.map(reader);
          }
        });
        return new Company(__typename, id, name, logoUrl, isVerified, companyUrl, branch, honors, miniProfile);
      }
    }
  }

  /**
   * Industry branch of the company; the object is optional, but its name is required.
   */
  public static class Branch {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Branch(@NotNull String __typename, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<Branch> {
      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Branch(__typename, name);
      }
    }
  }

  /**
   * One company honor; its badge is optional and uses Badge1, a different class from the vacancy's
   * Badge.
   */
  public static class Honor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Badge1 badge;

    public Honor(@NotNull String __typename, Badge1 badge) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge = badge;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Badge1 badge() {
      return this.badge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing badge is written as a null marshaller.
          writer.writeObject($responseFields[1], badge != null ? badge.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Honor> {
      final Badge1.Mapper badge1FieldMapper = new Badge1.Mapper();

      @Override
      public Honor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Badge1 badge = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Badge1>() {
          @Override
          public Badge1 read(ResponseReader reader) {
            return badge1FieldMapper.map(reader);
          }
        });
        return new Honor(__typename, badge);
      }
    }
  }

  /**
   * Badge of a company honor: an icon URL, a required list of location enums and a favorite flag,
   * all required.
   */
  public static class Badge1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String iconUrl;

    final List<CompanyHonorsBadgeLocationEnum> locations;

    final boolean isFavorite;

    public Badge1(@NotNull String __typename, @NotNull String iconUrl, @NotNull List<CompanyHonorsBadgeLocationEnum> locations, boolean isFavorite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = Utils.checkNotNull(iconUrl, "iconUrl == null");
      this.locations = Utils.checkNotNull(locations, "locations == null");
      this.isFavorite = isFavorite;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String iconUrl() {
      return this.iconUrl;
    }

    public @NotNull List<CompanyHonorsBadgeLocationEnum> locations() {
      return this.locations;
    }

    public boolean isFavorite() {
      return this.isFavorite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // Each location enum is written as its raw string.
          writer.writeList($responseFields[2], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((CompanyHonorsBadgeLocationEnum) item).rawValue());
              }
            }
          });
          writer.writeBoolean($responseFields[3], isFavorite);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Badge1> {
      @Override
      public Badge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // Each location is read as a string and converted through safeValueOf; the list as a whole
        // is required by the constructor.
        final List<CompanyHonorsBadgeLocationEnum> locations = reader.readList($responseFields[2], new ResponseReader.ListReader<CompanyHonorsBadgeLocationEnum>() {
          @Override
          public CompanyHonorsBadgeLocationEnum read(ResponseReader.ListItemReader listItemReader) {
            return CompanyHonorsBadgeLocationEnum.safeValueOf(listItemReader.readString());
          }
        });
        // Unboxed into the primitive, so isFavorite must be present.
        final boolean isFavorite = reader.readBoolean($responseFields[3]);
        return new Badge1(__typename, iconUrl, locations, isFavorite);
      }
    }
  }

  /**
   * Optional company profile block. Only __typename and isEnabled are always present; benefits,
   * images, staffSize, years and description may each be null.
   */
  public static class MiniProfile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isEnabled", "isEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("benefits", "benefits", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("staffSize", "staffSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("years", "years", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isEnabled;

    final List<Benefit> benefits;

    final List<String> images;

    final StaffSize staffSize;

    /**
     * Boxed Integer, because years is optional and null has to survive; compare Badge.id, which is
     * a primitive.
     */
    final Integer years;

    final String description;

    /**
     * Only __typename is checked; every list and object argument may be null.
     */
    public MiniProfile(@NotNull String __typename, boolean isEnabled, List<Benefit> benefits, List<String> images, StaffSize staffSize, Integer years, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isEnabled = isEnabled;
      this.benefits = benefits;
      this.images = images;
      this.staffSize = staffSize;
      this.years = years;
      this.description = description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isEnabled() {
      return this.isEnabled;
    }

    public List<Benefit> benefits() {
      return this.benefits;
    }

    public List<String> images() {
      return this.images;
    }

    public StaffSize staffSize() {
      return this.staffSize;
    }

    public Integer years() {
      return this.years;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isEnabled);
          writer.writeList($responseFields[2], benefits, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Benefit) item).marshaller());
              }
            }
          });
          // images is a list of plain strings, so items are cast to String and written directly.
          writer.writeList($responseFields[3], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeObject($responseFields[4], staffSize != null ? staffSize.marshaller() : null);
          // writeInt takes the boxed years, so a null value is passed on as null.
          writer.writeInt($responseFields[5], years);
          writer.writeString($responseFields[6], description);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MiniProfile> {
      final Benefit.Mapper benefitFieldMapper = new Benefit.Mapper();

      final StaffSize.Mapper staffSizeFieldMapper = new StaffSize.Mapper();

      @Override
      public MiniProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isEnabled = reader.readBoolean($responseFields[1]);
        // Benefits are nested objects read through the shared benefitFieldMapper.
        final List<Benefit> benefits = reader.readList($responseFields[2], new ResponseReader.ListReader<Benefit>() {
          @Override
          public Benefit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Benefit>() {
              @Override
              public Benefit read(ResponseReader reader) {
                return benefitFieldMapper.map(reader);
              }
            });
          }
        });
        // Image entries are read as plain strings, with no nested reader.
        final List<String> images = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final StaffSize staffSize = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<StaffSize>() {
          @Override
          public StaffSize read(ResponseReader reader) {
            return staffSizeFieldMapper.map(reader);
          }
        });
        // Kept as Integer with no unboxing, so a missing years stays null.
        final Integer years = reader.readInt($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        return new MiniProfile(__typename, isEnabled, benefits, images, staffSize, years, description);
      }
    }
  }

  /**
   * One company benefit; all three fields are required, and id goes through the ID custom scalar.
   */
  public static class Benefit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public Benefit(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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

    public static final class Mapper implements ResponseFieldMapper<Benefit> {
      @Override
      public Benefit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast selects the custom-type read path for the ID scalar.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Benefit(__typename, id, name);
      }
    }
  }

  /**
   * Staff-size label for the company; the object is optional, but its name is required.
   */
  public static class StaffSize {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public StaffSize(@NotNull String __typename, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<StaffSize> {
      @Override
      public StaffSize map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new StaffSize(__typename, name);
      }
    }
  }

  /**
   * Contact block of the vacancy. It is required in PublishedVacancy, and within it only phones is
   * required; name, photo and socials may be null.
   */
  public static class Contacts {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("phones", "phones", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("socials", "socials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String photo;

    final List<String> phones;

    final List<String> socials;

    /**
     * phones must be non-null, though it may be empty; socials is stored as given.
     */
    public Contacts(@NotNull String __typename, String name, String photo, @NotNull List<String> phones, List<String> socials) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.photo = photo;
      this.phones = Utils.checkNotNull(phones, "phones == null");
      this.socials = socials;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String photo() {
      return this.photo;
    }

    public @NotNull List<String> phones() {
      return this.phones;
    }

    public List<String> socials() {
      return this.socials;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], photo);
          // Both lists hold plain strings and are written item by item with a cast to String.
          writer.writeList($responseFields[3], phones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[4], socials, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Contacts> {
      @Override
      public Contacts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String photo = reader.readString($responseFields[2]);
        // Each phone entry is read as a plain string.
        final List<String> phones = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> socials = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Contacts(__typename, name, photo, phones, socials);
      }
    }
  }

  /**
   * A subrubric of the vacancy, holding a required list of external courses whose items may have
   * different concrete types.
   */
  public static class Subrubric {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("externalCourses", "externalCourses", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final List<ExternalCourse> externalCourses;

    /**
     * externalCourses must be non-null; an empty list passes the check.
     */
    public Subrubric(@NotNull String __typename, @NotNull String name, @NotNull List<ExternalCourse> externalCourses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.externalCourses = Utils.checkNotNull(externalCourses, "externalCourses == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull List<ExternalCourse> externalCourses() {
      return this.externalCourses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeList($responseFields[2], externalCourses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each course is written through whichever implementation the Mapper created, so a
                // Prometheus course also writes its url.
                listItemWriter.writeObject(((ExternalCourse) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Subrubric> {
      final ExternalCourse.Mapper externalCourseFieldMapper = new ExternalCourse.Mapper();

      @Override
      public Subrubric map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Each item is read through ExternalCourse.Mapper, which decides per item which concrete
        // class to build.
        final List<ExternalCourse> externalCourses = reader.readList($responseFields[2], new ResponseReader.ListReader<ExternalCourse>() {
          @Override
          public ExternalCourse read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExternalCourse>() {
              @Override
              public ExternalCourse read(ResponseReader reader) {
                return externalCourseFieldMapper.map(reader);
              }
            });
          }
        });
        return new Subrubric(__typename, name, externalCourses);
      }
    }
  }

  /**
   * Common type of the items in externalCourses. Every implementation exposes its type name and a
   * marshaller, and ExternalCourse.Mapper picks the implementation from the response.
   */
  public interface ExternalCourse {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<ExternalCourse> {
      /**
       * The type condition restricts this fragment entry to objects whose __typename is
       * PrometheusExternalCourse, the type named by the inline fragment in the document.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"PrometheusExternalCourse"})))
      };

      final AsPrometheusExternalCourse.Mapper asPrometheusExternalCourseFieldMapper = new AsPrometheusExternalCourse.Mapper();

      final AsExternalCourse.Mapper asExternalCourseFieldMapper = new AsExternalCourse.Mapper();

      /**
       * First tries the PrometheusExternalCourse branch, where readFragment yields null unless the
       * type condition matches. For example, an item with __typename PrometheusExternalCourse
       * becomes AsPrometheusExternalCourse carrying its url, while an item of any other type
       * becomes AsExternalCourse with only its type name.
       */
      @Override
      public ExternalCourse map(ResponseReader reader) {
        final AsPrometheusExternalCourse asPrometheusExternalCourse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsPrometheusExternalCourse>() {
          @Override
          public AsPrometheusExternalCourse read(ResponseReader reader) {
            return asPrometheusExternalCourseFieldMapper.map(reader);
          }
        });
        if (asPrometheusExternalCourse != null) {
          return asPrometheusExternalCourse;
        }
        // The fallback reads the same object through the same reader, keeping only __typename.
        return asExternalCourseFieldMapper.map(reader);
      }
    }
  }

  /**
   * Course selected through the inline fragment; its url is required.
   */
  public static class AsPrometheusExternalCourse implements ExternalCourse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    public AsPrometheusExternalCourse(@NotNull String __typename, @NotNull String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // url is checked, so a course of this type without a url fails to map.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String url() {
      return this.url;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsPrometheusExternalCourse> {
      @Override
      public AsPrometheusExternalCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new AsPrometheusExternalCourse(__typename, url);
      }
    }
  }

  /**
   * Fallback for any course type other than PrometheusExternalCourse; it keeps only the type name,
   * because nothing else is selected for such types.
   */
  public static class AsExternalCourse implements ExternalCourse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsExternalCourse(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsExternalCourse> {
      @Override
      public AsExternalCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsExternalCourse(__typename);
      }
    }
  }

  /**
   * Street address of the vacancy. Every field except __typename may be null, and the coordinates
   * come from DECIMAL custom scalars.
   */
  public static class Address {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.DECIMAL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.DECIMAL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("district", "district", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Object because the value comes from the DECIMAL adapter; the runtime class depends on the
     * ScalarTypeAdapters given to parse.
     */
    final Object latitude;

    final Object longitude;

    final District district;

    /**
     * Only __typename is checked; the coordinates and district may be null.
     */
    public Address(@NotNull String __typename, String name, Object latitude, Object longitude, District district) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.latitude = latitude;
      this.longitude = longitude;
      this.district = district;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Object latitude() {
      return this.latitude;
    }

    public Object longitude() {
      return this.longitude;
    }

    public District district() {
      return this.district;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Each coordinate is written through its DECIMAL custom-type entry, so the same adapters
          // convert it back.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], latitude);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], longitude);
          writer.writeObject($responseFields[4], district != null ? district.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Address> {
      final District.Mapper districtFieldMapper = new District.Mapper();

      @Override
      public Address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The cast selects the custom-type read path; a null coordinate stays null.
        final Object latitude = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object longitude = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final District district = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<District>() {
          @Override
          public District read(ResponseReader reader) {
            return districtFieldMapper.map(reader);
          }
        });
        return new Address(__typename, name, latitude, longitude, district);
      }
    }
  }

  /**
   * District of an address; optional within Address, but with a required name.
   */
  public static class District {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public District(@NotNull String __typename, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<District> {
      @Override
      public District map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new District(__typename, name);
      }
    }
  }

  /**
   * Salary details. All three amounts are boxed Integers and may be null, for example a range sent
   * as amountFrom and amountTo with amount null. The class stores whichever values arrive and
   * derives none from the others.
   */
  public static class Salary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer amount;

    final Integer amountFrom;

    final Integer amountTo;

    final String comment;

    public Salary(@NotNull String __typename, Integer amount, Integer amountFrom, Integer amountTo, String comment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountFrom = amountFrom;
      this.amountTo = amountTo;
      this.comment = comment;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Integer amount() {
      return this.amount;
    }

    public Integer amountFrom() {
      return this.amountFrom;
    }

    public Integer amountTo() {
      return this.amountTo;
    }

    public String comment() {
      return this.comment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed values, so missing amounts are passed on as null.
          writer.writeInt($responseFields[1], amount);
          writer.writeInt($responseFields[2], amountFrom);
          writer.writeInt($responseFields[3], amountTo);
          writer.writeString($responseFields[4], comment);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept as Integer with no unboxing, so each absent amount stays null instead of failing.
        final Integer amount = reader.readInt($responseFields[1]);
        final Integer amountFrom = reader.readInt($responseFields[2]);
        final Integer amountTo = reader.readInt($responseFields[3]);
        final String comment = reader.readString($responseFields[4]);
        return new Salary(__typename, amount, amountFrom, amountTo, comment);
      }
    }
  }
}
