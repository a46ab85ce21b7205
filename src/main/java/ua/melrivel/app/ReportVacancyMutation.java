/*
 * Builds a GraphQL mutation request and decodes its reply. The single required input is checked
 * for null and wrapped in Variables, either by the constructor or by Builder.input() followed by
 * build(). composeRequestBody hands this object to OperationRequestBodyComposer, which sends the
 * document together with the variables. parse hands the reply to SimpleOperationResponseParser,
 * which runs the mapper chain Data.Mapper, then Feedback.Mapper, then ReportVacancy.Mapper. Each
 * level reads the fields listed in its own $responseFields array in order, and its marshaller
 * writes the same fields back in the same order.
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

import ua.melrivel.app.type.VacancyReportInput;

/**
 * Reports a vacancy; the returned key ties later file uploads to the report.
 */
public final class ReportVacancyMutation implements Mutation<ReportVacancyMutation.Data, ReportVacancyMutation.Data, ReportVacancyMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the library uses it to name this operation by id
   * instead of sending the whole text.
   */
  public static final String OPERATION_ID = "d9496ed4175488ded964185d8cc7f3cfd53a8cc83c60d90780a2011c94bb81b7";

  /**
   * Minified once, when the class loads. The fields selected here must match the $responseFields
   * arrays below, because the mappers read only those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation reportVacancy($input: VacancyReportInput!) {\n"
        + "  feedback {\n"
        + "    __typename\n"
        + "    reportVacancy(input: $input) {\n"
        + "      __typename\n"
        + "      isSuccessful\n"
        + "      key\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; the name it returns matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "reportVacancy";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so every composeRequestBody call sends the
   * same variables.
   */
  private final ReportVacancyMutation.Variables variables;

  /**
   * Rejecting null here lets Variables.marshaller() call input.marshaller() without a null check
   * of its own.
   */
  public ReportVacancyMutation(@NotNull VacancyReportInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ReportVacancyMutation.Variables(input);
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
   * Identity, because the operation's raw data type and its wrapped data type are the same class.
   */
  @Override
  public ReportVacancyMutation.Data wrapData(ReportVacancyMutation.Data data) {
    return data;
  }

  @Override
  public ReportVacancyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportVacancyMutation.Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; each mapper creates its own child mappers.
    return new ReportVacancyMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReportVacancyMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser feeds the JSON reply through responseFieldMapper() and wraps the resulting Data
    // in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReportVacancyMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, so both input forms go through the single
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReportVacancyMutation.Data> parse(BufferedSource source) throws IOException {
    // The reply holds only built-in scalars (String and Boolean), so the default adapters are
    // enough to decode it.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReportVacancyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false then true turns off automatic query persisting and always includes the full
    // query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Calling input() again replaces the earlier value. One builder can call build() more than once,
   * and each call creates a new mutation.
   */
  public static final class Builder {
    private VacancyReportInput input;

    Builder() {
    }

    public Builder input(@NotNull VacancyReportInput input) {
      this.input = input;
      return this;
    }

    public ReportVacancyMutation build() {
      // A builder whose input() was never called fails here, before the constructor runs its own
      // identical check.
      Utils.checkNotNull(input, "input == null");
      return new ReportVacancyMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final VacancyReportInput input;

    /**
     * Transient and only ever holds the single key "input". The key must match the variable name
     * used in QUERY_DOCUMENT and in Feedback's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(VacancyReportInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public VacancyReportInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is never changed after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input object's own field encoding under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Marked not optional (false), with no arguments and no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedback", "feedback", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Feedback feedback;

    public Data(@NotNull Feedback feedback) {
      // Data.Mapper passes on whatever readObject returns. A reply with a null feedback therefore
      // fails here instead of producing a Data object.
      this.feedback = Utils.checkNotNull(feedback, "feedback == null");
    }

    public @NotNull Feedback feedback() {
      return this.feedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], feedback.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every Feedback that mapper reads.
       */
      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Feedback feedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feedback>() {
          @Override
          public Feedback read(ResponseReader reader) {
            return feedbackFieldMapper.map(reader);
          }
        });
        return new Data(feedback);
      }
    }
  }

  public static class Feedback {
    /**
     * The reportVacancy entry carries an argument map that marks "input" as a reference to the
     * operation variable named input rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reportVacancy", "reportVacancy", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReportVacancy reportVacancy;

    /**
     * Both fields are required, so a reply that lacks either one is rejected while the object is
     * being built.
     */
    public Feedback(@NotNull String __typename, @NotNull ReportVacancy reportVacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reportVacancy = Utils.checkNotNull(reportVacancy, "reportVacancy == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ReportVacancy reportVacancy() {
      return this.reportVacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], reportVacancy.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Feedback> {
      final ReportVacancy.Mapper reportVacancyFieldMapper = new ReportVacancy.Mapper();

      @Override
      public Feedback map(ResponseReader reader) {
        // Reads fields in the array's order, mirroring the order in which the marshaller writes
        // them.
        final String __typename = reader.readString($responseFields[0]);
        final ReportVacancy reportVacancy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReportVacancy>() {
          @Override
          public ReportVacancy read(ResponseReader reader) {
            return reportVacancyFieldMapper.map(reader);
          }
        });
        return new Feedback(__typename, reportVacancy);
      }
    }
  }

  public static class ReportVacancy {
    /**
     * Only key is optional (true). __typename and isSuccessful must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccessful", "isSuccessful", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isSuccessful;

    final String key;

    /**
     * key is stored without a check and may be null, unlike __typename.
     */
    public ReportVacancy(@NotNull String __typename, boolean isSuccessful, String key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccessful = isSuccessful;
      this.key = key;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isSuccessful() {
      return this.isSuccessful;
    }

    public String key() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccessful);
          // key is written even when it is null, so the field keeps its position in the output.
          writer.writeString($responseFields[2], key);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReportVacancy> {
      @Override
      public ReportVacancy map(ResponseReader reader) {
        // Reads __typename, isSuccessful and key by index 0, 1 and 2. Reordering $responseFields
        // would shift which field each read targets.
        final String __typename = reader.readString($responseFields[0]);
        final boolean isSuccessful = reader.readBoolean($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        return new ReportVacancy(__typename, isSuccessful, key);
      }
    }
  }
}
