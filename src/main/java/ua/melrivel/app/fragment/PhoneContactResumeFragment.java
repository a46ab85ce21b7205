/*
 * Holds one response object's type name and an optional nested phone record, with its text and
 * confirmation flag, as immutable values. Mapper fills an instance from a ResponseReader, and
 * marshaller writes the same fields back to a ResponseWriter. Both use the positions in
 * $responseFields, in the order the fragment text selects them. Builder and toBuilder produce
 * changed copies instead of altering an instance. Because fields never change after construction,
 * toString and hashCode compute once and cache the result in volatile fields.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

@SuppressWarnings("unused")
public class PhoneContactResumeFragment implements GraphqlFragment {
  /**
   * The selection text here and the $responseFields arrays must list the same fields, because
   * reading and writing go by array position and not by name.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PhoneContactResumeFragment on ResumeContactInfo {\n"
      + "  __typename\n"
      + "  phone {\n"
      + "    __typename\n"
      + "    value\n"
      + "    isConfirmed\n"
      + "  }\n"
      + "}";

  /**
   * Index 0 is the type name and index 1 the phone object; the phone entry is marked optional,
   * matching the constructor, which lets phone be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("phone", "phone", null, true, Collections.emptyList())
  };

  final String __typename;

  final Phone phone;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because zero is a possible hash, so the cached int alone cannot show
   * whether it was computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PhoneContactResumeFragment(String __typename,
                                    Phone phone) {
    // Only the type name is required; a null phone is kept as is and means the object had no
    // phone.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.phone = phone;
  }

  /**
   * The name of the current Object type at runtime.
   */
  public String __typename() {
    return this.__typename;
  }

  public Phone phone() {
    return this.phone;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PhoneContactResumeFragment.this.__typename);
        // A missing phone is written as a null object instead of calling a marshaller on it.
        writer.writeObject($responseFields[1], PhoneContactResumeFragment.this.phone != null ? PhoneContactResumeFragment.this.phone.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string; they produce equal text because every field is final.
    if ($toString == null) {
      $toString = "PhoneContactResumeFragment{"
        + "__typename=" + __typename + ", "
        + "phone=" + phone
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneContactResumeFragment) {
      PhoneContactResumeFragment that = (PhoneContactResumeFragment) o;
      // The type name is never null after construction, so it can be compared directly; phone
      // needs the null-aware check.
      return this.__typename.equals(that.__typename)
       && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash is built as h = (h * 1000003) ^ fieldHash for each field, with int overflow
      // wrapping; with a null phone the second step XORs 0, so the hash depends only on the type
      // name.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Immutable nested record whose type name and value are required and whose flag is a plain
   * boolean defaulting to false.
   */
  public static class Phone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isConfirmed", "isConfirmed", null, false, Collections.emptyList())
    };

    final String __typename;

    final String value;

    final boolean isConfirmed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Phone(String __typename, String value, boolean isConfirmed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null value from the reader or a caller fails here with the given message, so every Phone
      // instance has non-null text.
      this.value = Utils.checkNotNull(value, "value == null");
      this.isConfirmed = isConfirmed;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public boolean isConfirmed() {
      return this.isConfirmed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Phone.this.__typename);
          writer.writeString($responseFields[1], Phone.this.value);
          writer.writeBoolean($responseFields[2], Phone.this.isConfirmed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Phone{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "isConfirmed=" + isConfirmed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Phone) {
        Phone that = (Phone) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.isConfirmed == that.isConfirmed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        // The flag contributes the standard Boolean hash, 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isConfirmed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields into a new builder, so edits made through it never touch this
     * instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .value(this.value)
        .isConfirmed(this.isConfirmed);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Phone> {
      @Override
      public Phone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        // Fields are read in the same order as $responseFields, which the marshaller also writes.
        final boolean isConfirmed = reader.readBoolean($responseFields[2]);
        return new Phone(__typename, value, isConfirmed);
      }
    }

    public static final class Builder {
      private String __typename;

      private String value;

      private boolean isConfirmed;

      /**
       * The constructor is package-private, so outside code obtains builders through builder() or
       * toBuilder().
       */
      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder value(String value) {
        this.value = value;
        return this;
      }

      public Builder isConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
        return this;
      }

      /**
       * These checks repeat the constructor's, so a builder left without type name or value fails
       * with the same messages.
       */
      public Phone build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(value, "value == null");
        return new Phone(__typename, value, isConfirmed);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<PhoneContactResumeFragment> {
    /**
     * One Phone mapper is created per Mapper and reused for every nested phone it reads.
     */
    final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

    @Override
    public PhoneContactResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The nested object's fields are read through the inner reader by the Phone mapper, and the
      // result, possibly null, goes straight to the constructor.
      final Phone phone = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Phone>() {
        @Override
        public Phone read(ResponseReader reader) {
          return phoneFieldMapper.map(reader);
        }
      });
      return new PhoneContactResumeFragment(__typename, phone);
    }
  }

  public static final class Builder {
    private String __typename;

    private Phone phone;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder phone(Phone phone) {
      this.phone = phone;
      return this;
    }

    public Builder phone(Mutator<Phone.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // Edits start from a copy of the current phone, or from an empty builder when none is set.
      // For example, with no phone set, a mutator that only sets value leaves the type name null,
      // and build() below throws.
      Phone.Builder builder = this.phone != null ? this.phone.toBuilder() : Phone.builder();
      mutator.accept(builder);
      // The built Phone replaces the stored one; the earlier Phone object is left unchanged.
      this.phone = builder.build();
      return this;
    }

    /**
     * Phone is not checked, so a builder that never received one yields an instance with a null
     * phone.
     */
    public PhoneContactResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new PhoneContactResumeFragment(__typename, phone);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Phone is immutable, so the new builder shares the same instance instead of copying it.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .phone(this.phone);
  }
}
