/*
 * Defines a GraphQL mutation for the Apollo client that sends an ID and a boolean and reads back a
 * list of subscription ids. A caller creates the operation through the constructor or Builder,
 * which wraps both arguments in Variables; composeRequestBody then serializes the query text and
 * those variables. The reply comes back through parse, where Apollo runs Data.Mapper, which passes
 * the nested object to SeekerSubscriptions.Mapper, then SetActive.Mapper, then ById.Mapper. Each
 * level reads only its own $responseFields. The value classes hold final fields, reject null
 * required fields, cache toString and hashCode, and can be written back through their marshallers
 * or copied through toBuilder.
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

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.CustomType;

/**
 * Data is both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class ChangeSubscriptionsStatusByIdMutation implements Mutation<ChangeSubscriptionsStatusByIdMutation.Data, ChangeSubscriptionsStatusByIdMutation.Data, ChangeSubscriptionsStatusByIdMutation.Variables> {
  /**
   * Identifies this operation in persisted-query requests and is paired with QUERY_DOCUMENT, so
   * the two must change together.
   */
  public static final String OPERATION_ID = "600b171c2b4505af8a12a6b2d2813bbca2746c32056579330a21a29584295b7a";

  /**
   * Minified once when the class loads. The selection nests byId inside setActive inside
   * seekerSubscriptions, and every nested level asks for __typename, which the matching class
   * reads back as its first field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changeSubscriptionsStatusById($id: ID!, $status: Boolean!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    setActive(isActive: $status) {\n"
        + "      __typename\n"
        + "      byId(id: $id) {\n"
        + "        __typename\n"
        + "        subscriptionIds\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changeSubscriptionsStatusById";
    }
  };

  private final ChangeSubscriptionsStatusByIdMutation.Variables variables;

  /**
   * Only id is null-checked because status is a primitive; a null id fails here, before any
   * request body can be composed.
   */
  public ChangeSubscriptionsStatusByIdMutation(@NotNull String id, boolean status) {
    Utils.checkNotNull(id, "id == null");
    // The Variables constructor is package-private, so outside the package this constructor and
    // Builder are the only ways to create it.
    variables = new ChangeSubscriptionsStatusByIdMutation.Variables(id, status);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangeSubscriptionsStatusByIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeSubscriptionsStatusByIdMutation.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; each mapper creates its child mapper as a field,
    // so separate parses do not share mapper objects.
    return new ChangeSubscriptionsStatusByIdMutation.Data.Mapper();
  }

  @Override
  public ChangeSubscriptionsStatusByIdMutation.Data wrapData(ChangeSubscriptionsStatusByIdMutation.Data data) {
    // Returns the argument unchanged because the raw and wrapped types are the same.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Response<ChangeSubscriptionsStatusByIdMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the source to Apollo's parser together with this operation, whose responseFieldMapper
    // supplies the Data.Mapper that builds the result tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangeSubscriptionsStatusByIdMutation.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangeSubscriptionsStatusByIdMutation.Data> parse(BufferedSource source)
      throws IOException {
    // Uses the default scalar adapters; callers with their own adapter for CustomType.ID must use
    // the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeSubscriptionsStatusByIdMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersist false and withQueryDocument true, following the three-argument overload's
    // parameter order, so this overload and the next always include the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the two arguments both as typed fields and in valueMap; both copies are filled once in
   * the constructor and never reassigned.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    private final boolean status;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists id before status; transient leaves it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id, boolean status) {
      this.id = id;
      this.status = status;
      this.valueMap.put("id", id);
      this.valueMap.put("status", status);
    }

    public @NotNull String id() {
      return id;
    }

    public boolean status() {
      return status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view so callers cannot add to or replace entries in the map that
      // backs this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through the adapter for CustomType.ID rather than writeString, matching its
          // ID! type in the query; status is written as a plain boolean.
          writer.writeCustom("id", CustomType.ID,  id);
          writer.writeBoolean("status", status);
        }
      };
    }
  }

  public static class SetActive {
    /**
     * Index 0 is __typename and index 1 is byId in both the mapper and the marshaller, so this
     * order must stay in step with those indexes. The byId entry records that its id argument
     * comes from the operation variable named id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byId", "byId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ById byId;

    /**
     * This field and the two below are lazy caches. They are volatile so a value computed on one
     * thread is visible to others, and transient so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SetActive(@NotNull String __typename, @NotNull ById byId) {
      // Rejecting null here lets equals and hashCode call methods on both fields without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byId = Utils.checkNotNull(byId, "byId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ById byId() {
      return this.byId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates the nested object to ById's own marshaller, so each level writes only its
          // own fields.
          writer.writeObject($responseFields[1], byId.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use. Two threads may both build the string, but because the fields are
      // final they build equal text, so the race only costs extra work.
      if ($toString == null) {
        $toString = "SetActive{"
          + "__typename=" + __typename + ", "
          + "byId=" + byId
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
        // Two instances are equal when both fields are equal; the class, not identity, decides, so
        // any SetActive, including one from a subclass, can match.
        return (this.__typename.equals(that.__typename))
         && (this.byId.equals(that.byId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies by 1000003 and then XORs in that field's hash. With a __typename
        // hash of 5 and a byId hash of 0: h becomes 1000003, then 1000003 ^ 5 = 1000006, then
        // 1000006 * 1000003 wraps around in int arithmetic, and XOR with 0 leaves that value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= byId.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes the current references into a new Builder; byId itself is shared, not copied.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .byId(this.byId);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Setters accept anything, including null; required fields are checked only in build.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ById byId;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder byId(@NotNull ById byId) {
        this.byId = byId;
        return this;
      }

      public Builder byId(@NotNull Mutator<ById.Builder> byIdBuilderMutator) {
        Utils.checkNotNull(byIdBuilderMutator, "mutator == null");
        // Edits the current byId through its own builder when one is set, or starts an empty one;
        // starting empty, the mutator must set both ById fields or build below throws.
        ById.Builder builderByIdBuilder = this.byId != null ? this.byId.toBuilder() : ById.builder();
        byIdBuilderMutator.accept(builderByIdBuilder);
        this.byId = builderByIdBuilder.build();
        return this;
      }

      public SetActive build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(byId, "byId == null");
        return new SetActive(__typename, byId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetActive> {
      /**
       * One child mapper per SetActive.Mapper, reused for every byId object it reads.
       */
      final ById.Mapper byIdFieldMapper = new ById.Mapper();

      @Override
      public SetActive map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives a reader for the nested byId object and delegates it to
        // ById.Mapper.
        final ById byId = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ById>() {
          @Override
          public ById read(ResponseReader reader) {
            return byIdFieldMapper.map(reader);
          }
        });
        // A null __typename or byId from the reader makes the constructor throw, so a missing
        // required field becomes an exception rather than a partial object.
        return new SetActive(__typename, byId);
      }
    }
  }

  public static class SeekerSubscriptions {
    /**
     * Same index rule as in SetActive: 0 is __typename and 1 is setActive. The setActive entry
     * binds its isActive argument to the operation variable named status, matching QUERY_DOCUMENT.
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

    final @NotNull String __typename;

    /**
     * Change subscription status to active or inactive
     */
    final @NotNull SetActive setActive;

    /**
     * Lazy caches filled by toString and hashCode, with the same threading rules as in SetActive.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeekerSubscriptions(@NotNull String __typename, @NotNull SetActive setActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.setActive = Utils.checkNotNull(setActive, "setActive == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Change subscription status to active or inactive
     */
    public @NotNull SetActive setActive() {
      return this.setActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the nested setActive object through SetActive's marshaller, which in turn
          // writes byId.
          writer.writeObject($responseFields[1], setActive.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Includes setActive's own cached toString, so the text covers the whole nested tree.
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
        return (this.__typename.equals(that.__typename))
         && (this.setActive.equals(that.setActive));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same recipe as SetActive: multiply by 1000003, XOR __typename's hash, multiply again, XOR
      // setActive's hash.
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
      return new Builder()
          .__typename(this.__typename)
          .setActive(this.setActive);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull SetActive setActive;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Change subscription status to active or inactive
       */
      public Builder setActive(@NotNull SetActive setActive) {
        this.setActive = setActive;
        return this;
      }

      /**
       * Change subscription status to active or inactive
       */
      public Builder setActive(@NotNull Mutator<SetActive.Builder> setActiveBuilderMutator) {
        Utils.checkNotNull(setActiveBuilderMutator, "mutator == null");
        // Starts from the current setActive when one exists, otherwise from an empty builder whose
        // build requires both SetActive fields.
        SetActive.Builder builderSetActiveBuilder = this.setActive != null ? this.setActive.toBuilder() : SetActive.builder();
        setActiveBuilderMutator.accept(builderSetActiveBuilder);
        this.setActive = builderSetActiveBuilder.build();
        return this;
      }

      public SeekerSubscriptions build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(setActive, "setActive == null");
        return new SeekerSubscriptions(__typename, setActive);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      final SetActive.Mapper setActiveFieldMapper = new SetActive.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        // Reads __typename first and then setActive, using the indexes fixed by $responseFields
        // above.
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
   * Root of the result tree; unlike the nested classes it has no __typename because the query does
   * not request one at the top level.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field takes no arguments, so its argument map is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required in the result; the constructor rejects null.
     */
    final @NotNull SeekerSubscriptions seekerSubscriptions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull SeekerSubscriptions seekerSubscriptions) {
      this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
    }

    public @NotNull SeekerSubscriptions seekerSubscriptions() {
      return this.seekerSubscriptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Marshalling starts here and walks down through each nested marshaller in the same
          // order the query selects the fields.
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
        return (this.seekerSubscriptions.equals(that.seekerSubscriptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1000003 XOR the child's hash; for example, a child hash of 0
      // gives 1000003.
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
      return new Builder()
          .seekerSubscriptions(this.seekerSubscriptions);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull SeekerSubscriptions seekerSubscriptions;

      Builder() {
      }

      public Builder seekerSubscriptions(@NotNull SeekerSubscriptions seekerSubscriptions) {
        this.seekerSubscriptions = seekerSubscriptions;
        return this;
      }

      public Builder seekerSubscriptions(
          @NotNull Mutator<SeekerSubscriptions.Builder> seekerSubscriptionsBuilderMutator) {
        Utils.checkNotNull(seekerSubscriptionsBuilderMutator, "mutator == null");
        // Reuses the existing seekerSubscriptions when set, so a mutator can change one nested
        // field and keep the others.
        SeekerSubscriptions.Builder builderSeekerSubscriptionsBuilder = this.seekerSubscriptions != null ? this.seekerSubscriptions.toBuilder() : SeekerSubscriptions.builder();
        seekerSubscriptionsBuilderMutator.accept(builderSeekerSubscriptionsBuilder);
        this.seekerSubscriptions = builderSeekerSubscriptionsBuilder.build();
        return this;
      }

      public Data build() {
        Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
        return new Data(seekerSubscriptions);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The root read; everything below is read by the nested mappers that this callback
        // reaches.
        final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
          @Override
          public SeekerSubscriptions read(ResponseReader reader) {
            return seekerSubscriptionsFieldMapper.map(reader);
          }
        });
        // Throws if the reader returned null for the required root field.
        return new Data(seekerSubscriptions);
      }
    }
  }

  /**
   * A set of changed subscriptions
   */
  public static class ById {
    /**
     * Index 0 is __typename and index 1 is the subscriptionIds list; byId takes its argument at
     * the SetActive level, so this level has none.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Kept as the list passed in, whether read from the reply or set through the Builder.
     */
    final @NotNull List<java.lang.String> subscriptionIds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ById(@NotNull String __typename, @NotNull List<java.lang.String> subscriptionIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subscriptionIds = Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<java.lang.String> subscriptionIds() {
      return this.subscriptionIds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element goes through the CustomType.ID adapter, the same scalar type the
          // mapper below uses to read it back.
          writer.writeList($responseFields[1], subscriptionIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : value) {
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
        // Uses the list's own toString, which prints its elements in order.
        $toString = "ById{"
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
      if (o instanceof ById) {
        ById that = (ById) o;
        // List equality compares elements in order, so the same ids in a different order are not
        // equal.
        return (this.__typename.equals(that.__typename))
         && (this.subscriptionIds.equals(that.subscriptionIds));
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
        // The list's hash depends on element order as well as content, consistent with equals
        // above.
        h ^= subscriptionIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new Builder receives the same list instance, so it is shared between the copy and this
     * object.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .subscriptionIds(this.subscriptionIds);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull List<java.lang.String> subscriptionIds;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder subscriptionIds(@NotNull List<java.lang.String> subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
        return this;
      }

      /**
       * Both fields are required; a missing list fails here even when __typename is set.
       */
      public ById build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
        return new ById(__typename, subscriptionIds);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ById> {
      @Override
      public ById map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each element with the adapter for CustomType.ID; the cast assumes that adapter
        // yields a String.
        final List<java.lang.String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<java.lang.String>() {
          @Override
          public java.lang.String read(ResponseReader.ListItemReader listItemReader) {
            return (java.lang.String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new ById(__typename, subscriptionIds);
      }
    }
  }

  /**
   * Builder for the operation itself. status is a primitive and stays false unless status is
   * called.
   */
  public static final class Builder {
    private @NotNull String id;

    private boolean status;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder status(boolean status) {
      this.status = status;
      return this;
    }

    /**
     * Only id is checked, because status always has a value.
     */
    public ChangeSubscriptionsStatusByIdMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new ChangeSubscriptionsStatusByIdMutation(id, status);
    }
  }
}
