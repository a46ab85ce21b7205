/*
 * Holds a resume ID, an education ID and a nested ProfResumeEducationInput as one GraphQL input.
 * The Builder collects the three values, and build() checks each one for null before calling the
 * package-private constructor. marshaller() writes both IDs with the custom ID scalar type and
 * hands the nested object to its own marshaller. equals and hashCode take all three fields into
 * account, and the hash is computed lazily and cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateEducationInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull String educationId;

  /**
   * This nested input is serialized by its own marshaller() and compared through its own equals
   * and hashCode. Its equality rules therefore decide whether two instances of this class are
   * equal.
   */
  private final @NotNull ProfResumeEducationInput education;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateEducationInput(@NotNull String resumeId, @NotNull String educationId,
      @NotNull ProfResumeEducationInput education) {
    this.resumeId = resumeId;
    this.educationId = educationId;
    this.education = education;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull String educationId() {
    return this.educationId;
  }

  public @NotNull ProfResumeEducationInput education() {
    return this.education;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeCustom("educationId", CustomType.ID, educationId);
        // writeObject receives the nested marshaller, which writes the education fields under the
        // "education" key. It runs after both ID fields have been written.
        writer.writeObject("education", education.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // The cache is filled on the first call only. Later calls return $hashCode without touching
    // the nested education object.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= educationId.hashCode();
      h *= 1000003;
      // The nested object's hashCode goes last, so it is mixed into the result after the two ID
      // hashes have been multiplied in.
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
    if (o instanceof ProfResumeUpdateEducationInput) {
      ProfResumeUpdateEducationInput that = (ProfResumeUpdateEducationInput) o;
      // && short-circuits, so the nested education.equals runs only when both IDs already match.
      return this.resumeId.equals(that.resumeId)
       && this.educationId.equals(that.educationId)
       && this.education.equals(that.education);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull String educationId;

    private @NotNull ProfResumeEducationInput education;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder educationId(@NotNull String educationId) {
      this.educationId = educationId;
      return this;
    }

    public Builder education(@NotNull ProfResumeEducationInput education) {
      this.education = education;
      return this;
    }

    /**
     * A missing value fails here with a message naming the field, before any instance exists.
     * Constructed objects therefore never hold null in these fields.
     */
    public ProfResumeUpdateEducationInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(educationId, "educationId == null");
      Utils.checkNotNull(education, "education == null");
      return new ProfResumeUpdateEducationInput(resumeId, educationId, education);
    }
  }
}
