/*
 * Describes one education entry for a resume — speciality, graduation year, institution, level and
 * location — as an immutable GraphQL input. Instances come from Builder.build(), which rejects
 * null for the four reference fields before calling the package-private constructor. marshaller()
 * writes each field as a plain string or int, and it sends the level enum as its raw string.
 * equals compares all five fields, and hashCode mixes the same five once and caches the result.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeEducationInput implements InputType {
  private final @NotNull String speciality;

  /**
   * The graduation year is a primitive int, so it always has a value and is written as a GraphQL
   * Int.
   */
  private final int yearOfGraduation;

  private final @NotNull String institutionTitle;

  /**
   * The enum itself is stored here. Only marshalling converts it to its raw string form.
   */
  private final @NotNull EducationLevelEnum level;

  private final @NotNull String location;

  private transient volatile int $hashCode;

  /**
   * Becomes true once $hashCode holds the computed value. Both fields are volatile, so other
   * threads that see the flag also see the hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  ProfResumeEducationInput(@NotNull String speciality, int yearOfGraduation,
      @NotNull String institutionTitle, @NotNull EducationLevelEnum level,
      @NotNull String location) {
    this.speciality = speciality;
    this.yearOfGraduation = yearOfGraduation;
    this.institutionTitle = institutionTitle;
    this.level = level;
    this.location = location;
  }

  public @NotNull String speciality() {
    return speciality;
  }

  public int yearOfGraduation() {
    return yearOfGraduation;
  }

  public @NotNull String institutionTitle() {
    return institutionTitle;
  }

  public @NotNull EducationLevelEnum level() {
    return level;
  }

  public @NotNull String location() {
    return location;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
    public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        writer.writeString("speciality", speciality);
        writer.writeInt("yearOfGraduation", yearOfGraduation);
        writer.writeString("institutionTitle", institutionTitle);
        // The enum is sent as rawValue() rather than its Java name, so the server receives the
        // schema's spelling of the level.
        writer.writeString("level", level.rawValue());
        writer.writeString("location", location);
      }
    };
  }

  @Override
    public int hashCode() {
    // The hash applies h = (h·1000003) ^ x once for each field in order, starting from 1. For
    // example, after the first step h is 1000003 ^ speciality.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= speciality.hashCode();
      h *= 1000003;
      // The int is XORed in directly, so a year of 2020 contributes 2020 with no hashing of its
      // own.
      h ^= yearOfGraduation;
      h *= 1000003;
      h ^= institutionTitle.hashCode();
      h *= 1000003;
      h ^= level.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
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
    if (o instanceof ProfResumeEducationInput) {
      ProfResumeEducationInput that = (ProfResumeEducationInput) o;
      // The year is compared with ==, and the object fields with equals. All five must match for
      // the inputs to be equal.
      return this.speciality.equals(that.speciality)
       && this.yearOfGraduation == that.yearOfGraduation
       && this.institutionTitle.equals(that.institutionTitle)
       && this.level.equals(that.level)
       && this.location.equals(that.location);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String speciality;

    /**
     * This field defaults to 0 if yearOfGraduation() is never called, and build() does not check
     * it.
     */
    private int yearOfGraduation;

    private @NotNull String institutionTitle;

    private @NotNull EducationLevelEnum level;

    private @NotNull String location;

    Builder() {
    }

    public @NotNull Builder speciality(@NotNull String speciality) {
      this.speciality = speciality;
      return this;
    }

    public @NotNull Builder yearOfGraduation(int yearOfGraduation) {
      this.yearOfGraduation = yearOfGraduation;
      return this;
    }

    public @NotNull Builder institutionTitle(@NotNull String institutionTitle) {
      this.institutionTitle = institutionTitle;
      return this;
    }

    public @NotNull Builder level(@NotNull EducationLevelEnum level) {
      this.level = level;
      return this;
    }

    public @NotNull Builder location(@NotNull String location) {
      this.location = location;
      return this;
    }

    /**
     * Only the reference fields are checked, each throwing with its own message. A builder that
     * never set the year still builds, with the year as 0.
     */
    public @NotNull ProfResumeEducationInput build() {
      Utils.checkNotNull(speciality, "speciality == null");
      Utils.checkNotNull(institutionTitle, "institutionTitle == null");
      Utils.checkNotNull(level, "level == null");
      Utils.checkNotNull(location, "location == null");
      return new ProfResumeEducationInput(speciality, yearOfGraduation, institutionTitle, level, location);
    }
  }
}
