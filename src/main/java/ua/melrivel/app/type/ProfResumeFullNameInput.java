/*
 * Sets a resume's full name: a resume id plus three name parts, all required. A Builder collects
 * the four strings, build() checks each one for null in field order, and marshaller() writes the
 * id as the ID custom scalar and the names as plain strings. equals compares all four fields, and
 * hashCode mixes them once and caches the result.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Ввод ФИО
 */
public final class ProfResumeFullNameInput implements InputType {
  private final @NotNull String resumeId;

  private final @NotNull String firstName;

  private final @NotNull String surname;

  private final @NotNull String fatherName;

  /**
   * cachedHashCode is meaningful only after hashCodeMemoized is set; until then both keep their
   * defaults, 0 and false.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  ProfResumeFullNameInput(@NotNull String resumeId, @NotNull String firstName,
      @NotNull String surname, @NotNull String fatherName) {
    this.resumeId = resumeId;
    this.firstName = firstName;
    this.surname = surname;
    this.fatherName = fatherName;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  /**
   * Имя
   */
  public @NotNull String firstName() {
    return this.firstName;
  }

  /**
   * Фамилия
   */
  public @NotNull String surname() {
    return this.surname;
  }

  /**
   * Отчество
   */
  public @NotNull String fatherName() {
    return this.fatherName;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // resumeId goes through CustomType.ID rather than writeString, so it is serialized as the
        // schema's ID scalar. The three names are written unconditionally because none of them is
        // optional.
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeString("firstName", firstName);
        writer.writeString("surname", surname);
        writer.writeString("fatherName", fatherName);
      }
    };
  }

  @Override
  public int hashCode() {
    // Fields are folded in the order resumeId, firstName, surname, fatherName. Each step
    // multiplies the running value by 1000003 before XORing in the next hash, so swapping, say,
    // firstName and surname generally changes the result.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= surname.hashCode();
      h *= 1000003;
      h ^= fatherName.hashCode();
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
    if (o instanceof ProfResumeFullNameInput) {
      ProfResumeFullNameInput that = (ProfResumeFullNameInput) o;
      // Uses plain String equality field by field, so names differing only in case or whitespace
      // make two inputs unequal.
      return this.resumeId.equals(that.resumeId)
               && this.firstName.equals(that.firstName)
               && this.surname.equals(that.surname)
               && this.fatherName.equals(that.fatherName);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull String firstName;

    private @NotNull String surname;

    private @NotNull String fatherName;

    Builder() {
    }

    public @NotNull Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * Имя
     */
    public @NotNull Builder firstName(@NotNull String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Фамилия
     */
    public @NotNull Builder surname(@NotNull String surname) {
      this.surname = surname;
      return this;
    }

    /**
     * Отчество
     */
    public @NotNull Builder fatherName(@NotNull String fatherName) {
      this.fatherName = fatherName;
      return this;
    }

    public @NotNull ProfResumeFullNameInput build() {
      // The checks run in field order, so when several fields are missing, the error names the
      // first of them, starting with resumeId.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(surname, "surname == null");
      Utils.checkNotNull(fatherName, "fatherName == null");
      return new ProfResumeFullNameInput(resumeId, firstName, surname, fatherName);
    }
  }
}
