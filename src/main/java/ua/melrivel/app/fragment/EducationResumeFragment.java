/*
 * Holds one education entry of a resume as read from a GraphQL response: an id custom scalar,
 * institution, optional level, location, speciality and graduation year. Mapper.map reads the
 * seven fields by position in $responseFields and builds an immutable instance. marshaller()
 * writes them back in the same order, with the level enum written as its raw string. Builder and
 * toBuilder() copy an instance with changes, and equals, hashCode and toString cover all seven
 * fields.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.EducationLevelEnum;

public class EducationResumeFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment EducationResumeFragment on ResumeEducation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  institutionTitle\n"
      + "  level\n"
      + "  location\n"
      + "  speciality\n"
      + "  yearOfGraduation\n"
      + "}";

  /**
   * Positions: 0 __typename, 1 id, 2 institutionTitle, 3 level, 4 location, 5 speciality, 6
   * yearOfGraduation, and only level may be null. id is a custom type field, which is why
   * marshaller and Mapper both cast entry 1 to ResponseField.CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("institutionTitle", "institutionTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("speciality", "speciality", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearOfGraduation", "yearOfGraduation", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Held as a String, but read and written through the ID custom type adapter.
   */
  final String id;

  final String institutionTitle;

  final EducationLevelEnum level;

  final String location;

  final String speciality;

  /**
   * Primitive int, so it needs no null handling in the constructor, equals or hashCode.
   */
  final int yearOfGraduation;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and cannot mean "not computed".
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument except level is checked for null; yearOfGraduation is taken as given.
   */
  public EducationResumeFragment(@NotNull String __typename, @NotNull String id,
      @NotNull String institutionTitle, @Nullable EducationLevelEnum level,
      @NotNull String location, @NotNull String speciality, int yearOfGraduation) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.institutionTitle = Utils.checkNotNull(institutionTitle, "institutionTitle == null");
    this.level = level;
    this.location = Utils.checkNotNull(location, "location == null");
    this.speciality = Utils.checkNotNull(speciality, "speciality == null");
    this.yearOfGraduation = yearOfGraduation;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  /**
   * Учебное заведение
   */
  public @NotNull String institutionTitle() {
    return this.institutionTitle;
  }

  /**
   * Уровень образования
   */
  public @Nullable EducationLevelEnum level() {
    return this.level;
  }

  /**
   * Адрес
   */
  public @NotNull String location() {
    return this.location;
  }

  /**
   * Специальность
   */
  public @NotNull String speciality() {
    return this.speciality;
  }

  /**
   * Год завершения
   */
  public int yearOfGraduation() {
    return this.yearOfGraduation;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast lets the writer use the ID custom type adapter for this value.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], institutionTitle);
        // A null level is written as a null string, which the field allows because it is nullable.
        writer.writeString($responseFields[3], level != null ? level.rawValue() : null);
        writer.writeString($responseFields[4], location);
        writer.writeString($responseFields[5], speciality);
        writer.writeInt($responseFields[6], yearOfGraduation);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "EducationResumeFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "institutionTitle=" + institutionTitle + ", "
        + "level=" + level + ", "
        + "location=" + location + ", "
        + "speciality=" + speciality + ", "
        + "yearOfGraduation=" + yearOfGraduation
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EducationResumeFragment) {
      EducationResumeFragment that = (EducationResumeFragment) o;
      // level is the only nullable field, so it alone uses the null-aware comparison; the year is
      // compared by value.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.institutionTitle.equals(that.institutionTitle)
       && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
       && this.location.equals(that.location)
       && this.speciality.equals(that.speciality)
       && this.yearOfGraduation == that.yearOfGraduation;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-then-XOR scheme as the other fields, but the int year is XORed in directly
      // as its own value. For example, 2020 flips the bits of 2020 in the last product, and a null
      // level contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= institutionTitle.hashCode();
      h *= 1000003;
      h ^= (level == null) ? 0 : level.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= speciality.hashCode();
      h *= 1000003;
      h ^= yearOfGraduation;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies all seven values into a fresh builder, so a copy can change one field without touching
   * this instance.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .institutionTitle(institutionTitle)
      .level(level)
      .location(location)
      .speciality(speciality)
      .yearOfGraduation(yearOfGraduation);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no state, and fields are read strictly by $responseFields position.
   */
  public static final class Mapper implements ResponseFieldMapper<EducationResumeFragment> {
    @Override
    public EducationResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast gives the reader the ID custom type, whose adapter result is assigned to a String
      // here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String institutionTitle = reader.readString($responseFields[2]);
      final EducationLevelEnum level;
      String levelValue = reader.readString($responseFields[3]);
      // A missing level stays null, and a present one is converted by
      // EducationLevelEnum.safeValueOf.
      level = levelValue != null ? EducationLevelEnum.safeValueOf(levelValue) : null;
      final String location = reader.readString($responseFields[4]);
      final String speciality = reader.readString($responseFields[5]);
      // The year is a non-null int field, so its value goes straight into the int parameter.
      final int yearOfGraduation = reader.readInt($responseFields[6]);
      return new EducationResumeFragment(__typename, id, institutionTitle, level, location, speciality, yearOfGraduation);
    }
  }

  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @NotNull String institutionTitle;

    private @Nullable EducationLevelEnum level;

    private @NotNull String location;

    private @NotNull String speciality;

    /**
     * Defaults to 0 when never set, and build() cannot tell that apart from a real 0 because an
     * int has no null state.
     */
    private int yearOfGraduation;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder institutionTitle(@NotNull String institutionTitle) {
      this.institutionTitle = institutionTitle;
      return this;
    }

    public Builder level(@Nullable EducationLevelEnum level) {
      this.level = level;
      return this;
    }

    public Builder location(@NotNull String location) {
      this.location = location;
      return this;
    }

    public Builder speciality(@NotNull String speciality) {
      this.speciality = speciality;
      return this;
    }

    public Builder yearOfGraduation(int yearOfGraduation) {
      this.yearOfGraduation = yearOfGraduation;
      return this;
    }

    /**
     * Checks the four required String fields. level may stay null and the year is taken as it
     * stands.
     */
    public EducationResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(institutionTitle, "institutionTitle == null");
      Utils.checkNotNull(location, "location == null");
      Utils.checkNotNull(speciality, "speciality == null");
      return new EducationResumeFragment(__typename, id, institutionTitle, level, location, speciality, yearOfGraduation);
    }
  }
}
