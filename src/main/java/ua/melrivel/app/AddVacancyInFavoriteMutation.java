/*
 * Sends an AddSeekerFavoriteVacanciesInput as the only variable of the addVacancyInFavorite
 * mutation and reads back just the __typename of the returned addSeekerFavoriteVacancies object.
 * The constructor and Builder both refuse a null input. Variables exposes the input by name and
 * marshals it, and the parse and composeRequestBody methods hand this operation to Apollo's parser
 * and composer. The top-level result is optional, so Data may hold null, while the __typename
 * inside it is required.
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

import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput;

/**
 * Adds vacancies to the seeker's favourites; callers only check that data came back.
 */
public final class AddVacancyInFavoriteMutation implements Mutation<AddVacancyInFavoriteMutation.Data, AddVacancyInFavoriteMutation.Data, AddVacancyInFavoriteMutation.Variables> {
  /**
   * Identifier returned by operationId() next to the document text.
   */
  public static final String OPERATION_ID = "fabfead41f05649c839f53ff061b70efdc6fcb6e35b595708c4e6da8cb0ae8a9";

  /**
   * The document names the variable $input; Variables and the argument map in Data use the same
   * name without the sign.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addVacancyInFavorite($input: AddSeekerFavoriteVacanciesInput!) {\n"
        + "  addSeekerFavoriteVacancies(input: $input) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addVacancyInFavorite";
    }
  };

  private final AddVacancyInFavoriteMutation.Variables variables;

  public AddVacancyInFavoriteMutation(@NotNull AddSeekerFavoriteVacanciesInput input) {
    // Null is rejected here, so Variables.marshaller() can dereference the input without a guard.
    Utils.checkNotNull(input, "input == null");
    variables = new AddVacancyInFavoriteMutation.Variables(input);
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
  public AddVacancyInFavoriteMutation.Data wrapData(AddVacancyInFavoriteMutation.Data data) {
    return data;
  }

  @Override
  public AddVacancyInFavoriteMutation.Variables variables() {
    // The same Variables instance, built once in the constructor, is returned on every call.
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddVacancyInFavoriteMutation.Data> responseFieldMapper() {
    return new AddVacancyInFavoriteMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddVacancyInFavoriteMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddVacancyInFavoriteMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a Buffer, so parsing has one path through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddVacancyInFavoriteMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddVacancyInFavoriteMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // No automatic persisted query, and the full document is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Builder {
    private AddSeekerFavoriteVacanciesInput input;

    Builder() {
    }

    public Builder input(@NotNull AddSeekerFavoriteVacanciesInput input) {
      // The value is stored unchecked; build() performs the null check.
      this.input = input;
      return this;
    }

    public AddVacancyInFavoriteMutation build() {
      // Throws "input == null" if input() was never set.
      Utils.checkNotNull(input, "input == null");
      return new AddVacancyInFavoriteMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final AddSeekerFavoriteVacanciesInput input;

    /**
     * Transient, so Java serialization skips the map; callers see it only as the read-only view
     * from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(AddSeekerFavoriteVacanciesInput input) {
      this.input = input;
      // This key must match $input in QUERY_DOCUMENT and variableName in Data's argument map.
      this.valueMap.put("input", input);
    }

    public AddSeekerFavoriteVacanciesInput input() {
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
          // The input type's own marshaller writes its fields under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds input to the operation variable named input. The fourth argument,
     * true, makes the field optional, so Data takes null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addSeekerFavoriteVacancies", "addSeekerFavoriteVacancies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AddSeekerFavoriteVacancies addSeekerFavoriteVacancies;

    public Data(AddSeekerFavoriteVacancies addSeekerFavoriteVacancies) {
      this.addSeekerFavoriteVacancies = addSeekerFavoriteVacancies;
    }

    public AddSeekerFavoriteVacancies addSeekerFavoriteVacancies() {
      return this.addSeekerFavoriteVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The guard lets an absent optional result be written as null instead of failing on
          // marshaller().
          writer.writeObject($responseFields[0], addSeekerFavoriteVacancies != null ? addSeekerFavoriteVacancies.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by the callback for each read.
       */
      final AddSeekerFavoriteVacancies.Mapper addSeekerFavoriteVacanciesFieldMapper = new AddSeekerFavoriteVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AddSeekerFavoriteVacancies addSeekerFavoriteVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddSeekerFavoriteVacancies>() {
          @Override
          public AddSeekerFavoriteVacancies read(ResponseReader reader) {
            return addSeekerFavoriteVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(addSeekerFavoriteVacancies);
      }
    }
  }

  public static class AddSeekerFavoriteVacancies {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AddSeekerFavoriteVacancies(@NotNull String __typename) {
      // Required: when the reply carries a null __typename, mapping throws here.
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

    public static final class Mapper implements ResponseFieldMapper<AddSeekerFavoriteVacancies> {
      @Override
      public AddSeekerFavoriteVacancies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AddSeekerFavoriteVacancies(__typename);
      }
    }
  }
}
