/*
 * Sets the free-text skills of a resume and writes them, together with the resume id, as a GraphQL
 * input object. Both strings are required and are checked only in build(). After that the instance
 * does not change, and hashCode() caches its value on the first call.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Skills information
 */
public final class ProfResumeSkillsInput implements InputType {
  private final String resumeId;

  private final String skills;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeSkillsInput(String resumeId, String skills) {
    this.resumeId = resumeId;
    this.skills = skills;
  }

  /**
   * Resume id
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Skills of the person
   */
  public String skills() {
    return this.skills;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The id is written through the ID custom type, while skills is written as a plain string.
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeString("skills", skills);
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
      // Mixed in after resumeId, so swapping the two strings changes the hash. The steps are 1 *
      // 1000003, XOR the resumeId hash, times 1000003, then XOR the skills hash.
      h ^= skills.hashCode();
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
    if (o instanceof ProfResumeSkillsInput) {
      ProfResumeSkillsInput that = (ProfResumeSkillsInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.skills.equals(that.skills);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private String skills;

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
     * Skills of the person
     */
    public Builder skills(String skills) {
      this.skills = skills;
      return this;
    }

    public ProfResumeSkillsInput build() {
      // Only null is refused here, so an empty skills string passes this check.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(skills, "skills == null");
      return new ProfResumeSkillsInput(resumeId, skills);
    }
  }
}
