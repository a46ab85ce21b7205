/*
 * Builds and runs a GraphQL mutation through the Apollo runtime that unpublishes a seeker's
 * professional resume, then parses the reply into immutable value objects. A caller makes an
 * instance from an UnpublishProfResumeInput, either directly or through Builder. Variables stores
 * that input and marshals it under the key "input". The composeRequestBody overloads pass this
 * operation to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to walk Data.Mapper, then
 * UnpublishSeekerProfResume.Mapper, then ProfResume.Mapper. Data, UnpublishSeekerProfResume and
 * ProfResume each compute toString and hashCode lazily and cache them in transient volatile
 * fields.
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
import ua.melrivel.app.type.UnpublishProfResumeInput;

public final class UnpublishResumeMutation implements Mutation<UnpublishResumeMutation.Data, UnpublishResumeMutation.Data, UnpublishResumeMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns; the request composer reads it through this
   * operation, so it must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "02ae33ffead89dd67cfbc8a66454988cb569e46de93f1aa016bf4ed634f00a57";

  /**
   * Minified once, at class load. The selection asks for __typename at each level and for
   * profResume.id. These must match the $responseFields arrays and mappers below, so a change to
   * the text needs matching changes there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation unpublishResume($input: UnpublishProfResumeInput!) {\n"
        + "  unpublishSeekerProfResume(input: $input) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance returned by name(); its value matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "unpublishResume";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final UnpublishResumeMutation.Variables variables;

  /**
   * The null check runs before wrapping, so an instance never holds a null input; Builder.build
   * also calls this constructor.
   */
  public UnpublishResumeMutation(@NotNull UnpublishProfResumeInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnpublishResumeMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UnpublishResumeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnpublishResumeMutation.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; each mapper holds its child mapper in a field and
    // reuses it.
    return new UnpublishResumeMutation.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<UnpublishResumeMutation.Data> parse(
    @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // The other three parse overloads reach this one. The ByteString overloads first wrap their
    // bytes in a Buffer, and the single-argument overloads supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UnpublishResumeMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is a BufferedSource, so writing the bytes into one lets this overload reuse
    // the source-based path.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UnpublishResumeMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<UnpublishResumeMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The positional flags are autoPersistQueries=false and withQueryDocument=true, matching the
    // parameter order of the three-argument overload below.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as above, but custom scalars go through the default adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags, for example whether to send the query text alongside the
    // operation id.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public UnpublishResumeMutation.Data wrapData(UnpublishResumeMutation.Data data) {
    // Data is both the parsed type and the exposed type, so no wrapping is needed.
    return data;
  }

  /**
   * Holds the single operation variable and exposes it both as a map and as a marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; it holds one entry, and valueMap() only hands out a
     * read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UnpublishProfResumeInput input;

    Variables(@NotNull UnpublishProfResumeInput input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields.
      this.valueMap.put("input", input);
    }

    @NotNull
    public UnpublishProfResumeInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Nests the input object's own marshaller under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class UnpublishSeekerProfResume {
    /**
     * Index 0 (__typename) is required and index 1 (profResume) is optional, as the fourth
     * argument shows. Mapper and marshaller read these by index, so the order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final ProfResume profResume;

    /**
     * The three memo fields are volatile so that other threads see cached values. Concurrent first
     * calls may each compute the value, but because every field they read is final, the results
     * agree.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UnpublishSeekerProfResume(@NotNull String __typename, ProfResume profResume) {
      // Only __typename is checked; profResume may legitimately be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ProfResume profResume() {
      return this.profResume;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null when profResume is absent, consistent with its optional descriptor.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnpublishSeekerProfResume{"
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
      if (o instanceof UnpublishSeekerProfResume) {
        UnpublishSeekerProfResume that = (UnpublishSeekerProfResume) o;
        // profResume is compared null-tolerantly: two null values are equal, and one null against
        // one object is not.
        return this.__typename.equals(that.__typename)
         && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag lets a computed hash of 0 stay cached. With a null profResume, h =
      // ((1000003 ^ typenameHash) * 1000003) ^ 0, and int overflow wraps silently.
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

    @NotNull
    public Builder toBuilder() {
      // Copies both current values, so a mutator can change one field and keep the other.
      return new Builder().__typename(__typename)
          .profResume(profResume);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<UnpublishSeekerProfResume> {
      /**
       * Created once per mapper and reused for every nested profResume read.
       */
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public UnpublishSeekerProfResume map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject calls the ObjectReader only when the field holds an object; for a null value
        // it returns null without calling it.
        final @Nullable ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(@NotNull ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        // The constructor throws if the response had no __typename.
        return new UnpublishSeekerProfResume(__typename, profResume);
      }
    }

    public static final class Builder {
      /**
       * Starts null; build() rejects a still-null __typename, while profResume may stay null.
       */
      private @NotNull String __typename;

      private ProfResume profResume;

      Builder() {
      }

      @NotNull
      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder profResume(ProfResume profResume) {
        this.profResume = profResume;
        return this;
      }

      public Builder profResume(@NotNull Mutator<ProfResume.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a copy of the current profResume, or an empty builder when none is set.
        // ProfResume's build() then throws if __typename or id is still missing.
        ProfResume.Builder builder1 = this.profResume != null ? this.profResume.toBuilder() : ProfResume.builder();
        mutator.accept(builder1);
        this.profResume = builder1.build();
        return this;
      }

      @NotNull
      public UnpublishSeekerProfResume build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UnpublishSeekerProfResume(__typename, profResume);
      }
    }
  }

  public static class ProfResume {
    /**
     * Both fields are required. id is declared as the custom scalar CustomType.ID, so it is read
     * and written through the scalar adapters rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProfResume(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are non-null once constructed, which lets equals and hashCode dereference them
      // without checks.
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
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast works because $responseFields[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first use and reused afterwards; both fields are final, so the cached text
        // cannot go stale.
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

    @Override
    public int hashCode() {
      // Same scheme as UnpublishSeekerProfResume, with no null branch: h = ((1000003 ^
      // typenameHash) * 1000003) ^ idHash.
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
      return new Builder().__typename(__typename)
          .id(id);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The adapter registered for CustomType.ID must produce a String; any other type fails
        // this cast with ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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
        // Both values must be set before build; a builder made by builder() with nothing set fails
        // here.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new ProfResume(__typename, id);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single required field whose argument map binds "input" as a Variable named "input"; the
     * runtime resolves it from Variables.valueMap().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unpublishSeekerProfResume", "unpublishSeekerProfResume", new UnmodifiableMapBuilder<String, Object>(1) 
        .put("input", new UnmodifiableMapBuilder<String, Object>(2) 
          .put("kind", "Variable") 
          .put("variableName", "input") 
        .build()) 
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull UnpublishSeekerProfResume unpublishSeekerProfResume;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull UnpublishSeekerProfResume unpublishSeekerProfResume) {
      // The root payload is mandatory, so a null here throws.
      this.unpublishSeekerProfResume = Utils.checkNotNull(unpublishSeekerProfResume, "unpublishSeekerProfResume == null");
    }

    @NotNull
    public UnpublishSeekerProfResume unpublishSeekerProfResume() {
      return this.unpublishSeekerProfResume;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // The payload is never null here, so its marshaller is written directly without a null
          // check.
          writer.writeObject($responseFields[0], unpublishSeekerProfResume.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unpublishSeekerProfResume=" + unpublishSeekerProfResume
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
        return this.unpublishSeekerProfResume.equals(that.unpublishSeekerProfResume);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: h = 1000003 ^ payloadHash, where the payload's own cached hash feeds in.
        h ^= unpublishSeekerProfResume.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      return new Builder().unpublishSeekerProfResume(unpublishSeekerProfResume);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UnpublishSeekerProfResume.Mapper unpublishSeekerProfResumeFieldMapper = new UnpublishSeekerProfResume.Mapper();

      @Override
      public Data map(@NotNull ResponseReader reader) {
        // Marked @Nullable, but if the server returns null for this field, the Data constructor
        // below rejects it and mapping throws.
        final @Nullable UnpublishSeekerProfResume unpublishSeekerProfResume = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnpublishSeekerProfResume>() {
          @Override
          public UnpublishSeekerProfResume read(@NotNull ResponseReader reader) {
            return unpublishSeekerProfResumeFieldMapper.map(reader);
          }
        });
        return new Data(unpublishSeekerProfResume);
      }
    }

    public static final class Builder {
      private @NotNull UnpublishSeekerProfResume unpublishSeekerProfResume;

      Builder() {
      }

      @NotNull
      public Builder unpublishSeekerProfResume(@NotNull UnpublishSeekerProfResume unpublishSeekerProfResume) {
        this.unpublishSeekerProfResume = unpublishSeekerProfResume;
        return this;
      }

      public Builder unpublishSeekerProfResume(@NotNull Mutator<UnpublishSeekerProfResume.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current payload or an empty builder; the nested build()
        // requires __typename.
        UnpublishSeekerProfResume.Builder builder1 = this.unpublishSeekerProfResume != null ? this.unpublishSeekerProfResume.toBuilder() : UnpublishSeekerProfResume.builder();
        mutator.accept(builder1);
        this.unpublishSeekerProfResume = builder1.build();
        return this;
      }

      @NotNull
      public Data build() {
        // Fails when neither setter has been called.
        Utils.checkNotNull(unpublishSeekerProfResume, "unpublishSeekerProfResume == null");
        return new Data(unpublishSeekerProfResume);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts null; only build() enforces that it was set.
     */
    private @NotNull UnpublishProfResumeInput input;

    Builder() {
    }

    @NotNull
    public Builder input(@NotNull UnpublishProfResumeInput input) {
      this.input = input;
      return this;
    }

    @NotNull
    public UnpublishResumeMutation build() {
      // Checked here and again in the constructor, so the same message appears whichever path is
      // used.
      Utils.checkNotNull(input, "input == null");
      return new UnpublishResumeMutation(input);
    }
  }
}
