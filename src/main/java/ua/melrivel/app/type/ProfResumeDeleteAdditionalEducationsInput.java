/*
 * Holds one resume ID and a list of education IDs as an immutable GraphQL input value, and turns
 * them into request variables through marshaller(). Callers outside the package get instances only
 * through builder(), because the constructor is package-private and Builder.build() is what calls
 * it. equals compares both fields by value, and hashCode computes a hash over the same fields once
 * and then reuses it.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeDeleteAdditionalEducationsInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull List<String> educationIds;

  /**
   * Holds the hash once $hashCodeMemoized is true. The field is transient, so serialization skips
   * it, and volatile, so a flag and value set by one thread are visible to others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeDeleteAdditionalEducationsInput(@NotNull String resumeId,
      @NotNull List<String> educationIds) {
    this.resumeId = resumeId;
    this.educationIds = educationIds;
  }

  public @NotNull String resumeId() {
    return resumeId;
  }

  public @NotNull List<String> educationIds() {
    return educationIds;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
    public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeList("educationIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter writer) throws IOException {
              for (final String $item : educationIds) {
                writer.writeCustom(CustomType.ID, $item);
              }
            }
          });
      }
    };
  }

  @Override
    public int hashCode() {
    // The hash is computed on the first call only. h starts at 1 and becomes 1000003, is XORed
    // with resumeId's hash, multiplied by 1000003 again, and XORed with the list's hash. Overflow
    // wraps silently, as int arithmetic does.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= educationIds.hashCode();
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
    if (o instanceof ProfResumeDeleteAdditionalEducationsInput) {
      ProfResumeDeleteAdditionalEducationsInput that = (ProfResumeDeleteAdditionalEducationsInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.educationIds.equals(that.educationIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> educationIds;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public @NotNull Builder educationIds(@NotNull List<String> educationIds) {
      this.educationIds = educationIds;
      return this;
    }

    public @NotNull ProfResumeDeleteAdditionalEducationsInput build() {
      // Both builder fields start as null despite their annotation. A builder whose setters were
      // skipped therefore fails here with the matching message, before any instance exists.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(educationIds, "educationIds == null");
      return new ProfResumeDeleteAdditionalEducationsInput(resumeId, educationIds);
    }
  }
}
