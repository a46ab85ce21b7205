/*
 * Builds the GraphQL request that confirms account deletion with a single token string, and turns
 * the reply into typed objects. The token is stored in Variables by the constructor or the
 * Builder, then written as a plain string when the request body is composed. A reply is parsed by
 * passing this operation to SimpleOperationResponseParser, whose Data.Mapper reads users, then
 * confirmProfileDeletion, then its status, with each nested mapper reading fields by
 * $responseFields index. The marshallers write the same chain back out in the same order, with
 * status turned into its raw string.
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

import ua.melrivel.app.type.DeleteProfileStatus;

/**
 * Confirms deleting the account with the code or link key.
 */
public final class ConfirmDeleteUserMutation implements Mutation<ConfirmDeleteUserMutation.Data, ConfirmDeleteUserMutation.Data, ConfirmDeleteUserMutation.Variables> {
  /**
   * Returned by operationId() and paired with QUERY_DOCUMENT, so the two must change together.
   */
  public static final String OPERATION_ID = "d58e30dc8010916c4343f15497c5dd66017308820ea6a5e68c40c537fad54d3a";

  /**
   * The $token name must match the key written by Variables. The users → confirmProfileDeletion →
   * status nesting must match the field tables and mappers below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation confirmDeleteUser($token: String!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    confirmProfileDeletion(token: $token) {\n"
        + "      __typename\n"
        + "      status\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "confirmDeleteUser";
    }
  };

  private final ConfirmDeleteUserMutation.Variables variables;

  /**
   * A null token is refused before Variables is created, and no other check is made on its
   * content.
   */
  public ConfirmDeleteUserMutation(@NotNull String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new ConfirmDeleteUserMutation.Variables(token);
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
  public ConfirmDeleteUserMutation.Data wrapData(ConfirmDeleteUserMutation.Data data) {
    // Data is used directly as the result type, so nothing is wrapped.
    return data;
  }

  @Override
  public ConfirmDeleteUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConfirmDeleteUserMutation.Data> responseFieldMapper() {
    // Returns a new top-level mapper on each call; the response parser uses it to read the data
    // object.
    return new ConfirmDeleteUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConfirmDeleteUserMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels here once it has a source and a set of adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmDeleteUserMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmDeleteUserMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ConfirmDeleteUserMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted query and includes the document, following the parameter
    // order of the three-argument overload.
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

  /**
   * Collects the one token before build(); token(null) is accepted and only fails at build().
   */
  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public ConfirmDeleteUserMutation build() {
      // Checked both here and in the constructor, so an unset token throws before any construction
      // takes place.
      Utils.checkNotNull(token, "token == null");
      return new ConfirmDeleteUserMutation(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Ordered, transient map that exposes the single token variable under the key the document
     * declares.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the stored map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // token goes out as a plain string, matching its String! type in the document.
          writer.writeString("token", token);
        }
      };
    }
  }

  /**
   * Reply root whose only field, users, must be present and not null.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the marshaller and the Mapper; false marks users as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Users users;

    public Data(@NotNull Users users) {
      // A null users value from the mapper is rejected here instead of surfacing later as a null
      // dereference.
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
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the reused Users mapper; a null result is then rejected
        // by the Data constructor.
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
     * Index 0 is __typename and index 1 is confirmProfileDeletion. The argument map binds token to
     * the token variable, matching confirmProfileDeletion(token: $token).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("confirmProfileDeletion", "confirmProfileDeletion", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ConfirmProfileDeletion confirmProfileDeletion;

    /**
     * Both fields are required; a null in either one makes the constructor throw.
     */
    public Users(@NotNull String __typename, @NotNull ConfirmProfileDeletion confirmProfileDeletion) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmProfileDeletion = Utils.checkNotNull(confirmProfileDeletion, "confirmProfileDeletion == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ConfirmProfileDeletion confirmProfileDeletion() {
      return this.confirmProfileDeletion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename first and then the nested object, matching the order the Mapper
          // reads.
          writer.writeObject($responseFields[1], confirmProfileDeletion.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final ConfirmProfileDeletion.Mapper confirmProfileDeletionFieldMapper = new ConfirmProfileDeletion.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the nested reader to the reused ConfirmProfileDeletion mapper.
        final ConfirmProfileDeletion confirmProfileDeletion = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConfirmProfileDeletion>() {
          @Override
          public ConfirmProfileDeletion read(ResponseReader reader) {
            return confirmProfileDeletionFieldMapper.map(reader);
          }
        });
        return new Users(__typename, confirmProfileDeletion);
      }
    }
  }

  public static class ConfirmProfileDeletion {
    /**
     * status is declared as an enum field but is read and written as a string, then converted to
     * and from DeleteProfileStatus.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final DeleteProfileStatus status;

    /**
     * A null status, including one produced by the Mapper from a null string, is rejected here.
     */
    public ConfirmProfileDeletion(@NotNull String __typename, @NotNull DeleteProfileStatus status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull DeleteProfileStatus status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum as its raw string, the form the Mapper reads back.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ConfirmProfileDeletion> {
      @Override
      public ConfirmProfileDeletion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A null string stays null instead of being converted, and the constructor then rejects
        // it; a non-null string is turned into the enum by DeleteProfileStatus.safeValueOf.
        final DeleteProfileStatus status = statusStr != null ? DeleteProfileStatus.safeValueOf(statusStr) : null;
        return new ConfirmProfileDeletion(__typename, status);
      }
    }
  }
}
