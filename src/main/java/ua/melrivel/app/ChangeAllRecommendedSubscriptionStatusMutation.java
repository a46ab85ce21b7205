/*
 * Defines a GraphQL mutation that sends one Boolean, status, as the isActive argument of
 * seekerSubscriptions.setActive and reads back the ids under recommended. The outer class holds
 * the variables and hands its query text, name and id to OperationRequestBodyComposer to build the
 * request body. The parse methods pass the response to SimpleOperationResponseParser, which uses
 * Data.Mapper. Each mapper reads its fields in the order of its $responseFields array and passes
 * nested objects down the chain Data, SeekerSubscriptions, SetActive, Recommended; the marshallers
 * write the same chain back with the same field descriptors. Every response class rejects null
 * fields and caches its toString and hashCode on first use.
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

/**
 * Data is both the raw and the wrapped result type, so wrapData has nothing to convert and returns
 * its argument.
 */
@SuppressWarnings("all")
public final class ChangeAllRecommendedSubscriptionStatusMutation implements Mutation<ChangeAllRecommendedSubscriptionStatusMutation.Data, ChangeAllRecommendedSubscriptionStatusMutation.Data, ChangeAllRecommendedSubscriptionStatusMutation.Variables> {
  /**
   * Fixed string returned by operationId(); nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "6d630bbb44dfa12d9c8cd41b145ab199b0fc4ac88f560a48524d2915c0bd1a93";

  /**
   * Minified once when the class loads, so every request reuses the same string; the $status
   * variable declared here as Boolean! is what Variables supplies under the key status.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changeAllRecommendedSubscriptionStatus($status: Boolean!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    setActive(isActive: $status) {\n"
        + "      __typename\n"
        + "      recommended {\n"
        + "        __typename\n"
        + "        subscriptionIds\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changeAllRecommendedSubscriptionStatus";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one instance always sends the same status
   * value.
   */
  private final ChangeAllRecommendedSubscriptionStatusMutation.Variables variables;

  /**
   * Both direct construction and Builder.build end here, so every instance carries exactly one
   * status value.
   */
  public ChangeAllRecommendedSubscriptionStatusMutation(boolean status) {
    variables = new ChangeAllRecommendedSubscriptionStatusMutation.Variables(status);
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
  public ChangeAllRecommendedSubscriptionStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeAllRecommendedSubscriptionStatusMutation.Data> responseFieldMapper() {
    return new ChangeAllRecommendedSubscriptionStatusMutation.Data.Mapper();
  }

  @Override
  public ChangeAllRecommendedSubscriptionStatusMutation.Data wrapData(
      ChangeAllRecommendedSubscriptionStatusMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here: the ByteString ones wrap the bytes in an okio Buffer, and
   * the ones without adapters fill in ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ChangeAllRecommendedSubscriptionStatusMutation.Data> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangeAllRecommendedSubscriptionStatusMutation.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangeAllRecommendedSubscriptionStatusMutation.Data> parse(BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeAllRecommendedSubscriptionStatusMutation.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Flags follow the three-argument overload's order: autoPersistQueries false, withQueryDocument
   * true, so the full query text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters
    );
  }

  /**
   * If status(...) is never called, the field keeps Java's default false, so builder().build()
   * creates a mutation that sends status false.
   */
  public static final class Builder {
    private boolean status;

    Builder() {
    }

    public Builder status(boolean status) {
      this.status = status;
      return this;
    }

    public ChangeAllRecommendedSubscriptionStatusMutation build() {
      return new ChangeAllRecommendedSubscriptionStatusMutation(status);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps insertion order, though only
     * the one key status is ever put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean status;

    /**
     * The value is stored twice, in the field read by marshaller() and in the map returned by
     * valueMap(); setting both here keeps the two from ever differing.
     */
    Variables(boolean status) {
      this.status = status;
      this.valueMap.put("status", status);
    }

    public boolean status() {
      return status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add, remove or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same key that QUERY_DOCUMENT declares as $status.
          writer.writeBoolean("status", status);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only field; the false argument marks seekerSubscriptions as not optional, and
     * both the mapper and the marshaller use this descriptor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerSubscriptions seekerSubscriptions;

    /**
     * Null until the first toString call; two threads may both build it, but they build equal
     * strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Needed as a separate flag because a computed hash can be 0, so a zero $hashCode cannot mean
     * "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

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
          // Delegates the nested object to SeekerSubscriptions' own marshaller under the index 0
          // descriptor.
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
        // Equality rests only on the child object; the cached string and hash take no part.
        return this.seekerSubscriptions.equals(that.seekerSubscriptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the result is (1 * 1000003) ^ child hash; a child hash of 0 gives
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= seekerSubscriptions.hashCode();
        // The hash is written before the flag, so a thread that sees the volatile flag as true
        // also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder holds the same child object, so building it at once yields an equal Data.
      return ChangeAllRecommendedSubscriptionStatusMutation.Data.builder().seekerSubscriptions(seekerSubscriptions);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SeekerSubscriptions seekerSubscriptions;

      Builder() {
      }

      public Builder seekerSubscriptions(SeekerSubscriptions seekerSubscriptions) {
        this.seekerSubscriptions = seekerSubscriptions;
        return this;
      }

      /**
       * Starts from a builder copied from the current value, or from an empty one, lets the
       * mutator edit it, then rebuilds; the mutator must leave every required field set or
       * builder.build() throws.
       */
      public Builder seekerSubscriptions(Mutator<SeekerSubscriptions.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SeekerSubscriptions.Builder builder = this.seekerSubscriptions != null ? this.seekerSubscriptions.toBuilder() : SeekerSubscriptions.builder();
        mutator.accept(builder);
        this.seekerSubscriptions = builder.build();
        return this;
      }

      public ChangeAllRecommendedSubscriptionStatusMutation.Data build() {
        // Fails here if seekerSubscriptions was never set, before the constructor repeats the same
        // check.
        Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
        return new ChangeAllRecommendedSubscriptionStatusMutation.Data(seekerSubscriptions);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeAllRecommendedSubscriptionStatusMutation.Data> {
      /**
       * Created once per Mapper and reused for every response that Mapper reads.
       */
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public ChangeAllRecommendedSubscriptionStatusMutation.Data map(ResponseReader reader) {
        // readObject hands the nested reader to this callback, which forwards it to the child
        // mapper.
        final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
          @Override
          public SeekerSubscriptions read(ResponseReader reader) {
            return seekerSubscriptionsFieldMapper.map(reader);
          }
        });
        return new ChangeAllRecommendedSubscriptionStatusMutation.Data(seekerSubscriptions);
      }
    }
  }

  public static class SeekerSubscriptions {
    /**
     * Index 0 is __typename and index 1 is setActive; the argument map records that setActive's
     * isActive comes from the variable named status, matching the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("setActive", "setActive", new UnmodifiableMapBuilder<String, Object>(1)
        .put("isActive", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SetActive setActive;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SeekerSubscriptions(String __typename, SetActive setActive) {
      // Both fields must be non-null; a response missing either one fails here rather than later
      // in a caller.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.setActive = Utils.checkNotNull(setActive, "setActive == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SetActive setActive() {
      return this.setActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], setActive.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerSubscriptions{"
          + "__typename=" + __typename + ", "
          + "setActive=" + setActive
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
        // Two values are equal only when both the type name and the nested setActive object are
        // equal.
        return this.__typename.equals(that.__typename)
         && this.setActive.equals(that.setActive);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, so with field hashes a and b the
        // result is ((1000003 ^ a) * 1000003) ^ b, using int overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= setActive.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both current field values into a fresh builder for editing.
      return ChangeAllRecommendedSubscriptionStatusMutation.SeekerSubscriptions.builder().__typename(__typename).setActive(setActive);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private SetActive setActive;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder setActive(SetActive setActive) {
        this.setActive = setActive;
        return this;
      }

      /**
       * Same pattern as in Data.Builder: edits the current setActive, or an empty one, through the
       * mutator and stores the rebuilt result.
       */
      public Builder setActive(Mutator<SetActive.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SetActive.Builder builder = this.setActive != null ? this.setActive.toBuilder() : SetActive.builder();
        mutator.accept(builder);
        this.setActive = builder.build();
        return this;
      }

      /**
       * Both checks run before construction, so a builder missing either field throws here.
       */
      public SeekerSubscriptions build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(setActive, "setActive == null");
        return new SeekerSubscriptions(__typename, setActive);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      /**
       * Created once per Mapper and reused for every response it reads.
       */
      final SetActive.Mapper setActiveFieldMapper = new SetActive.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        // Reads __typename first and setActive second, the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final SetActive setActive = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SetActive>() {
          @Override
          public SetActive read(ResponseReader reader) {
            return setActiveFieldMapper.map(reader);
          }
        });
        return new SeekerSubscriptions(__typename, setActive);
      }
    }
  }

  public static class SetActive {
    /**
     * Index 0 is __typename and index 1 is recommended; neither takes arguments and neither is
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("recommended", "recommended", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Recommended recommended;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SetActive(String __typename, Recommended recommended) {
      // Rejects a null type name or a null recommended object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.recommended = Utils.checkNotNull(recommended, "recommended == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Recommended recommended() {
      return this.recommended;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nested object is written through Recommended's own marshaller under the index 1
          // descriptor.
          writer.writeObject($responseFields[1], recommended.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SetActive{"
          + "__typename=" + __typename + ", "
          + "recommended=" + recommended
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetActive) {
        SetActive that = (SetActive) o;
        // Compares the type name first and then the nested recommended object.
        return this.__typename.equals(that.__typename)
         && this.recommended.equals(that.recommended);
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
        // Same fold as the other classes: the type name's hash first, then recommended's.
        h ^= recommended.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return ChangeAllRecommendedSubscriptionStatusMutation.SetActive.builder().__typename(__typename).recommended(recommended);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Recommended recommended;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder recommended(Recommended recommended) {
        this.recommended = recommended;
        return this;
      }

      /**
       * Edits the current recommended value, or a fresh one, through the mutator and stores the
       * rebuilt object.
       */
      public Builder recommended(Mutator<Recommended.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Recommended.Builder builder = this.recommended != null ? this.recommended.toBuilder() : Recommended.builder();
        mutator.accept(builder);
        this.recommended = builder.build();
        return this;
      }

      /**
       * A builder missing either field throws here instead of building a partial SetActive.
       */
      public SetActive build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(recommended, "recommended == null");
        return new SetActive(__typename, recommended);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetActive> {
      final Recommended.Mapper recommendedFieldMapper = new Recommended.Mapper();

      @Override
      public SetActive map(ResponseReader reader) {
        // Field order follows $responseFields: the type name at index 0, then recommended at index
        // 1.
        final String __typename = reader.readString($responseFields[0]);
        final Recommended recommended = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Recommended>() {
          @Override
          public Recommended read(ResponseReader reader) {
            return recommendedFieldMapper.map(reader);
          }
        });
        return new SetActive(__typename, recommended);
      }
    }
  }

  public static class Recommended {
    /**
     * subscriptionIds is described with forList and is not optional; each of its items is read and
     * written as the ID custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> subscriptionIds;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Recommended(String __typename, List<String> subscriptionIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list must be non-null; an empty list passes this check.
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
          // Each id goes through CustomType.ID, so the scalar adapters in use decide how it is
          // written; an empty list writes no items.
          writer.writeList($responseFields[1], subscriptionIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommended{"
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
      if (o instanceof Recommended) {
        Recommended that = (Recommended) o;
        // List equality compares elements pairwise in order, so the same ids in a different order
        // make two values unequal.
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
        // The list's hash depends on element order in the same way as its equality.
        h ^= subscriptionIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder holds the same list object as this instance.
      return ChangeAllRecommendedSubscriptionStatusMutation.Recommended.builder().__typename(__typename).subscriptionIds(subscriptionIds);
    }

    public static Builder builder() {
      return new Builder();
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
       * Fails if either the type name or the id list was never set.
       */
      public Recommended build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
        return new Recommended(__typename, subscriptionIds);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Recommended> {
      @Override
      public Recommended map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once for each element of the response list.
        final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // readCustomType returns Object, so the value from the ID adapter is cast; an adapter
            // that returns anything other than a String would throw ClassCastException here.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new Recommended(__typename, subscriptionIds);
      }
    }
  }
}
