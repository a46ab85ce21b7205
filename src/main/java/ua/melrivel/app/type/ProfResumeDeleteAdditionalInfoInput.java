/*
 * Packs a resume ID and a list of additional-info IDs into an immutable GraphQL input, built
 * through the nested Builder and serialized by marshaller(). build() rejects null values before
 * calling the package-private constructor. Value equality and a lazily computed hash both use the
 * two fields together.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeDeleteAdditionalInfoInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * The IDs in this list are sent in the same order as the list holds them.
   */
  private final @NotNull List<String> additionalInfoIds;

  private transient volatile int $hashCode;

  /**
   * Set to true right after $hashCode is stored. A thread that reads true also sees the stored
   * hash, because both fields are volatile.
   */
  private transient volatile boolean $hashCodeMemoized;

  ProfResumeDeleteAdditionalInfoInput(@NotNull String resumeId,
      @NotNull List<String> additionalInfoIds) {
    this.resumeId = resumeId;
    this.additionalInfoIds = additionalInfoIds;
  }

  public @NotNull String resumeId() {
    return resumeId;
  }

  public @NotNull List<String> additionalInfoIds() {
    return additionalInfoIds;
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
        writer.writeList("additionalInfoIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter writer) throws IOException {
              for (final String $item : additionalInfoIds) {
                writer.writeCustom(CustomType.ID, $item);
              }
            }
          });
      }
    };
  }

  @Override
    public int hashCode() {
    // The hash is fixed on the first call. Starting from 1, each field is mixed in by multiplying
    // by the prime 1000003 and then XORing in that field's hash. So the result is ((1·1000003) ^
    // hash(resumeId))·1000003 ^ hash(list).
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= additionalInfoIds.hashCode();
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
    if (o instanceof ProfResumeDeleteAdditionalInfoInput) {
      ProfResumeDeleteAdditionalInfoInput that = (ProfResumeDeleteAdditionalInfoInput) o;
      // Two inputs are equal only when both the resume ID and the whole ID list match, including
      // order, following List.equals.
      return this.resumeId.equals(that.resumeId)
       && this.additionalInfoIds.equals(that.additionalInfoIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> additionalInfoIds;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public @NotNull Builder additionalInfoIds(@NotNull List<String> additionalInfoIds) {
      this.additionalInfoIds = additionalInfoIds;
      return this;
    }

    public @NotNull ProfResumeDeleteAdditionalInfoInput build() {
      // Missing either value stops construction here, so every built instance has two non-null
      // fields.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(additionalInfoIds, "additionalInfoIds == null");
      return new ProfResumeDeleteAdditionalInfoInput(resumeId, additionalInfoIds);
    }
  }
}
