/*
 * Builds a GraphQL mutation that sends one confirmation key and reads back whether the email
 * change under users, seeker and changeEmail was confirmed, along with an optional token. The
 * constructor or the Builder wraps the key in Variables, whose valueMap and marshaller supply it
 * as $key when composeRequestBody serializes QUERY_DOCUMENT. Parsing passes this operation to
 * SimpleOperationResponseParser, which runs Data.Mapper. Each Mapper reads its $responseFields in
 * order and hands the nested object to the Mapper one level down, ending at Confirm. The response
 * classes are immutable, offer copy-then-edit Builders, and cache toString and hashCode lazily.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the raw and the wrapped result type in the Mutation type arguments, so wrapData has
 * nothing to convert.
 */
public final class AddedEmailConfirmMutation implements Mutation<AddedEmailConfirmMutation.Data, AddedEmailConfirmMutation.Data, AddedEmailConfirmMutation.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "e54b64bfd4e6d4e7a19cab979445d3ef5b217c902a226b8e6c2577de02a98948";

  /**
   * Minified once, when the class loads. The selection here must stay in step with the
   * $responseFields arrays below: the Mappers read exactly those names, and a field the response
   * lacks reaches a constructor null check as null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddedEmailConfirm($key: String!) {\n"
        + "  users {\n"
        + "    __typename\n"
        + "    seeker {\n"
        + "      __typename\n"
        + "      changeEmail {\n"
        + "        __typename\n"
        + "        confirm(key: $key) {\n"
        + "          __typename\n"
        + "          isSuccess\n"
        + "          token\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddedEmailConfirm";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the key of an operation cannot change after
   * construction.
   */
  private final AddedEmailConfirmMutation.Variables variables;

  public AddedEmailConfirmMutation(@NotNull String key) {
    // Rejects a null key before Variables is built, so Variables never holds null.
    Utils.checkNotNull(key, "key == null");
    variables = new AddedEmailConfirmMutation.Variables(key);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT
        ;
  }

  @Override
  public AddedEmailConfirmMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddedEmailConfirmMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Each Mapper keeps its child mapper in a field, so every
    // call creates one chain of mappers down to Confirm.
    return new AddedEmailConfirmMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor when the key is gathered in steps.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddedEmailConfirmMutation.Data> parse(final @NotNull BufferedSource source,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here. The parser reads the response from source and maps
    // its data object through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddedEmailConfirmMutation.Data> parse(final @NotNull ByteString byteString,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload above can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddedEmailConfirmMutation.Data> parse(final @NotNull BufferedSource source) throws
      IOException {
    // Falls back to the library's default scalar adapters; this operation only uses String and
    // Boolean fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddedEmailConfirmMutation.Data> parse(final @NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Asks for the full document text and no automatic persisted query, the same as calling the
    // three-argument overload with false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both choices to the caller; for example, passing withQueryDocument as false asks the
    // composer to leave the document text out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AddedEmailConfirmMutation.Data wrapData(AddedEmailConfirmMutation.Data data) {
    // Identity, because the raw and wrapped data types are both Data.
    return data;
  }

  /**
   * key may be set any number of times and the last value wins; only build() checks it.
   */
  public static final class Builder {
    private @NotNull String key;

    Builder() {
    }

    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    public AddedEmailConfirmMutation build() {
      // Same null rule as the constructor, so calling build() before key() fails here.
      Utils.checkNotNull(key, "key == null");
      return new AddedEmailConfirmMutation(key);
    }
  }

  /**
   * Holds the single $key variable twice: as a typed field for key() and as a map entry for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization leaves it out. It stays a LinkedHashMap so iteration
     * follows insertion order, though it only ever holds one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String key;

    Variables(@NotNull String key) {
      this.key = key;
      // Filled in the same constructor as the field, so key() and valueMap() always agree.
      valueMap.put("key", key);
    }

    public @NotNull String key() {
      return key;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. Nothing in this class
      // changes the map after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name "key". This matches $key in QUERY_DOCUMENT and the
          // variableName recorded in ChangeEmail's confirm arguments.
          writer.writeString("key", key);
        }
      };
    }
  }

  /**
   * Root of the response tree; its only content is the non-null users object.
   */
  public static class Data implements Operation.Data {
    /**
     * Only one entry. Both the marshaller and the Mapper pick it by index, so a reorder must
     * update both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Users users;

    /**
     * Caches the toString result. Being volatile makes a string built on one thread visible to
     * others; if two threads race, each builds the same text, because every field it reads is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode. Both are volatile, so a thread that sees this flag as true also sees
     * the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull Users users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull Users users() {
      return this.users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes users as the object at index 0. Its marshaller then writes its own fields and
          // hands off to the next level, down to Confirm.
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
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
        // The constructor has already rejected a null users, so this needs no null branch.
        return (this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. For example, h starts at 1, multiplying gives 1000003, and the XOR
      // with users.hashCode() leaves it at 1000003 when that hash is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Returns a Builder seeded with this object's users. Editing it and calling build() produces a
     * new Data and leaves this one unchanged.
     */
    public Builder toBuilder() {
      return new Builder().users(users);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Stays null until one of the users setters runs; build() rejects null.
       */
      private @NotNull Users users;

      Builder() {
      }

      public Builder users(@NotNull Users users) {
        this.users = users;
        return this;
      }

      /**
       * If users is already set, edits a copy made by toBuilder(); otherwise starts from an empty
       * Users.Builder. builder.build() throws if the mutator leaves a required field unset.
       */
      public Builder users(@NotNull Mutator<Users.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Users.Builder builder = this.users != null ? this.users.toBuilder() : Users.builder();
        mutator.accept(builder);
        this.users = builder.build();
        return this;
      }

      public Data build() {
        Utils.checkNotNull(users, "users == null");
        return new Data(users);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with this Mapper and reused for every users object it reads.
       */
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested users JSON to this ObjectReader, which passes it to the
        // Users mapper. A missing users value makes the Data constructor's null check fail.
        @NotNull final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public @NotNull Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new Data(users);
      }
    }
  }

  /**
   * Middle level of the tree: the server-reported __typename plus the seeker object.
   */
  public static class Users {
    /**
     * Order matters here: index 0 is __typename and index 1 is seeker, and the marshaller and
     * Mapper both rely on those indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seeker", "seeker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Seeker seeker;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Users(@NotNull String __typename, @NotNull Seeker seeker) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seeker = Utils.checkNotNull(seeker, "seeker == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Seeker seeker() {
      return this.seeker;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nested object goes through its own marshaller, so each level writes only its own
          // fields.
          writer.writeObject($responseFields[1], seeker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Users{"
          + "__typename=" + __typename + ", "
          + "seeker=" + seeker
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Users) {
        Users that = (Users) o;
        return (this.__typename.equals(that.__typename))
         && (this.seeker.equals(that.seeker));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme with two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ seekerHash.
      // Overflow wraps silently, as int arithmetic does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= seeker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).seeker(seeker);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Seeker seeker;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder seeker(@NotNull Seeker seeker) {
        this.seeker = seeker;
        return this;
      }

      public Builder seeker(@NotNull Mutator<Seeker.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same copy-or-create pattern as Data.Builder.users(Mutator), applied to seeker.
        Seeker.Builder builder = this.seeker != null ? this.seeker.toBuilder() : Seeker.builder();
        mutator.accept(builder);
        this.seeker = builder.build();
        return this;
      }

      public Users build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(seeker, "seeker == null");
        return new Users(__typename, seeker);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Seeker.Mapper seekerFieldMapper = new Seeker.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Reads __typename before seeker, following the $responseFields order.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        @NotNull final Seeker seeker = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Seeker>() {
          @Override
          public @NotNull Seeker read(ResponseReader reader) {
            return seekerFieldMapper.map(reader);
          }
        });
        return new Users(__typename, seeker);
      }
    }
  }

  /**
   * Holds the changeEmail object selected under seeker, tagged with its __typename.
   */
  public static class Seeker {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changeEmail", "changeEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull ChangeEmail changeEmail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Seeker(@NotNull String __typename, @NotNull ChangeEmail changeEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changeEmail = Utils.checkNotNull(changeEmail, "changeEmail == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ChangeEmail changeEmail() {
      return this.changeEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], changeEmail.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seeker{"
          + "__typename=" + __typename + ", "
          + "changeEmail=" + changeEmail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seeker) {
        Seeker that = (Seeker) o;
        return (this.__typename.equals(that.__typename))
         && (this.changeEmail.equals(that.changeEmail));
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
        h ^= changeEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).changeEmail(changeEmail);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ChangeEmail changeEmail;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder changeEmail(@NotNull ChangeEmail changeEmail) {
        this.changeEmail = changeEmail;
        return this;
      }

      public Builder changeEmail(@NotNull Mutator<ChangeEmail.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ChangeEmail.Builder builder = this.changeEmail != null ? this.changeEmail.toBuilder() : ChangeEmail.builder();
        mutator.accept(builder);
        this.changeEmail = builder.build();
        return this;
      }

      public Seeker build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(changeEmail, "changeEmail == null");
        return new Seeker(__typename, changeEmail);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Seeker> {
      /**
       * Reused for every changeEmail this Mapper reads.
       */
      final ChangeEmail.Mapper changeEmailFieldMapper = new ChangeEmail.Mapper();

      @Override
      public Seeker map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        @NotNull final ChangeEmail changeEmail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChangeEmail>() {
          @Override
          public @NotNull ChangeEmail read(ResponseReader reader) {
            return changeEmailFieldMapper.map(reader);
          }
        });
        return new Seeker(__typename, changeEmail);
      }
    }
  }

  /**
   * Holds the confirm result under changeEmail. confirm is the only field in this mutation that
   * takes an argument.
   */
  public static class ChangeEmail {
    /**
     * The confirm entry records its argument: key maps to a Variable reference named "key". Its
     * value therefore comes from Variables at run time rather than being fixed in this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("confirm", "confirm", new UnmodifiableMapBuilder<String, Object>(1)
        .put("key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Confirm confirm;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ChangeEmail(@NotNull String __typename, @NotNull Confirm confirm) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirm = Utils.checkNotNull(confirm, "confirm == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Confirm confirm() {
      return this.confirm;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], confirm.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeEmail{"
          + "__typename=" + __typename + ", "
          + "confirm=" + confirm
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeEmail) {
        ChangeEmail that = (ChangeEmail) o;
        return (this.__typename.equals(that.__typename))
         && (this.confirm.equals(that.confirm));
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
        h ^= confirm.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).confirm(confirm);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Confirm confirm;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder confirm(@NotNull Confirm confirm) {
        this.confirm = confirm;
        return this;
      }

      public Builder confirm(@NotNull Mutator<Confirm.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Confirm.Builder builder = this.confirm != null ? this.confirm.toBuilder() : Confirm.builder();
        mutator.accept(builder);
        this.confirm = builder.build();
        return this;
      }

      public ChangeEmail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(confirm, "confirm == null");
        return new ChangeEmail(__typename, confirm);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeEmail> {
      /**
       * Created along with this Mapper and reused for every confirm object it reads.
       */
      final Confirm.Mapper confirmFieldMapper = new Confirm.Mapper();

      @Override
      public ChangeEmail map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        @NotNull final Confirm confirm = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Confirm>() {
          @Override
          public @NotNull Confirm read(ResponseReader reader) {
            return confirmFieldMapper.map(reader);
          }
        });
        return new ChangeEmail(__typename, confirm);
      }
    }
  }

  /**
   * Leaf of the tree: the isSuccess flag and an optional token, tagged with __typename.
   */
  public static class Confirm {
    /**
     * token's trailing true marks it optional; every other field in this mutation is declared
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A primitive, so this object can never hold null for it.
     */
    final boolean isSuccess;

    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    final @Nullable String token;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Confirm(@NotNull String __typename, boolean isSuccess, @Nullable String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccess = isSuccess;
      this.token = token;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isSuccess() {
      return this.isSuccess;
    }

    public @Nullable String token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccess);
          // The token is passed to the writer as it is, null included.
          writer.writeString($responseFields[2], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Confirm{"
          + "__typename=" + __typename + ", "
          + "isSuccess=" + isSuccess + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Confirm) {
        Confirm that = (Confirm) o;
        // Compares token in a null-safe way: two nulls count as equal, while a null and a string
        // do not.
        return (this.__typename.equals(that.__typename))
         && (this.isSuccess == that.isSuccess)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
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
        // Boolean.hashCode returns one fixed value for true and another for false, so isSuccess
        // adds one of two constants.
        h ^= Boolean.valueOf(isSuccess).hashCode();
        h *= 1000003;
        // A null token contributes 0 to the XOR.
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).isSuccess(isSuccess).token(token);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      /**
       * Defaults to false if isSuccess() is never called, and build() does not check it.
       */
      private boolean isSuccess;

      private @Nullable String token;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
      }

      public Builder token(@Nullable String token) {
        this.token = token;
        return this;
      }

      /**
       * Only __typename is required. token may stay null and isSuccess may stay false.
       */
      public Confirm build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Confirm(__typename, isSuccess, token);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Confirm> {
      @Override
      public Confirm map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // Read into a primitive boolean because the field is declared non-optional.
        final boolean isSuccess = reader.readBoolean($responseFields[1]);
        // Null when the response omits or nulls token; the Confirm constructor accepts that.
        final @Nullable String token = reader.readString($responseFields[2]);
        return new Confirm(__typename, isSuccess, token);
      }
    }
  }
}
