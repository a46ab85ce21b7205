/*
 * Describes one GraphQL mutation that sends a single CreateSeekerProfileInput variable and turns
 * the nested users, registration, seeker and createProfile reply into immutable value objects. The
 * input is checked and wrapped in Variables at construction, and composeRequestBody hands this
 * operation to OperationRequestBodyComposer, which reads queryDocument() and the variables
 * marshaller. parse hands the reply to SimpleOperationResponseParser, which starts at
 * responseFieldMapper() and descends through one Mapper per level, each reading fields in the
 * order of its class's static $responseFields array. Each value class shares that array between
 * its Mapper and its marshaller, caches toString and hashCode lazily, and offers a Builder
 * reachable through toBuilder().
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
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CreateSeekerProfileInput;
import ua.melrivel.app.type.UserRegistrationErrorEnum;

/**
 * Each instance holds only its Variables; the id, document and name are static, so every instance
 * differs only by its input.
 */
public final class RegistrationMutation implements Mutation<RegistrationMutation.Data, RegistrationMutation.Data, RegistrationMutation.Variables> {
    /**
     * Constant returned by operationId(); it is the same for every instance whatever input is
     * supplied.
     */
    public static final String OPERATION_ID = "5720442533b1269ca9a17de53265fba58a7c03ca705cef51ff19db10d6345f88";
    /**
     * Minified once when the class loads; the $input variable here matches the "input" key in
     * Variables and the argument map in Seeker.$responseFields, and each level of the selection
     * must stay in step with that level's $responseFields, Mapper and marshaller, since all three
     * use the same field order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation registration($input: CreateSeekerProfileInput!) {\n  users {\n    __typename\n    registration {\n      __typename\n      seeker {\n        __typename\n        createProfile(input: $input) {\n          __typename\n          isSuccess\n          token\n          errors {\n            __typename\n            description\n            status\n          }\n        }\n      }\n    }\n  }\n}");

    /**
     * The name returned here matches the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "registration";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * object.
     */
    private final RegistrationMutation.Variables variables;

    /**
     * Rejects a null input at once, so no instance can hold Variables whose marshaller would
     * dereference a null input.
     */
    public RegistrationMutation(@NotNull CreateSeekerProfileInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new RegistrationMutation.Variables(input);
    }

    /**
     * Returns the minified text held in QUERY_DOCUMENT, not the indented source string.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Parsed data and exposed data are the same class, so the argument is returned unchanged.
     */
    public RegistrationMutation.Data wrapData(RegistrationMutation.Data data) {
        return data;
    }

    public RegistrationMutation.Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper per call; its field initialiser creates the Users.Mapper, which creates
     * the next one, so a single call builds the whole chain down to Error.Mapper.
     */
    public ResponseFieldMapper<RegistrationMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Alternative to the constructor; the null check on input is deferred to build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * The three other parse overloads end here; the parser walks the JSON with
     * responseFieldMapper() and wraps the resulting Data in a Response.
     */
    @NotNull
    public Response<RegistrationMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @NotNull
    public Response<RegistrationMutation.Data> parse(@NotNull ByteString string, @NotNull ScalarTypeAdapters adapters) throws IOException {
        // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
        // overload above.
        return parse(new Buffer().write(string), adapters);
    }

    @NotNull
    public Response<RegistrationMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Same as the two-argument form, with the library's default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<RegistrationMutation.Data> parse(@NotNull ByteString string) throws IOException {
        // Goes through the ByteString overload, so the bytes are buffered and then parsed with the
        // default adapters.
        return parse(string, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
        // full query text.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @NotNull
    public ByteString composeRequestBody() {
        // Same flags as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters adapters) {
        // Lets the caller choose both flags; the other two overloads are this call with false and
        // true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    /**
     * Holds the input until build(); the setter accepts null without complaint, so a missing input
     * only shows up as an exception from build().
     */
    public static final class Builder {
        private CreateSeekerProfileInput input;

        Builder() {
        }

        public RegistrationMutation.Builder input(@NotNull CreateSeekerProfileInput input) {
            this.input = input;
            return this;
        }

        public RegistrationMutation build() {
            // Checks before calling the constructor, which checks again; either check alone would
            // throw on null.
            Utils.checkNotNull(input, "input == null");
            return new RegistrationMutation(input);
        }
    }

    /**
     * Keeps input twice: as a field read by marshaller() and in valueMap under the key "input",
     * the variable name the query document declares.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and holding one entry; transient keeps it out of Java serialization,
         * while input itself stays a normal field.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final CreateSeekerProfileInput input;

        Variables(@NotNull CreateSeekerProfileInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public CreateSeekerProfileInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables, though the view
         * reflects the backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object through its own marshaller under the
                    // name "input"; renaming this key without changing $input would break the
                    // link.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the reply with one required child; the three transient volatile fields below cache
     * toString and hashCode after first use.
     */
    public static class Data implements Operation.Data {
        /**
         * Field descriptors shared by Mapper and marshaller; index 0 is users in both, so reading
         * and writing agree on the field.
         */
        static final ResponseField[] $responseFields;
        final Users users;
        /**
         * Filled lazily; two threads may both compute it, but the final fields make both results
         * equal, so the race only costs time.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Users users) {
            // A reply without users cannot become a Data, because checkNotNull throws here.
            this.users = Utils.checkNotNull(users, "users == null");
        }

        @NotNull
        public Users users() {
            return this.users;
        }

        /**
         * Writes the object back in response form, the mirror of Mapper.map, through the same
         * descriptor and the child's marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.users.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once; it embeds the child's toString, which is itself cached.
                this.$toString = "Data{users=" + this.users + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof RegistrationMutation.Data) {
                RegistrationMutation.Data that = (RegistrationMutation.Data)o;
                // Compares by value down the whole tree, since every level's equals compares its
                // fields.
                return this.users.equals(that.users);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // $hashCode is written before $hashCodeMemoized; both are volatile, so a thread that
            // sees the flag set also sees the finished value.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Example: if users.hashCode() is 5, then 1 * 1000003 is 1000003 and 1000003 ^ 5
                // is 1000006.
                h = h * 1000003 ^ this.users.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.Data.Builder toBuilder() {
            Builder builder = new Builder();
            // Hands over the same Users reference, so a builder from toBuilder() starts from this
            // object's child.
            builder.users = this.users;
            return builder;
        }

        public static RegistrationMutation.Data.Builder builder() {
            return new Builder();
        }

        static {
            // users is the response name and field name, takes no arguments, is not optional
            // (false) and has no conditions.
            $responseFields = new ResponseField[]{ResponseField.forObject("users", "users", (Map)null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.Data> {
            /**
             * One child mapper per Mapper, reused for every map call on it.
             */
            final RegistrationMutation.Users.Mapper usersFieldMapper = new RegistrationMutation.Users.Mapper();

            public Mapper() {
            }

            public RegistrationMutation.Data map(ResponseReader reader) {
                // readObject passes a reader positioned inside the users object to this callback,
                // which delegates to the child mapper.
                RegistrationMutation.Users users = reader.readObject(RegistrationMutation.Data.$responseFields[0], new ObjectReader<RegistrationMutation.Users>() {
                    public RegistrationMutation.Users read(ResponseReader reader) {
                        return RegistrationMutation.Data.Mapper.this.usersFieldMapper.map(reader);
                    }
                });
                // If the reader returns null for users, this constructor throws instead of
                // producing a partial Data.
                return new Data(users);
            }
        }

        public static final class Builder {
            private Users users;

            Builder() {
            }

            public RegistrationMutation.Data.Builder users(@NotNull Users users) {
                this.users = users;
                return this;
            }

            /**
             * Starts from a builder of the current users if one is set, otherwise from an empty
             * builder; the mutator edits it, and build() there throws unless __typename and
             * registration were both left set.
             */
            public RegistrationMutation.Data.Builder users(@NotNull Mutator<RegistrationMutation.Users.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                RegistrationMutation.Users.Builder builder = this.users != null ? this.users.toBuilder() : RegistrationMutation.Users.builder();
                mutator.accept(builder);
                this.users = builder.build();
                return this;
            }

            public RegistrationMutation.Data build() {
                // The only required field; build() fails here if neither users setter was called.
                Utils.checkNotNull(this.users, "users == null");
                return new Data(this.users);
            }
        }
    }

    /**
     * Middle level of the reply, holding __typename and the required registration child.
     */
    public static class Users {
        static final ResponseField[] $responseFields;
        /**
         * Required __typename, read first by Mapper and written first by marshaller, matching
         * index 0 of $responseFields.
         */
        final String __typename;
        final Registration registration;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Users(@NotNull String __typename, @NotNull Registration registration) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Both fields are checked in order, so a null __typename is reported even when
            // registration is also null.
            this.registration = Utils.checkNotNull(registration, "registration == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Registration registration() {
            return this.registration;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes fields in descriptor order, __typename then registration, the same
                    // order Mapper reads them.
                    writer.writeString(Users.$responseFields[0], Users.this.__typename);
                    writer.writeObject(Users.$responseFields[1], Users.this.registration.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Users{__typename=" + this.__typename + ", registration=" + this.registration + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Users) {
                Users that = (Users)o;
                // Equal only when both __typename strings and both registration trees are equal.
                return this.__typename.equals(that.__typename) && this.registration.equals(that.registration);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Example: with __typename.hashCode() 2 and registration.hashCode() 3, h goes 1000003,
            // then 1000003 ^ 2 = 1000001, then 1000001 * 1000003 with int overflow, then that ^ 3.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.registration.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.Users.Builder toBuilder() {
            Builder builder = new Builder();
            // Copies both references, so build() on an unchanged builder gives an object equal to
            // this one.
            builder.__typename = this.__typename;
            builder.registration = this.registration;
            return builder;
        }

        public static RegistrationMutation.Users.Builder builder() {
            return new Builder();
        }

        static {
            // Two required fields: __typename as a string and registration as an object, neither
            // with arguments.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("registration", "registration", (Map)null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.Users> {
            final RegistrationMutation.Registration.Mapper registrationFieldMapper = new RegistrationMutation.Registration.Mapper();

            public Mapper() {
            }

            public RegistrationMutation.Users map(ResponseReader reader) {
                // Reads __typename before registration, following the descriptor order.
                String __typename = reader.readString(RegistrationMutation.Users.$responseFields[0]);
                RegistrationMutation.Registration registration = reader.readObject(RegistrationMutation.Users.$responseFields[1], new ObjectReader<RegistrationMutation.Registration>() {
                    public RegistrationMutation.Registration read(ResponseReader reader) {
                        return RegistrationMutation.Users.Mapper.this.registrationFieldMapper.map(reader);
                    }
                });
                // A missing __typename or registration in the reply makes this constructor throw.
                return new Users(__typename, registration);
            }
        }

        public static final class Builder {
            private String __typename;
            private Registration registration;

            Builder() {
            }

            public RegistrationMutation.Users.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RegistrationMutation.Users.Builder registration(@NotNull Registration registration) {
                this.registration = registration;
                return this;
            }

            /**
             * Works like the Data builder's mutator form: reuse the current registration's builder
             * or start empty, let the mutator edit it, then rebuild with its null checks.
             */
            public RegistrationMutation.Users.Builder registration(@NotNull Mutator<RegistrationMutation.Registration.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                RegistrationMutation.Registration.Builder builder = this.registration != null ? this.registration.toBuilder() : RegistrationMutation.Registration.builder();
                mutator.accept(builder);
                this.registration = builder.build();
                return this;
            }

            public RegistrationMutation.Users build() {
                // Both fields must have been set, directly or through the mutator form.
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.registration, "registration == null");
                return new Users(this.__typename, this.registration);
            }
        }
    }

    /**
     * Level between users and seeker, with the same two-field layout and caching as Users.
     */
    public static class Registration {
        static final ResponseField[] $responseFields;
        final String __typename;
        final Seeker seeker;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Registration(@NotNull String __typename, @NotNull Seeker seeker) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Rejects a null seeker, so every Registration reaches a CreateProfile through
            // seeker().
            this.seeker = Utils.checkNotNull(seeker, "seeker == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Seeker seeker() {
            return this.seeker;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes __typename then seeker, the same order as the descriptors and Mapper.
                    writer.writeString(Registration.$responseFields[0], Registration.this.__typename);
                    writer.writeObject(Registration.$responseFields[1], Registration.this.seeker.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Registration{__typename=" + this.__typename + ", seeker=" + this.seeker + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Registration) {
                Registration that = (Registration)o;
                // Compares __typename first; seeker trees are only compared when the names match.
                return this.__typename.equals(that.__typename) && this.seeker.equals(that.seeker);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same mixing as Users.hashCode, with seeker's hash in place of registration's.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.seeker.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.Registration.Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            // Shares the seeker reference rather than rebuilding it.
            builder.seeker = this.seeker;
            return builder;
        }

        public static RegistrationMutation.Registration.Builder builder() {
            return new Builder();
        }

        static {
            // Index 0 is __typename and index 1 is seeker; both are required and take no
            // arguments.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("seeker", "seeker", (Map)null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.Registration> {
            final RegistrationMutation.Seeker.Mapper seekerFieldMapper = new RegistrationMutation.Seeker.Mapper();

            public Mapper() {
            }

            public RegistrationMutation.Registration map(ResponseReader reader) {
                String __typename = reader.readString(RegistrationMutation.Registration.$responseFields[0]);
                // The nested reader is handed to the seeker mapper, which reads the createProfile
                // level.
                RegistrationMutation.Seeker seeker = reader.readObject(RegistrationMutation.Registration.$responseFields[1], new ObjectReader<RegistrationMutation.Seeker>() {
                    public RegistrationMutation.Seeker read(ResponseReader reader) {
                        return RegistrationMutation.Registration.Mapper.this.seekerFieldMapper.map(reader);
                    }
                });
                return new Registration(__typename, seeker);
            }
        }

        public static final class Builder {
            private String __typename;
            private Seeker seeker;

            Builder() {
            }

            public RegistrationMutation.Registration.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RegistrationMutation.Registration.Builder seeker(@NotNull Seeker seeker) {
                this.seeker = seeker;
                return this;
            }

            public RegistrationMutation.Registration.Builder seeker(@NotNull Mutator<RegistrationMutation.Seeker.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                // Reuses the current seeker as a starting builder when one is set, otherwise
                // starts from Seeker.builder().
                RegistrationMutation.Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : RegistrationMutation.Seeker.builder();
                mutator.accept(builder);
                this.seeker = builder.build();
                return this;
            }

            public RegistrationMutation.Registration build() {
                // Throws if __typename or seeker is still null at this point.
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.seeker, "seeker == null");
                return new Registration(this.__typename, this.seeker);
            }
        }
    }

    /**
     * Level holding createProfile, the only field in the reply that takes an argument.
     */
    public static class Seeker {
        static final ResponseField[] $responseFields;
        final String __typename;
        final CreateProfile createProfile;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Seeker(@NotNull String __typename, @NotNull CreateProfile createProfile) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // createProfile is required, so a seeker always carries a result object even when the
            // mutation reports failure.
            this.createProfile = Utils.checkNotNull(createProfile, "createProfile == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public CreateProfile createProfile() {
            return this.createProfile;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // __typename first, then the createProfile object through its own marshaller.
                    writer.writeString(Seeker.$responseFields[0], Seeker.this.__typename);
                    writer.writeObject(Seeker.$responseFields[1], Seeker.this.createProfile.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Seeker{__typename=" + this.__typename + ", createProfile=" + this.createProfile + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Seeker) {
                Seeker that = (Seeker)o;
                // Equal when __typename and the whole createProfile subtree match.
                return this.__typename.equals(that.__typename) && this.createProfile.equals(that.createProfile);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same scheme as the levels above: multiply by 1000003, then XOR in __typename and
            // then createProfile.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.createProfile.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.Seeker.Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            // Copies references, so the builder starts from this seeker's createProfile.
            builder.createProfile = this.createProfile;
            return builder;
        }

        public static RegistrationMutation.Seeker.Builder builder() {
            return new Builder();
        }

        static {
            // createProfile carries an argument map whose single "input" entry points at the
            // operation variable named "input" by kind and name rather than embedding the value;
            // it must track the $input argument in QUERY_DOCUMENT.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("createProfile", "createProfile", new UnmodifiableMapBuilder(1).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.Seeker> {
            final RegistrationMutation.CreateProfile.Mapper createProfileFieldMapper = new RegistrationMutation.CreateProfile.Mapper();

            public Mapper() {
            }

            public RegistrationMutation.Seeker map(ResponseReader reader) {
                // __typename is read before the object field, in descriptor order.
                String __typename = reader.readString(RegistrationMutation.Seeker.$responseFields[0]);
                // The callback gets a reader inside createProfile and passes it to the reused
                // CreateProfile mapper.
                RegistrationMutation.CreateProfile createProfile = reader.readObject(RegistrationMutation.Seeker.$responseFields[1], new ObjectReader<RegistrationMutation.CreateProfile>() {
                    public RegistrationMutation.CreateProfile read(ResponseReader reader) {
                        return RegistrationMutation.Seeker.Mapper.this.createProfileFieldMapper.map(reader);
                    }
                });
                return new Seeker(__typename, createProfile);
            }
        }

        public static final class Builder {
            private String __typename;
            private CreateProfile createProfile;

            Builder() {
            }

            public RegistrationMutation.Seeker.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RegistrationMutation.Seeker.Builder createProfile(@NotNull CreateProfile createProfile) {
                this.createProfile = createProfile;
                return this;
            }

            public RegistrationMutation.Seeker.Builder createProfile(@NotNull Mutator<RegistrationMutation.CreateProfile.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                // Starts from the current createProfile's builder when set, so a mutator can
                // change one field and keep the rest.
                RegistrationMutation.CreateProfile.Builder builder = this.createProfile != null ? this.createProfile.toBuilder() : RegistrationMutation.CreateProfile.builder();
                mutator.accept(builder);
                this.createProfile = builder.build();
                return this;
            }

            public RegistrationMutation.Seeker build() {
                // Both checks run before construction; createProfile must be set directly or
                // through the mutator.
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.createProfile, "createProfile == null");
                return new Seeker(this.__typename, this.createProfile);
            }
        }
    }

    /**
     * Result of the mutation: a success flag, a token that may be null and a required list of
     * errors.
     */
    public static class CreateProfile {
        static final ResponseField[] $responseFields;
        final String __typename;
        /**
         * Primitive, so it is never null; a builder that never sets it produces false.
         */
        final boolean isSuccess;
        /**
         * The one nullable field in this class, matching the optional flag on its descriptor.
         */
        final String token;
        /**
         * Required list, possibly empty, of Error objects describing what went wrong.
         */
        final List<Error> errors;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CreateProfile(@NotNull String __typename, boolean isSuccess, @Nullable String token, @NotNull List<Error> errors) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isSuccess = isSuccess;
            this.token = token;
            // token is stored without a check, while __typename and errors must be non-null.
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Nullable
        public String token() {
            return this.token;
        }

        @NotNull
        public List<Error> errors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the four fields in descriptor order: __typename, isSuccess, token,
                    // then the errors list.
                    writer.writeString(CreateProfile.$responseFields[0], CreateProfile.this.__typename);
                    writer.writeBoolean(CreateProfile.$responseFields[1], CreateProfile.this.isSuccess);
                    writer.writeString(CreateProfile.$responseFields[2], CreateProfile.this.token);
                    // The list writer walks the errors in order and writes each item as an object
                    // through that item's own marshaller.
                    writer.writeList(CreateProfile.$responseFields[3], CreateProfile.this.errors, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Error $item = (Error)iterator.next();
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Includes the token value and the list's own toString, which lists each Error.
                this.$toString = "CreateProfile{__typename=" + this.__typename + ", isSuccess=" + this.isSuccess + ", token=" + this.token + ", errors=" + this.errors + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateProfile) {
                CreateProfile that = (CreateProfile)o;
                // token is compared null-safely: two null tokens are equal, a null and a non-null
                // token are not.
                return this.__typename.equals(that.__typename) && this.isSuccess == that.isSuccess && (this.token == null ? that.token == null : this.token.equals(that.token)) && this.errors.equals(that.errors);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Example: for isSuccess true Boolean.hashCode gives 1231 and for false 1237; a null
            // token XORs in 0, so it adds only the multiply step.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isSuccess).hashCode();
                h *= 1000003;
                h ^= this.token == null ? 0 : this.token.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.CreateProfile.Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.isSuccess = this.isSuccess;
            builder.token = this.token;
            // Shares the same list object, so a builder from toBuilder() starts with this
            // profile's errors.
            builder.errors = this.errors;
            return builder;
        }

        public static RegistrationMutation.CreateProfile.Builder builder() {
            return new Builder();
        }

        static {
            // Four descriptors: __typename, isSuccess as a boolean, token marked optional (true),
            // and errors as a required list.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("isSuccess", "isSuccess", (Map)null, false, Collections.emptyList()), ResponseField.forString("token", "token", (Map)null, true, Collections.emptyList()), ResponseField.forList("errors", "errors", (Map)null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.CreateProfile> {
            /**
             * Reused for every Error item in every map call.
             */
            final RegistrationMutation.Error.Mapper errorFieldMapper = new RegistrationMutation.Error.Mapper();

            public Mapper() {
            }

            public RegistrationMutation.CreateProfile map(ResponseReader reader) {
                // Fields are read in the same order the descriptors list them.
                String __typename = reader.readString(RegistrationMutation.CreateProfile.$responseFields[0]);
                boolean isSuccess = reader.readBoolean(RegistrationMutation.CreateProfile.$responseFields[1]);
                // token may come back null; the descriptor allows it and the constructor does not
                // check it.
                String token = reader.readString(RegistrationMutation.CreateProfile.$responseFields[2]);
                // readList calls this reader once per list element; each element is read as an
                // object and passed to errorFieldMapper.
                List<Error> errors = reader.readList(RegistrationMutation.CreateProfile.$responseFields[3], new ListReader<Error>() {
                    public Error read(ListItemReader listItemReader) {
                        return listItemReader.readObject(new ObjectReader<Error>() {
                            public Error read(ResponseReader reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null errors list would make the constructor throw; an empty list is accepted.
                return new CreateProfile(__typename, isSuccess, token, errors);
            }
        }

        /**
         * Defaults are null for __typename, token and errors, and false for isSuccess.
         */
        public static final class Builder {
            private String __typename;
            private boolean isSuccess;
            private String token;
            private List<Error> errors;

            Builder() {
            }

            public RegistrationMutation.CreateProfile.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RegistrationMutation.CreateProfile.Builder isSuccess(boolean isSuccess) {
                this.isSuccess = isSuccess;
                return this;
            }

            public RegistrationMutation.CreateProfile.Builder token(@Nullable String token) {
                this.token = token;
                return this;
            }

            public RegistrationMutation.CreateProfile.Builder errors(@NotNull List<Error> errors) {
                this.errors = errors;
                return this;
            }

            /**
             * Turns each current Error into a builder, keeping null entries as null, lets the
             * mutator edit the builder list, then rebuilds it in order; for example two errors
             * give two builders, and if the mutator appends one more the result has three errors.
             */
            public RegistrationMutation.CreateProfile.Builder errors(@NotNull Mutator<List<RegistrationMutation.Error.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<RegistrationMutation.Error.Builder> builders = new ArrayList();
                // With no errors set yet, the mutator starts from an empty list.
                if (this.errors != null) {
                    Iterator errorIterator = this.errors.iterator();

                    while(errorIterator.hasNext()) {
                        Error item = (Error)errorIterator.next();
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }

                mutator.accept(builders);
                List<Error> items = new ArrayList();
                Iterator builderIterator = builders.iterator();

                while(builderIterator.hasNext()) {
                    RegistrationMutation.Error.Builder item = (RegistrationMutation.Error.Builder)builderIterator.next();
                    items.add(item != null ? item.build() : null);
                }

                // Replaces the list with a new ArrayList rather than editing the old one, so a
                // list shared with an earlier CreateProfile is not changed.
                this.errors = items;
                return this;
            }

            public RegistrationMutation.CreateProfile build() {
                // token and isSuccess need no check, since one is nullable and the other is
                // primitive.
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.errors, "errors == null");
                return new CreateProfile(this.__typename, this.isSuccess, this.token, this.errors);
            }
        }
    }

    /**
     * One entry of the errors list, holding __typename, a description and a status enum, all
     * required.
     */
    public static class Error {
        static final ResponseField[] $responseFields;
        final String __typename;
        final String description;
        /**
         * Held as the enum here; marshaller and Mapper convert it to and from its raw string.
         */
        final UserRegistrationErrorEnum status;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Error(@NotNull String __typename, @NotNull String description, @NotNull UserRegistrationErrorEnum status) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.description = Utils.checkNotNull(description, "description == null");
            // All three fields are checked, so an Error never carries a null status.
            this.status = Utils.checkNotNull(status, "status == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String description() {
            return this.description;
        }

        @NotNull
        public UserRegistrationErrorEnum status() {
            return this.status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Error.$responseFields[0], Error.this.__typename);
                    writer.writeString(Error.$responseFields[1], Error.this.description);
                    // The enum goes out as its raw string, the same form Mapper reads back with
                    // safeValueOf.
                    writer.writeString(Error.$responseFields[2], Error.this.status.rawValue());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Error{__typename=" + this.__typename + ", description=" + this.description + ", status=" + this.status + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Error) {
                Error that = (Error)o;
                // All three fields must be equal for two errors to match.
                return this.__typename.equals(that.__typename) && this.description.equals(that.description) && this.status.equals(that.status);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Three fields are mixed in order: __typename, description, then status.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.description.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public RegistrationMutation.Error.Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.description = this.description;
            // Copies all three references, so an unchanged builder rebuilds an equal Error.
            builder.status = this.status;
            return builder;
        }

        public static RegistrationMutation.Error.Builder builder() {
            return new Builder();
        }

        static {
            // Three required string descriptors; status travels as a string and is only turned
            // into the enum by Mapper.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("description", "description", (Map)null, false, Collections.emptyList()), ResponseField.forString("status", "status", (Map)null, false, Collections.emptyList())};
        }

        /**
         * Has no child mapper, since every field is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<RegistrationMutation.Error> {
            public Mapper() {
            }

            public RegistrationMutation.Error map(ResponseReader reader) {
                String __typename = reader.readString(RegistrationMutation.Error.$responseFields[0]);
                String description = reader.readString(RegistrationMutation.Error.$responseFields[1]);
                String statusStr = reader.readString(RegistrationMutation.Error.$responseFields[2]);
                // A non-null string goes through safeValueOf; a missing status gives null here,
                // which the constructor then rejects with an exception.
                UserRegistrationErrorEnum status = statusStr != null ? UserRegistrationErrorEnum.safeValueOf(statusStr) : null;
                return new Error(__typename, description, status);
            }
        }

        public static final class Builder {
            private String __typename;
            private String description;
            private UserRegistrationErrorEnum status;

            Builder() {
            }

            public RegistrationMutation.Error.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RegistrationMutation.Error.Builder description(@NotNull String description) {
                this.description = description;
                return this;
            }

            public RegistrationMutation.Error.Builder status(@NotNull UserRegistrationErrorEnum status) {
                this.status = status;
                return this;
            }

            /**
             * Checks all three fields in declaration order and throws on the first one that is
             * null.
             */
            public RegistrationMutation.Error build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.description, "description == null");
                Utils.checkNotNull(this.status, "status == null");
                return new Error(this.__typename, this.description, this.status);
            }
        }
    }
}
