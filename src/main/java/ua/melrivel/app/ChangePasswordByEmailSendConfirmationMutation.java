/*
 * Defines a single GraphQL mutation with no variables that asks the server to send an email
 * confirmation for a password change, and reads back the remaining attempt count and a status. The
 * outer class supplies what the Apollo client needs to send it: the minified query text, an
 * operation id, a name, empty variables and request-body composition. Parsing runs from
 * Data.Mapper down through one Mapper per nesting level (users, seeker, changePassword, byEmail,
 * sendConfirmation), and each level builds an immutable value object. Each value class can write
 * itself back through its marshaller, is rebuilt through its Builder, and caches its toString and
 * hashCode.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.SendEmailStatusEnum;

/**
 * Data serves as both the raw and the wrapped result type, and the variables are always empty.
 * Apart from the constant variables field an instance holds no state, so any two instances
 * describe the same request.
 */
public final class ChangePasswordByEmailSendConfirmationMutation implements Mutation<ChangePasswordByEmailSendConfirmationMutation.Data, ChangePasswordByEmailSendConfirmationMutation.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId() and handed to the request composer as this operation's
   * identifier; nothing in this class derives it from QUERY_DOCUMENT, so editing the selection
   * does not change it.
   */
  public static final String OPERATION_ID = "3ccd88ced12bdfaa50d4623d1d335a57a19be1ad44ca30aeefd61dcb35299832";

  /**
   * The minifier collapses the whitespace of this text before it is sent. Every field name here
   * must match a name in a $responseFields array below, because the mappers look up response keys
   * by those names. __typename is requested at every object level because each value class stores
   * and compares it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByEmailSendConfirmation {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changePassword {\n"
        + "        __typename\n"
        + "        byEmail {\n"
        + "          __typename\n"
        + "          sendConfirmation {\n"
        + "            __typename\n"
        + "            remainingAttempts\n"
        + "            status\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same string that follows the mutation keyword in QUERY_DOCUMENT, so the name sent
   * to the server and the name in the document agree.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByEmailSendConfirmation";
    }
  };

  /**
   * The mutation declares no arguments, so the shared empty variables instance is used and
   * variables() returns it on every call.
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
   * Each call returns a new Data.Mapper, which holds its own chain of child mappers down to
   * SendConfirmation.Mapper; parsing starts here.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity, because the raw data type and the wrapped type are both Data, so the parsed tree
   * needs no conversion.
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
   * Hands the stream and this operation to the library's parser, which reads the response data
   * through the mapper returned by responseFieldMapper() and passes the result through wrapData.
   */
  @SuppressWarnings("CheckReturnValue")
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer to obtain a BufferedSource, then delegates to the
   * stream overload with the same adapters.
   */
  @SuppressWarnings("CheckReturnValue")
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters. The selection contains only String and Int fields, and
   * status is read as a string, so no custom scalar is involved.
   */
  @SuppressWarnings("CheckReturnValue")
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, in the argument order of
   * the three-argument overload below, so the query text goes in the body by default.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Forwards the caller's flags unchanged; the two shorter overloads are fixed cases of this one.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set, because the mutation has no variables; the package-private
   * constructor leaves builder() as the public way to get one.
   */
  public static final class Builder {
    Builder() {
    }

    public ChangePasswordByEmailSendConfirmationMutation build() {
      return new ChangePasswordByEmailSendConfirmationMutation();
    }
  }

  /**
   * Root of the parsed result, holding the single non-null users object. It is immutable, which is
   * what makes the cached toString and hashCode below valid.
   */
  public static class Data implements Operation.Data {
    /**
     * The array order fixes the field order: marshaller and Mapper both address fields by index,
     * so index 0 must stay users. The false argument marks the field non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Users users;

    /**
     * Lazily built string cache. It is volatile so that a value written by one thread is seen by
     * others; if two threads race, both build the same text, which is harmless.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is kept because 0 is a valid hash; without it a hash that came out as 0
     * would be recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws a NullPointerException with the given message, so a Data never
     * holds a null users. This applies both to Mapper output and to Builder output.
     */
    public Data(@NotNull Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull Users users() {
      return this.users;
    }

    /**
     * Writes the tree back out in the same shape the mapper read it: the users object is delegated
     * to Users' own marshaller, which recurses down to SendConfirmation.
     */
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
      // The check-then-assign is not synchronized, but the fields are final and immutable, so a
      // repeated build yields equal text.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equality is structural. It recurses through users.equals down the whole chain, so two
      // separately parsed responses with the same values are equal.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1 and becomes 1000003 after the multiply. If users.hashCode()
      // were 5, then 1000003 ^ 5 = 1000006 is stored. $hashCode is written before the flag, and
      // both are volatile, so a reader that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current child into a new builder, so a changed copy can be made without touching
     * this instance.
     */
    public Builder toBuilder() {
      return new Builder()
          .users(this.users);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable Users users;

      Builder() {
      }

      public Builder users(@NotNull Users users) {
        this.users = users;
        return this;
      }

      /**
       * If a child is already set, the mutator edits a copy of it (via toBuilder); otherwise it
       * starts from an empty builder. The result is rebuilt right away, so build() on the child
       * can throw here if the mutator leaves a required field unset.
       */
      public Builder users(@NotNull Mutator<Users.Builder> users) {
        Utils.checkNotNull(users, "mutator == null");
        Users.Builder builder = this.users != null ? this.users.toBuilder() : Users.builder();
        users.accept(builder);
        this.users = builder.build();
        return this;
      }

      /**
       * Throws if users was never set. Without this check the constructor would throw anyway, but
       * this gives the failure at the builder call.
       */
      public Data build() {
        Utils.checkNotNull(users, "users == null");
        return new Data(users);
      }
    }

    /**
     * The child mapper is created once per Data.Mapper and reused for every map call on it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the anonymous ObjectReader with a reader positioned inside the users
        // object, so the nested mapper sees only that object's fields.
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
   * Second level of the response. It pairs the server-reported type name with the seeker object
   * and follows the same immutable, cached, builder-backed pattern as Data.
   */
  public static class Users {
    /**
     * Index 0 is __typename and index 1 is seeker. The marshaller writes and the Mapper reads in
     * this order, so reordering the array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whatever type name the server returned. It is not checked against any expected value,
     * but it does take part in equals and hashCode.
     */
    final @NotNull String __typename;

    final @NotNull Seeker seeker;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Users(@NotNull String __typename, @NotNull Seeker seeker) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seeker = Utils.checkNotNull(seeker, "seeker == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Seeker seeker() {
      return this.seeker;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in array order; the string goes out as-is and the object goes through the
          // child's marshaller.
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof Users) {
        Users that = (Users) o;
        // Both fields must match. The type name is compared first, which is cheaper than walking
        // the child tree.
        return (this.__typename.equals(that.__typename))
         && (this.seeker.equals(that.seeker));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The multiply-then-xor step is repeated once per field, and int overflow on the multiply
        // simply wraps. As a result, the order of the fields changes the result.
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
          .__typename(this.__typename)
          .seeker(this.seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable Seeker seeker;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder seeker(@NotNull Seeker seeker) {
        this.seeker = seeker;
        return this;
      }

      /**
       * Same copy-or-fresh pattern as in Data.Builder: an existing seeker is copied through
       * toBuilder before the mutator runs, and the built result replaces it.
       */
      public Builder seeker(@NotNull Mutator<Seeker.Builder> seeker) {
        Utils.checkNotNull(seeker, "mutator == null");
        Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : Seeker.builder();
        seeker.accept(builder);
        this.seeker = builder.build();
        return this;
      }

      /**
       * Both required fields are checked before construction, so a Builder with only one of them
       * set fails at build().
       */
      public Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new Users(__typename, seeker);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // A missing __typename reads as null and is rejected by the constructor's null check.
        final String __typename = reader.readString($responseFields[0]);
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
   * Third level, between users and changePassword; same structure and null rules as Users.
   */
  public static class Seeker {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changePassword", "changePassword", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ChangePassword changePassword;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Seeker(@NotNull String __typename, @NotNull ChangePassword changePassword) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changePassword = Utils.checkNotNull(changePassword, "changePassword == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ChangePassword changePassword() {
      return this.changePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        return (this.__typename.equals(that.__typename))
         && (this.changePassword.equals(that.changePassword));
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
        h ^= changePassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .changePassword(this.changePassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable ChangePassword changePassword;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder changePassword(@NotNull ChangePassword changePassword) {
        this.changePassword = changePassword;
        return this;
      }

      public Builder changePassword(@NotNull Mutator<ChangePassword.Builder> changePassword) {
        Utils.checkNotNull(changePassword, "mutator == null");
        ChangePassword.Builder builder = this.changePassword != null ? this.changePassword.toBuilder() : ChangePassword.builder();
        changePassword.accept(builder);
        this.changePassword = builder.build();
        return this;
      }

      public Seeker build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(changePassword, "changePassword == null");
        return new Seeker(__typename, changePassword);
      }
    }

    /**
     * Reuses one ChangePassword.Mapper for the nested object, just as Users.Mapper reuses its
     * seeker mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Seeker> {
      final ChangePassword.Mapper changePasswordFieldMapper = new ChangePassword.Mapper();

      @Override
      public Seeker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * Fourth level, holding the byEmail branch; same structure and null rules as Users.
   */
  public static class ChangePassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byEmail", "byEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ByEmail byEmail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ChangePassword(@NotNull String __typename, @NotNull ByEmail byEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byEmail = Utils.checkNotNull(byEmail, "byEmail == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ByEmail byEmail() {
      return this.byEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], byEmail.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePassword{"
          + "__typename=" + __typename + ", "
          + "byEmail=" + byEmail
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
        return (this.__typename.equals(that.__typename))
         && (this.byEmail.equals(that.byEmail));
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
        h ^= byEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .byEmail(this.byEmail);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable ByEmail byEmail;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder byEmail(@NotNull ByEmail byEmail) {
        this.byEmail = byEmail;
        return this;
      }

      public Builder byEmail(@NotNull Mutator<ByEmail.Builder> byEmail) {
        Utils.checkNotNull(byEmail, "mutator == null");
        ByEmail.Builder builder = this.byEmail != null ? this.byEmail.toBuilder() : ByEmail.builder();
        byEmail.accept(builder);
        this.byEmail = builder.build();
        return this;
      }

      public ChangePassword build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(byEmail, "byEmail == null");
        return new ChangePassword(__typename, byEmail);
      }
    }

    /**
     * Reads __typename and then the byEmail object, in the index order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangePassword> {
      final ByEmail.Mapper byEmailFieldMapper = new ByEmail.Mapper();

      @Override
      public ChangePassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ByEmail byEmail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ByEmail>() {
          @Override
          public ByEmail read(ResponseReader reader) {
            return byEmailFieldMapper.map(reader);
          }
        });
        return new ChangePassword(__typename, byEmail);
      }
    }
  }

  /**
   * Fifth level, whose child is the leaf carrying the actual result fields.
   */
  public static class ByEmail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sendConfirmation", "sendConfirmation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull SendConfirmation sendConfirmation;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ByEmail(@NotNull String __typename, @NotNull SendConfirmation sendConfirmation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sendConfirmation = Utils.checkNotNull(sendConfirmation, "sendConfirmation == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SendConfirmation sendConfirmation() {
      return this.sendConfirmation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], sendConfirmation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByEmail{"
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
      if (o instanceof ByEmail) {
        ByEmail that = (ByEmail) o;
        return (this.__typename.equals(that.__typename))
         && (this.sendConfirmation.equals(that.sendConfirmation));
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
        h ^= sendConfirmation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .sendConfirmation(this.sendConfirmation);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable SendConfirmation sendConfirmation;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder sendConfirmation(@NotNull SendConfirmation sendConfirmation) {
        this.sendConfirmation = sendConfirmation;
        return this;
      }

      /**
       * An existing sendConfirmation is copied, edited by the mutator and rebuilt. Because
       * remainingAttempts is a primitive, a fresh builder starts it at 0.
       */
      public Builder sendConfirmation(@NotNull Mutator<SendConfirmation.Builder> sendConfirmation) {
        Utils.checkNotNull(sendConfirmation, "mutator == null");
        SendConfirmation.Builder builder = this.sendConfirmation != null ? this.sendConfirmation.toBuilder() : SendConfirmation.builder();
        sendConfirmation.accept(builder);
        this.sendConfirmation = builder.build();
        return this;
      }

      public ByEmail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(sendConfirmation, "sendConfirmation == null");
        return new ByEmail(__typename, sendConfirmation);
      }
    }

    /**
     * Passes a reader scoped to the sendConfirmation object to the leaf mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ByEmail> {
      final SendConfirmation.Mapper sendConfirmationFieldMapper = new SendConfirmation.Mapper();

      @Override
      public ByEmail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SendConfirmation sendConfirmation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SendConfirmation>() {
          @Override
          public SendConfirmation read(ResponseReader reader) {
            return sendConfirmationFieldMapper.map(reader);
          }
        });
        return new ByEmail(__typename, sendConfirmation);
      }
    }
  }

  /**
   * Leaf of the tree and the only level with scalar results: an int count and an enum status, plus
   * the type name.
   */
  public static class SendConfirmation {
    /**
     * status is declared as a string field because the enum goes over the wire as its raw string.
     * The Mapper converts it with SendEmailStatusEnum.safeValueOf, and the marshaller converts it
     * back with rawValue().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("remainingAttempts", "remainingAttempts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A primitive int that is copied as given, with no range check in this class.
     */
    final int remainingAttempts;

    final @NotNull SendEmailStatusEnum status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SendConfirmation(@NotNull String __typename, int remainingAttempts,
        @NotNull SendEmailStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.remainingAttempts = remainingAttempts;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int remainingAttempts() {
      return this.remainingAttempts;
    }

    public @NotNull SendEmailStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], remainingAttempts);
          // Writes the enum back in its raw string form, matching the string field declared at
          // index 2.
          writer.writeString($responseFields[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SendConfirmation{"
          + "__typename=" + __typename + ", "
          + "remainingAttempts=" + remainingAttempts + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendConfirmation) {
        SendConfirmation that = (SendConfirmation) o;
        // remainingAttempts is compared with == because it is a primitive; the other two fields
        // use equals.
        return (this.__typename.equals(that.__typename))
         && (this.remainingAttempts == that.remainingAttempts)
         && (this.status.equals(that.status));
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
        // The int goes straight into the xor without a hashCode call. For example, if h were
        // 1000003 at this step and remainingAttempts were 3, the result would be 1000003 ^ 3 =
        // 1000000.
        h ^= remainingAttempts;
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Carries over all three fields, including remainingAttempts, so a copy keeps the count rather
     * than falling back to 0.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .remainingAttempts(this.remainingAttempts)
          .status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      /**
       * Defaults to 0 when never set, and build() accepts that, because a primitive cannot be
       * checked for absence.
       */
      private int remainingAttempts;

      private @Nullable SendEmailStatusEnum status;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder remainingAttempts(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
        return this;
      }

      public Builder status(@NotNull SendEmailStatusEnum status) {
        this.status = status;
        return this;
      }

      /**
       * Only the two reference fields are checked; remainingAttempts is always present as a
       * number.
       */
      public SendConfirmation build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new SendConfirmation(__typename, remainingAttempts, status);
      }
    }

    /**
     * Holds no child mapper, since this level has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<SendConfirmation> {
      @Override
      public SendConfirmation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the count at index 1 as an int.
        final int remainingAttempts = reader.readInt($responseFields[1]);
        final SendEmailStatusEnum status;
        String statusStr = reader.readString($responseFields[2]);
        // A missing status string becomes null, and the constructor's null check then throws. A
        // present string is converted through SendEmailStatusEnum.safeValueOf.
        status = statusStr != null ? SendEmailStatusEnum.safeValueOf(statusStr) : null;
        return new SendConfirmation(__typename, remainingAttempts, status);
      }
    }
  }
}
