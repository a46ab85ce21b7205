/*
 * Packages one GraphQL mutation for the Apollo client: it submits a required
 * ProfResumeExperiencesDeleteInput and reads back the type name and id of the returned resume.
 * Callers create it through the constructor or Builder, and composeRequestBody writes the variable
 * through Variables.marshaller. parse hands the reply's data object to Data.Mapper, which calls
 * DeleteSeekerProfResumeExperiences.Mapper, which calls ProfResume.Mapper, following the nesting
 * of the query. Within each response class the mapper and marshaller index the same
 * $responseFields array, so reordering entries breaks both at once.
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
import ua.melrivel.app.type.ProfResumeExperiencesDeleteInput;

/**
 * Deletes work-experience entries from a resume.
 */
public final class DeleteResumeExperienceMutation implements Mutation<DeleteResumeExperienceMutation.Data, DeleteResumeExperienceMutation.Data, DeleteResumeExperienceMutation.Variables> {
  /**
   * Belongs to QUERY_DOCUMENT; changing the document text without changing this value leaves them
   * mismatched.
   */
  public static final String OPERATION_ID = "c0283d10ac34d9dab8c747a12bb2b4a643ff5f21bd6bd135dd84bc78cf5afc68";

  /**
   * Minified at class load; the selected fields must line up with the $responseFields arrays,
   * since only listed keys are read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteResumeExperience($input: ProfResumeExperiencesDeleteInput!) {\n"
        + "  deleteSeekerProfResumeExperiences(input: $input) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteResumeExperience";
    }
  };

  /**
   * Assigned once in the constructor, so the instance always sends one fixed input.
   */
  private final DeleteResumeExperienceMutation.Variables variables;

  /**
   * Null is rejected right away since the document marks the variable non-null (!).
   */
  public DeleteResumeExperienceMutation(@NotNull ProfResumeExperiencesDeleteInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteResumeExperienceMutation.Variables(input);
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
   * Data is both the raw and the returned type, so no conversion takes place.
   */
  @Override
  public DeleteResumeExperienceMutation.Data wrapData(DeleteResumeExperienceMutation.Data data) {
    return data;
  }

  @Override
  public DeleteResumeExperienceMutation.Variables variables() {
    return variables;
  }

  /**
   * Fresh mapper per call; nothing in the mapper chain holds state between parses.
   */
  @Override
  public ResponseFieldMapper<DeleteResumeExperienceMutation.Data> responseFieldMapper() {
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
   * The library parser reads the JSON reply and runs responseFieldMapper() on its data object.
   */
  @Override
  public Response<DeleteResumeExperienceMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeExperienceMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and parses through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteResumeExperienceMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT to convert the custom id scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteResumeExperienceMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default request: no persisted-query hash (false), full document text included (true); the
    // three-argument overload lets callers choose both.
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
   * input() accepts null silently; build() performs the check, so an unset input fails only when
   * building.
   */
  public static final class Builder {
    private ProfResumeExperiencesDeleteInput input;

    Builder() {
    }

    public Builder input(@NotNull ProfResumeExperiencesDeleteInput input) {
      this.input = input;
      return this;
    }

    public DeleteResumeExperienceMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteResumeExperienceMutation(input);
    }
  }

  /**
   * One variable, key "input", matching $input in the document; valueMap serves name lookups and
   * marshaller writes it into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeExperiencesDeleteInput input;

    /**
     * Transient and insertion-ordered; callers only ever get an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ProfResumeExperiencesDeleteInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ProfResumeExperiencesDeleteInput input() {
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
          // Uses the input type's own marshaller; input cannot be null when this object was made
          // by the outer constructor.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Argument "input" is marked kind Variable, so its value comes from the operation's variables
     * instead of a literal; optional is false, making the root field required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSeekerProfResumeExperiences", "deleteSeekerProfResumeExperiences", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSeekerProfResumeExperiences deleteSeekerProfResumeExperiences;

    public Data(@NotNull DeleteSeekerProfResumeExperiences deleteSeekerProfResumeExperiences) {
      // A null root field stops mapping here with an exception rather than yielding an empty Data.
      this.deleteSeekerProfResumeExperiences = Utils.checkNotNull(deleteSeekerProfResumeExperiences, "deleteSeekerProfResumeExperiences == null");
    }

    public @NotNull DeleteSeekerProfResumeExperiences deleteSeekerProfResumeExperiences() {
      return this.deleteSeekerProfResumeExperiences;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Re-serializes the payload under position 0 of $responseFields, mirroring how it was
          // read.
          writer.writeObject($responseFields[0], deleteSeekerProfResumeExperiences.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteSeekerProfResumeExperiences.Mapper deleteSeekerProfResumeExperiencesFieldMapper = new DeleteSeekerProfResumeExperiences.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The child mapper receives a reader focused on the nested object.
        final DeleteSeekerProfResumeExperiences deleteSeekerProfResumeExperiences = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeekerProfResumeExperiences>() {
          @Override
          public DeleteSeekerProfResumeExperiences read(ResponseReader reader) {
            return deleteSeekerProfResumeExperiencesFieldMapper.map(reader);
          }
        });
        return new Data(deleteSeekerProfResumeExperiences);
      }
    }
  }

  public static class DeleteSeekerProfResumeExperiences {
    /**
     * profResume is optional, so a payload may carry a type name without a resume.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    public DeleteSeekerProfResumeExperiences(@NotNull String __typename, @Nullable ProfResume profResume) {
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
          // Writes JSON null for a missing profResume instead of calling its marshaller.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSeekerProfResumeExperiences> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public DeleteSeekerProfResumeExperiences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Yields null for an absent or null profResume, which the constructor permits.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new DeleteSeekerProfResumeExperiences(__typename, profResume);
      }
    }
  }

  public static class ProfResume {
    /**
     * id is the custom scalar CustomType.ID, converted through the scalar type adapters passed to
     * parse or composeRequestBody; it is required, while the enclosing profResume is not.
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
          // writeCustom requires a CustomTypeField, and position 1 was built with forCustomType,
          // so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter gives the String kept in id; a missing id fails the constructor's null
        // check.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }
  }
}
