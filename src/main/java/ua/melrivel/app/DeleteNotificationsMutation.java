/*
 * Sends a GraphQL mutation that takes one required DeleteNotificationsInput and reads back the
 * deleteSeekerNotifications result, whose only selected field is __typename. A caller builds the
 * operation through the constructor or the Builder, and both store the input in Variables;
 * OperationRequestBodyComposer then serializes the query document together with those variables. A
 * response is parsed by SimpleOperationResponseParser, which uses responseFieldMapper, so
 * Data.Mapper reads the top-level object and hands the nested one to
 * DeleteSeekerNotifications.Mapper. The marshaller methods take the reverse path, writing the same
 * fields in the same order the mappers read them.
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

import ua.melrivel.app.type.DeleteNotificationsInput;

/**
 * Deletes notifications.
 */
public final class DeleteNotificationsMutation implements Mutation<DeleteNotificationsMutation.Data, DeleteNotificationsMutation.Data, DeleteNotificationsMutation.Variables> {
  /**
   * Constant identifier exposed through operationId() for the request composer; nothing in this
   * class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "4ab356a5b27f17f799dde4149e758d2888245236067faac6f70ad50e4fb37222";

  /**
   * Minified once at class load, so every instance shares the same compact query text; the
   * selection asks only for __typename, so the response carries no other data about the result
   * object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteNotifications($input: DeleteNotificationsInput!) {\n"
        + "  deleteSeekerNotifications(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() matches the operation name declared inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteNotifications";
    }
  };

  /**
   * Final and set only in the constructor, so an instance keeps the input it was built with for
   * every request and response it handles.
   */
  private final DeleteNotificationsMutation.Variables variables;

  /**
   * Checks for null before Variables is created, so Variables built here never holds a null input.
   */
  public DeleteNotificationsMutation(@NotNull DeleteNotificationsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteNotificationsMutation.Variables(input);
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
   * Data is both the raw and the wrapped type of this Mutation, so the value is passed through
   * unchanged.
   */
  @Override
  public DeleteNotificationsMutation.Data wrapData(DeleteNotificationsMutation.Data data) {
    return data;
  }

  @Override
  public DeleteNotificationsMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that mapper creates its own nested
   * DeleteSeekerNotifications.Mapper as a field.
   */
  @Override
  public ResponseFieldMapper<DeleteNotificationsMutation.Data> responseFieldMapper() {
    return new DeleteNotificationsMutation.Data.Mapper();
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
  public Response<DeleteNotificationsMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteNotificationsMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteNotificationsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteNotificationsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text goes into the body; only the three-argument overload lets the caller change these
   * flags.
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
   * The input setter accepts null; the null check happens only in build(), and the constructor
   * repeats it. Example: builder().build() without calling input() fails the check with the
   * message input == null.
   */
  public static final class Builder {
    private DeleteNotificationsInput input;

    Builder() {
    }

    public Builder input(@NotNull DeleteNotificationsInput input) {
      this.input = input;
      return this;
    }

    public DeleteNotificationsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteNotificationsMutation(input);
    }
  }

  /**
   * Keeps the single input both as a typed field and in an insertion-ordered map; valueMap()
   * exposes the map and marshaller() writes the field, so both views refer to the same object.
   */
  public static final class Variables extends Operation.Variables {
    private final DeleteNotificationsInput input;

    /**
     * transient keeps the map out of Java serialization; it is filled only in the constructor and
     * handed out as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeleteNotificationsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DeleteNotificationsInput input() {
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
          // Written under the key input, matching $input in QUERY_DOCUMENT; the object's contents
          // come from the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's input argument is bound to the operation variable
     * named input; the true flag marks the field optional, which is why Data takes no null check
     * here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSeekerNotifications", "deleteSeekerNotifications", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSeekerNotifications deleteSeekerNotifications;

    public Data(DeleteSeekerNotifications deleteSeekerNotifications) {
      this.deleteSeekerNotifications = deleteSeekerNotifications;
    }

    public DeleteSeekerNotifications deleteSeekerNotifications() {
      return this.deleteSeekerNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Because the field is optional, a null result is written as null instead of asking a
          // missing object for its marshaller.
          writer.writeObject($responseFields[0], deleteSeekerNotifications != null ? deleteSeekerNotifications.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteSeekerNotifications.Mapper deleteSeekerNotificationsFieldMapper = new DeleteSeekerNotifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the DeleteSeekerNotifications.Mapper held in a field; the
        // result may be null, and Data stores it as is.
        final DeleteSeekerNotifications deleteSeekerNotifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeekerNotifications>() {
          @Override
          public DeleteSeekerNotifications read(ResponseReader reader) {
            return deleteSeekerNotificationsFieldMapper.map(reader);
          }
        });
        return new Data(deleteSeekerNotifications);
      }
    }
  }

  public static class DeleteSeekerNotifications {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public DeleteSeekerNotifications(@NotNull String __typename) {
      // __typename is declared non-optional in $responseFields, so a response without it fails
      // this check when Mapper.map builds the object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSeekerNotifications> {
      @Override
      public DeleteSeekerNotifications map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new DeleteSeekerNotifications(__typename);
      }
    }
  }
}
