/*
 * Describes one GraphQL mutation that confirms a password change by phone and reports a status. A
 * caller builds the mutation from one ChangeSeekerPasswordByPhoneInput, which is kept in Variables
 * and written under the name "input" when the request body is composed. The server reply is parsed
 * into immutable nested types: Data, Users, Seeker, ChangePassword, ByPhone and ConfirmAndChange.
 * Each type's Mapper reads its fields and hands the nested object to the next Mapper, so the chain
 * follows the nesting of QUERY_DOCUMENT. Each type's marshaller writes the same fields back in the
 * same order. Each type also has a Builder and caches its toString and hashCode.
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

import ua.melrivel.app.type.ChangeSeekerPasswordByPhoneInput;
import ua.melrivel.app.type.ChangeSeekerPasswordStatusEnum;

public final class ChangePasswordByPhoneConfirmAndChangeMutation implements Mutation<ChangePasswordByPhoneConfirmAndChangeMutation.Data, ChangePasswordByPhoneConfirmAndChangeMutation.Data, ChangePasswordByPhoneConfirmAndChangeMutation.Variables> {
  /**
   * Returned by operationId(). OperationRequestBodyComposer can send this id in place of, or
   * alongside, the query text when persisted queries are requested through the three-argument
   * composeRequestBody.
   */
  public static final String OPERATION_ID = "f56742cda6c68ae7636ee4e13da60c1de4a772010b6820eaa55c4d231539c31c";

  /**
   * The document is minified once, when the class loads. The variable name $input here must match
   * the key written by Variables.marshaller and the "variableName" recorded in ByPhone's field
   * arguments. The selection nesting here must match the Mapper chain below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByPhoneConfirmAndChange($input: ChangeSeekerPasswordByPhoneInput!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changePassword {\n"
        + "        __typename\n"
        + "        byPhone {\n"
        + "          __typename\n"
        + "          confirmAndChange(input: $input) {\n"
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
   * A single shared anonymous instance, returned by name(). It holds the same operation name as
   * the one used in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByPhoneConfirmAndChange";
    }
  };

  /**
   * Holds the only input of this operation. It is set once in the constructor and returned as-is
   * by variables().
   */
  private final ChangePasswordByPhoneConfirmAndChangeMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so variables() never wraps a null input.
   */
  public ChangePasswordByPhoneConfirmAndChangeMutation(@NotNull
      ChangeSeekerPasswordByPhoneInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ChangePasswordByPhoneConfirmAndChangeMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePasswordByPhoneConfirmAndChangeMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call. That Mapper makes its nested Mappers in turn, so no
   * mapper state is shared between calls to this method.
   */
  @Override
  public ResponseFieldMapper<ChangePasswordByPhoneConfirmAndChangeMutation.Data> responseFieldMapper(
      ) {
    return new ChangePasswordByPhoneConfirmAndChangeMutation.Data.Mapper();
  }

  public static ChangePasswordByPhoneConfirmAndChangeMutation.Builder builder() {
    return new ChangePasswordByPhoneConfirmAndChangeMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads end here. The library parser reads the JSON from the source and runs
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<ChangePasswordByPhoneConfirmAndChangeMutation.Data> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then uses the
   * adapter-taking parse.
   */
  @Override
  public Response<ChangePasswordByPhoneConfirmAndChangeMutation.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. That is enough here, because the only scalars read
   * below are plain strings.
   */
  @Override
  public Response<ChangePasswordByPhoneConfirmAndChangeMutation.Data> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordByPhoneConfirmAndChangeMutation.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full query text and no persisted-query hash.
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
   * Lets the caller choose both flags. For example, autoPersistQueries=true with
   * withQueryDocument=false sends only the OPERATION_ID-based persisted-query data.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped result type of this Mutation, so it is returned
   * unchanged.
   */
  @Override
  public ChangePasswordByPhoneConfirmAndChangeMutation.Data wrapData(
      ChangePasswordByPhoneConfirmAndChangeMutation.Data data) {
    return data;
  }

  /**
   * The input setter does not check its argument. A missing or null input is caught only in
   * build().
   */
  public static final class Builder {
    private ChangeSeekerPasswordByPhoneInput input;

    Builder() {
    }

    public Builder input(@NotNull ChangeSeekerPasswordByPhoneInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks here, and again in the constructor. For example, calling build() without input(...)
     * fails at this line.
     */
    public ChangePasswordByPhoneConfirmAndChangeMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ChangePasswordByPhoneConfirmAndChangeMutation(input);
    }
  }

  /**
   * Holds the operation's arguments in two forms. The field input serves typed access and the
   * marshaller, and valueMap serves lookups by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order. It is marked transient, so Java serialization skips
     * it. The constructor fills it with exactly one entry, "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ChangeSeekerPasswordByPhoneInput input;

    Variables(@NotNull ChangeSeekerPasswordByPhoneInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeSeekerPasswordByPhoneInput input() {
      return this.input;
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input object under the key "input", which $input in QUERY_DOCUMENT refers to. The
     * nested fields come from the input type's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the single non-null "users" object, and equality and
   * hashing depend on that object alone.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares "users" as a non-optional object field with no arguments and no conditions. Both
     * marshaller and Mapper find it at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Users users;

    /**
     * The string is built on the first toString call and reused afterwards. This works because
     * every field in the tree is final, so the text cannot change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both fields are volatile, a thread that sees the
     * flag as true also sees the stored hash. Two threads racing here both compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull Users users() {
      return this.users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested users tree through its own marshaller. The field order follows
          // $responseFields, so parsing the output again yields an equal Data.
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Several threads may build the string at the same time. They all produce the same text, so
      // whichever write wins is correct.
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
        // Compares the whole nested tree, because each nested type's equals compares its own
        // fields in turn.
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the hash is 1 * 1000003, XORed with users.hashCode(). For example, if
      // users hashes to 0, the result is 1000003.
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
     * Returns a builder already holding this Data's users, so build() works without further calls.
     */
    public Builder toBuilder() {
      return new Builder().users(users);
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
       * If a users value is already held, the mutator edits a copy made through toBuilder.
       * Otherwise it starts from an empty builder. When starting empty, the mutator must set every
       * required field, or builder.build() fails on null.
       */
      public Builder users(@NotNull Mutator<Users.Builder> users) {
        Utils.checkNotNull(users, "mutator == null");
        Users.Builder builder = this.users != null ? this.users.toBuilder() : Users.builder();
        users.accept(builder);
        this.users = builder.build();
        return this;
      }

      /**
       * Fails with the message "users == null" when users was never set. This matches the
       * constructor's own check.
       */
      public ChangePasswordByPhoneConfirmAndChangeMutation.Data build() {
        Utils.checkNotNull(users, "users == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.Data(users);
      }
    }

    /**
     * Keeps one Users.Mapper per instance and reuses it every time the users object is read.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangePasswordByPhoneConfirmAndChangeMutation.Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public ChangePasswordByPhoneConfirmAndChangeMutation.Data map(ResponseReader reader) {
        // The reader gives the nested JSON object to this ObjectReader, which hands it to
        // Users.Mapper. Each level below repeats this pattern down to ConfirmAndChange.
        final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new ChangePasswordByPhoneConfirmAndChangeMutation.Data(users);
      }
    }
  }

  /**
   * Mirrors the "users" selection. It pairs the server-sent __typename with the nested seeker
   * object, and neither may be null.
   */
  public static class Users {
    /**
     * Both fields are non-optional. Index 0 is the __typename string and index 1 is the seeker
     * object, and marshaller and Mapper rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Seeker seeker;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null, so a Users instance never holds a null field, whether
     * it comes from the Mapper or the Builder.
     */
    public Users(@NotNull String __typename, @NotNull Seeker seeker) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seeker = Utils.checkNotNull(seeker, "seeker == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public @NotNull Seeker seeker() {
      return this.seeker;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the $responseFields order: __typename first, then the nested seeker
          // tree.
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
        // Two Users are equal only when both the __typename text and the whole seeker tree match.
        return this.__typename.equals(that.__typename)
         && this.seeker.equals(that.seeker);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is ((1000003 ^ h1) * 1000003) ^ h2, and int overflow wraps. For example, with
      // both field hashes 0, 1000003 * 1000003 = 1000006000009 wraps to -721379959.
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

    /**
     * Copies both current fields into a new builder. Changes to that builder do not affect this
     * immutable instance.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).seeker(seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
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
       * Builds on the current seeker when one is set. A mutator that changes only one field keeps
       * the other field of the existing seeker.
       */
      public Builder seeker(@NotNull Mutator<Seeker.Builder> seeker) {
        Utils.checkNotNull(seeker, "mutator == null");
        Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : Seeker.builder();
        seeker.accept(builder);
        this.seeker = builder.build();
        return this;
      }

      public ChangePasswordByPhoneConfirmAndChangeMutation.Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.Users(__typename, seeker);
      }
    }

    /**
     * Holds one Seeker.Mapper for the nested object, made once per Users.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Reads __typename before the nested seeker, in the order of $responseFields. A missing
        // value gives null, which the Users constructor then rejects.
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
   * Mirrors the "seeker" selection inside users. It holds __typename and the non-null
   * changePassword object one level down.
   */
  public static class Seeker {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changePassword", "changePassword", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ChangePassword changePassword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks here give the same guarantee as in Users. Every Seeker built, whether by Mapper
     * or Builder, has both fields.
     */
    public Seeker(@NotNull String __typename, @NotNull ChangePassword changePassword) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changePassword = Utils.checkNotNull(changePassword, "changePassword == null");
    }

    @NotNull
    public String __typename() {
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
        // Equality goes down through changePassword to byPhone and finally to the status value.
        return this.__typename.equals(that.__typename)
         && this.changePassword.equals(that.changePassword);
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

    /**
     * Starts a builder with both current values, so callers can replace just one field before
     * build().
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).changePassword(changePassword);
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
       * Same copy-or-fresh rule as the other mutator setters. The built ChangePassword replaces
       * the held one completely.
       */
      public Builder changePassword(@NotNull Mutator<ChangePassword.Builder> changePassword) {
        Utils.checkNotNull(changePassword, "mutator == null");
        ChangePassword.Builder builder = this.changePassword != null ? this.changePassword.toBuilder() : ChangePassword.builder();
        changePassword.accept(builder);
        this.changePassword = builder.build();
        return this;
      }

      public ChangePasswordByPhoneConfirmAndChangeMutation.Seeker build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(changePassword, "changePassword == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.Seeker(__typename, changePassword);
      }
    }

    /**
     * Reuses one ChangePassword.Mapper for every seeker this Mapper reads.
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
   * Mirrors the "changePassword" selection. It holds __typename and the byPhone object, which
   * carries the operation's argument.
   */
  public static class ChangePassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byPhone", "byPhone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Written with the outer class name, though the type is the same as the short name ByPhone
     * used in the Builder.
     */
    final @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone byPhone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangePassword(@NotNull String __typename,
        @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone byPhone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byPhone = Utils.checkNotNull(byPhone, "byPhone == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone byPhone() {
      return this.byPhone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
      // Uses instanceof, so a subclass of ChangePassword with equal fields also compares equal.
      if (o instanceof ChangePasswordByPhoneConfirmAndChangeMutation.ChangePassword) {
        ChangePasswordByPhoneConfirmAndChangeMutation.ChangePassword that = (ChangePasswordByPhoneConfirmAndChangeMutation.ChangePassword) o;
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

    public Builder toBuilder() {
      return new Builder().__typename(__typename).byPhone(byPhone);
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
       * Without an existing byPhone, the mutator starts from ByPhone.builder(). It must then set
       * both __typename and confirmAndChange, or build() fails.
       */
      public Builder byPhone(@NotNull Mutator<ByPhone.Builder> byPhone) {
        Utils.checkNotNull(byPhone, "mutator == null");
        ByPhone.Builder builder = this.byPhone != null ? this.byPhone.toBuilder() : ByPhone.builder();
        byPhone.accept(builder);
        this.byPhone = builder.build();
        return this;
      }

      public ChangePasswordByPhoneConfirmAndChangeMutation.ChangePassword build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(byPhone, "byPhone == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.ChangePassword(__typename, byPhone);
      }
    }

    /**
     * Holds one ByPhone.Mapper for the nested object, made once per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangePassword> {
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
   * Mirrors the "byPhone" selection. Its confirmAndChange field is the only field in the tree that
   * takes an argument.
   */
  public static class ByPhone {
    /**
     * The confirmAndChange entry records its "input" argument as a reference to the operation
     * variable named "input", not as a literal value. The Apollo runtime resolves it from
     * Variables.valueMap when it builds field keys.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("confirmAndChange", "confirmAndChange", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange confirmAndChange;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires both values. A response missing confirmAndChange therefore fails here instead of
     * giving a ByPhone with a null result.
     */
    public ByPhone(@NotNull String __typename,
        @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange confirmAndChange) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmAndChange = Utils.checkNotNull(confirmAndChange, "confirmAndChange == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public @NotNull ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange confirmAndChange(
        ) {
      return this.confirmAndChange;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], confirmAndChange.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByPhone{"
          + "__typename=" + __typename + ", "
          + "confirmAndChange=" + confirmAndChange
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename and then the confirmAndChange result, which in turn compares the
      // status enum values.
      if (o instanceof ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone) {
        ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone that = (ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone) o;
        return this.__typename.equals(that.__typename)
         && this.confirmAndChange.equals(that.confirmAndChange);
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
        h ^= confirmAndChange.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).confirmAndChange(confirmAndChange);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ConfirmAndChange confirmAndChange;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder confirmAndChange(@NotNull ConfirmAndChange confirmAndChange) {
        this.confirmAndChange = confirmAndChange;
        return this;
      }

      /**
       * Edits a copy of the current confirmAndChange when one is held. Otherwise it starts fresh,
       * and the mutator must then set status and __typename.
       */
      public Builder confirmAndChange(@NotNull Mutator<ConfirmAndChange.Builder> confirmAndChange) {
        Utils.checkNotNull(confirmAndChange, "mutator == null");
        ConfirmAndChange.Builder builder = this.confirmAndChange != null ? this.confirmAndChange.toBuilder() : ConfirmAndChange.builder();
        confirmAndChange.accept(builder);
        this.confirmAndChange = builder.build();
        return this;
      }

      public ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(confirmAndChange, "confirmAndChange == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.ByPhone(__typename, confirmAndChange);
      }
    }

    /**
     * Keeps one ConfirmAndChange.Mapper, the last step of the mapper chain.
     */
    public static final class Mapper implements ResponseFieldMapper<ByPhone> {
      final ConfirmAndChange.Mapper confirmAndChangeFieldMapper = new ConfirmAndChange.Mapper();

      @Override
      public ByPhone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ConfirmAndChange confirmAndChange = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConfirmAndChange>() {
          @Override
          public ConfirmAndChange read(ResponseReader reader) {
            return confirmAndChangeFieldMapper.map(reader);
          }
        });
        return new ByPhone(__typename, confirmAndChange);
      }
    }
  }

  /**
   * Leaf of the response tree. It holds the result status of the confirm-and-change call as a
   * ChangeSeekerPasswordStatusEnum, next to __typename.
   */
  public static class ConfirmAndChange {
    /**
     * Status is declared as a string field because enum values arrive as JSON strings. The Mapper
     * converts the string to the enum, and the marshaller converts it back.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stored as the enum, not the raw string, so equals and hashCode compare enum values.
     */
    final @NotNull ChangeSeekerPasswordStatusEnum status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ConfirmAndChange(@NotNull String __typename, @NotNull ChangeSeekerPasswordStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public @NotNull ChangeSeekerPasswordStatusEnum status() {
      return this.status;
    }

    /**
     * No nested marshaller is needed, because both fields of this leaf are strings on the wire.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's rawValue(), which is the reverse of the safeValueOf lookup the
          // Mapper uses when reading.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConfirmAndChange{"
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
      // Status values are compared with equals on the enum constants.
      if (o instanceof ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange) {
        ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange that = (ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same two-step mix as the other types. Here h2 is the enum constant's hashCode.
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

    public Builder toBuilder() {
      return new Builder().__typename(__typename).status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ChangeSeekerPasswordStatusEnum status;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Takes the enum directly. There is no raw-string path when building by hand.
       */
      public Builder status(@NotNull ChangeSeekerPasswordStatusEnum status) {
        this.status = status;
        return this;
      }

      public ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new ChangePasswordByPhoneConfirmAndChangeMutation.ConfirmAndChange(__typename, status);
      }
    }

    /**
     * Has no nested Mapper, because both fields of this object are scalar strings.
     */
    public static final class Mapper implements ResponseFieldMapper<ConfirmAndChange> {
      @Override
      public ConfirmAndChange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ChangeSeekerPasswordStatusEnum status;
        // Reads the status as its raw string first, so that an absent value can be told apart
        // before conversion.
        String statusString = reader.readString($responseFields[1]);
        // A null raw string stays null and is not passed to safeValueOf. Any non-null string is
        // converted with ChangeSeekerPasswordStatusEnum.safeValueOf.
        status = statusString != null ? ChangeSeekerPasswordStatusEnum.safeValueOf(statusString) : null;
        // A null __typename or a null status makes the constructor's checkNotNull throw, so a
        // reply without a status fails here instead of giving a ConfirmAndChange with no result.
        return new ConfirmAndChange(__typename, status);
      }
    }
  }
}
