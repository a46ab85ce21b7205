/*
 * Builds a GraphQL mutation that sends one required QuestionnaireGiveAnswersInput and reads back a
 * result holding only the returned object's __typename. The constructor wraps the input in
 * Variables, which exposes it both as a name-to-value map and as a marshaller that delegates to
 * the input's own marshaller. On the way back, parse hands the raw bytes to
 * SimpleOperationResponseParser, which drives Data.Mapper, which in turn uses
 * GiveAnswersToVacancyQuestionnaire.Mapper for the nested object. Each marshaller writes the same
 * $responseFields entries its mapper reads. The top-level result is declared nullable, so Data may
 * carry null.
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

import ua.melrivel.app.type.QuestionnaireGiveAnswersInput;

/**
 * Sends the answers to a vacancy questionnaire given with an apply.
 */
public final class GiveAnswersToVacancyQuestionnaireMutation implements Mutation<GiveAnswersToVacancyQuestionnaireMutation.Data, GiveAnswersToVacancyQuestionnaireMutation.Data, GiveAnswersToVacancyQuestionnaireMutation.Variables> {
  /**
   * Returned by operationId() so the request body composer can name the operation by this
   * identifier instead of the full text when persisted queries are asked for.
   */
  public static final String OPERATION_ID = "a101411bfe530e0d943fdf32f295469b425591678749e53a8ae725ba94428b9a";

  /**
   * Minified once, at class load. The selection asks only for __typename, so the response carries
   * nothing but the type name of the returned object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation giveAnswersToVacancyQuestionnaire($input: QuestionnaireGiveAnswersInput!) {\n"
        + "  giveAnswersToVacancyQuestionnaire(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "giveAnswersToVacancyQuestionnaire";
    }
  };

  private final GiveAnswersToVacancyQuestionnaireMutation.Variables variables;

  /**
   * Rejects a null input here, so Variables always holds a non-null input and its marshaller can
   * call input.marshaller() without a check.
   */
  public GiveAnswersToVacancyQuestionnaireMutation(@NotNull QuestionnaireGiveAnswersInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GiveAnswersToVacancyQuestionnaireMutation.Variables(input);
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
   * Data is both the raw and the wrapped type of this operation, so no conversion is needed.
   */
  @Override
  public GiveAnswersToVacancyQuestionnaireMutation.Data wrapData(GiveAnswersToVacancyQuestionnaireMutation.Data data) {
    return data;
  }

  @Override
  public GiveAnswersToVacancyQuestionnaireMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiveAnswersToVacancyQuestionnaireMutation.Data> responseFieldMapper() {
    return new GiveAnswersToVacancyQuestionnaireMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GiveAnswersToVacancyQuestionnaireMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does all the
   * parsing.
   */
  @Override
  public Response<GiveAnswersToVacancyQuestionnaireMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiveAnswersToVacancyQuestionnaireMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiveAnswersToVacancyQuestionnaireMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT rather than relying on the server knowing OPERATION_ID.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  public static final class Variables extends Operation.Variables {
    private final QuestionnaireGiveAnswersInput input;

    /**
     * Insertion-ordered map with the single key "input". It is transient, so it is left out of
     * Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(QuestionnaireGiveAnswersInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public QuestionnaireGiveAnswersInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The "input" argument is described as a Variable reference named "input", which ties it to
     * the value in Variables rather than a literal. The true flag marks the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("giveAnswersToVacancyQuestionnaire", "giveAnswersToVacancyQuestionnaire", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GiveAnswersToVacancyQuestionnaire giveAnswersToVacancyQuestionnaire;

    public Data(GiveAnswersToVacancyQuestionnaire giveAnswersToVacancyQuestionnaire) {
      this.giveAnswersToVacancyQuestionnaire = giveAnswersToVacancyQuestionnaire;
    }

    public GiveAnswersToVacancyQuestionnaire giveAnswersToVacancyQuestionnaire() {
      return this.giveAnswersToVacancyQuestionnaire;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when the server returned no object, matching the nullable
          // field definition.
          writer.writeObject($responseFields[0], giveAnswersToVacancyQuestionnaire != null ? giveAnswersToVacancyQuestionnaire.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GiveAnswersToVacancyQuestionnaire.Mapper giveAnswersToVacancyQuestionnaireFieldMapper = new GiveAnswersToVacancyQuestionnaire.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback runs only when the field holds an object and delegates to the
        // shared nested mapper.
        final GiveAnswersToVacancyQuestionnaire giveAnswersToVacancyQuestionnaire = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GiveAnswersToVacancyQuestionnaire>() {
          @Override
          public GiveAnswersToVacancyQuestionnaire read(ResponseReader reader) {
            return giveAnswersToVacancyQuestionnaireFieldMapper.map(reader);
          }
        });
        return new Data(giveAnswersToVacancyQuestionnaire);
      }
    }
  }

  public static class GiveAnswersToVacancyQuestionnaire {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public GiveAnswersToVacancyQuestionnaire(@NotNull String __typename) {
      // __typename is required, so a response without it fails here rather than producing a
      // half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GiveAnswersToVacancyQuestionnaire> {
      @Override
      public GiveAnswersToVacancyQuestionnaire map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new GiveAnswersToVacancyQuestionnaire(__typename);
      }
    }
  }
}
