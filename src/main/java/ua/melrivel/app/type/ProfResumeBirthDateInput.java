/*
 * Pairs a resume id with a birth date as an immutable GraphQL input value, created through the
 * nested Builder, which rejects a null for either field. marshaller() writes both as custom
 * scalars: the id as ID and the date as DATE.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ProfResumeBirthDateInput implements InputType {
  private final String resumeId;

  /**
   * Typed as Object, so any value is accepted, and equality and hashing of the whole input depend
   * on that value's own equals and hashCode.
   */
  private final Object birthDate;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeBirthDateInput(String resumeId, Object birthDate) {
    this.resumeId = resumeId;
    this.birthDate = birthDate;
  }

  public String resumeId() {
    return this.resumeId;
  }

  public Object birthDate() {
    return this.birthDate;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeCustom("birthDate", CustomType.DATE, birthDate);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Because birthDate.hashCode() is taken on the first call, the date
    // object must not change afterwards, or equal inputs may hash differently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= birthDate.hashCode();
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
    if (o instanceof ProfResumeBirthDateInput) {
      ProfResumeBirthDateInput that = (ProfResumeBirthDateInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.birthDate.equals(that.birthDate);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeBirthDateInput} type
   */
  public static final class Builder {
    private String resumeId;

    private Object birthDate;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * No type check happens here, and build() only checks for null, so the value must be one the
     * DATE scalar's handling accepts.
     */
    public Builder birthDate(Object birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeBirthDateInput} instance to be created. Fails if any of the
     * required fields were not provided.
     */
    public ProfResumeBirthDateInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(birthDate, "birthDate == null");
      return new ProfResumeBirthDateInput(
          resumeId,
          birthDate
      );
    }
  }
}
