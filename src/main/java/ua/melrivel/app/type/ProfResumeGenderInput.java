/*
 * Sets the gender on a resume as an immutable Apollo input: the resume id is sent as the ID scalar
 * and the Gender as a string. A Builder gathers both values, and build() rejects either one being
 * missing. equals compares both fields, and hashCode mixes them once and caches the result.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Ввод пола
 */
public final class ProfResumeGenderInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull Gender gender;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  ProfResumeGenderInput(@NotNull String resumeId, @NotNull Gender gender) {
    this.resumeId = resumeId;
    this.gender = gender;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  /**
   * Пол
   */
  public @NotNull Gender gender() {
    return this.gender;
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
        // The wire value is whatever gender.rawValue() returns, written as a plain string rather
        // than through a custom scalar.
        writer.writeString("gender", gender.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // For example, if resumeId hashes to 97, the first step gives 1000003 ^ 97 = 999970. That is
    // multiplied by 1000003, with int overflow wrapping, and then XORed with gender's hash; the
    // result is cached.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeGenderInput) {
      ProfResumeGenderInput that = (ProfResumeGenderInput) o;
      return this.resumeId.equals(that.resumeId)
               && this.gender.equals(that.gender);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull Gender gender;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * Пол
     */
    public @NotNull Builder gender(@NotNull Gender gender) {
      this.gender = gender;
      return this;
    }

    public @NotNull ProfResumeGenderInput build() {
      // resumeId is checked before gender, so when both are missing the error names resumeId.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(gender, "gender == null");
      return new ProfResumeGenderInput(resumeId, gender);
    }
  }
}
