/*
 * Carries a latitude and longitude pair as an immutable Apollo GraphQL input. It is built through
 * Builder because the constructor is package-private. marshaller() writes both values as doubles.
 * equals compares their bit patterns, and hashCode caches a mix of the two Double hashes.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * A point to search around, in degrees.
 */
public final class PublishedVacanciesLocationInput implements InputType {
  private final double latitude;

  private final double longitude;

  /**
   * Hash cache, filled on the first call to hashCode().
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishedVacanciesLocationInput(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double latitude() {
    return this.latitude;
  }

  public double longitude() {
    return this.longitude;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeDouble("latitude", PublishedVacanciesLocationInput.this.latitude);
        writer.writeDouble("longitude", PublishedVacanciesLocationInput.this.longitude);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Double.hashCode folds the 64-bit pattern into an int, so it stays consistent with the bit
      // comparison in equals.
      h ^= Double.valueOf(latitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(longitude).hashCode();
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
    if (o instanceof PublishedVacanciesLocationInput) {
      PublishedVacanciesLocationInput that = (PublishedVacanciesLocationInput) o;
      // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
      // Double.hashCode, so equal objects always get equal hashes.
      return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
       && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
    }
    return false;
  }

  public static final class Builder {
    /**
     * No coordinate is required, so an empty builder builds the point (0.0, 0.0).
     */
    private double latitude;

    private double longitude;

    Builder() {
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public PublishedVacanciesLocationInput build() {
      return new PublishedVacanciesLocationInput(latitude, longitude);
    }
  }
}
