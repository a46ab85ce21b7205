/*
 * Combines a resume ID with a ResumeAvailabilityStateEnum value as a GraphQL input. The Builder
 * rejects a missing ID or state before calling the package-private constructor. marshaller()
 * writes the ID as a custom ID scalar and writes the enum as the string returned by its
 * rawValue(). equals and hashCode use both fields, and the hash is cached after the first
 * computation.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateAvailabilityStateInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull ResumeAvailabilityStateEnum state;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateAvailabilityStateInput(@NotNull String resumeId,
      @NotNull ResumeAvailabilityStateEnum state) {
    this.resumeId = resumeId;
    this.state = state;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull ResumeAvailabilityStateEnum state() {
    return this.state;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        // The state is serialized as a plain string field taken from rawValue(), not as a nested
        // object or a custom scalar.
        writer.writeString("state", state.rawValue());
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
      // Enum.hashCode is the identity hash of the constant. This cached value can therefore differ
      // between JVM runs even for equal inputs, so it must not be persisted or compared across
      // processes.
      h ^= state.hashCode();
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
    if (o instanceof ProfResumeUpdateAvailabilityStateInput) {
      ProfResumeUpdateAvailabilityStateInput that = (ProfResumeUpdateAvailabilityStateInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.state.equals(that.state);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull ResumeAvailabilityStateEnum state;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder state(@NotNull ResumeAvailabilityStateEnum state) {
      this.state = state;
      return this;
    }

    public ProfResumeUpdateAvailabilityStateInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      // Both fields are reference types, so both must be set. Leaving state unset fails here, not
      // later inside marshal, where calling rawValue() on null would throw.
      Utils.checkNotNull(state, "state == null");
      return new ProfResumeUpdateAvailabilityStateInput(resumeId, state);
    }
  }
}
