/*
 * Builds a GraphQL input made of a resume ID and an optional certificate value, which marshaller()
 * sends as a URI custom scalar. The certificate is held in Apollo's Input wrapper, which separates
 * a value that was never set from one set explicitly to null. marshaller() uses that difference to
 * decide whether to write the certificate key at all. equals and a once-computed hashCode cover
 * both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfResumeDiiaCertificateInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * This field is never null itself: the builder defaults it to Input.absent(), and
   * certificateInput rejects a null wrapper.
   */
  private final @NotNull Input<Object> certificate;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeDiiaCertificateInput(@NotNull String resumeId, @NotNull Input<Object> certificate) {
    this.resumeId = resumeId;
    this.certificate = certificate;
  }

  public @NotNull String resumeId() {
    return resumeId;
  }

  /**
   * This returns null both when the certificate was never set and when it was set to null. This
   * accessor cannot tell the two cases apart.
   */
  public @Nullable Object certificate() {
    return this.certificate.value;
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
        // An absent Input skips the key entirely. certificate(null) produces a defined Input
        // holding null, so in that case an explicit null is sent under "certificate".
        if (certificate.defined) {
          writer.writeCustom("certificate", CustomType.URI, certificate.value != null ? certificate.value : null);
        }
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
      // The hash is taken from the Input wrapper, not the raw value. Consistently with this,
      // equals also compares the wrappers.
      h ^= certificate.hashCode();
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
    if (o instanceof ProfResumeDiiaCertificateInput) {
      ProfResumeDiiaCertificateInput that = (ProfResumeDiiaCertificateInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.certificate.equals(that.certificate);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull Input<Object> certificate = Input.absent();

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, which gives the
     * explicit-null case.
     */
    public @NotNull Builder certificate(@Nullable Object certificate) {
      this.certificate = Input.fromNullable(certificate);
      return this;
    }

    /**
     * Accepts a ready-made Input, such as Input.absent(), to reset the field. A null wrapper is
     * rejected immediately.
     */
    public @NotNull Builder certificateInput(@NotNull Input<Object> certificate) {
      this.certificate = Utils.checkNotNull(certificate, "certificate == null");
      return this;
    }

    public @NotNull ProfResumeDiiaCertificateInput build() {
      // Only resumeId needs a check here, because certificate always holds some Input.
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new ProfResumeDiiaCertificateInput(resumeId, certificate);
    }
  }
}
