/*
 * Defines a GraphQL query that asks the server for profession suggestions matching a text, capped
 * by a result size and optionally limited to a city, and maps the JSON reply into immutable Java
 * objects. A GetPositionSuggestQuery instance carries its Variables, and
 * OperationRequestBodyComposer writes them into the request body. parse feeds the reply through
 * SimpleOperationResponseParser, which starts at Data.Mapper. Mapping descends one level per
 * nested type (Data, VacancySearchSuggestsV2, GetVacancySearchSuggests, List, then Suggest), and
 * each level reads its fields in the order of its own $responseFields array. Every result type
 * also has a marshaller that writes the same fields back, a Builder with toBuilder for edited
 * copies, and lazily cached toString and hashCode.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.VacancySearchSuggestTypeEnum;

/**
 * The data type and the wrapped type are both Data, so wrapData hands the value straight through.
 * The only instance state is the final variables field, so a query object does not change after
 * construction.
 */
public final class GetPositionSuggestQuery implements Query<GetPositionSuggestQuery.Data, GetPositionSuggestQuery.Data, GetPositionSuggestQuery.Variables> {
    /**
     * Returned unchanged by operationId(). It is held as a separate constant string, and nothing
     * here checks it against QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "4fffbf1bc3d30f89aa470de40f0cda4d9c9ba8d8fbb6d8d36fd12eec22101bd0";

    /**
     * Minified once, when the class loads. suggestTypes is fixed to PROFESSION inside the
     * document, so only query, count and cityId vary between requests. count reaches the server as
     * the size argument.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetPositionSuggest($query: String!, $count: Int!, $cityId: Int) {\n"
            + "  vacancySearchSuggestsV2 {\n"
            + "    __typename\n"
            + "    getVacancySearchSuggests(input: {query: $query, suggestTypes: [PROFESSION], cityId: $cityId, size: $count}) {\n"
            + "      __typename\n"
            + "      list {\n"
            + "        __typename\n"
            + "        type\n"
            + "        suggests {\n"
            + "          __typename\n"
            + "          id\n"
            + "          name\n"
            + "          vacancyCount\n"
            + "          logo\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );

    /**
     * Matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPositionSuggest";
        }
    };
    private final GetPositionSuggestQuery.Variables variables;

    /**
     * Rejects a null query or a null Input wrapper; a missing cityId is expressed as
     * Input.absent(), not as null. count is taken as is with no range check, so zero or negative
     * values are passed along unchanged.
     */
    public GetPositionSuggestQuery(@NotNull String query, int count, @NotNull Input<Integer> cityId) {
        Utils.checkNotNull(query, "query == null");
        Utils.checkNotNull(cityId, "cityId == null");

        // All three values are copied into Variables at once, which also fixes the contents of its
        // valueMap for the life of this query.
        variables = new GetPositionSuggestQuery.Variables(query, count, cityId);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetPositionSuggestQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. Its nested mappers are created with it and reused
     * for every object and list item read during that one mapping.
     */
    public ResponseFieldMapper<GetPositionSuggestQuery.Data> responseFieldMapper() {
        return new GetPositionSuggestQuery.Data.Mapper();
    }

    /**
     * Unlike the constructor, the builder starts cityId as absent and count as 0, so only query
     * has to be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the whole reply with this operation's responseFieldMapper. The ByteString and
     * default-adapter overloads below all end up in this method.
     */
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the ByteString in an okio Buffer so bytes and streams share the same
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters of its own.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes autoPersistQuery false and withQueryDocument true, so this overload and the
        // no-argument one put the full QUERY_DOCUMENT text in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags. With withQueryDocument false, the body is composed
        // without the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(GetPositionSuggestQuery.Data data) {
        return data;
    }


    /**
     * Holds the three inputs in two forms: typed fields for the accessors and the marshaller, and
     * an insertion-ordered map for valueMap(). Both forms apply the same rule for when cityId is
     * included.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull private final String query;

        private final int count;

        @NotNull private final Input<Integer> cityId;

        /**
         * LinkedHashMap keeps the keys in the order query, count, cityId. transient leaves the map
         * out of Java serialization.
         */
        private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String query, int count, @NotNull Input<Integer> cityId) {
            this.query = query;
            this.count = count;
            this.cityId = cityId;

            this.valueMap.put("query", query);
            this.valueMap.put("count", count);
            // An absent cityId leaves the key out entirely, while a defined Input with a null
            // value still adds the key. For example, Input.absent() gives keys {query, count}, and
            // Input.fromNullable(null) gives {query, count, cityId=null}.
            if (cityId.defined) {
                this.valueMap.put("cityId", cityId.value);
            }
        }

        @NotNull public String query() {
            return query;
        }

        public int count() {
            return count;
        }

        @NotNull public Input<Integer> cityId() {
            return cityId;
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map filled in the constructor cannot be changed
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Writes the same keys in the same order as valueMap. The same defined check
                    // decides whether cityId appears at all.
                    writer.writeString("query", query);
                    writer.writeInt("count", count);
                    if (cityId.defined) {
                        writer.writeInt("cityId", cityId.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the reply. It holds exactly one required object, vacancySearchSuggestsV2.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry per selected field. Mapper and marshaller index this array by position, so its
         * order must match theirs. The false argument marks the field as non-optional.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("vacancySearchSuggestsV2", "vacancySearchSuggestsV2", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final VacancySearchSuggestsV2 vacancySearchSuggestsV2;

        /**
         * Caches for toString and hashCode. Computing them once is valid because every data field
         * is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode is stored. Because both are volatile, a thread that reads true
         * also sees the finished hash. Two threads racing on the first call both compute and store
         * the same number.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull VacancySearchSuggestsV2 vacancySearchSuggestsV2) {
            this.vacancySearchSuggestsV2 = Utils.checkNotNull(vacancySearchSuggestsV2, "vacancySearchSuggestsV2 == null");
        }

        @NotNull
        public VacancySearchSuggestsV2 vacancySearchSuggestsV2() {
            return this.vacancySearchSuggestsV2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], vacancySearchSuggestsV2.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two concurrent first calls only build
            // equal strings.
            if ($toString == null) {
                $toString = "Data{"
                    + "vacancySearchSuggestsV2=" + vacancySearchSuggestsV2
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
                // Equality rests only on the nested object, so two separately parsed replies with
                // equal content compare equal.
                return this.vacancySearchSuggestsV2.equals(that.vacancySearchSuggestsV2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Every type in this class uses the same scheme: start at 1, then for each field
                // multiply by 1000003 and XOR in that field's hash. With one field the result is
                // 1000003 ^ child.hashCode(). Products beyond the int range wrap around silently.
                int h = 1;
                h *= 1000003;
                h ^= vacancySearchSuggestsV2.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the reference to the nested object rather than copying the object. That object is
         * immutable, so the copy and the original can share it.
         */
        public Builder toBuilder() {
            return new Builder().vacancySearchSuggestsV2(this.vacancySearchSuggestsV2);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per Mapper instance, so a single Data.Mapper reuses the same nested
             * mapper for the whole reply.
             */
            final VacancySearchSuggestsV2.Mapper vacancySearchSuggestsV2FieldMapper = new VacancySearchSuggestsV2.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject moves into the vacancySearchSuggestsV2 object and passes that nested
                // reader to the field mapper. The result then goes through the Data constructor,
                // which rejects null.
                final VacancySearchSuggestsV2 vacancySearchSuggestsV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VacancySearchSuggestsV2>() {
                    @Override
                    public VacancySearchSuggestsV2 read(ResponseReader reader) {
                        return vacancySearchSuggestsV2FieldMapper.map(reader);
                    }
                });
                return new Data(vacancySearchSuggestsV2);
            }
        }

        /**
         * Mutable collector for a Data. It is not checked until build().
         */
        public static final class Builder {
            private VacancySearchSuggestsV2 vacancySearchSuggestsV2;

            Builder() {
            }

            public Builder vacancySearchSuggestsV2(@NotNull VacancySearchSuggestsV2 vacancySearchSuggestsV2) {
                this.vacancySearchSuggestsV2 = vacancySearchSuggestsV2;
                return this;
            }

            /**
             * Edits the current value instead of replacing it whole. The builder starts from
             * toBuilder() of the stored object if one is set, otherwise from an empty builder. The
             * mutator changes it, and a newly built object is stored. The nested build() throws if
             * a required field is still unset after the mutator runs.
             */
            public Builder vacancySearchSuggestsV2(@NotNull Mutator<VacancySearchSuggestsV2.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                VacancySearchSuggestsV2.Builder builder;
                if (this.vacancySearchSuggestsV2 != null) {
                    builder = this.vacancySearchSuggestsV2.toBuilder();
                } else {
                    builder = VacancySearchSuggestsV2.builder();
                }
                mutator.accept(builder);
                this.vacancySearchSuggestsV2 = builder.build();
                return this;
            }

            public Data build() {
                // Fails with the given message if vacancySearchSuggestsV2 was never set.
                Utils.checkNotNull(vacancySearchSuggestsV2, "vacancySearchSuggestsV2 == null");
                return new Data(vacancySearchSuggestsV2);
            }
        }
    }

    /**
     * Middle level of the reply. It carries its __typename and the single getVacancySearchSuggests
     * result.
     */
    public static class VacancySearchSuggestsV2 {
        /**
         * The second entry records the field's arguments as nested maps mirroring QUERY_DOCUMENT.
         * Each map with kind Variable names an operation variable to substitute, while
         * suggestTypes is the literal [PROFESSION]. size is bound to the variable named count, so
         * renaming a variable means editing both the document text and these maps.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("getVacancySearchSuggests", "getVacancySearchSuggests", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(4)
                                            .put("query", new UnmodifiableMapBuilder<String, Object>(2)
                                                            .put("kind", "Variable")
                                                            .put("variableName", "query")
                                                            .build())
                                .put("suggestTypes", "[PROFESSION]")
                                .put("cityId", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "cityId")
                                                .build())
                                .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "count")
                                                .build())
                                .build())


                    .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final GetVacancySearchSuggests getVacancySearchSuggests;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public VacancySearchSuggestsV2(@NotNull String __typename,
                                       @NotNull GetVacancySearchSuggests getVacancySearchSuggests) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.getVacancySearchSuggests = Utils.checkNotNull(getVacancySearchSuggests, "getVacancySearchSuggests == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public GetVacancySearchSuggests getVacancySearchSuggests() {
            return this.getVacancySearchSuggests;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], getVacancySearchSuggests.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "VacancySearchSuggestsV2{"
                    + "__typename=" + __typename + ", "
                    + "getVacancySearchSuggests=" + getVacancySearchSuggests
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VacancySearchSuggestsV2) {
                VacancySearchSuggestsV2 that = (VacancySearchSuggestsV2) o;
                return this.__typename.equals(that.__typename)
                    && this.getVacancySearchSuggests.equals(that.getVacancySearchSuggests);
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
                h ^= getVacancySearchSuggests.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                .__typename(this.__typename)
                .getVacancySearchSuggests(this.getVacancySearchSuggests);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<VacancySearchSuggestsV2> {

            final GetVacancySearchSuggests.Mapper getVacancySearchSuggestsFieldMapper = new GetVacancySearchSuggests.Mapper();

            @Override
            public VacancySearchSuggestsV2 map(ResponseReader reader) {
                // Fields are read in $responseFields order: __typename first, then the nested
                // object through its own mapper.
                final String __typename = reader.readString($responseFields[0]);
                final GetVacancySearchSuggests getVacancySearchSuggests = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetVacancySearchSuggests>() {
                    @Override
                    public GetVacancySearchSuggests read(ResponseReader reader) {
                        return getVacancySearchSuggestsFieldMapper.map(reader);
                    }
                });
                return new VacancySearchSuggestsV2(__typename, getVacancySearchSuggests);
            }
        }

        public static final class Builder {
            private String __typename;

            private GetVacancySearchSuggests getVacancySearchSuggests;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder getVacancySearchSuggests(@NotNull GetVacancySearchSuggests getVacancySearchSuggests) {
                this.getVacancySearchSuggests = getVacancySearchSuggests;
                return this;
            }

            /**
             * Same start-from-current-or-empty, mutate, then rebuild steps as the Data builder,
             * applied to getVacancySearchSuggests.
             */
            public Builder getVacancySearchSuggests(@NotNull Mutator<GetVacancySearchSuggests.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                GetVacancySearchSuggests.Builder builder;
                if (this.getVacancySearchSuggests != null) {
                    builder = this.getVacancySearchSuggests.toBuilder();
                } else {
                    builder = GetVacancySearchSuggests.builder();
                }
                mutator.accept(builder);
                this.getVacancySearchSuggests = builder.build();
                return this;
            }

            public VacancySearchSuggestsV2 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(getVacancySearchSuggests, "getVacancySearchSuggests == null");
                return new VacancySearchSuggestsV2(__typename, getVacancySearchSuggests);
            }
        }
    }

    /**
     * Holds the list of suggestion groups. Its elements use the nested List type, which shadows
     * java.util.List; that is why java.util.List is always written out in full throughout this
     * class.
     */
    public static class GetVacancySearchSuggests {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("list", "list", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<List> list;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GetVacancySearchSuggests(@NotNull String __typename, @NotNull java.util.List<List> list) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.list = Utils.checkNotNull(list, "list == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public java.util.List<List> list() {
            return this.list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each element is written as an object item through its own marshaller.
                    // ListWriter receives the list untyped, so it is cast back to
                    // java.util.List<List>.
                    writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (List $item : (java.util.List<List>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetVacancySearchSuggests{"
                    + "__typename=" + __typename + ", "
                    + "list=" + list
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetVacancySearchSuggests) {
                GetVacancySearchSuggests that = (GetVacancySearchSuggests) o;
                return this.__typename.equals(that.__typename)
                    && this.list.equals(that.list);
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
                h ^= list.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                .__typename(this.__typename)
                .list(this.list);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<GetVacancySearchSuggests> {

            final List.Mapper listFieldMapper = new List.Mapper();

            @Override
            public GetVacancySearchSuggests map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList calls this ListReader once per array element. Each element is read as
                // an object and mapped by the shared listFieldMapper.
                final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
                    @Override
                    public List read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
                            @Override
                            public List read(ResponseReader reader) {
                                return listFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetVacancySearchSuggests(__typename, list);
            }
        }

        /**
         * Mutable collector for GetVacancySearchSuggests. build() requires both __typename and
         * list.
         */
        public static final class Builder {
            private String __typename;

            private java.util.List<List> list;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder list(@NotNull java.util.List<List> list) {
                this.list = list;
                return this;
            }

            /**
             * Turns each current element into a builder, with a null element staying null. The
             * mutator may then edit, add or remove builders, and a new ArrayList is built from the
             * result. The previous list object is replaced, not modified. When no list was set
             * yet, the mutator starts from an empty list. Example: two stored items and a mutator
             * that removes one builder leave a one-item list.
             */
            public Builder list(@NotNull Mutator<java.util.List<List.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                java.util.List<List.Builder> builderList = new ArrayList<>();
                if (this.list != null) {
                    for (List $item: this.list) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                mutator.accept(builderList);
                java.util.List<List> new_list = new ArrayList<>();
                for (List.Builder $item: builderList) {
                    new_list.add($item != null ? $item.build() : null);
                }
                this.list = new_list;
                return this;
            }

            public GetVacancySearchSuggests build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(list, "list == null");
                return new GetVacancySearchSuggests(__typename, list);
            }
        }
    }

    /**
     * One suggestion group: the group's type and the suggests that belong to it.
     */
    public static class List {
        /**
         * Three required fields. type arrives in the reply as a string and is converted to the
         * enum in Mapper.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("suggests", "suggests", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final VacancySearchSuggestTypeEnum type;

        @NotNull
        final java.util.List<Suggest> suggests;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public List(@NotNull String __typename, @NotNull VacancySearchSuggestTypeEnum type, @NotNull java.util.List<Suggest> suggests) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.suggests = Utils.checkNotNull(suggests, "suggests == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public VacancySearchSuggestTypeEnum type() {
            return this.type;
        }

        @NotNull
        public java.util.List<Suggest> suggests() {
            return this.suggests;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The enum is written back as its rawValue string, the reverse of the
                    // conversion done in Mapper.
                    writer.writeString($responseFields[1], type.rawValue());
                    writer.writeList($responseFields[2], suggests, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Suggest $item : (java.util.List<Suggest>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "List{"
                    + "__typename=" + __typename + ", "
                    + "type=" + type + ", "
                    + "suggests=" + suggests
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof List) {
                List that = (List) o;
                return this.__typename.equals(that.__typename)
                    && this.type.equals(that.type)
                    && this.suggests.equals(that.suggests);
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
                h ^= type.hashCode();
                h *= 1000003;
                h ^= suggests.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                .__typename(this.__typename)
                .type(this.type)
                .suggests(this.suggests);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<List> {

            final Suggest.Mapper suggestFieldMapper = new Suggest.Mapper();

            @Override
            public List map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final VacancySearchSuggestTypeEnum type;
                String typeStr = reader.readString($responseFields[1]);
                // A null string leaves type null, which the List constructor then rejects through
                // checkNotNull. A non-null string is converted by
                // VacancySearchSuggestTypeEnum.safeValueOf.
                type = typeStr != null ? VacancySearchSuggestTypeEnum.safeValueOf(typeStr) : null;
                final java.util.List<Suggest> suggests = reader.readList($responseFields[2], new ResponseReader.ListReader<Suggest>() {
                    @Override
                    public Suggest read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Suggest>() {
                            @Override
                            public Suggest read(ResponseReader reader) {
                                return suggestFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new List(__typename, type, suggests);
            }
        }

        /**
         * Mutable collector for List. build() requires __typename, type and suggests.
         */
        public static final class Builder {
            private String __typename;

            private VacancySearchSuggestTypeEnum type;

            private java.util.List<Suggest> suggests;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder type(@NotNull VacancySearchSuggestTypeEnum type) {
                this.type = type;
                return this;
            }

            public Builder suggests(@NotNull java.util.List<Suggest> suggests) {
                this.suggests = suggests;
                return this;
            }

            /**
             * Same steps as GetVacancySearchSuggests.Builder.list, applied to suggests: each
             * element becomes a builder, the mutator edits that list, and a new list is built from
             * it.
             */
            public Builder suggests(@NotNull Mutator<java.util.List<Suggest.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                java.util.List<Suggest.Builder> builderList = new ArrayList<>();
                if (this.suggests != null) {
                    for (Suggest $item: this.suggests) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                mutator.accept(builderList);
                java.util.List<Suggest> new_list = new ArrayList<>();
                for (Suggest.Builder $item: builderList) {
                    new_list.add($item != null ? $item.build() : null);
                }
                this.suggests = new_list;
                return this;
            }

            public List build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(type, "type == null");
                Utils.checkNotNull(suggests, "suggests == null");
                return new List(__typename, type, suggests);
            }
        }
    }

    /**
     * A single suggestion entry. Only __typename is required; the other four fields may be null,
     * as the true optional flags in $responseFields show.
     */
    public static class Suggest {
        /**
         * id is declared with forCustomType and CustomType.ID, so it is read and written through
         * the custom scalar path rather than as a plain string.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("vacancyCount", "vacancyCount", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable final String id;

        @Nullable final String name;

        @Nullable final Integer vacancyCount;

        @Nullable final String logo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Suggest(@NotNull String __typename, @Nullable String id, @Nullable String name,
                       @Nullable Integer vacancyCount, @Nullable String logo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.vacancyCount = vacancyCount;
            this.logo = logo;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String id() {
            return this.id;
        }

        @Nullable
        public String name() {
            return this.name;
        }

        @Nullable
        public Integer vacancyCount() {
            return this.vacancyCount;
        }

        @Nullable
        public String logo() {
            return this.logo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, and entry 1
                    // is the one built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeInt($responseFields[3], vacancyCount);
                    writer.writeString($responseFields[4], logo);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Suggest{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "vacancyCount=" + vacancyCount + ", "
                    + "logo=" + logo
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Suggest) {
                Suggest that = (Suggest) o;
                // Each nullable field matches when both sides are null, or when both are set and
                // equals holds.
                return this.__typename.equals(that.__typename)
                    && (this.id == null ? that.id == null : this.id.equals(that.id))
                    && (this.name == null ? that.name == null : this.name.equals(that.name))
                    && (this.vacancyCount == null ? that.vacancyCount == null : this.vacancyCount.equals(that.vacancyCount))
                    && (this.logo == null ? that.logo == null : this.logo.equals(that.logo));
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
                // A null field XORs in 0, so h stays equal to the product from the step before.
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (vacancyCount == null) ? 0 : vacancyCount.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                .__typename(this.__typename)
                .id(this.id)
                .name(this.name)
                .vacancyCount(this.vacancyCount)
                .logo(this.logo);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Has no nested mapper because every field here is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<Suggest> {
            @Override
            public Suggest map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType returns Object, and the cast to String means the scalar adapter
                // in use has to produce a String for ID, or this line throws ClassCastException.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final Integer vacancyCount = reader.readInt($responseFields[3]);
                final String logo = reader.readString($responseFields[4]);
                return new Suggest(__typename, id, name, vacancyCount, logo);
            }
        }

        /**
         * Mutable collector for Suggest. Optional fields may stay null.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private String name;

            private Integer vacancyCount;

            private String logo;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(@Nullable String id) {
                this.id = id;
                return this;
            }

            public Builder name(@Nullable String name) {
                this.name = name;
                return this;
            }

            public Builder vacancyCount(@Nullable Integer vacancyCount) {
                this.vacancyCount = vacancyCount;
                return this;
            }

            public Builder logo(@Nullable String logo) {
                this.logo = logo;
                return this;
            }

            /**
             * Only __typename is checked; every other field may be left null.
             */
            public Suggest build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Suggest(__typename, id, name, vacancyCount, logo);
            }
        }
    }

    /**
     * Collects the three variables and passes them to the checking constructor.
     */
    public static final class Builder {
        private String query;
        private int count;
        /**
         * Starts absent, so a query built without cityId or cityIdInput sends no cityId at all.
         */
        private Input<Integer> cityId = Input.absent();

        Builder() {
        }

        public Builder query(@NotNull String query) {
            this.query = query;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. Passing null
         * therefore sends cityId explicitly as null, unlike leaving it unset, which omits the key.
         */
        public Builder cityId(@Nullable Integer cityId) {
            this.cityId = Input.fromNullable(cityId);
            return this;
        }

        /**
         * Takes an Input directly, so a caller can pass Input.absent() to drop a value set
         * earlier.
         */
        public Builder cityIdInput(@NotNull Input<Integer> cityId) {
            this.cityId = Utils.checkNotNull(cityId, "cityId == null");
            return this;
        }

        /**
         * count is not checked. If it is never set it stays 0 and is sent as size 0.
         */
        public GetPositionSuggestQuery build() {
            Utils.checkNotNull(query, "query == null");
            return new GetPositionSuggestQuery(query, count, cityId);
        }
    }
}
