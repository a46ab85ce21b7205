/*
 * Combines a required location object with an integer radius and writes them as GraphQL input
 * variables. marshal() nests the location through its own marshaller and writes radius as an Int.
 * The Builder requires only the location, and equality and the cached hash cover both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserLocationRadiusFilterInput implements InputType {
  private final PublishedVacanciesLocationInput userLocation;

  /**
   * A primitive int, so it cannot be absent; a radius never set on the builder arrives as 0.
   */
  private final int radius;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserLocationRadiusFilterInput(PublishedVacanciesLocationInput userLocation, int radius) {
    this.userLocation = userLocation;
    this.radius = radius;
  }

  public PublishedVacanciesLocationInput userLocation() {
    return this.userLocation;
  }

  public int radius() {
    return this.radius;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("userLocation", UserLocationRadiusFilterInput.this.userLocation.marshaller());
        writer.writeInt("radius", UserLocationRadiusFilterInput.this.radius);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userLocation.hashCode();
      h *= 1000003;
      // The radius is mixed in as its own value: h = ((1000003 ^ userLocation.hashCode()) *
      // 1000003) ^ radius, with int overflow wrapping silently.
      h ^= radius;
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
    if (o instanceof UserLocationRadiusFilterInput) {
      UserLocationRadiusFilterInput that = (UserLocationRadiusFilterInput) o;
      return this.userLocation.equals(that.userLocation)
       && this.radius == that.radius;
    }
    return false;
  }

  public static final class Builder {
    private PublishedVacanciesLocationInput userLocation;

    /**
     * Defaults to 0 and is not checked by build(), so forgetting to call radius(...) sends a
     * radius of 0.
     */
    private int radius;

    Builder() {
    }

    public Builder userLocation(PublishedVacanciesLocationInput userLocation) {
      this.userLocation = userLocation;
      return this;
    }

    public Builder radius(int radius) {
      this.radius = radius;
      return this;
    }

    public UserLocationRadiusFilterInput build() {
      // Only the object needs a null check, because radius is a primitive.
      Utils.checkNotNull(userLocation, "userLocation == null");
      return new UserLocationRadiusFilterInput(userLocation, radius);
    }
  }
}
