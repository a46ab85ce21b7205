/*
 * Carries the ID of a resume to unpublish and writes it as a single GraphQL ID variable. The
 * Builder requires resumeId, and equality and the cached hash depend on that one string.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/** Unpublish input */
public final class UnpublishProfResumeInput implements InputType {
  private final String resumeId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UnpublishProfResumeInput(String resumeId) {
    this.resumeId = resumeId;
  }

  /** Resume ID to Unpublish */
  public String resumeId() {
    return this.resumeId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every call as the custom ID scalar; this input has no optional field.
        writer.writeCustom("resumeId", CustomType.ID, UnpublishProfResumeInput.this.resumeId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once as 1000003 ^ resumeId.hashCode(); the value is stored before the flag, so a
    // thread that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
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
    if (o instanceof UnpublishProfResumeInput) {
      UnpublishProfResumeInput that = (UnpublishProfResumeInput) o;
      return this.resumeId.equals(that.resumeId);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    Builder() {
    }

    /** Resume ID to Unpublish */
    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public UnpublishProfResumeInput build() {
      // Rejects a missing ID with a NullPointerException before the object exists, so
      // builder-built objects hold a non-null ID for hashCode and equals.
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new UnpublishProfResumeInput(resumeId);
    }
  }
}
