/*
 * Bundles a resume ID, an additional-info ID and a nested ProfResumeAdditionalInfoInput into one
 * GraphQL input value. Instances are made only through the nested Builder, because the constructor
 * is package-private, and build() rejects any missing value before constructing. When the request
 * is written, marshaller() emits both IDs with the custom ID scalar type. It then passes the
 * nested object to that object's own marshaller. equals and hashCode cover all three fields, and
 * the hash is computed once and cached in two transient volatile fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateAdditionalInfoInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull String additionalInfoId;

  private final @NotNull ProfResumeAdditionalInfoInput additionalInfo;

  /**
   * Holds the cached hash, which is valid only once $hashCodeMemoized is true. transient keeps it
   * out of serialized form, and volatile makes a stored value visible to other threads.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateAdditionalInfoInput(@NotNull String resumeId,
      @NotNull String additionalInfoId, @NotNull ProfResumeAdditionalInfoInput additionalInfo) {
    this.resumeId = resumeId;
    this.additionalInfoId = additionalInfoId;
    this.additionalInfo = additionalInfo;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull String additionalInfoId() {
    return this.additionalInfoId;
  }

  public @NotNull ProfResumeAdditionalInfoInput additionalInfo() {
    return this.additionalInfo;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads the enclosing instance's final fields each time marshal runs.
    // Calling it repeatedly writes the same three fields in the same order: resumeId,
    // additionalInfoId, additionalInfo.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeCustom("additionalInfoId", CustomType.ID, additionalInfoId);
        writer.writeObject("additionalInfo", additionalInfo.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads can both see false and compute the hash at once. Both derive it from the same
    // final fields, so they store the same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then XOR-ing that field's hash, with
      // int overflow wrapping silently. After this first step h is 1000003, and resumeId's hash is
      // mixed in next.
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= additionalInfoId.hashCode();
      h *= 1000003;
      h ^= additionalInfo.hashCode();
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
    if (o instanceof ProfResumeUpdateAdditionalInfoInput) {
      ProfResumeUpdateAdditionalInfoInput that = (ProfResumeUpdateAdditionalInfoInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.additionalInfoId.equals(that.additionalInfoId)
       && this.additionalInfo.equals(that.additionalInfo);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull String additionalInfoId;

    private @NotNull ProfResumeAdditionalInfoInput additionalInfo;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder additionalInfoId(@NotNull String additionalInfoId) {
      this.additionalInfoId = additionalInfoId;
      return this;
    }

    public Builder additionalInfo(@NotNull ProfResumeAdditionalInfoInput additionalInfo) {
      this.additionalInfo = additionalInfo;
      return this;
    }

    public ProfResumeUpdateAdditionalInfoInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(additionalInfoId, "additionalInfoId == null");
      // The checks run in field order, so if several values were never set, the failure message
      // names resumeId first.
      Utils.checkNotNull(additionalInfo, "additionalInfo == null");
      return new ProfResumeUpdateAdditionalInfoInput(resumeId, additionalInfoId, additionalInfo);
    }
  }
}
