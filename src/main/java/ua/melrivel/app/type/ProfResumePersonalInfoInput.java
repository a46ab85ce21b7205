/*
 * Holds the optional personal fields of a resume and writes them into a GraphQL input object. Each
 * field is an Apollo Input, so it can be absent, set to null or set to a value. The Builder starts
 * every field absent, and marshaller() passes only the defined fields to the writer. Instances
 * come from builder().build() because the constructor is package-private. The fields are final, so
 * hashCode() can compute its value once and cache it.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Personal information of the user.
 */
public final class ProfResumePersonalInfoInput implements InputType {
  /**
   * Every field is an Input wrapper rather than a bare value, and the Builder never passes a null
   * wrapper to the constructor.
   */
  private final Input<String> firstName;

  private final Input<String> fatherName;

  private final Input<String> surName;

  private final Input<Object> birthDate;

  private final Input<Gender> gender;

  private final Input<Object> photoUrl;

  /**
   * Cached result of hashCode(). It is valid only after $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  /**
   * Guard flag for $hashCode. See hashCode() for the order in which the two are written.
   */
  private volatile transient boolean $hashCodeMemoized;

  ProfResumePersonalInfoInput(Input<String> firstName, Input<String> fatherName,
      Input<String> surName, Input<Object> birthDate, Input<Gender> gender,
      Input<Object> photoUrl) {
    this.firstName = firstName;
    this.fatherName = fatherName;
    this.surName = surName;
    this.birthDate = birthDate;
    this.gender = gender;
    this.photoUrl = photoUrl;
  }

  /**
   * First name of the user
   */
  public String firstName() {
    // Returns null both when the field was left absent and when it was set to null. The Input's
    // defined flag is what tells these two cases apart.
    return this.firstName.value;
  }

  /**
   * Father name to be used for resume creation.
   */
  public String fatherName() {
    return this.fatherName.value;
  }

  /**
   * User surname
   */
  public String surName() {
    return this.surName.value;
  }

  /**
   * Birth date
   */
  public Object birthDate() {
    return this.birthDate.value;
  }

  /**
   * Gender to be used for resume creation.
   */
  public Gender gender() {
    return this.gender.value;
  }

  /**
   * URI of the user's photo
   */
  public Object photoUrl() {
    return this.photoUrl.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this object's final fields each time marshal() runs and keeps
    // no copy of its own.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely. A field set to null is still passed to the writer
        // with a null value, so the two cases produce different output.
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (fatherName.defined) {
          writer.writeString("fatherName", fatherName.value);
        }
        if (surName.defined) {
          writer.writeString("surName", surName.value);
        }
        if (birthDate.defined) {
          writer.writeCustom("birthDate", CustomType.DATE, birthDate.value != null ? birthDate.value : null);
        }
        if (gender.defined) {
          // Gender is written as the string from rawValue(). A null gender is passed on as null
          // instead of being dereferenced.
          writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
        }
        if (photoUrl.defined) {
          writer.writeCustom("photoUrl", CustomType.URI, photoUrl.value != null ? photoUrl.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is built once. It starts at 1, then for each field in declaration order multiplies
    // by 1000003 and XORs in that field's hash. The first step gives 1 * 1000003 = 1000003 before
    // firstName is mixed in, and overflow on later steps simply wraps. Two threads racing here
    // compute the same value because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= fatherName.hashCode();
      h *= 1000003;
      h ^= surName.hashCode();
      h *= 1000003;
      h ^= birthDate.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= photoUrl.hashCode();
      // The value is stored before the flag, so a thread that sees the volatile flag set also sees
      // the finished hash.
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
    if (o instanceof ProfResumePersonalInfoInput) {
      ProfResumePersonalInfoInput that = (ProfResumePersonalInfoInput) o;
      // Compares each field's Input wrapper rather than only its value, in the same field order
      // that hashCode() uses.
      return this.firstName.equals(that.firstName)
       && this.fatherName.equals(that.fatherName)
       && this.surName.equals(that.surName)
       && this.birthDate.equals(that.birthDate)
       && this.gender.equals(that.gender)
       && this.photoUrl.equals(that.photoUrl);
    }
    return false;
  }

  /**
   * Collects fields one at a time. Any field that is never set stays absent and is left out when
   * marshalled.
   */
  public static final class Builder {
    private Input<String> firstName = Input.absent();

    private Input<String> fatherName = Input.absent();

    private Input<String> surName = Input.absent();

    private Input<Object> birthDate = Input.absent();

    private Input<Gender> gender = Input.absent();

    private Input<Object> photoUrl = Input.absent();

    Builder() {
    }

    /**
     * First name of the user
     */
    public Builder firstName(String firstName) {
      // fromNullable makes the field defined even for a null argument, so calling a setter with
      // null differs from never calling it.
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    /**
     * Father name to be used for resume creation.
     */
    public Builder fatherName(String fatherName) {
      this.fatherName = Input.fromNullable(fatherName);
      return this;
    }

    /**
     * User surname
     */
    public Builder surName(String surName) {
      this.surName = Input.fromNullable(surName);
      return this;
    }

    /**
     * Birth date
     */
    public Builder birthDate(Object birthDate) {
      this.birthDate = Input.fromNullable(birthDate);
      return this;
    }

    /**
     * Gender to be used for resume creation.
     */
    public Builder gender(Gender gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    /**
     * URI of the user's photo
     */
    public Builder photoUrl(Object photoUrl) {
      this.photoUrl = Input.fromNullable(photoUrl);
      return this;
    }

    /**
     * First name of the user
     */
    public Builder firstNameInput(Input<String> firstName) {
      // The ...Input setters take a prepared Input, which lets a caller pass Input.absent() to
      // reset a field. A null wrapper is refused immediately rather than at build().
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    /**
     * Father name to be used for resume creation.
     */
    public Builder fatherNameInput(Input<String> fatherName) {
      this.fatherName = Utils.checkNotNull(fatherName, "fatherName == null");
      return this;
    }

    /**
     * User surname
     */
    public Builder surNameInput(Input<String> surName) {
      this.surName = Utils.checkNotNull(surName, "surName == null");
      return this;
    }

    /**
     * Birth date
     */
    public Builder birthDateInput(Input<Object> birthDate) {
      this.birthDate = Utils.checkNotNull(birthDate, "birthDate == null");
      return this;
    }

    /**
     * Gender to be used for resume creation.
     */
    public Builder genderInput(Input<Gender> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    /**
     * URI of the user's photo
     */
    public Builder photoUrlInput(Input<Object> photoUrl) {
      this.photoUrl = Utils.checkNotNull(photoUrl, "photoUrl == null");
      return this;
    }

    /**
     * Needs no checks because every field is optional and each one already holds a non-null Input.
     */
    public ProfResumePersonalInfoInput build() {
      return new ProfResumePersonalInfoInput(firstName, fatherName, surName, birthDate, gender, photoUrl);
    }
  }
}
