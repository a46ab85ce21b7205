/*
 * Defines a GraphQL mutation, built on the Apollo runtime, that sends one FeedbackInput and reads
 * back a nested feedback.give result holding a success flag and a key. ReportMutation holds the
 * variables, the minified query text and the operation id, and hands itself to Apollo's request
 * composer and response parser. On parsing, Data.Mapper reads the root field and calls
 * Feedback.Mapper, which calls Give.Mapper, each in the order of its $responseFields array. The
 * response classes keep their values in final fields, can be rebuilt through builders, and compute
 * toString and hashCode once, on first use.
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

import ua.melrivel.app.type.FeedbackInput;

public final class ReportMutation implements Mutation<ReportMutation.Data, ReportMutation.Data, ReportMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), so OperationRequestBodyComposer receives it each
   * time a request body is composed.
   */
  public static final String OPERATION_ID = "3b69645d6700699646221230bf6009bead3a057243cd07074cc0547fffaafb06";

  /**
   * Minified once, at class load. The selection set must match the $responseFields arrays of Data,
   * Feedback and Give, because the mappers read each field through those descriptors and in that
   * order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Report($input: FeedbackInput!) {\n"
        + "  feedback {\n"
        + "    __typename\n"
        + "    give(input: $input) {\n"
        + "      __typename\n"
        + "      isSuccessful\n"
        + "      key\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "Report";
    }
  };

  private final ReportMutation.Variables variables;

  public ReportMutation(@NotNull FeedbackInput input) {
    // A null input fails here, before Variables is built, so variables() never carries a null
    // input.
    Utils.checkNotNull(input, "input == null");
    variables = new ReportMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReportMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportMutation.Data> responseFieldMapper() {
    // Each call returns a fresh chain: Data.Mapper creates a Feedback.Mapper, which in turn
    // creates a Give.Mapper.
    return new ReportMutation.Data.Mapper();
  }

  @Override
  public ReportMutation.Data wrapData(ReportMutation.Data data) {
    // The operation's data type and its wrapped type are both Data, so nothing needs converting.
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
  public Response<ReportMutation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    // All four parse overloads end here. The parser reads the JSON body, builds Data through
    // responseFieldMapper(), and returns it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<ReportMutation.Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  public Response<ReportMutation.Data> parse(BufferedSource source) throws IOException {
    // Default adapters are used: the response holds only strings and a boolean, which need no
    // custom scalar adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReportMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Flags mean no automatic persisted queries and the query text included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Alternative to the public constructor. input may be set several times and the last value wins.
   * build() fails the null check if input was never set.
   */
  public static final class Builder {
    private FeedbackInput input;

    Builder() {
    }

    public Builder input(@NotNull FeedbackInput input) {
      // Null is accepted here; it is rejected only in build().
      this.input = input;
      return this;
    }

    public ReportMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ReportMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final FeedbackInput input;

    /**
     * Insertion-ordered, and it only ever holds the single key "input". The field is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull FeedbackInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public FeedbackInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the single variable under the name "input" that QUERY_DOCUMENT declares,
          // leaving the encoding of its fields to FeedbackInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field "feedback": no arguments (null), not optional (false), no conditions. Index 0 is
     * shared by Mapper.map and marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedback", "feedback", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Feedback feedback;

    public Data(@NotNull Feedback feedback) {
      // Throws if the response or a builder supplies no feedback object, so feedback() never
      // returns null.
      this.feedback = Utils.checkNotNull(feedback, "feedback == null");
    }

    public @NotNull Feedback feedback() {
      return feedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors Mapper.map: writes the same field with the same nesting, so the written shape
          // can be read back into an equal Data.
          writer.writeObject($responseFields[0], feedback.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached. The fields are final, so the cached text stays correct. If two
      // threads race, both compute the same string and either write is fine.
      if ($toString == null) {
        $toString = "Data{"
          + "feedback=" + feedback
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
        // Delegates to Feedback.equals, so two Data are equal exactly when their __typename,
        // isSuccessful and key values all match.
        return this.feedback.equals(that.feedback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash and cannot mark "not computed".
      // Example: if feedback.hashCode() is 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 =
      // 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= feedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      // Copies the current feedback into a new builder, so a changed copy can be built while this
      // Data stays as it is.
      Builder builder = new Builder();
      builder.feedback = feedback;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the ObjectReader with a reader positioned inside the nested feedback
        // object.
        final Feedback feedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feedback>() {
          @Override
          public Feedback read(ResponseReader reader) {
            return feedbackFieldMapper.map(reader);
          }
        });
        return new Data(feedback);
      }
    }

    public static final class Builder {
      private Feedback feedback;

      Builder() {
      }

      public Builder feedback(@NotNull Feedback feedback) {
        this.feedback = feedback;
        return this;
      }

      public Builder feedback(Mutator<Feedback.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from the existing feedback if one is set, otherwise from an empty builder.
        // Because build() runs at once, Feedback's null checks fire here rather than in
        // Data.build().
        Feedback.Builder builder = this.feedback != null ? this.feedback.toBuilder() : Feedback.builder();
        mutator.accept(builder);
        this.feedback = builder.build();
        return this;
      }

      public Data build() {
        // Fails if neither feedback overload was called.
        Utils.checkNotNull(feedback, "feedback == null");
        return new Data(feedback);
      }
    }
  }

  public static class Feedback {
    /**
     * Two descriptors. __typename is a non-null string. For give, the argument map says its
     * "input" argument is taken from the operation variable "input", matching give(input: $input)
     * in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("give", "give", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Give give;

    public Feedback(@NotNull String __typename, @NotNull Give give) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.give = Utils.checkNotNull(give, "give == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Give give() {
      return this.give;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written after __typename, in the same index order Mapper.map reads them.
          writer.writeObject($responseFields[1], give.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feedback{"
          + "__typename=" + __typename + ", "
          + "give=" + give
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feedback) {
        Feedback that = (Feedback) o;
        // Compares both fields; a null field cannot reach here because the constructor rejects
        // nulls.
        return this.__typename.equals(that.__typename)
         && this.give.equals(that.give);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the fields in declaration order. With a __typename hash of a and a give hash of
      // b, the result is ((1000003 ^ a) * 1000003) ^ b, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= give.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      // Copies both fields, so a mutator given to Data.Builder.feedback can change just one of
      // them.
      builder.give = give;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Feedback> {
      final Give.Mapper giveFieldMapper = new Give.Mapper();

      @Override
      public Feedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read after __typename, following descriptor order, with Give.Mapper called on the nested
        // reader.
        final Give give = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Give>() {
          @Override
          public Give read(ResponseReader reader) {
            return giveFieldMapper.map(reader);
          }
        });
        return new Feedback(__typename, give);
      }
    }

    public static final class Builder {
      private String __typename;

      private Give give;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder give(@NotNull Give give) {
        this.give = give;
        return this;
      }

      public Builder give(Mutator<Give.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern as Data.Builder: it edits the existing give if one is present, and runs
        // Give's null checks immediately.
        Give.Builder builder = this.give != null ? this.give.toBuilder() : Give.builder();
        mutator.accept(builder);
        this.give = builder.build();
        return this;
      }

      public Feedback build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(give, "give == null");
        return new Feedback(__typename, give);
      }
    }
  }

  public static class Give {
    /**
     * Three scalar fields, each marked non-optional (false) and taking no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccessful", "isSuccessful", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isSuccessful;

    final String key;

    public Give(@NotNull String __typename, boolean isSuccessful, @NotNull String key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // isSuccessful is a primitive, so it has no null check; only the two strings are validated.
      this.isSuccessful = isSuccessful;
      this.key = Utils.checkNotNull(key, "key == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isSuccessful() {
      return this.isSuccessful;
    }

    public @NotNull String key() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccessful);
          // Field order here, and in Mapper.map, follows indices 0 to 2 of $responseFields.
          writer.writeString($responseFields[2], key);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Give{"
          + "__typename=" + __typename + ", "
          + "isSuccessful=" + isSuccessful + ", "
          + "key=" + key
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Give) {
        Give that = (Give) o;
        // Equal only when all three values match; == is enough for the primitive flag.
        return this.__typename.equals(that.__typename)
         && this.isSuccessful == that.isSuccessful
         && this.key.equals(that.key);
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
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so a change in the flag alone
        // still changes the result.
        h ^= Boolean.valueOf(isSuccessful).hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.isSuccessful = isSuccessful;
      builder.key = key;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Give> {
      @Override
      public Give map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // If readBoolean yields null, unboxing into this primitive throws NullPointerException
        // before the constructor runs.
        final boolean isSuccessful = reader.readBoolean($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        return new Give(__typename, isSuccessful, key);
      }
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to false when never set, and build() does not require it.
       */
      private boolean isSuccessful;

      private String key;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
        return this;
      }

      public Builder key(@NotNull String key) {
        this.key = key;
        return this;
      }

      public Give build() {
        // Only the two string fields are checked; isSuccessful always has a value.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(key, "key == null");
        return new Give(__typename, isSuccessful, key);
      }
    }
  }
}
