/*
 * Sends one GraphQL mutation that submits a phone number and a one-time code, and turns the JSON
 * reply into immutable Java objects. The outer class holds the query text, operation name and id,
 * and a Variables object made once in the constructor; composeRequestBody uses these to build the
 * request, and parse drives Data.Mapper over the reply. Parsing follows a fixed chain of nested
 * mappers, Data to Users to Login to OtpLogin to ConfirmCode, which then splits into a list of
 * UserAccount (each with UserInfo and Role) and one PhoneConfirmationResult. Each nested type
 * follows one pattern: a $responseFields table whose indices its mapper and marshaller share,
 * null-checked final fields, cached toString and hashCode, and a Builder for copies and edits.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.PhoneConfirmationStatusEnum;
import ua.melrivel.app.type.UserRolesEnum;

/**
 * Data is used both as the raw parsed type and as the wrapped result type, so wrapData has nothing
 * to convert. An instance is fixed once built: its only state is the final variables field.
 */
public final class OtpConfirmCodeMutation implements Mutation<OtpConfirmCodeMutation.Data, OtpConfirmCodeMutation.Data, OtpConfirmCodeMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() for every instance, whatever phone and code it
   * carries.
   */
  public static final String OPERATION_ID = "4a0337f539585ab67d82b5822491a2153ccc777b622665889372803518f933eb";

  /**
   * Minified once when the class loads, so each request shares one string. Each nested class below
   * reads exactly the fields selected in its block, including __typename at every level. Adding or
   * removing a field here without changing the matching $responseFields table, mapper and
   * marshaller makes parsing and the document disagree. $phone and $code must keep the names used
   * as keys in Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation otpConfirmCode($phone: String!, $code: String!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    login {\n"
        + "      __typename\n"
        + "      otpLogin {\n"
        + "        __typename\n"
        + "        confirmCode(phone: $phone, code: $code) {\n"
        + "          __typename\n"
        + "          userAccounts {\n"
        + "            __typename\n"
        + "            oneTimeLoginToken\n"
        + "            userInfo {\n"
        + "              __typename\n"
        + "              id\n"
        + "              email\n"
        + "              fullName\n"
        + "              role {\n"
        + "                __typename\n"
        + "                type\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          phoneConfirmationResult {\n"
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
   * Shared anonymous instance; the name it returns matches the name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "otpConfirmCode";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final OtpConfirmCodeMutation.Variables variables;

  /**
   * Both values are null-checked here because the Variables constructor stores them without any
   * check of its own.
   */
  public OtpConfirmCodeMutation(@NotNull String phone, @NotNull String code) {
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(code, "code == null");
    variables = new OtpConfirmCodeMutation.Variables(phone, code);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OtpConfirmCodeMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper on each call; its constructor builds the whole chain of child mappers
   * through their field initialisers.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<OtpConfirmCodeMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns its argument unchanged, null included, because the parsed type and the wrapped type
   * are the same class.
   */
  @NotNull
  @Override
  public OtpConfirmCodeMutation.Data wrapData(@Nullable OtpConfirmCodeMutation.Data data) {
    return data;
  }

  /**
   * Fluent alternative to the constructor; its build() runs the same null checks before calling
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parsing path, which the other three parse overloads end in. The library parser reads the
   * JSON envelope and hands the data object to responseFieldMapper(); the adapters decide how
   * custom scalars such as the user id become Java values.
   */
  @Override
  public Response<OtpConfirmCodeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OtpConfirmCodeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input takes the
    // same path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OtpConfirmCodeMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters; a custom ID mapping registered elsewhere is not applied on this
    // path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OtpConfirmCodeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Per the flag order of the three-argument overload, this sends the full query document and
    // does not use automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same request body as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through unchanged; the other two overloads fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Root of the reply: the one non-null users object that the mutation returns.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry; index 0 is used by both the marshaller and the mapper. The false argument marks
     * users as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.emptyList())
    };

    @NotNull
    final OtpConfirmCodeMutation.Users users;

    /**
     * Cache for toString(); transient, so it is not serialised and is rebuilt after
     * deserialisation.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; it is only valid when $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true through this volatile also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null users with NullPointerException, so every Data holds a complete tree.
     */
    public Data(@NotNull OtpConfirmCodeMutation.Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    @NotNull
    public OtpConfirmCodeMutation.Users users() {
      return this.users;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the object back in the shape it was read from, delegating the nested object to
      // users.marshaller(); the writer walks the tree in the same order the mapper read it.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call. Two threads may both build it, but they produce equal strings,
      // so the race only costs extra work.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut; otherwise equality depends only on the users tree, which compares field
      // by field all the way down.
      if (o == this) {
        return true;
      }
      if (o instanceof OtpConfirmCodeMutation.Data) {
        OtpConfirmCodeMutation.Data that = (OtpConfirmCodeMutation.Data) o;
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor per field, starting from 1. With one field the result is 1000003 ^
      // users.hashCode(); int overflow in later multiplications just wraps, which is fine because
      // the hash only has to stay consistent with equals.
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
     * The new builder shares the same Users instance instead of copying it; that is enough because
     * Users cannot be changed after it is built.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.users = users;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable and not thread-safe. Its fields may stay null until build(), which is where missing
     * values are caught.
     */
    public static final class Builder {
      @Nullable
      private OtpConfirmCodeMutation.Users users;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.Data.Builder users(@NotNull OtpConfirmCodeMutation.Users users) {
        this.users = users;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Data.Builder users(@NotNull Mutator<OtpConfirmCodeMutation.Users.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.Users.Builder builder = this.users != null ? this.users.toBuilder() : OtpConfirmCodeMutation.Users.builder();
        mutator.accept(builder);
        this.users = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Data build() {
        // Throws NullPointerException if users was never set, before the constructor runs the same
        // check.
        Utils.checkNotNull(users, "users == null");
        return new OtpConfirmCodeMutation.Data(users);
      }
    }

    /**
     * Turns the root JSON object into Data. The child mapper is created once per Mapper and reused
     * for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.Data> {
      final OtpConfirmCodeMutation.Users.Mapper usersFieldMapper = new OtpConfirmCodeMutation.Users.Mapper();

      @SuppressWarnings("unchecked")
      @Override
      public OtpConfirmCodeMutation.Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the users object; a missing or null object
        // makes users null, and the Data constructor then throws.
        final OtpConfirmCodeMutation.Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.Users>() {
          @Override
          public OtpConfirmCodeMutation.Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new OtpConfirmCodeMutation.Data(users);
      }
    }
  }

  /**
   * The users level of the reply, holding its GraphQL type name and the login object.
   */
  public static class Users {
    /**
     * Index 0 is __typename and index 1 is login; the marshaller and mapper rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("login", "login", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final OtpConfirmCodeMutation.Login login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; the type name is kept as received and never compared with a
     * fixed value.
     */
    public Users(@NotNull String __typename, @NotNull OtpConfirmCodeMutation.Login login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public OtpConfirmCodeMutation.Login login() {
      return this.login;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename first, then login, following the table order.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], login.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Caches a string that includes the whole nested login tree, so the first call walks every
        // level below.
        $toString = "Users{"
          + "__typename=" + __typename + ", "
          + "login=" + login
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any two Users with equal type names and equal login trees are equal, whether they were
      // parsed or built.
      if (o instanceof OtpConfirmCodeMutation.Users) {
        OtpConfirmCodeMutation.Users that = (OtpConfirmCodeMutation.Users) o;
        return this.__typename.equals(that.__typename)
         && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the steps are h = 1000003, h ^= typename hash, h *= 1000003, h ^= login
      // hash. For example, a first hash of 0 gives 1000003 * 1000003, which wraps in int
      // arithmetic to -721379959 before the second xor.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both references into a fresh builder; the original Users is left as it was.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.login = login;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds partial state for Users until build() checks both fields.
     */
    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private OtpConfirmCodeMutation.Login login;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.Users.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Users.Builder login(@NotNull OtpConfirmCodeMutation.Login login) {
        this.login = login;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Users.Builder login(@NotNull Mutator<OtpConfirmCodeMutation.Login.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.Login.Builder builder = this.login != null ? this.login.toBuilder() : OtpConfirmCodeMutation.Login.builder();
        mutator.accept(builder);
        this.login = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(login, "login == null");
        return new OtpConfirmCodeMutation.Users(__typename, login);
      }
    }

    /**
     * Reads __typename, then login, using a shared Login.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.Users> {
      final OtpConfirmCodeMutation.Login.Mapper loginFieldMapper = new OtpConfirmCodeMutation.Login.Mapper();

      @Override
      public OtpConfirmCodeMutation.Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader adapts loginFieldMapper to the reader callback that
        // readObject expects.
        final OtpConfirmCodeMutation.Login login = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.Login>() {
          @Override
          public OtpConfirmCodeMutation.Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new OtpConfirmCodeMutation.Users(__typename, login);
      }
    }
  }

  /**
   * The login level of the reply, wrapping the otpLogin object with its type name.
   */
  public static class Login {
    /**
     * Index 0 is __typename and index 1 is otpLogin; the marshaller and mapper both index this
     * array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("otpLogin", "otpLogin", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final OtpConfirmCodeMutation.OtpLogin otpLogin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks here are the last guard for both paths that create a Login: the mapper and the
     * builder.
     */
    public Login(@NotNull String __typename, @NotNull OtpConfirmCodeMutation.OtpLogin otpLogin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.otpLogin = Utils.checkNotNull(otpLogin, "otpLogin == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public OtpConfirmCodeMutation.OtpLogin otpLogin() {
      return this.otpLogin;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested otpLogin is written through its own marshaller, so the whole subtree is
          // written recursively in the same call.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], otpLogin.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "otpLogin=" + otpLogin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The test matches only Login instances, so an object of a different class never equals a
      // Login, even with the same fields.
      if (o instanceof OtpConfirmCodeMutation.Login) {
        OtpConfirmCodeMutation.Login that = (OtpConfirmCodeMutation.Login) o;
        return this.__typename.equals(that.__typename)
         && this.otpLogin.equals(that.otpLogin);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field hash formula as Users, with otpLogin as the second field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= otpLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares references with this instance; changes made through the builder never reach the
     * original.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.otpLogin = otpLogin;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private OtpConfirmCodeMutation.OtpLogin otpLogin;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.Login.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Login.Builder otpLogin(@NotNull OtpConfirmCodeMutation.OtpLogin otpLogin) {
        this.otpLogin = otpLogin;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Login.Builder otpLogin(@NotNull Mutator<OtpConfirmCodeMutation.OtpLogin.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.OtpLogin.Builder builder = this.otpLogin != null ? this.otpLogin.toBuilder() : OtpConfirmCodeMutation.OtpLogin.builder();
        mutator.accept(builder);
        this.otpLogin = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Login build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(otpLogin, "otpLogin == null");
        return new OtpConfirmCodeMutation.Login(__typename, otpLogin);
      }
    }

    /**
     * Creates its OtpLogin.Mapper once and reuses it on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.Login> {
      final OtpConfirmCodeMutation.OtpLogin.Mapper otpLoginFieldMapper = new OtpConfirmCodeMutation.OtpLogin.Mapper();

      @Override
      public OtpConfirmCodeMutation.Login map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OtpConfirmCodeMutation.OtpLogin otpLogin = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.OtpLogin>() {
          @Override
          public OtpConfirmCodeMutation.OtpLogin read(ResponseReader reader) {
            return otpLoginFieldMapper.map(reader);
          }
        });
        // A null __typename or otpLogin read from the reply makes this constructor throw
        // NullPointerException.
        return new OtpConfirmCodeMutation.Login(__typename, otpLogin);
      }
    }
  }

  /**
   * The otpLogin level, holding the result of the confirmCode call made with the phone and code
   * variables.
   */
  public static class OtpLogin {
    /**
     * The argument map for confirmCode marks each argument as a reference to the operation
     * variable of the same name, not a literal value. The names phone and code must match both
     * QUERY_DOCUMENT and the keys in Variables.valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("confirmCode", "confirmCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
        .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
      .build(), false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final OtpConfirmCodeMutation.ConfirmCode confirmCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be present; confirmCode carries the accounts list and the confirmation
     * result.
     */
    public OtpLogin(@NotNull String __typename, @NotNull OtpConfirmCodeMutation.ConfirmCode confirmCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmCode = Utils.checkNotNull(confirmCode, "confirmCode == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public OtpConfirmCodeMutation.ConfirmCode confirmCode() {
      return this.confirmCode;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      // Writes the type name and then hands confirmCode to its own marshaller, which also writes
      // its list.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], confirmCode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The cached string includes every account below, one-time tokens and emails included.
      if ($toString == null) {
        $toString = "OtpLogin{"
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
      // Equality reaches down through confirmCode into the list of accounts, which is compared
      // element by element in order.
      if (o instanceof OtpConfirmCodeMutation.OtpLogin) {
        OtpConfirmCodeMutation.OtpLogin that = (OtpConfirmCodeMutation.OtpLogin) o;
        return this.__typename.equals(that.__typename)
         && this.confirmCode.equals(that.confirmCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field hash formula; confirmCode's own hash includes the list's hash, so the order
      // of accounts affects the result.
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

    /**
     * The accounts list reference is shared with the copy, not copied.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.confirmCode = confirmCode;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private OtpConfirmCodeMutation.ConfirmCode confirmCode;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.OtpLogin.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.OtpLogin.Builder confirmCode(@NotNull OtpConfirmCodeMutation.ConfirmCode confirmCode) {
        this.confirmCode = confirmCode;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.OtpLogin.Builder confirmCode(@NotNull Mutator<OtpConfirmCodeMutation.ConfirmCode.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.ConfirmCode.Builder builder = this.confirmCode != null ? this.confirmCode.toBuilder() : OtpConfirmCodeMutation.ConfirmCode.builder();
        mutator.accept(builder);
        this.confirmCode = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.OtpLogin build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(confirmCode, "confirmCode == null");
        return new OtpConfirmCodeMutation.OtpLogin(__typename, confirmCode);
      }
    }

    /**
     * Its ConfirmCode.Mapper holds the account and confirmation mappers, so one OtpLogin.Mapper
     * reuses all of them on each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.OtpLogin> {
      final OtpConfirmCodeMutation.ConfirmCode.Mapper confirmCodeFieldMapper = new OtpConfirmCodeMutation.ConfirmCode.Mapper();

      @Override
      public OtpConfirmCodeMutation.OtpLogin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OtpConfirmCodeMutation.ConfirmCode confirmCode = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.ConfirmCode>() {
          @Override
          public OtpConfirmCodeMutation.ConfirmCode read(ResponseReader reader) {
            return confirmCodeFieldMapper.map(reader);
          }
        });
        // The reply must contain both fields; otherwise the constructor throws and the parse
        // fails.
        return new OtpConfirmCodeMutation.OtpLogin(__typename, confirmCode);
      }
    }
  }

  /**
   * Result of the code check: the accounts returned for the phone and the status of the
   * confirmation.
   */
  public static class ConfirmCode {
    /**
     * Index 1 is a list field, so it is read and written through list readers and writers instead
     * of the object calls used at index 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("userAccounts", "userAccounts", null, false, Collections.emptyList()),
      ResponseField.forObject("phoneConfirmationResult", "phoneConfirmationResult", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Stored as given; the constructor only rejects a null list, not null elements, and does not
     * copy the list.
     */
    @NotNull
    final List<OtpConfirmCodeMutation.UserAccount> userAccounts;

    @NotNull
    final OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required; an empty accounts list passes the check.
     */
    public ConfirmCode(@NotNull String __typename,
        @NotNull List<OtpConfirmCodeMutation.UserAccount> userAccounts,
        @NotNull OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userAccounts = Utils.checkNotNull(userAccounts, "userAccounts == null");
      this.phoneConfirmationResult = Utils.checkNotNull(phoneConfirmationResult, "phoneConfirmationResult == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<OtpConfirmCodeMutation.UserAccount> userAccounts() {
      return this.userAccounts;
    }

    @NotNull
    public OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult() {
      return this.phoneConfirmationResult;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer gets the raw list and casts it back to UserAccount items, which is the
          // reason for the unchecked warning suppression. Each element is written as an object
          // through its own marshaller, in list order.
          writer.writeList($responseFields[1], userAccounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OtpConfirmCodeMutation.UserAccount item : (List<OtpConfirmCodeMutation.UserAccount>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], phoneConfirmationResult.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached string includes the list's own toString, so every account and its user info
        // appear in it.
        $toString = "ConfirmCode{"
          + "__typename=" + __typename + ", "
          + "userAccounts=" + userAccounts + ", "
          + "phoneConfirmationResult=" + phoneConfirmationResult
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtpConfirmCodeMutation.ConfirmCode) {
        OtpConfirmCodeMutation.ConfirmCode that = (OtpConfirmCodeMutation.ConfirmCode) o;
        // List equality compares size and each pair of elements in order, so the same accounts in
        // a different order make the objects unequal.
        return this.__typename.equals(that.__typename)
         && this.userAccounts.equals(that.userAccounts)
         && this.phoneConfirmationResult.equals(that.phoneConfirmationResult);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields: h goes through multiply-and-xor three times, starting from 1, so a change in
      // any one field almost always changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userAccounts.hashCode();
        h *= 1000003;
        h ^= phoneConfirmationResult.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the list instance with the original, so the builder holds the same list object until
     * a setter or the mutator replaces it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.userAccounts = userAccounts;
      builder.phoneConfirmationResult = phoneConfirmationResult;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private List<OtpConfirmCodeMutation.UserAccount> userAccounts;

      @Nullable
      private OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Takes the caller's list as is; later changes to that list also show through the built
       * object, since neither the builder nor the constructor copies it.
       */
      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode.Builder userAccounts(@NotNull List<OtpConfirmCodeMutation.UserAccount> userAccounts) {
        this.userAccounts = userAccounts;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode.Builder phoneConfirmationResult(@NotNull OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult) {
        this.phoneConfirmationResult = phoneConfirmationResult;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode.Builder userAccounts(@NotNull final Mutator<List<OtpConfirmCodeMutation.UserAccount.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<OtpConfirmCodeMutation.UserAccount.Builder> builders = new ArrayList<>();
        // With no list set yet the mutator starts from an empty list of builders.
        if (this.userAccounts != null) {
          for (OtpConfirmCodeMutation.UserAccount item : this.userAccounts) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<OtpConfirmCodeMutation.UserAccount> result = new ArrayList<>();
        for (OtpConfirmCodeMutation.UserAccount.Builder item : builders) {
          result.add(item != null ? item.build() : null);
        }
        this.userAccounts = result;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode.Builder phoneConfirmationResult(@NotNull Mutator<OtpConfirmCodeMutation.PhoneConfirmationResult.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.PhoneConfirmationResult.Builder builder = this.phoneConfirmationResult != null ? this.phoneConfirmationResult.toBuilder() : OtpConfirmCodeMutation.PhoneConfirmationResult.builder();
        mutator.accept(builder);
        this.phoneConfirmationResult = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.ConfirmCode build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(userAccounts, "userAccounts == null");
        Utils.checkNotNull(phoneConfirmationResult, "phoneConfirmationResult == null");
        return new OtpConfirmCodeMutation.ConfirmCode(__typename, userAccounts, phoneConfirmationResult);
      }
    }

    /**
     * Holds one mapper for each nested type it reads, both made once per ConfirmCode.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.ConfirmCode> {
      final OtpConfirmCodeMutation.UserAccount.Mapper userAccountFieldMapper = new OtpConfirmCodeMutation.UserAccount.Mapper();

      final OtpConfirmCodeMutation.PhoneConfirmationResult.Mapper phoneConfirmationResultFieldMapper = new OtpConfirmCodeMutation.PhoneConfirmationResult.Mapper();

      @Override
      public OtpConfirmCodeMutation.ConfirmCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element; each element is read as an object
        // and passed to the shared UserAccount mapper, so the returned list keeps the JSON order.
        final List<OtpConfirmCodeMutation.UserAccount> userAccounts = reader.readList($responseFields[1], new ResponseReader.ListReader<OtpConfirmCodeMutation.UserAccount>() {
          @Override
          public OtpConfirmCodeMutation.UserAccount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OtpConfirmCodeMutation.UserAccount>() {
              @Override
              public OtpConfirmCodeMutation.UserAccount read(ResponseReader reader) {
                return userAccountFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, following the table order; a null object makes the constructor
        // throw.
        final OtpConfirmCodeMutation.PhoneConfirmationResult phoneConfirmationResult = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.PhoneConfirmationResult>() {
          @Override
          public OtpConfirmCodeMutation.PhoneConfirmationResult read(ResponseReader reader) {
            return phoneConfirmationResultFieldMapper.map(reader);
          }
        });
        return new OtpConfirmCodeMutation.ConfirmCode(__typename, userAccounts, phoneConfirmationResult);
      }
    }
  }

  /**
   * One account returned for the phone: a one-time login token and the user's details.
   */
  public static class UserAccount {
    /**
     * Index 1 is a plain string field and index 2 is an object; the marshaller and mapper both use
     * these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("oneTimeLoginToken", "oneTimeLoginToken", null, false, Collections.emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String oneTimeLoginToken;

    @NotNull
    final OtpConfirmCodeMutation.UserInfo userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values must be non-null; a reply that leaves out the token fails here.
     */
    public UserAccount(@NotNull String __typename, @NotNull String oneTimeLoginToken,
        @NotNull OtpConfirmCodeMutation.UserInfo userInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.oneTimeLoginToken = Utils.checkNotNull(oneTimeLoginToken, "oneTimeLoginToken == null");
      this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String oneTimeLoginToken() {
      return this.oneTimeLoginToken;
    }

    @NotNull
    public OtpConfirmCodeMutation.UserInfo userInfo() {
      return this.userInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the token as a plain string, exactly as the mapper read it.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], oneTimeLoginToken);
          writer.writeObject($responseFields[2], userInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached string contains the one-time login token in plain text, along with every user
        // detail.
        $toString = "UserAccount{"
          + "__typename=" + __typename + ", "
          + "oneTimeLoginToken=" + oneTimeLoginToken + ", "
          + "userInfo=" + userInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two accounts are equal only when the token and the whole userInfo tree match as well as
      // the type name.
      if (o instanceof OtpConfirmCodeMutation.UserAccount) {
        OtpConfirmCodeMutation.UserAccount that = (OtpConfirmCodeMutation.UserAccount) o;
        return this.__typename.equals(that.__typename)
         && this.oneTimeLoginToken.equals(that.oneTimeLoginToken)
         && this.userInfo.equals(that.userInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash; the token's String hash is the middle step of the chain.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= oneTimeLoginToken.hashCode();
        h *= 1000003;
        h ^= userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three references; strings and UserInfo cannot change, so sharing them is enough.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.oneTimeLoginToken = oneTimeLoginToken;
      builder.userInfo = userInfo;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private String oneTimeLoginToken;

      @Nullable
      private OtpConfirmCodeMutation.UserInfo userInfo;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.UserAccount.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserAccount.Builder oneTimeLoginToken(
          @NotNull String oneTimeLoginToken) {
        this.oneTimeLoginToken = oneTimeLoginToken;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserAccount.Builder userInfo(
          @NotNull OtpConfirmCodeMutation.UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserAccount.Builder userInfo(
          @NotNull Mutator<OtpConfirmCodeMutation.UserInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.UserInfo.Builder builder = this.userInfo != null ? this.userInfo.toBuilder() : OtpConfirmCodeMutation.UserInfo.builder();
        mutator.accept(builder);
        this.userInfo = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserAccount build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(oneTimeLoginToken, "oneTimeLoginToken == null");
        Utils.checkNotNull(userInfo, "userInfo == null");
        return new OtpConfirmCodeMutation.UserAccount(__typename, oneTimeLoginToken, userInfo);
      }
    }

    /**
     * Reads the two strings, then the nested user object, using one shared UserInfo.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.UserAccount> {
      final OtpConfirmCodeMutation.UserInfo.Mapper userInfoFieldMapper = new OtpConfirmCodeMutation.UserInfo.Mapper();

      @Override
      public OtpConfirmCodeMutation.UserAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String oneTimeLoginToken = reader.readString($responseFields[1]);
        final OtpConfirmCodeMutation.UserInfo userInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.UserInfo>() {
          @Override
          public OtpConfirmCodeMutation.UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        // Every account in the list goes through this constructor, so one incomplete element fails
        // the whole parse.
        return new OtpConfirmCodeMutation.UserAccount(__typename, oneTimeLoginToken, userInfo);
      }
    }
  }

  /**
   * The user linked to an account: id, email, full name and role.
   */
  public static class UserInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forString("fullName", "fullName", null, false, Collections.emptyList()),
      ResponseField.forObject("role", "role", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @NotNull
    final String email;

    @NotNull
    final String fullName;

    @NotNull
    final OtpConfirmCodeMutation.Role role;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is required; the checks run in argument order, so the first null one is the one
     * reported.
     */
    public UserInfo(@NotNull String __typename, @NotNull String id, @NotNull String email,
        @NotNull String fullName, @NotNull OtpConfirmCodeMutation.Role role) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.fullName = Utils.checkNotNull(fullName, "fullName == null");
      this.role = Utils.checkNotNull(role, "role == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String email() {
      return this.email;
    }

    @NotNull
    public String fullName() {
      return this.fullName;
    }

    @NotNull
    public OtpConfirmCodeMutation.Role role() {
      return this.role;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was made with forCustomType; writeCustom lets the
          // adapters turn the String id back into its scalar form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], email);
          writer.writeString($responseFields[3], fullName);
          writer.writeObject($responseFields[4], role.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached string includes email and full name along with the role.
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "email=" + email + ", "
          + "fullName=" + fullName + ", "
          + "role=" + role
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all five fields; the role comparison compares its enum value and type name.
      if (o instanceof OtpConfirmCodeMutation.UserInfo) {
        OtpConfirmCodeMutation.UserInfo that = (OtpConfirmCodeMutation.UserInfo) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.email.equals(that.email)
         && this.fullName.equals(that.fullName)
         && this.role.equals(that.role);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-and-xor, one per field in table order; overflow wraps and does not
      // affect correctness.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= fullName.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five references; the role object is shared, not rebuilt.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.email = email;
      builder.fullName = fullName;
      builder.role = role;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private String id;

      @Nullable
      private String email;

      @Nullable
      private String fullName;

      @Nullable
      private OtpConfirmCodeMutation.Role role;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder email(@NotNull String email) {
        this.email = email;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder fullName(@NotNull String fullName) {
        this.fullName = fullName;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder role(@NotNull OtpConfirmCodeMutation.Role role) {
        this.role = role;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo.Builder role(
          @NotNull Mutator<OtpConfirmCodeMutation.Role.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        OtpConfirmCodeMutation.Role.Builder builder = this.role != null ? this.role.toBuilder() : OtpConfirmCodeMutation.Role.builder();
        mutator.accept(builder);
        this.role = builder.build();
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.UserInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(fullName, "fullName == null");
        Utils.checkNotNull(role, "role == null");
        return new OtpConfirmCodeMutation.UserInfo(__typename, id, email, fullName, role);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.UserInfo> {
      final OtpConfirmCodeMutation.Role.Mapper roleFieldMapper = new OtpConfirmCodeMutation.Role.Mapper();

      @Override
      public OtpConfirmCodeMutation.UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as in the marshaller; the adapters return the id already converted to String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        final String fullName = reader.readString($responseFields[3]);
        final OtpConfirmCodeMutation.Role role = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<OtpConfirmCodeMutation.Role>() {
          @Override
          public OtpConfirmCodeMutation.Role read(ResponseReader reader) {
            return roleFieldMapper.map(reader);
          }
        });
        // A reply missing any of the five fields makes this constructor throw and so fails the
        // parse.
        return new OtpConfirmCodeMutation.UserInfo(__typename, id, email, fullName, role);
      }
    }
  }

  /**
   * The user's role, read from the reply as a string and held as a UserRolesEnum value.
   */
  public static class Role {
    /**
     * The type field is declared as a string; the enum conversion happens in the mapper and the
     * reverse in the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final UserRolesEnum type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null type is rejected here, which is where a reply without a role type fails.
     */
    public Role(@NotNull String __typename, @NotNull UserRolesEnum type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public UserRolesEnum type() {
      return this.type;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's rawValue() string, the form the mapper reads back through
          // safeValueOf.
          writer.writeString($responseFields[1], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Role{"
          + "__typename=" + __typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtpConfirmCodeMutation.Role) {
        OtpConfirmCodeMutation.Role that = (OtpConfirmCodeMutation.Role) o;
        // Enum values are compared with equals, which for an enum works the same as comparing
        // references.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type);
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
        // Uses the enum's own hashCode, which holds for one run of the JVM; the cached value is
        // transient, so it is recomputed after deserialisation.
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both references into a new builder, leaving this Role as it was.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.type = type;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private UserRolesEnum type;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.Role.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Role.Builder type(@NotNull UserRolesEnum type) {
        this.type = type;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.Role build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(type, "type == null");
        return new OtpConfirmCodeMutation.Role(__typename, type);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.Role> {
      @Override
      public OtpConfirmCodeMutation.Role map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String typeStr = reader.readString($responseFields[1]);
        // A non-null string is turned into an enum through UserRolesEnum.safeValueOf; a null
        // string stays null, and the constructor below then throws NullPointerException.
        final UserRolesEnum type = typeStr != null ? UserRolesEnum.safeValueOf(typeStr) : null;
        return new OtpConfirmCodeMutation.Role(__typename, type);
      }
    }
  }

  /**
   * Outcome of the phone confirmation, held as a PhoneConfirmationStatusEnum value.
   */
  public static class PhoneConfirmationResult {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final PhoneConfirmationStatusEnum status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; status must already be an enum value here.
     */
    public PhoneConfirmationResult(@NotNull String __typename,
        @NotNull PhoneConfirmationStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PhoneConfirmationStatusEnum status() {
      return this.status;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the raw string of the status so the output matches what the mapper reads in.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PhoneConfirmationResult{"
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
      if (o instanceof OtpConfirmCodeMutation.PhoneConfirmationResult) {
        OtpConfirmCodeMutation.PhoneConfirmationResult that = (OtpConfirmCodeMutation.PhoneConfirmationResult) o;
        // Two results are equal only when both the type name and the status value match.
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
        // The status enum's hash is the second and last step of the two-field formula.
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares both references with the original; neither can change afterwards.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.status = status;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private PhoneConfirmationStatusEnum status;

      Builder() {
      }

      @NotNull
      public OtpConfirmCodeMutation.PhoneConfirmationResult.Builder __typename(
          @NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.PhoneConfirmationResult.Builder status(
          @NotNull PhoneConfirmationStatusEnum status) {
        this.status = status;
        return this;
      }

      @NotNull
      public OtpConfirmCodeMutation.PhoneConfirmationResult build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new OtpConfirmCodeMutation.PhoneConfirmationResult(__typename, status);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OtpConfirmCodeMutation.PhoneConfirmationResult> {
      @Override
      public OtpConfirmCodeMutation.PhoneConfirmationResult map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // Same conversion as Role.Mapper: PhoneConfirmationStatusEnum.safeValueOf for a non-null
        // string, and a null status makes the constructor throw.
        final PhoneConfirmationStatusEnum status = statusStr != null ? PhoneConfirmationStatusEnum.safeValueOf(statusStr) : null;
        return new OtpConfirmCodeMutation.PhoneConfirmationResult(__typename, status);
      }
    }
  }

  /**
   * Collects phone and code before creating the mutation; the setters accept anything, and only
   * build() checks them.
   */
  public static final class Builder {
    @Nullable
    private String phone;

    @Nullable
    private String code;

    Builder() {
    }

    @NotNull
    public OtpConfirmCodeMutation.Builder phone(@NotNull String phone) {
      this.phone = phone;
      return this;
    }

    @NotNull
    public OtpConfirmCodeMutation.Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    @NotNull
    public OtpConfirmCodeMutation build() {
      // These checks run before the constructor repeats them, so a missing value is reported from
      // build().
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(code, "code == null");
      return new OtpConfirmCodeMutation(phone, code);
    }
  }

  /**
   * Variables sent with the request: the same phone and code both as accessors and as a
   * name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String phone;

    private final @NotNull String code;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists phone before code; transient, so it
     * is not serialised with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked: only the mutation's constructor calls it, after null-checking
     * both values.
     */
    Variables(@NotNull String phone, @NotNull String code) {
      this.phone = phone;
      this.code = code;

      valueMap.put("phone", phone);
      valueMap.put("code", code);
    }

    public @NotNull String phone() {
      return phone;
    }

    public @NotNull String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot change the stored variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes phone and then code under the same names $phone and $code use in QUERY_DOCUMENT;
      // any rename must change both places.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phone", phone);
          writer.writeString("code", code);
        }
      };
    }
  }
}
