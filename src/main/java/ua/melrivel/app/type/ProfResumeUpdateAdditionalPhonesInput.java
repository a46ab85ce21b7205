/*
 * Carries a resume ID and a list of phone strings as a GraphQL input, serialized through
 * marshaller(). The Builder checks that both values are non-null and then passes them to the
 * constructor, which stores the list reference as given. marshal writes the ID as a custom ID
 * scalar and then writes the phones as a list of strings. equals and hashCode use both fields, and
 * the hash is cached after its first computation.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateAdditionalPhonesInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * This is the caller's list object, not a copy. Changes made to it after build() are seen by
   * marshal, by equals and by a hashCode call that has not yet been cached.
   */
  private final @NotNull List<String> phones;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateAdditionalPhonesInput(@NotNull String resumeId, @NotNull List<String> phones) {
    this.resumeId = resumeId;
    this.phones = phones;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull List<String> phones() {
    return this.phones;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        // The ListWriter callback issues one writeString per element, in the list's iteration
        // order. An empty list produces no writeString calls at all.
        writer.writeList("phones", new InputFieldWriter.ListWriter() {
          @Override
          public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String item : phones) {
              listItemWriter.writeString(item);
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
      // List.hashCode depends on element order. The same phones in a different order give a
      // different hash, and by List.equals they also make unequal inputs.
      h ^= phones.hashCode();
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
    if (o instanceof ProfResumeUpdateAdditionalPhonesInput) {
      ProfResumeUpdateAdditionalPhonesInput that = (ProfResumeUpdateAdditionalPhonesInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.phones.equals(that.phones);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> phones;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder phones(@NotNull List<String> phones) {
      this.phones = phones;
      return this;
    }

    public ProfResumeUpdateAdditionalPhonesInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      // Only the list reference is checked here; null elements inside the list are not rejected.
      Utils.checkNotNull(phones, "phones == null");
      return new ProfResumeUpdateAdditionalPhonesInput(resumeId, phones);
    }
  }
}
