/*
 * Sends the addResumeTraining GraphQL mutation with one input object and maps the reply into
 * immutable objects: the resume's id and its full list of additional education entries. The Apollo
 * runtime calls composeRequestBody, which serializes QUERY_DOCUMENT together with the Variables
 * built from the constructor argument. It then calls parse, which hands a ResponseReader to
 * Data.Mapper. That mapper descends through the AddSeekerProfResumeAdditionalEducations,
 * ProfResume, AdditionalEducation and Fragments mappers, each reading fields by position in its
 * own $responseFields array. The marshallers walk the same arrays to write the objects back. Each
 * result class caches its toString and hashCode, and its builder and toBuilder make changed
 * copies.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.fragment.TrainingResumeFragment;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeAddAdditionalEducationsInput;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only instance state is the Variables object built once in the constructor.
 */
public final class AddResumeTrainingMutation implements Mutation<AddResumeTrainingMutation.Data, AddResumeTrainingMutation.Data, AddResumeTrainingMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(). The request composer uses it when a caller asks
     * for persisted queries, so the server can find the stored document without receiving its
     * text.
     */
    public static final String OPERATION_ID = "da171d0737727fe2e7134378ed5474772da1c0c4317d028a00afb0e0f21eafb2";

    /**
     * Minified once when the class loads. The variable name $input and the field names must stay
     * in step with Variables.marshaller and with the $responseFields arrays below, because the
     * reader looks up reply fields by those names. The fragment definition is appended to the same
     * string so the server receives it along with the mutation.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation addResumeTraining($input: ProfResumeAddAdditionalEducationsInput!) {\n"
                    + "  addSeekerProfResumeAdditionalEducations(input: $input) {\n"
                    + "    __typename\n"
                    + "    profResume {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      additionalEducations {\n"
                    + "        __typename\n"
                    + "        ...TrainingResumeFragment\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment TrainingResumeFragment on ResumeAdditionalEducation {\n"
                    + "  __typename\n"
                    + "  description\n"
                    + "  id\n"
                    + "  location\n"
                    + "  title\n"
                    + "  yearOfGraduation\n"
                    + "}"
    );

    /**
     * The returned name must match the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "addResumeTraining";
        }
    };

    private final AddResumeTrainingMutation.Variables variables;

    /**
     * Rejects a null input up front, so every Variables instance holds a non-null value;
     * Variables.marshaller dereferences it without a check.
     */
    public AddResumeTrainingMutation(ProfResumeAddAdditionalEducationsInput input) {
        Utils.<ProfResumeAddAdditionalEducationsInput>checkNotNull(input, "input == null");
        variables = new AddResumeTrainingMutation.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AddResumeTrainingMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh mapper tree on each call. The mappers hold only their child mappers and keep
     * no state from one response to the next.
     */
    @Override
    public ResponseFieldMapper<AddResumeTrainingMutation.Data> responseFieldMapper() {
        return new AddResumeTrainingMutation.Data.Mapper();
    }

    /**
     * Alternative to the constructor; Builder.build() applies the same null check before calling
     * it.
     */
    public static AddResumeTrainingMutation.Builder builder() {
        return new AddResumeTrainingMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to Apollo's parser, which reads the JSON envelope and passes the data object to
     * the mapper from responseFieldMapper(). Custom scalars such as the resume id are converted
     * through the given adapters.
     */
    @Override
    public Response<AddResumeTrainingMutation.Data> parse(
            final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AddResumeTrainingMutation.Data> parse(
            final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        // Wraps the bytes in an okio Buffer, so the byte overload and the stream overload share
        // one parsing path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AddResumeTrainingMutation.Data> parse(final BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own scalar adapters need
        // the two-argument form.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AddResumeTrainingMutation.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
        // document text. The three-argument overload lets a caller choose both flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags through unchanged. Asking for persisted queries makes the composer
        // rely on operationId(), and dropping the document leaves the body without the query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public AddResumeTrainingMutation.Data wrapData(AddResumeTrainingMutation.Data data) {
        return data;
    }

    /**
     * The key "input" in valueMap and in marshaller must match $input in QUERY_DOCUMENT and the
     * variableName in Data.$responseFields.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map filled once in the constructor. Being transient, it is left out of
         * Java serialization of the Variables object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ProfResumeAddAdditionalEducationsInput input;

        Variables(ProfResumeAddAdditionalEducationsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public ProfResumeAddAdditionalEducationsInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add variables that marshaller would
            // never write.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested JSON object using the input type's own
                    // marshaller. Both construction paths check input for null, so it is non-null
                    // here.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Setters accept anything, including null; the required input is checked only in build().
     */
    public static final class Builder {
        private ProfResumeAddAdditionalEducationsInput input;

        Builder() {
        }

        public Builder input(ProfResumeAddAdditionalEducationsInput input) {
            this.input = input;
            return this;
        }

        public AddResumeTrainingMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new AddResumeTrainingMutation(input);
        }
    }

    /**
     * Root of the reply. Its single field is the mutation's result object, which the field
     * descriptor marks as required.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map binds the field argument input to the operation variable input rather
         * than to a literal value. The false flag marks the field non-optional, which matches the
         * null check in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("addSeekerProfResumeAdditionalEducations", "addSeekerProfResumeAdditionalEducations",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "input")
                                        .build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations;

        /**
         * The cached string and hash are safe to compute once because every field is final. Two
         * threads may both compute them, but they store equal values.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * If the reply carries null for the result field, mapping fails here with the given
         * message instead of producing Data with a null field.
         */
        public Data(AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations) {
            this.addSeekerProfResumeAdditionalEducations = Utils.<AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations>checkNotNull(addSeekerProfResumeAdditionalEducations, "addSeekerProfResumeAdditionalEducations == null");
        }

        public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations() {
            return this.addSeekerProfResumeAdditionalEducations;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Uses the same descriptor, index 0, that the mapper reads, so writing and
                    // reading stay symmetric.
                    writer.writeObject($responseFields[0], addSeekerProfResumeAdditionalEducations.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards.
            if ($toString == null) {
                $toString = "Data{"
                        + "addSeekerProfResumeAdditionalEducations=" + addSeekerProfResumeAdditionalEducations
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
                // The field is never null after construction, so equals needs no null guard.
                return this.addSeekerProfResumeAdditionalEducations.equals(that.addSeekerProfResumeAdditionalEducations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once. Both fields are volatile and the flag is written after
            // $hashCode, so a thread that sees the flag set also sees the stored hash. Example: if
            // the child's hashCode() is 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 =
            // 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= addSeekerProfResumeAdditionalEducations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Returns a builder prefilled with this object's field, for making a changed copy.
         */
        public AddResumeTrainingMutation.Data.Builder toBuilder() {
            return new Builder()
                    .addSeekerProfResumeAdditionalEducations(this.addSeekerProfResumeAdditionalEducations);
        }

        public static AddResumeTrainingMutation.Data.Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations;

            Builder() {
            }

            public AddResumeTrainingMutation.Data.Builder addSeekerProfResumeAdditionalEducations(AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations) {
                this.addSeekerProfResumeAdditionalEducations = addSeekerProfResumeAdditionalEducations;
                return this;
            }

            /**
             * Changes the nested result rather than replacing it. It starts from a copy of the
             * current child, or from an empty builder when none is set, applies the mutator, then
             * rebuilds. The rebuilt child must still have __typename, or its build() fails.
             */
            public AddResumeTrainingMutation.Data.Builder addSeekerProfResumeAdditionalEducations(Mutator<AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder> mutator) {
                Utils.<Mutator<AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder>>checkNotNull(mutator, "mutator == null");
                AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder builder = this.addSeekerProfResumeAdditionalEducations != null ? this.addSeekerProfResumeAdditionalEducations.toBuilder() : AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.builder();
                mutator.accept(builder);
                this.addSeekerProfResumeAdditionalEducations = builder.build();
                return this;
            }

            public AddResumeTrainingMutation.Data build() {
                // Same required check as the constructor, applied before construction and with the
                // same message.
                Utils.checkNotNull(addSeekerProfResumeAdditionalEducations, "addSeekerProfResumeAdditionalEducations == null");
                return new Data(
                        addSeekerProfResumeAdditionalEducations
                );
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AddResumeTrainingMutation.Data> {
            /**
             * The child mapper is created once per Data.Mapper and reused for each read.
             */
            final AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Mapper addSeekerProfResumeAdditionalEducationsFieldMapper = new AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Mapper();

            @Override
            public AddResumeTrainingMutation.Data map(ResponseReader reader) {
                // readObject moves into the nested JSON object for the result field and runs the
                // callback, which maps it with the shared child mapper.
                final AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations addSeekerProfResumeAdditionalEducations = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations>() {
                            @Override
                            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations read(ResponseReader reader) {
                                return addSeekerProfResumeAdditionalEducationsFieldMapper.map(reader);
                            }
                        });
                return new AddResumeTrainingMutation.Data(addSeekerProfResumeAdditionalEducations);
            }
        }
    }

    /**
     * Result object of the mutation. Only __typename is required; profResume may be absent.
     */
    public static class AddSeekerProfResumeAdditionalEducations {
        /**
         * The order fixes the indices used by marshaller and Mapper: 0 is __typename and 1 is
         * profResume. profResume is flagged optional (true), unlike __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final AddResumeTrainingMutation.ProfResume profResume;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AddSeekerProfResumeAdditionalEducations(String __typename, AddResumeTrainingMutation.ProfResume profResume) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored without a null check because the field is optional; every use of profResume
            // below tests for null first.
            this.profResume = profResume;
        }

        public String __typename() {
            return this.__typename;
        }

        public AddResumeTrainingMutation.ProfResume profResume() {
            return this.profResume;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null profResume is passed to the writer as a null object marshaller.
                    writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddSeekerProfResumeAdditionalEducations{"
                        + "__typename=" + __typename + ", "
                        + "profResume=" + profResume
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddSeekerProfResumeAdditionalEducations) {
                AddSeekerProfResumeAdditionalEducations that = (AddSeekerProfResumeAdditionalEducations) o;
                // __typename is non-null by construction. profResume is compared in a null-safe
                // way, so two results that both lack profResume are equal.
                return this.__typename.equals(that.__typename)
                        && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then xors in the next field's hash, and a null
            // profResume adds 0. Example: a __typename hash of 5 and a null profResume give
            // (1000006 * 1000003) ^ 0, and int arithmetic wraps that product to 32 bits.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (profResume == null) ? 0 : profResume.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .profResume(this.profResume);
        }

        public static AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder builder() {
            return new Builder();
        }

        /**
         * Setters store values as given; only build() enforces that __typename is present.
         */
        public static final class Builder {
            private String __typename;

            private AddResumeTrainingMutation.ProfResume profResume;

            Builder() {
            }

            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder profResume(AddResumeTrainingMutation.ProfResume profResume) {
                this.profResume = profResume;
                return this;
            }

            /**
             * Same pattern as Data.Builder's mutator overload. It starts from
             * profResume.toBuilder(), or from an empty ProfResume builder, so the mutator can
             * change one field of an existing value. ProfResume's build() then needs __typename,
             * id and additionalEducations all set.
             */
            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations.Builder profResume(Mutator<AddResumeTrainingMutation.ProfResume.Builder> mutator) {
                Utils.<Mutator<AddResumeTrainingMutation.ProfResume.Builder>>checkNotNull(mutator, "mutator == null");
                AddResumeTrainingMutation.ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : AddResumeTrainingMutation.ProfResume.builder();
                mutator.accept(builder);
                this.profResume = builder.build();
                return this;
            }

            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations build() {
                // Only __typename is required; profResume may stay null.
                Utils.checkNotNull(__typename, "__typename == null");
                return new AddSeekerProfResumeAdditionalEducations(
                        __typename,
                        profResume
                );
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations> {
            final AddResumeTrainingMutation.ProfResume.Mapper profResumeFieldMapper = new AddResumeTrainingMutation.ProfResume.Mapper();

            @Override
            public AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations map(ResponseReader reader) {
                // Reads fields by the same indices as $responseFields and reuses the single
                // ProfResume mapper for the nested object.
                final String __typename = reader.readString($responseFields[0]);
                final AddResumeTrainingMutation.ProfResume profResume = reader.readObject($responseFields[1],
                        new ResponseReader.ObjectReader<AddResumeTrainingMutation.ProfResume>() {
                            @Override
                            public AddResumeTrainingMutation.ProfResume read(ResponseReader reader) {
                                return profResumeFieldMapper.map(reader);
                            }
                        });
                return new AddResumeTrainingMutation.AddSeekerProfResumeAdditionalEducations(__typename, profResume);
            }
        }
    }

    /**
     * Resume object returned by the mutation. It holds the id and the full list of additional
     * education entries selected in QUERY_DOCUMENT.
     */
    public static class ProfResume {
        /**
         * Indices are 0 for __typename, 1 for id as the custom ID scalar and 2 for the list.
         * Because index 1 is built with forCustomType, the casts to CustomTypeField in marshaller
         * and Mapper succeed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("additionalEducations", "additionalEducations", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ProfResume(String __typename, String id,
                          List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // The list itself must be present. The constructor stores the reference as given and
            // does not check its elements.
            this.additionalEducations = Utils.checkNotNull(additionalEducations, "additionalEducations == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations() {
            return this.additionalEducations;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast works only because index 1 is a custom-type descriptor; reordering
                    // $responseFields would make it fail at runtime.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    // Each element is written as a nested object through its own marshaller, after
                    // the raw List from the callback is cast back to the element type. For an
                    // empty list the loop writes no items.
                    writer.writeList($responseFields[2], additionalEducations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AddResumeTrainingMutation.AdditionalEducation additionalEducation : (
                                    List<AddResumeTrainingMutation.AdditionalEducation>
                            ) list) {
                                listItemWriter.writeObject(additionalEducation.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProfResume{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "additionalEducations=" + additionalEducations
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof  AddResumeTrainingMutation.ProfResume) {
                ProfResume that = (ProfResume) o;
                // All three fields are non-null by construction. List equality compares elements
                // in order, so the same entries in a different order are unequal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.additionalEducations.equals(that.additionalEducations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field version of the same multiply-and-xor scheme. The list's hash depends on
            // element order, which matches equals.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= additionalEducations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public  AddResumeTrainingMutation.ProfResume.Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .additionalEducations(this.additionalEducations);
        }

        public static  AddResumeTrainingMutation.ProfResume.Builder builder() {
            return new  AddResumeTrainingMutation.ProfResume.Builder();
        }

        /**
         * Setters store values as given; build() checks all three required fields.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder additionalEducations(List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations) {
                this.additionalEducations = additionalEducations;
                return this;
            }

            /**
             * Turns each current element into its builder, keeping null slots. The mutator can
             * then edit, add, drop or reorder builders, and each builder is built back into an
             * element. Example: the current list [A, null] becomes [builderA, null]; if the
             * mutator appends builderB, the result is [A', null, B]. When no list is set yet, the
             * mutator starts from an empty list.
             */
            public Builder additionalEducations(Mutator<List<AddResumeTrainingMutation.AdditionalEducation.Builder>> mutator) {
                Utils.<Mutator<List<AddResumeTrainingMutation.AdditionalEducation.Builder>>>checkNotNull(mutator, "mutator == null");
                List<AddResumeTrainingMutation.AdditionalEducation.Builder> builder = new ArrayList<>();
                if (this.additionalEducations != null) {
                    for (AddResumeTrainingMutation.AdditionalEducation $item: this.additionalEducations) {
                        builder.add($item != null ? $item.toBuilder() : null);
                    }
                }
                mutator.accept(builder);
                // A new ArrayList each time, so the rebuilt list shares no storage with the
                // previous value.
                List<AddResumeTrainingMutation.AdditionalEducation> backToOriginal = new ArrayList<>();
                for (AddResumeTrainingMutation.AdditionalEducation.Builder $item: builder) {
                    backToOriginal.add($item != null ? $item.build() : null);
                }
                this.additionalEducations = backToOriginal;
                return this;
            }

            /**
             * All three fields are required, matching the constructor and the non-optional flags
             * in $responseFields.
             */
            public AddResumeTrainingMutation.ProfResume build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                Utils.checkNotNull(additionalEducations, "additionalEducations == null");
                return new ProfResume(
                        __typename,
                        id,
                        additionalEducations
                );
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AddResumeTrainingMutation.ProfResume> {
            /**
             * The element mapper is created once and reused for every list item.
             */
            final AddResumeTrainingMutation.AdditionalEducation.Mapper additionalEducationFieldMapper = new AddResumeTrainingMutation.AdditionalEducation.Mapper();

            @Override
            public AddResumeTrainingMutation.ProfResume map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The ID value passes through the scalar adapters given to parse and is read as a
                // String.
                final String id = reader.<String>readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // The outer callback runs once per array element. The inner callback maps that
                // element's JSON object with the shared AdditionalEducation mapper.
                final List<AddResumeTrainingMutation.AdditionalEducation> additionalEducations = reader.readList($responseFields[2], new ResponseReader.ListReader<AddResumeTrainingMutation.AdditionalEducation>() {
                    @Override
                    public AddResumeTrainingMutation.AdditionalEducation read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddResumeTrainingMutation.AdditionalEducation>() {
                            @Override
                            public AddResumeTrainingMutation.AdditionalEducation read(ResponseReader reader) {
                                return additionalEducationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AddResumeTrainingMutation.ProfResume(__typename, id, additionalEducations);
            }
        }
    }

    /**
     * One entry of the education list. Apart from __typename, its data is held in Fragments, which
     * wraps the TrainingResumeFragment read from the same JSON object.
     */
    public static class AdditionalEducation {

        /**
         * Only index 0 is read and written by this class's marshaller and Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final AddResumeTrainingMutation.AdditionalEducation.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AdditionalEducation(String __typename, AddResumeTrainingMutation.AdditionalEducation.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Both parts are required, so an element without fragment data cannot be constructed.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public AddResumeTrainingMutation.AdditionalEducation.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename and the fragment's fields go to the same writer. They therefore
                    // come out flat in one JSON object, just as the fragment spread in
                    // QUERY_DOCUMENT places them.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AdditionalEducation{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddResumeTrainingMutation.AdditionalEducation) {
                AdditionalEducation that = (AdditionalEducation) o;
                // Both fields are non-null by construction; equality also needs equal fragment
                // data.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoized multiply-and-xor hash over __typename and fragments.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public AddResumeTrainingMutation.AdditionalEducation.Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .fragments(this.fragments);
        }

        public static AddResumeTrainingMutation.AdditionalEducation.Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private AddResumeTrainingMutation.AdditionalEducation.Fragments fragments;

            Builder() {
            }

            public AddResumeTrainingMutation.AdditionalEducation.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AddResumeTrainingMutation.AdditionalEducation.Builder fragments(AddResumeTrainingMutation.AdditionalEducation.Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            public AddResumeTrainingMutation.AdditionalEducation.Builder fragments(Mutator<AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder> mutator) {
                // Same toBuilder-or-fresh pattern as the other mutator overloads. Fragments'
                // build() then needs trainingResumeFragment set.
                Utils.<Mutator<AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder>>checkNotNull(mutator, "mutator == null");
                AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : AddResumeTrainingMutation.AdditionalEducation.Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public AddResumeTrainingMutation.AdditionalEducation build() {
                Utils.checkNotNull(__typename, "__typename == null");
                // Both fields are required, matching the constructor.
                Utils.checkNotNull(fragments, "fragments == null");
                return new AdditionalEducation(
                        __typename,
                        fragments
                );
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AddResumeTrainingMutation.AdditionalEducation> {
            /**
             * Created once and reused for every element this mapper reads.
             */
            final AddResumeTrainingMutation.AdditionalEducation.Fragments.Mapper fragmentsFieldMapper = new AddResumeTrainingMutation.AdditionalEducation.Fragments.Mapper();

            @Override
            public AddResumeTrainingMutation.AdditionalEducation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Passes the same reader instead of a nested one, because the fragment's fields
                // sit beside __typename in the same JSON object.
                final AddResumeTrainingMutation.AdditionalEducation.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new AddResumeTrainingMutation.AdditionalEducation(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment spread on this selection. Its equals, hashCode and toString all
         * delegate to that fragment.
         */
        public static class Fragments {
            final TrainingResumeFragment trainingResumeFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(TrainingResumeFragment trainingResumeFragment) {
                // A missing fragment is rejected here with the given message.
                this.trainingResumeFragment = Utils.checkNotNull(trainingResumeFragment, "trainingResumeFragment == null");
            }

            public TrainingResumeFragment trainingResumeFragment() {
                return this.trainingResumeFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields into the current object
                        // instead of under a new key.
                        writer.writeFragment(trainingResumeFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "trainingResumeFragment=" + trainingResumeFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AddResumeTrainingMutation.AdditionalEducation.Fragments) {
                    Fragments that = (Fragments) o;
                    return this.trainingResumeFragment.equals(that.trainingResumeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field hash, computed once and cached like the others. Example: a fragment
                // hash of 5 gives 1000003 ^ 5 = 1000006.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= trainingResumeFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder toBuilder() {
                return new Builder()
                        .trainingResumeFragment(this.trainingResumeFragment);
            }

            public static AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private TrainingResumeFragment trainingResumeFragment;

                Builder() {
                }

                public AddResumeTrainingMutation.AdditionalEducation.Fragments.Builder trainingResumeFragment(TrainingResumeFragment trainingResumeFragment) {
                    this.trainingResumeFragment = trainingResumeFragment;
                    return this;
                }

                public AddResumeTrainingMutation.AdditionalEducation.Fragments build() {
                    // The fragment is required, matching the constructor.
                    Utils.checkNotNull(trainingResumeFragment, "trainingResumeFragment == null");
                    return new Fragments(
                            trainingResumeFragment
                    );
                }
            }

            public static final class Mapper implements ResponseFieldMapper<AddResumeTrainingMutation.AdditionalEducation.Fragments> {
                /**
                 * Fragment descriptor built on the __typename field with an empty condition list.
                 * readFragment uses it to read TrainingResumeFragment from the current object.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };
                /**
                 * The fragment mapper is created once per Fragments.Mapper and reused.
                 */
                final TrainingResumeFragment.Mapper trainingResumeFragmentFieldMapper = new TrainingResumeFragment.Mapper();

                @Override
                public AddResumeTrainingMutation.AdditionalEducation.Fragments map(ResponseReader reader) {
                    // The callback maps the fragment's fields from the current object with
                    // TrainingResumeFragment's own mapper. A null result is then rejected by the
                    // Fragments constructor.
                    final TrainingResumeFragment trainingResumeFragment = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<TrainingResumeFragment>() {
                                @Override
                                public TrainingResumeFragment read(ResponseReader reader) {
                                    return trainingResumeFragmentFieldMapper.map(reader);
                                }
                            });
                    return new AddResumeTrainingMutation.AdditionalEducation.Fragments(trainingResumeFragment);
                }
            }
        }
    }
}
