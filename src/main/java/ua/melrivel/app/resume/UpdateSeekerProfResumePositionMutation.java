/*
 * Sends four resume updates, for city, position, salary and schedule, as one GraphQL mutation and
 * turns the reply into typed objects. A caller supplies the four inputs through the constructor or
 * Builder, and both reject null. Variables keeps the inputs in order and writes them under the
 * variable names that QUERY_DOCUMENT declares. parse runs the reply through Data.Mapper, which
 * reads the four result fields at descriptor indexes 0 to 3. Each result field goes to its own
 * nested mapper, which reads __typename and an optional resume holding only an id. The result
 * classes' marshallers write those same fields back in the same order.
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
import ua.melrivel.app.type.ProfResumeCityInput;
import ua.melrivel.app.type.ProfResumePositionInput;
import ua.melrivel.app.type.ProfResumeScheduleInput;
import ua.melrivel.app.type.ProfResumeUpdateSalaryInput;

/**
 * Saves the position block of a resume in one request: city and relocation, title and
 * rubrics, salary, schedules.
 */
public final class UpdateSeekerProfResumePositionMutation implements Mutation<UpdateSeekerProfResumePositionMutation.Data, UpdateSeekerProfResumePositionMutation.Data, UpdateSeekerProfResumePositionMutation.Variables> {
  /**
   * An opaque identifier that operationId() returns as is. The Apollo request composer can send it
   * when persisted queries are requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "c4e1e50c99aef655bb71f6f23c8978bd0e5c8781f38f56d5c53a7a06ad3a3d0a";

  /**
   * Minified once, at class load. The first variable is named profResumeCityInput, unlike the
   * updateSeeker… pattern of the other three. That exact spelling has to appear in the Variables
   * keys, in the marshaller and in the variableName of the first descriptor in Data. All four
   * mutation fields select the same __typename plus profResume { __typename id } shape, which the
   * nested result classes mirror.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateSeekerProfResumePosition($profResumeCityInput: ProfResumeCityInput!, $updateSeekerProfResumePositionInput: ProfResumePositionInput!, $updateSeekerProfResumeSalaryInput: ProfResumeUpdateSalaryInput!, $updateSeekerProfResumeScheduleInput: ProfResumeScheduleInput!) {\n"
        + "  updateSeekerProfResumeCity(input: $profResumeCityInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumePosition(input: $updateSeekerProfResumePositionInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeSalary(input: $updateSeekerProfResumeSalaryInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeSchedule(input: $updateSeekerProfResumeScheduleInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name that follows "mutation" in QUERY_DOCUMENT. The library reads it
   * through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateSeekerProfResumePosition";
    }
  };

  /**
   * Assigned once in the constructor, so all requests composed from this instance send the same
   * four inputs.
   */
  private final UpdateSeekerProfResumePositionMutation.Variables variables;

  /**
   * Checks the four inputs in order (city, position, salary, schedule) and throws a
   * NullPointerException with the quoted message on the first null, before any Variables is built.
   */
  public UpdateSeekerProfResumePositionMutation(@NotNull ProfResumeCityInput profResumeCityInput, @NotNull ProfResumePositionInput updateSeekerProfResumePositionInput, @NotNull ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput, @NotNull ProfResumeScheduleInput updateSeekerProfResumeScheduleInput) {
    Utils.checkNotNull(profResumeCityInput, "profResumeCityInput == null");
    Utils.checkNotNull(updateSeekerProfResumePositionInput, "updateSeekerProfResumePositionInput == null");
    Utils.checkNotNull(updateSeekerProfResumeSalaryInput, "updateSeekerProfResumeSalaryInput == null");
    Utils.checkNotNull(updateSeekerProfResumeScheduleInput, "updateSeekerProfResumeScheduleInput == null");
    variables = new UpdateSeekerProfResumePositionMutation.Variables(profResumeCityInput, updateSeekerProfResumePositionInput, updateSeekerProfResumeSalaryInput, updateSeekerProfResumeScheduleInput);
  }

  /**
   * Independent of the variables, so every instance reports the same identifier.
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
   * Raw and wrapped result types are the same class, so the parsed Data is returned unchanged.
   */
  @Override
  public UpdateSeekerProfResumePositionMutation.Data wrapData(UpdateSeekerProfResumePositionMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSeekerProfResumePositionMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper on each call, which the parser applies to the reply's "data" object.
   */
  @Override
  public ResponseFieldMapper<UpdateSeekerProfResumePositionMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * For callers that prefer to set the four inputs one at a time. build() enforces the same null
   * checks as the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the JSON, maps "data" through responseFieldMapper() and
   * gathers "errors" into the Response. The remaining parse overloads all end here.
   */
  @Override
  public Response<UpdateSeekerProfResumePositionMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer, so the BufferedSource overload can read them.
   */
  @Override
  public Response<UpdateSeekerProfResumePositionMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Decodes the id scalars with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<UpdateSeekerProfResumePositionMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The ByteString variant with default adapters. It goes through the Buffer overload and then on
   * to the parser.
   */
  @Override
  public Response<UpdateSeekerProfResumePositionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always includes the full document and never adds the persisted-query extension.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Identical to the overload above, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Hands both flags to the composer unchanged. With autoPersistQueries true and withQueryDocument
   * false, the operation is identified only by OPERATION_ID.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Starts with all four inputs null. The setters do not check their argument, so a forgotten or
   * null input is only caught in build().
   */
  public static final class Builder {
    /**
     * Named profResumeCityInput to match the document's variable, not the updateSeeker… naming
     * used by the other three setters.
     */
    private ProfResumeCityInput profResumeCityInput;

    private ProfResumePositionInput updateSeekerProfResumePositionInput;

    private ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput;

    private ProfResumeScheduleInput updateSeekerProfResumeScheduleInput;

    Builder() {
    }

    public Builder profResumeCityInput(@NotNull ProfResumeCityInput profResumeCityInput) {
      this.profResumeCityInput = profResumeCityInput;
      return this;
    }

    public Builder updateSeekerProfResumePositionInput(@NotNull ProfResumePositionInput updateSeekerProfResumePositionInput) {
      this.updateSeekerProfResumePositionInput = updateSeekerProfResumePositionInput;
      return this;
    }

    public Builder updateSeekerProfResumeSalaryInput(@NotNull ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput) {
      this.updateSeekerProfResumeSalaryInput = updateSeekerProfResumeSalaryInput;
      return this;
    }

    public Builder updateSeekerProfResumeScheduleInput(@NotNull ProfResumeScheduleInput updateSeekerProfResumeScheduleInput) {
      this.updateSeekerProfResumeScheduleInput = updateSeekerProfResumeScheduleInput;
      return this;
    }

    /**
     * Reports the first missing input in the order city, position, salary, schedule. The
     * constructor then checks the same four again.
     */
    public UpdateSeekerProfResumePositionMutation build() {
      Utils.checkNotNull(profResumeCityInput, "profResumeCityInput == null");
      Utils.checkNotNull(updateSeekerProfResumePositionInput, "updateSeekerProfResumePositionInput == null");
      Utils.checkNotNull(updateSeekerProfResumeSalaryInput, "updateSeekerProfResumeSalaryInput == null");
      Utils.checkNotNull(updateSeekerProfResumeScheduleInput, "updateSeekerProfResumeScheduleInput == null");
      return new UpdateSeekerProfResumePositionMutation(profResumeCityInput, updateSeekerProfResumePositionInput, updateSeekerProfResumeSalaryInput, updateSeekerProfResumeScheduleInput);
    }
  }

  /**
   * Keeps the four inputs as typed fields for the getters and marshaller, and in valueMap keyed by
   * variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeCityInput profResumeCityInput;

    private final ProfResumePositionInput updateSeekerProfResumePositionInput;

    private final ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput;

    private final ProfResumeScheduleInput updateSeekerProfResumeScheduleInput;

    /**
     * Insertion order is kept, so valueMap() yields city, position, salary, schedule in that
     * order. It is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. Within this code it is created only by the mutation's constructor after its
     * null checks, so all four fields are non-null.
     */
    Variables(ProfResumeCityInput profResumeCityInput, ProfResumePositionInput updateSeekerProfResumePositionInput, ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput, ProfResumeScheduleInput updateSeekerProfResumeScheduleInput) {
      this.profResumeCityInput = profResumeCityInput;
      this.valueMap.put("profResumeCityInput", profResumeCityInput);
      this.updateSeekerProfResumePositionInput = updateSeekerProfResumePositionInput;
      this.valueMap.put("updateSeekerProfResumePositionInput", updateSeekerProfResumePositionInput);
      this.updateSeekerProfResumeSalaryInput = updateSeekerProfResumeSalaryInput;
      this.valueMap.put("updateSeekerProfResumeSalaryInput", updateSeekerProfResumeSalaryInput);
      this.updateSeekerProfResumeScheduleInput = updateSeekerProfResumeScheduleInput;
      this.valueMap.put("updateSeekerProfResumeScheduleInput", updateSeekerProfResumeScheduleInput);
    }

    public ProfResumeCityInput profResumeCityInput() {
      return profResumeCityInput;
    }

    public ProfResumePositionInput updateSeekerProfResumePositionInput() {
      return updateSeekerProfResumePositionInput;
    }

    public ProfResumeUpdateSalaryInput updateSeekerProfResumeSalaryInput() {
      return updateSeekerProfResumeSalaryInput;
    }

    public ProfResumeScheduleInput updateSeekerProfResumeScheduleInput() {
      return updateSeekerProfResumeScheduleInput;
    }

    /**
     * A read-only view of the live map. Any put or remove through it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each input as a nested object under its variable name, leaving the object's contents
     * to the input type's own marshaller. The four keys must equal the $-names in QUERY_DOCUMENT,
     * or those document variables stay unset.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("profResumeCityInput", profResumeCityInput.marshaller());
          writer.writeObject("updateSeekerProfResumePositionInput", updateSeekerProfResumePositionInput.marshaller());
          writer.writeObject("updateSeekerProfResumeSalaryInput", updateSeekerProfResumeSalaryInput.marshaller());
          writer.writeObject("updateSeekerProfResumeScheduleInput", updateSeekerProfResumeScheduleInput.marshaller());
        }
      };
    }
  }

  /**
   * The root of a parsed reply, with one required result object for each of the four mutation
   * fields.
   */
  public static class Data implements Operation.Data {
    /**
     * Indexed 0 city, 1 position, 2 salary, 3 schedule. map() and marshaller() both address the
     * fields by these positions. Each arguments map ties the field's "input" argument to the named
     * variable, and the false flag makes the field non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSeekerProfResumeCity", "updateSeekerProfResumeCity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profResumeCityInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumePosition", "updateSeekerProfResumePosition", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumePositionInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeSalary", "updateSeekerProfResumeSalary", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeSalaryInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeSchedule", "updateSeekerProfResumeSchedule", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeScheduleInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateSeekerProfResumeCity updateSeekerProfResumeCity;

    final UpdateSeekerProfResumePosition updateSeekerProfResumePosition;

    final UpdateSeekerProfResumeSalary updateSeekerProfResumeSalary;

    final UpdateSeekerProfResumeSchedule updateSeekerProfResumeSchedule;

    /**
     * Any of the four results coming back null from the reader makes checkNotNull throw, so Data
     * is never built with a missing result.
     */
    public Data(@NotNull UpdateSeekerProfResumeCity updateSeekerProfResumeCity, @NotNull UpdateSeekerProfResumePosition updateSeekerProfResumePosition, @NotNull UpdateSeekerProfResumeSalary updateSeekerProfResumeSalary, @NotNull UpdateSeekerProfResumeSchedule updateSeekerProfResumeSchedule) {
      this.updateSeekerProfResumeCity = Utils.checkNotNull(updateSeekerProfResumeCity, "updateSeekerProfResumeCity == null");
      this.updateSeekerProfResumePosition = Utils.checkNotNull(updateSeekerProfResumePosition, "updateSeekerProfResumePosition == null");
      this.updateSeekerProfResumeSalary = Utils.checkNotNull(updateSeekerProfResumeSalary, "updateSeekerProfResumeSalary == null");
      this.updateSeekerProfResumeSchedule = Utils.checkNotNull(updateSeekerProfResumeSchedule, "updateSeekerProfResumeSchedule == null");
    }

    public @NotNull UpdateSeekerProfResumeCity updateSeekerProfResumeCity() {
      return this.updateSeekerProfResumeCity;
    }

    public @NotNull UpdateSeekerProfResumePosition updateSeekerProfResumePosition() {
      return this.updateSeekerProfResumePosition;
    }

    public @NotNull UpdateSeekerProfResumeSalary updateSeekerProfResumeSalary() {
      return this.updateSeekerProfResumeSalary;
    }

    public @NotNull UpdateSeekerProfResumeSchedule updateSeekerProfResumeSchedule() {
      return this.updateSeekerProfResumeSchedule;
    }

    /**
     * Writes the four results at descriptor indexes 0 to 3, the same order in which Mapper reads
     * them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateSeekerProfResumeCity.marshaller());
          writer.writeObject($responseFields[1], updateSeekerProfResumePosition.marshaller());
          writer.writeObject($responseFields[2], updateSeekerProfResumeSalary.marshaller());
          writer.writeObject($responseFields[3], updateSeekerProfResumeSchedule.marshaller());
        }
      };
    }

    /**
     * One child mapper per result field, created with this Mapper and reused. None of them keeps
     * state from a previous reply.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSeekerProfResumeCity.Mapper updateSeekerProfResumeCityFieldMapper = new UpdateSeekerProfResumeCity.Mapper();

      final UpdateSeekerProfResumePosition.Mapper updateSeekerProfResumePositionFieldMapper = new UpdateSeekerProfResumePosition.Mapper();

      final UpdateSeekerProfResumeSalary.Mapper updateSeekerProfResumeSalaryFieldMapper = new UpdateSeekerProfResumeSalary.Mapper();

      final UpdateSeekerProfResumeSchedule.Mapper updateSeekerProfResumeScheduleFieldMapper = new UpdateSeekerProfResumeSchedule.Mapper();

      /**
       * Reads the four fields strictly by descriptor index. Each readObject call gives the
       * anonymous ObjectReader a reader scoped to that field's object, and the ObjectReader
       * forwards it to the matching child mapper.
       */
      @Override
      public Data map(ResponseReader reader) {
        final UpdateSeekerProfResumeCity updateSeekerProfResumeCity = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSeekerProfResumeCity>() {
          @Override
          public UpdateSeekerProfResumeCity read(ResponseReader reader) {
            return updateSeekerProfResumeCityFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumePosition updateSeekerProfResumePosition = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateSeekerProfResumePosition>() {
          @Override
          public UpdateSeekerProfResumePosition read(ResponseReader reader) {
            return updateSeekerProfResumePositionFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeSalary updateSeekerProfResumeSalary = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UpdateSeekerProfResumeSalary>() {
          @Override
          public UpdateSeekerProfResumeSalary read(ResponseReader reader) {
            return updateSeekerProfResumeSalaryFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeSchedule updateSeekerProfResumeSchedule = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UpdateSeekerProfResumeSchedule>() {
          @Override
          public UpdateSeekerProfResumeSchedule read(ResponseReader reader) {
            return updateSeekerProfResumeScheduleFieldMapper.map(reader);
          }
        });
        // Argument order must match the Data constructor's parameter order: city, position,
        // salary, schedule.
        return new Data(updateSeekerProfResumeCity, updateSeekerProfResumePosition, updateSeekerProfResumeSalary, updateSeekerProfResumeSchedule);
      }
    }
  }

  /**
   * The city update's result: the server-reported type name plus a resume that may be absent.
   */
  public static class UpdateSeekerProfResumeCity {
    /**
     * Index 0 is a required __typename string. Index 1 is profResume, whose true flag lets it be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    /**
     * Only __typename is checked. A null profResume is stored and later written back as null.
     */
    public UpdateSeekerProfResumeCity(@NotNull String __typename, @Nullable ProfResume profResume) {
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
     * A null profResume is written as a null field rather than dereferenced for a marshaller.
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
     * Reads __typename, then profResume through a ProfResume.Mapper created once per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeCity> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public UpdateSeekerProfResumeCity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeCity(__typename, profResume);
      }
    }
  }

  /**
   * The resume as returned by the city update, reduced to its type name and id, both required.
   */
  public static class ProfResume {
    /**
     * The id is read through the CustomType.ID scalar, so its decoding depends on the
     * ScalarTypeAdapters given to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * A null id or type name throws here. That includes a reply that names a resume but omits its
     * id.
     */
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
     * The cast to CustomTypeField holds because entry 1 was built with forCustomType.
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
     * Reads the type name as a string and the id through readCustomType, in descriptor order.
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
   * The position update's result. It has the same layout as UpdateSeekerProfResumeCity but holds a
   * ProfResume1, so the results of different fields are distinct types.
   */
  public static class UpdateSeekerProfResumePosition {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A separate ProfResume1 type, even though its content matches ProfResume field for field.
     */
    final ProfResume1 profResume;

    public UpdateSeekerProfResumePosition(@NotNull String __typename, @Nullable ProfResume1 profResume) {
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
     * Uses its own reused ProfResume1.Mapper to read the nested resume after __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumePosition> {
      final ProfResume1.Mapper profResume1FieldMapper = new ProfResume1.Mapper();

      @Override
      public UpdateSeekerProfResumePosition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume1 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume1>() {
          @Override
          public ProfResume1 read(ResponseReader reader) {
            return profResume1FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumePosition(__typename, profResume);
      }
    }
  }

  /**
   * The same fields, descriptors and checks as ProfResume. It differs only as a type.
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
   * The salary update's result, wrapping a ProfResume2.
   */
  public static class UpdateSeekerProfResumeSalary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume2 profResume;

    public UpdateSeekerProfResumeSalary(@NotNull String __typename, @Nullable ProfResume2 profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume2 profResume() {
      return this.profResume;
    }

    /**
     * Writes __typename, then the resume or a null field when it is absent.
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
     * Reads the nested resume with a ProfResume2.Mapper created once per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeSalary> {
      final ProfResume2.Mapper profResume2FieldMapper = new ProfResume2.Mapper();

      @Override
      public UpdateSeekerProfResumeSalary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume2 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume2>() {
          @Override
          public ProfResume2 read(ResponseReader reader) {
            return profResume2FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeSalary(__typename, profResume);
      }
    }
  }

  /**
   * A third identical id-only resume view, this one used only under the salary result.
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

    public static final class Mapper implements ResponseFieldMapper<ProfResume2> {
      @Override
      public ProfResume2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume2(__typename, id);
      }
    }
  }

  /**
   * The schedule update's result, wrapping a ProfResume3.
   */
  public static class UpdateSeekerProfResumeSchedule {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume3 profResume;

    public UpdateSeekerProfResumeSchedule(@NotNull String __typename, @Nullable ProfResume3 profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume3 profResume() {
      return this.profResume;
    }

    /**
     * Same write order as the other result classes: __typename first, then the resume or null.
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
     * The nested ProfResume3.Mapper is shared across every reply this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeSchedule> {
      final ProfResume3.Mapper profResume3FieldMapper = new ProfResume3.Mapper();

      @Override
      public UpdateSeekerProfResumeSchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume3 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume3>() {
          @Override
          public ProfResume3 read(ResponseReader reader) {
            return profResume3FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeSchedule(__typename, profResume);
      }
    }
  }

  /**
   * The fourth copy of the id-only resume view. Changing the resume fields requested in
   * QUERY_DOCUMENT means updating ProfResume, ProfResume1, ProfResume2 and ProfResume3 together,
   * with their descriptors and mappers.
   */
  public static class ProfResume3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public ProfResume3(@NotNull String __typename, @NotNull String id) {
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
     * Writes __typename as a string and the id through the custom-scalar path, so the id is
     * encoded by the adapter registered for CustomType.ID.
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
     * Builds ProfResume3 from __typename and the converted id. The constructor rejects a null in
     * either.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfResume3> {
      @Override
      public ProfResume3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume3(__typename, id);
      }
    }
  }
}
