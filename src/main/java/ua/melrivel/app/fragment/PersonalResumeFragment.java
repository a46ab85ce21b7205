/*
 * Carries the personal part of a resume as returned by the PersonalResumeFragment GraphQL fragment
 * and converts it to and from the response format. Mapper reads the seven fields in descriptor
 * order and builds the object, and marshaller() writes them back in the same order. Three fields
 * need special handling. birthDate and photoUrl go through the custom-type path as Object values.
 * gender travels as a plain string that becomes a Gender on reading and turns back into its raw
 * value on writing. __typename, firstName and surName are required, and every other field may be
 * null.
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
import ua.melrivel.app.type.Gender;

/**
 * Personal data of a resume. birthDate and photoUrl are custom scalars and come as the
 * adapters give them (plain strings by default).
 */
public class PersonalResumeFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PersonalResumeFragment on ResumePersonalInfo {\n"
      + "  __typename\n"
      + "  birthDate\n"
      + "  fatherName\n"
      + "  firstName\n"
      + "  gender\n"
      + "  photoUrl\n"
      + "  surName\n"
      + "}";

  /**
   * Mapper and marshaller share indexes 0 to 6. gender is declared as a plain string field rather
   * than an enum field, which is why both sides convert between the string and Gender by hand.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("fatherName", "fatherName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("photoUrl", "photoUrl", null, true, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("surName", "surName", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Object birthDate;

  final String fatherName;

  final String firstName;

  final Gender gender;

  final Object photoUrl;

  final String surName;

  /**
   * The null checks match the descriptors' optional flags: __typename, firstName and surName must
   * be present, and the remaining four accept null.
   */
  public PersonalResumeFragment(@NotNull String __typename, @Nullable Object birthDate, @Nullable String fatherName, @NotNull String firstName, @Nullable Gender gender, @Nullable Object photoUrl, @NotNull String surName) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.birthDate = birthDate;
    this.fatherName = fatherName;
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.gender = gender;
    this.photoUrl = photoUrl;
    this.surName = Utils.checkNotNull(surName, "surName == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable Object birthDate() {
    return this.birthDate;
  }

  public @Nullable String fatherName() {
    return this.fatherName;
  }

  public @NotNull String firstName() {
    return this.firstName;
  }

  public @Nullable Gender gender() {
    return this.gender;
  }

  public @Nullable Object photoUrl() {
    return this.photoUrl;
  }

  public @NotNull String surName() {
    return this.surName;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // These casts hold only because descriptors 1 and 5 are built with forCustomType. Turning
        // either into a plain field would make this cast, and the matching one in Mapper, throw a
        // ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], birthDate);
        writer.writeString($responseFields[2], fatherName);
        writer.writeString($responseFields[3], firstName);
        // gender is held as a Gender but written as its rawValue() string, the same form that
        // Mapper reads and passes to Gender.safeValueOf.
        writer.writeString($responseFields[4], gender != null ? gender.rawValue() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], photoUrl);
        writer.writeString($responseFields[6], surName);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<PersonalResumeFragment> {
    @Override
    public PersonalResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String fatherName = reader.readString($responseFields[2]);
      final String firstName = reader.readString($responseFields[3]);
      // A missing gender stays null without calling Gender.safeValueOf; only a string that is
      // present gets converted.
      final String genderStr = reader.readString($responseFields[4]);
      final Gender gender;
      if (genderStr != null) {
        gender = Gender.safeValueOf(genderStr);
      } else {
        gender = null;
      }
      final Object photoUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String surName = reader.readString($responseFields[6]);
      // A response lacking firstName or surName fails here, in the constructor's null checks.
      return new PersonalResumeFragment(__typename, birthDate, fatherName, firstName, gender, photoUrl, surName);
    }
  }
}
