/*
 * Pairs a resume id and an education id with a nested education payload, and writes the three as a
 * GraphQL input object. The nested ProfResumeAdditionalEducationInput supplies its own marshaller,
 * which marshal() hands to writeObject, so that class writes the payload's fields. All three
 * values are required and are checked in build(). The instance then caches its hash on the first
 * call.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Update of an additional education entry of a resume
 */
public final class ProfResumeUpdateAdditionalEducationInput implements InputType {
  private final String resumeId;

  private final String educationId;

  /**
   * Holds a whole nested input object rather than separate fields. Its equals() and hashCode() are
   * used inside this class's own.
   */
  private final ProfResumeAdditionalEducationInput education;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateAdditionalEducationInput(String resumeId, String educationId,
      ProfResumeAdditionalEducationInput education) {
    this.resumeId = resumeId;
    this.educationId = educationId;
    this.education = education;
  }

  /**
   * Resume id
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Education id
   */
  public String educationId() {
    return this.educationId;
  }

  /**
   * Additional education data
   */
  public ProfResumeAdditionalEducationInput education() {
    return this.education;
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
        writer.writeCustom("educationId", CustomType.ID, educationId);
        // Delegates the nested object's fields to its own marshaller under the key education.
        // education is non-null here because build() refuses null.
        writer.writeObject("education", education.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= educationId.hashCode();
      h *= 1000003;
      // The nested object's hash is mixed in last. After resumeId and educationId, h is multiplied
      // by 1000003 once more and XORed with it.
      h ^= education.hashCode();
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
    if (o instanceof ProfResumeUpdateAdditionalEducationInput) {
      ProfResumeUpdateAdditionalEducationInput that = (ProfResumeUpdateAdditionalEducationInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.educationId.equals(that.educationId)
       && this.education.equals(that.education);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private String educationId;

    private ProfResumeAdditionalEducationInput education;

    Builder() {
    }

    /**
     * Resume id
     */
    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * Education id
     */
    public Builder educationId(String educationId) {
      this.educationId = educationId;
      return this;
    }

    /**
     * Additional education data
     */
    public Builder education(ProfResumeAdditionalEducationInput education) {
      this.education = education;
      return this;
    }

    public ProfResumeUpdateAdditionalEducationInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(educationId, "educationId == null");
      // Checks run in field order, so when every field is missing the error names resumeId.
      Utils.checkNotNull(education, "education == null");
      return new ProfResumeUpdateAdditionalEducationInput(resumeId, educationId, education);
    }
  }
}
