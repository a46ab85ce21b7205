/*
 * Fetches one apply by ID and maps its covering letter, questionnaire answers and resume into
 * nested immutable objects. The constructor or Builder wraps applyId in Variables, which writes it
 * as an ID custom scalar. On parse, Data.Mapper reads apply, and each class's Mapper reads its
 * $responseFields by index, delegating nested objects and list items to child mappers it holds.
 * QuestionSnapshot and Resume are chosen by type-conditioned fragments tried in a fixed order,
 * with a fallback class for any other __typename. Each marshaller writes fields back by the same
 * indices.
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

import ua.melrivel.app.type.ApplyContactLinkType;
import ua.melrivel.app.type.Currency;
import ua.melrivel.app.type.CustomType;

/**
 * The resume, covering letter and questionnaire answers sent with one apply.
 */
public final class GetApplyResumeQuery implements Query<GetApplyResumeQuery.Data, GetApplyResumeQuery.Data, GetApplyResumeQuery.Variables> {
  /**
   * Returned by operationId() and handed to the request composer with this operation; it does not
   * vary with applyId.
   */
  public static final String OPERATION_ID = "c8a61dacfe7975905c762a180030b38f3cbc4abe8b957655d98a8e771bbee8d4";

  /**
   * Declares one non-null ID variable, applyId, and nests the selection up to several levels under
   * apply. The inline fragments on questionSnapshot and resume are mirrored one for one by the
   * QuestionSnapshot and Resume mappers and their implementing classes, so a fragment added here
   * needs a matching class, a $responseFields entry and a branch in that mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetApplyResume($applyId: ID!) {\n"
        + "  apply(id: $applyId) {\n"
        + "    __typename\n"
        + "    coveringLetter {\n"
        + "      __typename\n"
        + "      text\n"
        + "    }\n"
        + "    questionnaireAnswersSummary {\n"
        + "      __typename\n"
        + "      answers {\n"
        + "        __typename\n"
        + "        questionSnapshot {\n"
        + "          __typename\n"
        + "          ... on QuestionnaireEssayItem {\n"
        + "            __typename\n"
        + "            question\n"
        + "          }\n"
        + "          ... on QuestionnaireSelectItem {\n"
        + "            __typename\n"
        + "            question\n"
        + "          }\n"
        + "          ... on QuestionnaireExperienceItem {\n"
        + "            __typename\n"
        + "            question\n"
        + "          }\n"
        + "          ... on QuestionnaireLanguageItem {\n"
        + "            __typename\n"
        + "            question\n"
        + "          }\n"
        + "        }\n"
        + "        givenAnswers\n"
        + "      }\n"
        + "    }\n"
        + "    resume {\n"
        + "      __typename\n"
        + "      ... on ApplyProfResume {\n"
        + "        __typename\n"
        + "        fullName\n"
        + "        age\n"
        + "        photoUrl\n"
        + "        city {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        desiredPosition {\n"
        + "          __typename\n"
        + "          title\n"
        + "          salary {\n"
        + "            __typename\n"
        + "            amount\n"
        + "            currency\n"
        + "          }\n"
        + "        }\n"
        + "        experiences {\n"
        + "          __typename\n"
        + "          position\n"
        + "          companyTitle\n"
        + "          companyBranch {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "          }\n"
        + "          begin\n"
        + "          end\n"
        + "          description\n"
        + "        }\n"
        + "        generalEducations {\n"
        + "          __typename\n"
        + "          institutionTitle\n"
        + "          location\n"
        + "          speciality\n"
        + "          yearOfGraduation\n"
        + "        }\n"
        + "        additionalEducations {\n"
        + "          __typename\n"
        + "          institutionTitle\n"
        + "          location\n"
        + "          description\n"
        + "          yearOfGraduation\n"
        + "        }\n"
        + "        languageSkills {\n"
        + "          __typename\n"
        + "          language {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "          }\n"
        + "          level {\n"
        + "            __typename\n"
        + "            id\n"
        + "          }\n"
        + "          certificate\n"
        + "          canPassInterview\n"
        + "        }\n"
        + "        skillsSummary\n"
        + "        infos {\n"
        + "          __typename\n"
        + "          title\n"
        + "          description\n"
        + "        }\n"
        + "        relocations {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        contacts {\n"
        + "          __typename\n"
        + "          phones {\n"
        + "            __typename\n"
        + "            value\n"
        + "            confirmed\n"
        + "          }\n"
        + "          socials {\n"
        + "            __typename\n"
        + "            type\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      ... on ApplyAttachResume {\n"
        + "        __typename\n"
        + "        fullName\n"
        + "        photoUrl\n"
        + "        previewFileUrl\n"
        + "        contacts {\n"
        + "          __typename\n"
        + "          phones {\n"
        + "            __typename\n"
        + "            value\n"
        + "            confirmed\n"
        + "          }\n"
        + "          emails {\n"
        + "            __typename\n"
        + "            value\n"
        + "            confirmed\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      ... on ApplyEmptyResume {\n"
        + "        __typename\n"
        + "        fullName\n"
        + "        contacts {\n"
        + "          __typename\n"
        + "          phones {\n"
        + "            __typename\n"
        + "            value\n"
        + "            confirmed\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string equals the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetApplyResume";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the operation's variables are fixed for
   * its whole life.
   */
  private final GetApplyResumeQuery.Variables variables;

  /**
   * applyId must be non-null; the check runs before Variables exists, so marshalling never meets a
   * null ID.
   */
  public GetApplyResumeQuery(@NotNull String applyId) {
    Utils.checkNotNull(applyId, "applyId == null");
    variables = new GetApplyResumeQuery.Variables(applyId);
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
  public GetApplyResumeQuery.Data wrapData(GetApplyResumeQuery.Data data) {
    return data;
  }

  @Override
  public GetApplyResumeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetApplyResumeQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, which builds its whole tree of child mappers once and
    // reuses them for every nested object and list item in that parse.
    return new GetApplyResumeQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetApplyResumeQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON body and hands the data object
    // to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetApplyResumeQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetApplyResumeQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetApplyResumeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false disables automatic persisted queries and true puts QUERY_DOCUMENT into the body; the
    // overload below repeats these flags with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for instance sending the operation id without the
    // document when withQueryDocument is false.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Remains null until applyId(...) is set; build() enforces that it was.
     */
    private String applyId;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check is deferred to build().
     */
    public Builder applyId(@NotNull String applyId) {
      this.applyId = applyId;
      return this;
    }

    public GetApplyResumeQuery build() {
      // A missing applyId fails here, and the constructor then repeats the same check.
      Utils.checkNotNull(applyId, "applyId == null");
      return new GetApplyResumeQuery(applyId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String applyId;

    /**
     * Transient, insertion-ordered map from variable name to value; it holds the same string as
     * the applyId field, under the key declared in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String applyId) {
      this.applyId = applyId;
      this.valueMap.put("applyId", applyId);
    }

    public String applyId() {
      return applyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot change the variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes applyId through the ID custom scalar, so the adapter registered for
          // CustomType.ID in the ScalarTypeAdapters given to composeRequestBody decides its JSON
          // form.
          writer.writeCustom("applyId", CustomType.ID, applyId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's "id" argument is bound to the operation variable applyId rather than to a
     * literal, and true marks apply as nullable, which is why Data and its marshaller accept a
     * null apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("apply", "apply", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "applyId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the apply field is declared nullable; every caller of apply() has to
     * check.
     */
    final Apply apply;

    public Data(Apply apply) {
      this.apply = apply;
    }

    public Apply apply() {
      return this.apply;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing apply is written as a null object rather than calling a marshaller on it.
          writer.writeObject($responseFields[0], apply != null ? apply.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Apply.Mapper applyFieldMapper = new Apply.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is built by the single Apply.Mapper owned by this Data.Mapper.
        final Apply apply = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Apply>() {
          @Override
          public Apply read(ResponseReader reader) {
            return applyFieldMapper.map(reader);
          }
        });
        return new Data(apply);
      }
    }
  }

  public static class Apply {
    /**
     * The index order here is shared by Apply.Mapper and the marshaller. __typename is required
     * while the three nested objects are nullable, which is why only __typename is checked in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coveringLetter", "coveringLetter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("questionnaireAnswersSummary", "questionnaireAnswersSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resume", "resume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CoveringLetter coveringLetter;

    final QuestionnaireAnswersSummary questionnaireAnswersSummary;

    final Resume resume;

    /**
     * A null covering letter, questionnaire summary or resume is a valid state that callers must
     * handle; only __typename is enforced.
     */
    public Apply(@NotNull String __typename, CoveringLetter coveringLetter, QuestionnaireAnswersSummary questionnaireAnswersSummary, Resume resume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coveringLetter = coveringLetter;
      this.questionnaireAnswersSummary = questionnaireAnswersSummary;
      this.resume = resume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public CoveringLetter coveringLetter() {
      return this.coveringLetter;
    }

    public QuestionnaireAnswersSummary questionnaireAnswersSummary() {
      return this.questionnaireAnswersSummary;
    }

    public Resume resume() {
      return this.resume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order and passes null for each absent nested object
          // instead of calling its marshaller.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], coveringLetter != null ? coveringLetter.marshaller() : null);
          writer.writeObject($responseFields[2], questionnaireAnswersSummary != null ? questionnaireAnswersSummary.marshaller() : null);
          writer.writeObject($responseFields[3], resume != null ? resume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Apply> {
      /**
       * Child mappers are created once per Apply.Mapper and reused for every apply it reads.
       */
      final CoveringLetter.Mapper coveringLetterFieldMapper = new CoveringLetter.Mapper();

      final QuestionnaireAnswersSummary.Mapper questionnaireAnswersSummaryFieldMapper = new QuestionnaireAnswersSummary.Mapper();

      final Resume.Mapper resumeFieldMapper = new Resume.Mapper();

      @Override
      public Apply map(ResponseReader reader) {
        // Reads in the same index order the marshaller writes, delegating each nested object to
        // the mapper held for it.
        final String __typename = reader.readString($responseFields[0]);
        final CoveringLetter coveringLetter = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CoveringLetter>() {
          @Override
          public CoveringLetter read(ResponseReader reader) {
            return coveringLetterFieldMapper.map(reader);
          }
        });
        final QuestionnaireAnswersSummary questionnaireAnswersSummary = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<QuestionnaireAnswersSummary>() {
          @Override
          public QuestionnaireAnswersSummary read(ResponseReader reader) {
            return questionnaireAnswersSummaryFieldMapper.map(reader);
          }
        });
        // The resume mapper decides which Resume class to build from the object's __typename, so
        // the field may hold any of the four implementing classes.
        final Resume resume = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Resume>() {
          @Override
          public Resume read(ResponseReader reader) {
            return resumeFieldMapper.map(reader);
          }
        });
        return new Apply(__typename, coveringLetter, questionnaireAnswersSummary, resume);
      }
    }
  }

  public static class CoveringLetter {
    /**
     * text is nullable, so a covering letter may carry only its __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String text;

    /**
     * Only __typename is checked; text may be null.
     */
    public CoveringLetter(@NotNull String __typename, String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CoveringLetter> {
      @Override
      public CoveringLetter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // text is read as a nullable string and passed on unchanged.
        final String text = reader.readString($responseFields[1]);
        return new CoveringLetter(__typename, text);
      }
    }
  }

  public static class QuestionnaireAnswersSummary {
    /**
     * answers is declared non-null, so the list must be present, though it may be empty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds answers in the order the response listed them; no sorting or de-duplication is done.
     */
    final List<Answer> answers;

    /**
     * Both fields are required; a missing answers list fails the check here.
     */
    public QuestionnaireAnswersSummary(@NotNull String __typename, @NotNull List<Answer> answers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.answers = Utils.checkNotNull(answers, "answers == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Answer> answers() {
      return this.answers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Answer writes itself through its own marshaller inside the list; the cast holds
          // because the list was typed List<Answer> when it was stored.
          writer.writeList($responseFields[1], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Answer) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<QuestionnaireAnswersSummary> {
      final Answer.Mapper answerFieldMapper = new Answer.Mapper();

      @Override
      public QuestionnaireAnswersSummary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object by the shared Answer.Mapper, so the answers keep the
        // response order.
        final List<Answer> answers = reader.readList($responseFields[1], new ResponseReader.ListReader<Answer>() {
          @Override
          public Answer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
              @Override
              public Answer read(ResponseReader reader) {
                return answerFieldMapper.map(reader);
              }
            });
          }
        });
        return new QuestionnaireAnswersSummary(__typename, answers);
      }
    }
  }

  public static class Answer {
    /**
     * Every field of an answer is required: the type name, the question snapshot and the list of
     * given answers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("questionSnapshot", "questionSnapshot", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("givenAnswers", "givenAnswers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final QuestionSnapshot questionSnapshot;

    /**
     * The answer texts as strings; for a multi-choice question there may be several, and for an
     * unanswered one the list may be empty.
     */
    final List<String> givenAnswers;

    /**
     * All three arguments are checked; an empty givenAnswers list is allowed, a null one is not.
     */
    public Answer(@NotNull String __typename, @NotNull QuestionSnapshot questionSnapshot, @NotNull List<String> givenAnswers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.questionSnapshot = Utils.checkNotNull(questionSnapshot, "questionSnapshot == null");
      this.givenAnswers = Utils.checkNotNull(givenAnswers, "givenAnswers == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull QuestionSnapshot questionSnapshot() {
      return this.questionSnapshot;
    }

    public @NotNull List<String> givenAnswers() {
      return this.givenAnswers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // questionSnapshot is non-null by construction, so its marshaller is called directly
          // with no null guard.
          writer.writeObject($responseFields[1], questionSnapshot.marshaller());
          // Given answers are plain strings, written one per list item in stored order.
          writer.writeList($responseFields[2], givenAnswers, new ResponseWriter.ListWriter() {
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

    public static final class Mapper implements ResponseFieldMapper<Answer> {
      final QuestionSnapshot.Mapper questionSnapshotFieldMapper = new QuestionSnapshot.Mapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The snapshot mapper picks the concrete QuestionSnapshot class, so this field may hold
        // any of five implementing classes.
        final QuestionSnapshot questionSnapshot = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<QuestionSnapshot>() {
          @Override
          public QuestionSnapshot read(ResponseReader reader) {
            return questionSnapshotFieldMapper.map(reader);
          }
        });
        // Each answer item is read as a string and collected in response order.
        final List<String> givenAnswers = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Answer(__typename, questionSnapshot, givenAnswers);
      }
    }
  }

  /**
   * Common face of the question snapshot variants. Callers that need the question text must check
   * the concrete class, since the fallback variant AsQuestionnaireItem has no question field.
   */
  public interface QuestionSnapshot {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<QuestionSnapshot> {
      /**
       * Four fragment fields, all keyed by __typename and each guarded by one type condition; the
       * index of each must match the order of the readFragment calls in map().
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"QuestionnaireEssayItem"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"QuestionnaireSelectItem"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"QuestionnaireExperienceItem"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"QuestionnaireLanguageItem"})))
      };

      /**
       * One mapper per variant, created once per snapshot mapper and reused across all answers.
       */
      final AsQuestionnaireEssayItem.Mapper asQuestionnaireEssayItemFieldMapper = new AsQuestionnaireEssayItem.Mapper();

      final AsQuestionnaireSelectItem.Mapper asQuestionnaireSelectItemFieldMapper = new AsQuestionnaireSelectItem.Mapper();

      final AsQuestionnaireExperienceItem.Mapper asQuestionnaireExperienceItemFieldMapper = new AsQuestionnaireExperienceItem.Mapper();

      final AsQuestionnaireLanguageItem.Mapper asQuestionnaireLanguageItemFieldMapper = new AsQuestionnaireLanguageItem.Mapper();

      /**
       * Fallback mapper for a snapshot whose __typename matches none of the four fragments.
       */
      final AsQuestionnaireItem.Mapper asQuestionnaireItemFieldMapper = new AsQuestionnaireItem.Mapper();

      @Override
      public QuestionSnapshot map(ResponseReader reader) {
        // readFragment yields null when the object's __typename does not meet the fragment's type
        // condition, which lets control fall through to the next variant.
        final AsQuestionnaireEssayItem asQuestionnaireEssayItem = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsQuestionnaireEssayItem>() {
          @Override
          public AsQuestionnaireEssayItem read(ResponseReader reader) {
            return asQuestionnaireEssayItemFieldMapper.map(reader);
          }
        });
        // The first matching fragment returns at once, so the order of these checks decides the
        // result and the later fragments are not read.
        if (asQuestionnaireEssayItem != null) {
          return asQuestionnaireEssayItem;
        }
        final AsQuestionnaireSelectItem asQuestionnaireSelectItem = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsQuestionnaireSelectItem>() {
          @Override
          public AsQuestionnaireSelectItem read(ResponseReader reader) {
            return asQuestionnaireSelectItemFieldMapper.map(reader);
          }
        });
        if (asQuestionnaireSelectItem != null) {
          return asQuestionnaireSelectItem;
        }
        final AsQuestionnaireExperienceItem asQuestionnaireExperienceItem = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsQuestionnaireExperienceItem>() {
          @Override
          public AsQuestionnaireExperienceItem read(ResponseReader reader) {
            return asQuestionnaireExperienceItemFieldMapper.map(reader);
          }
        });
        if (asQuestionnaireExperienceItem != null) {
          return asQuestionnaireExperienceItem;
        }
        final AsQuestionnaireLanguageItem asQuestionnaireLanguageItem = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsQuestionnaireLanguageItem>() {
          @Override
          public AsQuestionnaireLanguageItem read(ResponseReader reader) {
            return asQuestionnaireLanguageItemFieldMapper.map(reader);
          }
        });
        if (asQuestionnaireLanguageItem != null) {
          return asQuestionnaireLanguageItem;
        }
        // Reached only when none of the four fragments matched; the result keeps just the
        // __typename, so an unknown question kind is still read instead of failing.
        return asQuestionnaireItemFieldMapper.map(reader);
      }
    }
  }

  public static class AsQuestionnaireEssayItem implements QuestionSnapshot {
    /**
     * The essay variant adds a required question string to __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String question;

    /**
     * Cached toString result, built on first use; volatile so a value written by one thread is
     * seen by others, and a race only builds the same string twice.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Raised after $hashCode is stored; because both are volatile, a thread that sees true also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, which lets equals and hashCode use them without null checks.
     */
    public AsQuestionnaireEssayItem(@NotNull String __typename, @NotNull String question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.question = Utils.checkNotNull(question, "question == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String question() {
      return this.question;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], question);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text once, for example AsQuestionnaireEssayItem{__typename=A, question=B}, and
      // returns the cached copy on later calls.
      if ($toString == null) {
        $toString = "AsQuestionnaireEssayItem{"
          + "__typename=" + __typename + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Same-instance shortcut before any field comparison.
      if (o == this) {
        return true;
      }
      // Equality is by value over both fields and only against the same class, so a select item
      // with identical fields is still unequal.
      if (o instanceof AsQuestionnaireEssayItem) {
        AsQuestionnaireEssayItem that = (AsQuestionnaireEssayItem) o;
        return this.__typename.equals(that.__typename)
         && this.question.equals(that.question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash, with
      // multiplication wrapping past the int range. With __typename "A" (hash 65) the value goes
      // 1000003, then 999938, then -786380154 before the question's hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= question.hashCode();
        // The hash is stored before the flag is raised, so no reader can see the flag with a stale
        // hash; two racing threads simply compute the same value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsQuestionnaireEssayItem> {
      @Override
      public AsQuestionnaireEssayItem map(ResponseReader reader) {
        // Reads the two fields by index; a missing question fails in the constructor's null check.
        final String __typename = reader.readString($responseFields[0]);
        final String question = reader.readString($responseFields[1]);
        return new AsQuestionnaireEssayItem(__typename, question);
      }
    }
  }

  public static class AsQuestionnaireSelectItem implements QuestionSnapshot {
    /**
     * Same two required fields as the essay variant, but a separate class, so equals never matches
     * across the two.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String question;

    /**
     * Lazily built toString cache, following the same pattern as the essay variant.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are checked here, which lets equals and hashCode skip null guards.
     */
    public AsQuestionnaireSelectItem(@NotNull String __typename, @NotNull String question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.question = Utils.checkNotNull(question, "question == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String question() {
      return this.question;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], question);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then returned from the cache on every later call.
      if ($toString == null) {
        $toString = "AsQuestionnaireSelectItem{"
          + "__typename=" + __typename + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another AsQuestionnaireSelectItem with equal __typename and question counts as equal.
      if (o instanceof AsQuestionnaireSelectItem) {
        AsQuestionnaireSelectItem that = (AsQuestionnaireSelectItem) o;
        return this.__typename.equals(that.__typename)
         && this.question.equals(that.question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR scheme as the essay variant, computed once and cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsQuestionnaireSelectItem> {
      @Override
      public AsQuestionnaireSelectItem map(ResponseReader reader) {
        // Field order matches $responseFields and the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String question = reader.readString($responseFields[1]);
        return new AsQuestionnaireSelectItem(__typename, question);
      }
    }
  }

  public static class AsQuestionnaireExperienceItem implements QuestionSnapshot {
    /**
     * Experience-question variant, shaped like the other named variants with a required question.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String question;

    /**
     * Cached string, filled on the first toString call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or question, so later equals and hashCode calls cannot meet null.
     */
    public AsQuestionnaireExperienceItem(@NotNull String __typename, @NotNull String question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.question = Utils.checkNotNull(question, "question == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String question() {
      return this.question;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], question);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQuestionnaireExperienceItem{"
          + "__typename=" + __typename + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Class-specific equality: the same class with equal __typename and question.
      if (o instanceof AsQuestionnaireExperienceItem) {
        AsQuestionnaireExperienceItem that = (AsQuestionnaireExperienceItem) o;
        return this.__typename.equals(that.__typename)
         && this.question.equals(that.question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash with the same formula as the sibling variants; the flag is raised only after
      // the value is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsQuestionnaireExperienceItem> {
      @Override
      public AsQuestionnaireExperienceItem map(ResponseReader reader) {
        // Reads __typename then question and lets the constructor enforce both.
        final String __typename = reader.readString($responseFields[0]);
        final String question = reader.readString($responseFields[1]);
        return new AsQuestionnaireExperienceItem(__typename, question);
      }
    }
  }

  public static class AsQuestionnaireLanguageItem implements QuestionSnapshot {
    /**
     * Language-question variant, the fourth and last of the fragment-matched snapshot classes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String question;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required and checked here.
     */
    public AsQuestionnaireLanguageItem(@NotNull String __typename, @NotNull String question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.question = Utils.checkNotNull(question, "question == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String question() {
      return this.question;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], question);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQuestionnaireLanguageItem{"
          + "__typename=" + __typename + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another AsQuestionnaireLanguageItem with matching fields.
      if (o instanceof AsQuestionnaireLanguageItem) {
        AsQuestionnaireLanguageItem that = (AsQuestionnaireLanguageItem) o;
        return this.__typename.equals(that.__typename)
         && this.question.equals(that.question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes and caches the hash the same way as the sibling classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsQuestionnaireLanguageItem> {
      @Override
      public AsQuestionnaireLanguageItem map(ResponseReader reader) {
        // Same read order as the marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        final String question = reader.readString($responseFields[1]);
        return new AsQuestionnaireLanguageItem(__typename, question);
      }
    }
  }

  /**
   * Fallback snapshot holding only __typename; QuestionSnapshot.Mapper builds it when no fragment
   * matched, so it offers no question accessor.
   */
  public static class AsQuestionnaireItem implements QuestionSnapshot {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsQuestionnaireItem(@NotNull String __typename) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQuestionnaireItem{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the other object is also a fallback item with the same __typename.
      if (o instanceof AsQuestionnaireItem) {
        AsQuestionnaireItem that = (AsQuestionnaireItem) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One field only: with __typename "A" the hash is 1000003 XOR 65, which is 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsQuestionnaireItem> {
      @Override
      public AsQuestionnaireItem map(ResponseReader reader) {
        // Reads the single field the fallback keeps.
        final String __typename = reader.readString($responseFields[0]);
        return new AsQuestionnaireItem(__typename);
      }
    }
  }

  /**
   * Common face of the three resume variants and the fallback; callers branch on the concrete
   * class or __typename to reach the fields of each variant.
   */
  public interface Resume {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Resume> {
      /**
       * Three fragment fields keyed by __typename, one per resume variant; each index must match a
       * readFragment call in map().
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplyProfResume"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplyAttachResume"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplyEmptyResume"})))
      };

      final AsApplyProfResume.Mapper asApplyProfResumeFieldMapper = new AsApplyProfResume.Mapper();

      final AsApplyAttachResume.Mapper asApplyAttachResumeFieldMapper = new AsApplyAttachResume.Mapper();

      final AsApplyEmptyResume.Mapper asApplyEmptyResumeFieldMapper = new AsApplyEmptyResume.Mapper();

      /**
       * Fallback for any resume __typename outside the three fragments.
       */
      final AsApplyResume.Mapper asApplyResumeFieldMapper = new AsApplyResume.Mapper();

      @Override
      public Resume map(ResponseReader reader) {
        // Null when the object's __typename does not meet the ApplyProfResume condition, which
        // moves control on to the next fragment.
        final AsApplyProfResume asApplyProfResume = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsApplyProfResume>() {
          @Override
          public AsApplyProfResume read(ResponseReader reader) {
            return asApplyProfResumeFieldMapper.map(reader);
          }
        });
        // The first matching fragment returns immediately, so the later readers are not consulted.
        if (asApplyProfResume != null) {
          return asApplyProfResume;
        }
        final AsApplyAttachResume asApplyAttachResume = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsApplyAttachResume>() {
          @Override
          public AsApplyAttachResume read(ResponseReader reader) {
            return asApplyAttachResumeFieldMapper.map(reader);
          }
        });
        if (asApplyAttachResume != null) {
          return asApplyAttachResume;
        }
        final AsApplyEmptyResume asApplyEmptyResume = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsApplyEmptyResume>() {
          @Override
          public AsApplyEmptyResume read(ResponseReader reader) {
            return asApplyEmptyResumeFieldMapper.map(reader);
          }
        });
        if (asApplyEmptyResume != null) {
          return asApplyEmptyResume;
        }
        // Reached when no fragment matched; keeps only __typename so an unrecognised resume kind
        // still maps instead of failing.
        return asApplyResumeFieldMapper.map(reader);
      }
    }
  }

  public static class AsApplyProfResume implements Resume {
    /**
     * Fourteen fields read and written by index. age, city, desiredPosition, skillsSummary and
     * relocations are nullable; the experiences, generalEducations, additionalEducations,
     * languageSkills and infos lists are required, as are fullName, photoUrl and contacts.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullName", "fullName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("age", "age", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("desiredPosition", "desiredPosition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("experiences", "experiences", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("generalEducations", "generalEducations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("additionalEducations", "additionalEducations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("languageSkills", "languageSkills", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("skillsSummary", "skillsSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("infos", "infos", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("relocations", "relocations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String fullName;

    /**
     * Boxed so a missing age stays null instead of turning into 0.
     */
    final Integer age;

    final String photoUrl;

    final City city;

    final DesiredPosition desiredPosition;

    final List<Experience> experiences;

    final List<GeneralEducation> generalEducations;

    final List<AdditionalEducation> additionalEducations;

    final List<LanguageSkill> languageSkills;

    final String skillsSummary;

    final List<Info> infos;

    /**
     * The only nullable list on this resume, so callers must tell a null list from an empty one.
     */
    final List<Relocation> relocations;

    /**
     * Contacts2 is this variant's own contacts shape, with phones and socials, and is a different
     * class from the Contacts and Contacts1 used by the other variants.
     */
    final Contacts2 contacts;

    /**
     * Only the non-nullable fields are checked; null for age, city, desiredPosition, skillsSummary
     * or relocations is accepted.
     */
    public AsApplyProfResume(@NotNull String __typename, @NotNull String fullName, Integer age, @NotNull String photoUrl, City city, DesiredPosition desiredPosition, @NotNull List<Experience> experiences, @NotNull List<GeneralEducation> generalEducations, @NotNull List<AdditionalEducation> additionalEducations, @NotNull List<LanguageSkill> languageSkills, String skillsSummary, @NotNull List<Info> infos, List<Relocation> relocations, @NotNull Contacts2 contacts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fullName = Utils.checkNotNull(fullName, "fullName == null");
      this.age = age;
      this.photoUrl = Utils.checkNotNull(photoUrl, "photoUrl == null");
      this.city = city;
      this.desiredPosition = desiredPosition;
      this.experiences = Utils.checkNotNull(experiences, "experiences == null");
      this.generalEducations = Utils.checkNotNull(generalEducations, "generalEducations == null");
      this.additionalEducations = Utils.checkNotNull(additionalEducations, "additionalEducations == null");
      this.languageSkills = Utils.checkNotNull(languageSkills, "languageSkills == null");
      this.skillsSummary = skillsSummary;
      this.infos = Utils.checkNotNull(infos, "infos == null");
      this.relocations = relocations;
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String fullName() {
      return this.fullName;
    }

    public Integer age() {
      return this.age;
    }

    public @NotNull String photoUrl() {
      return this.photoUrl;
    }

    public City city() {
      return this.city;
    }

    public DesiredPosition desiredPosition() {
      return this.desiredPosition;
    }

    public @NotNull List<Experience> experiences() {
      return this.experiences;
    }

    public @NotNull List<GeneralEducation> generalEducations() {
      return this.generalEducations;
    }

    public @NotNull List<AdditionalEducation> additionalEducations() {
      return this.additionalEducations;
    }

    public @NotNull List<LanguageSkill> languageSkills() {
      return this.languageSkills;
    }

    public String skillsSummary() {
      return this.skillsSummary;
    }

    public @NotNull List<Info> infos() {
      return this.infos;
    }

    public List<Relocation> relocations() {
      return this.relocations;
    }

    public @NotNull Contacts2 contacts() {
      return this.contacts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], fullName);
          // age is passed boxed and may be null.
          writer.writeInt($responseFields[2], age);
          writer.writeString($responseFields[3], photoUrl);
          // Nullable nested objects are guarded so a missing city or desired position is written
          // as null.
          writer.writeObject($responseFields[4], city != null ? city.marshaller() : null);
          writer.writeObject($responseFields[5], desiredPosition != null ? desiredPosition.marshaller() : null);
          // Each list is written by casting its items to the element class and delegating to that
          // item's marshaller, in stored order.
          writer.writeList($responseFields[6], experiences, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Experience) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[7], generalEducations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GeneralEducation) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], additionalEducations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((AdditionalEducation) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], languageSkills, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((LanguageSkill) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[10], skillsSummary);
          writer.writeList($responseFields[11], infos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Info) item).marshaller());
              }
            }
          });
          // Relocations are written item by item in the same way as the lists above.
          writer.writeList($responseFields[12], relocations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Relocation) item).marshaller());
              }
            }
          });
          // contacts is non-null by construction, so its marshaller is called without a guard.
          writer.writeObject($responseFields[13], contacts.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyProfResume> {
      /**
       * Nine child mappers are built once per AsApplyProfResume.Mapper and shared across all list
       * items of every resume it reads.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      final DesiredPosition.Mapper desiredPositionFieldMapper = new DesiredPosition.Mapper();

      final Experience.Mapper experienceFieldMapper = new Experience.Mapper();

      final GeneralEducation.Mapper generalEducationFieldMapper = new GeneralEducation.Mapper();

      final AdditionalEducation.Mapper additionalEducationFieldMapper = new AdditionalEducation.Mapper();

      final LanguageSkill.Mapper languageSkillFieldMapper = new LanguageSkill.Mapper();

      final Info.Mapper infoFieldMapper = new Info.Mapper();

      final Relocation.Mapper relocationFieldMapper = new Relocation.Mapper();

      final Contacts2.Mapper contacts2FieldMapper = new Contacts2.Mapper();

      @Override
      public AsApplyProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullName = reader.readString($responseFields[1]);
        // readInt returns a boxed Integer, so an absent age keeps null.
        final Integer age = reader.readInt($responseFields[2]);
        final String photoUrl = reader.readString($responseFields[3]);
        final City city = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final DesiredPosition desiredPosition = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<DesiredPosition>() {
          @Override
          public DesiredPosition read(ResponseReader reader) {
            return desiredPositionFieldMapper.map(reader);
          }
        });
        // Each list item is mapped as an object by the shared child mapper, keeping response
        // order.
        final List<Experience> experiences = reader.readList($responseFields[6], new ResponseReader.ListReader<Experience>() {
          @Override
          public Experience read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Experience>() {
              @Override
              public Experience read(ResponseReader reader) {
                return experienceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<GeneralEducation> generalEducations = reader.readList($responseFields[7], new ResponseReader.ListReader<GeneralEducation>() {
          @Override
          public GeneralEducation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GeneralEducation>() {
              @Override
              public GeneralEducation read(ResponseReader reader) {
                return generalEducationFieldMapper.map(reader);
              }
            });
          }
        });
        final List<AdditionalEducation> additionalEducations = reader.readList($responseFields[8], new ResponseReader.ListReader<AdditionalEducation>() {
          @Override
          public AdditionalEducation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AdditionalEducation>() {
              @Override
              public AdditionalEducation read(ResponseReader reader) {
                return additionalEducationFieldMapper.map(reader);
              }
            });
          }
        });
        final List<LanguageSkill> languageSkills = reader.readList($responseFields[9], new ResponseReader.ListReader<LanguageSkill>() {
          @Override
          public LanguageSkill read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LanguageSkill>() {
              @Override
              public LanguageSkill read(ResponseReader reader) {
                return languageSkillFieldMapper.map(reader);
              }
            });
          }
        });
        final String skillsSummary = reader.readString($responseFields[10]);
        final List<Info> infos = reader.readList($responseFields[11], new ResponseReader.ListReader<Info>() {
          @Override
          public Info read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Info>() {
              @Override
              public Info read(ResponseReader reader) {
                return infoFieldMapper.map(reader);
              }
            });
          }
        });
        // Relocations use the same per-item mapping; a null list passes through to the
        // constructor, which accepts it.
        final List<Relocation> relocations = reader.readList($responseFields[12], new ResponseReader.ListReader<Relocation>() {
          @Override
          public Relocation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Relocation>() {
              @Override
              public Relocation read(ResponseReader reader) {
                return relocationFieldMapper.map(reader);
              }
            });
          }
        });
        final Contacts2 contacts = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Contacts2>() {
          @Override
          public Contacts2 read(ResponseReader reader) {
            return contacts2FieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter list; several neighbouring
        // parameters share a type, so a swap would still compile.
        return new AsApplyProfResume(__typename, fullName, age, photoUrl, city, desiredPosition, experiences, generalEducations, additionalEducations, languageSkills, skillsSummary, infos, relocations, contacts);
      }
    }
  }

  /**
   * City of the professional resume; both its fields are required, though the resume may have no
   * city at all.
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
        // A missing name fails in the constructor check.
        return new City(__typename, name);
      }
    }
  }

  public static class DesiredPosition {
    /**
     * Only __typename is required; title and salary may both be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final Salary salary;

    public DesiredPosition(@NotNull String __typename, String title, Salary salary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.salary = salary;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Salary salary() {
      return this.salary;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          // A null salary is written as a null object.
          writer.writeObject($responseFields[2], salary != null ? salary.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DesiredPosition> {
      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      @Override
      public DesiredPosition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // The nested salary is built by the one Salary.Mapper this mapper owns.
        final Salary salary = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        return new DesiredPosition(__typename, title, salary);
      }
    }
  }

  public static class Salary {
    /**
     * amount is a nullable int and currency a nullable enum carried as its raw string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed so a missing amount is null, not 0.
     */
    final Integer amount;

    final Currency currency;

    public Salary(@NotNull String __typename, Integer amount, Currency currency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Integer amount() {
      return this.amount;
    }

    public Currency currency() {
      return this.currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          // Writes the enum as its raw string, or null when no currency is set.
          writer.writeString($responseFields[2], currency != null ? currency.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        // The enum arrives as a string and is converted on the next line.
        final String currencyStr = reader.readString($responseFields[2]);
        // Conversion runs only for a non-null string; a missing currency stays null without
        // calling safeValueOf.
        final Currency currency = currencyStr != null ? Currency.safeValueOf(currencyStr) : null;
        return new Salary(__typename, amount, currency);
      }
    }
  }

  public static class Experience {
    /**
     * begin and end are DATE custom scalars, begin required and end nullable; position,
     * companyTitle, companyBranch and description may all be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("companyTitle", "companyTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("companyBranch", "companyBranch", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("begin", "begin", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("end", "end", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String position;

    final String companyTitle;

    final CompanyBranch companyBranch;

    /**
     * Typed as Object because the DATE adapter in the ScalarTypeAdapters decides the Java type.
     */
    final Object begin;

    /**
     * Null is allowed here, unlike begin.
     */
    final Object end;

    final String description;

    /**
     * Only __typename and begin are checked; every other argument may be null.
     */
    public Experience(@NotNull String __typename, String position, String companyTitle, CompanyBranch companyBranch, @NotNull Object begin, Object end, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.companyTitle = companyTitle;
      this.companyBranch = companyBranch;
      this.begin = Utils.checkNotNull(begin, "begin == null");
      this.end = end;
      this.description = description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String position() {
      return this.position;
    }

    public String companyTitle() {
      return this.companyTitle;
    }

    public CompanyBranch companyBranch() {
      return this.companyBranch;
    }

    public @NotNull Object begin() {
      return this.begin;
    }

    public Object end() {
      return this.end;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], position);
          writer.writeString($responseFields[2], companyTitle);
          writer.writeObject($responseFields[3], companyBranch != null ? companyBranch.marshaller() : null);
          // Custom fields need the CustomTypeField cast so the writer can find the DATE adapter
          // for them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], begin);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], end);
          writer.writeString($responseFields[6], description);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Experience> {
      final CompanyBranch.Mapper companyBranchFieldMapper = new CompanyBranch.Mapper();

      @Override
      public Experience map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String position = reader.readString($responseFields[1]);
        final String companyTitle = reader.readString($responseFields[2]);
        final CompanyBranch companyBranch = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CompanyBranch>() {
          @Override
          public CompanyBranch read(ResponseReader reader) {
            return companyBranchFieldMapper.map(reader);
          }
        });
        // Reads through the DATE adapter; the cast matches how the field was declared with
        // forCustomType.
        final Object begin = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Object end = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        // A missing begin fails the constructor check; a missing end is kept as null.
        return new Experience(__typename, position, companyTitle, companyBranch, begin, end, description);
      }
    }
  }

  public static class CompanyBranch {
    /**
     * id is an ID custom scalar held as a String; all three fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Lazily built string, with the same caching pattern as the snapshot classes.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CompanyBranch(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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
          // id goes out through the ID adapter rather than as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompanyBranch{"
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
      if (o instanceof CompanyBranch) {
        CompanyBranch that = (CompanyBranch) o;
        // Equality by value over all three fields, so two branches with the same id but different
        // names are unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 and XOR, one per field, cached after the first call.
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

    public static final class Mapper implements ResponseFieldMapper<CompanyBranch> {
      @Override
      public CompanyBranch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter's result is taken as a String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new CompanyBranch(__typename, id, name);
      }
    }
  }

  public static class GeneralEducation {
    /**
     * Only __typename is required; the four other fields may be absent, and equals and hashCode
     * are written to cope with that.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("institutionTitle", "institutionTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("speciality", "speciality", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearOfGraduation", "yearOfGraduation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String institutionTitle;

    final String location;

    final String speciality;

    /**
     * Boxed year so a missing value is null rather than 0.
     */
    final Integer yearOfGraduation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other four arguments may be null.
     */
    public GeneralEducation(@NotNull String __typename, String institutionTitle, String location, String speciality, Integer yearOfGraduation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.institutionTitle = institutionTitle;
      this.location = location;
      this.speciality = speciality;
      this.yearOfGraduation = yearOfGraduation;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String institutionTitle() {
      return this.institutionTitle;
    }

    public String location() {
      return this.location;
    }

    public String speciality() {
      return this.speciality;
    }

    public Integer yearOfGraduation() {
      return this.yearOfGraduation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], institutionTitle);
          writer.writeString($responseFields[2], location);
          writer.writeString($responseFields[3], speciality);
          writer.writeInt($responseFields[4], yearOfGraduation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null fields print as the word null.
        $toString = "GeneralEducation{"
          + "__typename=" + __typename + ", "
          + "institutionTitle=" + institutionTitle + ", "
          + "location=" + location + ", "
          + "speciality=" + speciality + ", "
          + "yearOfGraduation=" + yearOfGraduation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeneralEducation) {
        GeneralEducation that = (GeneralEducation) o;
        // Each nullable field counts as equal when both sides are null or when equals holds, so
        // two entries missing the same fields still match.
        return this.__typename.equals(that.__typename)
         && (this.institutionTitle == null ? that.institutionTitle == null : this.institutionTitle.equals(that.institutionTitle))
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.speciality == null ? that.speciality == null : this.speciality.equals(that.speciality))
         && (this.yearOfGraduation == null ? that.yearOfGraduation == null : this.yearOfGraduation.equals(that.yearOfGraduation));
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
        // A null field contributes 0 to the XOR, so the hash stays defined when fields are
        // missing.
        h ^= (institutionTitle == null) ? 0 : institutionTitle.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (speciality == null) ? 0 : speciality.hashCode();
        h *= 1000003;
        h ^= (yearOfGraduation == null) ? 0 : yearOfGraduation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GeneralEducation> {
      @Override
      public GeneralEducation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String institutionTitle = reader.readString($responseFields[1]);
        final String location = reader.readString($responseFields[2]);
        final String speciality = reader.readString($responseFields[3]);
        // Year read as a boxed Integer and passed on, null included.
        final Integer yearOfGraduation = reader.readInt($responseFields[4]);
        return new GeneralEducation(__typename, institutionTitle, location, speciality, yearOfGraduation);
      }
    }
  }

  public static class AdditionalEducation {
    /**
     * Same shape as GeneralEducation with description in place of speciality; only __typename is
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("institutionTitle", "institutionTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearOfGraduation", "yearOfGraduation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String institutionTitle;

    final String location;

    final String description;

    final Integer yearOfGraduation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public AdditionalEducation(@NotNull String __typename, String institutionTitle, String location, String description, Integer yearOfGraduation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.institutionTitle = institutionTitle;
      this.location = location;
      this.description = description;
      this.yearOfGraduation = yearOfGraduation;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String institutionTitle() {
      return this.institutionTitle;
    }

    public String location() {
      return this.location;
    }

    public String description() {
      return this.description;
    }

    public Integer yearOfGraduation() {
      return this.yearOfGraduation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], institutionTitle);
          writer.writeString($responseFields[2], location);
          writer.writeString($responseFields[3], description);
          writer.writeInt($responseFields[4], yearOfGraduation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AdditionalEducation{"
          + "__typename=" + __typename + ", "
          + "institutionTitle=" + institutionTitle + ", "
          + "location=" + location + ", "
          + "description=" + description + ", "
          + "yearOfGraduation=" + yearOfGraduation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdditionalEducation) {
        AdditionalEducation that = (AdditionalEducation) o;
        // Null-tolerant comparison per field, as in GeneralEducation.
        return this.__typename.equals(that.__typename)
         && (this.institutionTitle == null ? that.institutionTitle == null : this.institutionTitle.equals(that.institutionTitle))
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.yearOfGraduation == null ? that.yearOfGraduation == null : this.yearOfGraduation.equals(that.yearOfGraduation));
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
        // Null fields add 0, so with every optional field null the hash depends only on __typename
        // and the four later multiply rounds.
        h ^= (institutionTitle == null) ? 0 : institutionTitle.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (yearOfGraduation == null) ? 0 : yearOfGraduation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AdditionalEducation> {
      @Override
      public AdditionalEducation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String institutionTitle = reader.readString($responseFields[1]);
        final String location = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Boxed year, null allowed.
        final Integer yearOfGraduation = reader.readInt($responseFields[4]);
        return new AdditionalEducation(__typename, institutionTitle, location, description, yearOfGraduation);
      }
    }
  }

  public static class LanguageSkill {
    /**
     * language and level are required nested objects, certificate a nullable string and
     * canPassInterview a required boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("certificate", "certificate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canPassInterview", "canPassInterview", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Language language;

    final Level level;

    final String certificate;

    /**
     * Primitive because the field is non-null in the response.
     */
    final boolean canPassInterview;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three object arguments other than certificate are checked; the boolean cannot be null.
     */
    public LanguageSkill(@NotNull String __typename, @NotNull Language language, @NotNull Level level, String certificate, boolean canPassInterview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.language = Utils.checkNotNull(language, "language == null");
      this.level = Utils.checkNotNull(level, "level == null");
      this.certificate = certificate;
      this.canPassInterview = canPassInterview;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Language language() {
      return this.language;
    }

    public @NotNull Level level() {
      return this.level;
    }

    public String certificate() {
      return this.certificate;
    }

    public boolean canPassInterview() {
      return this.canPassInterview;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], language.marshaller());
          writer.writeObject($responseFields[2], level.marshaller());
          writer.writeString($responseFields[3], certificate);
          writer.writeBoolean($responseFields[4], canPassInterview);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested Language and Level print through their own toString, so the result shows
        // their fields too.
        $toString = "LanguageSkill{"
          + "__typename=" + __typename + ", "
          + "language=" + language + ", "
          + "level=" + level + ", "
          + "certificate=" + certificate + ", "
          + "canPassInterview=" + canPassInterview
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LanguageSkill) {
        LanguageSkill that = (LanguageSkill) o;
        // Relies on the value-based equals of Language and Level; certificate is compared
        // null-tolerantly and the boolean with ==.
        return this.__typename.equals(that.__typename)
         && this.language.equals(that.language)
         && this.level.equals(that.level)
         && (this.certificate == null ? that.certificate == null : this.certificate.equals(that.certificate))
         && this.canPassInterview == that.canPassInterview;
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
        h ^= language.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        h ^= (certificate == null) ? 0 : certificate.hashCode();
        h *= 1000003;
        // Boolean's hash is 1231 for true and 1237 for false, so the flag changes the final value.
        h ^= Boolean.valueOf(canPassInterview).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LanguageSkill> {
      /**
       * Both child mappers are created once per LanguageSkill.Mapper and reused for every skill in
       * the list.
       */
      final Language.Mapper languageFieldMapper = new Language.Mapper();

      final Level.Mapper levelFieldMapper = new Level.Mapper();

      @Override
      public LanguageSkill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Language language = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Language>() {
          @Override
          public Language read(ResponseReader reader) {
            return languageFieldMapper.map(reader);
          }
        });
        final Level level = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        final String certificate = reader.readString($responseFields[3]);
        // Read as a primitive boolean because the field is declared non-null.
        final boolean canPassInterview = reader.readBoolean($responseFields[4]);
        return new LanguageSkill(__typename, language, level, certificate, canPassInterview);
      }
    }
  }

  public static class Language {
    /**
     * Required __typename, ID and name; equality and hash are by value over all three.
     */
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

    public Language(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Language{"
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
      if (o instanceof Language) {
        Language that = (Language) o;
        // Value equality lets LanguageSkill compare languages by content instead of identity.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-field formula as CompanyBranch, cached on first use.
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

    public static final class Mapper implements ResponseFieldMapper<Language> {
      @Override
      public Language map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID arrives through the custom-scalar adapter and is taken as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Language(__typename, id, name);
      }
    }
  }

  public static class Level {
    /**
     * Carries only an ID; the query selects no other field for the level.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Level(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Level) {
        Level that = (Level) o;
        // Two levels are equal when both __typename and id match.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, computed once and cached behind the memo flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level> {
      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id read through the ID adapter.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Level(__typename, id);
      }
    }
  }

  public static class Info {
    /**
     * Both title and description may be absent; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Info(@NotNull String __typename, String title, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Info{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Info) {
        Info that = (Info) o;
        // Null-tolerant equality on title and description.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.description == null ? that.description == null : this.description.equals(that.description));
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
        // A null title or description adds 0 to the hash.
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Info> {
      @Override
      public Info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Passes nullable strings straight through; the constructor checks only __typename.
        return new Info(__typename, title, description);
      }
    }
  }

  public static class Relocation {
    /**
     * Both fields required; each relocation carries only a name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Relocation(@NotNull String __typename, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<Relocation> {
      @Override
      public Relocation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // A missing name fails the constructor check.
        return new Relocation(__typename, name);
      }
    }
  }

  public static class Contacts2 {
    /**
     * Contacts shape of the professional resume: required phones and socials lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("phones", "phones", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("socials", "socials", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Phone2> phones;

    final List<Social> socials;

    public Contacts2(@NotNull String __typename, @NotNull List<Phone2> phones, @NotNull List<Social> socials) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phones = Utils.checkNotNull(phones, "phones == null");
      this.socials = Utils.checkNotNull(socials, "socials == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Phone2> phones() {
      return this.phones;
    }

    public @NotNull List<Social> socials() {
      return this.socials;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Phones and socials each write their items through the item's marshaller, in stored
          // order.
          writer.writeList($responseFields[1], phones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Phone2) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], socials, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Social) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Contacts2> {
      /**
       * Both child mappers are created once per Contacts2.Mapper.
       */
      final Phone2.Mapper phone2FieldMapper = new Phone2.Mapper();

      final Social.Mapper socialFieldMapper = new Social.Mapper();

      @Override
      public Contacts2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Phone2> phones = reader.readList($responseFields[1], new ResponseReader.ListReader<Phone2>() {
          @Override
          public Phone2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Phone2>() {
              @Override
              public Phone2 read(ResponseReader reader) {
                return phone2FieldMapper.map(reader);
              }
            });
          }
        });
        final List<Social> socials = reader.readList($responseFields[2], new ResponseReader.ListReader<Social>() {
          @Override
          public Social read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Social>() {
              @Override
              public Social read(ResponseReader reader) {
                return socialFieldMapper.map(reader);
              }
            });
          }
        });
        return new Contacts2(__typename, phones, socials);
      }
    }
  }

  public static class Phone2 {
    /**
     * Phone entry of the professional resume; value and confirmed are both required, so confirmed
     * is a primitive boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("confirmed", "confirmed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    /**
     * Primitive, so a phone always has a definite confirmation state.
     */
    final boolean confirmed;

    public Phone2(@NotNull String __typename, @NotNull String value, boolean confirmed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.confirmed = confirmed;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String value() {
      return this.value;
    }

    public boolean confirmed() {
      return this.confirmed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeBoolean($responseFields[2], confirmed);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Phone2> {
      @Override
      public Phone2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        // readBoolean on a required field yields the primitive directly.
        final boolean confirmed = reader.readBoolean($responseFields[2]);
        return new Phone2(__typename, value, confirmed);
      }
    }
  }

  public static class Social {
    /**
     * type is a required enum carried as its raw string; value is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ApplyContactLinkType type;

    final String value;

    public Social(@NotNull String __typename, @NotNull ApplyContactLinkType type, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ApplyContactLinkType type() {
      return this.type;
    }

    public @NotNull String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written as its raw string; type is non-null by construction, so no guard
          // is needed.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeString($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Social> {
      @Override
      public Social map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enum arrives as a string and is converted on the next line.
        final String typeStr = reader.readString($responseFields[1]);
        // A null string gives a null type, which then fails the constructor's check; a non-null
        // string is handed to safeValueOf.
        final ApplyContactLinkType type = typeStr != null ? ApplyContactLinkType.safeValueOf(typeStr) : null;
        final String value = reader.readString($responseFields[2]);
        return new Social(__typename, type, value);
      }
    }
  }

  public static class AsApplyAttachResume implements Resume {
    /**
     * Attached-file resume: required __typename, fullName, photoUrl and contacts, with a nullable
     * previewFileUrl.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullName", "fullName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previewFileUrl", "previewFileUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String fullName;

    final String photoUrl;

    final String previewFileUrl;

    /**
     * Uses the Contacts shape, which has phones and emails but no socials.
     */
    final Contacts contacts;

    /**
     * previewFileUrl is the only unchecked argument.
     */
    public AsApplyAttachResume(@NotNull String __typename, @NotNull String fullName, @NotNull String photoUrl, String previewFileUrl, @NotNull Contacts contacts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fullName = Utils.checkNotNull(fullName, "fullName == null");
      this.photoUrl = Utils.checkNotNull(photoUrl, "photoUrl == null");
      this.previewFileUrl = previewFileUrl;
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String fullName() {
      return this.fullName;
    }

    public @NotNull String photoUrl() {
      return this.photoUrl;
    }

    public String previewFileUrl() {
      return this.previewFileUrl;
    }

    public @NotNull Contacts contacts() {
      return this.contacts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], fullName);
          writer.writeString($responseFields[2], photoUrl);
          writer.writeString($responseFields[3], previewFileUrl);
          // contacts is non-null by construction and written without a guard.
          writer.writeObject($responseFields[4], contacts.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyAttachResume> {
      final Contacts.Mapper contactsFieldMapper = new Contacts.Mapper();

      @Override
      public AsApplyAttachResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullName = reader.readString($responseFields[1]);
        final String photoUrl = reader.readString($responseFields[2]);
        final String previewFileUrl = reader.readString($responseFields[3]);
        final Contacts contacts = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Contacts>() {
          @Override
          public Contacts read(ResponseReader reader) {
            return contactsFieldMapper.map(reader);
          }
        });
        // The constructor enforces the required fields; a missing previewFileUrl is kept as null.
        return new AsApplyAttachResume(__typename, fullName, photoUrl, previewFileUrl, contacts);
      }
    }
  }

  public static class Contacts {
    /**
     * Contacts shape of the attached resume: required phones and emails lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("phones", "phones", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("emails", "emails", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Phone> phones;

    final List<Email> emails;

    public Contacts(@NotNull String __typename, @NotNull List<Phone> phones, @NotNull List<Email> emails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phones = Utils.checkNotNull(phones, "phones == null");
      this.emails = Utils.checkNotNull(emails, "emails == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Phone> phones() {
      return this.phones;
    }

    public @NotNull List<Email> emails() {
      return this.emails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Items are cast to Phone and Email here; the lists were typed when stored.
          writer.writeList($responseFields[1], phones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Phone) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], emails, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Email) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Contacts> {
      final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

      final Email.Mapper emailFieldMapper = new Email.Mapper();

      @Override
      public Contacts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each phone item is mapped by the shared Phone.Mapper in response order.
        final List<Phone> phones = reader.readList($responseFields[1], new ResponseReader.ListReader<Phone>() {
          @Override
          public Phone read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Phone>() {
              @Override
              public Phone read(ResponseReader reader) {
                return phoneFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Email> emails = reader.readList($responseFields[2], new ResponseReader.ListReader<Email>() {
          @Override
          public Email read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Email>() {
              @Override
              public Email read(ResponseReader reader) {
                return emailFieldMapper.map(reader);
              }
            });
          }
        });
        return new Contacts(__typename, phones, emails);
      }
    }
  }

  public static class Phone {
    /**
     * Same fields as Phone1 and Phone2 but a separate class; none of the three overrides equals,
     * so instances compare by identity.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("confirmed", "confirmed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    final boolean confirmed;

    public Phone(@NotNull String __typename, @NotNull String value, boolean confirmed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.confirmed = confirmed;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String value() {
      return this.value;
    }

    public boolean confirmed() {
      return this.confirmed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeBoolean($responseFields[2], confirmed);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Phone> {
      @Override
      public Phone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        // Required boolean read as a primitive.
        final boolean confirmed = reader.readBoolean($responseFields[2]);
        return new Phone(__typename, value, confirmed);
      }
    }
  }

  public static class Email {
    /**
     * Email entry of the attached resume, with a required value and confirmed flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("confirmed", "confirmed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    final boolean confirmed;

    public Email(@NotNull String __typename, @NotNull String value, boolean confirmed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.confirmed = confirmed;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String value() {
      return this.value;
    }

    public boolean confirmed() {
      return this.confirmed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeBoolean($responseFields[2], confirmed);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Email> {
      @Override
      public Email map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final boolean confirmed = reader.readBoolean($responseFields[2]);
        // The constructor checks value; confirmed is a primitive.
        return new Email(__typename, value, confirmed);
      }
    }
  }

  public static class AsApplyEmptyResume implements Resume {
    /**
     * Resume with no body beyond fullName and a Contacts1 holding phones.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullName", "fullName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String fullName;

    /**
     * Contacts1 carries only phones, unlike Contacts and Contacts2.
     */
    final Contacts1 contacts;

    public AsApplyEmptyResume(@NotNull String __typename, @NotNull String fullName, @NotNull Contacts1 contacts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fullName = Utils.checkNotNull(fullName, "fullName == null");
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String fullName() {
      return this.fullName;
    }

    public @NotNull Contacts1 contacts() {
      return this.contacts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], fullName);
          writer.writeObject($responseFields[2], contacts.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyEmptyResume> {
      final Contacts1.Mapper contacts1FieldMapper = new Contacts1.Mapper();

      @Override
      public AsApplyEmptyResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullName = reader.readString($responseFields[1]);
        final Contacts1 contacts = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Contacts1>() {
          @Override
          public Contacts1 read(ResponseReader reader) {
            return contacts1FieldMapper.map(reader);
          }
        });
        // All three fields are required and checked by the constructor.
        return new AsApplyEmptyResume(__typename, fullName, contacts);
      }
    }
  }

  public static class Contacts1 {
    /**
     * Only a required phones list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("phones", "phones", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Phone1> phones;

    public Contacts1(@NotNull String __typename, @NotNull List<Phone1> phones) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phones = Utils.checkNotNull(phones, "phones == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Phone1> phones() {
      return this.phones;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], phones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Phone1) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Contacts1> {
      final Phone1.Mapper phone1FieldMapper = new Phone1.Mapper();

      @Override
      public Contacts1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each phone item is mapped by the shared Phone1.Mapper.
        final List<Phone1> phones = reader.readList($responseFields[1], new ResponseReader.ListReader<Phone1>() {
          @Override
          public Phone1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Phone1>() {
              @Override
              public Phone1 read(ResponseReader reader) {
                return phone1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Contacts1(__typename, phones);
      }
    }
  }

  public static class Phone1 {
    /**
     * Phone entry of the empty resume, with a required value and confirmed flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("confirmed", "confirmed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String value;

    final boolean confirmed;

    public Phone1(@NotNull String __typename, @NotNull String value, boolean confirmed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.confirmed = confirmed;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String value() {
      return this.value;
    }

    public boolean confirmed() {
      return this.confirmed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
          writer.writeBoolean($responseFields[2], confirmed);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Phone1> {
      @Override
      public Phone1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final boolean confirmed = reader.readBoolean($responseFields[2]);
        // A missing value fails the constructor check.
        return new Phone1(__typename, value, confirmed);
      }
    }
  }

  /**
   * Fallback resume with only __typename, built by Resume.Mapper when none of the three fragments
   * matched.
   */
  public static class AsApplyResume implements Resume {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsApplyResume(@NotNull String __typename) {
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

    public static final class Mapper implements ResponseFieldMapper<AsApplyResume> {
      @Override
      public AsApplyResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Only the type name is kept; any other resume fields in the response are not read.
        return new AsApplyResume(__typename);
      }
    }
  }
}
