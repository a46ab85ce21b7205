/*
 * Holds one additional-education entry as an immutable GraphQL input value: a required title, a
 * graduation year and two optional text fields. The optional fields are wrapped in Apollo Input,
 * so the object records whether each one was set at all. The nested Builder starts them absent,
 * and build() rejects only a missing title. marshaller() always writes title and year, and writes
 * each optional field only when its Input is defined, so unset fields are left out of the request
 * rather than sent as null.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ProfResumeAdditionalEducationInput implements InputType {
  private final String title;

  private final Input<String> description;

  private final Input<String> location;

  private final int yearOfGraduation;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeAdditionalEducationInput(String title, Input<String> description,
      Input<String> location, int yearOfGraduation) {
    this.title = title;
    this.description = description;
    this.location = location;
    this.yearOfGraduation = yearOfGraduation;
  }

  public String title() {
    return this.title;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null, so this getter cannot tell those two cases apart.
   */
  public String description() {
    return this.description.value;
  }

  public String location() {
    return this.location.value;
  }

  public int yearOfGraduation() {
    return this.yearOfGraduation;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("title", title);
        // Skipping undefined fields here is what separates an omitted description from one
        // explicitly set to null, which is still written.
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (location.defined) {
          writer.writeString("location", location.value);
        }
        writer.writeInt("yearOfGraduation", yearOfGraduation);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      // The year is mixed in as its raw int value with no hash call; a year of 2015, for example,
      // XORs 2015 into the running value.
      h ^= yearOfGraduation;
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
    if (o instanceof ProfResumeAdditionalEducationInput) {
      ProfResumeAdditionalEducationInput that = (ProfResumeAdditionalEducationInput) o;
      return this.title.equals(that.title)
       && this.description.equals(that.description)
       && this.location.equals(that.location)
       && this.yearOfGraduation == that.yearOfGraduation;
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeAdditionalEducationInput} type
   */
  public static final class Builder {
    private String title;

    /**
     * Starts absent, so a builder that never calls description(...) produces a field the
     * marshaller leaves out.
     */
    private Input<String> description = Input.absent();

    private Input<String> location = Input.absent();

    private int yearOfGraduation;

    Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      // fromNullable marks the field as defined even when the argument is null, so passing null
      // here sends an explicit null instead of omitting the field.
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder location(String location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    /**
     * The year is a primitive and build() has no presence check for it, so a builder that never
     * sets it sends 0.
     */
    public Builder yearOfGraduation(int yearOfGraduation) {
      this.yearOfGraduation = yearOfGraduation;
      return this;
    }

    /**
     * Sets the value for the "description" input field through a pre-existing input.
     */
    public Builder descriptionInput(Input<String> description) {
      // Accepts an Input as-is, including an absent one, which lets a caller turn a previously set
      // value back into an omitted field; only a null wrapper is rejected.
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    /**
     * Sets the value for the "location" input field through a pre-existing input.
     */
    public Builder locationInput(Input<String> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeAdditionalEducationInput} instance to be created. Fails if any
     * of the required fields were not provided.
     */
    public ProfResumeAdditionalEducationInput build() {
      Utils.checkNotNull(title, "title == null");
      return new ProfResumeAdditionalEducationInput(
          title,
          description,
          location,
          yearOfGraduation
      );
    }
  }
}
