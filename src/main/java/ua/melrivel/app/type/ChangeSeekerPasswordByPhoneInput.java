/*
 * Immutable GraphQL input for changing a seeker's password by phone, pairing the new password with
 * the confirmation code. Values are gathered by the Builder, and build rejects null for either
 * one. The marshaller sends both as the newPassword and code strings. equality and hashing cover
 * both fields, and the hash is worked out once and then reused.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Информация о смене пароля соискателя по номеру телефона
 */
public final class ChangeSeekerPasswordByPhoneInput implements InputType {
  private final String newPassword;

  /**
   * Kept as a string and not validated here, so an empty or malformed code is only caught by
   * whatever receives the request.
   */
  private final String code;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ChangeSeekerPasswordByPhoneInput(String newPassword, String code) {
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
      // With both fields mixed in turn, the result is ((1000003 ^ newPassword.hashCode()) *
      // 1000003) ^ code.hashCode(), and int overflow wraps silently.
      h ^= newPassword.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      $hashCode = h;
      // Written after $hashCode, so any thread seeing this volatile flag as true also sees the
      // finished hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeSeekerPasswordByPhoneInput) {
      ChangeSeekerPasswordByPhoneInput that = (ChangeSeekerPasswordByPhoneInput) o;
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

    public ChangeSeekerPasswordByPhoneInput build() {
      // The checks run in order, so a builder with neither value set fails on newPassword before
      // code is looked at.
      Utils.checkNotNull(newPassword, "newPassword == null");
      Utils.checkNotNull(code, "code == null");
      return new ChangeSeekerPasswordByPhoneInput(newPassword, code);
    }
  }
}
