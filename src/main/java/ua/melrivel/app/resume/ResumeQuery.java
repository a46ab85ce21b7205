/*
 * Fetches one resume by id with a GraphQL query and maps the reply into a typed tree whose content
 * is read through ResumeFragment. The id is the only variable and travels through Variables. On
 * the reply side, Data.Mapper reads the optional seekerResume object. SeekerResume.Mapper reads
 * its __typename and then passes the same reader to Fragments.Mapper, which hands it on to
 * ResumeFragment.Mapper. The fragment's fields are therefore read from the seekerResume object
 * itself, not from a nested one. The marshallers reverse this, writing __typename and then the
 * fragment's fields into that same object.
 */
package ua.melrivel.app.resume;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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

import ua.melrivel.app.fragment.AdditionalResumeFragment;
import ua.melrivel.app.fragment.ContactResumeFragment;
import ua.melrivel.app.fragment.EducationResumeFragment;
import ua.melrivel.app.fragment.ExperienceResumeFragment;
import ua.melrivel.app.fragment.LanguageResumeFragment;
import ua.melrivel.app.fragment.PersonalResumeFragment;
import ua.melrivel.app.fragment.PhoneContactResumeFragment;
import ua.melrivel.app.fragment.PhonesContactResumeFragment;
import ua.melrivel.app.fragment.ResumeFragment;
import ua.melrivel.app.fragment.StateResumeFragment;
import ua.melrivel.app.fragment.TrainingResumeFragment;
import ua.melrivel.app.type.CustomType;

/**
 * One resume of the signed-in seeker by id, with everything ResumeFragment selects. The
 * fragment definitions follow the operation in the document, as the server needs them.
 */
public final class ResumeQuery implements Query<ResumeQuery.Data, ResumeQuery.Data, ResumeQuery.Variables> {
  /**
   * Returned as is by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "3565e14c4b42b4cb95b396932fceebe5acf0ef21d41e0378d0da38117430ec95";

  /**
   * Minified once at class load. This class maps only seekerResume and its __typename; every other
   * field selected here is left to ResumeFragment.Mapper. contacts spreads three fragments on the
   * same ResumeContactInfo type, so together they select email, emails, portfolios, socials,
   * phones and phone of one contacts object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Resume($id: ID!) {\n"
        + "  seekerResume(id: $id) {\n"
        + "    __typename\n"
        + "    ...ResumeFragment\n"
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
   * A single shared instance whose name() returns Resume, the operation name declared at the top
   * of QUERY_DOCUMENT; the fragment names play no part in it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Resume";
    }
  };

  /**
   * Set once in the constructor, so every request body composed from this instance asks for the
   * same id.
   */
  private final ResumeQuery.Variables variables;

  /**
   * A null id fails here with NullPointerException, before Variables is created.
   */
  public ResumeQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new ResumeQuery.Variables(id);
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
  public ResumeQuery.Data wrapData(ResumeQuery.Data data) {
    return data;
  }

  @Override
  public ResumeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ResumeQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ResumeQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ResumeQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ResumeQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ResumeQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The setter accepts null. Only build() checks the value, and it throws NullPointerException if
   * id was never set.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public ResumeQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new ResumeQuery(id);
    }
  }

  /**
   * id is the only variable. valueMap holds it under "id", which is the variableName that the
   * Variable argument in Data.$responseFields points to.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Insertion-ordered and transient, so Java serialization of Variables leaves the map out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the scalar adapters given to composeRequestBody
          // decide how the id appears in the JSON variables.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties seekerResume's id argument to the $id variable. The true flag marks
     * the field optional, so a null seekerResume in the reply is accepted and reaches the Data
     * constructor as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerResume", "seekerResume", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerResume seekerResume;

    /**
     * No null check here, because the field is optional; callers of seekerResume() have to handle
     * null.
     */
    public Data(@Nullable SeekerResume seekerResume) {
      this.seekerResume = seekerResume;
    }

    public @Nullable SeekerResume seekerResume() {
      return this.seekerResume;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When seekerResume is null, a null object is written instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], seekerResume != null ? seekerResume.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final SeekerResume.Mapper seekerResumeFieldMapper = new SeekerResume.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a JSON null the reader returns null without calling the ObjectReader, which gives a
        // Data whose seekerResume is null.
        final SeekerResume seekerResume = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerResume>() {
          @Override
          public SeekerResume read(ResponseReader reader) {
            return seekerResumeFieldMapper.map(reader);
          }
        });
        return new Data(seekerResume);
      }
    }
  }

  public static class SeekerResume {
    /**
     * Only __typename is listed here. The resume's content fields are absent from this array
     * because Fragments.Mapper reads them from the same object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required and never null after construction; the resume's content is reached through
     * fragments().resumeFragment().
     */
    private final Fragments fragments;

    public SeekerResume(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshaller receives the same writer, so the fragment's fields land in the
          // same object right after __typename instead of being nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerResume> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SeekerResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the reader that just read __typename, so the fragment mapper reads its fields at
        // the level of the seekerResume object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SeekerResume(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on seekerResume. The constructor requires it, so every
     * SeekerResume has a ResumeFragment.
     */
    public static class Fragments {
      final @NotNull ResumeFragment resumeFragment;

      public Fragments(@NotNull ResumeFragment resumeFragment) {
        this.resumeFragment = Utils.checkNotNull(resumeFragment, "resumeFragment == null");
      }

      public @NotNull ResumeFragment resumeFragment() {
        return this.resumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets ResumeFragment write its own fields through the current writer,
            // which keeps them flat inside seekerResume.
            writer.writeFragment(resumeFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, so nothing here
         * limits which object types reach ResumeFragment.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused on every map call.
         */
        final ResumeFragment.Mapper resumeFragmentFieldMapper = new ResumeFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment runs ResumeFragment.Mapper on the current object. A null result would
          // fail in the Fragments constructor, because the fragment is required.
          final ResumeFragment resumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ResumeFragment>() {
            @Override
            public ResumeFragment read(ResponseReader reader) {
              return resumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(resumeFragment);
        }
      }
    }
  }
}
