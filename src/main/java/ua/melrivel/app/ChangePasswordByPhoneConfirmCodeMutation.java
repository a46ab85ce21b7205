/*
 * Sends a confirmation code for a password change by phone, and turns the server's answer into
 * typed objects. The response is a chain of required nested objects: Data → Users → Seeker →
 * ChangePassword → ByPhone → ConfirmCode. Each level has a static field table, a Mapper that reads
 * the level, a marshaller that writes it back, and an immutable value with its own Builder.
 * Parsing starts at the Data.Mapper returned by responseFieldMapper(), which calls each child
 * Mapper in turn down to ConfirmCode, where the status string becomes a
 * PhoneConfirmationStatusEnum. The single code argument is held in Variables and reaches the
 * request through its marshaller, and the field tree through the confirmCode argument map in
 * ByPhone.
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

public final class ChangePasswordByPhoneConfirmCodeMutation implements Mutation<ChangePasswordByPhoneConfirmCodeMutation.Data, ChangePasswordByPhoneConfirmCodeMutation.Data, ChangePasswordByPhoneConfirmCodeMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). The request-body composer receives the
   * whole operation, so it can reach this value through that method.
   */
  public static final String OPERATION_ID = "0c77478aa09b81aafd9a2f5e4bb71de17226c0ac52f23b769eaedfad5dad73a8";

  /**
   * Minified once, when the class loads, and queryDocument() hands out this minified form. The
   * $code variable declared here must match the "code" key written by Variables and the
   * variableName in ByPhone's argument map. Each field selected here has a matching entry in one
   * of the $responseFields tables below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByPhoneConfirmCode($code: String!) {\n"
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
   * Held as a single constant, so name() returns the same instance on every call. The string it
   * gives matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByPhoneConfirmCode";
    }
  };

  /**
   * Set once in the constructor, so each operation instance carries exactly one code for its whole
   * life.
   */
  private final ChangePasswordByPhoneConfirmCodeMutation.Variables variables;

  public ChangePasswordByPhoneConfirmCodeMutation(@NotNull String code) {
    // A null code is rejected here, before Variables is built, so neither valueMap nor the
    // marshaller ever sees null.
    Utils.checkNotNull(code, "code == null");
    variables = new ChangePasswordByPhoneConfirmCodeMutation.Variables(code);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePasswordByPhoneConfirmCodeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordByPhoneConfirmCodeMutation.Data> responseFieldMapper() {
    // Returns a new root mapper on each call. Its constructor creates the child mappers as fields,
    // so every call gets a complete chain down to ConfirmCode.
    return new ChangePasswordByPhoneConfirmCodeMutation.Data.Mapper();
  }

  /**
   * A second way to create the operation besides the constructor. Builder.build() applies the same
   * null check before delegating to the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ChangePasswordByPhoneConfirmCodeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The library parser reads the JSON body and uses this
    // operation's response field mapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordByPhoneConfirmCodeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer, which is a BufferedSource, so ByteString input follows
    // the same path as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordByPhoneConfirmCodeMutation.Data> parse(BufferedSource source) throws
      IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
    // does the same before converting its input.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordByPhoneConfirmCodeMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the library composer. The two shorter overloads below fix
    // autoPersistQueries to false and withQueryDocument to true, so the query text is always
    // included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the previous overload, with ScalarTypeAdapters.DEFAULT filled in.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // Returns the constant above, so every instance reports the same identifier whatever code it
    // carries.
    return OPERATION_ID;
  }

  @Override
  public ChangePasswordByPhoneConfirmCodeMutation.Data wrapData(
      ChangePasswordByPhoneConfirmCodeMutation.Data data) {
    // The wrapped data type and the parsed data type are the same class here, so the parsed value
    // is returned as is.
    return data;
  }

  /**
   * Holds the request inputs in two forms: the code field for typed access, and valueMap for
   * access by name. marshaller() writes the JSON variables object from the field.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps keys in insertion order, so any iteration over valueMap sees variables
     * in the order the constructor added them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String code;

    Variables(@NotNull String code) {
      this.code = code;
      // The key must equal the variable name in QUERY_DOCUMENT and in ByPhone's argument map, so
      // that the value binds to $code.
      this.valueMap.put("code", code);
    }

    @NotNull
    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; a put on it throws UnsupportedOperationException, which
      // keeps the map in step with the final code field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under "code". For example, a code of "1234" produces
          // {"code":"1234"} as the variables object.
          writer.writeString("code", code);
        }
      };
    }
  }

  /**
   * The first level under Data in the response tree. It holds only __typename and the required
   * seeker object.
   */
  public static class Users {
    /**
     * The order matters: both the marshaller and the Mapper use index 0 for __typename and index 1
     * for seeker. The false argument marks each field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Seeker seeker;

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

    /**
     * Builds a new writer callback on each call. It writes __typename first and then hands seeker
     * to that object's own marshaller, so writing Data serializes the whole tree.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], seeker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached in a volatile field. Because every field it uses is final, a
      // second thread that still sees null only rebuilds an identical string.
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
      // instanceof also returns false for null. Both fields were null-checked in the constructor,
      // so the equals calls on them cannot throw.
      if (o instanceof Users) {
        Users that = (Users) o;
        return (this.__typename.equals(that.__typename))
         && (this.seeker.equals(that.seeker));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized. Worked example: if __typename is "A" (hash 65), h becomes
      // 1 * 1000003 = 1000003, then 1000003 ^ 65 = 999938. That value is multiplied by 1000003
      // again, with int overflow wrapping silently, before seeker's hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= seeker.hashCode();
        // $hashCode is stored before the flag is set. A thread that reads the volatile flag as
        // true therefore also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies both fields into a new Builder; the existing Users object is never changed.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).seeker(this.seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Seeker seeker;

      Builder() {
      }

      public @NotNull Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public @NotNull Builder seeker(@NotNull Seeker seeker) {
        this.seeker = seeker;
        return this;
      }

      /**
       * Edits the nested seeker rather than replacing it. It starts from a copy of the current
       * seeker if one is set, otherwise from an empty builder, then lets the mutator change that
       * builder and stores the rebuilt result.
       */
      public @NotNull Builder seeker(@NotNull Mutator<Seeker.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Seeker.Builder builder;
        if (this.seeker != null) {
          builder = this.seeker.toBuilder();
        } else {
          builder = Seeker.builder();
        }
        mutator.accept(builder);
        // build() on the nested builder throws if the mutator left a required field null. For
        // example, starting from empty and setting only __typename fails here.
        this.seeker = builder.build();
        return this;
      }

      /**
       * The setters accept null, so the checks happen only here. A partly filled builder fails at
       * build time, not when a setter is called.
       */
      public Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new Users(__typename, seeker);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      /**
       * One Seeker.Mapper is created with this mapper and reused for every map call, not created
       * per read.
       */
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Fields are read by the same $responseFields entries that the marshaller writes, so a
        // written tree reads back into an equal object.
        final String __typename = reader.readString($responseFields[0]);
        // readObject gives the nested JSON object to the anonymous ObjectReader, which passes it
        // to the child mapper to build the Seeker.
        final Seeker seeker = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Seeker>() {
          @Override
          public Seeker read(ResponseReader reader) {
            return seekerFieldMapper.map(reader);
          }
        });
        // The constructor's null checks apply to parsed data too, so a response missing __typename
        // or seeker throws here instead of yielding a partial Users.
        return new Users(__typename, seeker);
      }
    }
  }

  /**
   * The second level of the tree, between Users and ChangePassword. Its equality, hashing and
   * caching follow the same rules as Users, applied to changePassword.
   */
  public static class Seeker {
    /**
     * Index 0 is __typename and index 1 is changePassword; both the marshaller and the Mapper
     * depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("changePassword", "changePassword", null, false, Collections.emptyList())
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
          // changePassword writes its own subtree, so this call carries on the chain down to the
          // status leaf.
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
      // Mixes __typename and then changePassword with the same multiplier steps as Users. The
      // result therefore depends on the whole subtree below, down to status.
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

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).changePassword(this.changePassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ChangePassword changePassword;

      Builder() {
      }

      public @NotNull Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public @NotNull Builder changePassword(@NotNull ChangePassword changePassword) {
        this.changePassword = changePassword;
        return this;
      }

      /**
       * If changePassword is already set, the mutator works on a copy of it, so fields it does not
       * touch keep their current values.
       */
      public @NotNull Builder changePassword(@NotNull Mutator<ChangePassword.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ChangePassword.Builder builder;
        if (this.changePassword != null) {
          builder = this.changePassword.toBuilder();
        } else {
          builder = ChangePassword.builder();
        }
        mutator.accept(builder);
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
       * Created once per Seeker.Mapper and reused for each changePassword object this mapper
       * reads.
       */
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
        // Both values pass the constructor's null checks here; a missing changePassword in the
        // response throws at this point.
        return new Seeker(__typename, changePassword);
      }
    }
  }

  /**
   * Root of the parsed response, returned as is by wrapData. Its only field is users.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry with no arguments; index 0 is shared by the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.emptyList())
    };

    final @NotNull Users users;

    public Data(@NotNull Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull Users users() {
      return this.users;
    }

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
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the hash is just 1000003 XOR users.hashCode(), computed once and then
      // reused.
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
      return new Builder().users(this.users);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull Users users;

      Builder() {
      }

      public @NotNull Builder users(@NotNull Users users) {
        this.users = users;
        return this;
      }

      /**
       * Same copy-or-create rule as the other mutator setters: an existing users value is edited
       * through toBuilder(), otherwise a fresh builder is used.
       */
      public @NotNull Builder users(@NotNull Mutator<Users.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Users.Builder builder;
        if (this.users != null) {
          builder = this.users.toBuilder();
        } else {
          builder = Users.builder();
        }
        mutator.accept(builder);
        this.users = builder.build();
        return this;
      }

      public Data build() {
        Utils.checkNotNull(users, "users == null");
        return new Data(users);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Parsing starts here. Each level's Mapper calls the next, so one map call on Data walks
        // the whole tree down to ConfirmCode.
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
   * The leaf of the tree. It carries the enum status that the server returns for the submitted
   * code.
   */
  public static class ConfirmCode {
    /**
     * status is declared with forString because in JSON the enum travels as a plain string; the
     * Mapper and the marshaller convert it in each direction.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull PhoneConfirmationStatusEnum status;

    public ConfirmCode(@NotNull String __typename, @NotNull PhoneConfirmationStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PhoneConfirmationStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // rawValue() gives the string form written back to JSON; the Mapper turns that string
          // into the enum again through safeValueOf.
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
        return (this.__typename.equals(that.__typename))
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
        // Relies on the enum's own hashCode for status, mixed in after __typename with the same
        // multiplier steps as the other levels.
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
      return new Builder().__typename(this.__typename).status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull PhoneConfirmationStatusEnum status;

      Builder() {
      }

      public @NotNull Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public @NotNull Builder status(@NotNull PhoneConfirmationStatusEnum status) {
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
     * Unlike the other Mappers, this one has no child mapper, because both of its fields are
     * scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<ConfirmCode> {
      @Override
      public ConfirmCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PhoneConfirmationStatusEnum status;
        // Read as a string, matching the forString entry in $responseFields.
        String statusEnumValue = reader.readString($responseFields[1]);
        // Only a non-null string is converted. A null stays null and reaches the constructor's
        // null check, which throws.
        status = statusEnumValue != null ? PhoneConfirmationStatusEnum.safeValueOf(statusEnumValue) : null;
        return new ConfirmCode(__typename, status);
      }
    }
  }

  /**
   * The third level, between Seeker and ByPhone. It holds __typename and the required byPhone
   * object.
   */
  public static class ChangePassword {
    /**
     * Index 0 is __typename and index 1 is byPhone, in the same order used by the marshaller and
     * the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("byPhone", "byPhone", null, false, Collections.emptyList())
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
          // byPhone writes its own subtree, including the confirmCode leaf.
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
        return (this.__typename.equals(that.__typename))
         && (this.byPhone.equals(that.byPhone));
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
      return new Builder().__typename(this.__typename).byPhone(this.byPhone);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ByPhone byPhone;

      Builder() {
      }

      public @NotNull Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public @NotNull Builder byPhone(@NotNull ByPhone byPhone) {
        this.byPhone = byPhone;
        return this;
      }

      /**
       * Starts from a copy of the current byPhone if one is set, so the mutator only has to change
       * what differs; from empty, it must set both __typename and confirmCode or the build fails.
       */
      public @NotNull Builder byPhone(@NotNull Mutator<ByPhone.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ByPhone.Builder builder;
        if (this.byPhone != null) {
          builder = this.byPhone.toBuilder();
        } else {
          builder = ByPhone.builder();
        }
        mutator.accept(builder);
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
       * Created once per ChangePassword.Mapper and reused for every byPhone object this mapper
       * reads.
       */
      final ByPhone.Mapper byPhoneFieldMapper = new ByPhone.Mapper();

      @Override
      public ChangePassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * The only level whose field takes an argument: confirmCode is selected with the code variable.
   */
  public static class ByPhone {
    /**
     * The confirmCode entry carries an argument map in which the key "code" points to {kind:
     * "Variable", variableName: "code"}. This ties the field's code argument to the operation
     * variable rather than to a fixed value. The builder sizes 1 and 2 match the number of entries
     * put into each map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("confirmCode", "confirmCode", new UnmodifiableMapBuilder<String, Object>(1)
      .put("code", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "code")
      .build())
      .build(), false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ConfirmCode confirmCode;

    public ByPhone(@NotNull String __typename, @NotNull ConfirmCode confirmCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmCode = Utils.checkNotNull(confirmCode, "confirmCode == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ConfirmCode confirmCode() {
      return this.confirmCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The confirmCode subtree is written without its argument map; only the response values
          // are serialized.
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
        return (this.__typename.equals(that.__typename))
         && (this.confirmCode.equals(that.confirmCode));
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
      return new Builder().__typename(this.__typename).confirmCode(this.confirmCode);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ConfirmCode confirmCode;

      Builder() {
      }

      public @NotNull Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public @NotNull Builder confirmCode(@NotNull ConfirmCode confirmCode) {
        this.confirmCode = confirmCode;
        return this;
      }

      /**
       * Edits the leaf through its builder. Starting from empty, the mutator must set both
       * __typename and status, or ConfirmCode.build() throws.
       */
      public @NotNull Builder confirmCode(@NotNull Mutator<ConfirmCode.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ConfirmCode.Builder builder;
        if (this.confirmCode != null) {
          builder = this.confirmCode.toBuilder();
        } else {
          builder = ConfirmCode.builder();
        }
        mutator.accept(builder);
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
       * Created once per ByPhone.Mapper and reused for each confirmCode object read.
       */
      final ConfirmCode.Mapper confirmCodeFieldMapper = new ConfirmCode.Mapper();

      @Override
      public ByPhone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * Builder for the operation itself. It collects the one variable and creates the operation
   * through the public constructor.
   */
  public static final class Builder {
    private String code;

    Builder() {
    }

    public Builder code(@NotNull String code) {
      // Stores the value as given, including null; it is checked only when build() is called.
      this.code = code;
      return this;
    }

    public ChangePasswordByPhoneConfirmCodeMutation build() {
      // Throws if code() was never called or was given null, before the constructor repeats the
      // same check.
      Utils.checkNotNull(code, "code == null");
      return new ChangePasswordByPhoneConfirmCodeMutation(code);
    }
  }
}
