/*
 * Builds and parses one GraphQL mutation, publishSeekerProfResume, which takes a single
 * PublishProfResumeInput and reads back the published resume's typename and id. A caller creates
 * the operation through the constructor or the Builder, both of which wrap the input in Variables,
 * whose marshaller writes it under the name "input" to match $input in QUERY_DOCUMENT. On the
 * response side, every parse overload hands the payload to SimpleOperationResponseParser, which
 * uses responseFieldMapper: Data.Mapper reads publishSeekerProfResume,
 * PublishSeekerProfResume.Mapper reads __typename and profResume, and ProfResume.Mapper reads
 * __typename and id. The three result classes are immutable, reject null for required fields, and
 * cache toString and hashCode after first use.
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

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.PublishProfResumeInput;

public final class PublishResumeMutation implements Mutation<PublishResumeMutation.Data, PublishResumeMutation.Data, PublishResumeMutation.Variables> {
  public static final String OPERATION_ID = "c08b483eb72e5321e655c2ba07246459c9676dab8ba16db645b068385c5fcf52";

  /**
   * Minified once, when the class loads, so the same compact text is reused for every request; the
   * selection set here must agree with the RESPONSE_FIELDS arrays below, since the mappers read
   * exactly those field names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation publishResume($input: PublishProfResumeInput!) {\n"
        + "  publishSeekerProfResume(input: $input) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here is the same one declared in the query text, "publishResume".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "publishResume";
    }
  };

  private final PublishResumeMutation.Variables variables;

  /**
   * Null input is rejected here, so Variables and its marshaller can call input.marshaller()
   * without checking for null again.
   */
  public PublishResumeMutation(PublishProfResumeInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishResumeMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishResumeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PublishResumeMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call; it holds only child mapper instances and no per-response
    // state, so this costs little and shares nothing between parses.
    return new PublishResumeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PublishResumeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here: byte strings are first copied into an okio Buffer, and
    // calls without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PublishResumeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writing the ByteString into a Buffer turns it into a BufferedSource, so both input forms
    // share the one parsing path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PublishResumeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PublishResumeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are fixed at false and true, so this overload turns automatic persisted queries
    // off and always includes the full query document in the body.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with the default scalar adapters filled in.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload where the caller chooses both flags; the other two always pass false and
    // true.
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

  @Override
  public Data wrapData(PublishResumeMutation.Data data) {
    // Data serves as both the parsed and the wrapped type, so the argument is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and excluded from serialization; it only ever holds the single "input"
     * entry added by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PublishProfResumeInput input;

    Variables(PublishProfResumeInput input) {
      this.input = input;
      // The key "input" must equal the variable name $input in QUERY_DOCUMENT and the variableName
      // in Data.RESPONSE_FIELDS, or the server would see an unbound variable.
      this.valueMap.put("input", input);
    }

    public PublishProfResumeInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed from
      // outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object, delegating its field-by-field encoding to the
          // input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable named "input"
     * (kind Variable), mirroring publishSeekerProfResume(input: $input); the false flag marks the
     * field as non-optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("publishSeekerProfResume", "publishSeekerProfResume", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final PublishSeekerProfResume publishSeekerProfResume;

    /**
     * The cache fields are transient, so they are not serialized, and volatile, so other threads
     * see them; two threads racing here may both build the string, but from final fields they get
     * equal results.
     */
    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    /**
     * A separate flag is kept because 0 is a valid hash value and cannot by itself mean "not yet
     * computed".
     */
    private transient volatile boolean memoizedHashCodeSet;

    public Data(PublishSeekerProfResume publishSeekerProfResume) {
      // A missing root field is rejected at construction, so a mapped Data always carries a result
      // object.
      this.publishSeekerProfResume = Utils.checkNotNull(publishSeekerProfResume, "publishSeekerProfResume == null");
    }

    public PublishSeekerProfResume publishSeekerProfResume() {
      return this.publishSeekerProfResume;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The single root field is written through the child's marshaller, using the same
          // ResponseField the mapper reads with.
          writer.writeObject(RESPONSE_FIELDS[0], publishSeekerProfResume.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Data{"
          + "publishSeekerProfResume=" + publishSeekerProfResume
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.publishSeekerProfResume.equals(that.publishSeekerProfResume);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeSet) {
        // With one field the hash is (1 * 1000003) ^ childHash, so for a child hash of 0 it is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= publishSeekerProfResume.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeSet = true;
      }
      return memoizedHashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .publishSeekerProfResume(publishSeekerProfResume);
    }

    public static Builder builder() {
      return new Builder();
    }


    public static final class Builder {
      private PublishSeekerProfResume publishSeekerProfResume;

      Builder() {
      }

      public Builder publishSeekerProfResume(PublishSeekerProfResume publishSeekerProfResume) {
        this.publishSeekerProfResume = publishSeekerProfResume;
        return this;
      }

      public Builder publishSeekerProfResume(Mutator<PublishSeekerProfResume.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the child already set by starting from its toBuilder copy, or begins from an empty
        // builder when none is set; the child's build() then checks its own required fields.
        PublishSeekerProfResume.Builder builder = this.publishSeekerProfResume != null ? this.publishSeekerProfResume.toBuilder() : PublishSeekerProfResume.builder();
        mutator.accept(builder);
        this.publishSeekerProfResume = builder.build();
        return this;
      }

      public PublishResumeMutation.Data build() {
        // Building without a child fails here, matching the null check in the constructor.
        Utils.checkNotNull(publishSeekerProfResume, "publishSeekerProfResume == null");
        return new PublishResumeMutation.Data(publishSeekerProfResume);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PublishSeekerProfResume.Mapper publishSeekerProfResumeFieldMapper = new PublishSeekerProfResume.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader scoped to this field to the child mapper; the
        // constructor below then throws if the field came back null.
        final PublishSeekerProfResume publishSeekerProfResume = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PublishSeekerProfResume>() {
          @Override
          public PublishSeekerProfResume read(ResponseReader reader) {
            return publishSeekerProfResumeFieldMapper.map(reader);
          }
        });
        return new Data(publishSeekerProfResume);
      }
    }
  }

  public static class PublishSeekerProfResume {
    /**
     * __typename is marked required (false) and profResume optional (true); the marshaller and
     * Mapper address these entries by index 0 and 1, so the order must not change.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeSet;

    public PublishSeekerProfResume(String __typename, ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // profResume is allowed to be null with no check, so every use below (marshaller, equals,
      // hashCode) tests it for null first.
      this.profResume = profResume;
    }

    public String __typename() {
      return this.__typename;
    }

    public ProfResume profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // An absent profResume is written as null rather than skipped, so a round trip keeps the
          // field present.
          writer.writeObject(RESPONSE_FIELDS[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "PublishSeekerProfResume{"
          + "__typename=" + __typename + ", "
          + "profResume=" + profResume
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishSeekerProfResume) {
        PublishSeekerProfResume that = (PublishSeekerProfResume) o;
        // Two instances are equal when both typenames match and profResume is either null on both
        // sides or equal on both.
        return this.__typename.equals(that.__typename)
         && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeSet) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null profResume contributes 0, so for typename hash t the result is ((1 * 1000003) ^
        // t) * 1000003 ^ 0.
        h ^= (profResume == null) ? 0 : profResume.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeSet = true;
      }
      return memoizedHashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .profResume(profResume);
    }

    public static Builder builder() {
      return new Builder();
    }


    public static final class Builder {
      private String __typename;

      private ProfResume profResume;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder profResume(ProfResume profResume) {
        this.profResume = profResume;
        return this;
      }

      public Builder profResume(Mutator<ProfResume.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same edit-or-create pattern as in Data.Builder: an existing ProfResume is copied through
        // toBuilder, otherwise a fresh builder is used.
        ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : ProfResume.builder();
        mutator.accept(builder);
        this.profResume = builder.build();
        return this;
      }

      public PublishSeekerProfResume build() {
        // Only __typename is enforced; profResume may be left unset and stays null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublishSeekerProfResume(__typename, profResume);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PublishSeekerProfResume> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public PublishSeekerProfResume map(ResponseReader reader) {
        // The typename is read first and then the nested object, both by the indexes fixed in
        // RESPONSE_FIELDS.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final ProfResume profResume = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new PublishSeekerProfResume(__typename, profResume);
      }
    }
  }

  public static class ProfResume {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeSet;

    public ProfResume(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required here, so a ProfResume from the mapper or the builder always has a
      // typename and an id.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The cast is needed because the array holds plain ResponseField values while
          // writeCustom takes a CustomTypeField; the entry at index 1 is the one made by
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "ProfResume{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfResume) {
        ProfResume that = (ProfResume) o;
        // Equality compares both fields directly, since neither can be null after construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeSet) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With typename hash t and id hash i the result is ((1 * 1000003) ^ t) * 1000003 ^ i.
        h ^= id.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeSet = true;
      }
      return memoizedHashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public ProfResume build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Unlike PublishSeekerProfResume.Builder, both fields must be set before build() succeeds.
        Utils.checkNotNull(id, "id == null");
        return new ProfResume(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @SuppressWarnings("unchecked")
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // readCustomType is generic, hence the unchecked suppression above; the value produced by
        // the adapter for CustomType.ID is taken as a String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        return new ProfResume(__typename, id);
      }
    }
  }

  /**
   * Alternative to the public constructor; input may be set in any order and is checked for null
   * only when build() is called.
   */
  public static final class Builder {
    private PublishProfResumeInput input;

    Builder() {
    }

    public Builder input(PublishProfResumeInput input) {
      this.input = input;
      return this;
    }

    public PublishResumeMutation build() {
      // Checked here as well as in the constructor, so a missing input fails at build() with the
      // same message.
      Utils.checkNotNull(input, "input == null");
      return new PublishResumeMutation(input);
    }
  }
}
