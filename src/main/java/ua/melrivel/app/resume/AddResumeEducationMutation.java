/*
 * Holds one GraphQL mutation that sends a single required input object and turns the JSON reply
 * into immutable Java values. A caller builds the operation from the input, either directly or
 * through its Builder. The input is wrapped in Variables, and composeRequestBody serializes the
 * query text together with those variables. On the way back, parse hands the reply to Data.Mapper,
 * which reads down a fixed chain of nested mappers: the payload object, then the optional
 * profResume, then each education, then the fragment fields of each education. Each reply type
 * keeps a static $responseFields table that both its mapper and its marshaller index into, so
 * reading and writing use the same keys in the same order. Every reply type also caches its
 * toString and hashCode and offers a Builder, with Mutator overloads for editing nested values.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.fragment.EducationResumeFragment;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeAddEducationsInput;

public final class AddResumeEducationMutation implements Mutation<AddResumeEducationMutation.Data, AddResumeEducationMutation.Data, AddResumeEducationMutation.Variables> {
    /**
     * Identifier string for this operation; operationId() returns the same literal, so both places
     * have to change together or they would report different ids.
     */
    public static final String OPERATION_ID = "aac52d2f3683455adf20086662b012f7ee00c14bc412ddf6ec0ddab10c12b323";
    /**
     * Minified once, when the class loads. The fragment definition has to travel in the same
     * document because the selection spreads ...EducationResumeFragment, and the fields it lists
     * are the ones the nested mappers expect to find under each education.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation addResumeEducation($input: ProfResumeAddEducationsInput!) {\n" +
            "  addSeekerProfResumeEducations(input: $input) {\n" +
            "    __typename\n" +
            "    profResume {\n" +
            "      __typename\n" +
            "      id\n" +
            "      educations {\n" +
            "        __typename\n" +
            "        ...EducationResumeFragment\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment EducationResumeFragment on ResumeEducation {\n" +
            "  __typename\n" +
            "  id\n" +
            "  institutionTitle\n" +
            "  level\n" +
            "  location\n" +
            "  speciality\n" +
            "  yearOfGraduation\n" +
            "}");
    /**
     * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "addResumeEducation";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    private final AddResumeEducationMutation.Variables variables;
    /**
     * Utils.checkNotNull throws a NullPointerException with the message "input == null", so no
     * operation can exist without its one required variable.
     */
    public AddResumeEducationMutation(ProfResumeAddEducationsInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new AddResumeEducationMutation.Variables(input);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public AddResumeEducationMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh root mapper on each call; that mapper creates its nested mappers as fields
     * and reuses them for the whole read.
     */
    public ResponseFieldMapper<AddResumeEducationMutation.Data> responseFieldMapper() {
        return new AddResumeEducationMutation.Data.Mapper();
    }

    /**
     * Alternative to the constructor; the input is checked only when build() is called, not when
     * it is set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The parser reads the JSON envelope and uses responseFieldMapper() for the data part, passing
     * the result through wrapData.
     */
    public Response<AddResumeEducationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
     */
    public Response<AddResumeEducationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters, so the ID custom scalar read in ProfResume goes through
     * the library's default handling.
     */
    public Response<AddResumeEducationMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Both convenience overloads end in the BufferedSource overload that takes explicit adapters.
     */
    public Response<AddResumeEducationMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text and not only the operation id.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets a caller choose the persisted-query flags; the other two overloads fix them to false
     * and true.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Must match OPERATION_ID; it repeats the literal instead of returning the constant.
     */
    public String operationId() {
        return "aac52d2f3683455adf20086662b012f7ee00c14bc412ddf6ec0ddab10c12b323";
    }


    /**
     * Data is both the parsed type and the wrapped type in the Mutation signature, so the parsed
     * value is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }


    /**
     * Holds the single variable $input. The mutation constructor checks it for null before
     * creating this object.
     */
    public static final class Variables extends Operation.Variables {
        private final ProfResumeAddEducationsInput input;

        /**
         * LinkedHashMap keeps the order in which keys are inserted, and there is only one key.
         * Marking it transient leaves it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The key "input" has to match the variable name $input in QUERY_DOCUMENT and the
         * variableName inside Data.$responseFields.
         */
        Variables(ProfResumeAddEducationsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public ProfResumeAddEducationsInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the input as a nested JSON object under "input", and leaves the encoding of its
         * own fields to the input type's marshaller.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One entry, at index 0, for the root payload. It is marked not optional (false), and its
         * argument map binds the argument "input" to the operation variable "input" instead of to
         * a literal value.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("addSeekerProfResumeEducations", "addSeekerProfResumeEducations", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};

        /**
         * Never null; the constructor enforces this because the field is declared non-optional.
         */
        final AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations;
        /**
         * $toString and the hash fields are computed lazily. They are volatile, so a value written
         * by one thread is visible to others, and transient, so they stay out of Java
         * serialization.
         */
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * A reply whose payload is null cannot become a Data: the null check throws a
         * NullPointerException instead.
         */
        public Data(AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations) {
            this.addSeekerProfResumeEducations = Utils.checkNotNull(addSeekerProfResumeEducations, "addSeekerProfResumeEducations == null");
        }

        public AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations() {
            return this.addSeekerProfResumeEducations;
        }


        /**
         * Writes through the same descriptor at index 0 that the mapper reads, so the output key
         * matches the input key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], AddResumeEducationMutation.Data.this.addSeekerProfResumeEducations.marshaller());
                }
            };
        }

        /**
         * Built on the first call and cached. If two threads race, both build equal strings from
         * the same final fields, so the cached value is the same either way.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{addSeekerProfResumeEducations=" + this.addSeekerProfResumeEducations + "}";
            }

            return this.$toString;
        }

        /**
         * Equality depends only on the payload, which delegates to the nested types' equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof AddResumeEducationMutation.Data) {
                    AddResumeEducationMutation.Data other = (AddResumeEducationMutation.Data) o;
                    result = this.addSeekerProfResumeEducations.equals(other.addSeekerProfResumeEducations);
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * The hash is stored before the flag is set; because both fields are volatile, a thread
         * that sees the flag as true also sees the stored hash. Trace: h starts at 1 and becomes
         * 1000003 after the multiply, then is XORed with the payload's hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.addSeekerProfResumeEducations.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Copies the reference, not a deep copy; nested values are immutable, so sharing them is
         * harmless.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.addSeekerProfResumeEducations = this.addSeekerProfResumeEducations;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations;

            Builder() {
            }

            /**
             * Accepts null here; the null is only rejected later, in build().
             */
            public AddResumeEducationMutation.Data.Builder addSeekerProfResumeEducations(AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations) {
                this.addSeekerProfResumeEducations = addSeekerProfResumeEducations;
                return this;
            }

            /**
             * Throws a NullPointerException if no payload was set or it was set to null.
             */
            public AddResumeEducationMutation.Data build() {
                Utils.checkNotNull(this.addSeekerProfResumeEducations, "addSeekerProfResumeEducations == null");
                return new AddResumeEducationMutation.Data(this.addSeekerProfResumeEducations);
            }

            /**
             * Starts from a builder of the current payload, or an empty one if none is set, lets
             * the mutator edit it, then rebuilds it. When the builder starts empty, the mutator
             * has to set __typename or the inner build() throws.
             */
            public AddResumeEducationMutation.Data.Builder addSeekerProfResumeEducations(Mutator<AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                AddResumeEducationMutation.AddSeekerProfResumeEducations current = this.addSeekerProfResumeEducations;
                AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder currentBuilder;
                if (current != null) {
                    currentBuilder = current.toBuilder();
                } else {
                    currentBuilder = AddResumeEducationMutation.AddSeekerProfResumeEducations.builder();
                }

                AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder builder = currentBuilder;
                mutator.accept(builder);
                this.addSeekerProfResumeEducations = builder.build();
                return this;
            }
        }

        /**
         * Root of the mapper chain that parse() uses.
         */
        public static final class Mapper implements ResponseFieldMapper<AddResumeEducationMutation.Data> {

            /**
             * Created once per Data.Mapper and reused for every read it performs.
             */
            final AddResumeEducationMutation.AddSeekerProfResumeEducations.Mapper addSeekerProfResumeEducationsFieldMapper = new AddResumeEducationMutation.AddSeekerProfResumeEducations.Mapper();
            public Mapper() {
            }

            /**
             * Reads the payload as a nested JSON object through the descriptor at index 0 and
             * hands the inner reader to the payload mapper.
             */
            public AddResumeEducationMutation.Data map(ResponseReader reader) {
                AddResumeEducationMutation.AddSeekerProfResumeEducations addSeekerProfResumeEducations = reader.readObject(AddResumeEducationMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<AddResumeEducationMutation.AddSeekerProfResumeEducations>() {
                    public AddResumeEducationMutation.AddSeekerProfResumeEducations read(ResponseReader reader) {
                        return AddResumeEducationMutation.Data.Mapper.this.addSeekerProfResumeEducationsFieldMapper.map(reader);
                    }
                });

                // A null result from readObject is rejected here by the constructor's null check.
                return new AddResumeEducationMutation.Data(addSeekerProfResumeEducations);
            }
        }
    }

    /**
     * Mutable builder for the operation itself; it holds just the input object.
     */
    public static final class Builder {
        private ProfResumeAddEducationsInput input;

        Builder() {
        }

        public AddResumeEducationMutation.Builder input(ProfResumeAddEducationsInput input) {
            this.input = input;
            return this;
        }

        public AddResumeEducationMutation build() {
            // Repeats the constructor's null check, so an unset input fails here with the same
            // message.
            Utils.checkNotNull(this.input, "input == null");
            return new AddResumeEducationMutation(this.input);
        }
    }

    /**
     * Resume object in the reply. It holds a type name, an id and a list of education entries.
     */
    public static class ProfResume {
        /**
         * All three fields are non-optional. Index 1 is created with forCustomType so the id goes
         * through the adapter registered for CustomType.ID, and index 2 is a list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("educations", "educations", null, false, Collections.emptyList())};
        final String __typename;
        final String id;
        /**
         * The constructor checks only that the list itself is non-null; it does not check its
         * elements.
         */
        final List<AddResumeEducationMutation.Education> educations;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public ProfResume(String __typename, String id, List<AddResumeEducationMutation.Education> educations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // Each of the three values is checked in the order of the descriptor table, and the
            // first null found throws.
            this.educations = Utils.checkNotNull(educations, "educations == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public List<AddResumeEducationMutation.Education> educations() {
            return this.educations;
        }

        /**
         * Writes the fields in descriptor-index order: type name, id, then the education list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddResumeEducationMutation.ProfResume.$responseFields[0], AddResumeEducationMutation.ProfResume.this.__typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, and index 1
                    // was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) AddResumeEducationMutation.ProfResume.$responseFields[1], AddResumeEducationMutation.ProfResume.this.id);
                    // Walks the list with an iterator and writes each education as a nested object
                    // through that education's own marshaller.
                    writer.writeList(AddResumeEducationMutation.ProfResume.$responseFields[2], AddResumeEducationMutation.ProfResume.this.educations, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator itemIterator = items.iterator();

                            while(itemIterator.hasNext()) {
                                AddResumeEducationMutation.Education item = (AddResumeEducationMutation.Education) itemIterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Cached like the other toString methods; the list's own toString supplies the element
         * text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ProfResume{__typename=" + this.__typename + ", id=" + this.id + ", educations=" + this.educations + "}";
            }

            return this.$toString;
        }

        /**
         * All three fields have to be equal. List equality compares elements in order, so the same
         * entries in a different order count as unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof AddResumeEducationMutation.ProfResume) {
                    AddResumeEducationMutation.ProfResume other = (AddResumeEducationMutation.ProfResume) o;
                    if (this.__typename.equals(other.__typename) && this.id.equals(other.id) && this.educations.equals(other.educations)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            }
        }

        /**
         * Three multiply-and-XOR rounds, one per field, in table order. The int arithmetic wraps
         * on overflow, which is harmless for a hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.educations.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The builder receives the same list reference. educations(Mutator) builds a new list
         * instead of editing this one, so this object keeps its list unchanged.
         */
        public AddResumeEducationMutation.ProfResume.Builder toBuilder() {
            AddResumeEducationMutation.ProfResume.Builder builder = new AddResumeEducationMutation.ProfResume.Builder();
            builder.__typename = this.__typename;
            builder.id = this.id;
            builder.educations = this.educations;
            return builder;
        }

        public static AddResumeEducationMutation.ProfResume.Builder builder() {
            return new AddResumeEducationMutation.ProfResume.Builder();
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private List<AddResumeEducationMutation.Education> educations;

            Builder() {
            }

            public AddResumeEducationMutation.ProfResume.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AddResumeEducationMutation.ProfResume.Builder id(String id) {
                this.id = id;
                return this;
            }

            /**
             * Accepts null here; the null is only rejected in build().
             */
            public AddResumeEducationMutation.ProfResume.Builder educations(List<AddResumeEducationMutation.Education> educations) {
                this.educations = educations;
                return this;
            }

            /**
             * Throws on the first missing field in the order __typename, id, educations.
             */
            public AddResumeEducationMutation.ProfResume build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                Utils.checkNotNull(this.educations, "educations == null");
                return new AddResumeEducationMutation.ProfResume(this.__typename, this.id, this.educations);
            }

            /**
             * Turns each current education into a builder and keeps null entries as null, lets the
             * mutator edit, add or remove builders, then builds each one back. Example: [a, null]
             * becomes [a', null]; if the mutator appends b', the result is [a, null, b].
             */
            public AddResumeEducationMutation.ProfResume.Builder educations(Mutator<List<AddResumeEducationMutation.Education.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<AddResumeEducationMutation.Education.Builder> builders = new ArrayList<>();
                List<AddResumeEducationMutation.Education> currentEducations = this.educations;
                // With no list set, the mutator starts from an empty list of builders.
                if (currentEducations != null) {
                    Iterator<AddResumeEducationMutation.Education> educationIterator = currentEducations.iterator();

                    while(educationIterator.hasNext()) {
                        AddResumeEducationMutation.Education education = educationIterator.next();
                        AddResumeEducationMutation.Education.Builder educationBuilder;
                        if (education != null) {
                            educationBuilder = education.toBuilder();
                        } else {
                            educationBuilder = null;
                        }

                        builders.add(educationBuilder);
                    }
                }

                // The mutator receives the mutable ArrayList itself, so anything it adds or
                // removes changes the final list.
                mutator.accept(builders);
                List<AddResumeEducationMutation.Education> builtEducations = new ArrayList<>();
                Iterator<AddResumeEducationMutation.Education.Builder> builderIterator = builders.iterator();

                while(builderIterator.hasNext()) {
                    AddResumeEducationMutation.Education.Builder educationBuilder = builderIterator.next();
                    AddResumeEducationMutation.Education education;
                    if (educationBuilder != null) {
                        // Each Education.build() checks its own required fields again, so a
                        // builder the mutator left incomplete throws here.
                        education = educationBuilder.build();
                    } else {
                        education = null;
                    }

                    builtEducations.add(education);
                }

                // Replaces the field with a new list; the list the builder held before is not
                // changed.
                this.educations = builtEducations;
                return this;
            }
        }

        /**
         * Reads one resume object and builds each of its educations through a shared
         * Education.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<AddResumeEducationMutation.ProfResume> {

            final AddResumeEducationMutation.Education.Mapper educationFieldMapper = new AddResumeEducationMutation.Education.Mapper();
            public Mapper() {
            }

            /**
             * Reads the fields in the same order as the descriptor table.
             */
            public AddResumeEducationMutation.ProfResume map(ResponseReader reader) {
                String __typename = reader.readString(AddResumeEducationMutation.ProfResume.$responseFields[0]);
                // The id comes back through the adapter for the ID scalar and is cast to String. A
                // null id is rejected later, by the constructor.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)AddResumeEducationMutation.ProfResume.$responseFields[1]);
                // Each list item is read as a nested object, and the items are mapped one by one
                // by the single educationFieldMapper.
                List educations = reader.readList(AddResumeEducationMutation.ProfResume.$responseFields[2], new ResponseReader.ListReader<AddResumeEducationMutation.Education>() {
                    public AddResumeEducationMutation.Education read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<AddResumeEducationMutation.Education>() {
                            public AddResumeEducationMutation.Education read(ResponseReader reader) {
                                return AddResumeEducationMutation.ProfResume.Mapper.this.educationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The raw List is passed into the typed constructor, which throws if the list or
                // any of the other fields came back null.
                return new AddResumeEducationMutation.ProfResume(__typename, id, educations);
            }
        }
    }

    /**
     * One education entry. Its data fields come from the EducationResumeFragment spread and sit in
     * the same JSON object as __typename.
     */
    public static class Education {
        /**
         * Index 0 describes __typename and is the entry that the mapper and the marshaller use.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * Holds the fragment data; it is private, so callers reach it through fragments().
         */
        private final AddResumeEducationMutation.Education.Fragments fragments;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public Education(String __typename, AddResumeEducationMutation.Education.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public AddResumeEducationMutation.Education.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment write its fields into the same writer, so they
         * come out inline in this object rather than nested under a key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddResumeEducationMutation.Education.$responseFields[0], AddResumeEducationMutation.Education.this.__typename);
                    AddResumeEducationMutation.Education.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Cached on the first call, like the other toString methods.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Education{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Two entries are equal only when the type name and the fragment data both match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof AddResumeEducationMutation.Education) {
                    AddResumeEducationMutation.Education other = (AddResumeEducationMutation.Education) o;
                    if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            }
        }

        /**
         * Two rounds of the same multiply-and-XOR pattern, over the type name and then the
         * fragments.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Shares the immutable Fragments instance with the new builder.
         */
        public AddResumeEducationMutation.Education.Builder toBuilder() {
            AddResumeEducationMutation.Education.Builder builder = new AddResumeEducationMutation.Education.Builder();
            builder.__typename = this.__typename;
            builder.fragments = this.fragments;
            return builder;
        }

        public static AddResumeEducationMutation.Education.Builder builder() {
            return new AddResumeEducationMutation.Education.Builder();
        }

        public static final class Builder {
            private String __typename;
            private AddResumeEducationMutation.Education.Fragments fragments;

            Builder() {
            }

            public AddResumeEducationMutation.Education.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AddResumeEducationMutation.Education.Builder fragments(AddResumeEducationMutation.Education.Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Both fields are required; a missing fragments value throws after __typename has
             * passed its check.
             */
            public AddResumeEducationMutation.Education build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.fragments, "fragments == null");
                return new AddResumeEducationMutation.Education(this.__typename, this.fragments);
            }

            /**
             * Edits the current fragments through its builder, or starts empty if none is set.
             * Starting empty means the mutator has to set the fragment, or Fragments.build()
             * throws.
             */
            public AddResumeEducationMutation.Education.Builder fragments(Mutator<AddResumeEducationMutation.Education.Fragments.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                AddResumeEducationMutation.Education.Fragments current = this.fragments;
                AddResumeEducationMutation.Education.Fragments.Builder currentBuilder;
                if (current != null) {
                    currentBuilder = current.toBuilder();
                } else {
                    currentBuilder = AddResumeEducationMutation.Education.Fragments.builder();
                }

                AddResumeEducationMutation.Education.Fragments.Builder builder = currentBuilder;
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }
        }

        /**
         * Maps one education object. Its fragment fields are read from the same reader, not from a
         * nested one.
         */
        public static final class Mapper implements ResponseFieldMapper<AddResumeEducationMutation.Education> {

            final AddResumeEducationMutation.Education.Fragments.Mapper fragmentsFieldMapper = new AddResumeEducationMutation.Education.Fragments.Mapper();
            public Mapper() {
            }

            /**
             * Reads __typename first, then passes the same reader on, because the fragment fields
             * sit in the same JSON object.
             */
            public AddResumeEducationMutation.Education map(ResponseReader reader) {
                String __typename = reader.readString(AddResumeEducationMutation.Education.$responseFields[0]);
                AddResumeEducationMutation.Education.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new AddResumeEducationMutation.Education(__typename, fragments);
            }
        }

        /**
         * Wrapper that holds exactly one fragment value for an education entry.
         */
        public static class Fragments {
            final EducationResumeFragment educationResumeFragment;
            private volatile transient String $toString;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(EducationResumeFragment educationResumeFragment) {
                // A missing fragment is rejected here with a NullPointerException.
                this.educationResumeFragment = Utils.checkNotNull(educationResumeFragment, "educationResumeFragment == null");
            }

            public EducationResumeFragment educationResumeFragment() {
                return this.educationResumeFragment;
            }

            /**
             * writeFragment writes the fragment's fields into the enclosing object instead of
             * under a new key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(AddResumeEducationMutation.Education.Fragments.this.educationResumeFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{educationResumeFragment=" + this.educationResumeFragment + "}";
                }

                return this.$toString;
            }

            /**
             * Equality delegates entirely to the fragment's own equals.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    boolean result;
                    if (o instanceof AddResumeEducationMutation.Education.Fragments) {
                        AddResumeEducationMutation.Education.Fragments other = (AddResumeEducationMutation.Education.Fragments) o;
                        result = this.educationResumeFragment.equals(other.educationResumeFragment);
                    } else {
                        result = false;
                    }

                    return result;
                }
            }

            /**
             * One multiply-and-XOR round: h becomes 1000003 XOR the fragment's hash.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.educationResumeFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public AddResumeEducationMutation.Education.Fragments.Builder toBuilder() {
                AddResumeEducationMutation.Education.Fragments.Builder builder = new AddResumeEducationMutation.Education.Fragments.Builder();
                builder.educationResumeFragment = this.educationResumeFragment;
                return builder;
            }

            public static AddResumeEducationMutation.Education.Fragments.Builder builder() {
                return new AddResumeEducationMutation.Education.Fragments.Builder();
            }

            public static final class Builder {
                private EducationResumeFragment educationResumeFragment;

                Builder() {
                }

                public AddResumeEducationMutation.Education.Fragments.Builder educationResumeFragment(EducationResumeFragment educationResumeFragment) {
                    this.educationResumeFragment = educationResumeFragment;
                    return this;
                }

                /**
                 * Throws if no fragment was set.
                 */
                public AddResumeEducationMutation.Education.Fragments build() {
                    Utils.checkNotNull(this.educationResumeFragment, "educationResumeFragment == null");
                    return new AddResumeEducationMutation.Education.Fragments(this.educationResumeFragment);
                }
            }

            /**
             * Reads the fragment spread for one education through the EducationResumeFragment
             * mapper.
             */
            public static final class Mapper implements ResponseFieldMapper<AddResumeEducationMutation.Education.Fragments> {
                /**
                 * A fragment descriptor keyed on __typename; readFragment uses it as the entry
                 * point for reading the spread.
                 */
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final EducationResumeFragment.Mapper educationResumeFragmentFieldMapper = new EducationResumeFragment.Mapper();
                public Mapper() {
                }

                /**
                 * Reads the fragment fields through the shared fragment mapper. A null result is
                 * rejected by the Fragments constructor.
                 */
                public AddResumeEducationMutation.Education.Fragments map(ResponseReader reader) {
                    EducationResumeFragment educationResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationResumeFragment>() {
                        public EducationResumeFragment read(ResponseReader reader) {
                            return AddResumeEducationMutation.Education.Fragments.Mapper.this.educationResumeFragmentFieldMapper.map(reader);
                        }
                    });
                    return new AddResumeEducationMutation.Education.Fragments(educationResumeFragment);
                }
            }
        }
    }

    /**
     * The payload returned by the mutation: a type name plus an optional resume.
     */
    public static class AddSeekerProfResumeEducations {
        /**
         * Index 1 is marked optional (true), so the reader may return null for profResume.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("profResume", "profResume", null, true, Collections.emptyList())};
        final String __typename;
        final AddResumeEducationMutation.ProfResume profResume;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; profResume may be null, matching its optional descriptor.
         */
        public AddSeekerProfResumeEducations(String __typename, AddResumeEducationMutation.ProfResume profResume) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.profResume = profResume;
        }

        public String __typename() {
            return this.__typename;
        }

        public AddResumeEducationMutation.ProfResume profResume() {
            return this.profResume;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddResumeEducationMutation.AddSeekerProfResumeEducations.$responseFields[0], AddResumeEducationMutation.AddSeekerProfResumeEducations.this.__typename);
                    // Passes a null marshaller when profResume is absent instead of calling
                    // marshaller() on null.
                    writer.writeObject(AddResumeEducationMutation.AddSeekerProfResumeEducations.$responseFields[1], AddResumeEducationMutation.AddSeekerProfResumeEducations.this.profResume != null ? AddResumeEducationMutation.AddSeekerProfResumeEducations.this.profResume.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AddSeekerProfResumeEducations{__typename=" + this.__typename + ", profResume=" + this.profResume + "}";
            }

            return this.$toString;
        }

        /**
         * Null-aware comparison. Two null resumes are equal; a null and a non-null resume are not;
         * otherwise the resumes' own equals decides. A mismatch in __typename returns false before
         * profResume is looked at.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof AddResumeEducationMutation.AddSeekerProfResumeEducations) {
                    AddResumeEducationMutation.AddSeekerProfResumeEducations other = (AddResumeEducationMutation.AddSeekerProfResumeEducations) o;
                    if (this.__typename.equals(other.__typename)) {
                        AddResumeEducationMutation.ProfResume thisProfResume = this.profResume;
                        AddResumeEducationMutation.ProfResume otherProfResume = other.profResume;
                        if (thisProfResume == null) {
                            if (otherProfResume == null) {
                                result = true;
                                return result;
                            }
                        } else if (thisProfResume.equals(otherProfResume)) {
                            result = true;
                            return result;
                        }
                    }

                    result = false;
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * A null profResume adds 0 in its round, so h = (1000003 XOR typeHash) * 1000003 XOR 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.profResume == null ? 0 : this.profResume.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Shares the resume reference; nested values are immutable.
         */
        public AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder toBuilder() {
            AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder builder = new AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder();
            builder.__typename = this.__typename;
            builder.profResume = this.profResume;
            return builder;
        }

        public static AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder builder() {
            return new AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder();
        }

        public static final class Builder {
            private String __typename;
            private AddResumeEducationMutation.ProfResume profResume;

            Builder() {
            }

            public AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder profResume(AddResumeEducationMutation.ProfResume profResume) {
                this.profResume = profResume;
                return this;
            }

            /**
             * Only __typename is required; profResume may stay null.
             */
            public AddResumeEducationMutation.AddSeekerProfResumeEducations build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new AddResumeEducationMutation.AddSeekerProfResumeEducations(this.__typename, this.profResume);
            }

            /**
             * After this call profResume is never null. When no resume was set, the mutator has to
             * set __typename, id and educations, or ProfResume.build() throws.
             */
            public AddResumeEducationMutation.AddSeekerProfResumeEducations.Builder profResume(Mutator<AddResumeEducationMutation.ProfResume.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                AddResumeEducationMutation.ProfResume current = this.profResume;
                AddResumeEducationMutation.ProfResume.Builder currentBuilder;
                if (current != null) {
                    currentBuilder = current.toBuilder();
                } else {
                    currentBuilder = AddResumeEducationMutation.ProfResume.builder();
                }

                AddResumeEducationMutation.ProfResume.Builder builder = currentBuilder;
                mutator.accept(builder);
                this.profResume = builder.build();
                return this;
            }
        }

        /**
         * Second step of the chain that parse() starts: it reads the payload and hands any resume
         * to ProfResume.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<AddResumeEducationMutation.AddSeekerProfResumeEducations> {

            final AddResumeEducationMutation.ProfResume.Mapper profResumeFieldMapper = new AddResumeEducationMutation.ProfResume.Mapper();
            public Mapper() {
            }

            /**
             * Reads __typename, then the optional resume. A missing or null resume yields a
             * payload whose profResume is null.
             */
            public AddResumeEducationMutation.AddSeekerProfResumeEducations map(ResponseReader reader) {
                String __typename = reader.readString(AddResumeEducationMutation.AddSeekerProfResumeEducations.$responseFields[0]);
                AddResumeEducationMutation.ProfResume profResume = reader.readObject(AddResumeEducationMutation.AddSeekerProfResumeEducations.$responseFields[1], new ResponseReader.ObjectReader<AddResumeEducationMutation.ProfResume>() {
                    public AddResumeEducationMutation.ProfResume read(ResponseReader reader) {
                        return AddResumeEducationMutation.AddSeekerProfResumeEducations.Mapper.this.profResumeFieldMapper.map(reader);
                    }
                });
                return new AddResumeEducationMutation.AddSeekerProfResumeEducations(__typename, profResume);
            }
        }
    }
}
