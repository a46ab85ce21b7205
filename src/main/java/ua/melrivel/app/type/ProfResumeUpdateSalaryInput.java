/*
 * Immutable GraphQL input that carries a resume ID and a nested salary input object, built through
 * the nested Builder. build() requires both values. marshaller() writes the ID as an ID custom
 * scalar and hands the salary off to the salary's own marshaller. Equality and the cached hash
 * both rest on the two fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Тип для обновления зарплатных ожиданий профессионального резюме
 */
public final class ProfResumeUpdateSalaryInput implements InputType {
  private final String resumeId;

  private final ProfResumeSalaryInput salary;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateSalaryInput(String resumeId, ProfResumeSalaryInput salary) {
    this.resumeId = resumeId;
    this.salary = salary;
  }

  /**
   * Идентификатор резюме
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Новая зарплата
   */
  public ProfResumeSalaryInput salary() {
    return this.salary;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        // Delegates to the salary object's marshaller, so the salary's fields are written as a
        // nested object under the "salary" key rather than flattened.
        writer.writeObject("salary", salary.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is memoized: it starts at 1, and for each field it multiplies by 1000003 and then
    // XORs in that field's hash, letting int overflow wrap.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= salary.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeUpdateSalaryInput) {
      ProfResumeUpdateSalaryInput that = (ProfResumeUpdateSalaryInput) o;
      // Both sides are known to be non-null because build() checks them, so equals is called
      // directly.
      return this.resumeId.equals(that.resumeId)
       && this.salary.equals(that.salary);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private ProfResumeSalaryInput salary;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder salary(ProfResumeSalaryInput salary) {
      this.salary = salary;
      return this;
    }

    public ProfResumeUpdateSalaryInput build() {
      // Both checks run before construction, so an instance never holds a null field when it comes
      // from the builder.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(salary, "salary == null");
      return new ProfResumeUpdateSalaryInput(resumeId, salary);
    }
  }
}
