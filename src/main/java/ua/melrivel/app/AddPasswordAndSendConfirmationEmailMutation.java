/*
 * Carries a ChangeSeekerEmailInput to the addPasswordAndSendConfirmationEmail field, reached
 * through the nested users, seeker and changeEmail objects, and reads back that field's status.
 * The input is checked for null and kept in Variables, whose valueMap and marshaller supply the
 * request variables. The parse and composeRequestBody overloads delegate to Apollo helpers.
 * Parsing walks the nesting top-down, with each Mapper handing its nested reader to the Mapper of
 * the next level, and each level's marshaller writes the same fields back. Every level and the
 * status are required, so a null anywhere makes a constructor throw during mapping.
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

import ua.melrivel.app.type.ChangeSeekerEmailInput;
import ua.melrivel.app.type.SendChangeSeekerEmailStatusEnum;

/**
 * Sets the account e-mail and password and sends the confirmation e-mail.
 */
public final class AddPasswordAndSendConfirmationEmailMutation implements Mutation<AddPasswordAndSendConfirmationEmailMutation.Data, AddPasswordAndSendConfirmationEmailMutation.Data, AddPasswordAndSendConfirmationEmailMutation.Variables> {
  public static final String OPERATION_ID = "99b2a5d8705e3c3286cf29a585f8fb506e94c28c3a9dd0acec2fe3ffef72ded3";

  /**
   * The document declares $input as non-null, so the Java side never lets a null input through:
   * both the constructor and Builder.build() check it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addPasswordAndSendConfirmationEmail($input: ChangeSeekerEmailInput!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changeEmail {\n"
        + "        __typename\n"
        + "        addPasswordAndSendConfirmationEmail(input: $input) {\n"
        + "          __typename\n"
        + "          status\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addPasswordAndSendConfirmationEmail";
    }
  };

  /**
   * Set once in the constructor, and the same Variables object is returned by every call to
   * variables().
   */
  private final AddPasswordAndSendConfirmationEmailMutation.Variables variables;

  public AddPasswordAndSendConfirmationEmailMutation(@NotNull ChangeSeekerEmailInput input) {
    // Rejects null before Variables is built, so Variables.marshaller() can call
    // input.marshaller() without a guard.
    Utils.checkNotNull(input, "input == null");
    variables = new AddPasswordAndSendConfirmationEmailMutation.Variables(input);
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
  public AddPasswordAndSendConfirmationEmailMutation.Data wrapData(AddPasswordAndSendConfirmationEmailMutation.Data data) {
    return data;
  }

  @Override
  public AddPasswordAndSendConfirmationEmailMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPasswordAndSendConfirmationEmailMutation.Data> responseFieldMapper() {
    return new AddPasswordAndSendConfirmationEmailMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddPasswordAndSendConfirmationEmailMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the JSON reply with this operation's mapper and the given scalar adapters; the other
    // three overloads all end here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddPasswordAndSendConfirmationEmailMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a Buffer so that parsing has a single BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddPasswordAndSendConfirmationEmailMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddPasswordAndSendConfirmationEmailMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query, and the full query document is included, the same as the
    // no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Builder {
    private ChangeSeekerEmailInput input;

    Builder() {
    }

    public Builder input(@NotNull ChangeSeekerEmailInput input) {
      // Stores the value, even null, without a check; the check is made only in build().
      this.input = input;
      return this;
    }

    public AddPasswordAndSendConfirmationEmailMutation build() {
      // Fails fast with "input == null" when input() was never called, before the constructor
      // repeats the check.
      Utils.checkNotNull(input, "input == null");
      return new AddPasswordAndSendConfirmationEmailMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final ChangeSeekerEmailInput input;

    /**
     * Transient, so Java serialization skips the map; valueMap() exposes it only through a
     * read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ChangeSeekerEmailInput input) {
      this.input = input;
      // The key must equal the variable name in QUERY_DOCUMENT and the variableName in
      // ChangeEmail's argument map, or the argument would not be bound.
      this.valueMap.put("input", input);
    }

    public ChangeSeekerEmailInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the nested object's fields to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument, false, marks users as required, and the constructor below enforces this
     * with checkNotNull.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Users users;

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
          // No null guard is needed because the constructor guarantees that users is set.
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The mappers form a chain: Data.Mapper owns Users.Mapper, which owns Seeker.Mapper, and so
       * on down to the status reader, each built once per parent mapper.
       */
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

  public static class Users {
    /**
     * Order matters: both the marshaller and the Mapper use index 0 for __typename and index 1 for
     * seeker, so reordering the array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Seeker seeker;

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
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], seeker.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Reads __typename first, then descends into seeker with the nested reader passed to the
        // callback.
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

  public static class Seeker {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changeEmail", "changeEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ChangeEmail changeEmail;

    public Seeker(@NotNull String __typename, @NotNull ChangeEmail changeEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changeEmail = Utils.checkNotNull(changeEmail, "changeEmail == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ChangeEmail changeEmail() {
      return this.changeEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], changeEmail.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Seeker> {
      final ChangeEmail.Mapper changeEmailFieldMapper = new ChangeEmail.Mapper();

      @Override
      public Seeker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ChangeEmail changeEmail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChangeEmail>() {
          @Override
          public ChangeEmail read(ResponseReader reader) {
            return changeEmailFieldMapper.map(reader);
          }
        });
        return new Seeker(__typename, changeEmail);
      }
    }
  }

  public static class ChangeEmail {
    /**
     * The argument map binds the field's input argument to the operation variable named input, not
     * to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("addPasswordAndSendConfirmationEmail", "addPasswordAndSendConfirmationEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final AddPasswordAndSendConfirmationEmail addPasswordAndSendConfirmationEmail;

    public ChangeEmail(@NotNull String __typename, @NotNull AddPasswordAndSendConfirmationEmail addPasswordAndSendConfirmationEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply whose changeEmail lacks the nested result fails here with
      // "addPasswordAndSendConfirmationEmail == null".
      this.addPasswordAndSendConfirmationEmail = Utils.checkNotNull(addPasswordAndSendConfirmationEmail, "addPasswordAndSendConfirmationEmail == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull AddPasswordAndSendConfirmationEmail addPasswordAndSendConfirmationEmail() {
      return this.addPasswordAndSendConfirmationEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], addPasswordAndSendConfirmationEmail.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeEmail> {
      final AddPasswordAndSendConfirmationEmail.Mapper addPasswordAndSendConfirmationEmailFieldMapper = new AddPasswordAndSendConfirmationEmail.Mapper();

      @Override
      public ChangeEmail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final AddPasswordAndSendConfirmationEmail addPasswordAndSendConfirmationEmail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddPasswordAndSendConfirmationEmail>() {
          @Override
          public AddPasswordAndSendConfirmationEmail read(ResponseReader reader) {
            return addPasswordAndSendConfirmationEmailFieldMapper.map(reader);
          }
        });
        return new ChangeEmail(__typename, addPasswordAndSendConfirmationEmail);
      }
    }
  }

  public static class AddPasswordAndSendConfirmationEmail {
    /**
     * status is declared as an enum field, but it is read and written as a string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SendChangeSeekerEmailStatusEnum status;

    public AddPasswordAndSendConfirmationEmail(@NotNull String __typename, @NotNull SendChangeSeekerEmailStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SendChangeSeekerEmailStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw string form, the same form that Mapper converts back.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AddPasswordAndSendConfirmationEmail> {
      @Override
      public AddPasswordAndSendConfirmationEmail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A present string is converted by safeValueOf. A missing one becomes null, and the
        // constructor then rejects it: for example, a reply with status null throws "status ==
        // null" here.
        final SendChangeSeekerEmailStatusEnum status = statusStr != null ? SendChangeSeekerEmailStatusEnum.safeValueOf(statusStr) : null;
        return new AddPasswordAndSendConfirmationEmail(__typename, status);
      }
    }
  }
}
