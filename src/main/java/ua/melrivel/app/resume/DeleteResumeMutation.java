/*
 * Builds the GraphQL mutation that deletes one resume by its id and turns the server's reply into
 * typed objects. A caller creates the operation from a resume id, either directly or through
 * Builder. The id is held in Variables, whose value map and marshaller put it into the request
 * body that composeRequestBody assembles around QUERY_DOCUMENT. On the way back, parse hands the
 * JSON to SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads the
 * deleteSeekerProfResume object, and DeleteSeekerProfResume.Mapper reads its __typename and
 * isSuccess. The marshallers walk the same $responseFields arrays to write the typed objects back
 * out in the shape the mappers read.
 */
package ua.melrivel.app.resume;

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

import ua.melrivel.app.type.CustomType;

/**
 * Deletes a resume of the signed-in seeker.
 */
public final class DeleteResumeMutation implements Mutation<DeleteResumeMutation.Data, DeleteResumeMutation.Data, DeleteResumeMutation.Variables> {
  /**
   * Returned as is by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "5ca647f7a522cf363622c908df76cb13f42f2f3182cd8ae008a2931cf6a75108";

  /**
   * Minified once at class load. The selection of __typename and isSuccess has to match
   * DeleteSeekerProfResume.$responseFields, because the mappers read only the fields listed there;
   * a field that is selected here but not listed never reaches the typed result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteResume($resumeId: ID!) {\n"
        + "  deleteSeekerProfResume(input: {resumeId: $resumeId}) {\n"
        + "    __typename\n"
        + "    isSuccess\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name() returns the operation name exactly as it is declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteResume";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same resumeId.
   */
  private final DeleteResumeMutation.Variables variables;

  /**
   * A null id fails here with a NullPointerException, before Variables is created or any request
   * can be composed.
   */
  public DeleteResumeMutation(@NotNull String resumeId) {
    Utils.checkNotNull(resumeId, "resumeId == null");
    variables = new DeleteResumeMutation.Variables(resumeId);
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
  public DeleteResumeMutation.Data wrapData(DeleteResumeMutation.Data data) {
    return data;
  }

  @Override
  public DeleteResumeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteResumeMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeleteResumeMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteResumeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The setter accepts null without complaint. Only build() checks the value, and it throws
   * NullPointerException when resumeId was never set or was set to null.
   */
  public static final class Builder {
    private String resumeId;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public DeleteResumeMutation build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new DeleteResumeMutation(resumeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String resumeId;

    /**
     * A LinkedHashMap keeps entries in insertion order. Because the field is transient, Java
     * serialization of a Variables object leaves the map out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String resumeId) {
      this.resumeId = resumeId;
      // The key "resumeId" is the variableName that the Variable argument in Data.$responseFields
      // points to.
      this.valueMap.put("resumeId", resumeId);
    }

    public String resumeId() {
      return resumeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map: callers can read the variables but cannot add or
      // change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the scalar adapters passed to
          // composeRequestBody decide how the string appears in the JSON variables.
          writer.writeCustom("resumeId", CustomType.ID, resumeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors input: {resumeId: $resumeId}. The Variable kind marks resumeId as a
     * reference to the operation variable of that name, not as a literal value. The false flag
     * makes the field non-optional, which matches the null check in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSeekerProfResume", "deleteSeekerProfResume", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("resumeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "resumeId")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSeekerProfResume deleteSeekerProfResume;

    public Data(@NotNull DeleteSeekerProfResume deleteSeekerProfResume) {
      // A null payload from the reader fails here with NullPointerException, because the field is
      // required.
      this.deleteSeekerProfResume = Utils.checkNotNull(deleteSeekerProfResume, "deleteSeekerProfResume == null");
    }

    public @NotNull DeleteSeekerProfResume deleteSeekerProfResume() {
      return this.deleteSeekerProfResume;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], deleteSeekerProfResume.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object every time map runs.
       */
      final DeleteSeekerProfResume.Mapper deleteSeekerProfResumeFieldMapper = new DeleteSeekerProfResume.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves the reader into the deleteSeekerProfResume object before calling read,
        // so the nested mapper sees __typename and isSuccess as top-level fields.
        final DeleteSeekerProfResume deleteSeekerProfResume = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeekerProfResume>() {
          @Override
          public DeleteSeekerProfResume read(ResponseReader reader) {
            return deleteSeekerProfResumeFieldMapper.map(reader);
          }
        });
        return new Data(deleteSeekerProfResume);
      }
    }
  }

  public static class DeleteSeekerProfResume {
    /**
     * Index 0 is __typename and index 1 is isSuccess. The marshaller and the mapper both address
     * the fields by these positions, so reordering the array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, matching the non-optional isSuccess entry, so the field has no null state.
     */
    final boolean isSuccess;

    public DeleteSeekerProfResume(@NotNull String __typename, boolean isSuccess) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccess = isSuccess;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isSuccess() {
      return this.isSuccess;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccess);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSeekerProfResume> {
      @Override
      public DeleteSeekerProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed value that is unboxed into the primitive argument, so a null
        // isSuccess in the reply throws NullPointerException at this point.
        final boolean isSuccess = reader.readBoolean($responseFields[1]);
        return new DeleteSeekerProfResume(__typename, isSuccess);
      }
    }
  }
}
