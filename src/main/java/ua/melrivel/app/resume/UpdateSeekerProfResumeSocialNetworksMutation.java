/*
 * Describes one GraphQL mutation that sends three input objects in a single request and reads
 * back, for each of the three update fields, a type name and the id of the resume it changed. A
 * caller gets an instance through the constructor or the Builder, and both require all three
 * inputs. Variables keeps the inputs and writes them into the request body under the names
 * QUERY_DOCUMENT declares. OperationRequestBodyComposer combines that document, the operation
 * name, OPERATION_ID and the variables into request bytes. On the way back, parse hands the reply
 * to SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper delegates to one mapper
 * per update field and one per nested resume object, and each mapper reads its fields by position
 * in its own $responseFields array.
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
import ua.melrivel.app.type.ProfResumeUpdateAdditionalPhonesInput;
import ua.melrivel.app.type.ProfResumeUpdatePortfoliosInput;
import ua.melrivel.app.type.ProfResumeUpdateSocialNetworksInput;

/**
 * Saves the contact links of a resume in one request: portfolios, additional phones and
 * social networks.
 */
public final class UpdateSeekerProfResumeSocialNetworksMutation implements Mutation<UpdateSeekerProfResumeSocialNetworksMutation.Data, UpdateSeekerProfResumeSocialNetworksMutation.Data, UpdateSeekerProfResumeSocialNetworksMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is only read here, never computed, and the body
   * composer receives it through this operation.
   */
  public static final String OPERATION_ID = "7d19c8500d7dfe08a30e92171c30deb9c66b69ef28d84ea12fa8da92b8a7b8b2";

  /**
   * Minified once, when the class loads, from the readable text below. The three $-variable names
   * and their non-null (!) input types must match the keys that Variables writes in valueMap and
   * marshaller. The three top-level field names must match the names in Data.$responseFields. If
   * either pair drifts apart, the request and the mapper no longer describe the same data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateSeekerProfResumeSocialNetworks($updateSeekerProfResumePortfoliosInput: ProfResumeUpdatePortfoliosInput!, $updateSeekerProfResumeAdditionalPhonesInput: ProfResumeUpdateAdditionalPhonesInput!, $updateSeekerProfResumeSocialNetworksInput: ProfResumeUpdateSocialNetworksInput!) {\n"
        + "  updateSeekerProfResumePortfolios(input: $updateSeekerProfResumePortfoliosInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeAdditionalPhones(input: $updateSeekerProfResumeAdditionalPhonesInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  updateSeekerProfResumeSocialNetworks(input: $updateSeekerProfResumeSocialNetworksInput) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(), equal to the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateSeekerProfResumeSocialNetworks";
    }
  };

  /**
   * Set once in the constructor and shared by variables() and by request composition. Being final,
   * it is never replaced.
   */
  private final UpdateSeekerProfResumeSocialNetworksMutation.Variables variables;

  /**
   * All three inputs are required, matching the ! on each variable in QUERY_DOCUMENT. A null
   * argument is rejected here with its own message.
   */
  public UpdateSeekerProfResumeSocialNetworksMutation(@NotNull ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput, @NotNull ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput, @NotNull ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput) {
    Utils.checkNotNull(updateSeekerProfResumePortfoliosInput, "updateSeekerProfResumePortfoliosInput == null");
    Utils.checkNotNull(updateSeekerProfResumeAdditionalPhonesInput, "updateSeekerProfResumeAdditionalPhonesInput == null");
    Utils.checkNotNull(updateSeekerProfResumeSocialNetworksInput, "updateSeekerProfResumeSocialNetworksInput == null");
    // Reached only after all three checks pass, so Variables never receives a null input from this
    // constructor.
    variables = new UpdateSeekerProfResumeSocialNetworksMutation.Variables(updateSeekerProfResumePortfoliosInput, updateSeekerProfResumeAdditionalPhonesInput, updateSeekerProfResumeSocialNetworksInput);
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
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  @Override
  public UpdateSeekerProfResumeSocialNetworksMutation.Data wrapData(UpdateSeekerProfResumeSocialNetworksMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSeekerProfResumeSocialNetworksMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call makes a fresh Data.Mapper together with its own nested mappers.
   */
  @Override
  public ResponseFieldMapper<UpdateSeekerProfResumeSocialNetworksMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for the Builder, whose constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateSeekerProfResumeSocialNetworksMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON envelope and uses this operation's responseFieldMapper()
    // for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateSeekerProfResumeSocialNetworksMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateSeekerProfResumeSocialNetworksMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Callers that register their own adapter for the ID custom
    // type must call the two-argument form instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateSeekerProfResumeSocialNetworksMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted queries are off and the query document is included, using the adapters the caller
    // gives.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the one-argument form, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's persisted-query and document flags straight to the composer. For
    // example, autoPersistQueries true with withQueryDocument false asks for a body without the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the three inputs one by one. Setters may be called in any order and more than once,
   * with the last value kept. No setter checks its argument; the checks happen in build().
   */
  public static final class Builder {
    private ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput;

    private ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput;

    private ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput;

    Builder() {
    }

    public Builder updateSeekerProfResumePortfoliosInput(@NotNull ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput) {
      this.updateSeekerProfResumePortfoliosInput = updateSeekerProfResumePortfoliosInput;
      return this;
    }

    public Builder updateSeekerProfResumeAdditionalPhonesInput(@NotNull ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput) {
      this.updateSeekerProfResumeAdditionalPhonesInput = updateSeekerProfResumeAdditionalPhonesInput;
      return this;
    }

    public Builder updateSeekerProfResumeSocialNetworksInput(@NotNull ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput) {
      this.updateSeekerProfResumeSocialNetworksInput = updateSeekerProfResumeSocialNetworksInput;
      return this;
    }

    /**
     * Checks each input in turn, so the message names the first one still unset. For example, if
     * only the portfolios input was set, build fails on the additional phones input. The mutation
     * constructor then repeats the same three checks.
     */
    public UpdateSeekerProfResumeSocialNetworksMutation build() {
      Utils.checkNotNull(updateSeekerProfResumePortfoliosInput, "updateSeekerProfResumePortfoliosInput == null");
      Utils.checkNotNull(updateSeekerProfResumeAdditionalPhonesInput, "updateSeekerProfResumeAdditionalPhonesInput == null");
      Utils.checkNotNull(updateSeekerProfResumeSocialNetworksInput, "updateSeekerProfResumeSocialNetworksInput == null");
      return new UpdateSeekerProfResumeSocialNetworksMutation(updateSeekerProfResumePortfoliosInput, updateSeekerProfResumeAdditionalPhonesInput, updateSeekerProfResumeSocialNetworksInput);
    }
  }

  /**
   * Holds the three inputs twice: as typed fields for the getters and marshaller, and as a
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput;

    private final ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput;

    private final ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the portfolios, additional phones
     * and social networks inputs in that order. Because the field is transient, Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Called by the mutation constructor after its null checks, so in the paths shown here the
     * three values are non-null. Each value goes into both its field and the map under the same
     * variable name.
     */
    Variables(ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput, ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput, ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput) {
      this.updateSeekerProfResumePortfoliosInput = updateSeekerProfResumePortfoliosInput;
      this.valueMap.put("updateSeekerProfResumePortfoliosInput", updateSeekerProfResumePortfoliosInput);
      this.updateSeekerProfResumeAdditionalPhonesInput = updateSeekerProfResumeAdditionalPhonesInput;
      this.valueMap.put("updateSeekerProfResumeAdditionalPhonesInput", updateSeekerProfResumeAdditionalPhonesInput);
      this.updateSeekerProfResumeSocialNetworksInput = updateSeekerProfResumeSocialNetworksInput;
      this.valueMap.put("updateSeekerProfResumeSocialNetworksInput", updateSeekerProfResumeSocialNetworksInput);
    }

    public ProfResumeUpdatePortfoliosInput updateSeekerProfResumePortfoliosInput() {
      return updateSeekerProfResumePortfoliosInput;
    }

    public ProfResumeUpdateAdditionalPhonesInput updateSeekerProfResumeAdditionalPhonesInput() {
      return updateSeekerProfResumeAdditionalPhonesInput;
    }

    public ProfResumeUpdateSocialNetworksInput updateSeekerProfResumeSocialNetworksInput() {
      return updateSeekerProfResumeSocialNetworksInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers can read entries but cannot put or
      // remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each input as a nested object under the variable name declared in QUERY_DOCUMENT.
      // Each input's own marshaller writes that object's fields. Each input is dereferenced
      // without a null test, relying on the earlier checks.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("updateSeekerProfResumePortfoliosInput", updateSeekerProfResumePortfoliosInput.marshaller());
          writer.writeObject("updateSeekerProfResumeAdditionalPhonesInput", updateSeekerProfResumeAdditionalPhonesInput.marshaller());
          writer.writeObject("updateSeekerProfResumeSocialNetworksInput", updateSeekerProfResumeSocialNetworksInput.marshaller());
        }
      };
    }
  }

  /**
   * Top-level reply: one required object per update field, stored in the order of $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Each entry's argument map records that the input argument comes from a query variable (kind
     * Variable) and names that variable. The false marks the field as not optional. The marshaller
     * and the Mapper both index this array as 0, 1 and 2, so reordering it means reordering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSeekerProfResumePortfolios", "updateSeekerProfResumePortfolios", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumePortfoliosInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeAdditionalPhones", "updateSeekerProfResumeAdditionalPhones", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeAdditionalPhonesInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateSeekerProfResumeSocialNetworks", "updateSeekerProfResumeSocialNetworks", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateSeekerProfResumeSocialNetworksInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateSeekerProfResumePortfolios updateSeekerProfResumePortfolios;

    final UpdateSeekerProfResumeAdditionalPhones updateSeekerProfResumeAdditionalPhones;

    final UpdateSeekerProfResumeSocialNetworks updateSeekerProfResumeSocialNetworks;

    /**
     * Rejects a null for any of the three results. This is where a reply holding null for one of
     * the fields surfaces when Mapper builds Data.
     */
    public Data(@NotNull UpdateSeekerProfResumePortfolios updateSeekerProfResumePortfolios, @NotNull UpdateSeekerProfResumeAdditionalPhones updateSeekerProfResumeAdditionalPhones, @NotNull UpdateSeekerProfResumeSocialNetworks updateSeekerProfResumeSocialNetworks) {
      this.updateSeekerProfResumePortfolios = Utils.checkNotNull(updateSeekerProfResumePortfolios, "updateSeekerProfResumePortfolios == null");
      this.updateSeekerProfResumeAdditionalPhones = Utils.checkNotNull(updateSeekerProfResumeAdditionalPhones, "updateSeekerProfResumeAdditionalPhones == null");
      this.updateSeekerProfResumeSocialNetworks = Utils.checkNotNull(updateSeekerProfResumeSocialNetworks, "updateSeekerProfResumeSocialNetworks == null");
    }

    public @NotNull UpdateSeekerProfResumePortfolios updateSeekerProfResumePortfolios() {
      return this.updateSeekerProfResumePortfolios;
    }

    public @NotNull UpdateSeekerProfResumeAdditionalPhones updateSeekerProfResumeAdditionalPhones() {
      return this.updateSeekerProfResumeAdditionalPhones;
    }

    public @NotNull UpdateSeekerProfResumeSocialNetworks updateSeekerProfResumeSocialNetworks() {
      return this.updateSeekerProfResumeSocialNetworks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the three results back out under the same descriptors and in the same order used
      // for reading, each through its own nested marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateSeekerProfResumePortfolios.marshaller());
          writer.writeObject($responseFields[1], updateSeekerProfResumeAdditionalPhones.marshaller());
          writer.writeObject($responseFields[2], updateSeekerProfResumeSocialNetworks.marshaller());
        }
      };
    }

    /**
     * Keeps one nested mapper per field, created once per Data.Mapper and reused on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSeekerProfResumePortfolios.Mapper updateSeekerProfResumePortfoliosFieldMapper = new UpdateSeekerProfResumePortfolios.Mapper();

      final UpdateSeekerProfResumeAdditionalPhones.Mapper updateSeekerProfResumeAdditionalPhonesFieldMapper = new UpdateSeekerProfResumeAdditionalPhones.Mapper();

      final UpdateSeekerProfResumeSocialNetworks.Mapper updateSeekerProfResumeSocialNetworksFieldMapper = new UpdateSeekerProfResumeSocialNetworks.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Index 0 must stay the portfolios descriptor. The anonymous ObjectReader only forwards
        // the sub-reader for that object to the shared nested mapper.
        final UpdateSeekerProfResumePortfolios updateSeekerProfResumePortfolios = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSeekerProfResumePortfolios>() {
          @Override
          public UpdateSeekerProfResumePortfolios read(ResponseReader reader) {
            return updateSeekerProfResumePortfoliosFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeAdditionalPhones updateSeekerProfResumeAdditionalPhones = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateSeekerProfResumeAdditionalPhones>() {
          @Override
          public UpdateSeekerProfResumeAdditionalPhones read(ResponseReader reader) {
            return updateSeekerProfResumeAdditionalPhonesFieldMapper.map(reader);
          }
        });
        final UpdateSeekerProfResumeSocialNetworks updateSeekerProfResumeSocialNetworks = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UpdateSeekerProfResumeSocialNetworks>() {
          @Override
          public UpdateSeekerProfResumeSocialNetworks read(ResponseReader reader) {
            return updateSeekerProfResumeSocialNetworksFieldMapper.map(reader);
          }
        });
        // A null from any of the three reads makes this constructor fail rather than yield a
        // partial Data.
        return new Data(updateSeekerProfResumePortfolios, updateSeekerProfResumeAdditionalPhones, updateSeekerProfResumeSocialNetworks);
      }
    }
  }

  /**
   * Result of the portfolios update: the type name and, when the reply includes one, the resume
   * that was changed.
   */
  public static class UpdateSeekerProfResumePortfolios {
    /**
     * profResume is declared optional (true) while __typename is not, so a null resume is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume profResume;

    /**
     * __typename is checked, while profResume is stored as given and may be null.
     */
    public UpdateSeekerProfResumePortfolios(@NotNull String __typename, @Nullable ProfResume profResume) {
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
          // Writes null for a missing resume instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Reads __typename first and then the optional resume, using a ProfResume.Mapper kept for
     * reuse.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumePortfolios> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();

      @Override
      public UpdateSeekerProfResumePortfolios map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject passes in a reader scoped to the profResume object. The result may be null
        // because the field is optional.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumePortfolios(__typename, profResume);
      }
    }
  }

  /**
   * Resume reference nested in the portfolios result. QUERY_DOCUMENT selects only its type name
   * and id.
   */
  public static class ProfResume {
    /**
     * id is read as the ID custom type, so its conversion goes through the ScalarTypeAdapters
     * passed to parse. Both fields are required.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType. writeCustom hands the
          // String back through the adapter for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * Reads both fields by index. A null type name or id reaching the constructor is rejected
     * there.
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
   * Result of the additional phones update. It has the same shape as
   * UpdateSeekerProfResumePortfolios but holds its resume as ProfResume1, so each update field
   * keeps its own nested type.
   */
  public static class UpdateSeekerProfResumeAdditionalPhones {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume1 profResume;

    public UpdateSeekerProfResumeAdditionalPhones(@NotNull String __typename, @Nullable ProfResume1 profResume) {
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
          // A missing resume is written as null, as in the portfolios result.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Same read order as the portfolios mapper: __typename, then the optional resume through
     * ProfResume1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeAdditionalPhones> {
      final ProfResume1.Mapper profResume1FieldMapper = new ProfResume1.Mapper();

      @Override
      public UpdateSeekerProfResumeAdditionalPhones map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume1 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume1>() {
          @Override
          public ProfResume1 read(ResponseReader reader) {
            return profResume1FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeAdditionalPhones(__typename, profResume);
      }
    }
  }

  /**
   * Resume reference nested in the additional phones result. Its fields, requirements and ID
   * handling match ProfResume.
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

    /**
     * Reads by index into this class's own $responseFields, so a change to ProfResume does not
     * carry over here.
     */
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
   * Result of the social networks update, with the same shape again and ProfResume2 as its resume
   * type.
   */
  public static class UpdateSeekerProfResumeSocialNetworks {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProfResume2 profResume;

    public UpdateSeekerProfResumeSocialNetworks(@NotNull String __typename, @Nullable ProfResume2 profResume) {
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
          // A missing resume is written as null, as in the other two results.
          writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
        }
      };
    }

    /**
     * Reads __typename and then the optional resume through ProfResume2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSeekerProfResumeSocialNetworks> {
      final ProfResume2.Mapper profResume2FieldMapper = new ProfResume2.Mapper();

      @Override
      public UpdateSeekerProfResumeSocialNetworks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfResume2 profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume2>() {
          @Override
          public ProfResume2 read(ResponseReader reader) {
            return profResume2FieldMapper.map(reader);
          }
        });
        return new UpdateSeekerProfResumeSocialNetworks(__typename, profResume);
      }
    }
  }

  /**
   * Resume reference nested in the social networks result, identical in fields to ProfResume and
   * ProfResume1.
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
          // Uses the same cast and custom-type write as ProfResume. The cast is valid only while
          // index 1 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * Builds ProfResume2 from the type name and the ID read through the custom-type adapter. If
     * either is null, the constructor fails.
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
