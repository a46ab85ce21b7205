/*
 * Builds one GraphQL mutation request that sends four input objects, one to each of four top-level
 * fields, and reads back the __typename and resume id that each field returns. A caller supplies
 * the inputs through the constructor or through Builder. They are checked for null and stored in
 * Variables, which exposes them both as a name-keyed map and as a marshaller that writes them
 * under the same variable names. composeRequestBody hands the mutation to
 * OperationRequestBodyComposer, and every parse overload ends in SimpleOperationResponseParser
 * with this mutation. Data.Mapper reads the four result objects by their $responseFields entries
 * and passes each to a nested Mapper, which in turn reads its resume through a ProfResume,
 * ProfResume1, ProfResume2 or ProfResume3 mapper. The names in QUERY_DOCUMENT, the Variables keys
 * and the $responseFields entries must stay in agreement, and each marshaller writes fields in the
 * same index order its mapper reads them.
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
import ua.melrivel.app.type.ProfResumeUpdateAnonymityInput;
import ua.melrivel.app.type.ProfResumeUpdateHiddenCompaniesInput;
import ua.melrivel.app.type.ProfResumeUpdateSearchStateInput;
import ua.melrivel.app.type.ProfResumeUpdateStateInput;

/**
 * Saves the visibility settings of a resume in one request: anonymity, state, search state
 * and hidden companies.
 */
public final class UpdateSeekerProfResumeSettingsMutation implements Mutation<UpdateSeekerProfResumeSettingsMutation.Data, UpdateSeekerProfResumeSettingsMutation.Data, UpdateSeekerProfResumeSettingsMutation.Variables> {
  /**
   * Returned unchanged by operationId(). This class treats it as an opaque value and never derives
   * or checks it. It is available to OperationRequestBodyComposer, which receives the whole
   * mutation.
   */
  public static final String OPERATION_ID = "a27174b7e3e1c284cf5417a49cb74b62cb76004d16c29e15cc3b3cbdf1a11865";

  /**
   * Minified once, at class load, so every instance and request shares the same string. Each of
   * the four top-level fields takes one of the four non-null variables and selects only __typename
   * and the id of profResume. Field names and variable names here must match the $responseFields
   * entries in Data and the keys written by Variables, since the mappers read the response through
   * those entries and never parse this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateSeekerProfResumeSettings($updateSeekerProfResumeAnonymityInput: ProfResumeUpdateAnonymityInput!, $updateSeekerProfResumeStateInput: ProfResumeUpdateStateInput!, $updateSeekerProfResumeSearchStateInput: ProfResumeUpdateSearchStateInput!, $updateSeekerProfResumeHiddenCompaniesInput: ProfResumeUpdateHiddenCompaniesInput!) {\n"
        + "  updateSeekerProfResumeAnonymity(input: $updateSeekerProfResumeAnonymityInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeState(input: $updateSeekerProfResumeStateInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeSearchState(input: $updateSeekerProfResumeSearchStateInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeHiddenCompanies(input: $updateSeekerProfResumeHiddenCompaniesInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name() returns the operation name declared in QUERY_DOCUMENT;
   * name() returns this same object for every mutation of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateSeekerProfResumeSettings";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so a given mutation instance always sends
   * the same four inputs.
   */
  private final UpdateSeekerProfResumeSettingsMutation.Variables variables;

  /**
   * Every input is mandatory because each one feeds a non-null variable in QUERY_DOCUMENT. The
   * checks run before Variables is built, so a null argument fails here, with a message naming
   * that argument, instead of later during serialization.
   */
  public UpdateSeekerProfResumeSettingsMutation(@NotNull ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput, @NotNull ProfResumeUpdateStateInput updateSeekerProfResumeStateInput, @NotNull ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput, @NotNull ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput) {
    Utils.checkNotNull(updateSeekerProfResumeAnonymityInput, "updateSeekerProfResumeAnonymityInput == null");
    Utils.checkNotNull(updateSeekerProfResumeStateInput, "updateSeekerProfResumeStateInput == null");
    Utils.checkNotNull(updateSeekerProfResumeSearchStateInput, "updateSeekerProfResumeSearchStateInput == null");
    Utils.checkNotNull(updateSeekerProfResumeHiddenCompaniesInput, "updateSeekerProfResumeHiddenCompaniesInput == null");
    variables = new UpdateSeekerProfResumeSettingsMutation.Variables(updateSeekerProfResumeAnonymityInput, updateSeekerProfResumeStateInput, updateSeekerProfResumeSearchStateInput, updateSeekerProfResumeHiddenCompaniesInput);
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
   * Data serves as both the raw and the wrapped result type in the Mutation signature, so the
   * argument is returned as it is, with no conversion.
   */
  @Override
  public UpdateSeekerProfResumeSettingsMutation.Data wrapData(UpdateSeekerProfResumeSettingsMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSeekerProfResumeSettingsMutation.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. Each mapper builds its own nested field mappers, and
   * those keep no state between reads.
   */
  @Override
  public ResponseFieldMapper<UpdateSeekerProfResumeSettingsMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * An alternative to the four-argument constructor for when the inputs are gathered step by step.
   * Null checks happen only in Builder.build() and in the constructor it calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here. The mutation itself goes to the parser along
   * with the adapters, so the parser can reach responseFieldMapper() and with it Data.Mapper.
   */
  @Override
  public Response<UpdateSeekerProfResumeSettingsMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateSeekerProfResumeSettingsMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so byte input reuses
    // the source-based overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT in place of adapters supplied by the caller. The ByteString
   * overload without adapters below does the same.
   */
  @Override
  public Response<UpdateSeekerProfResumeSettingsMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateSeekerProfResumeSettingsMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload with autoPersistQueries false and
    // withQueryDocument true. The body therefore carries the full QUERY_DOCUMENT text and does not
    // request persisted-query handling.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT as the
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. Each other composeRequestBody overload is a fixed case of
   * this one.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the four inputs in plain mutable fields. Each setter returns this, so calls can be
   * chained before build().
   */
  public static final class Builder {
    private ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput;

    private ProfResumeUpdateStateInput updateSeekerProfResumeStateInput;

    private ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput;

    private ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput;

    /**
     * Package-private, so code outside this package can get a Builder only through builder().
     */
    Builder() {
    }

    public Builder updateSeekerProfResumeAnonymityInput(@NotNull ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput) {
      this.updateSeekerProfResumeAnonymityInput = updateSeekerProfResumeAnonymityInput;
      return this;
    }

    public Builder updateSeekerProfResumeStateInput(@NotNull ProfResumeUpdateStateInput updateSeekerProfResumeStateInput) {
      this.updateSeekerProfResumeStateInput = updateSeekerProfResumeStateInput;
      return this;
    }

    public Builder updateSeekerProfResumeSearchStateInput(@NotNull ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput) {
      this.updateSeekerProfResumeSearchStateInput = updateSeekerProfResumeSearchStateInput;
      return this;
    }

    public Builder updateSeekerProfResumeHiddenCompaniesInput(@NotNull ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput) {
      this.updateSeekerProfResumeHiddenCompaniesInput = updateSeekerProfResumeHiddenCompaniesInput;
      return this;
    }

    /**
     * Checks the fields in the order anonymity, state, search state, hidden companies, and fails
     * on the first one still null. If two inputs are missing, the message names only the earlier
     * one. The constructor then repeats the same four checks.
     */
    public UpdateSeekerProfResumeSettingsMutation build() {
      Utils.checkNotNull(updateSeekerProfResumeAnonymityInput, "updateSeekerProfResumeAnonymityInput == null");
      Utils.checkNotNull(updateSeekerProfResumeStateInput, "updateSeekerProfResumeStateInput == null");
      Utils.checkNotNull(updateSeekerProfResumeSearchStateInput, "updateSeekerProfResumeSearchStateInput == null");
      Utils.checkNotNull(updateSeekerProfResumeHiddenCompaniesInput, "updateSeekerProfResumeHiddenCompaniesInput == null");
      return new UpdateSeekerProfResumeSettingsMutation(updateSeekerProfResumeAnonymityInput, updateSeekerProfResumeStateInput, updateSeekerProfResumeSearchStateInput, updateSeekerProfResumeHiddenCompaniesInput);
    }
  }

  /**
   * Holds the four inputs in two forms: as typed fields, which the getters and the marshaller use,
   * and in valueMap, keyed by the GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput;

    private final ProfResumeUpdateStateInput updateSeekerProfResumeStateInput;

    private final ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput;

    private final ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput;

    /**
     * The LinkedHashMap keeps the insertion order set by the constructor, so valueMap() iterates
     * anonymity, state, search state, then hidden companies. Because the field is transient, Java
     * serialization leaves it out, while the typed fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without null checks of its own; it relies on the mutation constructor
     * having already rejected nulls. Each typed field is assigned together with its map entry, so
     * the two forms always hold the same four values.
     */
    Variables(ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput, ProfResumeUpdateStateInput updateSeekerProfResumeStateInput, ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput, ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput) {
      this.updateSeekerProfResumeAnonymityInput = updateSeekerProfResumeAnonymityInput;
      // Each key must equal the variable name used in QUERY_DOCUMENT, without the leading $.
      this.valueMap.put("updateSeekerProfResumeAnonymityInput", updateSeekerProfResumeAnonymityInput);
      this.updateSeekerProfResumeStateInput = updateSeekerProfResumeStateInput;
      this.valueMap.put("updateSeekerProfResumeStateInput", updateSeekerProfResumeStateInput);
      this.updateSeekerProfResumeSearchStateInput = updateSeekerProfResumeSearchStateInput;
      this.valueMap.put("updateSeekerProfResumeSearchStateInput", updateSeekerProfResumeSearchStateInput);
      this.updateSeekerProfResumeHiddenCompaniesInput = updateSeekerProfResumeHiddenCompaniesInput;
      this.valueMap.put("updateSeekerProfResumeHiddenCompaniesInput", updateSeekerProfResumeHiddenCompaniesInput);
    }

    public ProfResumeUpdateAnonymityInput updateSeekerProfResumeAnonymityInput() {
      return updateSeekerProfResumeAnonymityInput;
    }

    public ProfResumeUpdateStateInput updateSeekerProfResumeStateInput() {
      return updateSeekerProfResumeStateInput;
    }

    public ProfResumeUpdateSearchStateInput updateSeekerProfResumeSearchStateInput() {
      return updateSeekerProfResumeSearchStateInput;
    }

    public ProfResumeUpdateHiddenCompaniesInput updateSeekerProfResumeHiddenCompaniesInput() {
      return updateSeekerProfResumeHiddenCompaniesInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The map is not
      // changed after construction, so the view never changes either.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call. It writes the inputs under the same names, and in the
     * same order, as valueMap. Each writeObject call hands over the input type's own marshaller,
     * so that input's nested fields are written by its own class, not here.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Calls marshaller() on each stored input directly, so this relies on the null checks
          // made before Variables was constructed.
          writer.writeObject("updateSeekerProfResumeAnonymityInput", updateSeekerProfResumeAnonymityInput.marshaller());
          writer.writeObject("updateSeekerProfResumeStateInput", updateSeekerProfResumeStateInput.marshaller());
          writer.writeObject("updateSeekerProfResumeSearchStateInput", updateSeekerProfResumeSearchStateInput.marshaller());
          writer.writeObject("updateSeekerProfResumeHiddenCompaniesInput", updateSeekerProfResumeHiddenCompaniesInput.marshaller());
        }
      };
    }
  }

  /**
   * Holds the result of the whole mutation: one object for each of the four top-level fields, all
   * of them required. Data.Mapper builds it from a response, and marshaller() turns it back into
   * writer calls.
   */
  public static class Data implements Operation.Data {
    /**
     * Both marshaller() and Mapper.map address these entries as [0] to [3], so they rely on this
     * order. Adding or reordering a field means updating those indices as well. Each entry uses
     * the same string for response name and field name, is marked non-optional with false, has no
     * conditions, and records its input argument as a reference to the variable of that name
     * rather than as a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSeekerProfResumeAnonymity", "updateSeekerProfResumeAnonymity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeAnonymityInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeState", "updateSeekerProfResumeState", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeStateInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeSearchState", "updateSeekerProfResumeSearchState", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeSearchStateInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeHiddenCompanies", "updateSeekerProfResumeHiddenCompanies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeHiddenCompaniesInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The four fields are package-private and final, and only the constructor sets them.
     */
    final UpdateSeekerProfResumeAnonymity updateSeekerProfResumeAnonymity;

    final UpdateSeekerProfResumeState updateSeekerProfResumeState;

    final UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState;

    final UpdateSeekerProfResumeHiddenCompanies updateSeekerProfResumeHiddenCompanies;

    /**
     * Rejects null for any of the four fields. So if the reader yields null for one of the
     * objects, Mapper.map fails at this constructor instead of returning a partial Data.
     */
    public Data(@NotNull UpdateSeekerProfResumeAnonymity updateSeekerProfResumeAnonymity, @NotNull UpdateSeekerProfResumeState updateSeekerProfResumeState, @NotNull UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState, @NotNull UpdateSeekerProfResumeHiddenCompanies updateSeekerProfResumeHiddenCompanies) {
      this.updateSeekerProfResumeAnonymity = Utils.checkNotNull(updateSeekerProfResumeAnonymity, "updateSeekerProfResumeAnonymity == null");
      this.updateSeekerProfResumeState = Utils.checkNotNull(updateSeekerProfResumeState, "updateSeekerProfResumeState == null");
      this.updateSeekerProfResumeSearchState = Utils.checkNotNull(updateSeekerProfResumeSearchState, "updateSeekerProfResumeSearchState == null");
      this.updateSeekerProfResumeHiddenCompanies = Utils.checkNotNull(updateSeekerProfResumeHiddenCompanies, "updateSeekerProfResumeHiddenCompanies == null");
    }

    public @NotNull UpdateSeekerProfResumeAnonymity updateSeekerProfResumeAnonymity() {
      return this.updateSeekerProfResumeAnonymity;
    }

    public @NotNull UpdateSeekerProfResumeState updateSeekerProfResumeState() {
      return this.updateSeekerProfResumeState;
    }

    public @NotNull UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState() {
      return this.updateSeekerProfResumeSearchState;
    }

    public @NotNull UpdateSeekerProfResumeHiddenCompanies updateSeekerProfResumeHiddenCompanies() {
      return this.updateSeekerProfResumeHiddenCompanies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each object's own marshaller writes its __typename and profResume, under the same
          // index that Mapper.map uses to read that object.
          writer.writeObject($responseFields[0], updateSeekerProfResumeAnonymity.marshaller());
          writer.writeObject($responseFields[1], updateSeekerProfResumeState.marshaller());
          writer.writeObject($responseFields[2], updateSeekerProfResumeSearchState.marshaller());
          writer.writeObject($responseFields[3], updateSeekerProfResumeHiddenCompanies.marshaller());
        }
      };
    }

    /**
     * Holds one nested mapper per top-level field, created once per Data.Mapper. The four objects
     * are read in the order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSeekerProfResumeAnonymity.Mapper updateSeekerProfResumeAnonymityFieldMapper = new UpdateSeekerProfResumeAnonymity.Mapper();

      final UpdateSeekerProfResumeState.Mapper updateSeekerProfResumeStateFieldMapper = new UpdateSeekerProfResumeState.Mapper();

      final UpdateSeekerProfResumeSearchState.Mapper updateSeekerProfResumeSearchStateFieldMapper = new UpdateSeekerProfResumeSearchState.Mapper();

      final UpdateSeekerProfResumeHiddenCompanies.Mapper updateSeekerProfResumeHiddenCompaniesFieldMapper = new UpdateSeekerProfResumeHiddenCompanies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the anonymous ObjectReader with a reader for the nested object. The
        // ObjectReader only forwards that reader to the matching field mapper. The same pattern
        // repeats for the other three fields below.
        final UpdateSeekerProfResumeAnonymity updateSeekerProfResumeAnonymity = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSeekerProfResumeAnonymity>() {
          @Override
          public UpdateSeekerProfResumeAnonymity read(ResponseReader reader) {
            return updateSeekerProfResumeAnonymityFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeState updateSeekerProfResumeState = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateSeekerProfResumeState>() {
          @Override
          public UpdateSeekerProfResumeState read(ResponseReader reader) {
            return updateSeekerProfResumeStateFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeSearchState updateSeekerProfResumeSearchState = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UpdateSeekerProfResumeSearchState>() {
          @Override
          public UpdateSeekerProfResumeSearchState read(ResponseReader reader) {
            return updateSeekerProfResumeSearchStateFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeHiddenCompanies updateSeekerProfResumeHiddenCompanies = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UpdateSeekerProfResumeHiddenCompanies>() {
          @Override
          public UpdateSeekerProfResumeHiddenCompanies read(ResponseReader reader) {
            return updateSeekerProfResumeHiddenCompaniesFieldMapper.map(reader);
          }
        });
        // All four values go to the Data constructor, which throws if any of them came back null.
        return new Data(updateSeekerProfResumeAnonymity, updateSeekerProfResumeState, updateSeekerProfResumeSearchState, updateSeekerProfResumeHiddenCompanies);
      }
    }
  }

  /**
   * Holds what the anonymity field returns: the GraphQL __typename, which is always present, and
   * the updated resume, which may be null.
   */
  public static class UpdateSeekerProfResumeAnonymity {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    /**
     * Only __typename is checked; a null profResume is kept as null.
     */
    public UpdateSeekerProfResumeAnonymity(@NotNull String __typename, @Nullable ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume profResume() {
      return this.profResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null profResume is written as null instead of calling marshaller() on it. The three
          // sibling payload classes below do the same.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Reads __typename first, then profResume through a ProfResume.Mapper held in a field and
     * reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeAnonymity> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public UpdateSeekerProfResumeAnonymity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // When the nested object is null, the ObjectReader has nothing to map, and the null is
        // passed to the constructor unchanged.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeAnonymity(__typename, profResume);
      }
    }
  }

  /**
   * The resume returned under the anonymity field. ProfResume1, ProfResume2 and ProfResume3 have
   * the same fields and code but belong to the state, search state and hidden companies fields, so
   * they are distinct types and cannot be used in place of one another.
   */
  public static class ProfResume {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the value of the GraphQL ID scalar as a String. It is required, so it is never null
     * once the object is constructed.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was built with forCustomType. writeCustom takes the
          // CustomTypeField, so the value is written as the ID scalar and not as a plain string
          // field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ProfResume> {
      @Override
      public ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic result of readCustomType is assigned to a String, so whatever adapter is
        // used for CustomType.ID must produce a String here. A null id is rejected by the
        // constructor that follows.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfResume(__typename, id);
      }
    }
  }

  /**
   * Holds what the state field returns. It has the same shape, nullability rules and read/write
   * order as UpdateSeekerProfResumeAnonymity, with ProfResume1 as its resume type.
   */
  public static class UpdateSeekerProfResumeState {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume1 profResume;

    public UpdateSeekerProfResumeState(@NotNull String __typename, @Nullable ProfResume1 profResume) {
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
     * Keeps one ProfResume1.Mapper for the life of this mapper and passes it each nested
     * profResume object.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeState> {
      final ProfResume1.Mapper profResume1FieldMapper = new ProfResume1.Mapper();

      @Override
      public UpdateSeekerProfResumeState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume1 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume1>() {
          @Override
          public ProfResume1 read(ResponseReader reader) {
            return profResume1FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeState(__typename, profResume);
      }
    }
  }

  /**
   * The resume returned under the state field. It has the same fields, null checks and ID handling
   * as ProfResume.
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
   * Holds what the search state field returns. It has the same shape and rules as the other
   * payload classes, with ProfResume2 as its resume type.
   */
  public static class UpdateSeekerProfResumeSearchState {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume2 profResume;

    public UpdateSeekerProfResumeSearchState(@NotNull String __typename, @Nullable ProfResume2 profResume) {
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
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeSearchState> {
      final ProfResume2.Mapper profResume2FieldMapper = new ProfResume2.Mapper();

      @Override
      public UpdateSeekerProfResumeSearchState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume2 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume2>() {
          @Override
          public ProfResume2 read(ResponseReader reader) {
            return profResume2FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeSearchState(__typename, profResume);
      }
    }
  }

  /**
   * The resume returned under the search state field. It has the same fields, null checks and ID
   * handling as ProfResume.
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
   * Holds what the hidden companies field returns. It has the same shape and rules as the other
   * payload classes, with ProfResume3 as its resume type.
   */
  public static class UpdateSeekerProfResumeHiddenCompanies {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume3 profResume;

    public UpdateSeekerProfResumeHiddenCompanies(@NotNull String __typename, @Nullable ProfResume3 profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profResume = profResume;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProfResume3 profResume() {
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
     * Reads __typename and then profResume, passing the nested object to a ProfResume3.Mapper that
     * is reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeHiddenCompanies> {
      final ProfResume3.Mapper profResume3FieldMapper = new ProfResume3.Mapper();

      @Override
      public UpdateSeekerProfResumeHiddenCompanies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume3 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume3>() {
          @Override
          public ProfResume3 read(ResponseReader reader) {
            return profResume3FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeHiddenCompanies(__typename, profResume);
      }
    }
  }

  /**
   * The resume returned under the hidden companies field. It has the same fields, null checks and
   * ID handling as ProfResume.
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
     * Creates a new ProfResume3 on each call, from __typename and then id. It keeps no state
     * between calls, so the enclosing mapper can reuse one instance.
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
