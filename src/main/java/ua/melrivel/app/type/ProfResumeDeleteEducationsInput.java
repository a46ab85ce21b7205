/*
 * Carries a resume ID and a list of education IDs as an immutable GraphQL input object. Builder
 * collects the values, build() checks them, and marshaller() writes them into the operation's
 * variables. equals and hashCode treat two instances with the same ID and the same list as the
 * same value.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeDeleteEducationsInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull List<String> educationIds;

  /**
   * Lazily filled cache for hashCode(). It is meaningless until $hashCodeMemoized becomes true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeDeleteEducationsInput(@NotNull String resumeId, @NotNull List<String> educationIds) {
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
    // The hash is computed once. Each field is folded in as h = (h·1000003) ^ fieldHash, starting
    // from h = 1. Later calls return the stored value without recomputing it.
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
    // Only another instance of this same class can be equal. Any other type, or null, falls
    // through to false.
    if (o instanceof ProfResumeDeleteEducationsInput) {
      ProfResumeDeleteEducationsInput that = (ProfResumeDeleteEducationsInput) o;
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

    public @NotNull ProfResumeDeleteEducationsInput build() {
      // Builder fields are null until their setters run. Each check throws with the field's name
      // in the message, so unset values never reach the constructor.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(educationIds, "educationIds == null");
      return new ProfResumeDeleteEducationsInput(resumeId, educationIds);
    }
  }
}
