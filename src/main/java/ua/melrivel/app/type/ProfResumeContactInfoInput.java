/*
 * Carries a resume's contact details as an immutable GraphQL input value in which every field is
 * optional: a single email and phone, lists of phones and emails, portfolio links and
 * social-network entries. Each field is wrapped in Apollo Input, so it has three states: never
 * set, set to null, or set to a value. The nested Builder starts all fields absent and build()
 * checks nothing, so an untouched builder gives an input that marshals to no fields. marshaller()
 * writes a field only when it is defined and, for lists, iterates only when the value is non-null.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Resume contact information
 */
public final class ProfResumeContactInfoInput implements InputType {
  private final Input<String> email;

  private final Input<String> phone;

  private final Input<List<String>> phones;

  private final Input<List<String>> emails;

  private final Input<List<Object>> portfolios;

  /**
   * Each entry is itself an input object, and the marshaller writes it through that entry's own
   * marshaller.
   */
  private final Input<List<ProfResumeSocialNetworkInput>> socials;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeContactInfoInput(Input<String> email, Input<String> phone,
      Input<List<String>> phones, Input<List<String>> emails, Input<List<Object>> portfolios,
      Input<List<ProfResumeSocialNetworkInput>> socials) {
    this.email = email;
    this.phone = phone;
    this.phones = phones;
    this.emails = emails;
    this.portfolios = portfolios;
    this.socials = socials;
  }

  /**
   * Like the other getters, returns the raw value, which is null both for a field never set and
   * for one set to null.
   */
  public String email() {
    return this.email.value;
  }

  public String phone() {
    return this.phone.value;
  }

  public List<String> phones() {
    return this.phones.value;
  }

  public List<String> emails() {
    return this.emails.value;
  }

  public List<Object> portfolios() {
    return this.portfolios.value;
  }

  public List<ProfResumeSocialNetworkInput> socials() {
    return this.socials.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
        if (phones.defined) {
          // When the field was set to a null list, a null list writer is passed instead of
          // iterating, since the for-each loop would throw on a null list.
          writer.writeList("phones", phones.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order with duplicates kept, and a null string item is
              // passed to writeString as-is.
              for (String $item : phones.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (emails.defined) {
          writer.writeList("emails", emails.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : emails.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (portfolios.defined) {
          writer.writeList("portfolios", portfolios.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : portfolios.value) {
                // Portfolio items are plain Objects written as the URI custom scalar, so each one
                // must be a value that scalar's handling accepts.
                listItemWriter.writeCustom(CustomType.URI, $item);
              }
            }
          } : null);
        }
        if (socials.defined) {
          writer.writeList("socials", socials.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeSocialNetworkInput $item : socials.value) {
                // A null social entry is written as a null object instead of being skipped.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Hashes the Input wrappers, not their values, so the result follows whatever Input.hashCode
      // takes into account. equals below compares the wrappers the same way, which keeps the two
      // consistent. The hash is computed on the first call and then cached.
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= phones.hashCode();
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeContactInfoInput) {
      ProfResumeContactInfoInput that = (ProfResumeContactInfoInput) o;
      return this.email.equals(that.email)
       && this.phone.equals(that.phone)
       && this.phones.equals(that.phones)
       && this.emails.equals(that.emails)
       && this.portfolios.equals(that.portfolios)
       && this.socials.equals(that.socials);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeContactInfoInput} type
   */
  public static final class Builder {
    /**
     * Absent defaults mean that any field left alone in the builder is left out of the marshalled
     * request entirely.
     */
    private Input<String> email = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<List<String>> phones = Input.absent();

    private Input<List<String>> emails = Input.absent();

    private Input<List<Object>> portfolios = Input.absent();

    private Input<List<ProfResumeSocialNetworkInput>> socials = Input.absent();

    Builder() {
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder phones(List<String> phones) {
      // fromNullable marks the field defined even for a null argument. So phones(null) makes the
      // marshaller visit the field with a null value, whereas never calling phones(...) skips it.
      this.phones = Input.fromNullable(phones);
      return this;
    }

    public Builder emails(List<String> emails) {
      this.emails = Input.fromNullable(emails);
      return this;
    }

    public Builder portfolios(List<Object> portfolios) {
      this.portfolios = Input.fromNullable(portfolios);
      return this;
    }

    public Builder socials(List<ProfResumeSocialNetworkInput> socials) {
      this.socials = Input.fromNullable(socials);
      return this;
    }

    /**
     * Sets the value for the "email" input field through a pre-existing input.
     */
    public Builder emailInput(Input<String> email) {
      // Takes an Input directly, letting a caller reset a field to Input.absent(); only a null
      // wrapper is rejected.
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    /**
     * Sets the value for the "phone" input field through a pre-existing input.
     */
    public Builder phoneInput(Input<String> phone) {
      this.phone = Utils.checkNotNull(phone, "phone == null");
      return this;
    }

    /**
     * Sets the value for the "phones" input field through a pre-existing input.
     */
    public Builder phonesInput(Input<List<String>> phones) {
      this.phones = Utils.checkNotNull(phones, "phones == null");
      return this;
    }

    /**
     * Sets the value for the "emails" input field through a pre-existing input.
     */
    public Builder emailsInput(Input<List<String>> emails) {
      this.emails = Utils.checkNotNull(emails, "emails == null");
      return this;
    }

    /**
     * Sets the value for the "portfolios" input field through a pre-existing input.
     */
    public Builder portfoliosInput(Input<List<Object>> portfolios) {
      this.portfolios = Utils.checkNotNull(portfolios, "portfolios == null");
      return this;
    }

    /**
     * Sets the value for the "socials" input field through a pre-existing input.
     */
    public Builder socialsInput(Input<List<ProfResumeSocialNetworkInput>> socials) {
      this.socials = Utils.checkNotNull(socials, "socials == null");
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeContactInfoInput} instance to be created.
     */
    public ProfResumeContactInfoInput build() {
      // No checks are made, so any mix of set and unset fields is accepted, including none at all.
      return new ProfResumeContactInfoInput(
          email,
          phone,
          phones,
          emails,
          portfolios,
          socials
      );
    }
  }
}
