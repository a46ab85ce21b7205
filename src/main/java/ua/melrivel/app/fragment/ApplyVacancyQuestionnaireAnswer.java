/*
 * Holds one answer option of a questionnaire question. Mapper reads __typename, id and text from a
 * response, and the constructor rejects null for each of them. marshaller() writes the three
 * fields back in the same order. The experience and language question classes read their options
 * through this Mapper.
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

import ua.melrivel.app.type.CustomType;

/**
 * One answer option of a questionnaire question: its id and text.
 */
public class ApplyVacancyQuestionnaireAnswer implements GraphqlFragment {
  /**
   * The item types in this document pull in this selection by name with
   * ...ApplyVacancyQuestionnaireAnswer, so renaming it here breaks those selections.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ApplyVacancyQuestionnaireAnswer on AnswerOption {\n"
      + "  __typename\n"
      + "  id\n"
      + "  text\n"
      + "}";

  /**
   * Indexes 0 to 2 are used by both directions. None of the fields is optional, so an option with
   * no text fails in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String text;

  public ApplyVacancyQuestionnaireAnswer(@NotNull String __typename, @NotNull String id, @NotNull String text) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.text = Utils.checkNotNull(text, "text == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String text() {
    return this.text;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The id is written as the ID custom type, matching how the Mapper reads it.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], text);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireAnswer> {
    @Override
    public ApplyVacancyQuestionnaireAnswer map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // This cast is needed because readCustomType only takes a CustomTypeField.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String text = reader.readString($responseFields[2]);
      // id and text are both Strings, so this call must keep the constructor's order or the two
      // values swap without any error.
      return new ApplyVacancyQuestionnaireAnswer(__typename, id, text);
    }
  }
}
