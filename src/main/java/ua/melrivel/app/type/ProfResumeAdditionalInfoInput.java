/*
 * Holds one additional-information entry for a resume as an immutable GraphQL input value: an
 * optional id plus a required name and description. The nested Builder leaves id absent unless it
 * is set, and build() rejects a null name or description. marshaller() writes id as the ID custom
 * scalar only when it was set, then always writes name and description. An entry without an id
 * therefore goes out with no id field at all.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Additional resume information
 */
public final class ProfResumeAdditionalInfoInput implements InputType {
  /**
   * Wrapped in Input so an unset id can be told apart from one set to null; the getter below
   * returns null for both.
   */
  private final Input<String> id;

  private final String name;

  private final String description;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeAdditionalInfoInput(Input<String> id, String name, String description) {
    this.id = id;
    this.name = name;
    this.description = description;
  }

  /**
   * Additional resume information id
   */
  public String id() {
    return this.id.value;
  }

  /**
   * Additional resume information name
   */
  public String name() {
    return this.name;
  }

  /**
   * Additional resume information description
   */
  public String description() {
    return this.description;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent id is omitted entirely, while an id set to null through id(null) is written as
        // an explicit null.
        if (id.defined) {
          writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
        }
        writer.writeString("name", name);
        writer.writeString("description", description);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once, mixing the Input wrapper's own hash for id with the string hashes. build()
    // guarantees name and description are non-null, so their hashCode calls cannot throw here.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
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
    if (o instanceof ProfResumeAdditionalInfoInput) {
      ProfResumeAdditionalInfoInput that = (ProfResumeAdditionalInfoInput) o;
      return this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.description.equals(that.description);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeAdditionalInfoInput} type
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private String name;

    private String description;

    Builder() {
    }

    /**
     * Additional resume information id
     */
    public Builder id(String id) {
      // fromNullable makes the id defined even for a null argument, so id(null) differs from never
      // calling id(...).
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Additional resume information name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Additional resume information description
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Sets the value for the "id" input field through a pre-existing input.
     */
    public Builder idInput(Input<String> id) {
      // A null wrapper is rejected; pass Input.absent() to leave the field out.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeAdditionalInfoInput} instance to be created. Fails if any of the
     * required fields were not provided.
     */
    public ProfResumeAdditionalInfoInput build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(description, "description == null");
      return new ProfResumeAdditionalInfoInput(
          id,
          name,
          description
      );
    }
  }
}
