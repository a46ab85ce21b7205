/*
 * Pairs an optional city ID with a required date interval and writes both as GraphQL input
 * variables. The Builder requires range and leaves cityId absent unless it is set. marshal() then
 * leaves out an absent cityId and nests range through that object's own marshaller. Equality and
 * the cached hash cover both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/** City and date range for statistics */
public final class StatisticCityInput implements InputType {
  private final Input<String> cityId;

  private final DateIntervalInput range;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  StatisticCityInput(Input<String> cityId, DateIntervalInput range) {
    this.cityId = cityId;
    this.range = range;
  }

  /** City ID */
  public String cityId() {
    return this.cityId.value;
  }

  public DateIntervalInput range() {
    return this.range;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent cityId leaves the key out, which differs from a defined null, written as
        // cityId: null.
        if (StatisticCityInput.this.cityId.defined) {
          writer.writeCustom("cityId", CustomType.ID, StatisticCityInput.this.cityId.value != null ? StatisticCityInput.this.cityId.value : null);
        }
        // Delegates to DateIntervalInput's marshaller to write range as a nested object; build()
        // has already ensured range is non-null.
        writer.writeObject("range", StatisticCityInput.this.range.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cityId.hashCode();
      // Same multiply-then-XOR scheme as the other inputs, mixing in the Input wrapper's hash
      // rather than only the string's.
      h *= 1000003;
      h ^= range.hashCode();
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
    if (o instanceof StatisticCityInput) {
      StatisticCityInput that = (StatisticCityInput) o;
      return this.cityId.equals(that.cityId)
       && this.range.equals(that.range);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> cityId = Input.absent();

    private DateIntervalInput range;

    Builder() {
    }

    /** City ID */
    public Builder cityId(String cityId) {
      // cityId(null) still yields a defined Input, so it is sent as an explicit null; use
      // cityIdInput(Input.absent()) to leave the key out instead.
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    public Builder range(DateIntervalInput range) {
      this.range = range;
      return this;
    }

    /** City ID */
    public Builder cityIdInput(Input<String> cityId) {
      this.cityId = Utils.checkNotNull(cityId, "cityId == null");
      return this;
    }

    public StatisticCityInput build() {
      Utils.checkNotNull(range, "range == null");
      return new StatisticCityInput(cityId, range);
    }
  }
}
