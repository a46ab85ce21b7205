/*
 * Describes one social network entry, a subtype value plus a link string, and writes it as a
 * GraphQL input object. The Builder requires both values in build(). Because of that, marshaller()
 * can call type.rawValue() without a null check, and equals() and the cached hash can use both
 * fields directly.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Social network information
 */
public final class ProfResumeSocialNetworkInput implements InputType {
  private final ContactInfoSubTypeEnum type;

  private final String value;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeSocialNetworkInput(ContactInfoSubTypeEnum type, String value) {
    this.type = type;
    this.value = value;
  }

  /**
   * Social network type
   */
  public ContactInfoSubTypeEnum type() {
    return this.type;
  }

  /**
   * social network value - link to user social network
   */
  public String value() {
    return this.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The type is sent as the string from rawValue(). It is never null here because build()
        // rejects a null type.
        writer.writeString("type", type.rawValue());
        writer.writeString("value", value);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      // value is mixed in second, after one more multiplication by 1000003, so the order of the
      // two fields affects the result.
      h ^= value.hashCode();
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
    if (o instanceof ProfResumeSocialNetworkInput) {
      ProfResumeSocialNetworkInput that = (ProfResumeSocialNetworkInput) o;
      return this.type.equals(that.type)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    private ContactInfoSubTypeEnum type;

    private String value;

    Builder() {
    }

    /**
     * Social network type
     */
    public Builder type(ContactInfoSubTypeEnum type) {
      this.type = type;
      return this;
    }

    /**
     * social network value - link to user social network
     */
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * The setters accept null freely, and the checks happen only here. type is checked first, so a
     * builder missing both fields reports type.
     */
    public ProfResumeSocialNetworkInput build() {
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(value, "value == null");
      return new ProfResumeSocialNetworkInput(type, value);
    }
  }
}
