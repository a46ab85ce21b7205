/*
 * Builds the acquaintWithNotifications mutation, which takes no variables and asks only for the
 * __typename of the acquaintWithSeekerNotifications object, then reads the reply back. An Apollo
 * client takes the query document, operation id and empty variables from this object. It composes
 * the request body through OperationRequestBodyComposer and parses the reply through
 * SimpleOperationResponseParser, which uses the mapper from responseFieldMapper(). Data.Mapper
 * reads the single top-level object with AcquaintWithSeekerNotifications.Mapper, and the
 * marshallers write the same fields back. Each class's marshaller and Mapper share its
 * $responseFields array by fixed index.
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

/**
 * Marks every notification of the seeker as seen in the list.
 */
public final class AcquaintWithNotificationsMutation implements Mutation<AcquaintWithNotificationsMutation.Data, AcquaintWithNotificationsMutation.Data, Operation.Variables> {
  /**
   * Identifier returned by operationId(); the composer receives it along with the document through
   * this object.
   */
  public static final String OPERATION_ID = "27271a929e698cfd6f3b22b456f69fcd8b9e371e9bd42ec4ce725d92bccecfd1";

  /**
   * Minified once when the class loads. The field names in this text must match the ResponseField
   * arrays below, because the mappers read the reply by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation acquaintWithNotifications {\n"
        + "  acquaintWithSeekerNotifications {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "acquaintWithNotifications";
    }
  };

  /**
   * No variables: every instance uses Operation.EMPTY_VARIABLES, which is why the Builder has no
   * setters.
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
  public AcquaintWithNotificationsMutation.Data wrapData(AcquaintWithNotificationsMutation.Data data) {
    // Data is both the parsed and the wrapped type, so wrapping returns the same object unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AcquaintWithNotificationsMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only its child mapper and keeps no parsed state
    // between replies.
    return new AcquaintWithNotificationsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AcquaintWithNotificationsMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AcquaintWithNotificationsMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer, so both ByteString overloads end in the BufferedSource
    // parser above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AcquaintWithNotificationsMutation.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; the response here holds
    // only an object and a string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AcquaintWithNotificationsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true, so the full document goes
    // into the body, matching the no-argument overload.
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
    Builder() {
    }

    public AcquaintWithNotificationsMutation build() {
      return new AcquaintWithNotificationsMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument, true, marks the field optional, so Data accepts a null object. Index 0
     * is read by Mapper and written by the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("acquaintWithSeekerNotifications", "acquaintWithSeekerNotifications", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final AcquaintWithSeekerNotifications acquaintWithSeekerNotifications;

    public Data(AcquaintWithSeekerNotifications acquaintWithSeekerNotifications) {
      // No null check here, unlike the nested type, because the field is optional.
      this.acquaintWithSeekerNotifications = acquaintWithSeekerNotifications;
    }

    public AcquaintWithSeekerNotifications acquaintWithSeekerNotifications() {
      return this.acquaintWithSeekerNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the object is absent, instead of calling marshaller() on a null
          // reference.
          writer.writeObject($responseFields[0], acquaintWithSeekerNotifications != null ? acquaintWithSeekerNotifications.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused by the read callback for each reply this mapper
       * handles.
       */
      final AcquaintWithSeekerNotifications.Mapper acquaintWithSeekerNotificationsFieldMapper = new AcquaintWithSeekerNotifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AcquaintWithSeekerNotifications acquaintWithSeekerNotifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AcquaintWithSeekerNotifications>() {
          @Override
          public AcquaintWithSeekerNotifications read(ResponseReader reader) {
            return acquaintWithSeekerNotificationsFieldMapper.map(reader);
          }
        });
        return new Data(acquaintWithSeekerNotifications);
      }
    }
  }

  public static class AcquaintWithSeekerNotifications {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AcquaintWithSeekerNotifications(@NotNull String __typename) {
      // Required: if the reply has no __typename, Mapper.map passes null here and checkNotNull
      // throws.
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

    public static final class Mapper implements ResponseFieldMapper<AcquaintWithSeekerNotifications> {
      @Override
      public AcquaintWithSeekerNotifications map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AcquaintWithSeekerNotifications(__typename);
      }
    }
  }
}
