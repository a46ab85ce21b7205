/*
 * Packages one GraphQL mutation for the Apollo client: it sends a required
 * ProfResumeDeleteAdditionalInfoInput and reads back the type name and id of the resume the server
 * returns. Instances come from the constructor or Builder, and composeRequestBody serializes the
 * variable through Variables.marshaller. parse turns the JSON reply into typed objects by running
 * Data.Mapper, then DeleteSeekerProfResumeAdditionalInfo.Mapper, then ProfResume.Mapper, in the
 * nesting order of the selection set. Each response class shares one $responseFields array between
 * its mapper and marshaller, so field positions must stay in sync.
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
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeDeleteAdditionalInfoInput;

/**
 * Deletes additional-information blocks from a resume.
 */
public final class DeleteResumeAdditionalMutation implements Mutation<DeleteResumeAdditionalMutation.Data, DeleteResumeAdditionalMutation.Data, DeleteResumeAdditionalMutation.Variables> {
  /**
   * Paired with QUERY_DOCUMENT; edit both together or the id no longer describes the document
   * sent.
   */
  public static final String OPERATION_ID = "b0b15d4d48e9857a2e65a6c7f6dedab57c4da522ee9a3b2761291479aca2fa31";

  /**
   * Minified once at class load; each selected field here must have a matching entry in a
   * $responseFields array, or the mappers will not read it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteResumeAdditional($input: ProfResumeDeleteAdditionalInfoInput!) {\n"
        + "  deleteSeekerProfResumeAdditionalInfo(input: $input) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must equal the operation name written in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteResumeAdditional";
    }
  };

  /**
   * Fixed at construction; every request from this instance carries the same input.
   */
  private final DeleteResumeAdditionalMutation.Variables variables;

  /**
   * Rejects null immediately because the variable is declared non-null (!) in the document.
   */
  public DeleteResumeAdditionalMutation(@NotNull ProfResumeDeleteAdditionalInfoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteResumeAdditionalMutation.Variables(input);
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
   * Identity, since Data is both the parsed type and the type handed to callers.
   */
  @Override
  public DeleteResumeAdditionalMutation.Data wrapData(DeleteResumeAdditionalMutation.Data data) {
    return data;
  }

  @Override
  public DeleteResumeAdditionalMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper chain; the mappers keep no per-parse state, so sharing or
   * recreating them is equivalent.
   */
  @Override
  public ResponseFieldMapper<DeleteResumeAdditionalMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to the library parser, which feeds the reply's data object to responseFieldMapper().
   */
  @Override
  public Response<DeleteResumeAdditionalMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeAdditionalMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeAdditionalMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for the custom id scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteResumeAdditionalMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no persisted-query hash (false) and the full document text (true); the
    // three-argument overload exposes both flags.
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
   * input() does not check for null; build() does, so a forgotten input surfaces only at build
   * time.
   */
  public static final class Builder {
    private ProfResumeDeleteAdditionalInfoInput input;

    Builder() {
    }

    public Builder input(@NotNull ProfResumeDeleteAdditionalInfoInput input) {
      this.input = input;
      return this;
    }

    public DeleteResumeAdditionalMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteResumeAdditionalMutation(input);
    }
  }

  /**
   * Carries the single variable under the key "input", which must match $input in the document;
   * valueMap serves lookups and marshaller writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeDeleteAdditionalInfoInput input;

    /**
     * Transient and insertion-ordered; only an unmodifiable view leaves this class.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ProfResumeDeleteAdditionalInfoInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ProfResumeDeleteAdditionalInfoInput input() {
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
          // Delegates to the input type's own marshaller; input is non-null whenever the outer
          // constructor created this object.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * kind Variable with variableName "input" tells the library to resolve this argument from the
     * operation's variables; optional is false, so the root field must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSeekerProfResumeAdditionalInfo", "deleteSeekerProfResumeAdditionalInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSeekerProfResumeAdditionalInfo deleteSeekerProfResumeAdditionalInfo;

    public Data(@NotNull DeleteSeekerProfResumeAdditionalInfo deleteSeekerProfResumeAdditionalInfo) {
      // Throws while mapping if the root field came back null, so callers never see a Data without
      // its payload.
      this.deleteSeekerProfResumeAdditionalInfo = Utils.checkNotNull(deleteSeekerProfResumeAdditionalInfo, "deleteSeekerProfResumeAdditionalInfo == null");
    }

    public @NotNull DeleteSeekerProfResumeAdditionalInfo deleteSeekerProfResumeAdditionalInfo() {
      return this.deleteSeekerProfResumeAdditionalInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the payload back under position 0 of $responseFields, in the shape it was read.
          writer.writeObject($responseFields[0], deleteSeekerProfResumeAdditionalInfo.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteSeekerProfResumeAdditionalInfo.Mapper deleteSeekerProfResumeAdditionalInfoFieldMapper = new DeleteSeekerProfResumeAdditionalInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the child mapper a reader scoped to the nested object.
        final DeleteSeekerProfResumeAdditionalInfo deleteSeekerProfResumeAdditionalInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeekerProfResumeAdditionalInfo>() {
          @Override
          public DeleteSeekerProfResumeAdditionalInfo read(ResponseReader reader) {
            return deleteSeekerProfResumeAdditionalInfoFieldMapper.map(reader);
          }
        });
        return new Data(deleteSeekerProfResumeAdditionalInfo);
      }
    }
  }

  public static class DeleteSeekerProfResumeAdditionalInfo {
    /**
     * The second field is optional: the payload may hold a type name but no resume.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    public DeleteSeekerProfResumeAdditionalInfo(@NotNull String __typename, @Nullable ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null profResume becomes JSON null rather than a call on a null marshaller.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSeekerProfResumeAdditionalInfo> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public DeleteSeekerProfResumeAdditionalInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Returns null for an absent or null profResume, which the constructor allows.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new DeleteSeekerProfResumeAdditionalInfo(__typename, profResume);
      }
    }
  }

  public static class ProfResume {
    /**
     * id uses the custom scalar CustomType.ID, so its conversion depends on the scalar type
     * adapters supplied to parse or composeRequestBody; it is required, unlike the enclosing
     * profResume.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public ProfResume(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because position 1 was created with forCustomType, and writeCustom
          // needs a CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter yields the String stored in id; a null here trips the constructor's null
        // check.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }
  }
}
