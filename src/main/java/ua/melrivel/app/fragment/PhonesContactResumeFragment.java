/*
 * Holds one response object's type name and a required list of phone records, each with its text
 * and confirmation flag, as immutable values. Mapper reads the type name, then reads each list
 * element as an object through a shared Phone mapper. The marshaller writes the same fields back
 * in the same order, emitting every element through that element's own marshaller. Builders
 * rebuild the list through per-element builders, so changed copies leave existing instances
 * untouched. String and hash results are computed once and cached.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class PhonesContactResumeFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PhonesContactResumeFragment on ResumeContactInfo {\n"
      + "  __typename\n"
      + "  phones {\n"
      + "    __typename\n"
      + "    value\n"
      + "    isConfirmed\n"
      + "  }\n"
      + "}";

  /**
   * Index 0 is the type name and index 1 the list; the list is marked required, and the
   * constructor and Builder.build() both reject null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("phones", "phones", null, false, Collections.emptyList())
  };

  final String __typename;

  final List<Phone> phones;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A flag is kept apart from the cached int because a computed hash can be zero.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PhonesContactResumeFragment(String __typename, List<Phone> phones) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // The list reference is stored as passed in, without copying, so the cached string and hash
    // reflect its contents when they are first computed.
    this.phones = Utils.checkNotNull(phones, "phones == null");
  }

  /**
   * The name of the current Object type at runtime.
   */
  public String __typename() {
    return this.__typename;
  }

  public List<Phone> phones() {
    return this.phones;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        writer.writeString($responseFields[0], PhonesContactResumeFragment.this.__typename);
        // The writer receives the raw list and this callback casts it back; every element must be
        // non-null because its marshaller() is called directly.
        writer.writeList($responseFields[1], PhonesContactResumeFragment.this.phones, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Phone $item : (List<Phone>)items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PhonesContactResumeFragment{"
        + "__typename=" + __typename + ", "
        + "phones=" + phones
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhonesContactResumeFragment) {
      PhonesContactResumeFragment that = (PhonesContactResumeFragment) o;
      // List equality compares elements in order, so the same phones in a different order make the
      // instances unequal.
      return this.__typename.equals(that.__typename)
       && this.phones.equals(that.phones);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // For each field, h = (h * 1000003) ^ fieldHash, with int overflow wrapping; an empty list
      // adds the List hash of an empty list, which is 1.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= phones.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Immutable element record; its type name and value are required and its flag defaults to false
   * in the builder.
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
      // A null value from the reader or a caller fails here with the given message.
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
        // The flag adds the standard Boolean hash, 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isConfirmed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Gives a builder holding this record's fields, used by the list mutator in the outer Builder.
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
        final boolean isConfirmed = reader.readBoolean($responseFields[2]);
        // Fields are read in $responseFields order, which the marshaller writes in as well.
        return new Phone(__typename, value, isConfirmed);
      }
    }

    public static final class Builder {
      private String __typename;

      private String value;

      private boolean isConfirmed;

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
       * Checks match the constructor, so an element builder missing its type name or value fails
       * here.
       */
      public Phone build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(value, "value == null");
        return new Phone(__typename, value, isConfirmed);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<PhonesContactResumeFragment> {
    /**
     * One Phone mapper is shared by all elements read by this Mapper.
     */
    final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

    @Override
    public PhonesContactResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list item is read as a nested object, and that object's fields are read through the
      // inner reader by the Phone mapper.
      final List<Phone> phones = reader.readList($responseFields[1], new ResponseReader.ListReader<Phone>() {
        @Override
        public Phone read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Phone>() {
            @Override
            public Phone read(ResponseReader reader) {
              return phoneFieldMapper.map(reader);
            }
          });
        }
      });
      return new PhonesContactResumeFragment(__typename, phones);
    }
  }

  public static final class Builder {
    private String __typename;

    private List<Phone> phones;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder phones(List<Phone> phones) {
      this.phones = phones;
      return this;
    }

    /**
     * Converts the current list to element builders, null entries staying null, lets the mutator
     * edit, add or remove builders, then builds a new list. For example, with phones [A, B], a
     * mutator calling builders.get(1).isConfirmed(true) gives a new list [A, B'] in which only B'
     * is confirmed; the old list object is not changed.
     */
    public Builder phones(Mutator<List<Phone.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<Phone.Builder> builders = new ArrayList<Phone.Builder>();
      if (this.phones != null) {
        for (Phone _item : this.phones) {
          builders.add(_item != null ? _item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<Phone> _copy = new ArrayList<Phone>();
      for (Phone.Builder _item : builders) {
        // Any builder left without type name or value throws here, and the stored list is then not
        // replaced.
        _copy.add(_item != null ? _item.build() : null);
      }
      this.phones = _copy;
      return this;
    }

    public PhonesContactResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      // The list stays null until phones(...) is called, so a builder made by builder() alone
      // fails here.
      Utils.checkNotNull(phones, "phones == null");
      return new PhonesContactResumeFragment(__typename, phones);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The stored list itself is handed to the builder, through the List overload, not a copy.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .phones(this.phones);
  }
}
