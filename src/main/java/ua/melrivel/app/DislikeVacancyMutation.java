/*
 * Builds and parses one GraphQL mutation that sends a DislikeSeekerVacanciesInput and reads back
 * only the __typename of the dislikeSeekerVacancies result. A caller creates the operation through
 * the constructor or the Builder, and both wrap the input in Variables. The request composer then
 * takes QUERY_DOCUMENT, the name, the id and Variables.marshaller() to build the body. On the way
 * back, parse hands the response to SimpleOperationResponseParser, which drives Data.Mapper and,
 * below it, DislikeSeekerVacancies.Mapper. The marshallers on Data and DislikeSeekerVacancies
 * write the same fields out by the same indices the mappers read.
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

import ua.melrivel.app.type.DislikeSeekerVacanciesInput;

/**
 * Hides vacancies from the seeker's lists; an error in the response means the user is not signed in.
 */
public final class DislikeVacancyMutation implements Mutation<DislikeVacancyMutation.Data, DislikeVacancyMutation.Data, DislikeVacancyMutation.Variables> {
  /**
   * Returned by operationId() and handed to the request composer with this operation; it stays the
   * same whatever input is sent.
   */
  public static final String OPERATION_ID = "ae8a205312cb2daad5617171c09c2158f2f2f5566a08b896c133faa5d667ec9f";

  /**
   * Minified once at class load and returned by queryDocument(). The $input name declared here
   * must match the key written by Variables.marshaller() and the variableName bound in
   * Data.$responseFields, or the server sees an undeclared or unset variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation dislikeVacancy($input: DislikeSeekerVacanciesInput!) {\n"
        + "  dislikeSeekerVacancies(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName returned by name(); its string equals the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "dislikeVacancy";
    }
  };

  private final DislikeVacancyMutation.Variables variables;

  /**
   * Rejects a null input before any state is built, so variables() always carries a non-null input
   * into marshalling.
   */
  public DislikeVacancyMutation(@NotNull DislikeSeekerVacanciesInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DislikeVacancyMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DislikeVacancyMutation.Data wrapData(DislikeVacancyMutation.Data data) {
    return data;
  }

  @Override
  public DislikeVacancyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DislikeVacancyMutation.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, which builds its own nested DislikeSeekerVacancies.Mapper.
    return new DislikeVacancyMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DislikeVacancyMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON body and feeds its data object
    // to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DislikeVacancyMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DislikeVacancyMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DislikeVacancyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true puts QUERY_DOCUMENT into the body; the
    // no-argument overload below uses the same flags with the default scalar adapters.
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

  public static final class Builder {
    /**
     * Stays null until input(...) is called; build() is where the null check happens.
     */
    private DislikeSeekerVacanciesInput input;

    Builder() {
    }

    public Builder input(@NotNull DislikeSeekerVacanciesInput input) {
      this.input = input;
      return this;
    }

    public DislikeVacancyMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DislikeVacancyMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final DislikeSeekerVacanciesInput input;

    /**
     * Insertion-ordered map from variable name to value, marked transient so Java serialization
     * skips it; it holds the same object as the input field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DislikeSeekerVacanciesInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DislikeSeekerVacanciesInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input's own marshalled fields under the key "input"; input is non-null here
          // because every construction path checks it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's "input" argument is bound to the operation variable named "input" rather than to
     * a literal, and the true flag marks the field as nullable, which matches the null handling in
     * the marshaller below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("dislikeSeekerVacancies", "dislikeSeekerVacancies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DislikeSeekerVacancies dislikeSeekerVacancies;

    public Data(DislikeSeekerVacancies dislikeSeekerVacancies) {
      this.dislikeSeekerVacancies = dislikeSeekerVacancies;
    }

    public DislikeSeekerVacancies dislikeSeekerVacancies() {
      return this.dislikeSeekerVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], dislikeSeekerVacancies != null ? dislikeSeekerVacancies.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DislikeSeekerVacancies.Mapper dislikeSeekerVacanciesFieldMapper = new DislikeSeekerVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DislikeSeekerVacancies dislikeSeekerVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DislikeSeekerVacancies>() {
          @Override
          public DislikeSeekerVacancies read(ResponseReader reader) {
            // Delegates to the single DislikeSeekerVacancies.Mapper held by this Data.Mapper
            // instance.
            return dislikeSeekerVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(dislikeSeekerVacancies);
      }
    }
  }

  public static class DislikeSeekerVacancies {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public DislikeSeekerVacancies(@NotNull String __typename) {
      // __typename is the only selected field and it is non-null, so a result lacking it fails
      // here instead of producing an empty object.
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

    public static final class Mapper implements ResponseFieldMapper<DislikeSeekerVacancies> {
      @Override
      public DislikeSeekerVacancies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new DislikeSeekerVacancies(__typename);
      }
    }
  }
}
