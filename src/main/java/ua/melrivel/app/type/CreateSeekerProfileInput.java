/*
 * Carries the data for creating a seeker profile as an Apollo GraphQL input object: a required
 * full name and four optional strings. Each optional field is held as an Input, which tells "not
 * set" apart from "set to null". The marshaller writes an optional field only when it is defined,
 * so unset fields are left out of the request while explicit nulls are still sent. Builder starts
 * every optional field absent and checks only fullname in build(). Equality and the once-computed
 * hash cover all five fields.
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

public final class CreateSeekerProfileInput implements InputType {
  private final String fullname;

  /**
   * When defined is false the key is omitted. When it is defined with a null value, an explicit
   * null is written.
   */
  private final Input<String> loginEmail;

  private final Input<String> password;

  private final Input<String> originUrl;

  private final Input<String> loginPhone;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateSeekerProfileInput(@NotNull String fullname, @NotNull Input<String> loginEmail,
      @NotNull Input<String> password, @NotNull Input<String> originUrl,
      @NotNull Input<String> loginPhone) {
    this.fullname = fullname;
    this.loginEmail = loginEmail;
    this.password = password;
    this.originUrl = originUrl;
    this.loginPhone = loginPhone;
  }

  public @NotNull String fullname() {
    return this.fullname;
  }

  /**
   * Returns null both for an absent field and for an explicit null, so this getter cannot tell the
   * two apart.
   */
  public @Nullable String loginEmail() {
    return this.loginEmail.value;
  }

  public @Nullable String password() {
    return this.password.value;
  }

  public @Nullable String originUrl() {
    return this.originUrl.value;
  }

  public @Nullable String loginPhone() {
    return this.loginPhone.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required field, written on every call.
        writer.writeString("fullname", fullname);
        // An absent field is skipped entirely, so the key never appears in the output.
        if (loginEmail.defined) {
          writer.writeString("loginEmail", loginEmail.value);
        }
        if (password.defined) {
          writer.writeString("password", password.value);
        }
        if (originUrl.defined) {
          writer.writeString("originUrl", originUrl.value);
        }
        if (loginPhone.defined) {
          writer.writeString("loginPhone", loginPhone.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is mixed in turn by multiplying by 1000003 and XOR-ing in its hash. Because the
      // steps run in field order, swapping values between fields usually changes the result.
      int h = 1;
      h *= 1000003;
      h ^= fullname.hashCode();
      h *= 1000003;
      h ^= loginEmail.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= originUrl.hashCode();
      h *= 1000003;
      h ^= loginPhone.hashCode();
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
    if (o instanceof CreateSeekerProfileInput) {
      CreateSeekerProfileInput that = (CreateSeekerProfileInput) o;
      return this.fullname.equals(that.fullname)
       && this.loginEmail.equals(that.loginEmail)
       && this.password.equals(that.password)
       && this.originUrl.equals(that.originUrl)
       && this.loginPhone.equals(that.loginPhone);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String fullname;

    /**
     * Starts absent, so an optional field that is never set is left out of the marshalled output.
     */
    private @NotNull Input<String> loginEmail = Input.absent();

    private @NotNull Input<String> password = Input.absent();

    private @NotNull Input<String> originUrl = Input.absent();

    private @NotNull Input<String> loginPhone = Input.absent();

    Builder() {
    }

    @NotNull
    public Builder fullname(@NotNull String fullname) {
      this.fullname = fullname;
      return this;
    }

    /**
     * fromNullable marks the field defined even for null. So loginEmail(null) sends an explicit
     * null instead of omitting the key.
     */
    public Builder loginEmail(@Nullable String loginEmail) {
      this.loginEmail = Input.<String>fromNullable(loginEmail);
      return this;
    }

    public Builder password(@Nullable String password) {
      this.password = Input.<String>fromNullable(password);
      return this;
    }

    public Builder originUrl(@Nullable String originUrl) {
      this.originUrl = Input.<String>fromNullable(originUrl);
      return this;
    }

    public Builder loginPhone(@Nullable String loginPhone) {
      this.loginPhone = Input.<String>fromNullable(loginPhone);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to clear the field. Unlike the plain
     * setter, it rejects a null wrapper at once.
     */
    public Builder loginEmailInput(@NotNull Input<String> loginEmail) {
      this.loginEmail = Utils.checkNotNull(loginEmail, "loginEmail == null");
      return this;
    }

    public Builder passwordInput(@NotNull Input<String> password) {
      this.password = Utils.checkNotNull(password, "password == null");
      return this;
    }

    public Builder originUrlInput(@NotNull Input<String> originUrl) {
      this.originUrl = Utils.checkNotNull(originUrl, "originUrl == null");
      return this;
    }

    public Builder loginPhoneInput(@NotNull Input<String> loginPhone) {
      this.loginPhone = Utils.checkNotNull(loginPhone, "loginPhone == null");
      return this;
    }

    public CreateSeekerProfileInput build() {
      // Only the name needs checking here. The Input fields cannot be null, because they start
      // absent and the Input-taking setters reject null.
      Utils.checkNotNull(fullname, "fullname == null");
      return new CreateSeekerProfileInput(fullname, loginEmail, password, originUrl, loginPhone);
    }
  }
}
