/*
 * Models one entry of the ResumeAdditionalEducation type named in its GraphQL fragment, with six
 * required fields, and converts it between response data and a Java object. The Mapper reads
 * fields by index from $responseFields, and the marshaller writes them back at the same indexes in
 * the same order, so that table is the contract shared by both directions. Instances never change
 * after construction: the Builder and toBuilder create modified copies, and toString and hashCode
 * cache their first result.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.CustomType;

public class TrainingResumeFragment implements GraphqlFragment {
  /**
   * Fragment text for the ResumeAdditionalEducation type; its fields are listed in the same order
   * as the entries of $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TrainingResumeFragment on ResumeAdditionalEducation {\n"
      + "  __typename\n"
      + "  description\n"
      + "  id\n"
      + "  location\n"
      + "  title\n"
      + "  yearOfGraduation\n"
      + "}";

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearOfGraduation", "yearOfGraduation", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String description;

  final String id;

  final String location;

  final String title;

  /**
   * A primitive, so it can never be null; a Builder that never sets it produces 0.
   */
  final int yearOfGraduation;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TrainingResumeFragment(@NotNull String __typename, @NotNull String description,
      @NotNull String id, @NotNull String location, @NotNull String title, int yearOfGraduation) {
    // Each String field is required, and a null from the Mapper or from a direct caller fails here
    // with the field's name in the message.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.location = Utils.checkNotNull(location, "location == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.yearOfGraduation = yearOfGraduation;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String description() {
    return this.description;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String location() {
    return this.location;
  }

  public @NotNull String title() {
    return this.title;
  }

  public int yearOfGraduation() {
    return this.yearOfGraduation;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], description);
        // The cast is valid because entry 2 is created with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        writer.writeString($responseFields[3], location);
        writer.writeString($responseFields[4], title);
        writer.writeInt($responseFields[5], yearOfGraduation);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TrainingResumeFragment{"
        + "__typename=" + __typename + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "location=" + location + ", "
        + "title=" + title + ", "
        + "yearOfGraduation=" + yearOfGraduation
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrainingResumeFragment) {
      TrainingResumeFragment that = (TrainingResumeFragment) o;
      return this.__typename.equals(that.__typename)
       && this.description.equals(that.description)
       && this.id.equals(that.id)
       && this.location.equals(that.location)
       && this.title.equals(that.title)
       && this.yearOfGraduation == that.yearOfGraduation;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other fragments: h starts at 1, becomes
    // 1000003 before the first XOR, and yearOfGraduation is XORed in directly as its int value, so
    // a value of 5 flips only bits 0 and 2 of that step's result. The value is stored before the
    // flag so that any thread seeing the flag set also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= yearOfGraduation;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder, so changing one setter and calling build() produces a
   * modified copy while this instance stays as it is.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .description(this.description)
      .id(this.id)
      .location(this.location)
      .title(this.title)
      .yearOfGraduation(this.yearOfGraduation);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String description;

    private String id;

    private String location;

    private String title;

    private int yearOfGraduation;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder description(@NotNull String description) {
      this.description = description;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder location(@NotNull String location) {
      this.location = location;
      return this;
    }

    public Builder title(@NotNull String title) {
      this.title = title;
      return this;
    }

    public Builder yearOfGraduation(int yearOfGraduation) {
      this.yearOfGraduation = yearOfGraduation;
      return this;
    }

    /**
     * Checks the five Strings; yearOfGraduation needs no check because an int cannot be null.
     */
    public TrainingResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(location, "location == null");
      Utils.checkNotNull(title, "title == null");
      return new TrainingResumeFragment(__typename, description, id, location, title, yearOfGraduation);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<TrainingResumeFragment> {
    @Override
    public TrainingResumeFragment map(ResponseReader reader) {
      // Reads follow the order of the table, and entry 2 is read through readCustomType as the ID
      // scalar.
      final String __typename = reader.readString($responseFields[0]);
      final String description = reader.readString($responseFields[1]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String location = reader.readString($responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final int yearOfGraduation = reader.readInt($responseFields[5]);
      return new TrainingResumeFragment(__typename, description, id, location, title, yearOfGraduation);
    }
  }
}
