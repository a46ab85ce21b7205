/*
 * Wraps one attachment ID as an Apollo GraphQL input object. When its marshaller runs, it writes
 * that ID as an ID custom scalar under the key attachId. The constructor is package-private, so
 * instances come from Builder, and build() rejects a missing ID first. Equality and the cached
 * hash both rest on that one ID.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class CreateProfResumeFromAttachInput implements InputType {
  private final String attachId;

  /**
   * Cached hash value, filled in together with the flag below so hashCode runs its formula only
   * once. Both fields are volatile, and two threads racing only compute the same number twice.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateProfResumeFromAttachInput(@NotNull String attachId) {
    this.attachId = attachId;
  }

  public @NotNull String attachId() {
    return this.attachId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("attachId", CustomType.ID, attachId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked example for attachId "a", whose hash is 97: 1 * 1000003 = 1000003, then 1000003 ^
      // 97 = 999970.
      h *= 1000003;
      h ^= attachId.hashCode();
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
    if (o instanceof CreateProfResumeFromAttachInput) {
      CreateProfResumeFromAttachInput that = (CreateProfResumeFromAttachInput) o;
      return this.attachId.equals(that.attachId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String attachId;

    Builder() {
    }

    @NotNull
    public Builder attachId(@NotNull String attachId) {
      this.attachId = attachId;
      return this;
    }

    public CreateProfResumeFromAttachInput build() {
      // The attachId setter accepts null, so a missing or null ID is caught only here and throws
      // with this message.
      Utils.checkNotNull(attachId, "attachId == null");
      return new CreateProfResumeFromAttachInput(attachId);
    }
  }
}
