/*
 * Builds the GraphQL request that switches the active flag of a seeker's subscriptions of one
 * type, and decodes the reply into the subscription IDs it returns. A caller creates the mutation
 * from a type and a status, either through the constructor or the outer Builder; Variables holds
 * both values and writes them as "type" and "status" when composeRequestBody asks
 * OperationRequestBodyComposer for the request bytes. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper(). Data.Mapper then reads
 * seekerSubscriptions and hands each nested object to SeekerSubscriptions.Mapper, SetActive.Mapper
 * and ByType.Mapper, in the same nesting as the query document. Each response class keeps final
 * fields, caches its toString and hashCode on first use, writes itself back through a marshaller
 * in the same field order, and offers a Builder plus toBuilder for copies with changes.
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
import ua.melrivel.app.type.SubscriptionTypeEnum;

public final class ChangeSubscriptionStatusByTypeMutation implements Mutation<ChangeSubscriptionStatusByTypeMutation.Data, ChangeSubscriptionStatusByTypeMutation.Data, ChangeSubscriptionStatusByTypeMutation.Variables> {
    /**
     * Returned by operationId(); the request body composer uses this identifier when automatic
     * persisted queries are switched on, so it must stay paired with QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "999cf79dc06b5f701399d0c7ec005d002e64890420221c93037b01c3bda8c597";

    /**
     * Minified once when the class loads. The variable names $type and $status must match the keys
     * Variables writes and the "variableName" entries in the $responseFields argument maps below.
     * Note the nesting: isActive takes $status one level up, and byType takes $type inside
     * setActive.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation changeSubscriptionStatusByType($type: SubscriptionTypeEnum!, $status: Boolean!) {\n"
                    + "  seekerSubscriptions {\n"
                    + "    __typename\n"
                    + "    setActive(isActive: $status) {\n"
                    + "      __typename\n"
                    + "      byType(type: $type) {\n"
                    + "        __typename\n"
                    + "        subscriptionIds\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The name returned here matches the operation name written inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "changeSubscriptionStatusByType";
        }
    };

    private final ChangeSubscriptionStatusByTypeMutation.Variables variables;

    /**
     * The only place Variables is created, so every mutation instance carries a non-null type;
     * status is a primitive and cannot be null.
     */
    public ChangeSubscriptionStatusByTypeMutation(@NotNull SubscriptionTypeEnum type, boolean status) {
        // Fails at construction with the message "type == null" rather than later while the
        // request body is written, where type.rawValue() would be called on null.
        Utils.checkNotNull(type, "type == null");
        variables = new ChangeSubscriptionStatusByTypeMutation.Variables(type, status);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ChangeSubscriptionStatusByTypeMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ChangeSubscriptionStatusByTypeMutation.Data> responseFieldMapper() {
        // Returns a new root mapper on each call; that mapper creates the nested mappers for
        // SeekerSubscriptions, SetActive and ByType once and reuses them for its own lifetime.
        return new ChangeSubscriptionStatusByTypeMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<ChangeSubscriptionStatusByTypeMutation.Data> parse(
            BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The other three parse overloads all end here. The parser reads the JSON reply and drives
        // responseFieldMapper() to build Data, along with any errors in the reply.
        return SimpleOperationResponseParser.parse(
                source, this, scalarTypeAdapters);
    }

    @Override
    public Response<ChangeSubscriptionStatusByTypeMutation.Data> parse(
            ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<ChangeSubscriptionStatusByTypeMutation.Data> parse(
            BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ChangeSubscriptionStatusByTypeMutation.Data> parse(
            ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The flags turn persisted queries off and include the full document, so by default the
        // request carries QUERY_DOCUMENT together with the variables.
        return OperationRequestBodyComposer.compose(
                this, false, true, scalarTypeAdapters
        );
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(
                this, false, true, ScalarTypeAdapters.DEFAULT
        );
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags. For example, autoPersistQueries=true with
        // withQueryDocument=false asks the composer for a body built around OPERATION_ID instead
        // of the document text.
        return OperationRequestBodyComposer.compose(this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ChangeSubscriptionStatusByTypeMutation.Data wrapData(ChangeSubscriptionStatusByTypeMutation.Data data) {
        // Data serves as both the raw and the wrapped result type of this operation, so no
        // conversion is needed.
        return data;
    }

    /**
     * Holds the two inputs in two forms: as typed fields for the accessors and in a name-to-value
     * map for valueMap(). The constructor fills both, and neither changes afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists "type" before "status". It is
         * marked transient, so Java serialization does not include it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull SubscriptionTypeEnum type;

        private final boolean status;

        Variables(@NotNull SubscriptionTypeEnum type, boolean status) {
            this.type = type;
            this.status = status;
            // The map stores the enum constant itself, while marshaller() writes type.rawValue().
            // Readers of valueMap() therefore see the enum, while the request body gets the raw
            // string.
            this.valueMap.put("type", type);
            this.valueMap.put("status", status);
        }

        public @NotNull SubscriptionTypeEnum type() {
            return type;
        }

        public boolean status() {
            return status;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public Map<String, Object> valueMap() {
            // Hands out a read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the enum's raw string under "type", the name bound to $type in
                    // QUERY_DOCUMENT. A renamed key would leave $type unset in the request.
                    writer.writeString("type", type.rawValue());
                    writer.writeBoolean("status", status);
                }
            };
        }
    }

    /**
     * Root of the reply, holding the single non-null seekerSubscriptions object named at the top
     * of QUERY_DOCUMENT.
     */
    public static class Data implements Operation.Data {
        /**
         * One object field with no arguments. Index 0 is shared by marshaller() and Mapper.map(),
         * so adding fields means keeping both in the same order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull SeekerSubscriptions seekerSubscriptions;

        /**
         * Cached text built on first toString call. The field is volatile, so a race between
         * threads at worst builds the same string twice.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Set only after $hashCode is written. Because both are volatile, a thread that sees the
         * flag as true also sees the finished hash.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@NotNull SeekerSubscriptions seekerSubscriptions) {
            this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
        }

        public @NotNull SeekerSubscriptions seekerSubscriptions() {
            return this.seekerSubscriptions;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates to the child's marshaller, which writes the nested object's fields
                    // under this field's entry.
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
            if (o instanceof ChangeSubscriptionStatusByTypeMutation.Data) {
                ChangeSubscriptionStatusByTypeMutation.Data that = (ChangeSubscriptionStatusByTypeMutation.Data) o;
                // Equality depends only on the child object, which in turn compares its own fields
                // down to the ID list.
                return this.seekerSubscriptions.equals(that.seekerSubscriptions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused. For example, a child hash of 0 gives h = 1 * 1000003
            // ^ 0 = 1000003.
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
            // The copy shares the same child object, which is never changed after it is built.
            return new Builder().seekerSubscriptions(this.seekerSubscriptions);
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

            /**
             * Starts from the current child's builder when one is set, and from an empty one
             * otherwise. Successive mutator calls therefore build on each other, and the child's
             * build() may throw if a required field is still null.
             */
            public Builder seekerSubscriptions(@NotNull Mutator<SeekerSubscriptions.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                SeekerSubscriptions.Builder $builder = this.seekerSubscriptions != null ? this.seekerSubscriptions.toBuilder() : SeekerSubscriptions.builder();
                mutator.accept($builder);
                this.seekerSubscriptions = $builder.build();
                return this;
            }

            public ChangeSubscriptionStatusByTypeMutation.Data build() {
                // Throws when seekerSubscriptions was never set, so a Data built here is never
                // missing its child.
                Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
                return new ChangeSubscriptionStatusByTypeMutation.Data(seekerSubscriptions);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ChangeSubscriptionStatusByTypeMutation.Data> {
            final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

            @SuppressWarnings("NullableProblems")
            @Override
            public ChangeSubscriptionStatusByTypeMutation.Data map(ResponseReader reader) {
                // The reader passes a nested reader positioned on the seekerSubscriptions object
                // to the callback. If the reply holds null there, the Data constructor rejects it
                // with "seekerSubscriptions == null".
                final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
                    @Override
                    public SeekerSubscriptions read(ResponseReader reader) {
                        return seekerSubscriptionsFieldMapper.map(reader);
                    }
                });
                return new ChangeSubscriptionStatusByTypeMutation.Data(seekerSubscriptions);
            }
        }
    }

    /**
     * The seekerSubscriptions object of the reply: its GraphQL type name and the result of the
     * setActive field.
     */
    public static class SeekerSubscriptions {
        /**
         * __typename is read first and setActive second. The argument map for setActive records
         * that isActive comes from the variable "status", matching setActive(isActive: $status) in
         * the document.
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

        final @NotNull SetActive setActive;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Both values are required; a null __typename or setActive throws with the field's name as
         * the message.
         */
        public SeekerSubscriptions(@NotNull String __typename, @NotNull SetActive setActive) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.setActive = Utils.checkNotNull(setActive, "setActive == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull SetActive setActive() {
            return this.setActive;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes fields in the same order and at the same indexes that Mapper reads
                    // them.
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
                // Compares __typename as well, so two objects with the same setActive but
                // different type names are not equal.
                return this.__typename.equals(that.__typename)
                        && this.setActive.equals(that.setActive);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data: the multiply and xor are applied once for each field in
            // declaration order, so reordering the fields changes the hash value.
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
            // Copies both references into a new builder; the shared SetActive is never changed
            // after it is built.
            return new Builder().__typename(this.__typename).setActive(this.setActive);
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

            public Builder setActive(@NotNull SetActive setActive) {
                this.setActive = setActive;
                return this;
            }

            /**
             * Edits the existing setActive through its builder when one is present, and otherwise
             * starts empty. SetActive.Builder.build() enforces that its own fields are non-null.
             */
            public Builder setActive(@NotNull Mutator<SetActive.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                SetActive.Builder $builder = this.setActive != null ? this.setActive.toBuilder() : SetActive.builder();
                mutator.accept($builder);
                this.setActive = $builder.build();
                return this;
            }

            public SeekerSubscriptions build() {
                // Both checks run before construction, so the exception message names the builder
                // field that was left unset.
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(setActive, "setActive == null");
                return new SeekerSubscriptions(__typename, setActive);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
            final SetActive.Mapper setActiveFieldMapper = new SetActive.Mapper();

            /**
             * Reads __typename before setActive, matching the order of $responseFields.
             */
            @SuppressWarnings("NullableProblems")
            @Override
            public SeekerSubscriptions map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reuses setActiveFieldMapper for the nested object; a null setActive in the reply
                // makes the constructor throw.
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
     * The setActive result, holding its type name and the byType object filtered by the type
     * variable. The deprecation marks on byType do not change behaviour: the field is still
     * required, read and written like the others.
     */
    public static class SetActive {
        /**
         * The argument map for byType records that its type argument comes from the variable
         * "type", matching byType(type: $type) in the document.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("byType", "byType", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "type")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        @Deprecated
        final @NotNull ByType byType;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for either value, including the deprecated byType.
         */
        public SetActive(@NotNull String __typename, @Deprecated @NotNull ByType byType) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.byType = Utils.checkNotNull(byType, "byType == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        @Deprecated
        public @NotNull ByType byType() {
            return this.byType;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes byType through its own marshaller, after __typename, in the order of
                    // $responseFields.
                    writer.writeObject($responseFields[1], byType.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SetActive{"
                        + "__typename=" + __typename + ", "
                        + "byType=" + byType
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
                // Field-by-field equality covering both the type name and the nested byType.
                return this.__typename.equals(that.__typename)
                        && this.byType.equals(that.byType);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. The hash combines __typename and byType, so equal objects give equal
            // hashes, as equals() requires.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= byType.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // The copy shares the same ByType instance; ByType keeps its list as given, so the
            // copy sees the same list.
            return new Builder().__typename(this.__typename).byType(this.byType);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            @Deprecated
            private @NotNull ByType byType;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder byType(@Deprecated @NotNull ByType byType) {
                this.byType = byType;
                return this;
            }

            /**
             * Same edit-or-start-empty pattern as the other mutator overloads.
             * ByType.Builder.build() fails if __typename or subscriptionIds is missing.
             */
            public Builder byType(@NotNull Mutator<ByType.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                ByType.Builder $builder = this.byType != null ? this.byType.toBuilder() : ByType.builder();
                mutator.accept($builder);
                this.byType = $builder.build();
                return this;
            }

            public SetActive build() {
                // A SetActive is never built with either field null; the first field that is
                // missing determines the message.
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(byType, "byType == null");
                return new SetActive(__typename, byType);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SetActive> {
            final ByType.Mapper byTypeFieldMapper = new ByType.Mapper();

            @SuppressWarnings("NullableProblems")
            @Override
            public SetActive map(ResponseReader reader) {
                // Field order follows $responseFields: __typename at index 0, then byType at index
                // 1.
                final String __typename = reader.readString($responseFields[0]);
                final ByType byType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ByType>() {
                    @Override
                    public ByType read(ResponseReader reader) {
                        return byTypeFieldMapper.map(reader);
                    }
                });
                // A null byType from the reply is rejected here by the constructor check.
                return new SetActive(__typename, byType);
            }
        }
    }

    /**
     * The innermost object: the type name plus the list of subscription IDs the mutation returns.
     */
    public static class ByType {
        /**
         * subscriptionIds is a non-null list field without arguments. Its items are handled as the
         * ID custom type, both when reading and when writing.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull List<String> subscriptionIds;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public ByType(@NotNull String __typename, @NotNull List<String> subscriptionIds) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The list is kept by reference as given. toString and hashCode are computed once, so
            // they reflect the list as it stood when each was first called.
            this.subscriptionIds = Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull List<String> subscriptionIds() {
            return this.subscriptionIds;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The list writer walks every item and writes it through the ID scalar
                    // adapter; an empty list writes an empty array.
                    writer.writeList($responseFields[1], subscriptionIds, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // Each item is passed unchanged to the adapter that the scalar
                                // adapters in use register for CustomType.ID.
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
                $toString = "ByType{"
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
            if (o instanceof ByType) {
                ByType that = (ByType) o;
                // List equality is element by element and in order, so the same IDs in a different
                // order are not equal.
                return this.__typename.equals(that.__typename)
                        && this.subscriptionIds.equals(that.subscriptionIds);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds in the list's own hash, which depends on every element and its position.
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
            // Passes the same list reference on, so the new builder and this object share one
            // list.
            return new Builder().__typename(this.__typename).subscriptionIds(this.subscriptionIds);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @NotNull List<String> subscriptionIds;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * Stores the reference without checking it; a null is caught only when build() runs.
             */
            public Builder subscriptionIds(@NotNull List<String> subscriptionIds) {
                this.subscriptionIds = subscriptionIds;
                return this;
            }

            public ByType build() {
                // Both required fields are checked here, before the ByType constructor checks them
                // again.
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
                return new ByType(__typename, subscriptionIds);
            }
        }

        /**
         * Has no nested mapper because ByType contains only a scalar and a list of scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ByType> {
            @SuppressWarnings("NullableProblems")
            @Override
            public ByType map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The list reader is called once per element. The outer readList produces the List
                // that the constructor then requires to be non-null.
                final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader reader) {
                        // Reads each element through the ID custom type adapter and casts the
                        // result to String, so that adapter has to yield strings.
                        return (String) reader.readCustomType(CustomType.ID);
                    }
                });
                return new ByType(__typename, subscriptionIds);
            }
        }
    }

    /**
     * Fluent alternative to the constructor. status defaults to false when never set, while type
     * has no default and must be supplied.
     */
    public static final class Builder {
        private @NotNull SubscriptionTypeEnum type;

        private boolean status;

        Builder() {
        }

        public Builder type(@NotNull SubscriptionTypeEnum type) {
            this.type = type;
            return this;
        }

        public Builder status(boolean status) {
            this.status = status;
            return this;
        }

        /**
         * Checks type here and again in the constructor, so a builder without type() throws with
         * "type == null".
         */
        public ChangeSubscriptionStatusByTypeMutation build() {
            Utils.checkNotNull(type, "type == null");
            return new ChangeSubscriptionStatusByTypeMutation(type, status);
        }
    }
}
