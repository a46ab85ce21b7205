/*
 * Assembles a feedback submission as an Apollo GraphQL input object. It holds a required
 * description, a required nested reporter, a cookies flag, and optional cameFromUrl and type. The
 * marshaller writes the required fields every time and hands the reporter to its own marshaller as
 * a nested object. It writes the optional fields only when their Input is defined, sending type as
 * its enum raw string. Builder checks description and reporter in build(); the boolean has no
 * check and defaults to false.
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

public final class FeedbackInput implements InputType {
  private final String description;

  private final Input<String> cameFromUrl;

  /**
   * Nested input object. Its own marshaller writes its fields inside the reporter key, and its
   * equals and hashCode feed into this object's.
   */
  private final FeedbackReporterInput reporter;

  /**
   * Primitive boolean, so it is always written and can never be absent or null.
   */
  private final boolean isCookiesEnabled;

  private final Input<FeedbackTypeEnum> type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FeedbackInput(@NotNull String description, @NotNull Input<String> cameFromUrl,
      @NotNull FeedbackReporterInput reporter, boolean isCookiesEnabled,
      @NotNull Input<FeedbackTypeEnum> type) {
    this.description = description;
    this.cameFromUrl = cameFromUrl;
    this.reporter = reporter;
    this.isCookiesEnabled = isCookiesEnabled;
    this.type = type;
  }

  public @NotNull String description() {
    return this.description;
  }

  public @Nullable String cameFromUrl() {
    return this.cameFromUrl.value;
  }

  public @NotNull FeedbackReporterInput reporter() {
    return this.reporter;
  }

  public boolean isCookiesEnabled() {
    return this.isCookiesEnabled;
  }

  public @Nullable FeedbackTypeEnum type() {
    return this.type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("description", description);
        if (cameFromUrl.defined) {
          writer.writeString("cameFromUrl", cameFromUrl.value);
        }
        // writeObject hands the nested marshaller to the writer, so the reporter appears as a
        // sub-object rather than a scalar.
        writer.writeObject("reporter", reporter.marshaller());
        writer.writeBoolean("isCookiesEnabled", isCookiesEnabled);
        if (type.defined) {
          // Sends the enum's rawValue() string instead of the constant itself. A defined null type
          // is sent as null.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= cameFromUrl.hashCode();
      h *= 1000003;
      h ^= reporter.hashCode();
      h *= 1000003;
      // Boxed to use Boolean.hashCode, which gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isCookiesEnabled).hashCode();
      h *= 1000003;
      h ^= type.hashCode();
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
    if (o instanceof FeedbackInput) {
      FeedbackInput that = (FeedbackInput) o;
      // Compares the boolean by value and every other field with equals. Two inputs differing only
      // in whether type is absent or an explicit null are therefore unequal.
      return this.description.equals(that.description)
       && this.cameFromUrl.equals(that.cameFromUrl)
       && this.reporter.equals(that.reporter)
       && this.isCookiesEnabled == that.isCookiesEnabled
       && this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String description;

    private @NotNull Input<String> cameFromUrl = Input.absent();

    private @NotNull FeedbackReporterInput reporter;

    /**
     * Primitive, so an unset flag is simply false and build() cannot tell that it was never set.
     */
    private boolean isCookiesEnabled;

    private @NotNull Input<FeedbackTypeEnum> type = Input.absent();

    Builder() {
    }

    @NotNull
    public Builder description(@NotNull String description) {
      this.description = description;
      return this;
    }

    public Builder cameFromUrl(@Nullable String cameFromUrl) {
      this.cameFromUrl = Input.<String>fromNullable(cameFromUrl);
      return this;
    }

    @NotNull
    public Builder reporter(@NotNull FeedbackReporterInput reporter) {
      this.reporter = reporter;
      return this;
    }

    @NotNull
    public Builder isCookiesEnabled(boolean isCookiesEnabled) {
      this.isCookiesEnabled = isCookiesEnabled;
      return this;
    }

    /**
     * fromNullable marks type defined even for null, so type(null) sends an explicit null.
     */
    public Builder type(@Nullable FeedbackTypeEnum type) {
      this.type = Input.<FeedbackTypeEnum>fromNullable(type);
      return this;
    }

    public Builder cameFromUrlInput(@NotNull Input<String> cameFromUrl) {
      this.cameFromUrl = Utils.checkNotNull(cameFromUrl, "cameFromUrl == null");
      return this;
    }

    public Builder typeInput(@NotNull Input<FeedbackTypeEnum> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public FeedbackInput build() {
      // A null passed to the description or reporter setter surfaces here, not at the setter.
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(reporter, "reporter == null");
      return new FeedbackInput(description, cameFromUrl, reporter, isCookiesEnabled, type);
    }
  }
}
