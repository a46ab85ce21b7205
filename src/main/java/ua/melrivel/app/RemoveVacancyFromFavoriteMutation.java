/*
 * Sends a GraphQL mutation that removes vacancies from a seeker's favourites, taking one
 * RemoveSeekerFavoriteVacanciesInput object as its single variable. A mutation object can be made
 * either through the constructor or through builder(); both paths end in a null check of the
 * input. The response selects only __typename, so Data.Mapper produces at most one small object
 * recording that a result came back. The marshallers write that shape out again through the same
 * field descriptors.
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

import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput;

/**
 * Removes vacancies from the seeker's favourites; callers only check that data came back.
 */
public final class RemoveVacancyFromFavoriteMutation implements Mutation<RemoveVacancyFromFavoriteMutation.Data, RemoveVacancyFromFavoriteMutation.Data, RemoveVacancyFromFavoriteMutation.Variables> {
  /**
   * operationId() returns this fixed constant, which does not change when QUERY_DOCUMENT is
   * edited.
   */
  public static final String OPERATION_ID = "e085097463623e25d412157565e2443eb2ae02b3a7a30c73c07e277c71e74862";

  /**
   * Only __typename is selected, so a non-null result object is all the response can tell the
   * caller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation removeVacancyFromFavorite($input: RemoveSeekerFavoriteVacanciesInput!) {\n"
        + "  removeSeekerFavoriteVacancies(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "removeVacancyFromFavorite";
    }
  };

  private final RemoveVacancyFromFavoriteMutation.Variables variables;

  /**
   * A null input throws here, so Variables and its marshaller can dereference input without a
   * check.
   */
  public RemoveVacancyFromFavoriteMutation(@NotNull RemoveSeekerFavoriteVacanciesInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveVacancyFromFavoriteMutation.Variables(input);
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
  public RemoveVacancyFromFavoriteMutation.Data wrapData(RemoveVacancyFromFavoriteMutation.Data data) {
    return data;
  }

  @Override
  public RemoveVacancyFromFavoriteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveVacancyFromFavoriteMutation.Data> responseFieldMapper() {
    return new RemoveVacancyFromFavoriteMutation.Data.Mapper();
  }

  /**
   * Returns an empty Builder; input must be set on it before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RemoveVacancyFromFavoriteMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end up here, using SimpleOperationResponseParser together with
    // this mutation's mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveVacancyFromFavoriteMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveVacancyFromFavoriteMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveVacancyFromFavoriteMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two booleans are autoPersistQueries false and withQueryDocument true, matching the
    // parameter order of the three-argument overload.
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
    private RemoveSeekerFavoriteVacanciesInput input;

    Builder() {
    }

    /**
     * Null is not rejected here; a missing or null input is caught only when build() runs.
     */
    public Builder input(@NotNull RemoveSeekerFavoriteVacanciesInput input) {
      this.input = input;
      return this;
    }

    public RemoveVacancyFromFavoriteMutation build() {
      // Throws if input was never set. The constructor then checks the same value again.
      Utils.checkNotNull(input, "input == null");
      return new RemoveVacancyFromFavoriteMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RemoveSeekerFavoriteVacanciesInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RemoveSeekerFavoriteVacanciesInput input) {
      this.input = input;
      // The whole input object is stored as one map value under the key input and is not split
      // into its fields.
      this.valueMap.put("input", input);
    }

    public RemoveSeekerFavoriteVacanciesInput input() {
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
          // Writes input as a nested object by handing off to the input type's own marshaller, so
          // the nested fields are written by that type's code.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one optional root field, removeSeekerFavoriteVacancies, whose input argument is
     * bound to the variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeSeekerFavoriteVacancies", "removeSeekerFavoriteVacancies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional, even though the constructor and getter
     * carry no nullness annotation.
     */
    final RemoveSeekerFavoriteVacancies removeSeekerFavoriteVacancies;

    public Data(RemoveSeekerFavoriteVacancies removeSeekerFavoriteVacancies) {
      this.removeSeekerFavoriteVacancies = removeSeekerFavoriteVacancies;
    }

    public RemoveSeekerFavoriteVacancies removeSeekerFavoriteVacancies() {
      return this.removeSeekerFavoriteVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], removeSeekerFavoriteVacancies != null ? removeSeekerFavoriteVacancies.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and used for the single nested result object.
       */
      final RemoveSeekerFavoriteVacancies.Mapper removeSeekerFavoriteVacanciesFieldMapper = new RemoveSeekerFavoriteVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final RemoveSeekerFavoriteVacancies removeSeekerFavoriteVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveSeekerFavoriteVacancies>() {
          @Override
          public RemoveSeekerFavoriteVacancies read(ResponseReader reader) {
            return removeSeekerFavoriteVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(removeSeekerFavoriteVacancies);
      }
    }
  }

  public static class RemoveSeekerFavoriteVacancies {
    /**
     * Holds only the type name, which is the one field the mutation selects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public RemoveSeekerFavoriteVacancies(@NotNull String __typename) {
      // A result object without __typename throws here.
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

    public static final class Mapper implements ResponseFieldMapper<RemoveSeekerFavoriteVacancies> {
      @Override
      public RemoveSeekerFavoriteVacancies map(ResponseReader reader) {
        // Reads the single field and hands it to the constructor, which rejects a null value.
        final String __typename = reader.readString($responseFields[0]);
        return new RemoveSeekerFavoriteVacancies(__typename);
      }
    }
  }
}
