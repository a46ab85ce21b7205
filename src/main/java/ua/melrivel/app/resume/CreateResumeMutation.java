/*
 * Defines the GraphQL mutation that creates a professional resume and turns the server's reply
 * into immutable value objects. A caller supplies a ProfResumeInput, either directly or through
 * Builder. Variables holds that input and writes it under the key "input". composeRequestBody
 * pairs the variables with QUERY_DOCUMENT to form the request. parse sends the reply through a
 * chain of nested mappers: Data.Mapper, then CreateProfResume.Mapper, then ProfResume.Mapper, then
 * Fragments.Mapper, and finally ResumeFragment.Mapper. Each response class can also write itself
 * back through its marshaller, offers a copy-and-modify builder, and caches its toString and
 * hashCode after the first call.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.fragment.ResumeFragment;
import ua.melrivel.app.type.ProfResumeInput;

/**
 * Ties the operation text, its variables and the root response mapper together for the Apollo
 * runtime. Data is used both as the raw data type and as the wrapped result type.
 */
public final class CreateResumeMutation implements Mutation<CreateResumeMutation.Data, CreateResumeMutation.Data, CreateResumeMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can use it to name this
   * operation, for example when automatic persisted queries are enabled.
   */
  public static final String OPERATION_ID = "a18126469c93e7cba27fbcea4d5b00da1628464e82b164698f4c99135e4bf6cd";
  
  /**
   * Minified once at class load. The text carries the mutation and every fragment it reaches,
   * directly or through ResumeFragment, because GraphQL needs each used fragment defined in the
   * same document. The field lists must match what the mappers read: ProfResume reads __typename
   * and then the ResumeFragment fields from the same object, so editing selections here without
   * the mappers would break parsing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createResume($input: ProfResumeInput!) {\n"
        + "  createProfResume(input: {resume: $input}) {\n"
        + "    __typename\n"
        + "    profResume {\n"
        + "      __typename\n"
        + "      ...ResumeFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ResumeFragment on ProfResume {\n"
        + "  __typename\n"
        + "  id\n"
        + "  updateDate\n"
        + "  title\n"
        + "  skills\n"
        + "  city {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  diiaCertificate\n"
        + "  salary {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    currency\n"
        + "  }\n"
        + "  additionalEducations {\n"
        + "    __typename\n"
        + "    ...TrainingResumeFragment\n"
        + "  }\n"
        + "  additionals {\n"
        + "    __typename\n"
        + "    ...AdditionalResumeFragment\n"
        + "  }\n"
        + "  contacts {\n"
        + "    __typename\n"
        + "    ...ContactResumeFragment\n"
        + "    ...PhonesContactResumeFragment\n"
        + "    ...PhoneContactResumeFragment\n"
        + "  }\n"
        + "  educations {\n"
        + "    __typename\n"
        + "    ...EducationResumeFragment\n"
        + "  }\n"
        + "  languageSkills {\n"
        + "    __typename\n"
        + "    ...LanguageResumeFragment\n"
        + "  }\n"
        + "  relocationCities {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  personal {\n"
        + "    __typename\n"
        + "    ...PersonalResumeFragment\n"
        + "  }\n"
        + "  schedules {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  state {\n"
        + "    __typename\n"
        + "    ...StateResumeFragment\n"
        + "  }\n"
        + "  experiences {\n"
        + "    __typename\n"
        + "    ...ExperienceResumeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment TrainingResumeFragment on ResumeAdditionalEducation {\n"
        + "  __typename\n"
        + "  description\n"
        + "  id\n"
        + "  location\n"
        + "  title\n"
        + "  yearOfGraduation\n"
        + "}\n"
        + "fragment AdditionalResumeFragment on ResumeAdditionalInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  description\n"
        + "  name\n"
        + "}\n"
        + "fragment ContactResumeFragment on ResumeContactInfo {\n"
        + "  __typename\n"
        + "  email\n"
        + "  emails\n"
        + "  portfolios\n"
        + "  socials {\n"
        + "    __typename\n"
        + "    type\n"
        + "    value\n"
        + "  }\n"
        + "}\n"
        + "fragment PhonesContactResumeFragment on ResumeContactInfo {\n"
        + "  __typename\n"
        + "  phones {\n"
        + "    __typename\n"
        + "    value\n"
        + "    isConfirmed\n"
        + "  }\n"
        + "}\n"
        + "fragment PhoneContactResumeFragment on ResumeContactInfo {\n"
        + "  __typename\n"
        + "  phone {\n"
        + "    __typename\n"
        + "    value\n"
        + "    isConfirmed\n"
        + "  }\n"
        + "}\n"
        + "fragment EducationResumeFragment on ResumeEducation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  institutionTitle\n"
        + "  level\n"
        + "  location\n"
        + "  speciality\n"
        + "  yearOfGraduation\n"
        + "}\n"
        + "fragment LanguageResumeFragment on ResumeLanguageSkill {\n"
        + "  __typename\n"
        + "  certificate\n"
        + "  isCanPassInterview\n"
        + "  language {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "  level {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}\n"
        + "fragment PersonalResumeFragment on ResumePersonalInfo {\n"
        + "  __typename\n"
        + "  birthDate\n"
        + "  fatherName\n"
        + "  firstName\n"
        + "  gender\n"
        + "  photoUrl\n"
        + "  surName\n"
        + "}\n"
        + "fragment StateResumeFragment on ResumeState {\n"
        + "  __typename\n"
        + "  availabilityState\n"
        + "  hiddenCompanies {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "  isAnonymous\n"
        + "  banInfo {\n"
        + "    __typename\n"
        + "    banReason {\n"
        + "      __typename\n"
        + "      id\n"
        + "      text\n"
        + "      text2\n"
        + "      text2Ukr\n"
        + "      text3\n"
        + "      text3Ukr\n"
        + "    }\n"
        + "    isBannedByModerator\n"
        + "  }\n"
        + "  state\n"
        + "  searchState\n"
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
   * Shared by every instance; the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createResume";
    }
  };
  
  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final CreateResumeMutation.Variables variables;
  
  public CreateResumeMutation(ProfResumeInput input) {
    // Rejects a null input at construction, so Variables and its marshaller can dereference input
    // without checks.
    Utils.checkNotNull(input, "input == null");
    variables = new CreateResumeMutation.Variables(input);
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public CreateResumeMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<CreateResumeMutation.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; it builds its nested mappers on creation and keeps
    // no data between responses.
    return new CreateResumeMutation.Data.Mapper();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public Response<CreateResumeMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library reads the JSON, applies the scalar
    // adapters, and uses this operation's responseFieldMapper for the "data" part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public Response<CreateResumeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public Response<CreateResumeMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so custom scalars without a registered adapter are left to
    // the library's defaults.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<CreateResumeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no automatic persisted-query flag and the full document text included, as the
    // parameter order of the three-argument overload shows.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send the persisted-query hint and whether to omit the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public CreateResumeMutation.Data wrapData(CreateResumeMutation.Data data) {
    // Identity, since this operation's data and wrapped types are both Data.
    return data;
  }
  
  /**
   * Holds the single operation variable and exposes it in two forms: as a map and as a marshaller
   * that writes JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and excluded from Java serialization; it holds the same input object as
     * the field below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final ProfResumeInput input;
    
    Variables(ProfResumeInput input) {
      this.input = input;
      // The key must match the $input variable name declared in QUERY_DOCUMENT and referenced by
      // Data's argument map.
      this.valueMap.put("input", input);
    }
    
    public ProfResumeInput input() {
      return input;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or replace variables behind the marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object under "input", delegating each of its fields
          // to ProfResumeInput's own marshaller.
          writer.writeObject("input", CreateResumeMutation.Variables.this.input.marshaller());
        }
      };
    }
  }
  
  /**
   * The resume object inside the mutation result. It holds its __typename plus the ResumeFragment
   * fields read from the same JSON object.
   */
  public static class ProfResume {
    /**
     * Only index 0 is read or written by this class; the fragment fields are handled by Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    /**
     * Cache slots for toString and hashCode. They are volatile and excluded from serialization, so
     * a deserialized copy computes them again.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments are required; a null here fails at once rather than later in equals or
     * hashCode.
     */
    public ProfResume(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return __typename;
    }
    
    public Fragments fragments() {
      return fragments;
    }
    
    /**
     * Writes __typename and then lets the fragment write its fields into the same object, so the
     * output is flat like the server reply rather than nested under a "fragments" key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateResumeMutation.ProfResume.this.__typename);
          CreateResumeMutation.ProfResume.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on first call and reused; this is sound because every field is final and the objects
      // it prints are immutable value types.
      if ($toString == null) {
        $toString = "ProfResume{"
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
      if (o instanceof CreateResumeMutation.ProfResume) {
        CreateResumeMutation.ProfResume that = (CreateResumeMutation.ProfResume) o;
        // Both fields are non-null by construction, so equals can be called on them without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Mixes the fields in order: start at 1, multiply by 1000003, XOR the first field's hash,
      // then repeat for the next field. The flag is set only after the value is stored, so a
      // reader that sees it as true also sees the hash. If two threads race, both compute the same
      // number.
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
    
    public CreateResumeMutation.ProfResume.Builder toBuilder() {
      // Copies both fields into a fresh builder so a caller can change one and rebuild without
      // touching this instance.
      return new CreateResumeMutation.ProfResume.Builder().__typename(this.__typename).fragments(this.fragments);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    /**
     * Turns one JSON object into a ProfResume. It reads __typename first and then passes the same
     * reader to the fragment mapper, because the fragment's fields sit at the same level.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateResumeMutation.ProfResume> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public CreateResumeMutation.ProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CreateResumeMutation.ProfResume(__typename, fragments);
      }
    }
    
    /**
     * Groups the named fragments spread into ProfResume; here that is only ResumeFragment, which
     * is required.
     */
    public static class Fragments {
      final ResumeFragment resumeFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ResumeFragment resumeFragment) {
        this.resumeFragment = Utils.checkNotNull(resumeFragment, "resumeFragment == null");
      }
      
      public ResumeFragment resumeFragment() {
        return resumeFragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written
            // instead of opening a new nested object.
            writer.writeFragment(CreateResumeMutation.ProfResume.Fragments.this.resumeFragment.marshaller());
          }
        };
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "resumeFragment=" + resumeFragment
            + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreateResumeMutation.ProfResume.Fragments) {
          CreateResumeMutation.ProfResume.Fragments that = (CreateResumeMutation.ProfResume.Fragments) o;
          return this.resumeFragment.equals(that.resumeFragment);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= resumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public CreateResumeMutation.ProfResume.Fragments.Builder toBuilder() {
        return new CreateResumeMutation.ProfResume.Fragments.Builder().resumeFragment(this.resumeFragment);
      }
      
      public static Builder builder() {
        return new Builder();
      }
      
      public static final class Mapper implements ResponseFieldMapper<CreateResumeMutation.ProfResume.Fragments> {
        /**
         * Fragment marker with no type conditions, so the mapper below always reads the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        
        final ResumeFragment.Mapper resumeFragmentFieldMapper = new ResumeFragment.Mapper();
        
        @Override
        public CreateResumeMutation.ProfResume.Fragments map(ResponseReader reader) {
          // The reader given to the callback sees the enclosing ProfResume object, and
          // ResumeFragment.Mapper picks its own fields out of it.
          ResumeFragment resumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ResumeFragment>() {
            @Override
            public ResumeFragment read(ResponseReader reader) {
              return resumeFragmentFieldMapper.map(reader);
            }
          });
          return new CreateResumeMutation.ProfResume.Fragments(resumeFragment);
        }
      }
      
      /**
       * Mutable builder; nothing is validated until build().
       */
      public static final class Builder {
        private ResumeFragment resumeFragment;
        
        Builder() {
        }
        
        public CreateResumeMutation.ProfResume.Fragments.Builder resumeFragment(
            ResumeFragment resumeFragment) {
          this.resumeFragment = resumeFragment;
          return this;
        }
        
        public CreateResumeMutation.ProfResume.Fragments build() {
          // The same check the constructor makes, done here so the failure message names the
          // missing builder field.
          Utils.checkNotNull(resumeFragment, "resumeFragment == null");
          return new CreateResumeMutation.ProfResume.Fragments(resumeFragment);
        }
      }
    }
    
    public static final class Builder {
      private String __typename;
      
      private Fragments fragments;
      
      Builder() {
      }
      
      public CreateResumeMutation.ProfResume.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public CreateResumeMutation.ProfResume.Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }
      
      /**
       * Starts from the current fragments if any, otherwise from an empty builder, applies the
       * caller's changes, then rebuilds. If the mutator leaves resumeFragment unset on a fresh
       * builder, build() rejects it.
       */
      public CreateResumeMutation.ProfResume.Builder fragments(Mutator<CreateResumeMutation.ProfResume.Fragments.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        CreateResumeMutation.ProfResume.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }
      
      /**
       * Both fields must be set; build() checks them here, and the constructor then checks them
       * again.
       */
      public CreateResumeMutation.ProfResume build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new CreateResumeMutation.ProfResume(__typename, fragments);
      }
    }
  }
  
  /**
   * Root of the response. It maps the top-level "createProfResume" field, which QUERY_DOCUMENT
   * requires to be non-null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors createProfResume(input: {resume: $input}). The inner map marks
     * "resume" as a reference to the operation variable named "input", not a literal, so the
     * library can resolve it against Variables.valueMap().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createProfResume", "createProfResume", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(1)
        .put("resume", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final CreateProfResume createProfResume;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * A response without createProfResume cannot form a Data; the null check fails immediately.
     */
    public Data(CreateProfResume createProfResume) {
      this.createProfResume = Utils.checkNotNull(createProfResume, "createProfResume == null");
    }
    
    public CreateProfResume createProfResume() {
      return createProfResume;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes createProfResume as a nested object, delegating its contents to that object's
          // marshaller.
          writer.writeObject($responseFields[0], createProfResume.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createProfResume=" + createProfResume
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateResumeMutation.Data) {
        CreateResumeMutation.Data that = (CreateResumeMutation.Data) o;
        return this.createProfResume.equals(that.createProfResume);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Single-field form of the hash: 1 times 1000003 is 1000003, then that value XOR
      // createProfResume.hashCode(); for example, a field hash of 65 gives 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createProfResume.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public CreateResumeMutation.Data.Builder toBuilder() {
      return new CreateResumeMutation.Data.Builder().createProfResume(this.createProfResume);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Mapper implements ResponseFieldMapper<CreateResumeMutation.Data> {
      final CreateProfResume.Mapper createProfResumeFieldMapper = new CreateProfResume.Mapper();
      
      @Override
      public CreateResumeMutation.Data map(ResponseReader reader) {
        // readObject opens the nested JSON object and gives its reader to CreateProfResume.Mapper.
        // The mapper instance is reused for each call.
        final CreateProfResume createProfResume = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateProfResume>() {
          @Override
          public CreateProfResume read(ResponseReader reader) {
            return createProfResumeFieldMapper.map(reader);
          }
        });
        return new CreateResumeMutation.Data(createProfResume);
      }
    }
    
    public static final class Builder {
      private CreateProfResume createProfResume;
      
      Builder() {
      }
      
      public CreateResumeMutation.Data.Builder createProfResume(
          CreateProfResume createProfResume) {
        this.createProfResume = createProfResume;
        return this;
      }
      
      /**
       * Same copy, mutate and rebuild pattern as ProfResume.Builder.fragments(Mutator): it edits
       * the existing value if one is set, otherwise it starts empty.
       */
      public CreateResumeMutation.Data.Builder createProfResume(
          Mutator<CreateResumeMutation.CreateProfResume.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        CreateResumeMutation.CreateProfResume.Builder builder = this.createProfResume != null ? this.createProfResume.toBuilder() : CreateProfResume.builder();
        builderMutator.accept(builder);
        this.createProfResume = builder.build();
        return this;
      }
      
      public CreateResumeMutation.Data build() {
        // The only required field; build() checks it here, and the Data constructor then checks it
        // again.
        Utils.checkNotNull(createProfResume, "createProfResume == null");
        return new CreateResumeMutation.Data(createProfResume);
      }
    }
  }
  
  /**
   * The payload of the createProfResume field: its __typename and an optional profResume.
   */
  public static class CreateProfResume {
    /**
     * The second field is declared optional (true), so the reader may give back null for
     * profResume without an error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profResume", "profResume", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final ProfResume profResume;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public CreateProfResume(String __typename, ProfResume profResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not checked, so profResume can be null; accessors, marshaller, equals and hashCode all
      // allow for that.
      this.profResume = profResume;
    }
    
    public String __typename() {
      return __typename;
    }
    
    public ProfResume profResume() {
      return profResume;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateResumeMutation.CreateProfResume.this.__typename);
          // A null profResume is written as a null field rather than being left out.
          writer.writeObject($responseFields[1], CreateResumeMutation.CreateProfResume.this.profResume != null ? CreateResumeMutation.CreateProfResume.this.profResume.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateProfResume{"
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
      if (o instanceof CreateResumeMutation.CreateProfResume) {
        CreateResumeMutation.CreateProfResume that = (CreateResumeMutation.CreateProfResume) o;
        // Two instances with a null profResume compare equal if their __typename values match.
        return this.__typename.equals(that.__typename)
         && (this.profResume == null ? that.profResume == null : this.profResume.equals(that.profResume));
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
        // A null profResume adds 0, so the hash is the typename step times 1000003, XOR 0.
        h ^= (profResume == null) ? 0 : profResume.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public CreateResumeMutation.CreateProfResume.Builder toBuilder() {
      return new CreateResumeMutation.CreateProfResume.Builder().__typename(this.__typename).profResume(this.profResume);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Mapper implements ResponseFieldMapper<CreateResumeMutation.CreateProfResume> {
      final ProfResume.Mapper profResumeFieldMapper = new ProfResume.Mapper();
      
      @Override
      public CreateResumeMutation.CreateProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the nested reader to ProfResume.Mapper; a null result, allowed by the optional
        // declaration, is passed straight to the constructor.
        final ProfResume profResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfResume>() {
          @Override
          public ProfResume read(ResponseReader reader) {
            return profResumeFieldMapper.map(reader);
          }
        });
        return new CreateResumeMutation.CreateProfResume(__typename, profResume);
      }
    }
    
    public static final class Builder {
      private String __typename;
      
      private ProfResume profResume;
      
      Builder() {
      }
      
      public CreateResumeMutation.CreateProfResume.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public CreateResumeMutation.CreateProfResume.Builder profResume(
          ProfResume profResume) {
        this.profResume = profResume;
        return this;
      }
      
      public CreateResumeMutation.CreateProfResume.Builder profResume(
          Mutator<CreateResumeMutation.ProfResume.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Starts from the existing profResume when present. Because ProfResume.build() needs both
        // __typename and fragments, a mutator on a fresh builder must set both.
        CreateResumeMutation.ProfResume.Builder builder = this.profResume != null ? this.profResume.toBuilder() : ProfResume.builder();
        builderMutator.accept(builder);
        this.profResume = builder.build();
        return this;
      }
      
      public CreateResumeMutation.CreateProfResume build() {
        // Only __typename is required here; profResume may stay null, matching the constructor.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateResumeMutation.CreateProfResume(__typename, profResume);
      }
    }
  }
  
  /**
   * Builder for {@link CreateResumeMutation}.
   */
  public static final class Builder {
    /**
     * Stays null until input(...) is called; build() rejects it if still unset.
     */
    private ProfResumeInput input;
    
    Builder() {
    }
    
    /**
     * Can be called more than once; the last value wins.
     */
    public CreateResumeMutation.Builder input(ProfResumeInput input) {
      this.input = input;
      return this;
    }
    
    public CreateResumeMutation build() {
      // Fails here so the message comes from the builder; the constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new CreateResumeMutation(input);
    }
  }
}
