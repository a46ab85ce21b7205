/*
 * Defines a GraphQL mutation that asks the server to delete education entries from a seeker's
 * resume and reads back the resume's id and its remaining educations. A caller builds the
 * operation from one non-null input, either directly or through Builder. Variables wraps that
 * input and marshals it under the key "input", and composeRequestBody packs the minified document
 * and those variables into a request body. Responses are parsed by SimpleOperationResponseParser
 * through Data.Mapper, which descends Data, DeleteSeekerProfResumeEducations, ProfResume,
 * Education and Fragments. Each level reads its fields by position from its own static
 * $responseFields table. Every response type is immutable, caches its toString and hashCode, and
 * has a Builder for making changed copies.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.fragment.EducationResumeFragment;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeDeleteEducationsInput;

public final class DeleteResumeEducationMutation implements Mutation<DeleteResumeEducationMutation.Data, DeleteResumeEducationMutation.Data, DeleteResumeEducationMutation.Variables> {
  /**
   * Returned as is by operationId(). It is a constant, so editing QUERY_DOCUMENT does not change
   * it; the two must be updated together.
   */
  public static final String OPERATION_ID = "117701ac5be33d89e6be7bc6246b95dcf00ebb215a21257e45c10530b0618925";

  /**
   * Minified once, when the class loads. The fields selected here (__typename at each level, id,
   * educations and the fragment's fields) must match the $responseFields tables and the fragment
   * mapper below, because the mappers read the response by those field definitions.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteResumeEducation($input: ProfResumeDeleteEducationsInput!) {\n"
        + "  deleteSeekerProfResumeEducations(input: $input) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "      educations {\n"
        + "        __typename\n"
        + "        ...EducationResumeFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment EducationResumeFragment on ResumeEducation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  institutionTitle\n"
        + "  level\n"
        + "  location\n"
        + "  speciality\n"
        + "  yearOfGraduation\n"
        + "}"
  );

  /**
   * Shared singleton whose name() returns the operation name exactly as it is written in the
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteResumeEducation";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so every call to variables() returns the
   * same object.
   */
  private final DeleteResumeEducationMutation.Variables variables;

  /**
   * Fails right away on a null input, so a built operation always carries a value to marshal.
   */
  public DeleteResumeEducationMutation(@Nonnull ProfResumeDeleteEducationsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteResumeEducationMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteResumeEducationMutation.Variables variables() {
    return variables;
  }

  @Override
  @Nonnull
  public ResponseFieldMapper<DeleteResumeEducationMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper creates its own nested mappers for the levels
    // below and reuses them across map calls.
    return new DeleteResumeEducationMutation.Data.Mapper();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @Nonnull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @Nonnull
  public Response<Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here. The ByteString overloads wrap the bytes in
    // an okio Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @Nonnull
  public Response<Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a readable okio source so that the BufferedSource overload can parse
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @Nonnull
  public Response<Data> parse(@Nonnull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @Nonnull
  public Response<Data> parse(@Nonnull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @Nonnull
  public ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
    // sent. The no-argument overload below uses the same pair.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @Nonnull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @Nonnull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller set both flags; the other two fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @Nonnull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the parsed type and the wrapped type, so returning it unchanged meets
    // the interface contract.
    return data;
  }

  /**
   * Holds the single input twice: as a typed field for input() and as the one entry of an
   * insertion-ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it and only the input field is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final ProfResumeDeleteEducationsInput input;

    Variables(@Nonnull ProfResumeDeleteEducationsInput input) {
      this.input = input;
      // The key "input" must match $input in the document and the name written by the marshaller
      // below. If one of them is renamed without the others, the value is sent under a name the
      // server does not bind.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public ProfResumeDeleteEducationsInput input() {
      return input;
    }

    @Override
    @Nonnull
    public Map<String, Object> valueMap() {
      // Returns a read-only view on every call, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @Nonnull
    public InputFieldMarshaller marshaller() {
      // Runs when the request body is composed. It writes the input as a nested object through the
      // input's own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@Nonnull InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map sends a variable reference named "input", so the field takes $input instead
     * of a literal. The false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSeekerProfResumeEducations", "deleteSeekerProfResumeEducations", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                 .put("kind", "Variable")
                 .put("variableName", "input")
                 .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations;

    /**
     * Lazily filled cache. Because it is volatile, a value written by one thread is visible to
     * others. Concurrent first calls may each build the same string; no extra harm follows.
     */
    private volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. The zero default is never returned before then.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null to match the non-optional field definition. The Mapper relies on this to fail
     * when the payload is missing.
     */
    public Data(@Nonnull DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations) {
      this.deleteSeekerProfResumeEducations = Utils.checkNotNull(deleteSeekerProfResumeEducations, "deleteSeekerProfResumeEducations == null");
    }

    @Nonnull
    public DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations() {
      return this.deleteSeekerProfResumeEducations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses index 0 of the table. The nested payload writes its own fields through its
          // marshaller.
          writer.writeObject($responseFields[0], deleteSeekerProfResumeEducations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text on the first call and reuses it afterwards. This is possible because the
      // only field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteSeekerProfResumeEducations=" + deleteSeekerProfResumeEducations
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
        // Only the payload is compared; there is no other state.
        return this.deleteSeekerProfResumeEducations.equals(that.deleteSeekerProfResumeEducations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then multiplies by 1000003 and XORs in the field hash. For example, a field
      // hash of 5 gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= deleteSeekerProfResumeEducations.hashCode();
        // The value is stored before the flag is set. A thread that sees the flag as true
        // therefore also sees the stored hash, because both fields are volatile.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Nonnull
    public Builder toBuilder() {
      // Seeds a new builder with the current payload. Building from it gives a new Data and leaves
      // this one unchanged, since its field is final.
      return new Builder()
        .deleteSeekerProfResumeEducations(deleteSeekerProfResumeEducations);
    }

    @Nonnull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final DeleteSeekerProfResumeEducations.Mapper deleteSeekerProfResumeEducationsFieldMapper = new DeleteSeekerProfResumeEducations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested object into the callback. The callback
        // forwards that reader to the payload mapper.
        final DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeekerProfResumeEducations>() {
          @Override
          public DeleteSeekerProfResumeEducations read(ResponseReader reader) {
            return deleteSeekerProfResumeEducationsFieldMapper.map(reader);
          }
        });
        // The constructor's null check throws if the payload could not be read.
        return new Data(deleteSeekerProfResumeEducations);
      }
    }

    public static final class Builder {
      private DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations;

      Builder() {
      }

      @Nonnull
      public Builder deleteSeekerProfResumeEducations(@Nonnull DeleteSeekerProfResumeEducations deleteSeekerProfResumeEducations) {
        // Performs no null check here; a missing value is reported only by build().
        this.deleteSeekerProfResumeEducations = deleteSeekerProfResumeEducations;
        return this;
      }

      @Nonnull
      public Builder deleteSeekerProfResumeEducations(@Nonnull Mutator<DeleteSeekerProfResumeEducations.Builder> builderMutator) {
        // The mutator starts from a builder seeded with the current payload, or from an empty one
        // if none is set. The built result then replaces the field, so the mutator must leave
        // __typename set or build() throws.
        Utils.checkNotNull(builderMutator, "mutator == null");
        DeleteSeekerProfResumeEducations.Builder builder = this.deleteSeekerProfResumeEducations != null ? this.deleteSeekerProfResumeEducations.toBuilder() : DeleteSeekerProfResumeEducations.builder();
        builderMutator.accept(builder);
        this.deleteSeekerProfResumeEducations = builder.build();
        return this;
      }

      @Nonnull
      public Data build() {
        // Fails here rather than in the constructor, so the error names the missing payload.
        Utils.checkNotNull(deleteSeekerProfResumeEducations, "deleteSeekerProfResumeEducations == null");
        return new Data(deleteSeekerProfResumeEducations);
      }
    }
  }

  /**
   * Payload of the mutation. Its profResume field is marked optional in the table below, so it may
   * be null.
   */
  public static class DeleteSeekerProfResumeEducations {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final ProfResume profResume;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteSeekerProfResumeEducations(@Nonnull String __typename,
        @Nullable ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ProfResume profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes null straight to the writer when there is no resume, so the field is written as
          // null instead of being skipped.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteSeekerProfResumeEducations{"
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
      if (o instanceof DeleteSeekerProfResumeEducations) {
        DeleteSeekerProfResumeEducations that = (DeleteSeekerProfResumeEducations) o;
        // Compares __typename directly because it is never null. profResume uses a null-safe check
        // because it may be absent on either side.
        return this.__typename.equals(that.__typename)
         && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null resume contributes 0. For example, the __typename step followed by h *= 1000003
        // and h ^= 0 leaves h unchanged after the multiply.
        h ^= (profResume == null) ? 0 : profResume.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Nonnull
    public Builder toBuilder() {
      // Copies both fields, including a null profResume, so build() gives back an equal object.
      return new Builder()
        .__typename(__typename)
        .profResume(profResume);
    }

    @Nonnull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSeekerProfResumeEducations> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public DeleteSeekerProfResumeEducations map(ResponseReader reader) {
        // Fields are read in table order: the string at index 0, then the optional object at index
        // 1.
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        // profResume may be null here. Only a missing __typename makes the constructor throw.
        return new DeleteSeekerProfResumeEducations(__typename, profResume);
      }
    }

    public static final class Builder {
      private String __typename;

      private ProfResume profResume;

      Builder() {
      }

      @Nonnull
      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @Nonnull
      public Builder profResume(@Nullable ProfResume profResume) {
        this.profResume = profResume;
        return this;
      }

      @Nonnull
      public Builder profResume(@Nonnull Mutator<ProfResume.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Seeds from the current resume if one is set; otherwise the mutator starts from an empty
        // builder and must set all three required fields.
        ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : ProfResume.builder();
        builderMutator.accept(builder);
        this.profResume = builder.build();
        return this;
      }

      @Nonnull
      public DeleteSeekerProfResumeEducations build() {
        // Only __typename is required; profResume may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeleteSeekerProfResumeEducations(__typename, profResume);
      }
    }
  }

  /**
   * The resume's id together with its full educations list as returned after the deletion.
   */
  public static class ProfResume {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("educations", "educations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    @Nonnull
    final List<Education> educations;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ProfResume(@Nonnull String __typename, @Nonnull String id,
        @Nonnull List<Education> educations) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.educations = Utils.checkNotNull(educations, "educations == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public List<Education> educations() {
      return this.educations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because index 1 was created by forCustomType, and writeCustom needs
          // that field type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Writes the list in its stored order. Each element marshals itself as an object, and
          // the unchecked cast expects the list to hold only Education items.
          writer.writeList($responseFields[2], educations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Education item : (List<Education>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfResume{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "educations=" + educations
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
        // Compares the educations lists element by element in order, so the same entries in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.educations.equals(that.educations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= educations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Nonnull
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .educations(educations);
    }

    @Nonnull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      final Education.Mapper educationFieldMapper = new Education.Mapper();

      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast expects the ID adapter to produce a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each element is read as an object and mapped by the shared educationFieldMapper. The
        // result keeps the order in which the server sent the elements.
        final List<Education> educations = reader.readList($responseFields[2], new ResponseReader.ListReader<Education>() {
          @Override
          public Education read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Education>() {
              @Override
              public Education read(ResponseReader reader) {
                return educationFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProfResume(__typename, id, educations);
      }
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private List<Education> educations;

      Builder() {
      }

      @Nonnull
      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @Nonnull
      public Builder id(@Nonnull String id) {
        this.id = id;
        return this;
      }

      @Nonnull
      public Builder educations(@Nonnull List<Education> educations) {
        this.educations = educations;
        return this;
      }

      @Nonnull
      public Builder educations(@Nonnull Mutator<List<Education.Builder>> builderMutator) {
        // The current educations are turned into builders, with null elements kept as null, or
        // into an empty list if none are set. The mutator may edit, add, remove or reorder them,
        // and each one is then built into a new list. For example, two educations with the first
        // removed give a one-element list.
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Education.Builder> builderList = new ArrayList<>();
        if (this.educations != null) {
          for (Education item : this.educations) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        builderMutator.accept(builderList);
        List<Education> list = new ArrayList<>();
        for (Education.Builder item : builderList) {
          list.add(item != null ? item.build() : null);
        }
        // Replaces the field with the newly built list. Any list set earlier through
        // educations(List) is not modified.
        this.educations = list;
        return this;
      }

      @Nonnull
      public ProfResume build() {
        // All three fields are required. An empty educations list passes, but an unset one throws.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(educations, "educations == null");
        return new ProfResume(__typename, id, educations);
      }
    }
  }

  /**
   * One entry of the educations list. Apart from __typename, its data arrives only through the
   * EducationResumeFragment spread, which is reached through fragments().
   */
  public static class Education {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Education(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same writer as __typename rather than under
          // a separate key. This matches the spread, which puts them in the same object as
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Education{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Education) {
        Education that = (Education) o;
        // Two entries are equal only if __typename and the fragment data both match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Nonnull
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    @Nonnull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Education> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Education map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads from the same reader instead of a nested object, because the fragment's fields sit
        // beside __typename in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Education(__typename, fragments);
      }
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      @Nonnull
      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      @Nonnull
      public Builder fragments(@Nonnull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      @Nonnull
      public Builder fragments(@Nonnull Mutator<Fragments.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Seeds from the current fragments if they are set; otherwise the mutator must supply the
        // fragment or build() throws.
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      @Nonnull
      public Education build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Education(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one Education. Here it holds exactly one,
     * EducationResumeFragment.
     */
    public static class Fragments {
      @Nonnull
      final EducationResumeFragment educationResumeFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull EducationResumeFragment educationResumeFragment) {
        this.educationResumeFragment = Utils.checkNotNull(educationResumeFragment, "educationResumeFragment == null");
      }

      @Nonnull
      public EducationResumeFragment educationResumeFragment() {
        return this.educationResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields at the current
            // object's level.
            writer.writeFragment(educationResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "educationResumeFragment=" + educationResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.educationResumeFragment.equals(that.educationResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= educationResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Nonnull
      public Builder toBuilder() {
        return new Builder()
          .educationResumeFragment(educationResumeFragment);
      }

      @Nonnull
      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with an empty condition list. readFragment uses it to
         * hand the current object to the fragment mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final EducationResumeFragment.Mapper educationResumeFragmentFieldMapper = new EducationResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the fragment's fields from the reader it is given. The
          // constructor below throws if no fragment was produced.
          final EducationResumeFragment educationResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationResumeFragment>() {
            @Override
            public EducationResumeFragment read(ResponseReader reader) {
              return educationResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(educationResumeFragment);
        }
      }

      public static final class Builder {
        private EducationResumeFragment educationResumeFragment;

        Builder() {
        }

        @Nonnull
        public Builder educationResumeFragment(@Nonnull EducationResumeFragment educationResumeFragment) {
          this.educationResumeFragment = educationResumeFragment;
          return this;
        }

        @Nonnull
        public Fragments build() {
          // The fragment is the only field, and build() requires it.
          Utils.checkNotNull(educationResumeFragment, "educationResumeFragment == null");
          return new Fragments(educationResumeFragment);
        }
      }
    }
  }

  /**
   * Alternative to the constructor. Calling input() again overwrites the earlier value, and
   * build() checks for null before the constructor checks it again.
   */
  public static final class Builder {
    private ProfResumeDeleteEducationsInput input;

    Builder() {
    }

    @Nonnull
    public Builder input(@Nonnull ProfResumeDeleteEducationsInput input) {
      // No null check here; a missing input is reported only when build() is called.
      this.input = input;
      return this;
    }

    @Nonnull
    public DeleteResumeEducationMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteResumeEducationMutation(input);
    }
  }
}
