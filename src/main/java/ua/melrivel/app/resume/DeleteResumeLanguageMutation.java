/*
 * Defines the GraphQL mutation that deletes language skills from a professional resume, and the
 * typed model of its reply. A caller builds the operation from a
 * ProfResumeDeleteLanguageSkillsInput, through the constructor or Builder, and the input is kept
 * in Variables. composeRequestBody then serializes the operation with the minified query document
 * and those variables. When a reply arrives, parse passes the bytes to the Apollo parser, which
 * runs Data.Mapper down through DeleteSeekerProfResumeLanguageSkills, ProfResume and each
 * LanguageSkill to its LanguageResumeFragment. Each response class has final fields, caches its
 * toString and hashCode, and can be written back through its marshaller or copied and edited
 * through toBuilder.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.fragment.LanguageResumeFragment;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ProfResumeDeleteLanguageSkillsInput;

/**
 * The raw data type and the wrapped result type are both Data, so wrapData is the identity. The
 * only per-instance state is the Variables object that holds the input.
 */
public final class DeleteResumeLanguageMutation implements Mutation<DeleteResumeLanguageMutation.Data, DeleteResumeLanguageMutation.Data, DeleteResumeLanguageMutation.Variables> {
    /**
     * Fixed identifier for this operation. operationId returns the same literal instead of reading
     * this constant, so the two must be changed together.
     */
    public static final String OPERATION_ID = "e9d461d3c7673603fbb65385ad8c1b7fb0d5431ff5d846d0d3821a05bcb6ce33";
    /**
     * The document carries the mutation together with the LanguageResumeFragment definition it
     * spreads, so the text is self-contained. minify runs once, at class load. Every field name
     * here must match a ResponseField name used by the mappers below, or the reader will look for
     * keys the reply does not contain.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteResumeLanguage($input: ProfResumeDeleteLanguageSkillsInput!) {\n  deleteSeekerProfResumeLanguageSkills(input: $input) {\n    __typename\n    profResume {\n      __typename\n      id\n      languageSkills {\n        __typename\n        ...LanguageResumeFragment\n      }\n    }\n  }\n}\nfragment LanguageResumeFragment on ResumeLanguageSkill {\n  __typename\n  certificate\n  isCanPassInterview\n  language {\n    __typename\n    id\n    name\n  }\n  level {\n    __typename\n    id\n    name\n  }\n}");
    /**
     * Returned by name(). It matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "deleteResumeLanguage";
        }
    };

    /**
     * Created once in the constructor and never replaced, so every request body built from this
     * instance sends the same input.
     */
    private final DeleteResumeLanguageMutation.Variables variables;

    /**
     * Rejects a null input before wrapping it, so variables() and the request body never see a
     * missing input.
     */
    public DeleteResumeLanguageMutation(@NotNull ProfResumeDeleteLanguageSkillsInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new DeleteResumeLanguageMutation.Variables(input);
    }

    public String operationId() {
        return "e9d461d3c7673603fbb65385ad8c1b7fb0d5431ff5d846d0d3821a05bcb6ce33";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged because Data is already the type callers receive.
     */
    public DeleteResumeLanguageMutation.Data wrapData(DeleteResumeLanguageMutation.Data data) {
        return data;
    }

    public DeleteResumeLanguageMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Gives the response parser its root mapper. Each call makes a new Data.Mapper, which in turn
     * makes its own chain of nested mappers.
     */
    public ResponseFieldMapper<DeleteResumeLanguageMutation.Data> responseFieldMapper() {
        return new DeleteResumeLanguageMutation.Data.Mapper();
    }

    /**
     * An alternative to the constructor. Builder.build applies the same non-null rule to input
     * before calling the constructor.
     */
    public static DeleteResumeLanguageMutation.Builder builder() {
        return new DeleteResumeLanguageMutation.Builder();
    }

    @NotNull()
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Uses the defaults: no automatic persisted query request, the full query document included,
     * and the default scalar adapters.
     */
    @NotNull()
    public okio.ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same defaults as the overload above, but with caller-supplied adapters for converting custom
     * scalars while writing the variables.
     */
    @NotNull()
    public okio.ByteString composeRequestBody(@NotNull()
                                                      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The general form that the other two overloads call. autoPersistQueries and withQueryDocument
     * decide what the body asks for and whether QUERY_DOCUMENT is in it.
     */
    @NotNull()
    public okio.ByteString composeRequestBody(boolean autoPersistQueries,
                                              boolean withQueryDocument,
                                              @NotNull()
                                                      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT. Use the
     * two-argument forms when the ID scalar needs a different conversion.
     */
    @NotNull()
    public Response<DeleteResumeLanguageMutation.Data> parse(@NotNull()
                                                                     BufferedSource source) throws java.io.IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull()
    public Response<DeleteResumeLanguageMutation.Data> parse(@NotNull()
                                                                     okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull()
    public Response<DeleteResumeLanguageMutation.Data> parse(@NotNull()
                                                                     BufferedSource source,
                                                             @NotNull()
                                                                     ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The parser reads the JSON reply and applies responseFieldMapper to it, so Data.Mapper is
        // where decoding of the data section starts.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull()
    public Response<DeleteResumeLanguageMutation.Data> parse(@NotNull()
                                                                     okio.ByteString byteString,
                                                             @NotNull()
                                                                     ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The ByteString is written into a new okio Buffer so that it can be read as a
        // BufferedSource by the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Holds the one operation variable. The key "input" used in valueMap and in marshaller must
     * match $input in QUERY_DOCUMENT and the variableName in Data's argument map.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and filled once by the constructor. It is transient, so Java
         * serialization of a Variables object leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        private final ProfResumeDeleteLanguageSkillsInput input;

        /**
         * Package-private and does no null check of its own. The mutation constructor checks input
         * before calling this.
         */
        Variables(@NotNull() ProfResumeDeleteLanguageSkillsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @NotNull()
        public ProfResumeDeleteLanguageSkillsInput input() {
            return this.input;
        }

        @NotNull()
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view on every call, so callers cannot add, remove or
            // replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull()
        public InputFieldMarshaller marshaller() {
            // Writes input as a nested object and lets the input type's own marshaller write that
            // object's fields.
            return new InputFieldMarshaller() {
                public void marshal(@NotNull()
                                            InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Stays null until input(...) is called. build() refuses to proceed while it is null.
         */
        private ProfResumeDeleteLanguageSkillsInput input;

        Builder() {
        }

        @NotNull()
        public DeleteResumeLanguageMutation.Builder input(@NotNull()
                                                                  ProfResumeDeleteLanguageSkillsInput input) {
            // Stores the value without a null check. A null passed here only fails later, in
            // build().
            this.input = input;
            return this;
        }

        @NotNull()
        public DeleteResumeLanguageMutation build() {
            // Fails here with a message naming the field, instead of letting the constructor's
            // checkNotNull raise the error.
            if (input == null) throw new NullPointerException("input == null");
            return new DeleteResumeLanguageMutation(input);
        }
    }

    /**
     * One element of the resume's languageSkills list. It holds the GraphQL type name, and the
     * fragment's fields are grouped in a Fragments object instead of being direct fields.
     */
    public static class LanguageSkill {
        /**
         * Entry 0 describes __typename and is the entry that map and marshal use. The fragment's
         * own fields are described by Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull()
        final String __typename;
        /**
         * Never null after construction. It carries the LanguageResumeFragment data read from the
         * same JSON object as __typename.
         */
        private final LanguageSkill.Fragments fragments;
        /**
         * These three fields are lazy caches for toString and hashCode. They are volatile so a
         * value written by one thread is visible to others, and transient so serialization skips
         * them. Because every other field is final, two threads that race on the first call
         * compute the same value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. checkNotNull throws on null, so every instance has a type
         * name and fragment data.
         */
        public LanguageSkill(@NotNull()
                                     String __typename, @NotNull()
                                     LanguageSkill.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull()
        public String __typename() {
            return this.__typename;
        }

        public LanguageSkill.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then hands the same writer to the Fragments marshaller, so the
         * fragment's fields go into this object instead of under a separate key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call only. Later calls return the cached string.
            if ($toString == null) {
                $toString = "LanguageSkill{"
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
            if (o instanceof LanguageSkill) {
                LanguageSkill that = (LanguageSkill) o;
                // Compares the type name and the fragment contents, not identity, so two
                // separately parsed skills with the same data are equal.
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from 1, each field is mixed in by multiplying by 1000003 and then XOR-ing
            // its hash, and int overflow wraps. If both field hashes were 0, h would go 1 →
            // 1000003 → 1000003·1000003, which wraps to -721379959. The flag is set after the
            // value, so a thread that sees true also sees the stored hash.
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

        @NotNull()
        public Builder toBuilder() {
            // Starts a new builder from the current values. The same Fragments instance is handed
            // over rather than a copy of it.
            return new Builder()
                    .__typename(this.__typename)
                    .fragments(this.fragments);
        }

        @NotNull()
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private LanguageSkill.Fragments fragments;

            Builder() {
            }

            @NotNull()
            public Builder __typename(@NotNull()
                                              String __typename) {
                // Setters store their value without checking it. All required-field checks happen
                // in build().
                this.__typename = __typename;
                return this;
            }

            @NotNull()
            public Builder fragments(@NotNull()
                                             LanguageSkill.Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Accepts a {@link Mutator} that is invoked with a {@link LanguageSkill.Fragments.Builder} instance as its
             * only argument.
             *
             * <p>It is guaranteed to run only once, immediately. It allows to use Java 8 lambda expressions or Kotlin
             * trailing lambda syntax to build nested model in chained context:
             *
             * <blockquote><pre>
             * {@code
             *
             * Parent.builder()
             *     .nestedModel(_nestedModelBuilder -> _nestedModelBuilder
             *         .field1("abc")
             *         .field2(123)
             *     );
             * }
             * </pre></blockquote>
             *
             * If nested model was specified as required, it is guaranteed to have been fully initialized and is ready
             * to be used elsewhere.
             *
             * @param mutator an unary operator that modifies and returns a passed builder
             * @return this builder
             * @throws NullPointerException if {@code mutator} is {@code null}
             */
            @NotNull()
            public Builder fragments(@NotNull()
                                             Mutator<LanguageSkill.Fragments.Builder> mutator) {
                // A null mutator is rejected before anything else runs, so the builder's current
                // fragments stay unchanged.
                if (mutator == null) throw new NullPointerException("mutator == null");
                // Editing starts from the current fragments when they are set, or from an empty
                // builder otherwise. This lets repeated calls build on earlier ones.
                LanguageSkill.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : LanguageSkill.Fragments.builder();
                // The mutator edits the nested builder in place. Its return value is not used.
                mutator.accept(builder);
                // Rebuilds right away, so a mutator that leaves languageResumeFragment unset makes
                // this call throw NullPointerException.
                this.fragments = builder.build();
                return this;
            }

            @NotNull()
            public LanguageSkill build() {
                // Both fields are required. Each is checked here in turn, so the exception names
                // the first one missing.
                if (__typename == null) throw new NullPointerException("__typename == null");
                if (fragments == null) throw new NullPointerException("fragments == null");
                return new LanguageSkill(__typename, fragments);
            }
        }

        /**
         * Reads __typename, then passes the same reader to Fragments.Mapper so the fragment's
         * fields are read from this same JSON object.
         */
        public static final class Mapper implements ResponseFieldMapper<LanguageSkill> {
            /**
             * Created once per Mapper and reused for every list element this mapper reads.
             */
            final LanguageSkill.Fragments.Mapper fragmentsFieldMapper = new LanguageSkill.Fragments.Mapper();

            @Override
            public LanguageSkill map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final LanguageSkill.Fragments fragments = fragmentsFieldMapper.map(reader);
                // The constructor rejects a null __typename or null fragments, so a reply missing
                // either one fails here.
                return new LanguageSkill(__typename, fragments);
            }
        }

        /**
         * Holds the fragment data spread into LanguageSkill. It has a single required field, and
         * that field is checked at construction.
         */
        public static class Fragments {
            @NotNull()
            final LanguageResumeFragment languageResumeFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull()
                                     LanguageResumeFragment languageResumeFragment) {
                // checkNotNull throws on null, so every Fragments instance carries a fragment.
                this.languageResumeFragment = Utils.checkNotNull(languageResumeFragment, "languageResumeFragment == null");
            }

            @NotNull()
            public LanguageResumeFragment languageResumeFragment() {
                return this.languageResumeFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's marshaller write its fields through
                        // the current writer, keeping them at the level of the enclosing
                        // LanguageSkill.
                        writer.writeFragment(languageResumeFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "languageResumeFragment=" + languageResumeFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LanguageSkill.Fragments) {
                    LanguageSkill.Fragments that = (LanguageSkill.Fragments) o;
                    return (this.languageResumeFragment.equals(that.languageResumeFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the result is 1000003 XOR the fragment's hash. For example, a
                // fragment hash of 0 gives 1000003, and a hash of 1 gives 1000002.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= languageResumeFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @NotNull()
            public Builder toBuilder() {
                // The new builder gets the same LanguageResumeFragment instance rather than a
                // copy.
                return new Builder()
                        .languageResumeFragment(this.languageResumeFragment);
            }

            @NotNull()
            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private LanguageResumeFragment languageResumeFragment;

                Builder() {
                }

                @NotNull()
                public Builder languageResumeFragment(@NotNull()
                                                              LanguageResumeFragment languageResumeFragment) {
                    this.languageResumeFragment = languageResumeFragment;
                    return this;
                }

                @NotNull()
                public LanguageSkill.Fragments build() {
                    // Checked here, and checked again by the constructor it calls.
                    if (languageResumeFragment == null) throw new NullPointerException("languageResumeFragment == null");
                    return new LanguageSkill.Fragments(languageResumeFragment);
                }
            }

            public static final class Mapper implements ResponseFieldMapper<LanguageSkill.Fragments> {
                /**
                 * Descriptor passed to readFragment. It keys the fragment on __typename and lists
                 * no conditions.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };
                /**
                 * Reused for every call to map on this Mapper instance.
                 */
                final LanguageResumeFragment.Mapper languageResumeFragmentFieldMapper = new LanguageResumeFragment.Mapper();

                @Override
                public LanguageSkill.Fragments map(ResponseReader reader) {
                    // readFragment runs the fragment mapper against the current object. Its result
                    // goes straight to the Fragments constructor, which throws if that result is
                    // null.
                    final LanguageResumeFragment languageResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LanguageResumeFragment>() {
                        @NotNull()
                        public LanguageResumeFragment read(@NotNull()
                                                                   ResponseReader reader) {
                            return languageResumeFragmentFieldMapper.map(reader);
                        }
                    });
                    return new LanguageSkill.Fragments(languageResumeFragment);
                }
            }
        }
    }

    /**
     * The payload returned by the mutation field. __typename is always present, and profResume may
     * be absent.
     */
    public static class DeleteSeekerProfResumeLanguageSkills {
        /**
         * Entry 0 is required (false) and entry 1 is optional (true). That is why profResume alone
         * may be null, while ProfResume's own fields may not.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull()
        final String __typename;
        @Nullable()
        final DeleteResumeLanguageMutation.ProfResume profResume;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public DeleteSeekerProfResumeLanguageSkills(@NotNull()
                                                            String __typename, @Nullable()
                                                            DeleteResumeLanguageMutation.ProfResume profResume) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // No null check is made here, unlike __typename, because a missing profResume is
            // allowed.
            this.profResume = profResume;
        }

        @NotNull()
        public String __typename() {
            return this.__typename;
        }

        @Nullable()
        public DeleteResumeLanguageMutation.ProfResume profResume() {
            return this.profResume;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes a JSON null for profResume when there is none, instead of calling a
                    // marshaller on a null object.
                    writer.writeObject($responseFields[1], profResume != null ? profResume.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteSeekerProfResumeLanguageSkills{"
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
            if (o instanceof DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills) {
                DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills that = (DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills) o;
                // profResume is compared null-safely: two nulls are equal, and a null never equals
                // a present value.
                return (this.__typename.equals(that.__typename))
                        && ((this.profResume == null) ? (that.profResume == null) : this.profResume.equals(that.profResume));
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
                // A null profResume adds 0. For example, with a __typename hash of 0 and no
                // profResume, h becomes 1000003·1000003 wrapped to -721379959, then XOR 0, which
                // stays -721379959.
                h ^= (profResume == null) ? 0 : profResume.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull()
        public Builder toBuilder() {
            // Passes the current profResume over as is, including null, so a copy of a payload
            // without a resume also has none.
            return new Builder()
                    .__typename(this.__typename)
                    .profResume(this.profResume);
        }

        @NotNull()
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private DeleteResumeLanguageMutation.ProfResume profResume;

            Builder() {
            }

            @NotNull()
            public Builder __typename(@NotNull()
                                              String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull()
            public Builder profResume(@Nullable()
                                              DeleteResumeLanguageMutation.ProfResume profResume) {
                // Accepts null, because build() does not require profResume.
                this.profResume = profResume;
                return this;
            }

            /**
             * Accepts a {@link Mutator} that is invoked with a {@link DeleteResumeLanguageMutation.ProfResume.Builder} instance as its
             * only argument.
             *
             * <p>It is guaranteed to run only once, immediately. It allows to use Java 8 lambda expressions or Kotlin
             * trailing lambda syntax to build nested model in chained context:
             *
             * <blockquote><pre>
             * {@code
             *
             * Parent.builder()
             *     .nestedModel(_nestedModelBuilder -> _nestedModelBuilder
             *         .field1("abc")
             *         .field2(123)
             *     );
             * }
             * </pre></blockquote>
             *
             * If nested model was specified as required, it is guaranteed to have been fully initialized and is ready
             * to be used elsewhere.
             *
             * @param mutator an unary operator that modifies and returns a passed builder
             * @return this builder
             * @throws NullPointerException if {@code mutator} is {@code null}
             */
            @NotNull()
            public Builder profResume(@NotNull()
                                              Mutator<DeleteResumeLanguageMutation.ProfResume.Builder> mutator) {
                // A null mutator is rejected before any builder is created, so the current
                // profResume is left as it was.
                if (mutator == null) throw new NullPointerException("mutator == null");
                // Editing starts from the existing profResume if there is one, otherwise from an
                // empty ProfResume builder. With an empty builder, the mutator must set
                // __typename, id and languageSkills, or the build below throws.
                DeleteResumeLanguageMutation.ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : DeleteResumeLanguageMutation.ProfResume.builder();
                mutator.accept(builder);
                // Unlike the plain setter, this path always leaves a non-null profResume, or it
                // throws.
                this.profResume = builder.build();
                return this;
            }

            @NotNull()
            public DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills build() {
                // Only __typename is required here. A payload with no profResume builds
                // successfully.
                if (__typename == null) throw new NullPointerException("__typename == null");
                return new DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills(__typename, profResume);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills> {
            /**
             * Reused for each map call on this Mapper.
             */
            final DeleteResumeLanguageMutation.ProfResume.Mapper profResumeFieldMapper = new DeleteResumeLanguageMutation.ProfResume.Mapper();

            @Override
            public DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The nested mapper reads the resume's fields from the sub-object. A null result
                // is accepted, matching the optional flag on entry 1.
                final DeleteResumeLanguageMutation.ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DeleteResumeLanguageMutation.ProfResume>() {
                    @Nullable()
                    public DeleteResumeLanguageMutation.ProfResume read(@NotNull()
                                                                                ResponseReader reader) {
                        return profResumeFieldMapper.map(reader);
                    }
                });
                return new DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills(__typename, profResume);
            }
        }
    }

    /**
     * The root of the decoded reply. Its single field holds the mutation's payload.
     */
    public static class Data implements Operation.Data {

        /**
         * The argument map tells Apollo that the field's input argument takes its value from the
         * operation variable named input. It must stay in step with Variables and QUERY_DOCUMENT.
         * The field is marked required (false).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("deleteSeekerProfResumeLanguageSkills", "deleteSeekerProfResumeLanguageSkills",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "input").build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull()
        final DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull()
                            DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills) {
            // checkNotNull throws on null, so a Data object always carries the mutation's payload.
            this.deleteSeekerProfResumeLanguageSkills = Utils.checkNotNull(deleteSeekerProfResumeLanguageSkills, "deleteSeekerProfResumeLanguageSkills == null");
        }

        @NotNull()
        public DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills() {
            return this.deleteSeekerProfResumeLanguageSkills;
        }

        @NotNull()
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(@NotNull()
                                            ResponseWriter writer) {
                    // Writes the payload under the field descriptor, so the resulting JSON key is
                    // deleteSeekerProfResumeLanguageSkills.
                    writer.writeObject($responseFields[0], deleteSeekerProfResumeLanguageSkills.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteSeekerProfResumeLanguageSkills=" + deleteSeekerProfResumeLanguageSkills
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteResumeLanguageMutation.Data) {
                DeleteResumeLanguageMutation.Data that = (DeleteResumeLanguageMutation.Data) o;
                // Equality depends only on the payload, which in turn compares its own fields.
                return (this.deleteSeekerProfResumeLanguageSkills.equals(that.deleteSeekerProfResumeLanguageSkills));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With one field the result is 1000003 XOR the payload's hash, computed once and then
            // returned from the cache.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= deleteSeekerProfResumeLanguageSkills.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull()
        public Builder toBuilder() {
            return new Builder()
                    .deleteSeekerProfResumeLanguageSkills(this.deleteSeekerProfResumeLanguageSkills);
        }

        @NotNull()
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills;

            Builder() {
            }

            @NotNull()
            public Builder deleteSeekerProfResumeLanguageSkills(@NotNull()
                                                                        DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills) {
                this.deleteSeekerProfResumeLanguageSkills = deleteSeekerProfResumeLanguageSkills;
                return this;
            }

            /**
             * Accepts a {@link Mutator} that is invoked with a {@link DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.Builder} instance as its
             * only argument.
             *
             * <p>It is guaranteed to run only once, immediately. It allows to use Java 8 lambda expressions or Kotlin
             * trailing lambda syntax to build nested model in chained context:
             *
             * <blockquote><pre>
             * {@code
             *
             * Parent.builder()
             *     .nestedModel(_nestedModelBuilder -> _nestedModelBuilder
             *         .field1("abc")
             *         .field2(123)
             *     );
             * }
             * </pre></blockquote>
             *
             * If nested model was specified as required, it is guaranteed to have been fully initialized and is ready
             * to be used elsewhere.
             *
             * @param mutator an unary operator that modifies and returns a passed builder
             * @return this builder
             * @throws NullPointerException if {@code mutator} is {@code null}
             */
            @NotNull()
            public Builder deleteSeekerProfResumeLanguageSkills(@NotNull()
                                                                        Mutator<DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.Builder> mutator) {
                if (mutator == null) throw new NullPointerException("mutator == null");
                // A null mutator is rejected first. Editing then starts from the current payload
                // when one is set, or from an empty payload builder otherwise.
                DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.Builder builder = this.deleteSeekerProfResumeLanguageSkills != null ? this.deleteSeekerProfResumeLanguageSkills.toBuilder() : DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.builder();
                mutator.accept(builder);
                // Rebuilds at once, so a mutator that leaves __typename unset throws here rather
                // than later.
                this.deleteSeekerProfResumeLanguageSkills = builder.build();
                return this;
            }

            @NotNull()
            public DeleteResumeLanguageMutation.Data build() {
                // The payload is required, so an empty builder cannot produce Data.
                if (deleteSeekerProfResumeLanguageSkills == null) throw new NullPointerException("deleteSeekerProfResumeLanguageSkills == null");
                return new DeleteResumeLanguageMutation.Data(deleteSeekerProfResumeLanguageSkills);
            }
        }

        /**
         * The entry point used by the response parser. It descends into the payload, then the
         * resume, then each skill.
         */
        public static final class Mapper implements ResponseFieldMapper<DeleteResumeLanguageMutation.Data> {
            final DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.Mapper deleteSeekerProfResumeLanguageSkillsFieldMapper = new DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The payload's fields are read from the mutation field's sub-object by the nested
                // mapper.
                final DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills deleteSeekerProfResumeLanguageSkills = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills>() {
                    public DeleteResumeLanguageMutation.DeleteSeekerProfResumeLanguageSkills read(@NotNull()
                                                                                                          ResponseReader reader) {
                        return deleteSeekerProfResumeLanguageSkillsFieldMapper.map(reader);
                    }
                });
                // If the reader yields null for this required field, the constructor throws
                // NullPointerException instead of returning partial data.
                return new Data(deleteSeekerProfResumeLanguageSkills);
            }
        }
    }

    /**
     * The resume as returned after the deletion. It has an id and its current list of language
     * skills, and all three fields are required.
     */
    public static class ProfResume {
        /**
         * id is a custom scalar converted through CustomType.ID, and languageSkills is a list. All
         * three entries are non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("languageSkills", "languageSkills", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull()
        final String __typename;
        @NotNull()
        final String id;
        /**
         * Never null, though it may be empty. Elements read from a reply come from the
         * LanguageSkill mapper.
         */
        @NotNull()
        final List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ProfResume(@NotNull()
                                  String __typename, @NotNull()
                                  String id, @NotNull()
                                  List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // The list reference is stored as passed. Only null is rejected, so an empty list is
            // allowed.
            this.languageSkills = Utils.checkNotNull(languageSkills, "languageSkills == null");
        }

        @NotNull()
        public String __typename() {
            return this.__typename;
        }

        @NotNull()
        public String id() {
            return this.id;
        }

        @NotNull()
        public List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills() {
            return this.languageSkills;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, the type
                    // that forCustomType created for entry 1. It holds only while entry 1 stays a
                    // custom-type field.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    // The list writer is called with the items and a per-item writer.
                    writer.writeList($responseFields[2], languageSkills, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast to LanguageSkill and its marshaller is called,
                            // so every element must be non-null or this loop throws
                            // NullPointerException.
                            for (Object item : items) {
                                listItemWriter.writeObject(((DeleteResumeLanguageMutation.LanguageSkill) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Includes the list's own toString, which lists each skill in order. The result is
                // cached after the first call.
                $toString = "ProfResume{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "languageSkills=" + languageSkills
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteResumeLanguageMutation.ProfResume) {
                DeleteResumeLanguageMutation.ProfResume that = (DeleteResumeLanguageMutation.ProfResume) o;
                // List equality compares elements pairwise, in order, so the same skills in a
                // different order are not equal.
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && (this.languageSkills.equals(that.languageSkills));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three fields are mixed in the fixed order __typename, id, languageSkills. Reordering
            // these lines would change every resulting hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= languageSkills.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull()
        public Builder toBuilder() {
            // The new builder receives the same list instance, not a new list.
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .languageSkills(this.languageSkills);
        }

        @NotNull()
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills;

            Builder() {
            }

            @NotNull()
            public Builder __typename(@NotNull()
                                              String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull()
            public Builder id(@NotNull()
                                      String id) {
                this.id = id;
                return this;
            }

            @NotNull()
            public Builder languageSkills(@NotNull()
                                                  List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills) {
                // Stores the list as given. build() only checks that it is not null.
                this.languageSkills = languageSkills;
                return this;
            }

            /**
             * Accepts a {@link Mutator} that is invoked with a list of {@link DeleteResumeLanguageMutation.LanguageSkill.Builder} instances as its
             * only argument.
             *
             * <p>It is guaranteed to run only once, immediately. It allows to use Java 8 lambda expressions or Kotlin
             * trailing lambda syntax to build nested model in chained context:
             *
             * <blockquote><pre>
             * {@code
             *
             * Parent.builder()
             *     .nestedModels(_elementBuilder ->
             *         _elementBuilder.forEach(_element ->
             *             _element.field1("abc")
             *                 .field2(123)));
             * }
             * </pre></blockquote>
             *
             * @param mutator an unary operator that modifies and returns a passed builder
             * @return this builder
             * @throws NullPointerException if {@code mutator} is {@code null}
             */
            @NotNull()
            public Builder languageSkills(@NotNull()
                                                  Mutator<List<DeleteResumeLanguageMutation.LanguageSkill.Builder>> mutator) {
                // A null mutator is rejected before the existing list is read.
                if (mutator == null) throw new NullPointerException("mutator == null");
                // One builder per existing skill, kept in the same positions, so the mutator sees
                // the list as it is now.
                List<DeleteResumeLanguageMutation.LanguageSkill.Builder> builders = new ArrayList<DeleteResumeLanguageMutation.LanguageSkill.Builder>();
                // If no list has been set yet, the mutator starts from an empty list of builders.
                for (DeleteResumeLanguageMutation.LanguageSkill skill : this.languageSkills != null ? this.languageSkills : Collections.<DeleteResumeLanguageMutation.LanguageSkill>emptyList()) {
                    // A null slot stays null, so positions are preserved. For example, [skillA,
                    // null] gives [builderA, null].
                    builders.add(skill != null ? skill.toBuilder() : null);
                }
                // The mutator may edit, add or remove builders. For example, removing the first of
                // two builders leaves a one-element list.
                mutator.accept(builders);
                List<DeleteResumeLanguageMutation.LanguageSkill> models = new ArrayList<DeleteResumeLanguageMutation.LanguageSkill>();
                for (DeleteResumeLanguageMutation.LanguageSkill.Builder builder : builders) {
                    // Rebuilds each builder in order, and null entries stay null. A builder
                    // missing __typename or fragments makes this call throw.
                    models.add(builder != null ? builder.build() : null);
                }
                // Replaces the list with the new one, so the previous list is not changed by this
                // method.
                this.languageSkills = models;
                return this;
            }

            @NotNull()
            public DeleteResumeLanguageMutation.ProfResume build() {
                // All three fields are required. The checks run in field order, so the message
                // names the first one unset.
                if (__typename == null) throw new NullPointerException("__typename == null");
                if (id == null) throw new NullPointerException("id == null");
                if (languageSkills == null) throw new NullPointerException("languageSkills == null");
                return new DeleteResumeLanguageMutation.ProfResume(__typename, id, languageSkills);
            }
        }

        /**
         * Decodes a resume object. The shared LanguageSkill mapper is reused for every element of
         * the list.
         */
        public static final class Mapper implements ResponseFieldMapper<DeleteResumeLanguageMutation.ProfResume> {
            final DeleteResumeLanguageMutation.LanguageSkill.Mapper languageSkillFieldMapper = new DeleteResumeLanguageMutation.LanguageSkill.Mapper();

            @Override
            public ProfResume map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType converts the raw value through the scalar adapter registered for
                // CustomType.ID. The result is assigned to a String field.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // Each list item is read as an object by the LanguageSkill mapper. The list itself
                // is required, so the constructor rejects a null list.
                final List<DeleteResumeLanguageMutation.LanguageSkill> languageSkills = reader.readList($responseFields[2], new ResponseReader.ListReader<DeleteResumeLanguageMutation.LanguageSkill>() {
                    @Nullable()
                    public DeleteResumeLanguageMutation.LanguageSkill read(@NotNull()
                                                                                   ResponseReader.ListItemReader listItemReader) {
                        // The item reader gives the nested object reader access to the element's
                        // own JSON object, which LanguageSkill.Mapper then reads.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteResumeLanguageMutation.LanguageSkill>() {
                            @Nullable()
                            public DeleteResumeLanguageMutation.LanguageSkill read(@NotNull()
                                                                                           ResponseReader reader) {
                                return languageSkillFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Applies the constructor's null checks to __typename, id and languageSkills, so
                // an incomplete resume object fails at this point.
                return new DeleteResumeLanguageMutation.ProfResume(__typename, id, languageSkills);
            }
        }
    }
}
