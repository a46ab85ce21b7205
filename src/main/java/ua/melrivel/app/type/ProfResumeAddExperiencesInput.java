/*
 * Holds a resume id and a list of experience entries as an immutable GraphQL input value.
 * Instances are built through the nested Builder, which refuses a null id or list. marshaller()
 * turns the value into GraphQL input fields: the id goes out as the ID custom scalar, and each
 * experience is written through that entry's own marshaller. hashCode is computed once and cached,
 * and equals compares both fields by value.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Add experiences to resume
 */
public final class ProfResumeAddExperiencesInput implements InputType {
  private final String resumeId;

  private final List<ProfResumeExperienceInput> experiences;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so the builder is the normal way in; the list is stored as given and is not
   * copied.
   */
  ProfResumeAddExperiencesInput(String resumeId, List<ProfResumeExperienceInput> experiences) {
    this.resumeId = resumeId;
    this.experiences = experiences;
  }

  public String resumeId() {
    return this.resumeId;
  }

  public List<ProfResumeExperienceInput> experiences() {
    return this.experiences;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeList("experiences", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order, and a null entry is written as a null object rather
            // than skipped.
            for (ProfResumeExperienceInput $item : experiences) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // The cache is filled on the first call, and two threads racing here compute the same value
    // from the same final fields. Each step multiplies by 1000003, letting int overflow wrap, then
    // XORs in a field hash. Starting from h = 1, the first multiply gives 1000003 before the
    // resumeId hash is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= experiences.hashCode();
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
    if (o instanceof ProfResumeAddExperiencesInput) {
      ProfResumeAddExperiencesInput that = (ProfResumeAddExperiencesInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.experiences.equals(that.experiences);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeAddExperiencesInput} type
   */
  public static final class Builder {
    private String resumeId;

    private List<ProfResumeExperienceInput> experiences;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder experiences(List<ProfResumeExperienceInput> experiences) {
      this.experiences = experiences;
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeAddExperiencesInput} instance to be created.
     * Fails if any of the required fields were not provided.
     */
    public ProfResumeAddExperiencesInput build() {
      // A missing id or list fails here, before construction, so equals, hashCode and the
      // marshaller can use both fields without null checks.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(experiences, "experiences == null");
      return new ProfResumeAddExperiencesInput(
          resumeId,
          experiences
      );
    }
  }
}
