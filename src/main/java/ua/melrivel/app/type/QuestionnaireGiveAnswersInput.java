/*
 * Carries a questionnaire id, a vacancy id, an apply id and a list of GiveAnswerInput answers as
 * an immutable GraphQL input value. Builder collects the four fields, and build rejects a null in
 * any of them. marshaller writes the three ids as ID custom scalars, followed by an "answers" list
 * whose entries serialize through their own marshallers. equals and hashCode compare and combine
 * all four fields, and the hash is cached after its first computation.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QuestionnaireGiveAnswersInput implements InputType {
  private final String questionnaireId;

  private final String vacancyId;

  private final String applyId;

  private final List<GiveAnswerInput> answers;

  /**
   * Cached hash; it is meaningful only after $hashCodeMemoized turns true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Called from Builder.build after its null checks, which hashCode and equals depend on.
   */
  QuestionnaireGiveAnswersInput(String questionnaireId, String vacancyId, String applyId, List<GiveAnswerInput> answers) {
    this.questionnaireId = questionnaireId;
    this.vacancyId = vacancyId;
    this.applyId = applyId;
    this.answers = answers;
  }

  public String questionnaireId() {
    return this.questionnaireId;
  }

  public String vacancyId() {
    return this.vacancyId;
  }

  public String applyId() {
    return this.applyId;
  }

  public List<GiveAnswerInput> answers() {
    return this.answers;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are written in a fixed order: questionnaireId, vacancyId, applyId, then answers.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("questionnaireId", CustomType.ID, QuestionnaireGiveAnswersInput.this.questionnaireId);
          writer.writeCustom("vacancyId", CustomType.ID, QuestionnaireGiveAnswersInput.this.vacancyId);
          writer.writeCustom("applyId", CustomType.ID, QuestionnaireGiveAnswersInput.this.applyId);
          writer.writeList("answers", new InputFieldWriter.ListWriter() {
                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                  for (GiveAnswerInput $item : QuestionnaireGiveAnswersInput.this.answers) {
                    // A non-null answer delegates to its own marshaller, while a null element in
                    // the list is written as a null object instead of being dereferenced.
                    listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                  }
                }
              });
        }
      };
  }

  /**
   * Folds the four field hashes in declaration order: starting from 1, it multiplies by 1000003
   * and then XORs the next field's hash, four times over.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.questionnaireId.hashCode();
      $h *= 1000003;
      $h ^= this.vacancyId.hashCode();
      $h *= 1000003;
      $h ^= this.applyId.hashCode();
      $h *= 1000003;
      $h ^= this.answers.hashCode();
      // The hash is written before the volatile flag, so any reader that sees the flag set reads
      // the finished value.
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof QuestionnaireGiveAnswersInput) {
      QuestionnaireGiveAnswersInput that = (QuestionnaireGiveAnswersInput)o;
      // The && chain stops at the first unequal field. Answers compare as lists, so their order
      // matters.
      return (this.questionnaireId.equals(that.questionnaireId) && this.vacancyId.equals(that.vacancyId) && this.applyId.equals(that.applyId) && this.answers.equals(that.answers));
    } 
    return false;
  }

  public static final class Builder {
    private String questionnaireId;

    private String vacancyId;

    private String applyId;

    private List<GiveAnswerInput> answers;

    Builder() {
    }

    public Builder questionnaireId(String questionnaireId) {
      this.questionnaireId = questionnaireId;
      return this;
    }

    public Builder vacancyId(String vacancyId) {
      this.vacancyId = vacancyId;
      return this;
    }

    public Builder applyId(String applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder answers(List<GiveAnswerInput> answers) {
      this.answers = answers;
      return this;
    }

    /**
     * Each check names the missing field, and build fails at the first null in this order.
     */
    public QuestionnaireGiveAnswersInput build() {
      Utils.checkNotNull(this.questionnaireId, "questionnaireId == null");
      Utils.checkNotNull(this.vacancyId, "vacancyId == null");
      Utils.checkNotNull(this.applyId, "applyId == null");
      Utils.checkNotNull(this.answers, "answers == null");
      return new QuestionnaireGiveAnswersInput(this.questionnaireId, this.vacancyId, this.applyId, this.answers);
    }
  }
}
