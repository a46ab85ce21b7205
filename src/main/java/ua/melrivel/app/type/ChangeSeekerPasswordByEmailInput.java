/*
 * Immutable GraphQL input for changing a seeker's password by email, holding the new password and
 * the confirmation code. The Builder collects both, and build fails with a message if either is
 * null. The marshaller writes them as the newPassword and code string fields. equals and hashCode
 * compare both fields, and the hash is cached after it is first computed.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Информация о смене пароля соискателя по электронной почте
 */
public final class ChangeSeekerPasswordByEmailInput implements InputType {
  private final String newPassword;

  /**
   * Sent as a plain string with no format check here, so any non-null value, "" included, reaches
   * the request.
   */
  private final String code;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ChangeSeekerPasswordByEmailInput(String newPassword, String code) {
    this.newPassword = newPassword;
    this.code = code;
  }

  public String newPassword() {
    return this.newPassword;
  }

  public String code() {
    return this.code;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("newPassword", newPassword);
        writer.writeString("code", code);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // h = ((1000003 ^ newPassword.hashCode()) * 1000003) ^ code.hashCode(), wrapping on
      // overflow; the order of the fields is part of the result.
      h ^= newPassword.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      $hashCode = h;
      // The flag is written after $hashCode, so a thread that reads it as true through the
      // volatile field also sees the value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeSeekerPasswordByEmailInput) {
      ChangeSeekerPasswordByEmailInput that = (ChangeSeekerPasswordByEmailInput) o;
      return this.newPassword.equals(that.newPassword)
       && this.code.equals(that.code);
    }
    return false;
  }

  public static final class Builder {
    private String newPassword;

    private String code;

    Builder() {
    }

    /**
     * Новый пароль
     */
    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    /**
     * Код подтверждения
     */
    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public ChangeSeekerPasswordByEmailInput build() {
      // newPassword is checked first, so when both are missing the failure message names
      // newPassword.
      Utils.checkNotNull(newPassword, "newPassword == null");
      Utils.checkNotNull(code, "code == null");
      return new ChangeSeekerPasswordByEmailInput(newPassword, code);
    }
  }
}
