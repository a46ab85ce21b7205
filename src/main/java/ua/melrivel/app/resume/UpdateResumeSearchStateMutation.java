/*
 * Defines the client side of one GraphQL mutation that changes a professional resume's search
 * state and returns the resume's id. A caller builds the mutation from a single required input
 * object, which Variables holds and writes out under the variable name "input" when the request
 * body is composed. The response is parsed through Data.Mapper, which hands off to
 * UpdateSeekerProfResumeSearchState.Mapper and then to ProfResume.Mapper, each reading the fields
 * listed in its own $responseFields array. The nested result classes are immutable values with
 * cached toString and hashCode, and each has a Builder whose build() checks the non-null fields.
 */
package ua.melrivel.app.resume;

import static java.util.Collections.emptyList;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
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
import ua.melrivel.app.type.ProfResumeUpdateSearchStateInput;

public final class UpdateResumeSearchStateMutation implements Mutation<UpdateResumeSearchStateMutation.Data, UpdateResumeSearchStateMutation.Data, UpdateResumeSearchStateMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is paired with QUERY_DOCUMENT and must change
   * whenever that document's text changes.
   */
  public static final String OPERATION_ID = "451bd34f7a6558bc3d9a53e4e04c32a7e20eb78ae79398a90e9e638c687aff67";

  /**
   * Minified once, at class load, so every request reuses the same compact text; the selection set
   * here must match the fields that the $responseFields arrays below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateResumeSearchState($input: ProfResumeUpdateSearchStateInput!) {\n"
      + "  updateSeekerProfResumeSearchState(input: $input) {\n"
      + "    __typename\n"
      + "    profResume {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared instance whose name() matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateResumeSearchState";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final UpdateResumeSearchStateMutation.Variables variables;

  /**
   * The null check runs here as well as in Builder.build(), so calling this constructor directly
   * also rejects a missing input.
   */
  public UpdateResumeSearchStateMutation(@NotNull ProfResumeUpdateSearchStateInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateResumeSearchStateMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateResumeSearchStateMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is returned on each call; each one holds its own nested field mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateResumeSearchStateMutation.Data> responseFieldMapper() {
    return new UpdateResumeSearchStateMutation.Data.Mapper();
  }

  /**
   * Offers an alternative to the constructor: set input(), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload ends here, where the library parser reads the JSON and uses
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<UpdateResumeSearchStateMutation.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateResumeSearchStateMutation.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Without an adapter argument, ScalarTypeAdapters.DEFAULT is used for custom scalars such as the
   * ID field.
   */
  @Override
  public Response<UpdateResumeSearchStateMutation.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateResumeSearchStateMutation.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full document text and does not ask for query persistence (false, true); the
   * no-argument overload does the same with the default adapters.
   */
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Lets the caller choose persistence and whether the document text is included, for example
   * (true, false) to send without the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {

    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is used for both generic result types of Mutation, so the parsed data is returned
   * unchanged.
   */
  @Override
  public UpdateResumeSearchStateMutation.Data wrapData(
      @NotNull final UpdateResumeSearchStateMutation.Data data) {
    return data;
  }

  /**
   * Holds the operation's variables. The map and the typed field carry the same single input
   * object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so the map is left out of Java serialization. A LinkedHashMap keeps
     * insertion order, which here is just the one "input" key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProfResumeUpdateSearchStateInput input;

    Variables(@NotNull ProfResumeUpdateSearchStateInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public ProfResumeUpdateSearchStateInput input() {
      return this.input;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables. Changes made inside the
     * input object itself still show through.
     */
    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull final InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input", matching $input in QUERY_DOCUMENT. The
          // input's own marshaller writes its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Updates prof resume search state
   */
  public static class UpdateSeekerProfResumeSearchState {
    /**
     * Order matters, because the marshaller and Mapper reach these by index: 0 is __typename (not
     * optional), 1 is profResume (optional, so it may be null).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),

        ResponseField.forObject("profResume", "profResume", null, true, emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Prof resume.
     */
    @Nullable
    final ProfResume profResume;

    /**
     * Caches for toString and hashCode. They are volatile so that a value computed on one thread
     * is seen by others; if two threads compute at once, they store the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateSeekerProfResumeSearchState(@NotNull String __typename,
        @Nullable ProfResume profResume) {
      // __typename is required and rejected when null; profResume may be null, which the server
      // schema allows.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Prof resume.
     */
    @Nullable
    public ProfResume profResume() {
      return this.profResume;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null profResume is written as a null object, not skipped, so the written response
          // keeps the field.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused after that; this works because both fields are final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateSeekerProfResumeSearchState{"
          + "__typename=" + __typename + ", "
          + "profResume=" + profResume
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateSeekerProfResumeSearchState) {
        UpdateSeekerProfResumeSearchState that = (UpdateSeekerProfResumeSearchState) o;
        // Compares __typename with equals, which is fine because it is never null; profResume
        // needs the explicit null branch, so two null resumes count as equal.
        return this.__typename.equals(that.__typename)
         && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
      }
      return false;
    }

    /**
     * Combines the fields by multiplying by 1000003 and then applying XOR. Example: h starts at 1,
     * becomes 1000003, is XORed with __typename.hashCode(), is multiplied by 1000003 again with
     * int overflow wrapping, then is XORed with profResume's hash or with 0 when it is null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profResume == null) ? 0 : profResume.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a new Builder, so a changed copy can be built without touching this
     * instance.
     */
    @NotNull
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .profResume(this.profResume);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    /**
     * The nested ProfResume mapper is created once per Mapper and reused for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeSearchState> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public UpdateSeekerProfResumeSearchState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback runs only when the profResume field holds an object; for JSON null,
        // readObject returns null without calling it.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeSearchState(__typename, profResume);
      }
    }

    /**
     * Fields stay unchecked until build(), so the setters can be called in any order.
     */
    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private ProfResume profResume;

      Builder() {
      }

      @NotNull
      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Prof resume.
       */
      @NotNull
      public Builder profResume(@Nullable ProfResume profResume) {
        this.profResume = profResume;
        return this;
      }

      /**
       * Prof resume.
       */
      @NotNull
      public Builder profResume(@NotNull Mutator<ProfResume.Builder> mutator) {
        // Starts from a copy of the current profResume, or from an empty builder when there is
        // none, then lets the mutator change it. The rebuild fails if the result is still missing
        // __typename or id.
        Utils.checkNotNull(mutator, "mutator == null");
        ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : ProfResume.builder();
        mutator.accept(builder);
        this.profResume = builder.build();
        return this;
      }

      /**
       * Checks __typename, the only required field; profResume may stay unset.
       */
      @NotNull
      public UpdateSeekerProfResumeSearchState build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateSeekerProfResumeSearchState(__typename, profResume);
      }
    }
  }

  /**
   * Holds the profResume selection, a type name and an id, both required.
   */
  public static class ProfResume {
    /**
     * Entry 1 is a custom-scalar field of CustomType.ID; the marshaller and Mapper cast it to
     * CustomTypeField, so it must keep that type and position.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),

        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a response that lacks either one cannot produce a ProfResume.
     */
    public ProfResume(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id goes through the custom-type writer, not writeString, so any adapter registered
          // for CustomType.ID is applied.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfResume{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfResume) {
        ProfResume that = (ProfResume) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme as the other result classes, with no null branch
     * because neither field can be null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the id through the scalar adapters and keeps it as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }

    /**
     * The setters accept nulls; build() is the only point where both required fields are checked.
     */
    public static final class Builder {
      @NotNull
      private String __typename;

      @NotNull
      private String id;

      Builder() {
      }

      @NotNull
      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @NotNull
      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      @NotNull
      public ProfResume build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new ProfResume(__typename, id);
      }
    }
  }

  /**
   * The root of the parsed result, with exactly one required field.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map ties the field's "input" argument to the operation variable named "input",
     * so the variable's value is sent as that argument. The field is not optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateSeekerProfResumeSearchState", "updateSeekerProfResumeSearchState", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, emptyList())
    };

    /**
     * Updates prof resume search state
     */
    @NotNull
    final UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState;

    /**
     * Caches built on first use, as in the nested classes.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null result, so a response whose updateSeekerProfResumeSearchState is null fails
     * when Data is mapped.
     */
    public Data(@NotNull UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState) {
      this.updateSeekerProfResumeSearchState = Utils.checkNotNull(updateSeekerProfResumeSearchState, "updateSeekerProfResumeSearchState == null");
    }

    /**
     * Updates prof resume search state
     */
    @NotNull
    public UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState() {
      return this.updateSeekerProfResumeSearchState;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateSeekerProfResumeSearchState.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateSeekerProfResumeSearchState=" + updateSeekerProfResumeSearchState
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.updateSeekerProfResumeSearchState.equals(that.updateSeekerProfResumeSearchState);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Only one field feeds the hash: h is 1, is multiplied by 1000003, then is XORed with the
      // nested object's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateSeekerProfResumeSearchState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      return new Builder()
          .updateSeekerProfResumeSearchState(this.updateSeekerProfResumeSearchState);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Top of the mapping chain: the operation's responseFieldMapper() returns an instance of this
     * class, and it delegates to the nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSeekerProfResumeSearchState.Mapper updateSeekerProfResumeSearchStateFieldMapper = new UpdateSeekerProfResumeSearchState.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root field and passes its object to the nested mapper; if the field is
        // null, the callback is skipped and the Data constructor then rejects the null.
        final UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSeekerProfResumeSearchState>() {
          @Override
          public UpdateSeekerProfResumeSearchState read(ResponseReader reader) {
            return updateSeekerProfResumeSearchStateFieldMapper.map(reader);
          }
        });
        return new Data(updateSeekerProfResumeSearchState);
      }
    }

    /**
     * Uses the same builder pattern as the nested classes, with the null check put off until
     * build().
     */
    public static final class Builder {
      @NotNull
      private UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState;

      Builder() {
      }

      /**
       * Updates prof resume search state
       */
      @NotNull
      public Builder updateSeekerProfResumeSearchState(
          @NotNull UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState) {
        this.updateSeekerProfResumeSearchState = updateSeekerProfResumeSearchState;
        return this;
      }

      /**
       * Updates prof resume search state
       */
      @NotNull
      public Builder updateSeekerProfResumeSearchState(
          @NotNull Mutator<UpdateSeekerProfResumeSearchState.Builder> mutator) {
        // Either edits a copy of the current value or starts from an empty builder. The nested
        // build() still needs __typename to be set.
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateSeekerProfResumeSearchState.Builder builder = this.updateSeekerProfResumeSearchState != null ? this.updateSeekerProfResumeSearchState.toBuilder() : UpdateSeekerProfResumeSearchState.builder();
        mutator.accept(builder);
        this.updateSeekerProfResumeSearchState = builder.build();
        return this;
      }

      /**
       * Fails when no result has been set by either overload.
       */
      @NotNull
      public Data build() {
        Utils.checkNotNull(updateSeekerProfResumeSearchState, "updateSeekerProfResumeSearchState == null");
        return new Data(updateSeekerProfResumeSearchState);
      }
    }
  }

  /**
   * Builder for the mutation itself; input is its only setting.
   */
  public static final class Builder {
    private ProfResumeUpdateSearchStateInput input;

    Builder() {
    }

    /**
     * No check happens at this point; a null input is caught only by build().
     */
    public Builder input(@NotNull ProfResumeUpdateSearchStateInput input) {
      this.input = input;
      return this;
    }

    /**
     * Rejects a missing input, and the constructor then checks it again.
     */
    public UpdateResumeSearchStateMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateResumeSearchStateMutation(input);
    }
  }
}
