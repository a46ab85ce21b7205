/*
 * Holds an optional begin and end of a date-time interval as an Apollo GraphQL input object,
 * writing each bound as a DateTime custom scalar. Both bounds are Input wrappers typed as Object,
 * matching the java.lang.Object class of CustomType.DATETIME. A bound left absent is omitted from
 * the output, while one set to null is written as an explicit null. Builder has no required
 * fields, so builder().build() is valid and marshals no fields at all.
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

public final class DateIntervalInput implements InputType {
  /**
   * Typed as Object because DATETIME maps to java.lang.Object. Whatever value is stored is handed
   * to writeCustom unchanged.
   */
  private final Input<Object> begin;

  private final Input<Object> end;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DateIntervalInput(@NotNull Input<Object> begin, @NotNull Input<Object> end) {
    this.begin = begin;
    this.end = end;
  }

  public @Nullable Object begin() {
    return this.begin.value;
  }

  public @Nullable Object end() {
    return this.end.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (begin.defined) {
          // Written only when defined. A defined bound whose value is null goes out as null.
          writer.writeCustom("begin", CustomType.DATETIME, begin.value != null ? begin.value : null);
        }
        if (end.defined) {
          writer.writeCustom("end", CustomType.DATETIME, end.value != null ? end.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= begin.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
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
    if (o instanceof DateIntervalInput) {
      DateIntervalInput that = (DateIntervalInput) o;
      return this.begin.equals(that.begin)
       && this.end.equals(that.end);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<Object> begin = Input.absent();

    private @NotNull Input<Object> end = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the bound defined even for null, so begin(null) sends an explicit null
     * rather than omitting it.
     */
    public Builder begin(@Nullable Object begin) {
      this.begin = Input.<Object>fromNullable(begin);
      return this;
    }

    public Builder end(@Nullable Object end) {
      this.end = Input.<Object>fromNullable(end);
      return this;
    }

    public Builder beginInput(@NotNull Input<Object> begin) {
      this.begin = Utils.checkNotNull(begin, "begin == null");
      return this;
    }

    public Builder endInput(@NotNull Input<Object> end) {
      this.end = Utils.checkNotNull(end, "end == null");
      return this;
    }

    /**
     * No checks are needed. Both bounds start absent and the Input-taking setters refuse a null
     * wrapper, so the constructor always receives non-null wrappers.
     */
    public DateIntervalInput build() {
      return new DateIntervalInput(begin, end);
    }
  }
}
