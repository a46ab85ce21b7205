/*
 * Holds the contact part of a resume as read from a GraphQL response: one optional email, extra
 * emails, portfolio entries typed as URI custom scalars, and a list of social entries, each with a
 * type and a value. The nested Mapper classes read fields in the order of their $responseFields
 * arrays and build immutable instances, and marshaller() writes them back through a ResponseWriter
 * in that same order. The array index of each field is what ties reading and writing together.
 * Builder and toBuilder() copy an instance with some fields changed, and equals, hashCode and
 * toString cover all five fields.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.ContactInfoSubTypeEnum;
import ua.melrivel.app.type.CustomType;

public class ContactResumeFragment implements GraphqlFragment {
  /**
   * Query text for the fragment; the selected fields match the entries of $responseFields by name
   * and order, and the nested socials selection matches Social.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ContactResumeFragment on ResumeContactInfo {\n"
      + "  __typename\n"
      + "  email\n"
      + "  emails\n"
      + "  portfolios\n"
      + "  socials {\n"
      + "    __typename\n"
      + "    type\n"
      + "    value\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors by position: 0 __typename, 1 email, 2 emails, 3 portfolios, 4 socials. The
   * fourth argument says whether the field may be null, so only email is optional. marshaller()
   * and Mapper.map both address fields by these indices, so reordering this array means changing
   * both.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("emails", "emails", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("portfolios", "portfolios", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("socials", "socials", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String email;

  final List<String> emails;

  /**
   * Items are plain Objects because they are read and written through the URI custom type, whose
   * Java value type is set by the adapter configured for that scalar.
   */
  final List<Object> portfolios;

  final List<Social> socials;

  /**
   * Cached result of toString(), filled on the first call; every field is final, so the cached
   * text stays matched to the field references.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and cannot mark a hash that is not
   * yet computed.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Every argument except email is checked for null. The lists are stored as the references passed
   * in, so later changes made through those references show through the getters.
   */
  public ContactResumeFragment(@NotNull String __typename, @Nullable String email,
      @NotNull List<String> emails, @NotNull List<Object> portfolios,
      @NotNull List<Social> socials) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.email = email;
    this.emails = Utils.checkNotNull(emails, "emails == null");
    this.portfolios = Utils.checkNotNull(portfolios, "portfolios == null");
    this.socials = Utils.checkNotNull(socials, "socials == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String email() {
    return this.email;
  }

  /**
   * Дополнительные email
   */
  public @NotNull List<String> emails() {
    return this.emails;
  }

  /**
   * Портфолио
   */
  public @NotNull List<Object> portfolios() {
    return this.portfolios;
  }

  /**
   * Соц. сети
   */
  public @NotNull List<Social> socials() {
    return this.socials;
  }

  /**
   * Returns a callback rather than writing at once. Each call of marshal emits the five fields in
   * $responseFields order, and the lists are written item by item.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], email);
        // The ListWriter receives a raw List, so each loop casts it back to its element type.
        writer.writeList($responseFields[2], emails, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (String $item : (List<String>) value) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeList($responseFields[3], portfolios, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : (List<Object>) value) {
              // Each portfolio item is written through the URI custom type, so the writer's scalar
              // adapter serializes it.
              listItemWriter.writeCustom(CustomType.URI, $item);
            }
          }
        });
        writer.writeList($responseFields[4], socials, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (Social $item : (List<Social>) value) {
              // Each social is written as a nested object by its own marshaller, which handles the
              // three inner fields.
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
      // Lists are rendered through their own toString, so the socials appear as Social{...}
      // entries.
      $toString = "ContactResumeFragment{"
        + "__typename=" + __typename + ", "
        + "email=" + email + ", "
        + "emails=" + emails + ", "
        + "portfolios=" + portfolios + ", "
        + "socials=" + socials
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactResumeFragment) {
      ContactResumeFragment that = (ContactResumeFragment) o;
      // email is the only field that may be null, so it alone needs the null-aware comparison.
      // List equality is element by element and in order.
      return this.__typename.equals(that.__typename)
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && this.emails.equals(that.emails)
       && this.portfolios.equals(that.portfolios)
       && this.socials.equals(that.socials);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR for each field, starting from 1. The first step gives 1 × 1000003 =
      // 1000003, which is then XORed with the __typename hash. Later products can overflow and
      // wrap under int arithmetic, and a null email contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= emails.hashCode();
      h *= 1000003;
      h ^= portfolios.hashCode();
      h *= 1000003;
      h ^= socials.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Passes the same list references on, so the new builder shares list objects with this instance.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .email(email)
      .emails(emails)
      .portfolios(portfolios)
      .socials(socials);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Its only state is the Social mapper, which is reused for every item of every socials list it
   * reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContactResumeFragment> {
    final Social.Mapper socialFieldMapper = new Social.Mapper();

    @Override
    public ContactResumeFragment map(ResponseReader reader) {
      // Reads follow the $responseFields indices. email may come back null; the other values go to
      // the constructor, which rejects null.
      final String __typename = reader.readString($responseFields[0]);
      final String email = reader.readString($responseFields[1]);
      final List<String> emails = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final List<Object> portfolios = reader.readList($responseFields[3], new ResponseReader.ListReader<Object>() {
        @Override
        public Object read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readCustomType(CustomType.URI);
        }
      });
      final List<Social> socials = reader.readList($responseFields[4], new ResponseReader.ListReader<Social>() {
        @Override
        public Social read(ResponseReader.ListItemReader listItemReader) {
          // Each list item is a nested object, so it is read with a reader scoped to that item and
          // mapped by socialFieldMapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Social>() {
            @Override
            public Social read(ResponseReader reader) {
              return socialFieldMapper.map(reader);
            }
          });
        }
      });
      return new ContactResumeFragment(__typename, email, emails, portfolios, socials);
    }
  }

  public static final class Builder {
    /**
     * Fields start out null, and build() rejects any that are still null, except email.
     */
    private @NotNull String __typename;

    private @Nullable String email;

    private @NotNull List<String> emails;

    private @NotNull List<Object> portfolios;

    private @NotNull List<Social> socials;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    public Builder emails(@NotNull List<String> emails) {
      this.emails = emails;
      return this;
    }

    public Builder portfolios(@NotNull List<Object> portfolios) {
      this.portfolios = portfolios;
      return this;
    }

    public Builder socials(@NotNull List<Social> socials) {
      this.socials = socials;
      return this;
    }

    /**
     * Lets the caller edit socials as builders. Current items become builders, with null items
     * kept as null, and the mutator changes that list in place. Every entry is then built into a
     * new list. For example, with two socials and a mutator that removes index 0, the result holds
     * only the rebuilt second social. A null socials field gives the mutator an empty list.
     */
    public Builder socials(Mutator<List<Social.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Social.Builder> socialsList = new ArrayList<Social.Builder>();
      if (this.socials != null) {
        for (Social socialsItem : this.socials) {
          socialsList.add(socialsItem != null ? socialsItem.toBuilder() : null);
        }
      }
      mutator.accept(socialsList);
      List<Social> builtSocials = new ArrayList<Social>();
      for (Social.Builder socialsListItem : socialsList) {
        builtSocials.add(socialsListItem != null ? socialsListItem.build() : null);
      }
      this.socials = builtSocials;
      return this;
    }

    /**
     * Checks the required fields before constructing, so a missing one fails here with a message
     * that names it. email may stay null.
     */
    public ContactResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(emails, "emails == null");
      Utils.checkNotNull(portfolios, "portfolios == null");
      Utils.checkNotNull(socials, "socials == null");
      return new ContactResumeFragment(__typename, email, emails, portfolios, socials);
    }
  }

  /**
   * Соц. сеть
   */
  public static class Social {
    /**
     * Positions: 0 __typename, 1 type, 2 value, and none may be null. type is declared as a string
     * field because the enum travels as its raw string.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ContactInfoSubTypeEnum type;

    final String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three values are required and checked for null.
     */
    public Social(@NotNull String __typename, @NotNull ContactInfoSubTypeEnum type,
        @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ContactInfoSubTypeEnum type() {
      return this.type;
    }

    public @NotNull String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written as its raw string, the form that Mapper reads back and converts
          // with safeValueOf.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Social{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Social) {
        Social that = (Social) o;
        // All three fields are non-null, so plain equals calls are used without null guards.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the outer class, over three fields; the first product
        // is again 1000003, XORed with the __typename hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three values into a new builder, so changing one field and calling build() leaves
     * this instance as it is.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .type(type)
        .value(value);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Has no state, and fields are read by $responseFields position.
     */
    public static final class Mapper implements ResponseFieldMapper<Social> {
      @Override
      public Social map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ContactInfoSubTypeEnum type;
        String typeValue = reader.readString($responseFields[1]);
        // The type string is converted with ContactInfoSubTypeEnum.safeValueOf, and a null string
        // is passed on as null.
        type = typeValue != null ? ContactInfoSubTypeEnum.safeValueOf(typeValue) : null;
        final String value = reader.readString($responseFields[2]);
        return new Social(__typename, type, value);
      }
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ContactInfoSubTypeEnum type;

      private @NotNull String value;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(@NotNull ContactInfoSubTypeEnum type) {
        this.type = type;
        return this;
      }

      public Builder value(@NotNull String value) {
        this.value = value;
        return this;
      }

      /**
       * Rejects any of the three fields still unset before constructing.
       */
      public Social build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(type, "type == null");
        Utils.checkNotNull(value, "value == null");
        return new Social(__typename, type, value);
      }
    }
  }
}
