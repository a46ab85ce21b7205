/*
 * Carries a resume id and the list of experience ids to delete from it, as an immutable Apollo
 * input value. A Builder collects both values, build() rejects either one being null, and
 * marshaller() writes the resume id and every list element through the ID custom scalar. Both
 * fields are required, so no output here depends on a defined flag.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Удаление периодов опыта работы из резюме
 */
public final class ProfResumeExperiencesDeleteInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * Stored exactly as the builder passed it; equals and hashCode rely on the List's own
   * element-by-element contract.
   */
  private final @NotNull List<String> experienceIds;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  ProfResumeExperiencesDeleteInput(@NotNull String resumeId, @NotNull List<String> experienceIds) {
    this.resumeId = resumeId;
    this.experienceIds = experienceIds;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull List<String> experienceIds() {
    return this.experienceIds;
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
        // The list is written through a callback: writeList supplies a ListItemWriter, and each
        // element is written as an ID in iteration order. For an empty list, the loop runs zero
        // times.
        writer.writeList("experienceIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(@NotNull InputFieldWriter.ListItemWriter writer) throws IOException {
            for (final String $item : experienceIds) {
              writer.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same cached multiply-by-1000003-then-XOR mix as the other inputs, over resumeId and
    // then experienceIds.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= experienceIds.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeExperiencesDeleteInput) {
      ProfResumeExperiencesDeleteInput that = (ProfResumeExperiencesDeleteInput) o;
      return this.resumeId.equals(that.resumeId)
               && this.experienceIds.equals(that.experienceIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> experienceIds;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public @NotNull Builder experienceIds(@NotNull List<String> experienceIds) {
      this.experienceIds = experienceIds;
      return this;
    }

    /**
     * Neither field has a default, so both setters must be called before build(); resumeId is
     * checked first.
     */
    public @NotNull ProfResumeExperiencesDeleteInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(experienceIds, "experienceIds == null");
      return new ProfResumeExperiencesDeleteInput(resumeId, experienceIds);
    }
  }
}
