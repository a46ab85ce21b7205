/*
 * Holds skip and take paging values as an immutable GraphQL input, built through Builder, which
 * rejects a null in either. marshaller writes both as UINT custom scalars, and equals and hashCode
 * use both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SeekerDislikedVacanciesPaginationInput implements InputType {
  /**
   * Typed as Object; the value is handed to the UINT custom scalar writer as given.
   */
  private final Object skip;

  private final Object take;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SeekerDislikedVacanciesPaginationInput(Object skip, Object take) {
    this.skip = skip;
    this.take = take;
  }

  public Object skip() {
    return this.skip;
  }

  public Object take() {
    return this.take;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes skip before take, and each value goes out through the UINT scalar type.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("skip", CustomType.UINT, SeekerDislikedVacanciesPaginationInput.this.skip);
          writer.writeCustom("take", CustomType.UINT, SeekerDislikedVacanciesPaginationInput.this.take);
        }
      };
  }

  /**
   * Computed once. With a = skip hash and b = take hash, the result is ((1000003 ^ a) * 1000003) ^
   * b, and int overflow wraps. For an Integer skip of 0, a is 0, so the first step leaves 1000003.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.skip.hashCode();
      $h *= 1000003;
      $h ^= this.take.hashCode();
      this.$hashCode = $h;
      // The flag is set only after the hash is stored, so both volatile writes reach other threads
      // in that order.
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SeekerDislikedVacanciesPaginationInput) {
      SeekerDislikedVacanciesPaginationInput that = (SeekerDislikedVacanciesPaginationInput)o;
      // Object.equals applies, so an Integer 10 and a Long 10 are unequal here even though both
      // hold ten.
      return (this.skip.equals(that.skip) && this.take.equals(that.take));
    } 
    return false;
  }

  public static final class Builder {
    private Object skip;

    private Object take;

    Builder() {
    }

    public Builder skip(Object skip) {
      this.skip = skip;
      return this;
    }

    public Builder take(Object take) {
      this.take = take;
      return this;
    }

    public SeekerDislikedVacanciesPaginationInput build() {
      Utils.checkNotNull(this.skip, "skip == null");
      Utils.checkNotNull(this.take, "take == null");
      return new SeekerDislikedVacanciesPaginationInput(this.skip, this.take);
    }
  }
}
