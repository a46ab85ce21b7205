/*
 * Turns three resume edits, for full name, birth date and gender, into one GraphQL mutation
 * request and maps the reply back into typed objects. An instance comes from the constructor or
 * from Builder.build(). Both refuse null inputs and store the inputs in a Variables object, whose
 * marshaller writes them under the variable names that QUERY_DOCUMENT declares. On the way back,
 * parse hands the reply to Data.Mapper, which reads the three result fields in descriptor order.
 * Each field goes to a nested mapper that reads __typename and an optional resume carrying only an
 * id. The marshallers on the result classes write those same fields back out through a
 * ResponseWriter.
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
import ua.melrivel.app.type.ProfResumeBirthDateInput;
import ua.melrivel.app.type.ProfResumeFullNameInput;
import ua.melrivel.app.type.ProfResumeGenderInput;

/**
 * Saves the personal block of a resume in one request: full name, birth date and gender.
 */
public final class UpdateSeekerProfResumePersonalMutation implements Mutation<UpdateSeekerProfResumePersonalMutation.Data, UpdateSeekerProfResumePersonalMutation.Data, UpdateSeekerProfResumePersonalMutation.Variables> {
  /**
   * operationId() returns this identifier unchanged. The Apollo request composer can put it in the
   * body when persisted queries are requested through the three-argument composeRequestBody. Treat
   * the value as opaque and never build it from parts.
   */
  public static final String OPERATION_ID = "bcb221b9c862a0bb285a32534cf04e317b2bc125246a79869cb1d4ac1c8e74bc";

  /**
   * Minified once, when the class loads. Each of the three declared variables is non-null, so all
   * three inputs must be sent together. Their names must match the keys written by Variables and
   * the variableName entries in Data.$responseFields. Each mutation field selects __typename plus
   * profResume { __typename id }. Those selections must stay in step with the descriptors in the
   * nested result classes, or the mappers will ask for fields the reply does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateSeekerProfResumePersonal($updateSeekerProfResumeFullNameInput: ProfResumeFullNameInput!, $updateSeekerProfResumeBirthDateInput: ProfResumeBirthDateInput!, $updateSeekerProfResumeGenderInput: ProfResumeGenderInput!) {\n"
        + "  updateSeekerProfResumeFullName(input: $updateSeekerProfResumeFullNameInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeBirthDate(input: $updateSeekerProfResumeBirthDateInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeGender(input: $updateSeekerProfResumeGenderInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must equal the operation name written after "mutation" in QUERY_DOCUMENT. The library reads it
   * through name(), for example when it writes the operation name into the request body.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateSeekerProfResumePersonal";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request composed from one instance
   * carries the same three inputs.
   */
  private final UpdateSeekerProfResumePersonalMutation.Variables variables;

  /**
   * The three checks run before Variables is built. A null argument makes Utils.checkNotNull throw
   * a NullPointerException carrying the quoted message, so no half-filled operation can exist.
   */
  public UpdateSeekerProfResumePersonalMutation(@NotNull ProfResumeFullNameInput updateSeekerProfResumeFullNameInput, @NotNull ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput, @NotNull ProfResumeGenderInput updateSeekerProfResumeGenderInput) {
    Utils.checkNotNull(updateSeekerProfResumeFullNameInput, "updateSeekerProfResumeFullNameInput == null");
    Utils.checkNotNull(updateSeekerProfResumeBirthDateInput, "updateSeekerProfResumeBirthDateInput == null");
    Utils.checkNotNull(updateSeekerProfResumeGenderInput, "updateSeekerProfResumeGenderInput == null");
    variables = new UpdateSeekerProfResumePersonalMutation.Variables(updateSeekerProfResumeFullNameInput, updateSeekerProfResumeBirthDateInput, updateSeekerProfResumeGenderInput);
  }

  /**
   * Returns the same constant for every instance, because the identifier depends only on the
   * document and not on the variables.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is used both as the raw and as the wrapped result type, so the parsed object passes
   * through untouched.
   */
  @Override
  public UpdateSeekerProfResumePersonalMutation.Data wrapData(UpdateSeekerProfResumePersonalMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSeekerProfResumePersonalMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. The response parser runs it over the "data" object of
   * the reply.
   */
  @Override
  public ResponseFieldMapper<UpdateSeekerProfResumePersonalMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * An alternative to the four-argument-free constructor call for callers that set the inputs one
   * by one. build() applies the same null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the JSON reply, maps its "data" part with
   * responseFieldMapper() and gathers any "errors" into the Response. The other three parse
   * overloads all funnel into this one.
   */
  @Override
  public Response<UpdateSeekerProfResumePersonalMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload above can read them.
   */
  @Override
  public Response<UpdateSeekerProfResumePersonalMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the id values are decoded with the library's default
   * adapters only.
   */
  @Override
  public Response<UpdateSeekerProfResumePersonalMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateSeekerProfResumePersonalMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: no persisted-query extension, and the full document text is included.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. With autoPersistQueries true and withQueryDocument false,
   * the body names the operation only through OPERATION_ID and carries no document text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable holder whose three inputs all start as null. The setters store whatever they get,
   * including null despite the annotation, and nothing is checked until build().
   */
  public static final class Builder {
    private ProfResumeFullNameInput updateSeekerProfResumeFullNameInput;

    private ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput;

    private ProfResumeGenderInput updateSeekerProfResumeGenderInput;

    Builder() {
    }

    public Builder updateSeekerProfResumeFullNameInput(@NotNull ProfResumeFullNameInput updateSeekerProfResumeFullNameInput) {
      this.updateSeekerProfResumeFullNameInput = updateSeekerProfResumeFullNameInput;
      return this;
    }

    public Builder updateSeekerProfResumeBirthDateInput(@NotNull ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput) {
      this.updateSeekerProfResumeBirthDateInput = updateSeekerProfResumeBirthDateInput;
      return this;
    }

    public Builder updateSeekerProfResumeGenderInput(@NotNull ProfResumeGenderInput updateSeekerProfResumeGenderInput) {
      this.updateSeekerProfResumeGenderInput = updateSeekerProfResumeGenderInput;
      return this;
    }

    /**
     * Throws on the first unset input, in the order full name, birth date, gender. The constructor
     * it calls then repeats the same checks.
     */
    public UpdateSeekerProfResumePersonalMutation build() {
      Utils.checkNotNull(updateSeekerProfResumeFullNameInput, "updateSeekerProfResumeFullNameInput == null");
      Utils.checkNotNull(updateSeekerProfResumeBirthDateInput, "updateSeekerProfResumeBirthDateInput == null");
      Utils.checkNotNull(updateSeekerProfResumeGenderInput, "updateSeekerProfResumeGenderInput == null");
      return new UpdateSeekerProfResumePersonalMutation(updateSeekerProfResumeFullNameInput, updateSeekerProfResumeBirthDateInput, updateSeekerProfResumeGenderInput);
    }
  }

  /**
   * Holds each input twice: as a typed field, read by the getters and the marshaller, and as an
   * entry in valueMap keyed by the document's variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeFullNameInput updateSeekerProfResumeFullNameInput;

    private final ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput;

    private final ProfResumeGenderInput updateSeekerProfResumeGenderInput;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists full name, birth date, gender in
     * that order. Being transient, it is skipped by Java serialization of a Variables instance.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. Within this code only the mutation's constructor creates it, and only after
     * its null checks, so none of the three fields is null here.
     */
    Variables(ProfResumeFullNameInput updateSeekerProfResumeFullNameInput, ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput, ProfResumeGenderInput updateSeekerProfResumeGenderInput) {
      this.updateSeekerProfResumeFullNameInput = updateSeekerProfResumeFullNameInput;
      this.valueMap.put("updateSeekerProfResumeFullNameInput", updateSeekerProfResumeFullNameInput);
      this.updateSeekerProfResumeBirthDateInput = updateSeekerProfResumeBirthDateInput;
      this.valueMap.put("updateSeekerProfResumeBirthDateInput", updateSeekerProfResumeBirthDateInput);
      this.updateSeekerProfResumeGenderInput = updateSeekerProfResumeGenderInput;
      this.valueMap.put("updateSeekerProfResumeGenderInput", updateSeekerProfResumeGenderInput);
    }

    public ProfResumeFullNameInput updateSeekerProfResumeFullNameInput() {
      return updateSeekerProfResumeFullNameInput;
    }

    public ProfResumeBirthDateInput updateSeekerProfResumeBirthDateInput() {
      return updateSeekerProfResumeBirthDateInput;
    }

    public ProfResumeGenderInput updateSeekerProfResumeGenderInput() {
      return updateSeekerProfResumeGenderInput;
    }

    /**
     * A read-only view over the live map: callers can read the entries, but any attempt to put or
     * remove throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each input as a nested object under its variable name, delegating the object's
     * contents to that input type's own marshaller. A key here that differs from the $-name in
     * QUERY_DOCUMENT would leave that document variable unset.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("updateSeekerProfResumeFullNameInput", updateSeekerProfResumeFullNameInput.marshaller());
          writer.writeObject("updateSeekerProfResumeBirthDateInput", updateSeekerProfResumeBirthDateInput.marshaller());
          writer.writeObject("updateSeekerProfResumeGenderInput", updateSeekerProfResumeGenderInput.marshaller());
        }
      };
    }
  }

  /**
   * The root of a parsed reply. It holds one result object per mutation field, and all three are
   * required.
   */
  public static class Data implements Operation.Data {
    /**
     * Indexed 0 full name, 1 birth date, 2 gender, and both map() and marshaller() rely on that
     * order. The arguments map records that each field's "input" argument is the variable named by
     * variableName. The false flag marks each field as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSeekerProfResumeFullName", "updateSeekerProfResumeFullName", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeFullNameInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeBirthDate", "updateSeekerProfResumeBirthDate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeBirthDateInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeGender", "updateSeekerProfResumeGender", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeGenderInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateSeekerProfResumeFullName updateSeekerProfResumeFullName;

    final UpdateSeekerProfResumeBirthDate updateSeekerProfResumeBirthDate;

    final UpdateSeekerProfResumeGender updateSeekerProfResumeGender;

    /**
     * If the reader produced null for any of the three fields, checkNotNull throws here rather
     * than letting partial Data escape.
     */
    public Data(@NotNull UpdateSeekerProfResumeFullName updateSeekerProfResumeFullName, @NotNull UpdateSeekerProfResumeBirthDate updateSeekerProfResumeBirthDate, @NotNull UpdateSeekerProfResumeGender updateSeekerProfResumeGender) {
      this.updateSeekerProfResumeFullName = Utils.checkNotNull(updateSeekerProfResumeFullName, "updateSeekerProfResumeFullName == null");
      this.updateSeekerProfResumeBirthDate = Utils.checkNotNull(updateSeekerProfResumeBirthDate, "updateSeekerProfResumeBirthDate == null");
      this.updateSeekerProfResumeGender = Utils.checkNotNull(updateSeekerProfResumeGender, "updateSeekerProfResumeGender == null");
    }

    public @NotNull UpdateSeekerProfResumeFullName updateSeekerProfResumeFullName() {
      return this.updateSeekerProfResumeFullName;
    }

    public @NotNull UpdateSeekerProfResumeBirthDate updateSeekerProfResumeBirthDate() {
      return this.updateSeekerProfResumeBirthDate;
    }

    public @NotNull UpdateSeekerProfResumeGender updateSeekerProfResumeGender() {
      return this.updateSeekerProfResumeGender;
    }

    /**
     * Writes the three results under descriptors 0, 1 and 2, each through its own nested
     * marshaller, which mirrors the order in which Mapper reads them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateSeekerProfResumeFullName.marshaller());
          writer.writeObject($responseFields[1], updateSeekerProfResumeBirthDate.marshaller());
          writer.writeObject($responseFields[2], updateSeekerProfResumeGender.marshaller());
        }
      };
    }

    /**
     * Holds one child mapper per result field. These are final and carry no state from one reply
     * to the next, so one Mapper can be reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSeekerProfResumeFullName.Mapper updateSeekerProfResumeFullNameFieldMapper = new UpdateSeekerProfResumeFullName.Mapper();

      final UpdateSeekerProfResumeBirthDate.Mapper updateSeekerProfResumeBirthDateFieldMapper = new UpdateSeekerProfResumeBirthDate.Mapper();

      final UpdateSeekerProfResumeGender.Mapper updateSeekerProfResumeGenderFieldMapper = new UpdateSeekerProfResumeGender.Mapper();

      /**
       * Reads the fields in descriptor order 0, 1, 2. Each readObject call passes a reader scoped
       * to that field's JSON object into the anonymous ObjectReader, which forwards it to the
       * matching child mapper.
       */
      @Override
      public Data map(ResponseReader reader) {
        final UpdateSeekerProfResumeFullName updateSeekerProfResumeFullName = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSeekerProfResumeFullName>() {
          @Override
          public UpdateSeekerProfResumeFullName read(ResponseReader reader) {
            return updateSeekerProfResumeFullNameFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeBirthDate updateSeekerProfResumeBirthDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateSeekerProfResumeBirthDate>() {
          @Override
          public UpdateSeekerProfResumeBirthDate read(ResponseReader reader) {
            return updateSeekerProfResumeBirthDateFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeGender updateSeekerProfResumeGender = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UpdateSeekerProfResumeGender>() {
          @Override
          public UpdateSeekerProfResumeGender read(ResponseReader reader) {
            return updateSeekerProfResumeGenderFieldMapper.map(reader);
          }
        });
        return new Data(updateSeekerProfResumeFullName, updateSeekerProfResumeBirthDate, updateSeekerProfResumeGender);
      }
    }
  }

  /**
   * The full-name update's result: the type name the server reports and the resume it returns,
   * which may be absent.
   */
  public static class UpdateSeekerProfResumeFullName {
    /**
     * Index 0 is the required __typename string. Index 1 is the profResume object, whose true flag
     * allows null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    /**
     * __typename must be non-null. profResume is stored as given, including null.
     */
    public UpdateSeekerProfResumeFullName(@NotNull String __typename, @Nullable ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume profResume() {
      return this.profResume;
    }

    /**
     * A null profResume is written as a null field instead of dereferencing it for a marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * The child ProfResume.Mapper is created once per Mapper and reused for every profResume it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeFullName> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      /**
       * Reads __typename first and then the nested object, matching the descriptor order. A null
       * profResume comes through as null and is accepted by the constructor.
       */
      @Override
      public UpdateSeekerProfResumeFullName map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeFullName(__typename, profResume);
      }
    }
  }

  /**
   * A minimal view of the updated resume, holding only its type name and its id. Both are
   * required.
   */
  public static class ProfResume {
    /**
     * The id goes through the CustomType.ID scalar rather than a plain string read, so the
     * ScalarTypeAdapters given to parse decide how it is decoded.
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

    /**
     * The cast is needed because the array is typed as ResponseField. Entry 1 was built with
     * forCustomType, so it holds.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * Takes __typename as a plain string and the id through readCustomType. A missing value for
     * either makes the ProfResume constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }
  }

  /**
   * The birth-date update's result. It has the same shape as UpdateSeekerProfResumeFullName but is
   * typed to ProfResume1, so the two results are not interchangeable at compile time.
   */
  public static class UpdateSeekerProfResumeBirthDate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume1 profResume;

    public UpdateSeekerProfResumeBirthDate(@NotNull String __typename, @Nullable ProfResume1 profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume1 profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Reads __typename, then the nullable resume through a reused ProfResume1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeBirthDate> {
      final ProfResume1.Mapper profResume1FieldMapper = new ProfResume1.Mapper();

      @Override
      public UpdateSeekerProfResumeBirthDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume1 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume1>() {
          @Override
          public ProfResume1 read(ResponseReader reader) {
            return profResume1FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeBirthDate(__typename, profResume);
      }
    }
  }

  /**
   * Identical in fields, descriptors and reading rules to ProfResume. It differs from it only as a
   * type.
   */
  public static class ProfResume1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public ProfResume1(@NotNull String __typename, @NotNull String id) {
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume1> {
      @Override
      public ProfResume1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume1(__typename, id);
      }
    }
  }

  /**
   * The gender update's result, wrapping a ProfResume2 in the same way.
   */
  public static class UpdateSeekerProfResumeGender {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume2 profResume;

    public UpdateSeekerProfResumeGender(@NotNull String __typename, @Nullable ProfResume2 profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume2 profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for an absent resume, which the nullable descriptor at index 1 allows.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeGender> {
      final ProfResume2.Mapper profResume2FieldMapper = new ProfResume2.Mapper();

      @Override
      public UpdateSeekerProfResumeGender map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume2 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume2>() {
          @Override
          public ProfResume2 read(ResponseReader reader) {
            return profResume2FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeGender(__typename, profResume);
      }
    }
  }

  /**
   * A third copy of the id-only resume view. Requesting more resume fields in QUERY_DOCUMENT means
   * changing ProfResume, ProfResume1 and ProfResume2 alike, along with their descriptors and
   * mappers.
   */
  public static class ProfResume2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public ProfResume2(@NotNull String __typename, @NotNull String id) {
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * Builds ProfResume2 from __typename and the converted id, read in descriptor order.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfResume2> {
      @Override
      public ProfResume2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume2(__typename, id);
      }
    }
  }
}
