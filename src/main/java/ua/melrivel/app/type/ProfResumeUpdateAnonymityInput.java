/*
 * Pairs a resume ID with a boolean anonymity flag as a GraphQL input. The Builder requires only
 * the ID, because the flag is a primitive. marshaller() writes the ID as a custom ID scalar and
 * the flag as a boolean. equals and hashCode compare both fields, and the hash is cached on its
 * first call.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateAnonymityInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * As a primitive it cannot be null, which is why build() has no check for it.
   */
  private final boolean isAnonymous;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateAnonymityInput(@NotNull String resumeId, boolean isAnonymous) {
    this.resumeId = resumeId;
    this.isAnonymous = isAnonymous;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public boolean isAnonymous() {
    return this.isAnonymous;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeBoolean("isAnonymous", isAnonymous);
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
      // Boolean.hashCode returns 1231 for true and 1237 for false. Since 1231 XOR 1237 is 26, two
      // inputs with the same resumeId get hashes that differ by exactly that XOR.
      h ^= Boolean.valueOf(isAnonymous).hashCode();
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
    if (o instanceof ProfResumeUpdateAnonymityInput) {
      ProfResumeUpdateAnonymityInput that = (ProfResumeUpdateAnonymityInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.isAnonymous == that.isAnonymous;
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    /**
     * This defaults to false when isAnonymous(...) is never called, so build() then yields a
     * non-anonymous input.
     */
    private boolean isAnonymous;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder isAnonymous(boolean isAnonymous) {
      this.isAnonymous = isAnonymous;
      return this;
    }

    public ProfResumeUpdateAnonymityInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new ProfResumeUpdateAnonymityInput(resumeId, isAnonymous);
    }
  }
}
