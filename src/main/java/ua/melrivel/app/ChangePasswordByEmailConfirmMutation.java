/*
 * Describes one GraphQL mutation for the Apollo client. It sends a confirmation code as the $code
 * variable to users.seeker.changePassword.byPhone.confirmCode and receives a status back. The
 * outer class supplies the minified query text, the operation name and id, the Variables,
 * request-body composition and response parsing. Parsing runs a chain of nested Mapper objects:
 * Data, Users, Seeker, ChangePassword, ByPhone and then ConfirmCode. Each one reads its __typename
 * and passes the nested object to the next mapper. Every response class is immutable, rejects null
 * fields, can be rebuilt through its Builder and can be written back through its marshaller().
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.PhoneConfirmationStatusEnum;

/**
 * Data is used for both the raw and the wrapped data type parameters, which is why wrapData can
 * return its argument unchanged.
 */
public final class ChangePasswordByEmailConfirmMutation implements Mutation<ChangePasswordByEmailConfirmMutation.Data, ChangePasswordByEmailConfirmMutation.Data, ChangePasswordByEmailConfirmMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives or checks it.
   */
  public static final String OPERATION_ID = "5205c3618b3ed13cabfda649273295c48d1511c55bec742279de7b0dcc8b6ebf";

  /**
   * Minified once when the class loads, so every request reuses the same compact text. The
   * selected field names, including each __typename, must match the names in the $responseFields
   * arrays below, or the mappers will not find them in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByEmailConfirm($code: String!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changePassword {\n"
        + "        __typename\n"
        + "        byPhone {\n"
        + "          __typename\n"
        + "          confirmCode(code: $code) {\n"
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
   * A single shared anonymous instance, so name() hands out the same object on every call. Its
   * string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByEmailConfirm";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final ChangePasswordByEmailConfirmMutation.Variables variables;

  /**
   * A null code fails here, before Variables is built, so a mutation never exists without its
   * $code value.
   */
  public ChangePasswordByEmailConfirmMutation(@NotNull String code) {
    Utils.checkNotNull(code, "code == null");
    variables = new ChangePasswordByEmailConfirmMutation.Variables(code);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePasswordByEmailConfirmMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordByEmailConfirmMutation.Data> responseFieldMapper() {
    // Returns a fresh top-level mapper on each call; that mapper creates the nested mappers it
    // needs as its own fields.
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor for when the code is set later; Builder.build() repeats the
   * null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to Apollo's parser, which reads the JSON response and uses responseFieldMapper()
    // to turn its data object into Data. The adapters are used for any custom scalar types.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. This query has only
    // String fields, plus an enum that is read as a string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true for the composer's two flags, the same pair the no-argument overload
    // uses. In Apollo's composer these mean no automatic query persistence and inclusion of the
    // full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean b, boolean b1,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; the other two overloads fix them at false and true.
    return OperationRequestBodyComposer.compose(this, b, b1, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ChangePasswordByEmailConfirmMutation.Data wrapData(ChangePasswordByEmailConfirmMutation.Data data) {
    return data;
  }

  /**
   * Holds the single $code input and exposes it two ways: as a map, and through a marshaller that
   * writes it into the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map, filled only in the constructor. Being transient keeps it out of
     * any serialized form, and valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String code;

    /**
     * Package-private, so instances come from the mutation's constructor, which has already
     * rejected a null code.
     */
    Variables(@NotNull String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the key code, the same name the query declares as $code. Renaming either side
          // breaks the binding between the two.
          writer.writeString("code", code);
        }
      };
    }
  }

  /**
   * Immutable holder for the users object. Its __typename and seeker are both required, as shown
   * by the false optional flag in $responseFields and by the constructor checks.
   */
  public static class Users {
    /**
     * Order matters because the marshaller and mapper address fields by index: 0 for __typename
     * and 1 for seeker. The fourth argument, false, marks each field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Seeker seeker;

    public Users(@NotNull String __typename, @NotNull Seeker seeker) {
      // These null checks cover both the mapper path and the builder path. A response missing
      // users.seeker therefore fails at construction instead of producing a partial object.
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
          writer.writeString($responseFields[0], __typename);
          // Recurses into the nested object's marshaller, so writing Data walks the whole tree
          // down to ConfirmCode.
          writer.writeObject($responseFields[1], seeker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached, which holds because both fields are final and the nested objects
      // are immutable. If two threads race, each builds an equal string, and the volatile field
      // publishes one of them.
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
        // Compares by value down the nested tree, so two separately parsed responses with equal
        // content are equal.
        return this.__typename.equals(that.__typename)
         && this.seeker.equals(that.seeker);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized behind a flag rather than a zero check, so a hash that comes out as 0 is still
      // computed only once. The flag is written after $hashCode and both are volatile, so a reader
      // that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor mix. Starting from 1, h becomes 1000003 and then 1000003 ^
        // typenameHash. For a typename hash of 5 that gives 1000006, since the low bits 011 ^ 101
        // make 110. The next multiply wraps in int arithmetic before the seeker hash is mixed in.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= seeker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Caches for toString() and hashCode(). Being transient keeps them out of any serialized form,
     * and volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies the current fields into a new Builder, so an edit produces a new Users and leaves
     * this one unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .seeker(seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Starts as null; build() rejects it if it is never set.
       */
      private @NotNull String __typename;

      private @NotNull Seeker seeker;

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
       * Edits the nested seeker rather than replacing it. It starts from a builder of the current
       * seeker, or an empty one if none is set, lets the mutator change it, then rebuilds. With no
       * seeker set and a mutator that sets only __typename, Seeker.build() throws because
       * changePassword is still null.
       */
      public Builder seeker(@NotNull Mutator<Seeker.Builder> seekerBuilderMutator) {
        Utils.checkNotNull(seekerBuilderMutator, "mutator == null");
        Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : Seeker.builder();
        seekerBuilderMutator.accept(builder);
        this.seeker = builder.build();
        return this;
      }

      /**
       * The setters accept null without complaint, so this is where a missing field is caught.
       */
      public Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new Users(__typename, seeker);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      /**
       * Created once per Users.Mapper and reused for every seeker that mapper reads.
       */
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Reads __typename before seeker, matching the field order. readString can return null,
        // which the constructor then rejects.
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader callback receives a reader scoped to the seeker object and hands it to
        // the child mapper.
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
   * Second level of the response tree; it follows the same pattern as Users, with changePassword
   * as its single nested object.
   */
  public static class Seeker {
    /**
     * Index 0 is __typename and index 1 is changePassword; the marshaller and Mapper rely on this
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changePassword", "changePassword", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ChangePassword changePassword;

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
          // Delegates to ChangePassword's marshaller, which in turn writes ByPhone and
          // ConfirmCode.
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
      // Mixes the same way as Users, with changePassword.hashCode() in the second slot. Equal
      // Seeker objects therefore get equal hashes through the nested hashes.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Snapshot of this Seeker as a builder. The nested-mutator setters in parent builders call
     * this to edit an existing value.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .changePassword(changePassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ChangePassword changePassword;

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

      /**
       * Uses the current changePassword as the starting point when one is set, otherwise an empty
       * builder. Setting only byPhone through the mutator on an empty builder fails in
       * ChangePassword.build(), because __typename is then null.
       */
      public Builder changePassword(@NotNull Mutator<ChangePassword.Builder> changePasswordBuilderMutator) {
        Utils.checkNotNull(changePasswordBuilderMutator, "mutator == null");
        ChangePassword.Builder builder = this.changePassword != null ? this.changePassword.toBuilder() : ChangePassword.builder();
        changePasswordBuilderMutator.accept(builder);
        this.changePassword = builder.build();
        return this;
      }

      public Seeker build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(changePassword, "changePassword == null");
        return new Seeker(__typename, changePassword);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Seeker> {
      /**
       * Held as a field so one ChangePassword.Mapper serves every read made by this Seeker.Mapper.
       */
      final ChangePassword.Mapper changePasswordFieldMapper = new ChangePassword.Mapper();

      @Override
      public Seeker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null result, such as a response with no changePassword object, reaches the constructor
        // and throws there.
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
   * Root of the parsed result, holding only the users object; this is what parse returns inside a
   * Response.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field, and it is required. A response without users cannot become a Data.
     */
    final @NotNull ChangePasswordByEmailConfirmMutation.Users users;

    public Data(@NotNull ChangePasswordByEmailConfirmMutation.Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull ChangePasswordByEmailConfirmMutation.Users users() {
      return this.users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writing Data writes users, which recurses through every nested marshaller.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the mix is short: h = 1000003 ^ users.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
        .users(users);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull Users users;

      Builder() {
      }

      public Builder users(@NotNull Users users) {
        this.users = users;
        return this;
      }

      /**
       * Lets a caller change one deep value without rebuilding the whole tree by hand, for example
       * users(u -> u.seeker(...)). Each level starts from its current value when one is set.
       */
      public Builder users(@NotNull Mutator<Users.Builder> usersBuilderMutator) {
        Utils.checkNotNull(usersBuilderMutator, "mutator == null");
        Users.Builder builder = this.users != null ? this.users.toBuilder() : Users.builder();
        usersBuilderMutator.accept(builder);
        this.users = builder.build();
        return this;
      }

      /**
       * Fails if neither users setter was called.
       */
      public ChangePasswordByEmailConfirmMutation.Data build() {
        Utils.checkNotNull(users, "users == null");
        return new ChangePasswordByEmailConfirmMutation.Data(users);
      }
    }

    /**
     * Entry point of the mapper chain that responseFieldMapper() hands to the parser.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangePasswordByEmailConfirmMutation.Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public ChangePasswordByEmailConfirmMutation.Data map(ResponseReader reader) {
        // If the response data lacks users, readObject yields null and the Data constructor
        // throws.
        final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new ChangePasswordByEmailConfirmMutation.Data(users);
      }
    }
  }

  /**
   * Leaf of the response tree, carrying the status the server returns for the submitted code.
   */
  public static class ConfirmCode {
    /**
     * status is declared as a String field: the enum travels as its raw string and is converted in
     * Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Holds the enum form of the status, never null once constructed.
     */
    final @NotNull PhoneConfirmationStatusEnum status;

    public ConfirmCode(@NotNull String __typename, @NotNull PhoneConfirmationStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Phone confirmation status
     */
    public @NotNull PhoneConfirmationStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes rawValue() back as a string, the reverse of the conversion in Mapper.map.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConfirmCode{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ConfirmCode) {
        ConfirmCode that = (ConfirmCode) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status);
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
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull PhoneConfirmationStatusEnum status;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Phone confirmation status
       */
      public Builder status(@NotNull PhoneConfirmationStatusEnum status) {
        this.status = status;
        return this;
      }

      public ConfirmCode build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new ConfirmCode(__typename, status);
      }
    }

    /**
     * Has no child mapper because both of its fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<ConfirmCode> {
      @Override
      public ConfirmCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PhoneConfirmationStatusEnum status;
        final String status$string = reader.readString($responseFields[1]);
        // A null string leaves status null, so the constructor's check throws. A non-null string
        // is converted through PhoneConfirmationStatusEnum.safeValueOf.
        status = status$string != null ? PhoneConfirmationStatusEnum.safeValueOf(status$string) : null;
        return new ConfirmCode(__typename, status);
      }
    }
  }

  /**
   * Third level of the response tree, linking Seeker to ByPhone.
   */
  public static class ChangePassword {
    /**
     * Field 1 is the nested byPhone object; its arguments are null because the query passes none
     * at this level.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byPhone", "byPhone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ByPhone byPhone;

    public ChangePassword(@NotNull String __typename, @NotNull ByPhone byPhone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byPhone = Utils.checkNotNull(byPhone, "byPhone == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ByPhone byPhone() {
      return this.byPhone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to ByPhone's marshaller, which writes confirmCode along with its status.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .byPhone(byPhone);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ByPhone byPhone;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder byPhone(@NotNull ByPhone byPhone) {
        this.byPhone = byPhone;
        return this;
      }

      /**
       * Rebuilds byPhone from its current value or from an empty builder, applies the mutator, and
       * stores the result. ByPhone.build() throws if confirmCode or __typename is still null
       * afterwards.
       */
      public Builder byPhone(@NotNull Mutator<ByPhone.Builder> byPhoneBuilderMutator) {
        Utils.checkNotNull(byPhoneBuilderMutator, "mutator == null");
        ByPhone.Builder builder = this.byPhone != null ? this.byPhone.toBuilder() : ByPhone.builder();
        byPhoneBuilderMutator.accept(builder);
        this.byPhone = builder.build();
        return this;
      }

      public ChangePassword build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(byPhone, "byPhone == null");
        return new ChangePassword(__typename, byPhone);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePassword> {
      /**
       * Reused for each byPhone object read by this ChangePassword.Mapper.
       */
      final ByPhone.Mapper byPhoneFieldMapper = new ByPhone.Mapper();

      @Override
      public ChangePassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The child mapper sees only the byPhone object's fields, through the scoped reader.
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
   * Deepest object node, holding the confirmCode result. Its field list carries the only argument
   * in the query.
   */
  public static class ByPhone {
    /**
     * The arguments map describes confirmCode(code: $code): the code argument is a Variable whose
     * value is the operation variable named code. This must match both QUERY_DOCUMENT and the key
     * written by Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("confirmCode", "confirmCode", new UnmodifiableMapBuilder<String, Object>(1)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "code")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Result of the code check; its status field holds the outcome.
     */
    final @NotNull ConfirmCode confirmCode;

    public ByPhone(@NotNull String __typename, @NotNull ConfirmCode confirmCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmCode = Utils.checkNotNull(confirmCode, "confirmCode == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Confirm code for change password by phone flow
     */
    public @NotNull ConfirmCode confirmCode() {
      return this.confirmCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes confirmCode through its own marshaller, which turns the enum back into its raw
          // string.
          writer.writeObject($responseFields[1], confirmCode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByPhone{"
          + "__typename=" + __typename + ", "
          + "confirmCode=" + confirmCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ByPhone) {
        ByPhone that = (ByPhone) o;
        return this.__typename.equals(that.__typename)
         && this.confirmCode.equals(that.confirmCode);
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
        h ^= confirmCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .confirmCode(confirmCode);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ConfirmCode confirmCode;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Confirm code for change password by phone flow
       */
      public Builder confirmCode(@NotNull ConfirmCode confirmCode) {
        this.confirmCode = confirmCode;
        return this;
      }

      /**
       * Confirm code for change password by phone flow
       */
      public Builder confirmCode(@NotNull Mutator<ConfirmCode.Builder> confirmCodeBuilderMutator) {
        Utils.checkNotNull(confirmCodeBuilderMutator, "mutator == null");
        // Starts from a builder of the current confirmCode if one is set. Otherwise
        // ConfirmCode.build() needs both __typename and status from the mutator.
        ConfirmCode.Builder builder = this.confirmCode != null ? this.confirmCode.toBuilder() : ConfirmCode.builder();
        confirmCodeBuilderMutator.accept(builder);
        this.confirmCode = builder.build();
        return this;
      }

      public ByPhone build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(confirmCode, "confirmCode == null");
        return new ByPhone(__typename, confirmCode);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ByPhone> {
      /**
       * Reused for every confirmCode object that this mapper reads.
       */
      final ConfirmCode.Mapper confirmCodeFieldMapper = new ConfirmCode.Mapper();

      @Override
      public ByPhone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader resolves the field from the response using $responseFields[1], including its
        // argument description, and passes the nested object to ConfirmCode.Mapper.
        final ConfirmCode confirmCode = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConfirmCode>() {
          @Override
          public ConfirmCode read(ResponseReader reader) {
            return confirmCodeFieldMapper.map(reader);
          }
        });
        return new ByPhone(__typename, confirmCode);
      }
    }
  }

  /**
   * Builds a {@link ChangePasswordByEmailConfirmMutation} instance.
   */
  public static final class Builder {
    /**
     * Stays null until code() is called.
     */
    private @NotNull String code;

    Builder() {
    }

    /**
     * Provided confirmation code
     */
    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    /**
     * Builds the {@link ChangePasswordByEmailConfirmMutation} instance.
     */
    public ChangePasswordByEmailConfirmMutation build() {
      // Reports a missing code before the constructor would, so a Builder used without code()
      // fails here.
      Utils.checkNotNull(code, "code == null");
      return new ChangePasswordByEmailConfirmMutation(code);
    }
  }
}
