/*
 * Builds the request for a GraphQL mutation that sets one boolean active flag on all of a seeker's
 * manual subscriptions, and decodes the reply, which lists the IDs of those subscriptions. A
 * caller creates the operation with a status, either directly or through Builder; the status is
 * kept in Variables and written as the "status" input when OperationRequestBodyComposer composes
 * the body. On the way back, parse hands the bytes to SimpleOperationResponseParser, which drives
 * Data.Mapper; that mapper then calls the SeekerSubscriptions, SetActive and Manual mappers in the
 * same nesting as the query. Each response class rejects null fields, can be written back through
 * its marshaller, and caches its toString and hashCode in volatile fields.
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

public final class ChangeAllManualSubscriptionStatusMutation implements Mutation<ChangeAllManualSubscriptionStatusMutation.Data, ChangeAllManualSubscriptionStatusMutation.Data, ChangeAllManualSubscriptionStatusMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed string and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "d12618187b86a8d328ff492521e77ecffb40148013981ac4fa617fb17699d910";

  /**
   * Minified once, when the class loads. $status is declared Boolean!, so it may never be null. It
   * feeds the isActive argument of setActive. Every level of the selection asks for __typename, so
   * each response class below has a required __typename field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changeAllManualSubscriptionStatus($status: Boolean!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    setActive(isActive: $status) {\n"
        + "      __typename\n"
        + "      manual {\n"
        + "        __typename\n"
        + "        subscriptionIds\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changeAllManualSubscriptionStatus";
    }
  };

  /**
   * The only input. It is set once in the constructor, so a given instance always sends the same
   * status.
   */
  private final ChangeAllManualSubscriptionStatusMutation.Variables variables;

  /**
   * A primitive boolean is taken, so a null status cannot reach Variables.
   */
  public ChangeAllManualSubscriptionStatusMutation(boolean status) {
    variables = new ChangeAllManualSubscriptionStatusMutation.Variables(status);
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
   * The operation's data type and wrapped type are both Data, so wrapping returns the object
   * itself.
   */
  @Override
  public ChangeAllManualSubscriptionStatusMutation.Data wrapData(ChangeAllManualSubscriptionStatusMutation.Data data) {
    return data;
  }

  @Override
  public ChangeAllManualSubscriptionStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeAllManualSubscriptionStatusMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call. Each mapper builds its child mappers once and reuses
    // them.
    return new ChangeAllManualSubscriptionStatusMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // The default body leaves automatic query persistence off and includes the full query
    // document. It uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through, so a caller can leave out the document or turn on
    // persisted queries.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);  }

  @Override
  public Response<ChangeAllManualSubscriptionStatusMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeAllManualSubscriptionStatusMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // The parser reads the response and builds Data through this operation's responseFieldMapper.
    // A custom adapter set is needed only if the ID scalar is mapped differently.
    return SimpleOperationResponseParser.parse(source, this, customScalarTypeAdapters);
  }

  @Override
  public Response<ChangeAllManualSubscriptionStatusMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeAllManualSubscriptionStatusMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Copies the ByteString into an okio Buffer, so both ByteString overloads end up on the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), customScalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If status(...) is never called, status keeps its default of false, so build() asks to
   * deactivate all manual subscriptions.
   */
  public static final class Builder {
    private boolean status;

    Builder() {
    }

    public Builder status(boolean status) {
      this.status = status;
      return this;
    }

    public ChangeAllManualSubscriptionStatusMutation build() {
      return new ChangeAllManualSubscriptionStatusMutation(status);
    }
  }

  /**
   * Keeps status in two places: the typed field, which the marshaller writes, and valueMap, which
   * valueMap() reports. Both are set only in the constructor, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final boolean status;

    /**
     * Marked transient, so it is skipped by Java serialization. It only ever holds the single key
     * "status".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean status) {
      this.status = status;
      this.valueMap.put("status", status);
    }

    public boolean status() {
      return status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $status name in QUERY_DOCUMENT. If either is renamed alone, the
          // server gets no value for a non-null variable.
          writer.writeBoolean("status", status);
        }
      };
    }
  }

  /**
   * Группа управления ручными подписками
   */
  public static class Data implements Operation.Data {
    /**
     * The marshaller and the mapper both reach these entries by array index, so the order must not
     * change. The false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerSubscriptions seekerSubscriptions;

    /**
     * The toString and hashCode caches are volatile, so other threads see the stored value. If two
     * threads race, both compute the same result, which does no harm.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(SeekerSubscriptions seekerSubscriptions) {
      // Rejects null, so equals, hashCode and toString can use the field without a null check.
      this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
    }

    /**
     * Группа управления ручными подписками
     */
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
      // The hash starts at 1, is multiplied by 1000003 and is then XORed with the field's hash.
      // For this one field it is 1000003 ^ seekerSubscriptions.hashCode(). The int multiply may
      // overflow, which is allowed. The value is computed only once, because the fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= seekerSubscriptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder holds the same child object, not a copy.
      return new Builder().seekerSubscriptions(this.seekerSubscriptions);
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
       * Starts from the current child's builder, or from an empty one if none is set. The mutator
       * then edits that builder and the result is rebuilt, so a nested field can be changed
       * without building the whole child by hand.
       */
      public Builder seekerSubscriptions(Mutator<SeekerSubscriptions.Builder> seekerSubscriptionsMutator) {
        Utils.checkNotNull(seekerSubscriptionsMutator, "mutator == null");
        SeekerSubscriptions.Builder builder = this.seekerSubscriptions != null ? this.seekerSubscriptions.toBuilder() : SeekerSubscriptions.builder();
        seekerSubscriptionsMutator.accept(builder);
        this.seekerSubscriptions = builder.build();
        return this;
      }

      public Data build() {
        // Checked again here because the plain setter accepts null. Without this check, build()
        // would fail later inside the constructor with the same message.
        Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
        return new Data(seekerSubscriptions);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeAllManualSubscriptionStatusMutation.Data> {
      /**
       * Built once for each Data.Mapper and shared by every map call.
       */
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public ChangeAllManualSubscriptionStatusMutation.Data map(ResponseReader reader) {
        // readObject hands the nested object to the ObjectReader, which passes it to the child
        // mapper. The result is then checked for null by the Data constructor.
        final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
          @Override
          public SeekerSubscriptions read(ResponseReader reader) {
            return seekerSubscriptionsFieldMapper.map(reader);
          }
        });
        return new ChangeAllManualSubscriptionStatusMutation.Data(seekerSubscriptions);
      }
    }
  }

  /**
   * Группа управления ручными подписками
   */
  public static class SeekerSubscriptions {
    /**
     * The setActive entry records its argument as a reference to the status variable, not a
     * literal value, to mirror setActive(isActive: $status). Index 0 is __typename and index 1 is
     * setActive; the marshaller and the mapper both depend on this order.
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

    /**
     * A required field, which holds the result of the setActive call made with the requested
     * status.
     */
    final SetActive setActive;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SeekerSubscriptions(String __typename, SetActive setActive) {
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
          // Writes fields in the same index order that the mapper reads them.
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
        // Two objects are equal only when both the type name and the nested result are equal,
        // comparing down to the manual subscription IDs.
        return this.__typename.equals(that.__typename)
         && this.setActive.equals(that.setActive);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes two fields: ((1 * 1000003) ^ typenameHash) * 1000003 ^ setActiveHash, where int
      // overflow is allowed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= setActive.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).setActive(this.setActive);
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

      public Builder setActive(Mutator<SetActive.Builder> setActiveMutator) {
        Utils.checkNotNull(setActiveMutator, "mutator == null");
        // The same edit-in-place pattern as in Data.Builder: start from the existing SetActive if
        // there is one, let the mutator change it, then rebuild.
        SetActive.Builder builder = this.setActive != null ? this.setActive.toBuilder() : SetActive.builder();
        setActiveMutator.accept(builder);
        this.setActive = builder.build();
        return this;
      }

      public SeekerSubscriptions build() {
        // Both checks stand for the constructor's non-null rule, so an incomplete builder fails
        // here by name.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(setActive, "setActive == null");
        return new SeekerSubscriptions(__typename, setActive);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      final SetActive.Mapper setActiveFieldMapper = new SetActive.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        // __typename is read first and setActive second, following the $responseFields indexes.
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

  /**
   * Установить актуальность всех ручных подписок
   */
  public static class SetActive {
    /**
     * Two required fields. Index 0 is __typename and index 1 is manual; the marshaller and the
     * mapper use them by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("manual", "manual", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Manual manual;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SetActive(String __typename, Manual manual) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Rejects a null manual result, so a reply missing that object cannot be turned into a
      // SetActive.
      this.manual = Utils.checkNotNull(manual, "manual == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Manual manual() {
      return this.manual;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nested Manual object writes itself through its own marshaller, under the manual
          // entry.
          writer.writeObject($responseFields[1], manual.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SetActive{"
          + "__typename=" + __typename + ", "
          + "manual=" + manual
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
        return this.__typename.equals(that.__typename)
         && this.manual.equals(that.manual);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes: the hash of __typename is mixed first, then the hash of
      // manual, each after a multiply by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= manual.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The rebuilt object shares the same Manual instance.
      return new Builder().__typename(this.__typename).manual(this.manual);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Manual manual;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder manual(Manual manual) {
        this.manual = manual;
        return this;
      }

      public Builder manual(Mutator<Manual.Builder> manualMutator) {
        Utils.checkNotNull(manualMutator, "mutator == null");
        // Edits an existing Manual if one is set, otherwise starts from an empty builder, then
        // stores the rebuilt result.
        Manual.Builder builder = this.manual != null ? this.manual.toBuilder() : Manual.builder();
        manualMutator.accept(builder);
        this.manual = builder.build();
        return this;
      }

      public SetActive build() {
        // Rejects an incomplete builder before the constructor repeats the same checks.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(manual, "manual == null");
        return new SetActive(__typename, manual);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetActive> {
      final Manual.Mapper manualFieldMapper = new Manual.Mapper();

      @Override
      public SetActive map(ResponseReader reader) {
        // Reads in index order and delegates the nested object to the reused Manual mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Manual manual = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Manual>() {
          @Override
          public Manual read(ResponseReader reader) {
            return manualFieldMapper.map(reader);
          }
        });
        return new SetActive(__typename, manual);
      }
    }
  }

  public static class Manual {
    /**
     * The subscriptionIds list is required, but its items are read and written as the custom ID
     * scalar, not as plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The list is kept as given, with no copy. Changes made through the original reference show up
     * here, but toString and hashCode keep any values they have already cached.
     */
    final List<String> subscriptionIds;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Manual(String __typename, List<String> subscriptionIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
              for (Object $item : items) {
                // Each item is written as an ID custom scalar, so it goes through the adapter set
                // up for CustomType.ID.
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Manual{"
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
      if (o instanceof Manual) {
        Manual that = (Manual) o;
        // List equality compares elements in order, so the same IDs in a different order are not
        // equal.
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
        // The list's hash depends on the order of its elements, which matches equals. Example: for
        // [a, b] the hash is 31 * (31 + a.hashCode()) + b.hashCode().
        h ^= subscriptionIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The same list reference is handed to the new builder.
      return new Builder().__typename(this.__typename).subscriptionIds(this.subscriptionIds);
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

      /**
       * Stores the reference as given. A null is caught only when build() runs.
       */
      public Builder subscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
        return this;
      }

      public Manual build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // An empty list is accepted; only null is rejected.
        Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
        return new Manual(__typename, subscriptionIds);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Manual> {
      @Override
      public Manual map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once for each element, in order, and collects the results
        // into the list.
        final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // The cast requires the ID adapter to produce a String. An adapter that returns any
            // other type fails here with a ClassCastException.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new Manual(__typename, subscriptionIds);
      }
    }
  }
}
