/*
 * Sends a ChangeSeekerPasswordByEmailInput to the confirmAndChange field, reached through users,
 * seeker, changePassword and byEmail, and reads back the resulting status. The operation keeps its
 * input in Variables and composes and parses through Apollo helpers. It maps the reply with a
 * chain of nested Mappers, one per level, each owning the next. The marshallers mirror the
 * Mappers, writing each level's fields at the same array indexes. Every object on the path and the
 * status are required, so a null at any level makes the matching constructor throw during mapping.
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

import ua.melrivel.app.type.ChangeSeekerPasswordByEmailInput;
import ua.melrivel.app.type.ChangeSeekerPasswordStatusEnum;

/**
 * Sets a new password with the code from the e-mail.
 */
public final class ChangePasswordByEmailConfirmAndChangeMutation implements Mutation<ChangePasswordByEmailConfirmAndChangeMutation.Data, ChangePasswordByEmailConfirmAndChangeMutation.Data, ChangePasswordByEmailConfirmAndChangeMutation.Variables> {
  public static final String OPERATION_ID = "2690958a7aae5805ac0190b4d06608c938e47450ccfe4f688c8d0c67e7b1bb7d";

  /**
   * The mutation declares $input as non-null, so the constructor and Builder both refuse a null
   * input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePasswordByEmailConfirmAndChange($input: ChangeSeekerPasswordByEmailInput!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changePassword {\n"
        + "        __typename\n"
        + "        byEmail {\n"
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
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePasswordByEmailConfirmAndChange";
    }
  };

  private final ChangePasswordByEmailConfirmAndChangeMutation.Variables variables;

  public ChangePasswordByEmailConfirmAndChangeMutation(@NotNull ChangeSeekerPasswordByEmailInput input) {
    // Rejecting null here lets Variables.marshaller() call input.marshaller() without a guard.
    Utils.checkNotNull(input, "input == null");
    variables = new ChangePasswordByEmailConfirmAndChangeMutation.Variables(input);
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
  public ChangePasswordByEmailConfirmAndChangeMutation.Data wrapData(ChangePasswordByEmailConfirmAndChangeMutation.Data data) {
    // Data is both the parsed and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public ChangePasswordByEmailConfirmAndChangeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordByEmailConfirmAndChangeMutation.Data> responseFieldMapper() {
    // A new mapper chain is built on each call; it keeps no state from earlier replies.
    return new ChangePasswordByEmailConfirmAndChangeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ChangePasswordByEmailConfirmAndChangeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordByEmailConfirmAndChangeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a Buffer so that all parsing goes through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordByEmailConfirmAndChangeMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; the response fields here are strings and an enum read as a
    // string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordByEmailConfirmAndChangeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query, and the full query document is sent.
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
    private ChangeSeekerPasswordByEmailInput input;

    Builder() {
    }

    public Builder input(@NotNull ChangeSeekerPasswordByEmailInput input) {
      // Stores the value, even null, without a check; the check is made in build().
      this.input = input;
      return this;
    }

    public ChangePasswordByEmailConfirmAndChangeMutation build() {
      // Fails with "input == null" when input() was never called.
      Utils.checkNotNull(input, "input == null");
      return new ChangePasswordByEmailConfirmAndChangeMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final ChangeSeekerPasswordByEmailInput input;

    /**
     * Transient, so Java serialization skips the map; valueMap() returns a read-only view over it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ChangeSeekerPasswordByEmailInput input) {
      this.input = input;
      // The key must equal $input in the document and variableName in ByEmail's argument map, or
      // confirmAndChange would get no input.
      this.valueMap.put("input", input);
    }

    public ChangeSeekerPasswordByEmailInput input() {
      return input;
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
          // The input type's own marshaller supplies the nested fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument, false, makes users required, and the constructor enforces this with
     * checkNotNull.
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
       * The head of the chain: Users.Mapper owns Seeker.Mapper, then ChangePassword.Mapper,
       * ByEmail.Mapper and ConfirmAndChange.Mapper, each built once per parent.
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
     * Index 0 is __typename and index 1 is seeker in both the marshaller and the Mapper, so
     * reordering the array means updating both.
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
        // Reads __typename first, then descends into seeker through the nested reader.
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
    /**
     * The same two-slot layout as Users, with changePassword at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changePassword", "changePassword", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ChangePassword changePassword;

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

  public static class ChangePassword {
    /**
     * byEmail is required, so a reply without it fails in this class's constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byEmail", "byEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ByEmail byEmail;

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

  public static class ByEmail {
    /**
     * The argument map binds confirmAndChange's input argument to the operation variable named
     * input rather than to a literal.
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

    final String __typename;

    final ConfirmAndChange confirmAndChange;

    public ByEmail(@NotNull String __typename, @NotNull ConfirmAndChange confirmAndChange) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null result from the server throws "confirmAndChange == null" here while the reply is
      // mapped.
      this.confirmAndChange = Utils.checkNotNull(confirmAndChange, "confirmAndChange == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ConfirmAndChange confirmAndChange() {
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

    public static final class Mapper implements ResponseFieldMapper<ByEmail> {
      final ConfirmAndChange.Mapper confirmAndChangeFieldMapper = new ConfirmAndChange.Mapper();

      @Override
      public ByEmail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ConfirmAndChange confirmAndChange = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConfirmAndChange>() {
          @Override
          public ConfirmAndChange read(ResponseReader reader) {
            return confirmAndChangeFieldMapper.map(reader);
          }
        });
        return new ByEmail(__typename, confirmAndChange);
      }
    }
  }

  public static class ConfirmAndChange {
    /**
     * status is declared as an enum but is read and written as its raw string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ChangeSeekerPasswordStatusEnum status;

    public ConfirmAndChange(@NotNull String __typename, @NotNull ChangeSeekerPasswordStatusEnum status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ChangeSeekerPasswordStatusEnum status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes rawValue(), the form that Mapper turns back into the enum.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ConfirmAndChange> {
      @Override
      public ConfirmAndChange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A present string is converted by safeValueOf. A missing one becomes null, and the
        // constructor then throws "status == null", so a reply with status null never yields a
        // ConfirmAndChange.
        final ChangeSeekerPasswordStatusEnum status = statusStr != null ? ChangeSeekerPasswordStatusEnum.safeValueOf(statusStr) : null;
        return new ConfirmAndChange(__typename, status);
      }
    }
  }
}
