/*
 * Wraps a resume ID, an experience ID and a nested ProfResumeExperienceInput as a GraphQL input.
 * Values are set through the nested Builder, whose build() verifies that none is null.
 * marshaller() writes resumeId and experienceId as custom ID scalars and then writes the
 * experience through its own marshaller. equals compares all three fields in declaration order.
 * hashCode folds the same three fields together with multiplier 1000003 and caches the result.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateExperiencesInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull String experienceId;

  /**
   * This field is a single nested input object, not a list. It is written with writeObject, not
   * writeList.
   */
  private final @NotNull ProfResumeExperienceInput experience;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateExperiencesInput(@NotNull String resumeId, @NotNull String experienceId,
      @NotNull ProfResumeExperienceInput experience) {
    this.resumeId = resumeId;
    this.experienceId = experienceId;
    this.experience = experience;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull String experienceId() {
    return this.experienceId;
  }

  public @NotNull ProfResumeExperienceInput experience() {
    return this.experience;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    // A new marshaller object is created on each call to marshaller(). It keeps a reference to
    // this instance and reads its fields only when marshal is invoked.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeCustom("experienceId", CustomType.ID, experienceId);
        // If the nested marshaller throws IOException, it propagates out of this marshal after the
        // two ID fields have already been written.
        writer.writeObject("experience", experience.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is built from the final fields alone, so it stays stable for this instance once
    // computed. Any thread that computes it stores the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      // Folding in several hashes: h starts at 1, becomes 1000003 * 1 XOR resumeId's hash, and is
      // then multiplied by 1000003 again before experienceId's hash is XOR-ed in.
      h ^= experienceId.hashCode();
      h *= 1000003;
      h ^= experience.hashCode();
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
    if (o instanceof ProfResumeUpdateExperiencesInput) {
      ProfResumeUpdateExperiencesInput that = (ProfResumeUpdateExperiencesInput) o;
      // Using instanceof alone is enough because the class is final: no subclass can break the
      // symmetry of equals.
      return this.resumeId.equals(that.resumeId)
       && this.experienceId.equals(that.experienceId)
       && this.experience.equals(that.experience);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull String experienceId;

    private @NotNull ProfResumeExperienceInput experience;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder experienceId(@NotNull String experienceId) {
      this.experienceId = experienceId;
      return this;
    }

    public Builder experience(@NotNull ProfResumeExperienceInput experience) {
      this.experience = experience;
      return this;
    }

    /**
     * build() can be called more than once on the same Builder. Each call returns a new instance
     * that shares the same field references.
     */
    public ProfResumeUpdateExperiencesInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(experienceId, "experienceId == null");
      Utils.checkNotNull(experience, "experience == null");
      return new ProfResumeUpdateExperiencesInput(resumeId, experienceId, experience);
    }
  }
}
