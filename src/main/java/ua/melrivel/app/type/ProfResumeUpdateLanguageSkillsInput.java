/*
 * Represents a resume ID together with a list of ProfResumeLanguageSkillInput objects as a GraphQL
 * input. The Builder rejects a null ID or a null list before calling the package-private
 * constructor. marshaller() writes the ID as a custom ID scalar and then writes a list in which
 * each element is serialized by its own marshaller. equals and hashCode cover both fields, with
 * the hash computed lazily and cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateLanguageSkillsInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * The elements are nested input objects, so equality and hashing here depend on each element's
   * own equals and hashCode.
   */
  private final @NotNull List<ProfResumeLanguageSkillInput> languageSkills;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateLanguageSkillsInput(@NotNull String resumeId,
      @NotNull List<ProfResumeLanguageSkillInput> languageSkills) {
    this.resumeId = resumeId;
    this.languageSkills = languageSkills;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull List<ProfResumeLanguageSkillInput> languageSkills() {
    return this.languageSkills;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        // The ListWriter callback runs when the writer asks for the list items. It walks the list
        // in order, writing one object per element.
        writer.writeList("languageSkills", new InputFieldWriter.ListWriter() {
          @Override
          public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ProfResumeLanguageSkillInput item : languageSkills) {
              // A null element is passed to writeObject as null instead of being skipped. Calling
              // marshaller() on it would throw NullPointerException.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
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
      // List.hashCode combines the element hashes in order. A change in any skill object, or in
      // their order, produces a different hash.
      h ^= languageSkills.hashCode();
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
    if (o instanceof ProfResumeUpdateLanguageSkillsInput) {
      ProfResumeUpdateLanguageSkillsInput that = (ProfResumeUpdateLanguageSkillsInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.languageSkills.equals(that.languageSkills);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<ProfResumeLanguageSkillInput> languageSkills;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder languageSkills(@NotNull List<ProfResumeLanguageSkillInput> languageSkills) {
      this.languageSkills = languageSkills;
      return this;
    }

    public ProfResumeUpdateLanguageSkillsInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      // Only the list reference is checked. Elements are never inspected, so null entries reach
      // marshal, where the null check above handles them.
      Utils.checkNotNull(languageSkills, "languageSkills == null");
      return new ProfResumeUpdateLanguageSkillsInput(resumeId, languageSkills);
    }
  }
}
