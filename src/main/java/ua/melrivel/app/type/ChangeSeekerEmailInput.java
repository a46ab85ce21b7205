/*
 * Immutable GraphQL input for changing a seeker's email, carrying the new address and the current
 * password. The Builder gathers both, and build refuses to create the object if either is null.
 * The marshaller writes them as the newEmail and password string fields. equals and hashCode use
 * both fields, with the hash computed once and then cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Информация о смене электронной почты соискателя
 */
public final class ChangeSeekerEmailInput implements InputType {
  private final String newEmail;

  private final String password;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ChangeSeekerEmailInput(String newEmail, String password) {
    this.newEmail = newEmail;
    this.password = password;
  }

  public String newEmail() {
    return this.newEmail;
  }

  public String password() {
    return this.password;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("newEmail", newEmail);
        writer.writeString("password", password);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Fields are mixed in order: h = ((1000003 ^ newEmail.hashCode()) * 1000003) ^
      // password.hashCode(), wrapping on int overflow, so swapping the two values usually changes
      // the hash.
      h ^= newEmail.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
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
    if (o instanceof ChangeSeekerEmailInput) {
      ChangeSeekerEmailInput that = (ChangeSeekerEmailInput) o;
      // Relies on both fields being non-null, which build ensures.
      return this.newEmail.equals(that.newEmail)
       && this.password.equals(that.password);
    }
    return false;
  }

  public static final class Builder {
    private String newEmail;

    private String password;

    Builder() {
    }

    /**
     * Новая электронная почта
     */
    public Builder newEmail(String newEmail) {
      this.newEmail = newEmail;
      return this;
    }

    /**
     * Текущий пароль от учетной записи
     */
    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public ChangeSeekerEmailInput build() {
      // Only null is refused; empty strings pass and are sent as they are.
      Utils.checkNotNull(newEmail, "newEmail == null");
      Utils.checkNotNull(password, "password == null");
      return new ChangeSeekerEmailInput(newEmail, password);
    }
  }
}
