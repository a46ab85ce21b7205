/*
 * Immutable skip and take paging input. Builder collects both values, and build rejects a null in
 * either. marshaller sends them as UINT custom scalars, and equals and hashCode cover both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SeekerFavoriteVacanciesPaginationInput implements InputType {
  /**
   * Kept as Object and passed unchanged to the UINT scalar writer during marshalling.
   */
  private final Object skip;

  private final Object take;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SeekerFavoriteVacanciesPaginationInput(Object skip, Object take) {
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
   * The anonymous marshaller reads skip and take from the enclosing instance each time marshal
   * runs.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("skip", CustomType.UINT, SeekerFavoriteVacanciesPaginationInput.this.skip);
          writer.writeCustom("take", CustomType.UINT, SeekerFavoriteVacanciesPaginationInput.this.take);
        }
      };
  }

  /**
   * Combines skip and then take: start at 1, multiply by 1000003, then XOR each field hash in
   * turn. The result is cached after the first call.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.skip.hashCode();
      $h *= 1000003;
      $h ^= this.take.hashCode();
      this.$hashCode = $h;
      // Written after $hashCode, so a reader that sees true never gets an unset hash.
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SeekerFavoriteVacanciesPaginationInput) {
      SeekerFavoriteVacanciesPaginationInput that = (SeekerFavoriteVacanciesPaginationInput)o;
      // Compares with each value's own equals, so the boxed types must match: Integer 20 and Long
      // 20 are unequal.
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

    /**
     * Checks skip before take, so when both are missing the failure names skip.
     */
    public SeekerFavoriteVacanciesPaginationInput build() {
      Utils.checkNotNull(this.skip, "skip == null");
      Utils.checkNotNull(this.take, "take == null");
      return new SeekerFavoriteVacanciesPaginationInput(this.skip, this.take);
    }
  }
}
