/*
 * Describes a GraphQL mutation with no arguments that walks users → seeker → changePassword →
 * byPhone → sendConfirmation on the server and reads back one status value. Sending and receiving
 * go through the Apollo runtime: the composeRequestBody overloads build the request from this
 * object's id, document and empty variables, and the parse overloads hand the reply to
 * Data.Mapper. Data.Mapper then calls one nested Mapper per level, each level reading its own
 * fields and building an immutable value whose constructor rejects null. Each value type also has
 * a Builder for hand-made instances and a marshaller that writes the same fields back, in the same
 * order as its $responseFields array.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.type.SendSmsStatusEnum;

public final class ChangePasswordByPhoneSendConfirmationMutation implements Mutation<ChangePasswordByPhoneSendConfirmationMutation.Data, ChangePasswordByPhoneSendConfirmationMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId(); when a body is composed with autoPersistQueries set, the composer
   * can send this identifier for the server to look up, in place of or beside the document text.
   */
  public static final String OPERATION_ID = "680a6445ebf3b6816d7900b6a0bf7ef2b713511d5d3ada840f8e6003c2bee932";

  /**
   * Minified once at class load, so every request reuses the same compact text. The nesting here
   * must match the $responseFields arrays and the chain of Mappers below, because each level's
   * reader is positioned using these field names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByPhoneSendConfirmation {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changePassword {\n"
        + "        __typename\n"
        + "        byPhone {\n"
        + "          __typename\n"
        + "          sendConfirmation {\n"
        + "            __typename\n"
        + "            status\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name() for every instance of the mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByPhoneSendConfirmation";
    }
  };

  /**
   * The mutation declares no variables, so every instance shares the library's empty set and the
   * request body carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Hands back a fresh Data.Mapper, which creates its own child mapper chain, so parsers share no
   * mapper state across calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Raw data and wrapped data are both Data, so the parsed value is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here, and the shared response parser uses
   * responseFieldMapper() to turn the JSON "data" object into a Data tree.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
       final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so that byte input and stream input take the same path.
   */
  @Override
  public Response<Data> parse(final ByteString byteString,
       final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters; this operation reads only strings, so no custom
   * scalar mapping takes part.
   */
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: autoPersistQueries false and withQueryDocument true, so the body carries the full
   * query text and no persisted-query marker.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  /**
   * Same body as the overload above, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Lets the caller pick the flags; for example, autoPersistQueries true with withQueryDocument
   * false asks the composer for a body that identifies the operation by OPERATION_ID alone.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  /**
   * With no variables there is nothing to set, so the Builder only exists to produce a new
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Every call returns a new, separate mutation object; instances differ only in identity.
     */
    public ChangePasswordByPhoneSendConfirmationMutation build() {
      return new ChangePasswordByPhoneSendConfirmationMutation();
    }
  }

  /**
   * Deepest level of the reply: the type name and the status of the confirmation send, each
   * required.
   */
  public static class SendConfirmation {
    /**
     * Index 0 is __typename and index 1 is status; the marshaller and Mapper address fields by
     * these positions, so the order must stay in step with them. status is declared as a string
     * field because the enum travels as its raw string value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; the constructor rejects null, so once built the status is always set.
     */
    final SendSmsStatusEnum status;

    /**
     * Caches for toString and hashCode, filled on first use; they are transient so they are not
     * serialized, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked in turn and null throws with the given message, so a half-filled
     * reply never becomes a SendConfirmation.
     */
    public SendConfirmation(String __typename, SendSmsStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SendSmsStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw server string back rather than its Java name, so a marshalled
          // value can be read again by the Mapper.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both produce the same text, so the race
      // only costs repeated work.
      if ($toString == null) {
        $toString = "SendConfirmation{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    /**
     * Two instances are equal when both the type name and the status match; identity is checked
     * first as a shortcut.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendConfirmation) {
        SendConfirmation that = (SendConfirmation) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ statusHash in int arithmetic, where
      // overflow wraps around; the flag is set after the value is stored, so a reader that sees
      // the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starts a builder holding this object's current values, so a caller can change one field and
     * build a new instance.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private SendSmsStatusEnum status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(SendSmsStatusEnum status) {
        this.status = status;
        return this;
      }

      /**
       * Both fields must have been set before building; a null here throws before the constructor
       * runs its own checks.
       */
      public SendConfirmation build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new SendConfirmation(__typename, status);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SendConfirmation> {
      @Override
      public SendConfirmation map(ResponseReader reader) {
        // Reads the type name by its declared field, which positions the reader on the JSON key
        // "__typename".
        final String __typename = reader.readString($responseFields[0]);
        final SendSmsStatusEnum status;
        // A missing or null status string gives a null status, which the constructor then rejects;
        // a present string is turned into the enum by SendSmsStatusEnum.safeValueOf.
        String statusStr = reader.readString($responseFields[1]);
        status = statusStr != null ? SendSmsStatusEnum.safeValueOf(statusStr) : null;
        return new SendConfirmation(__typename, status);
      }
    }
  }

  /**
   * Level between users and changePassword; holds the type name and the required changePassword
   * object.
   */
  public static class Seeker {
    /**
     * Index 0 is the type name and index 1 the nested object; forObject lets the reader hand a
     * nested reader to the child Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("changePassword", "changePassword", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ChangePassword changePassword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a reply with no changePassword object fails here with a message
     * naming the field.
     */
    public Seeker(String __typename, ChangePassword changePassword) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changePassword = Utils.checkNotNull(changePassword, "changePassword == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ChangePassword changePassword() {
      return this.changePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Nested objects are written by handing the writer the child's own marshaller, so each
          // level writes only its own fields.
          writer.writeObject($responseFields[1], changePassword.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seeker{"
          + "__typename=" + __typename + ", "
          + "changePassword=" + changePassword
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seeker) {
        Seeker that = (Seeker) o;
        return this.__typename.equals(that.__typename)
         && this.changePassword.equals(that.changePassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized hash scheme as the other levels, mixing the type name hash and the child's
      // hash; the child's own hashCode is memoized too, so repeat calls cost nothing below this
      // level.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= changePassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .changePassword(changePassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private ChangePassword changePassword;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder changePassword(ChangePassword changePassword) {
        this.changePassword = changePassword;
        return this;
      }

      /**
       * Starts from the current child's builder if one is set, else from an empty one, lets the
       * caller's mutator edit it, then builds it; building throws if the mutator left a required
       * field unset.
       */
      public Builder changePassword(Mutator<ChangePassword.Builder> changePasswordMutator) {
        Utils.checkNotNull(changePasswordMutator, "mutator == null");
        ChangePassword.Builder builder = this.changePassword != null ? this.changePassword.toBuilder() : ChangePassword.builder();
        changePasswordMutator.accept(builder);
        this.changePassword = builder.build();
        return this;
      }

      /**
       * Throws if __typename or changePassword was never set on this builder.
       */
      public Seeker build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(changePassword, "changePassword == null");
        return new Seeker(__typename, changePassword);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Seeker> {
      /**
       * Created once per Mapper and reused for every changePassword object this Mapper reads.
       */
      final ChangePassword.Mapper changePasswordFieldMapper = new ChangePassword.Mapper();

      @Override
      public Seeker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject calls the anonymous reader with a reader scoped to the nested JSON object,
        // which passes it to the child Mapper; if the object is absent the result is null and the
        // constructor below rejects it.
        final ChangePassword changePassword = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChangePassword>() {
          @Override
          public ChangePassword read(ResponseReader reader) {
            return changePasswordFieldMapper.map(reader);
          }
        });
        return new Seeker(__typename, changePassword);
      }
    }
  }

  /**
   * Root of the reply; the parser builds it from the top-level "data" object, and it holds only
   * the users field.
   */
  public static class Data implements Operation.Data {
    /**
     * The root asks for no __typename, so this array has just one field, unlike the nested levels.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Users users;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * users is required, so a reply whose root lacks it fails when this object is built.
     */
    public Data(Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public Users users() {
      return this.users;
    }

    /**
     * Marshals only users; the rest of the tree is written by each level's own marshaller in turn.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality rests only on the users subtree, which compares its own fields in turn down to
      // the status.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field this gives 1000003 ^ usersHash; for example, a users hash of 3 gives
      // 1000000, because 3 clears the two low bits set in 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .users(users);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Users users;

      Builder() {
      }

      public Builder users(Users users) {
        this.users = users;
        return this;
      }

      /**
       * Edits the current users value, or a new one, through its builder and then rebuilds it, so
       * the nested levels can be set in place without rebuilding each by hand.
       */
      public Builder users(Mutator<Users.Builder> usersMutator) {
        Utils.checkNotNull(usersMutator, "mutator == null");
        Users.Builder builder = this.users != null ? this.users.toBuilder() : Users.builder();
        usersMutator.accept(builder);
        this.users = builder.build();
        return this;
      }

      /**
       * Throws if no users value was supplied, by either setter.
       */
      public Data build() {
        Utils.checkNotNull(users, "users == null");
        return new Data(users);
      }
    }

    /**
     * Entry point handed out by responseFieldMapper(); it starts the chain that ends with
     * SendConfirmation.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the one root field and passes the nested reader on to the users Mapper.
        final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new Data(users);
      }
    }
  }

  /**
   * Level under the root; holds its type name and the required seeker object.
   */
  public static class Users {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Seeker seeker;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields, so every Users reached through Data has a seeker.
     */
    public Users(String __typename, Seeker seeker) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seeker = Utils.checkNotNull(seeker, "seeker == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Seeker seeker() {
      return this.seeker;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the type name first, then hands the seeker's marshaller to the writer for the
          // nested object.
          writer.writeObject($responseFields[1], seeker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Users{"
          + "__typename=" + __typename + ", "
          + "seeker=" + seeker
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the type name and then the seeker subtree; a different status deep inside makes
      // two Users unequal.
      if (o instanceof Users) {
        Users that = (Users) o;
        return this.__typename.equals(that.__typename)
         && this.seeker.equals(that.seeker);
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
        h ^= seeker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .seeker(seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Seeker seeker;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder seeker(Seeker seeker) {
        this.seeker = seeker;
        return this;
      }

      /**
       * Builds the seeker from its current value, or from empty, after the caller's mutator has
       * run; this fails if the result lacks a required field.
       */
      public Builder seeker(Mutator<Seeker.Builder> seekerMutator) {
        Utils.checkNotNull(seekerMutator, "mutator == null");
        Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : Seeker.builder();
        seekerMutator.accept(builder);
        this.seeker = builder.build();
        return this;
      }

      /**
       * Throws if __typename or seeker was never set.
       */
      public Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new Users(__typename, seeker);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      /**
       * A single seeker Mapper, reused for each seeker read by this Mapper.
       */
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null seeker from the reader reaches the constructor, which rejects it.
        final Seeker seeker = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Seeker>() {
          @Override
          public Seeker read(ResponseReader reader) {
            return seekerFieldMapper.map(reader);
          }
        });
        return new Users(__typename, seeker);
      }
    }
  }

  /**
   * Level under seeker; holds its type name and the required byPhone object.
   */
  public static class ChangePassword {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("byPhone", "byPhone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ByPhone byPhone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are checked, so a missing byPhone object stops the build here.
     */
    public ChangePassword(String __typename, ByPhone byPhone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byPhone = Utils.checkNotNull(byPhone, "byPhone == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ByPhone byPhone() {
      return this.byPhone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Nested output goes through byPhone's own marshaller.
          writer.writeObject($responseFields[1], byPhone.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePassword{"
          + "__typename=" + __typename + ", "
          + "byPhone=" + byPhone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePassword) {
        ChangePassword that = (ChangePassword) o;
        return this.__typename.equals(that.__typename)
         && this.byPhone.equals(that.byPhone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme, mixing the type name hash with the byPhone hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= byPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .byPhone(byPhone);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private ByPhone byPhone;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder byPhone(ByPhone byPhone) {
        this.byPhone = byPhone;
        return this;
      }

      /**
       * Edits an existing byPhone through its builder, or starts a new one, then replaces the
       * field with the built result.
       */
      public Builder byPhone(Mutator<ByPhone.Builder> byPhoneMutator) {
        Utils.checkNotNull(byPhoneMutator, "mutator == null");
        ByPhone.Builder builder = this.byPhone != null ? this.byPhone.toBuilder() : ByPhone.builder();
        byPhoneMutator.accept(builder);
        this.byPhone = builder.build();
        return this;
      }

      /**
       * Throws if __typename or byPhone was never set.
       */
      public ChangePassword build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(byPhone, "byPhone == null");
        return new ChangePassword(__typename, byPhone);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePassword> {
      final ByPhone.Mapper byPhoneFieldMapper = new ByPhone.Mapper();

      @Override
      public ChangePassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the nested reader to the reused byPhone Mapper; a null result is rejected by the
        // constructor.
        final ByPhone byPhone = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ByPhone>() {
          @Override
          public ByPhone read(ResponseReader reader) {
            return byPhoneFieldMapper.map(reader);
          }
        });
        return new ChangePassword(__typename, byPhone);
      }
    }
  }

  /**
   * Level just above the result; holds its type name and the required sendConfirmation object.
   */
  public static class ByPhone {
    /**
     * Index 1 is the object that carries the status; the marshaller and Mapper below both rely on
     * this position.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("sendConfirmation", "sendConfirmation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SendConfirmation sendConfirmation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields, so a built ByPhone always holds a SendConfirmation with a
     * status.
     */
    public ByPhone(String __typename, SendConfirmation sendConfirmation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sendConfirmation = Utils.checkNotNull(sendConfirmation, "sendConfirmation == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SendConfirmation sendConfirmation() {
      return this.sendConfirmation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Ends the nested output: SendConfirmation's marshaller writes its type name and the
          // status raw value.
          writer.writeObject($responseFields[1], sendConfirmation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByPhone{"
          + "__typename=" + __typename + ", "
          + "sendConfirmation=" + sendConfirmation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only if the type names match and the nested SendConfirmation values match in type
      // name and status.
      if (o instanceof ByPhone) {
        ByPhone that = (ByPhone) o;
        return this.__typename.equals(that.__typename)
         && this.sendConfirmation.equals(that.sendConfirmation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as the outer levels, mixing the type name hash with the
      // sendConfirmation hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sendConfirmation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .sendConfirmation(sendConfirmation);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private SendConfirmation sendConfirmation;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder sendConfirmation(SendConfirmation sendConfirmation) {
        this.sendConfirmation = sendConfirmation;
        return this;
      }

      /**
       * Starts from the current sendConfirmation's builder or an empty one, applies the caller's
       * edits and rebuilds; this fails if the edits leave the type name or status unset.
       */
      public Builder sendConfirmation(
          Mutator<SendConfirmation.Builder> sendConfirmationMutator) {
        Utils.checkNotNull(sendConfirmationMutator, "mutator == null");
        SendConfirmation.Builder builder = this.sendConfirmation != null ? this.sendConfirmation.toBuilder() : SendConfirmation.builder();
        sendConfirmationMutator.accept(builder);
        this.sendConfirmation = builder.build();
        return this;
      }

      /**
       * Throws if __typename or sendConfirmation was never set.
       */
      public ByPhone build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(sendConfirmation, "sendConfirmation == null");
        return new ByPhone(__typename, sendConfirmation);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ByPhone> {
      /**
       * Last link of the mapper chain; it turns the status string into the enum.
       */
      final SendConfirmation.Mapper sendConfirmationFieldMapper = new SendConfirmation.Mapper();

      @Override
      public ByPhone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the innermost nested reader to the SendConfirmation Mapper, which reads the status
        // field.
        final SendConfirmation sendConfirmation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SendConfirmation>() {
          @Override
          public SendConfirmation read(ResponseReader reader) {
            return sendConfirmationFieldMapper.map(reader);
          }
        });
        return new ByPhone(__typename, sendConfirmation);
      }
    }
  }
}
