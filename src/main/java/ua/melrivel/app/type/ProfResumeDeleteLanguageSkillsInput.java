/*
 * Wraps a resume ID and the language IDs to act on as an immutable GraphQL input. The nested
 * Builder gathers both values, and build() makes sure neither is null before creating the object.
 * marshaller() writes both into the request variables. equals compares the two fields, while
 * hashCode computes its value once and caches it in volatile fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeDeleteLanguageSkillsInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull List<String> languageIds;

  /**
   * Cached hash value. It is transient, so it is left out of Java serialization, and it is trusted
   * only after $hashCodeMemoized is set.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeDeleteLanguageSkillsInput(@NotNull String resumeId,
      @NotNull List<String> languageIds) {
    this.resumeId = resumeId;
    this.languageIds = languageIds;
  }

  public @NotNull String resumeId() {
    return resumeId;
  }

  public @NotNull List<String> languageIds() {
    return languageIds;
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
        writer.writeList("languageIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter writer) throws IOException {
              for (final String $item : languageIds) {
                writer.writeCustom(CustomType.ID, $item);
              }
            }
          });
      }
    };
  }

  @Override
    public int hashCode() {
    // On the first call, h goes from 1 to 1000003, is XORed with resumeId's hash, is multiplied by
    // 1000003, and is then XORed with the list's hash. Later calls reuse the stored result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= languageIds.hashCode();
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
    if (o instanceof ProfResumeDeleteLanguageSkillsInput) {
      ProfResumeDeleteLanguageSkillsInput that = (ProfResumeDeleteLanguageSkillsInput) o;
      // Equality needs the same resume ID and a list equal element by element, in the same order.
      return this.resumeId.equals(that.resumeId)
       && this.languageIds.equals(that.languageIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> languageIds;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public @NotNull Builder languageIds(@NotNull List<String> languageIds) {
      this.languageIds = languageIds;
      return this;
    }

    public @NotNull ProfResumeDeleteLanguageSkillsInput build() {
      // The checks run in field order, so a builder with neither value set reports resumeId first.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(languageIds, "languageIds == null");
      return new ProfResumeDeleteLanguageSkillsInput(resumeId, languageIds);
    }
  }
}
