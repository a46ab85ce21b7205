/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one
 * ProfResumeUpdateExperiencesInput as the variable "input" and maps the reply into a tree of value
 * classes. A caller creates the operation through its constructor or Builder. The runtime
 * serializes it with composeRequestBody and turns the reply into Data through parse, which hands
 * the bytes to SimpleOperationResponseParser. Reading runs down a chain of Mapper objects: Data,
 * then UpdateSeekerProfResumeExperience, then ProfResume, then each Experience and its Fragments,
 * ending in ExperienceResumeFragment's mapper; marshallers walk the same tree back out to a
 * ResponseWriter. Each value class checks its required fields in its constructor, caches toString
 * and hashCode on first use, and offers a Builder whose Mutator overloads edit a nested value by
 * copying it into a builder and rebuilding it.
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

import ua.melrivel.app.fragment.ExperienceResumeFragment;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeUpdateExperiencesInput;

/**
 * Data is both the parsed type and the wrapped type, which is why wrapData can hand back its
 * argument unchanged; the single Variables object is made in the constructor and returned on every
 * variables() call.
 */
public final class UpdateResumeExperienceMutation implements Mutation<UpdateResumeExperienceMutation.Data, UpdateResumeExperienceMutation.Data, UpdateResumeExperienceMutation.Variables> {
    /**
     * Fixed value returned by operationId(); it is kept as a literal and not computed here.
     */
    public static final String OPERATION_ID = "0a463cef1c35e26f90707d193ee5ca94083cc29c2d6164be8bae077feca139b6";

    /**
     * Minified once when the class is initialised. The fragment definition is appended after the
     * mutation because the selection spreads ...ExperienceResumeFragment and the fragment must
     * travel in the same document. Every selection asks for __typename, and each mapper below
     * reads it into a required field, so dropping it from the document would make those
     * constructors throw.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation updateResumeExperience($input: ProfResumeUpdateExperiencesInput!) {\n"
                    + "  updateSeekerProfResumeExperience(input: $input) {\n"
                    + "    __typename\n"
                    + "    profResume {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      experiences {\n"
                    + "        __typename\n"
                    + "        ...ExperienceResumeFragment\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment ExperienceResumeFragment on ResumeExperience {\n"
                    + "  __typename\n"
                    + "  startWork\n"
                    + "  position\n"
                    + "  id\n"
                    + "  endWork\n"
                    + "  description\n"
                    + "  companyName\n"
                    + "  company {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    name\n"
                    + "  }\n"
                    + "  branch {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT; one shared instance
     * serves every call of name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateResumeExperience";
        }
    };

    /**
     * Holds the request input; set only by the constructor, so the operation's variables cannot
     * change after creation.
     */
    private final UpdateResumeExperienceMutation.Variables variables;

    /**
     * Rejects a null input before wrapping it. This check and the one in Builder.build are the
     * only guard, because the Variables constructor does not check.
     */
    public UpdateResumeExperienceMutation(ProfResumeUpdateExperiencesInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateResumeExperienceMutation.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UpdateResumeExperienceMutation.Variables variables() {
        return variables;
    }

    /**
     * Each call makes a new Data.Mapper, which in turn creates the whole chain of child mappers
     * once and reuses them for every nested object and list item it reads.
     */
    @Override
    public ResponseFieldMapper<UpdateResumeExperienceMutation.Data> responseFieldMapper() {
        return new UpdateResumeExperienceMutation.Data.Mapper();
    }

    public static UpdateResumeExperienceMutation.Builder builder() {
        return new UpdateResumeExperienceMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Hands the source, this operation and the adapters to SimpleOperationResponseParser; the
     * adapters decide how custom scalars such as the ID-typed fields are decoded.
     */
    @Override
    public Response<UpdateResumeExperienceMutation.Data> parse(BufferedSource source,
                                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so that byte input takes the same BufferedSource path
     * as streamed input.
     */
    @Override
    public Response<UpdateResumeExperienceMutation.Data> parse(ByteString byteString,
                                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Same as the two-argument form, using ScalarTypeAdapters.DEFAULT for custom scalars.
     */
    @Override
    public Response<UpdateResumeExperienceMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateResumeExperienceMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
     * full query document and no persisted-query request.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same body as the overload above, with the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose both flags, for example leaving out the document when the server
     * should look the query up by its operation id.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Both type parameters are Data, so no conversion is needed.
     */
    @Override
    public UpdateResumeExperienceMutation.Data wrapData(UpdateResumeExperienceMutation.Data data) {
        return data;
    }

    /**
     * Exposes the single "input" variable in two forms: a map for inspection and a marshaller that
     * writes the request JSON.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order is kept by LinkedHashMap; the field is transient, so serializing a
         * Variables object drops this map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ProfResumeUpdateExperiencesInput input;

        /**
         * Package-private, so outside this package it is reached only through the mutation's
         * constructor, which has already rejected a null input.
         */
        Variables(ProfResumeUpdateExperiencesInput input) {
            this.input = input;
            valueMap.put("input", input);
        }

        public ProfResumeUpdateExperiencesInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view each time, so callers cannot add or remove variables, though
         * the view still reflects the backing map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Delegates writing of the nested object to the input type's own marshaller under the key
         * "input", which matches $input in QUERY_DOCUMENT.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Top-level object of the reply. __typename is required, while profResume is declared optional
     * (the true flag in its ResponseField) and may be null.
     */
    public static class UpdateSeekerProfResumeExperience {
        /**
         * Order matters: the marshaller and Mapper reach these descriptors by index, 0 for
         * __typename and 1 for profResume.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("profResume", "profResume", null, true, Collections.emptyList())
        };

        final String __typename;

        final ProfResume profResume;

        /**
         * Cached rendering, built on the first toString call; volatile so a value written by one
         * thread is seen whole by others.
         */
        private transient volatile String $toString;

        /**
         * Memoized hash, valid only once $hashCodeMemoized is true. The flag is written after the
         * hash, and both are volatile, so a thread that sees the flag set also sees the hash.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked for null; profResume is not, matching its optional descriptor.
         */
        public UpdateSeekerProfResumeExperience(String __typename,
                                                ProfResume profResume) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.profResume = profResume;
        }

        public String __typename() {
            return this.__typename;
        }

        public ProfResume profResume() {
            return this.profResume;
        }

        /**
         * Writes fields in descriptor order and passes null for an absent profResume, so a missing
         * object is written as null rather than causing an exception.
         */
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
         * Two threads may both build the string at once, but both produce equal text, so the race
         * only costs repeated work.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("UpdateSeekerProfResumeExperience{")
                        .append("__typename=").append(__typename).append(", ")
                        .append("profResume=").append(profResume)
                        .append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        /**
         * instanceof also returns false for null, so no separate null check is needed; profResume
         * is compared null-safely because it is optional.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateSeekerProfResumeExperience) {
                UpdateSeekerProfResumeExperience that = (UpdateSeekerProfResumeExperience) o;
                return this.__typename.equals(that.__typename)
                        && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
            }
            return false;
        }

        /**
         * Mixes fields by multiplying by 1000003 and XORing each field hash, with int overflow
         * allowed. For example, with a __typename hash of 0 and a null profResume, h = 1 * 1000003
         * = 1000003, then 1000003 ^ 0 = 1000003, then 1000003 * 1000003 wraps around in int
         * arithmetic, and XOR with 0 keeps that value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (profResume == null) ? 0 : this.profResume.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the current values into a fresh Builder so one field can be changed without
         * touching this instance.
         */
        public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder toBuilder() {
            return new UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder()
                    .__typename(this.__typename)
                    .profResume(this.profResume);
        }

        public static UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder builder() {
            return new UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder();
        }

        /**
         * Reads __typename, then the nested profResume object, through a ProfResume.Mapper made
         * once per mapper instance.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience> {
            final UpdateResumeExperienceMutation.ProfResume.Mapper profResumeFieldMapper = new UpdateResumeExperienceMutation.ProfResume.Mapper();

            @Override
            public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readObject calls the ObjectReader only for a present object; the nested reader
                // is scoped to profResume's fields.
                final UpdateResumeExperienceMutation.ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateResumeExperienceMutation.ProfResume>() {
                    @Override
                    public UpdateResumeExperienceMutation.ProfResume read(ResponseReader reader) {
                        return profResumeFieldMapper.map(reader);
                    }
                });
                return new UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience(__typename, profResume);
            }
        }

        /**
         * Setters accept anything, including null; required fields are enforced only when build()
         * runs.
         */
        public static final class Builder {
            private String __typename;

            private ProfResume profResume;

            Builder() {
            }

            public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder profResume(ProfResume profResume) {
                this.profResume = profResume;
                return this;
            }

            /**
             * Starts from a copy of the current profResume if there is one, otherwise from an
             * empty builder. In the empty case the mutator must set __typename, id and
             * experiences, or ProfResume's build() throws.
             */
            public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder profResume(Mutator<ProfResume.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                ProfResume.Builder builder = profResume != null ? profResume.toBuilder() : ProfResume.builder();
                mutator.accept(builder);
                this.profResume = builder.build();
                return this;
            }

            /**
             * Only __typename is required here; a null profResume is allowed through.
             */
            public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience(__typename, profResume);
            }
        }
    }

    /**
     * Resume part of the reply; all three fields are required, and experiences holds one
     * Experience per list item in the reply.
     */
    public static class ProfResume {
        /**
         * Index 1 is an ID custom scalar, so it is read and written with the CustomTypeField cast
         * used below; index 2 is the experiences list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forList("experiences", "experiences", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final List<Experience> experiences;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for every field; the list is stored as given, not copied.
         */
        public ProfResume(String __typename,
                          String id,
                          List<Experience> experiences) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.experiences = Utils.checkNotNull(experiences, "experiences == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public List<Experience> experiences() {
            return this.experiences;
        }

        /**
         * Writes the ID through writeCustom so the scalar adapters format it, then writes
         * experiences as a list whose items each delegate to their own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    // The ListWriter gets the raw list back and casts it to List<Experience>,
                    // which works because the list passed in is this object's experiences.
                    writer.writeList($responseFields[2], experiences, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Experience $item : (List<Experience>) items) {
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
                StringBuilder builder = new StringBuilder("ProfResume{")
                        .append("__typename=").append(__typename).append(", ")
                        .append("id=").append(id).append(", ")
                        .append("experiences=").append(experiences)
                        .append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        /**
         * All three fields are non-null after construction, so they are compared without null
         * checks; the lists compare element by element in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProfResume) {
                ProfResume that = (ProfResume) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.experiences.equals(that.experiences);
            }
            return false;
        }

        /**
         * Same multiply-and-XOR scheme as the other classes, applied to three fields in
         * declaration order, so reordering fields changes the hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.experiences.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new builder receives the same list object, so mutating it through the builder's
         * plain setter path would share it with this instance.
         */
        public UpdateResumeExperienceMutation.ProfResume.Builder toBuilder() {
            return new UpdateResumeExperienceMutation.ProfResume.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .experiences(this.experiences);
        }

        public static UpdateResumeExperienceMutation.ProfResume.Builder builder() {
            return new UpdateResumeExperienceMutation.ProfResume.Builder();
        }

        /**
         * The Experience.Mapper is created once here and reused for every list item, rather than
         * once per element.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateResumeExperienceMutation.ProfResume> {
            final UpdateResumeExperienceMutation.Experience.Mapper experienceFieldMapper = new UpdateResumeExperienceMutation.Experience.Mapper();

            @Override
            public UpdateResumeExperienceMutation.ProfResume map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // readList calls the ListReader once per element; each element is read as an
                // object and mapped by experienceFieldMapper.
                final List<UpdateResumeExperienceMutation.Experience> experiences = reader.readList($responseFields[2], new ResponseReader.ListReader<UpdateResumeExperienceMutation.Experience>() {
                    @Override
                    public UpdateResumeExperienceMutation.Experience read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<UpdateResumeExperienceMutation.Experience>() {
                            @Override
                            public UpdateResumeExperienceMutation.Experience read(ResponseReader reader) {
                                return experienceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UpdateResumeExperienceMutation.ProfResume(__typename, id, experiences);
            }
        }

        /**
         * Holds values until build(); nothing is checked until then.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private List<Experience> experiences;

            Builder() {
            }

            public UpdateResumeExperienceMutation.ProfResume.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UpdateResumeExperienceMutation.ProfResume.Builder id(String id) {
                this.id = id;
                return this;
            }

            public UpdateResumeExperienceMutation.ProfResume.Builder experiences(List<Experience> experiences) {
                this.experiences = experiences;
                return this;
            }

            /**
             * Turns each current Experience into a builder (keeping nulls as nulls), lets the
             * mutator edit, add or remove entries, then rebuilds the list. For example, two stored
             * experiences give two builders; if the mutator removes one, the new list has one
             * element. With no list set, the mutator starts from an empty list.
             */
            public UpdateResumeExperienceMutation.ProfResume.Builder experiences(Mutator<List<Experience.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<Experience.Builder> builders = new ArrayList<>();
                if (this.experiences != null) {
                    for (Experience item : this.experiences) {
                        // A null entry stays null so positions in the list are kept.
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                // A new list is built, so the previous experiences list is left unchanged.
                List<Experience> builtValue = new ArrayList<>();
                for (Experience.Builder item : builders) {
                    builtValue.add(item != null ? item.build() : null);
                }
                this.experiences = builtValue;
                return this;
            }

            /**
             * Checks each required field here so a missing one fails with a named message before
             * the constructor runs its own checks.
             */
            public UpdateResumeExperienceMutation.ProfResume build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                Utils.checkNotNull(experiences, "experiences == null");
                return new UpdateResumeExperienceMutation.ProfResume(__typename, id, experiences);
            }
        }
    }

    /**
     * One entry of experiences: its own __typename plus the fields carried by the
     * ExperienceResumeFragment spread, held in Fragments.
     */
    public static class Experience {
        /**
         * Only index 0 is read by this class's Mapper and marshaller.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Required; all the experience's data other than __typename lives here.
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Experience(String __typename,
                          Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets Fragments write into the same writer, so the fragment's
         * fields end up on this object rather than inside a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Copied to a local before use; fragments is never null after construction.
                    final UpdateResumeExperienceMutation.Experience.Fragments $fragments = fragments;
                    $fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Experience{")
                        .append("__typename=").append(__typename).append(", ")
                        .append("fragments=").append(fragments)
                        .append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality covers __typename and the fragment value, so two experiences with equal
            // fragment data and typename are equal.
            if (o instanceof Experience) {
                Experience that = (Experience) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public UpdateResumeExperienceMutation.Experience.Builder toBuilder() {
            return new UpdateResumeExperienceMutation.Experience.Builder()
                    .__typename(this.__typename)
                    .fragments(this.fragments);
        }

        public static UpdateResumeExperienceMutation.Experience.Builder builder() {
            return new UpdateResumeExperienceMutation.Experience.Builder();
        }

        /**
         * Reads this object's fields and the fragment's fields from the same reader, because the
         * fragment spread puts its fields at the same level as __typename.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateResumeExperienceMutation.Experience> {
            final UpdateResumeExperienceMutation.Experience.Fragments.Mapper fragmentsFieldMapper = new UpdateResumeExperienceMutation.Experience.Fragments.Mapper();

            @Override
            public UpdateResumeExperienceMutation.Experience map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Uses the same reader rather than readObject, since the fragment is not a nested
                // JSON object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpdateResumeExperienceMutation.Experience(__typename, fragments);
            }
        }

        public static final class Builder {
            private String __typename;

            private Fragments fragments;

            Builder() {
            }

            public UpdateResumeExperienceMutation.Experience.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UpdateResumeExperienceMutation.Experience.Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Copies the current Fragments into a builder when present, otherwise starts empty;
             * the mutator must then set experienceResumeFragment or build() throws.
             */
            public UpdateResumeExperienceMutation.Experience.Builder fragments(Mutator<UpdateResumeExperienceMutation.Experience.Fragments.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                UpdateResumeExperienceMutation.Experience.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : UpdateResumeExperienceMutation.Experience.Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            /**
             * Both fields are required; a missing one fails here with its name in the message.
             */
            public UpdateResumeExperienceMutation.Experience build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(fragments, "fragments == null");
                return new UpdateResumeExperienceMutation.Experience(__typename, fragments);
            }
        }

        /**
         * Wrapper for the single fragment spread in the selection; it keeps the typed fragment
         * apart from the experience's own __typename.
         */
        public static class Fragments {
            final ExperienceResumeFragment experienceResumeFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ExperienceResumeFragment experienceResumeFragment) {
                this.experienceResumeFragment = Utils.checkNotNull(experienceResumeFragment, "experienceResumeFragment == null");
            }

            public ExperienceResumeFragment experienceResumeFragment() {
                return this.experienceResumeFragment;
            }

            /**
             * writeFragment lets the fragment's marshaller add its fields into the surrounding
             * object being written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(experienceResumeFragment.marshaller());
                    }
                };
            }

            /**
             * Built with string concatenation and cached after the first call.
             */
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "experienceResumeFragment=" + experienceResumeFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.experienceResumeFragment.equals(that.experienceResumeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the scheme reduces to 1000003 XOR the fragment's hash; for a
                // fragment hash of 5 that gives 1000006.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.experienceResumeFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public UpdateResumeExperienceMutation.Experience.Fragments.Builder toBuilder() {
                return new UpdateResumeExperienceMutation.Experience.Fragments.Builder()
                        .experienceResumeFragment(this.experienceResumeFragment);
            }

            public static UpdateResumeExperienceMutation.Experience.Fragments.Builder builder() {
                return new UpdateResumeExperienceMutation.Experience.Fragments.Builder();
            }

            /**
             * Reads the fragment through a descriptor keyed on __typename, and maps it with an
             * ExperienceResumeFragment.Mapper created once per instance.
             */
            public static final class Mapper implements ResponseFieldMapper<UpdateResumeExperienceMutation.Experience.Fragments> {
                /**
                 * Separate from Experience's descriptors; this one marks the read as a fragment
                 * rather than a plain field.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ExperienceResumeFragment.Mapper experienceResumeFragmentFieldMapper = new ExperienceResumeFragment.Mapper();

                @Override
                public UpdateResumeExperienceMutation.Experience.Fragments map(ResponseReader reader) {
                    // readFragment hands the ObjectReader the current object so the fragment
                    // mapper reads its fields in place.
                    final ExperienceResumeFragment experienceResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ExperienceResumeFragment>() {
                        @Override
                        public ExperienceResumeFragment read(ResponseReader reader) {
                            return experienceResumeFragmentFieldMapper.map(reader);
                        }
                    });
                    return new UpdateResumeExperienceMutation.Experience.Fragments(experienceResumeFragment);
                }
            }

            public static final class Builder {
                private ExperienceResumeFragment experienceResumeFragment;

                Builder() {
                }

                public UpdateResumeExperienceMutation.Experience.Fragments.Builder experienceResumeFragment(ExperienceResumeFragment experienceResumeFragment) {
                    this.experienceResumeFragment = experienceResumeFragment;
                    return this;
                }

                /**
                 * The fragment is required; without it build() throws before the constructor is
                 * reached.
                 */
                public UpdateResumeExperienceMutation.Experience.Fragments build() {
                    Utils.checkNotNull(experienceResumeFragment, "experienceResumeFragment == null");
                    return new UpdateResumeExperienceMutation.Experience.Fragments(experienceResumeFragment);
                }
            }
        }
    }

    /**
     * Root of the parsed reply; its single field is required, so a reply without it cannot be
     * turned into Data.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map describes input as a reference to the operation variable named "input"
         * rather than a literal value, built with unmodifiable maps sized for one and two entries.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("updateSeekerProfResumeExperience", "updateSeekerProfResumeExperience", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null root field, so a reply in which the mutation field is null fails here.
         */
        public Data(UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience) {
            this.updateSeekerProfResumeExperience = Utils.checkNotNull(updateSeekerProfResumeExperience, "updateSeekerProfResumeExperience == null");
        }

        public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience() {
            return this.updateSeekerProfResumeExperience;
        }

        /**
         * No null check is needed before calling marshaller(), because the constructor has
         * rejected null.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], updateSeekerProfResumeExperience.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "updateSeekerProfResumeExperience=" + updateSeekerProfResumeExperience
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares only the single root field; equality of the whole tree follows from each
            // nested class's equals.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.updateSeekerProfResumeExperience.equals(that.updateSeekerProfResumeExperience);
            }
            return false;
        }

        /**
         * One-field form of the shared hash scheme; the result is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.updateSeekerProfResumeExperience.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public UpdateResumeExperienceMutation.Data.Builder toBuilder() {
            return new UpdateResumeExperienceMutation.Data.Builder()
                    .updateSeekerProfResumeExperience(this.updateSeekerProfResumeExperience);
        }

        public static UpdateResumeExperienceMutation.Data.Builder builder() {
            return new UpdateResumeExperienceMutation.Data.Builder();
        }

        /**
         * Entry point of the mapping chain; responseFieldMapper() returns a new one per call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Mapper updateSeekerProfResumeExperienceFieldMapper = new UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the root object and passes a nested reader to the child mapper, which
                // builds UpdateSeekerProfResumeExperience from that object's fields.
                final UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience>() {
                    @Override
                    public UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience read(ResponseReader reader) {
                        return updateSeekerProfResumeExperienceFieldMapper.map(reader);
                    }
                });
                return new Data(updateSeekerProfResumeExperience);
            }
        }

        public static final class Builder {
            private UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience;

            Builder() {
            }

            public UpdateResumeExperienceMutation.Data.Builder updateSeekerProfResumeExperience(UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience updateSeekerProfResumeExperience) {
                this.updateSeekerProfResumeExperience = updateSeekerProfResumeExperience;
                return this;
            }

            /**
             * Edits the current root value through a copy when one is set, otherwise starts a new
             * builder, whose build() then requires __typename.
             */
            public UpdateResumeExperienceMutation.Data.Builder updateSeekerProfResumeExperience(Mutator<UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.Builder builder = this.updateSeekerProfResumeExperience != null ? this.updateSeekerProfResumeExperience.toBuilder() : UpdateResumeExperienceMutation.UpdateSeekerProfResumeExperience.builder();
                mutator.accept(builder);
                this.updateSeekerProfResumeExperience = builder.build();
                return this;
            }

            /**
             * The root field is required here as in the constructor.
             */
            public UpdateResumeExperienceMutation.Data build() {
                Utils.checkNotNull(updateSeekerProfResumeExperience, "updateSeekerProfResumeExperience == null");
                return new UpdateResumeExperienceMutation.Data(updateSeekerProfResumeExperience);
            }
        }
    }

    /**
     * Alternative to the public constructor; input may be set any number of times, and the last
     * value wins.
     */
    public static final class Builder {
        private ProfResumeUpdateExperiencesInput input;

        Builder() {
        }

        public UpdateResumeExperienceMutation.Builder input(ProfResumeUpdateExperiencesInput input) {
            this.input = input;
            return this;
        }

        /**
         * Fails with the same message as the constructor when input was never set or was set to
         * null.
         */
        public UpdateResumeExperienceMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new UpdateResumeExperienceMutation(input);
        }
    }
}
