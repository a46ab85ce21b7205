/*
 * Describes a GraphQL query, sent with no variables, that fetches a list of resumes and turns the
 * JSON response into immutable value objects. Each resume carries its city, a set of state flags
 * and counts, and personal details. The outer class gives the Apollo runtime the query text, name,
 * id and request body. Its parse methods hand the response to SimpleOperationResponseParser, which
 * reads it through the Data.Mapper from responseFieldMapper(). Data.Mapper reads the list and
 * passes each item to SeekerResume.Mapper, which passes the nested city, state and personal
 * objects to their own mappers. Each value class has a static $responseFields array that its
 * Mapper and its marshaller both index by position, and its Builder checks required fields in
 * build() before the constructor checks them again.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.Gender;
import ua.melrivel.app.type.ResumeActiveStateEnum;
import ua.melrivel.app.type.ResumeAvailabilityStateEnum;

/**
 * Query with Data as both the parsed data type and the wrapped result type, and the empty
 * Operation.Variables type because the query takes no arguments.
 */
public final class SeekerResumesQuery implements Query<SeekerResumesQuery.Data, SeekerResumesQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged; it is a static constant, so every
   * instance of this query reports the same id.
   */
  public static final String OPERATION_ID = "ee2a233a4ab3ac037efccd83be8e9cb4f9413fbb32ad129c8cca83961e310318";

  /**
   * The formatted text is compacted once, when the class is initialised, and queryDocument()
   * returns that same string on every call. Each field name here must match a responseName in the
   * matching nested $responseFields array, because the mappers read the response only by those
   * descriptors. A field added to the text but not to the array and mapper is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SeekerResumes {\n"
        + "  seekerResumes {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    updateDate\n"
        + "    similarVacanciesCount\n"
        + "    city {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    state {\n"
        + "      __typename\n"
        + "      state\n"
        + "      availabilityState\n"
        + "      isAnonymous\n"
        + "      isBannedByModerator\n"
        + "      viewsCount\n"
        + "    }\n"
        + "    personal {\n"
        + "      __typename\n"
        + "      firstName\n"
        + "      fatherName\n"
        + "      surName\n"
        + "      birthDate\n"
        + "      age\n"
        + "      gender\n"
        + "      photoUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared, stateless name object whose name() matches the operation name written at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SeekerResumes";
    }
  };

  /**
   * The query declares no arguments, so the shared EMPTY_VARIABLES instance is held, and
   * variables() returns it on every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is created on each call, and it builds its own SeekerResume.Mapper and
    // child mappers. No mapper instance is shared between two calls to this method.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The data type and the wrapped result type are both Data, so the parsed data is returned as
    // it is.
    return data;
  }

  public static Builder builder() {
    // The query has no variables, so its Builder carries no state and only creates new instances.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here. The parser gets this query, whose responseFieldMapper()
    // supplies the Data.Mapper, and the given adapters decode the custom scalars ID, DATE,
    // DATETIME, LONG and URI.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the BufferedSource overload can do the parsing. For
    // example, parse(byteString) goes to parse(byteString, DEFAULT), then here, then to the
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars are decoded only with the adapters that
    // set provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Same default adapters as the BufferedSource overload, reached through the ByteString
    // overload that takes adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags follow the parameter order of the three-argument overload: autoPersistQuery
    // is false and withQueryDocument is true, so the query text goes into the body.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT used to encode scalars.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks both flags. For example, false for withQueryDocument asks the composer to
    // leave the query text out of the body.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQuery,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * City
   */
  public static class City {
    /**
     * Describes each city field by responseName, fieldName, no arguments, an optional flag and no
     * conditions. The flag is false for both entries, so both are required. The Mapper and the
     * marshaller address entries by index 0 and 1, so reordering this array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Cached toString() result, built on the first call. It is volatile so other threads see the
     * finished string; at worst two threads each build an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The hash is written before this volatile flag is set, so a thread that reads the flag as
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public City(@NotNull String __typename, @NotNull String id) {
      // Rejects a null __typename or id, so every City, whether made by the Mapper or the Builder,
      // has both fields set.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the order and with the descriptors the Mapper reads them with.
          // The id descriptor is cast to CustomTypeField because it was made with forCustomType,
          // which lets the writer encode it through the adapter for CustomType.ID.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      // Built only once. Later calls return the cached string, which stays correct because every
      // field is final.
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        // Both fields are non-null after construction, so equals is called on them directly with
        // no null checks.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1, then folds each field in by multiplying by 1000003 and XOR-ing that
        // field's hash. For example, h is 1000003 just before the __typename hash is mixed in. Int
        // overflow in the multiply wraps silently, and the result is stored once because the
        // fields never change.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the current values into a new Builder, so an altered copy can be built while this
      // object stays unchanged.
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        // Setters store values without checking, so a null passed here is rejected only later, in
        // build().
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public City build() {
        // Reports a missing field before construction; the constructor would reject it too.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new City(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is decoded by the adapter registered for CustomType.ID and taken as a String. A
        // null from either read makes the constructor throw out of map().
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new City(__typename, id);
      }
    }
  }

  /**
   * Seeker resume states
   */
  public static class State {
    /**
     * The Mapper and the marshaller both use indexes 0 to 5. The state and availabilityState
     * entries are plain string fields: the Mapper turns them into enums, and the marshaller turns
     * them back into strings with rawValue(). All six entries are marked required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("availabilityState", "availabilityState", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAnonymous", "isAnonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isBannedByModerator", "isBannedByModerator", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewsCount", "viewsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ResumeActiveStateEnum state;

    final ResumeAvailabilityStateEnum availabilityState;

    final boolean isAnonymous;

    final boolean isBannedByModerator;

    final int viewsCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public State(@NotNull String __typename, @NotNull ResumeActiveStateEnum state,
        @NotNull ResumeAvailabilityStateEnum availabilityState, boolean isAnonymous,
        boolean isBannedByModerator, int viewsCount) {
      // Only the three reference fields are null-checked. The two booleans and viewsCount are
      // primitives and cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.availabilityState = Utils.checkNotNull(availabilityState, "availabilityState == null");
      this.isAnonymous = isAnonymous;
      this.isBannedByModerator = isBannedByModerator;
      this.viewsCount = viewsCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public ResumeActiveStateEnum state() {
      return this.state;
    }

    public ResumeAvailabilityStateEnum availabilityState() {
      return this.availabilityState;
    }

    public boolean isAnonymous() {
      return this.isAnonymous;
    }

    public boolean isBannedByModerator() {
      return this.isBannedByModerator;
    }

    /**
     * Views count
     */
    public int viewsCount() {
      return this.viewsCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enums are written through rawValue() because the descriptors at indexes 1 and 2
          // are string fields, not enum fields.
          writer.writeString($responseFields[1], state.rawValue());
          writer.writeString($responseFields[2], availabilityState.rawValue());
          writer.writeBoolean($responseFields[3], isAnonymous);
          writer.writeBoolean($responseFields[4], isBannedByModerator);
          writer.writeInt($responseFields[5], viewsCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // All six fields are final, so the string built on the first call stays accurate for the
        // life of the object.
        $toString = "State{"
          + "__typename=" + __typename + ", "
          + "state=" + state + ", "
          + "availabilityState=" + availabilityState + ", "
          + "isAnonymous=" + isAnonymous + ", "
          + "isBannedByModerator=" + isBannedByModerator + ", "
          + "viewsCount=" + viewsCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof State) {
        State that = (State) o;
        // The enum fields are non-null after construction and compared with equals; the primitives
        // are compared with ==.
        return (this.__typename.equals(that.__typename))
         && (this.state.equals(that.state))
         && (this.availabilityState.equals(that.availabilityState))
         && (this.isAnonymous == that.isAnonymous)
         && (this.isBannedByModerator == that.isBannedByModerator)
         && (this.viewsCount == that.viewsCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Boolean hashes are the standard 1231 for true and 1237 for false. viewsCount is XOR-ed
        // in last, as its own value and with no multiply after it. For example, two states that
        // differ only by viewsCount 0 versus 1 differ only in the lowest bit of the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= availabilityState.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isAnonymous).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isBannedByModerator).hashCode();
        h *= 1000003;
        h ^= viewsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the primitive fields too, so a copy rebuilt from this builder keeps the flags and
      // the view count unless they are changed.
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.state = state;
      builder.availabilityState = availabilityState;
      builder.isAnonymous = isAnonymous;
      builder.isBannedByModerator = isBannedByModerator;
      builder.viewsCount = viewsCount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ResumeActiveStateEnum state;

      private @NotNull ResumeAvailabilityStateEnum availabilityState;

      /**
       * The primitive builder fields default to false and 0, so build() never fails on them even
       * if their setters are never called.
       */
      private boolean isAnonymous;

      private boolean isBannedByModerator;

      private int viewsCount;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder state(@NotNull ResumeActiveStateEnum state) {
        this.state = state;
        return this;
      }

      public Builder availabilityState(@NotNull ResumeAvailabilityStateEnum availabilityState) {
        this.availabilityState = availabilityState;
        return this;
      }

      public Builder isAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
        return this;
      }

      public Builder isBannedByModerator(boolean isBannedByModerator) {
        this.isBannedByModerator = isBannedByModerator;
        return this;
      }

      public Builder viewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
        return this;
      }

      public State build() {
        // Only the three reference fields are checked; the primitives always have a value.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(state, "state == null");
        Utils.checkNotNull(availabilityState, "availabilityState == null");
        return new State(__typename, state, availabilityState, isAnonymous, isBannedByModerator, viewsCount);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<State> {
      @Override
      public State map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ResumeActiveStateEnum state;
        // A null raw string gives a null enum, which the State constructor then rejects. Non-null
        // strings are converted by ResumeActiveStateEnum.safeValueOf.
        String stateStr = reader.readString($responseFields[1]);
        state = stateStr != null ? ResumeActiveStateEnum.safeValueOf(stateStr) : null;
        final ResumeAvailabilityStateEnum availabilityState;
        String availabilityStateStr = reader.readString($responseFields[2]);
        // Same null handling as state, using ResumeAvailabilityStateEnum.safeValueOf.
        availabilityState = availabilityStateStr != null ? ResumeAvailabilityStateEnum.safeValueOf(availabilityStateStr) : null;
        // readBoolean and readInt return boxed values that are unboxed into primitives here. A
        // null from the reader therefore fails at these assignments, before the constructor runs.
        final boolean isAnonymous = reader.readBoolean($responseFields[3]);
        final boolean isBannedByModerator = reader.readBoolean($responseFields[4]);
        final int viewsCount = reader.readInt($responseFields[5]);
        return new State(__typename, state, availabilityState, isAnonymous, isBannedByModerator, viewsCount);
      }
    }
  }

  /**
   * Seeker personal info
   */
  public static class Personal {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fatherName", "fatherName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("surName", "surName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("age", "age", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("photoUrl", "photoUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String firstName;

    final String fatherName;

    final String surName;

    final Object birthDate;

    /**
     * Boxed, so a missing age stays null instead of becoming 0.
     */
    final Integer age;

    final Gender gender;

    final Object photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Personal(@NotNull String __typename, @Nullable String firstName,
        @Nullable String fatherName, @Nullable String surName, @Nullable Object birthDate,
        @Nullable Integer age, @NotNull Gender gender, @NotNull Object photoUrl) {
      // Only __typename, gender and photoUrl are null-checked. The name parts, birthDate and age
      // are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = firstName;
      this.fatherName = fatherName;
      this.surName = surName;
      this.birthDate = birthDate;
      this.age = age;
      this.gender = Utils.checkNotNull(gender, "gender == null");
      this.photoUrl = Utils.checkNotNull(photoUrl, "photoUrl == null");
    }

    public String __typename() {
      return this.__typename;
    }

    @Nullable 
    public String firstName() {
      return this.firstName;
    }

    @Nullable 
    public String fatherName() {
      return this.fatherName;
    }

    @Nullable 
    public String surName() {
      return this.surName;
    }

    @Nullable 
    public Object birthDate() {
      return this.birthDate;
    }

    @Nullable 
    public Integer age() {
      return this.age;
    }

    public Gender gender() {
      return this.gender;
    }

    public Object photoUrl() {
      return this.photoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nullable fields go to the writer as they are, null included.
          writer.writeString($responseFields[1], firstName);
          writer.writeString($responseFields[2], fatherName);
          writer.writeString($responseFields[3], surName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], birthDate);
          writer.writeInt($responseFields[5], age);
          // gender is required and set by the constructor, so rawValue() is called on it with no
          // null check.
          writer.writeString($responseFields[6], gender.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], photoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Personal{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "fatherName=" + fatherName + ", "
          + "surName=" + surName + ", "
          + "birthDate=" + birthDate + ", "
          + "age=" + age + ", "
          + "gender=" + gender + ", "
          + "photoUrl=" + photoUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Personal) {
        Personal that = (Personal) o;
        // Each nullable field is compared in a null-safe way: two nulls are equal, and a null
        // never equals a non-null value. The required fields use plain equals.
        return (this.__typename.equals(that.__typename))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.fatherName == null) ? (that.fatherName == null) : this.fatherName.equals(that.fatherName))
         && ((this.surName == null) ? (that.surName == null) : this.surName.equals(that.surName))
         && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
         && ((this.age == null) ? (that.age == null) : this.age.equals(that.age))
         && (this.gender.equals(that.gender))
         && (this.photoUrl.equals(that.photoUrl));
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
        // A null field adds 0 to the XOR, which leaves h as it was after the multiply, so a
        // missing value still shifts the positions of the fields that follow.
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (fatherName == null) ? 0 : fatherName.hashCode();
        h *= 1000003;
        h ^= (surName == null) ? 0 : surName.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003;
        h ^= (age == null) ? 0 : age.hashCode();
        h *= 1000003;
        h ^= gender.hashCode();
        h *= 1000003;
        h ^= photoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Carries the nullable fields over as they are, so a rebuilt copy keeps any null names,
      // birthDate or age.
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.firstName = firstName;
      builder.fatherName = fatherName;
      builder.surName = surName;
      builder.birthDate = birthDate;
      builder.age = age;
      builder.gender = gender;
      builder.photoUrl = photoUrl;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Only __typename, gender and photoUrl must be set before build(); the nullable fields may
       * stay unset and then build as null.
       */
      private @NotNull String __typename;

      private @Nullable String firstName;

      private @Nullable String fatherName;

      private @Nullable String surName;

      private @Nullable Object birthDate;

      private @Nullable Integer age;

      private @NotNull Gender gender;

      private @NotNull Object photoUrl;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder firstName(@Nullable String firstName) {
        this.firstName = firstName;
        return this;
      }

      public Builder fatherName(@Nullable String fatherName) {
        this.fatherName = fatherName;
        return this;
      }

      public Builder surName(@Nullable String surName) {
        this.surName = surName;
        return this;
      }

      public Builder birthDate(@Nullable Object birthDate) {
        this.birthDate = birthDate;
        return this;
      }

      public Builder age(@Nullable Integer age) {
        this.age = age;
        return this;
      }

      public Builder gender(@NotNull Gender gender) {
        this.gender = gender;
        return this;
      }

      public Builder photoUrl(@NotNull Object photoUrl) {
        this.photoUrl = photoUrl;
        return this;
      }

      public Personal build() {
        // Checks the three required fields. Leaving out a name part, birthDate or age is allowed.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(gender, "gender == null");
        Utils.checkNotNull(photoUrl, "photoUrl == null");
        return new Personal(__typename, firstName, fatherName, surName, birthDate, age, gender, photoUrl);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Personal> {
      @Override
      public Personal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String fatherName = reader.readString($responseFields[2]);
        final String surName = reader.readString($responseFields[3]);
        // Decoded through the adapter for CustomType.DATE and kept as Object.
        final Object birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // readInt yields a boxed Integer, so a missing age reaches the constructor as null, which
        // it accepts.
        final Integer age = reader.readInt($responseFields[5]);
        final Gender gender;
        String genderStr = reader.readString($responseFields[6]);
        // A null gender string gives a null enum, which the Personal constructor then rejects.
        // Non-null strings are converted by Gender.safeValueOf.
        gender = genderStr != null ? Gender.safeValueOf(genderStr) : null;
        // photoUrl is decoded by the URI adapter and is required, so a null here also makes the
        // constructor throw.
        final Object photoUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Personal(__typename, firstName, fatherName, surName, birthDate, age, gender, photoUrl);
      }
    }
  }

  /**
   * Seeker resume general
   */
  public static class SeekerResume {
    /**
     * Indexes 5 to 7 describe nested objects. The Mapper reads them with readObject and the
     * marshaller writes them with writeObject, each through the nested class's own mapper or
     * marshaller. title and similarVacanciesCount are the only optional entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updateDate", "updateDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("similarVacanciesCount", "similarVacanciesCount", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personal", "personal", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Kept as Object. updateDate holds whatever the DATETIME adapter produces, and
     * similarVacanciesCount, just below, holds whatever the LONG adapter produces or null.
     */
    final Object updateDate;

    final Object similarVacanciesCount;

    final City city;

    final State state;

    final Personal personal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeekerResume(@NotNull String __typename, @NotNull String id, @Nullable String title,
        @NotNull Object updateDate, @Nullable Object similarVacanciesCount, @NotNull City city,
        @NotNull State state, @NotNull Personal personal) {
      // title and similarVacanciesCount may be null. Every other field, including the three nested
      // objects, is required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.updateDate = Utils.checkNotNull(updateDate, "updateDate == null");
      this.similarVacanciesCount = similarVacanciesCount;
      this.city = Utils.checkNotNull(city, "city == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.personal = Utils.checkNotNull(personal, "personal == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Resume id
     */
    public String id() {
      return this.id;
    }

    /**
     * Seeker resume title
     */
    @Nullable 
    public String title() {
      return this.title;
    }

    /**
     * Date when resume was updated
     */
    public Object updateDate() {
      return this.updateDate;
    }

    /**
     * Number of similar vacancies
     */
    @Nullable 
    public Object similarVacanciesCount() {
      return this.similarVacanciesCount;
    }

    /**
     * Seeker resume city
     */
    public City city() {
      return this.city;
    }

    /**
     * Seeker resume states
     */
    public State state() {
      return this.state;
    }

    /**
     * Seeker personal info
     */
    public Personal personal() {
      return this.personal;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Scalar fields are written first, then each nested object is written through its own
          // marshaller, so each nested class controls its own field order.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], updateDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], similarVacanciesCount);
          writer.writeObject($responseFields[5], city.marshaller());
          writer.writeObject($responseFields[6], state.marshaller());
          writer.writeObject($responseFields[7], personal.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested objects appear through their own cached toString() results, so the first call
        // here also fills their caches.
        $toString = "SeekerResume{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "updateDate=" + updateDate + ", "
          + "similarVacanciesCount=" + similarVacanciesCount + ", "
          + "city=" + city + ", "
          + "state=" + state + ", "
          + "personal=" + personal
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerResume) {
        SeekerResume that = (SeekerResume) o;
        // Nested objects are compared through their own equals, so two resumes are equal only when
        // every nested field matches as well.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && (this.updateDate.equals(that.updateDate))
         && ((this.similarVacanciesCount == null) ? (that.similarVacanciesCount == null) : this.similarVacanciesCount.equals(that.similarVacanciesCount))
         && (this.city.equals(that.city))
         && (this.state.equals(that.state))
         && (this.personal.equals(that.personal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The nested hashes are computed and memoized by the nested objects themselves, so the
        // first call here also fills their caches.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= updateDate.hashCode();
        h *= 1000003;
        h ^= (similarVacanciesCount == null) ? 0 : similarVacanciesCount.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= personal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The nested objects are shared by reference, not rebuilt.
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.title = title;
      builder.updateDate = updateDate;
      builder.similarVacanciesCount = similarVacanciesCount;
      builder.city = city;
      builder.state = state;
      builder.personal = personal;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @Nullable String title;

      private @NotNull Object updateDate;

      private @Nullable Object similarVacanciesCount;

      private @NotNull City city;

      private @NotNull State state;

      private @NotNull Personal personal;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder title(@Nullable String title) {
        this.title = title;
        return this;
      }

      public Builder updateDate(@NotNull Object updateDate) {
        this.updateDate = updateDate;
        return this;
      }

      public Builder similarVacanciesCount(@Nullable Object similarVacanciesCount) {
        this.similarVacanciesCount = similarVacanciesCount;
        return this;
      }

      public Builder city(@NotNull City city) {
        this.city = city;
        return this;
      }

      public Builder state(@NotNull State state) {
        this.state = state;
        return this;
      }

      public Builder personal(@NotNull Personal personal) {
        this.personal = personal;
        return this;
      }

      public Builder city(@NotNull Mutator<City.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the nested city: starts from a builder of the current city, or an empty builder if
        // none is set, lets the mutator change it, then rebuilds it. Starting empty, the mutator
        // must set both __typename and id, or City.Builder.build() rejects the result.
        City.Builder builder = this.city != null ? this.city.toBuilder() : City.builder();
        mutator.accept(builder);
        this.city = builder.build();
        return this;
      }

      public Builder state(@NotNull Mutator<State.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern for state. Starting from an empty builder, the two booleans and viewsCount
        // stay false and 0 unless the mutator sets them.
        State.Builder builder = this.state != null ? this.state.toBuilder() : State.builder();
        mutator.accept(builder);
        this.state = builder.build();
        return this;
      }

      public Builder personal(@NotNull Mutator<Personal.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern for personal; the mutator must leave __typename, gender and photoUrl set
        // for the rebuild to succeed.
        Personal.Builder builder = this.personal != null ? this.personal.toBuilder() : Personal.builder();
        mutator.accept(builder);
        this.personal = builder.build();
        return this;
      }

      public SeekerResume build() {
        // Checks the six required fields; title and similarVacanciesCount may stay unset.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(updateDate, "updateDate == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(state, "state == null");
        Utils.checkNotNull(personal, "personal == null");
        return new SeekerResume(__typename, id, title, updateDate, similarVacanciesCount, city, state, personal);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerResume> {
      /**
       * The child mappers are created once per SeekerResume.Mapper and reused for every resume it
       * maps. The mapper classes shown have no fields, so reuse across list items needs no reset.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      final State.Mapper stateFieldMapper = new State.Mapper();

      final Personal.Mapper personalFieldMapper = new Personal.Mapper();

      @Override
      public SeekerResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom scalar is decoded through its adapter and assigned as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Object updateDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object similarVacanciesCount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // readObject gives the anonymous ObjectReader a reader for the nested city object, which
        // it hands to cityFieldMapper. The state and personal fields below are wired the same way.
        final City city = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map( reader);
          }
        });
        final State state = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<State>() {
          @Override
          public State read(ResponseReader reader) {
            return stateFieldMapper.map( reader);
          }
        });
        final Personal personal = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Personal>() {
          @Override
          public Personal read(ResponseReader reader) {
            return personalFieldMapper.map( reader);
          }
        });
        // Any required value that came back null, including a missing nested object, makes this
        // constructor throw.
        return new SeekerResume(__typename, id, title, updateDate, similarVacanciesCount, city, state, personal);
      }
    }
  }

  /**
   * Query data holding the seeker resumes
   */
  public static class Data implements Operation.Data {
    /**
     * Single required list entry whose name matches the top-level field in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("seekerResumes", "seekerResumes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<SeekerResume> seekerResumes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<SeekerResume> seekerResumes) {
      // The list is kept as passed in. toString() and hashCode() cache results based on its
      // contents on first use, so callers should not change the list afterwards.
      this.seekerResumes = Utils.checkNotNull(seekerResumes, "seekerResumes == null");
    }

    /**
     * Seeker resumes
     */
    public List<SeekerResume> seekerResumes() {
      return this.seekerResumes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each resume is written as a nested object through its own marshaller. The raw List
          // from the writer is cast back to SeekerResume items, and a null item would fail when
          // marshaller() is called on it.
          writer.writeList($responseFields[0], seekerResumes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SeekerResume $item : (List<SeekerResume>) items) {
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
        $toString = "Data{"
          + "seekerResumes=" + seekerResumes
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
        return (this.seekerResumes.equals(that.seekerResumes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, an empty list has hash 1 under the List contract, so h becomes 1 * 1000003
        // = 1000003 and then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= seekerResumes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder holds the same list reference. Its Mutator setter always builds a fresh
      // list, so using it leaves this object's list untouched.
      return new Builder()
        .seekerResumes(seekerResumes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull List<SeekerResume> seekerResumes;

      Builder() {
      }

      public Builder seekerResumes(@NotNull List<SeekerResume> seekerResumes) {
        this.seekerResumes = seekerResumes;
        return this;
      }

      public Builder seekerResumes(@NotNull Mutator<List<SeekerResume.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Turns each current resume into a builder, keeping null entries as null, so the mutator
        // can edit, add, remove or reorder builders in one list. If no list was set yet, it starts
        // empty.
        List<SeekerResume.Builder> builders = new ArrayList<>();
        if (seekerResumes != null) {
          for (SeekerResume $item : seekerResumes) {
            builders.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        // After the mutator runs, each builder is built into a new list, in order. A builder
        // missing a required field makes build() throw here, and the earlier list stays in place
        // because the field is assigned only at the end.
        List<SeekerResume> $list = new ArrayList<>();
        for (SeekerResume.Builder $item : builders) {
          $list.add($item != null ? $item.build() : null);
        }
        this.seekerResumes = $list;
        return this;
      }

      public Data build() {
        // Only the list itself is checked; its items are not checked here.
        Utils.checkNotNull(seekerResumes, "seekerResumes == null");
        return new Data(seekerResumes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerResume.Mapper seekerResumeFieldMapper = new SeekerResume.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by the one shared SeekerResume.Mapper.
        final List<SeekerResume> seekerResumes = reader.readList($responseFields[0], new ResponseReader.ListReader<SeekerResume>() {
          @Override
          public SeekerResume read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SeekerResume>() {
              @Override
              public SeekerResume read(ResponseReader reader) {
                return seekerResumeFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader makes the Data constructor throw, because the field is
        // required.
        return new Data(seekerResumes);
      }
    }
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new, stateless query object; every instance answers with the same static
     * constants.
     */
    public SeekerResumesQuery build() {
      return new SeekerResumesQuery();
    }
  }
}
