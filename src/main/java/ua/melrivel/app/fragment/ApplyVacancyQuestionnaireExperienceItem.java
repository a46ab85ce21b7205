/*
 * Holds a questionnaire question about work experience together with its list of answer options.
 * Mapper reads the scalar fields, turns the answer type string into ApplicableAnswerTypeEnum and
 * reads each list element through AnswerOption.Mapper. That mapper hands the same element reader
 * to Fragments.Mapper, which builds an ApplyVacancyQuestionnaireAnswer from it. marshaller() goes
 * the other way: each option writes its __typename and then its fragment's fields into the same
 * object.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.ApplicableAnswerTypeEnum;
import ua.melrivel.app.type.CustomType;

/**
 * A work-experience questionnaire question with its answer options.
 */
public class ApplyVacancyQuestionnaireExperienceItem implements GraphqlFragment {
  /**
   * Each option's own fields come from the ...ApplyVacancyQuestionnaireAnswer spread, so the
   * AnswerOption class here keeps only __typename and delegates the rest to Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ApplyVacancyQuestionnaireExperienceItem on QuestionnaireExperienceItem {\n"
      + "  __typename\n"
      + "  id\n"
      + "  question\n"
      + "  answerType\n"
      + "  answerOptions {\n"
      + "    __typename\n"
      + "    ...ApplyVacancyQuestionnaireAnswer\n"
      + "  }\n"
      + "}";

  /**
   * Index 4 is the option list and is not optional, so a response without answerOptions fails the
   * constructor check. An empty list is accepted.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forEnum("answerType", "answerType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("answerOptions", "answerOptions", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String question;

  final ApplicableAnswerTypeEnum answerType;

  /**
   * Each element wraps an ApplyVacancyQuestionnaireAnswer. Read it as
   * answerOptions().get(i).fragments().applyVacancyQuestionnaireAnswer().
   */
  final List<AnswerOption> answerOptions;

  public ApplyVacancyQuestionnaireExperienceItem(@NotNull String __typename, @NotNull String id, @NotNull String question, @NotNull ApplicableAnswerTypeEnum answerType, @NotNull List<AnswerOption> answerOptions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.question = Utils.checkNotNull(question, "question == null");
    this.answerType = Utils.checkNotNull(answerType, "answerType == null");
    this.answerOptions = Utils.checkNotNull(answerOptions, "answerOptions == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String question() {
    return this.question;
  }

  public @NotNull ApplicableAnswerTypeEnum answerType() {
    return this.answerType;
  }

  public @NotNull List<AnswerOption> answerOptions() {
    return this.answerOptions;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], question);
        writer.writeString($responseFields[3], answerType.rawValue());
        // The ListWriter gets the raw List, so each item is cast back to AnswerOption before its
        // marshaller() is called.
        writer.writeList($responseFields[4], answerOptions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each option is written as a nested object, so its fields stay inside that list
              // element.
              listItemWriter.writeObject(((AnswerOption) item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireExperienceItem> {
    /**
     * One AnswerOption.Mapper is created per Mapper and reused for every element of the list.
     */
    final AnswerOption.Mapper answerOptionFieldMapper = new AnswerOption.Mapper();

    @Override
    public ApplyVacancyQuestionnaireExperienceItem map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String question = reader.readString($responseFields[2]);
      final String answerTypeStr = reader.readString($responseFields[3]);
      final ApplicableAnswerTypeEnum answerType = answerTypeStr != null ? ApplicableAnswerTypeEnum.safeValueOf(answerTypeStr) : null;
      // readList calls the ListReader once for each element. Each element is read as an object and
      // mapped with the shared option mapper.
      final List<AnswerOption> answerOptions = reader.readList($responseFields[4], new ResponseReader.ListReader<AnswerOption>() {
        @Override
        public AnswerOption read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AnswerOption>() {
            @Override
            public AnswerOption read(ResponseReader reader) {
              return answerOptionFieldMapper.map(reader);
            }
          });
        }
      });
      // answerType may still be null at this point if the response had no value, and the
      // constructor then throws.
      return new ApplyVacancyQuestionnaireExperienceItem(__typename, id, question, answerType, answerOptions);
    }
  }

  /**
   * An element of answerOptions: the option's __typename plus the fragment that holds its id and
   * text.
   */
  public static class AnswerOption {
    /**
     * The Mapper reads only index 0. The marshaller writes index 0 and index 1, both under the key
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public AnswerOption(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Fragment fields are written into the same option object, right after __typename, and
          // not as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AnswerOption> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerOption map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment's id and text are read from this option's
        // own object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerOption(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into an option. Here there is one,
     * ApplyVacancyQuestionnaireAnswer, and it may not be null.
     */
    public static class Fragments {
      final ApplyVacancyQuestionnaireAnswer applyVacancyQuestionnaireAnswer;

      public Fragments(@NotNull ApplyVacancyQuestionnaireAnswer applyVacancyQuestionnaireAnswer) {
        this.applyVacancyQuestionnaireAnswer = Utils.checkNotNull(applyVacancyQuestionnaireAnswer, "applyVacancyQuestionnaireAnswer == null");
      }

      public @NotNull ApplyVacancyQuestionnaireAnswer applyVacancyQuestionnaireAnswer() {
        return this.applyVacancyQuestionnaireAnswer;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them.
            writer.writeFragment(applyVacancyQuestionnaireAnswer.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions, used only to call
         * readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ApplyVacancyQuestionnaireAnswer.Mapper applyVacancyQuestionnaireAnswerFieldMapper = new ApplyVacancyQuestionnaireAnswer.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current reader to the ObjectReader, which maps it with the
          // shared ApplyVacancyQuestionnaireAnswer mapper. A null result makes the Fragments
          // constructor throw.
          final ApplyVacancyQuestionnaireAnswer applyVacancyQuestionnaireAnswer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireAnswer>() {
            @Override
            public ApplyVacancyQuestionnaireAnswer read(ResponseReader reader) {
              return applyVacancyQuestionnaireAnswerFieldMapper.map(reader);
            }
          });
          return new Fragments(applyVacancyQuestionnaireAnswer);
        }
      }
    }
  }
}
