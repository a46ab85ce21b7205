/*
 * Builds the GraphQL mutation that sends a required notifications input to viewSeekerNotifications
 * and reads back only the result's __typename. An instance comes from the constructor or the
 * Builder, and both reject a null input before it is wrapped in Variables under the key "input".
 * Request bodies are produced by passing the operation to OperationRequestBodyComposer. Every
 * parse overload ends in SimpleOperationResponseParser, whose mapper chain runs from Data.Mapper
 * into ViewSeekerNotifications.Mapper. Each response class reads and writes through one
 * $responseFields array, which keeps both directions aligned.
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

import ua.melrivel.app.type.ViewNotificationsInput;

/**
 * Marks notifications as viewed.
 */
public final class ViewNotificationsMutation implements Mutation<ViewNotificationsMutation.Data, ViewNotificationsMutation.Data, ViewNotificationsMutation.Variables> {
  /**
   * Returned unchanged by operationId(), where the request composer picks it up together with
   * queryDocument().
   */
  public static final String OPERATION_ID = "7ab52ce9261af54b9763f80fdbbf698bc1dc8925b544c15efab7f8f3cc3cc45c";

  /**
   * Minified once when the class loads. $input here must match the "input" key in Variables and
   * the "variableName" entry in Data.$responseFields, or the argument loses its binding.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation viewNotifications($input: ViewNotificationsInput!) {\n"
        + "  viewSeekerNotifications(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(), carrying the same operation name that appears in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "viewNotifications";
    }
  };

  /**
   * Assigned once in the constructor and returned directly by variables(), so every body built
   * from this instance uses the same input.
   */
  private final ViewNotificationsMutation.Variables variables;

  /**
   * Checking before Variables is built guarantees Variables never holds null, which the marshaller
   * relies on when it calls input.marshaller().
   */
  public ViewNotificationsMutation(@NotNull ViewNotificationsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ViewNotificationsMutation.Variables(input);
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
   * The raw and wrapped data types are the same, so nothing is converted.
   */
  @Override
  public ViewNotificationsMutation.Data wrapData(ViewNotificationsMutation.Data data) {
    return data;
  }

  @Override
  public ViewNotificationsMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call yields a fresh mapper, which in turn reads the nested result with its own
   * ViewSeekerNotifications.Mapper.
   */
  @Override
  public ResponseFieldMapper<ViewNotificationsMutation.Data> responseFieldMapper() {
    return new ViewNotificationsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Final stop for the other parse overloads; the parser reads the JSON and builds Data via
   * responseFieldMapper().
   */
  @Override
  public Response<ViewNotificationsMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ViewNotificationsMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes go into an okio Buffer so that the BufferedSource overload performs the parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ViewNotificationsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ViewNotificationsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fixed values mean autoPersistQueries false and withQueryDocument true, by the parameter
   * order of the three-argument overload.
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
   * Hands the caller's flags to the composer as given, unlike the two overloads above with their
   * fixed values.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable builder where the last input set wins. build() throws through Utils.checkNotNull when
   * input is still null.
   */
  public static final class Builder {
    private ViewNotificationsInput input;

    Builder() {
    }

    public Builder input(@NotNull ViewNotificationsInput input) {
      this.input = input;
      return this;
    }

    public ViewNotificationsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ViewNotificationsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final ViewNotificationsInput input;

    /**
     * Filled once in the constructor in insertion order and exposed only as an unmodifiable view,
     * so the variables stay fixed after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ViewNotificationsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ViewNotificationsInput input() {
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
          // Writes the input object under "input" and lets the input type's marshaller write its
          // inner fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. The root field is nullable (true in $responseFields), so
   * viewSeekerNotifications may be null and is stored without a check.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 binds the field's input argument to the variable named input; the marshaller and
     * Mapper both address it by that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewSeekerNotifications", "viewSeekerNotifications", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ViewSeekerNotifications viewSeekerNotifications;

    public Data(ViewSeekerNotifications viewSeekerNotifications) {
      this.viewSeekerNotifications = viewSeekerNotifications;
    }

    public ViewSeekerNotifications viewSeekerNotifications() {
      return this.viewSeekerNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result becomes a null object in the output instead of a call to marshaller() on
          // null.
          writer.writeObject($responseFields[0], viewSeekerNotifications != null ? viewSeekerNotifications.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Mapper and reused for the nested object on every map call.
       */
      final ViewSeekerNotifications.Mapper viewSeekerNotificationsFieldMapper = new ViewSeekerNotifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ViewSeekerNotifications viewSeekerNotifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ViewSeekerNotifications>() {
          @Override
          public ViewSeekerNotifications read(ResponseReader reader) {
            return viewSeekerNotificationsFieldMapper.map(reader);
          }
        });
        return new Data(viewSeekerNotifications);
      }
    }
  }

  /**
   * Result payload holding only __typename, which the constructor requires, so a response lacking
   * it fails during mapping.
   */
  public static class ViewSeekerNotifications {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public ViewSeekerNotifications(@NotNull String __typename) {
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

    public static final class Mapper implements ResponseFieldMapper<ViewSeekerNotifications> {
      @Override
      public ViewSeekerNotifications map(ResponseReader reader) {
        // Uses the same field entry as the marshaller, so reading and writing agree on name and
        // position.
        final String __typename = reader.readString($responseFields[0]);
        return new ViewSeekerNotifications(__typename);
      }
    }
  }
}
