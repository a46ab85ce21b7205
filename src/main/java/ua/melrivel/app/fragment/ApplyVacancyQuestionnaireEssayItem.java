/*
 * Holds a questionnaire question answered with free text: its id, the question wording and its
 * answer type. Mapper reads the answer type as a string and turns it into ApplicableAnswerTypeEnum
 * before calling the constructor, which rejects null for all four fields. marshaller() writes the
 * enum back through rawValue(), so the string written matches the form that was read.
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

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.ApplicableAnswerTypeEnum;
import ua.melrivel.app.type.CustomType;

/**
 * A free-text questionnaire question.
 */
public class ApplyVacancyQuestionnaireEssayItem implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment ApplyVacancyQuestionnaireEssayItem on QuestionnaireEssayItem {\n"
      + "  __typename\n"
      + "  id\n"
      + "  question\n"
      + "  answerType\n"
      + "}";

  /**
   * answerType is declared as an enum field, yet both directions move it as a string: the Mapper
   * reads it with readString and the marshaller writes rawValue().
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forEnum("answerType", "answerType", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String question;

  /**
   * This field is never null once constructed, so marshaller() can call rawValue() on it without a
   * check.
   */
  final ApplicableAnswerTypeEnum answerType;

  public ApplyVacancyQuestionnaireEssayItem(@NotNull String __typename, @NotNull String id, @NotNull String question, @NotNull ApplicableAnswerTypeEnum answerType) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.question = Utils.checkNotNull(question, "question == null");
    // A response without answerType leaves answerTypeStr null, the Mapper passes null, and the
    // call throws here instead of building an item with no type.
    this.answerType = Utils.checkNotNull(answerType, "answerType == null");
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], question);
        // Writes the enum's raw string, the same form that the Mapper reads back.
        writer.writeString($responseFields[3], answerType.rawValue());
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireEssayItem> {
    @Override
    public ApplyVacancyQuestionnaireEssayItem map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String question = reader.readString($responseFields[2]);
      final String answerTypeStr = reader.readString($responseFields[3]);
      // The conversion is only tried when a string is present. A null string stays null, and the
      // constructor then rejects it.
      final ApplicableAnswerTypeEnum answerType = answerTypeStr != null ? ApplicableAnswerTypeEnum.safeValueOf(answerTypeStr) : null;
      return new ApplyVacancyQuestionnaireEssayItem(__typename, id, question, answerType);
    }
  }
}
