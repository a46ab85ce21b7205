/*
 * Sends a GraphQL mutation with no variables that selects users.deleteProfile.status and turns the
 * response into a three-level object tree: Data holds Users, which holds DeleteProfile with its
 * status enum. Variables are the shared empty instance, so the Builder has nothing to set and
 * nothing is bound from the caller. SimpleOperationResponseParser drives Data.Mapper, which calls
 * Users.Mapper, which calls DeleteProfile.Mapper, and each level's constructor rejects a missing
 * non-optional field. The marshaller methods write the same tree back out, field by field, in the
 * order the mappers read it.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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

import ua.melrivel.app.type.DeleteProfileStatus;

/**
 * Starts deleting the account; the status tells whether a confirmation is needed.
 */
public final class DeleteProfileMutation implements Mutation<DeleteProfileMutation.Data, DeleteProfileMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "84fef425478f99bc3071d199fd54f667e2b426d7ce83f612825c1e4859ca78a9";

  /**
   * The query takes no arguments, so one text serves every instance; users and deleteProfile each
   * select __typename alongside their payload.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteProfile {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    deleteProfile {\n"
        + "      __typename\n"
        + "      status\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteProfile";
    }
  };

  /**
   * Operation.EMPTY_VARIABLES is a shared instance, so every DeleteProfileMutation serializes the
   * same empty variable set.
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
  public DeleteProfileMutation.Data wrapData(DeleteProfileMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, which in turn creates fresh Users and DeleteProfile
   * mappers through its fields.
   */
  @Override
  public ResponseFieldMapper<DeleteProfileMutation.Data> responseFieldMapper() {
    return new DeleteProfileMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: a ByteString is first copied into an okio Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteProfileMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteProfileMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteProfileMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteProfileMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text goes into the body; only the three-argument overload lets the caller choose.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * Has no setters because the operation has no variables; build() just calls the implicit
   * no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public DeleteProfileMutation build() {
      return new DeleteProfileMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * users is declared non-optional by the false flag, matching the null check in the Data
     * constructor.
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
          // The constructor guarantees users is non-null, so unlike an optional field no null
          // branch is needed before calling its marshaller.
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the reader yields null for users, the Data constructor's null check fails, so map
        // throws instead of returning a partial Data.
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
     * Users.Mapper reads index 0 then index 1 and marshaller() writes them in the same order;
     * reordering this array without updating both places would pair values with the wrong fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("deleteProfile", "deleteProfile", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final DeleteProfile deleteProfile;

    public Users(@NotNull String __typename, @NotNull DeleteProfile deleteProfile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deleteProfile = Utils.checkNotNull(deleteProfile, "deleteProfile == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull DeleteProfile deleteProfile() {
      return this.deleteProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], deleteProfile.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final DeleteProfile.Mapper deleteProfileFieldMapper = new DeleteProfile.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object is read only after __typename, following the array order, and is
        // handed to the DeleteProfile.Mapper kept in a field.
        final DeleteProfile deleteProfile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DeleteProfile>() {
          @Override
          public DeleteProfile read(ResponseReader reader) {
            return deleteProfileFieldMapper.map(reader);
          }
        });
        return new Users(__typename, deleteProfile);
      }
    }
  }

  public static class DeleteProfile {
    /**
     * status is declared as an enum field but travels as a string: the mapper reads it with
     * readString and the marshaller writes it with writeString.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final DeleteProfileStatus status;

    public DeleteProfile(@NotNull String __typename, @NotNull DeleteProfileStatus status) {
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
          // Writes the enum back in its raw string form through rawValue().
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteProfile> {
      @Override
      public DeleteProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A null string stays null and then fails the constructor's null check; a non-null string
        // is converted by DeleteProfileStatus.safeValueOf before construction.
        final DeleteProfileStatus status = statusStr != null ? DeleteProfileStatus.safeValueOf(statusStr) : null;
        return new DeleteProfile(__typename, status);
      }
    }
  }
}
