/*
 * Carries one language skill of a resume as a GraphQL input object: a required language ID and
 * level, an optional certificate, and a flag that is always sent. The Builder collects the values,
 * and build() checks the two required references. marshaller() writes the fields in declaration
 * order, including certificate only when its Input is defined. hashCode() is cached after first
 * use and covers the same four fields that equals() compares.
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

/**
 * Владение языком
 */
public final class ProfResumeLanguageSkillInput implements InputType {
  /**
   * Язык
   */
  private final @NotNull String languageId;

  /**
   * Уровень владения языком
   */
  private final @NotNull LanguageLevelEnum level;

  /**
   * Сертификат
   */
  private final Input<String> certificate;

  /**
   * Может ли пройти собеседование на этом языке
   */
  private final boolean canPassInterview;

  /**
   * Package-private; reached through Builder.build(), which has already checked languageId and
   * level.
   */
  ProfResumeLanguageSkillInput(@NotNull String languageId, @NotNull LanguageLevelEnum level,
      Input<String> certificate, boolean canPassInterview) {
    this.languageId = languageId;
    this.level = level;
    this.certificate = certificate;
    this.canPassInterview = canPassInterview;
  }

  /**
   * Язык
   */
  public @NotNull String languageId() {
    return this.languageId;
  }

  /**
   * Уровень владения языком
   */
  public @NotNull LanguageLevelEnum level() {
    return this.level;
  }

  /**
   * Сертификат
   */
  public @Nullable String certificate() {
    // Returns null both when no certificate was given and when null was set explicitly.
    return this.certificate.value;
  }

  /**
   * Может ли пройти собеседование на этом языке
   */
  public boolean canPassInterview() {
    return this.canPassInterview;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // languageId goes out as the ID custom scalar and level as its raw string. Neither needs a
        // defined check, because build() guarantees both are set.
        writer.writeCustom("languageId", CustomType.ID, languageId);
        writer.writeString("level", level.rawValue());
        // An absent certificate is skipped; a defined null is still passed to the writer.
        if (certificate.defined) {
          writer.writeString("certificate", certificate.value);
        }
        // A primitive, so it is always written, as false when the builder never set it.
        writer.writeBoolean("canPassInterview", canPassInterview);
      }
    };
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= languageId.hashCode();
      h *= 1000003;
      h ^= level.hashCode();
      h *= 1000003;
      h ^= certificate.hashCode();
      h *= 1000003;
      // Boxed to reuse Boolean's hash, so true adds 1231 and false adds 1237 to the mix.
      h ^= Boolean.valueOf(canPassInterview).hashCode();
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
    if (o instanceof ProfResumeLanguageSkillInput) {
      ProfResumeLanguageSkillInput that = (ProfResumeLanguageSkillInput) o;
      return this.languageId.equals(that.languageId)
       && this.level.equals(that.level)
       && this.certificate.equals(that.certificate)
       && this.canPassInterview == that.canPassInterview;
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String languageId;

    private @NotNull LanguageLevelEnum level;

    /**
     * Defaults to false, so build() cannot tell an unset flag from an explicit false.
     */
    private boolean canPassInterview;

    private Input<String> certificate = Input.absent();

    Builder() {
    }

    /**
     * Язык
     */
    public Builder languageId(@NotNull String languageId) {
      this.languageId = languageId;
      return this;
    }

    /**
     * Уровень владения языком
     */
    public Builder level(@NotNull LanguageLevelEnum level) {
      this.level = level;
      return this;
    }

    /**
     * Сертификат
     */
    public Builder certificate(@Nullable String certificate) {
      this.certificate = Input.fromNullable(certificate);
      return this;
    }

    /**
     * Может ли пройти собеседование на этом языке
     */
    public Builder canPassInterview(boolean canPassInterview) {
      this.canPassInterview = canPassInterview;
      return this;
    }

    /**
     * Сертификат
     */
    public Builder certificateInput(@NotNull Input<String> certificate) {
      this.certificate = Utils.checkNotNull(certificate, "certificate == null");
      return this;
    }

    /**
     * Only the two required references are checked. A skipped one makes checkNotNull throw with
     * its message, for example level == null.
     */
    public ProfResumeLanguageSkillInput build() {
      Utils.checkNotNull(languageId, "languageId == null");
      Utils.checkNotNull(level, "level == null");
      return new ProfResumeLanguageSkillInput(languageId, level, certificate, canPassInterview);
    }
  }
}
