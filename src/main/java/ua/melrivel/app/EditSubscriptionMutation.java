/*
 * Defines one GraphQL mutation for the Apollo Android runtime: it sends a single input object and
 * reads back a nested result holding a list of subscription ids. A caller creates it through the
 * constructor or the Builder, and the non-null input is stored in Variables, which both reports
 * and marshals it. composeRequestBody hands the whole operation to OperationRequestBodyComposer.
 * Every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper so
 * that Data.Mapper, SeekerSubscriptions.Mapper and UpdateManualProfile.Mapper each read one level
 * of the response. Each response class is an immutable value with a marshaller that writes it back
 * out, memoized toString and hashCode, and a Builder reachable from toBuilder for edited copies.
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
import com.apollographql.apollo.api.internal.Mutator;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.SeekerSubscriptionManualProfileInput;

public final class EditSubscriptionMutation implements Mutation<EditSubscriptionMutation.Data, EditSubscriptionMutation.Data, EditSubscriptionMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it when persisted
   * queries are requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "9c6bc623d56fa1a73ca2573e99f65be1b1f878b6e6c10ad4485e89c912f18f92";

  /**
   * Minified once when the class loads. The selection here must stay in step with the
   * $responseFields arrays below, because the mappers read exactly those fields. A field added
   * here without a matching ResponseField and mapper line would be fetched but never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation editSubscription($input: SeekerSubscriptionManualProfileInput!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    updateManualProfile(input: $input) {\n"
        + "      __typename\n"
        + "      subscriptionIds\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name must match the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "editSubscription";
    }
  };

  /**
   * Set once in the constructor and never replaced; it is the only per-instance state of the
   * operation.
   */
  private final EditSubscriptionMutation.Variables variables;

  public EditSubscriptionMutation(SeekerSubscriptionManualProfileInput input) {
    // A null input fails here with "input == null" instead of failing later, when the variables
    // are marshalled into a request.
    Utils.checkNotNull(input, "input == null");
    variables = new EditSubscriptionMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditSubscriptionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditSubscriptionMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper's only state is its child mapper.
    return new EditSubscriptionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<EditSubscriptionMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. A ByteString is first wrapped in an okio Buffer, and
    // ScalarTypeAdapters.DEFAULT is used when no adapters are given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EditSubscriptionMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EditSubscriptionMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EditSubscriptionMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are no persisted-query mode (false) with the full document included (true); the
    // three-argument overload lets callers change both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public EditSubscriptionMutation.Data wrapData(EditSubscriptionMutation.Data data) {
    // The raw data type and the wrapped data type are the same Data class, so no conversion is
    // needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so it is left out of serialization. The LinkedHashMap keeps insertion order
     * and holds the single key "input". valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SeekerSubscriptionManualProfileInput input;

    Variables(SeekerSubscriptionManualProfileInput input) {
      this.input = input;
      // The map holds the same reference as the field, so valueMap() and marshaller() always
      // report the same input.
      this.valueMap.put("input", input);
    }

    public SeekerSubscriptionManualProfileInput input() {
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
          // Writing of the nested fields is left to the input type's own marshaller. The key
          // "input" must match $input in QUERY_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry per selected field, in selection order. The marshaller and the mapper both
     * address fields by index 0. The false argument marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerSubscriptions seekerSubscriptions;

    /**
     * Built lazily. volatile lets other threads see the written string; two threads may both
     * compute it, but the result is the same because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; without it, a hash that happens to be 0
     * would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SeekerSubscriptions seekerSubscriptions) {
      this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
    }

    public SeekerSubscriptions seekerSubscriptions() {
      return this.seekerSubscriptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], seekerSubscriptions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "seekerSubscriptions=" + seekerSubscriptions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.seekerSubscriptions.equals(that.seekerSubscriptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Start at 1, then for each field multiply by 1000003 and XOR the field's hash. For
        // example, a field hash of 5 gives 1*1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= seekerSubscriptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .seekerSubscriptions(this.seekerSubscriptions);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to this ObjectReader, which passes it to the shared
        // child mapper to build the inner object.
        final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
          @Override
          public SeekerSubscriptions read(ResponseReader reader) {
            return seekerSubscriptionsFieldMapper.map(reader);
          }
        });
        // Data's constructor rejects null, so a response without seekerSubscriptions fails its
        // null check here.
        return new Data(seekerSubscriptions);
      }
    }

    public static final class Builder {
      private SeekerSubscriptions seekerSubscriptions;

      Builder() {
      }

      public Builder seekerSubscriptions(SeekerSubscriptions seekerSubscriptions) {
        this.seekerSubscriptions = seekerSubscriptions;
        return this;
      }

      public Builder seekerSubscriptions(Mutator<SeekerSubscriptions.Builder> seekerSubscriptionsMutator) {
        Utils.checkNotNull(seekerSubscriptionsMutator, "mutator == null");
        // Edits a copy of the current value through toBuilder, or starts from an empty builder
        // when none is set, then rebuilds. When starting empty, the mutator must set every
        // required field or build() throws.
        SeekerSubscriptions.Builder builder = this.seekerSubscriptions != null ? this.seekerSubscriptions.toBuilder() : SeekerSubscriptions.builder();
        seekerSubscriptionsMutator.accept(builder);
        this.seekerSubscriptions = builder.build();
        return this;
      }

      public Data build() {
        // The Builder accepts nulls freely; only build() enforces that the field is present.
        Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
        return new Data(seekerSubscriptions);
      }
    }
  }

  public static class SeekerSubscriptions {
    /**
     * The argument map for updateManualProfile records input as {kind: Variable, variableName:
     * input}. This marks the argument as a reference to the operation variable $input, not a
     * literal, matching the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateManualProfile", "updateManualProfile", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final UpdateManualProfile updateManualProfile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeekerSubscriptions(String __typename,
        UpdateManualProfile updateManualProfile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateManualProfile = Utils.checkNotNull(updateManualProfile, "updateManualProfile == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateManualProfile updateManualProfile() {
      return this.updateManualProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written before the nested object, in the same order as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateManualProfile.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerSubscriptions{"
          + "__typename=" + __typename + ", "
          + "updateManualProfile=" + updateManualProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerSubscriptions) {
        SeekerSubscriptions that = (SeekerSubscriptions) o;
        return this.__typename.equals(that.__typename)
         && this.updateManualProfile.equals(that.updateManualProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same multiply-then-XOR step runs once per field, so swapping the field order changes
        // the resulting hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateManualProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .updateManualProfile(this.updateManualProfile);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      final UpdateManualProfile.Mapper updateManualProfileFieldMapper = new UpdateManualProfile.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        // Fields are read in $responseFields order, and each ResponseField names the key to read.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateManualProfile updateManualProfile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateManualProfile>() {
          @Override
          public UpdateManualProfile read(ResponseReader reader) {
            return updateManualProfileFieldMapper.map(reader);
          }
        });
        // Both values pass the constructor's null checks, so a missing __typename or
        // updateManualProfile stops the mapping here.
        return new SeekerSubscriptions(__typename, updateManualProfile);
      }
    }

    public static final class Builder {
      private String __typename;

      private UpdateManualProfile updateManualProfile;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder updateManualProfile(UpdateManualProfile updateManualProfile) {
        this.updateManualProfile = updateManualProfile;
        return this;
      }

      public Builder updateManualProfile(Mutator<UpdateManualProfile.Builder> updateManualProfileMutator) {
        Utils.checkNotNull(updateManualProfileMutator, "mutator == null");
        // Works like the Data builder's mutator form: it copies the existing value if present,
        // otherwise starts empty, and the mutator must then supply both required fields.
        UpdateManualProfile.Builder builder = this.updateManualProfile != null ? this.updateManualProfile.toBuilder() : UpdateManualProfile.builder();
        updateManualProfileMutator.accept(builder);
        this.updateManualProfile = builder.build();
        return this;
      }

      public SeekerSubscriptions build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Both fields are checked before construction, so the resulting object always has non-null
        // __typename and updateManualProfile.
        Utils.checkNotNull(updateManualProfile, "updateManualProfile == null");
        return new SeekerSubscriptions(__typename, updateManualProfile);
      }
    }
  }

  public static class UpdateManualProfile {
    /**
     * subscriptionIds is declared as a list field. Its items are read and written as the ID custom
     * type, not as plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> subscriptionIds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateManualProfile(String __typename, List<String> subscriptionIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as passed, and equals and hashCode use its contents.
      this.subscriptionIds = Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> subscriptionIds() {
      return this.subscriptionIds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], subscriptionIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object listItem : items) {
                // Each item goes through CustomType.ID, so the registered ID scalar adapter
                // decides how it is encoded.
                listItemWriter.writeCustom(CustomType.ID, listItem);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateManualProfile{"
          + "__typename=" + __typename + ", "
          + "subscriptionIds=" + subscriptionIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateManualProfile) {
        UpdateManualProfile that = (UpdateManualProfile) o;
        return this.__typename.equals(that.__typename)
         && this.subscriptionIds.equals(that.subscriptionIds);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= subscriptionIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .subscriptionIds(this.subscriptionIds);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateManualProfile> {
      @Override
      public UpdateManualProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // The value from the ID adapter is cast to String, so that adapter must produce
            // Strings or this cast throws ClassCastException.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new UpdateManualProfile(__typename, subscriptionIds);
      }
    }

    public static final class Builder {
      private String __typename;

      private List<String> subscriptionIds;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder subscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
        return this;
      }

      /**
       * Both fields are checked here, so an UpdateManualProfile is never built with a null type
       * name or list.
       */
      public UpdateManualProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
        return new UpdateManualProfile(__typename, subscriptionIds);
      }
    }
  }

  /**
   * Builds the operation itself. The input may be set at any time, or replaced, before build() is
   * called.
   */
  public static final class Builder {
    private SeekerSubscriptionManualProfileInput input;

    Builder() {
    }

    public Builder input(SeekerSubscriptionManualProfileInput input) {
      this.input = input;
      return this;
    }

    public EditSubscriptionMutation build() {
      // Repeats the constructor's check so that a missing input is reported from build() with the
      // same message.
      Utils.checkNotNull(input, "input == null");
      return new EditSubscriptionMutation(input);
    }
  }
}
