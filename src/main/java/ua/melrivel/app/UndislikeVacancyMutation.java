/*
 * Builds the GraphQL mutation that sends one required input object to undislikeSeekerVacancies,
 * and turns the server's answer into typed objects. The mutation asks back only the result's
 * __typename. A caller creates the operation through the constructor or the Builder; either way
 * the input is null-checked and wrapped in Variables, which exposes it under the key "input" both
 * as a map and through a marshaller. The composeRequestBody overloads hand the operation to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper() to build Data and its nested UndislikeSeekerVacancies. Each response
 * type reads and writes through its own $responseFields array, so field names and order stay in
 * step.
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

import ua.melrivel.app.type.UndislikeSeekerVacanciesInput;

/**
 * Returns disliked vacancies to the seeker's lists.
 */
public final class UndislikeVacancyMutation implements Mutation<UndislikeVacancyMutation.Data, UndislikeVacancyMutation.Data, UndislikeVacancyMutation.Variables> {
  /**
   * Returned unchanged by operationId(), which is how the request composer obtains it alongside
   * queryDocument().
   */
  public static final String OPERATION_ID = "11946bb6023860c39b573e1a1676639c070a3c5979bf064809418b4e32139aab";

  /**
   * Minified once at class load. The variable $input must match the "input" key written by
   * Variables and the "variableName" entry in Data.$responseFields, otherwise the argument is not
   * bound.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation undislikeVacancy($input: UndislikeSeekerVacanciesInput!) {\n"
        + "  undislikeSeekerVacancies(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(); its string is the same operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "undislikeVacancy";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(), so every request body built
   * from this instance carries the same input.
   */
  private final UndislikeVacancyMutation.Variables variables;

  /**
   * The null check runs before Variables is built, so Variables never holds null and its
   * marshaller can call input.marshaller() without a check of its own.
   */
  public UndislikeVacancyMutation(@NotNull UndislikeSeekerVacanciesInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UndislikeVacancyMutation.Variables(input);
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
   * Data serves as both the raw and the wrapped type, so the value passes through untouched.
   */
  @Override
  public UndislikeVacancyMutation.Data wrapData(UndislikeVacancyMutation.Data data) {
    return data;
  }

  @Override
  public UndislikeVacancyMutation.Variables variables() {
    return variables;
  }

  /**
   * Makes a new mapper on each call; it reads the root field and hands the nested object to its
   * own UndislikeSeekerVacancies.Mapper.
   */
  @Override
  public ResponseFieldMapper<UndislikeVacancyMutation.Data> responseFieldMapper() {
    return new UndislikeVacancyMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all end here; the parser reads the JSON from source and calls
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<UndislikeVacancyMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UndislikeVacancyMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UndislikeVacancyMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UndislikeVacancyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags mean autoPersistQueries false and withQueryDocument true, following the
    // parameter order of the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes the caller's two flags through unchanged, instead of the fixed false and true used by
   * the other two overloads.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable builder. Setting input more than once keeps the last value. build() throws through
   * Utils.checkNotNull if input was never set or was set to null.
   */
  public static final class Builder {
    private UndislikeSeekerVacanciesInput input;

    Builder() {
    }

    public Builder input(@NotNull UndislikeSeekerVacanciesInput input) {
      this.input = input;
      return this;
    }

    public UndislikeVacancyMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UndislikeVacancyMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final UndislikeSeekerVacanciesInput input;

    /**
     * Filled once in the constructor in insertion order and handed out only as an unmodifiable
     * view, so callers cannot change the variables afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UndislikeSeekerVacanciesInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UndislikeSeekerVacanciesInput input() {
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
          // Writes the input object under the key "input", leaving its inner fields to the input
          // type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. Its single field is declared nullable (the true argument in
   * $responseFields), so undislikeSeekerVacancies may be null and the constructor does not check
   * it.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 describes the root field and binds its input argument to the operation variable
     * named input; both Mapper and marshaller rely on that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("undislikeSeekerVacancies", "undislikeSeekerVacancies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UndislikeSeekerVacancies undislikeSeekerVacancies;

    public Data(UndislikeSeekerVacancies undislikeSeekerVacancies) {
      this.undislikeSeekerVacancies = undislikeSeekerVacancies;
    }

    public UndislikeSeekerVacancies undislikeSeekerVacancies() {
      return this.undislikeSeekerVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than calling marshaller() on null.
          writer.writeObject($responseFields[0], undislikeSeekerVacancies != null ? undislikeSeekerVacancies.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the nested object on each map call.
       */
      final UndislikeSeekerVacancies.Mapper undislikeSeekerVacanciesFieldMapper = new UndislikeSeekerVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UndislikeSeekerVacancies undislikeSeekerVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UndislikeSeekerVacancies>() {
          @Override
          public UndislikeSeekerVacancies read(ResponseReader reader) {
            return undislikeSeekerVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(undislikeSeekerVacancies);
      }
    }
  }

  /**
   * Result payload that carries only __typename. That field is declared non-null and checked in
   * the constructor, so a response without it fails when mapped.
   */
  public static class UndislikeSeekerVacancies {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public UndislikeSeekerVacancies(@NotNull String __typename) {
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

    public static final class Mapper implements ResponseFieldMapper<UndislikeSeekerVacancies> {
      @Override
      public UndislikeSeekerVacancies map(ResponseReader reader) {
        // Reads __typename through the same field entry the marshaller writes, so mapping and
        // marshalling agree on name and position.
        final String __typename = reader.readString($responseFields[0]);
        return new UndislikeSeekerVacancies(__typename);
      }
    }
  }
}
