/*
 * Immutable GraphQL input whose only field is the ID of the resume to publish. The Builder
 * requires that ID. marshaller() writes the ID as an ID custom scalar, and equals and hashCode
 * depend on it alone.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Тип для публикации проф.резюме
 */
public final class PublishProfResumeInput implements InputType {
  private final String resumeId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  PublishProfResumeInput(String resumeId) {
    this.resumeId = resumeId;
  }

  /**
   * Идентификатор резюме
   */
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
        // resumeId is the only field written, so the request body contains just this one key.
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With one field the hash is 1000003 XOR resumeId.hashCode(), computed once and then cached.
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
    if (o instanceof PublishProfResumeInput) {
      PublishProfResumeInput that = (PublishProfResumeInput) o;
      // Identity is checked first as a shortcut; otherwise two instances are equal exactly when
      // their ID strings are equal.
      return this.resumeId.equals(that.resumeId);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public PublishProfResumeInput build() {
      // Throws NullPointerException when resumeId() was never called; an empty string is not
      // rejected.
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new PublishProfResumeInput(resumeId);
    }
  }
}
