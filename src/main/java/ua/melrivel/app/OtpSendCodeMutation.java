/*
 * Builds and runs a GraphQL mutation that asks the server to send a confirmation code to a phone
 * number and reads back the send status. A caller creates it with a phone, directly or through
 * Builder, and the phone is stored once in Variables, which both fills the request's variable map
 * and writes it into the request body. The response is parsed by a chain of nested Mapper classes,
 * Data to Users to Login to OtpLogin to SendConfirmation, each building its object from the fields
 * listed in its $responseFields array. The marshallers walk the same nesting the other way to
 * write the data back out.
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

import ua.melrivel.app.type.SendSmsStatusEnum;

/**
 * Sends a one-time login code by SMS to the phone.
 */
public final class OtpSendCodeMutation implements Mutation<OtpSendCodeMutation.Data, OtpSendCodeMutation.Data, OtpSendCodeMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is sent in place of the document text when a
   * request body is composed with auto-persisted queries enabled.
   */
  public static final String OPERATION_ID = "84ef7879622209637142ad25d47c1f1cf371efc97f8416ad25b80b001c8a904b";

  /**
   * Minified once at class load; its field nesting must match the $responseFields arrays below, or
   * the mappers will look for fields the server never returns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation otpSendCode($phone: String!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    login {\n"
        + "      __typename\n"
        + "      otpLogin {\n"
        + "        __typename\n"
        + "        sendConfirmation(phone: $phone) {\n"
        + "          __typename\n"
        + "          status\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous single instance so name() hands back the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "otpSendCode";
    }
  };

  /**
   * Holds the only input; built in the constructor, so every instance has a non-null phone.
   */
  private final OtpSendCodeMutation.Variables variables;

  /**
   * Checks for null before building Variables, so a null phone fails here rather than while the
   * request body is written.
   */
  public OtpSendCodeMutation(@NotNull String phone) {
    Utils.checkNotNull(phone, "phone == null");
    variables = new OtpSendCodeMutation.Variables(phone);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is its own wrapper type, so wrapping returns the argument unchanged.
   */
  @Override
  public OtpSendCodeMutation.Data wrapData(OtpSendCodeMutation.Data data) {
    return data;
  }

  @Override
  public OtpSendCodeMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper per call; its nested field mappers are created with it.
   */
  @Override
  public ResponseFieldMapper<OtpSendCodeMutation.Data> responseFieldMapper() {
    return new OtpSendCodeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<OtpSendCodeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads funnel into this one, passing this operation so the parser can use
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OtpSendCodeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OtpSendCodeMutation.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, the default scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OtpSendCodeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // document text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to use persisted queries and whether to include the document
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable holder; nothing is checked until build().
   */
  public static final class Builder {
    private String phone;

    Builder() {
    }

    /**
     * Accepts any value, including null; a later call replaces the earlier phone.
     */
    public Builder phone(@NotNull String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Throws if phone() was never called or was given null, so an unset builder never yields an
     * operation.
     */
    public OtpSendCodeMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      return new OtpSendCodeMutation(phone);
    }
  }

  /**
   * Keeps the phone both as a field, used by the marshaller, and in valueMap, used by the variable
   * map.
   */
  public static final class Variables extends Operation.Variables {
    private final String phone;

    /**
     * Transient, so it is left out if Variables is serialized; insertion order is kept, though it
     * only ever holds the one phone entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phone) {
      this.phone = phone;
      // The key "phone" must equal the variable name in QUERY_DOCUMENT and the variableName used
      // in OtpLogin's argument map.
      this.valueMap.put("phone", phone);
    }

    public String phone() {
      return phone;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the phone under the same "phone" key used in valueMap, so the composed body and the
      // variable map agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phone", phone);
        }
      };
    }
  }

  /**
   * Root of the parsed response; its one field is the users object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 here is the users field; the mapper and the marshaller both refer to it by this
     * index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Users users;

    public Data(@NotNull Users users) {
      // The users field is declared non-nullable, so a missing users object fails at construction
      // instead of leaving a null reference.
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
          // Writes users as a nested object by handing off to Users' own marshaller.
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    /**
     * One field mapper per nesting level is kept and reused for each read, so every map call goes
     * down the chain without building new mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader opens the nested object and passes a reader positioned in it to the callback,
        // which defers to the Users mapper.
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
   * First nested level; each level below has the same shape: __typename plus one child object.
   */
  public static class Users {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Login login;

    public Users(@NotNull String __typename, @NotNull Login login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Login login() {
      return this.login;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order: __typename at index 0, then the child
          // object at index 1.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], login.marshaller());
        }
      };
    }

    /**
     * Reads __typename first, then the login object, in the order the fields are declared.
     */
    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // If the server omits __typename this yields null, and the Users constructor then throws.
        final String __typename = reader.readString($responseFields[0]);
        final Login login = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Users(__typename, login);
      }
    }
  }

  /**
   * Middle level between users and otpLogin; it adds no fields of its own beyond __typename.
   */
  public static class Login {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("otpLogin", "otpLogin", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final OtpLogin otpLogin;

    public Login(@NotNull String __typename, @NotNull OtpLogin otpLogin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.otpLogin = Utils.checkNotNull(otpLogin, "otpLogin == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull OtpLogin otpLogin() {
      return this.otpLogin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], otpLogin.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Login> {
      final OtpLogin.Mapper otpLoginFieldMapper = new OtpLogin.Mapper();

      @Override
      public Login map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OtpLogin otpLogin = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OtpLogin>() {
          @Override
          public OtpLogin read(ResponseReader reader) {
            return otpLoginFieldMapper.map(reader);
          }
        });
        return new Login(__typename, otpLogin);
      }
    }
  }

  /**
   * Level where the phone argument is applied; its sendConfirmation field carries the argument map
   * below.
   */
  public static class OtpLogin {
    /**
     * The argument map says sendConfirmation's phone argument is a Variable named "phone", which
     * is looked up in the operation's variables rather than given as a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sendConfirmation", "sendConfirmation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Server type name, kept so marshalling writes back the same __typename that was read.
     */
    final String __typename;

    final SendConfirmation sendConfirmation;

    public OtpLogin(@NotNull String __typename, @NotNull SendConfirmation sendConfirmation) {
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

    public static final class Mapper implements ResponseFieldMapper<OtpLogin> {
      final SendConfirmation.Mapper sendConfirmationFieldMapper = new SendConfirmation.Mapper();

      @Override
      public OtpLogin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SendConfirmation sendConfirmation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SendConfirmation>() {
          @Override
          public SendConfirmation read(ResponseReader reader) {
            return sendConfirmationFieldMapper.map(reader);
          }
        });
        return new OtpLogin(__typename, sendConfirmation);
      }
    }
  }

  /**
   * Leaf of the response: holds the status the server reports for the SMS send.
   */
  public static class SendConfirmation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Enum form of the status; marshalling turns it back into its raw string.
     */
    final SendSmsStatusEnum status;

    public SendConfirmation(@NotNull String __typename, @NotNull SendSmsStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SendSmsStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Enums travel as strings, so the status is written using rawValue() instead of the enum
          // itself.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SendConfirmation> {
      @Override
      public SendConfirmation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A null status string is passed on as null, and the constructor's null check then throws;
        // a non-null string is turned into an enum by safeValueOf.
        final SendSmsStatusEnum status = statusStr != null ? SendSmsStatusEnum.safeValueOf(statusStr) : null;
        return new SendConfirmation(__typename, status);
      }
    }
  }
}
