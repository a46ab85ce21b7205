/*
 * Holds one subscription record from a GraphQL response and converts it in both directions. The
 * Mapper reads fields from a ResponseReader in the order of $responseFields, and marshaller()
 * writes them back to a ResponseWriter at the same indexes and in the same order. The nested
 * Profile carries its own __typename plus a Fragments holder. The two members of that holder are
 * read from the same object, each under a type condition naming one concrete type. Builders let
 * callers create values or edit copies, and both the constructor and build() reject nulls for the
 * required fields, while isActiveProfile and profile may stay null. Instances never change after
 * construction, and toString and hashCode cache their first result.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.SubscriptionLanguageEnum;
import ua.melrivel.app.type.SubscriptionTypeEnum;

public class SeekerSubscriptions implements GraphqlFragment {
  /**
   * Query text for this fragment; its field list lines up with $responseFields, and the two
   * spreads on profile correspond to the two type-conditioned entries in Fragments.Mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment seekerSubscriptions on SeekerSubscription {\n"
      + "  __typename\n"
      + "  id\n"
      + "  type\n"
      + "  language\n"
      + "  isActive\n"
      + "  isActiveProfile\n"
      + "  profile {\n"
      + "    __typename\n"
      + "    ...seekerRecommendation\n"
      + "    ...manualProfile\n"
      + "  }\n"
      + "}";

  /**
   * The marshaller and the Mapper address these entries by index, so inserting or reordering one
   * shifts every later index in both. The boolean argument marks a field as optional, and only
   * isActiveProfile and profile are optional, which matches the nullable constructor parameters.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActiveProfile", "isActiveProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  /**
   * Parsed enum form of the type field; on the wire it travels as a string (see marshal and
   * Mapper).
   */
  final SubscriptionTypeEnum type;

  final SubscriptionLanguageEnum language;

  final boolean isActive;

  /**
   * Boxed so that a missing value can stay null, unlike isActive, which is a primitive and always
   * holds a value.
   */
  final Boolean isActiveProfile;

  final Profile profile;

  /**
   * Cached toString result; transient keeps it out of Java serialization, and a race between
   * threads only means the same string is built twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * hashCode writes $hashCode first and this flag second; both are volatile, so a thread that sees
   * the flag set also sees the finished value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public SeekerSubscriptions(@NotNull String __typename, @NotNull String id,
      @NotNull SubscriptionTypeEnum type, @NotNull SubscriptionLanguageEnum language,
      boolean isActive, @Nullable Boolean isActiveProfile, @Nullable Profile profile) {
    // Required fields are checked here as well as in Builder.build, so a null read by the Mapper
    // for any of them fails at this point rather than producing a partly filled object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.language = Utils.checkNotNull(language, "language == null");
    this.isActive = isActive;
    this.isActiveProfile = isActiveProfile;
    this.profile = profile;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull SubscriptionTypeEnum type() {
    return this.type;
  }

  public @NotNull SubscriptionLanguageEnum language() {
    return this.language;
  }

  public boolean isActive() {
    return this.isActive;
  }

  public @Nullable Boolean isActiveProfile() {
    return this.isActiveProfile;
  }

  public @Nullable Profile profile() {
    return this.profile;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Makes one write call per entry of $responseFields, in index order; the cast on entry 1 is
    // valid because that entry is created with forCustomType.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // Enums are written as their rawValue() strings, matching the forString entries the Mapper
        // uses to read them back.
        writer.writeString($responseFields[2], type.rawValue());
        writer.writeString($responseFields[3], language.rawValue());
        writer.writeBoolean($responseFields[4], isActive);
        writer.writeBoolean($responseFields[5], isActiveProfile);
        // A null profile is written as a null object instead of calling into Profile.
        writer.writeObject($responseFields[6], profile != null ? profile.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Caching is consistent because every field it reads is final.
    if ($toString == null) {
      $toString = "SeekerSubscriptions{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "language=" + language + ", "
        + "isActive=" + isActive + ", "
        + "isActiveProfile=" + isActiveProfile + ", "
        + "profile=" + profile
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekerSubscriptions) {
      SeekerSubscriptions that = (SeekerSubscriptions) o;
      // Compares every field, and the two nullable ones treat null as equal only to null; because
      // the check uses instanceof, an instance of a subclass with the same fields also compares
      // equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.type.equals(that.type)
       && this.language.equals(that.language)
       && this.isActive == that.isActive
       && (this.isActiveProfile == null ? that.isActiveProfile == null : this.isActiveProfile.equals(that.isActiveProfile))
       && (this.profile == null ? that.profile == null : this.profile.equals(that.profile));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // affects the result and int overflow simply wraps. For example, h is 1000003 before
    // __typename is mixed in, isActive contributes Boolean's fixed hash of 1231 for true or 1237
    // for false, and a null isActiveProfile or profile contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= language.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isActive).hashCode();
      h *= 1000003;
      h ^= (isActiveProfile == null) ? 0 : isActiveProfile.hashCode();
      h *= 1000003;
      h ^= (profile == null) ? 0 : profile.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Passes field references into a new Builder, so the builder starts with the same Profile
   * instance as this object.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .type(this.type)
      .language(this.language)
      .isActive(this.isActive)
      .isActiveProfile(this.isActiveProfile)
      .profile(this.profile);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Profile {
    /**
     * Profile reads and writes only entry 0; the fragment fields are handled through the table in
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null, because the constructor checks it, though both of its members may be null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Profile(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into the same writer, so the fragment fields
     * land on this profile object rather than in a nested one.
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
      if ($toString == null) {
        $toString = "Profile{"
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
      if (o instanceof Profile) {
        Profile that = (Profile) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * Created once per Profile.Mapper and reused for every profile that mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are read from the same reader that is positioned on the profile object, not
        // from a sub-object, which is why no readObject call appears here.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Profile(__typename, fragments);
      }
    }

    public static class Fragments {
      final SeekerRecommendation seekerRecommendation;

      final ManualProfile manualProfile;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable SeekerRecommendation seekerRecommendation,
          @Nullable ManualProfile manualProfile) {
        this.seekerRecommendation = seekerRecommendation;
        this.manualProfile = manualProfile;
      }

      public @Nullable SeekerRecommendation seekerRecommendation() {
        return this.seekerRecommendation;
      }

      public @Nullable ManualProfile manualProfile() {
        return this.manualProfile;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment that is present writes its own fields; if both are null, nothing is
            // written here and the profile carries only its __typename.
            if (seekerRecommendation != null) writer.writeFragment(seekerRecommendation.marshaller());
            if (manualProfile != null) writer.writeFragment(manualProfile.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "seekerRecommendation=" + seekerRecommendation + ", "
            + "manualProfile=" + manualProfile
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
          return (this.seekerRecommendation == null ? that.seekerRecommendation == null : this.seekerRecommendation.equals(that.seekerRecommendation))
           && (this.manualProfile == null ? that.manualProfile == null : this.manualProfile.equals(that.manualProfile));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (seekerRecommendation == null) ? 0 : seekerRecommendation.hashCode();
          h *= 1000003;
          h ^= (manualProfile == null) ? 0 : manualProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .seekerRecommendation(this.seekerRecommendation)
          .manualProfile(this.manualProfile);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Both entries share the name __typename and differ only in their type condition, so the
         * reader can tell from the object's __typename which fragment a given profile satisfies.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"SeekerRecommendationProfile"})})),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"SeekerSubscriptionManualProfile"})}))
        };

        final SeekerRecommendation.Mapper seekerRecommendationFieldMapper = new SeekerRecommendation.Mapper();

        final ManualProfile.Mapper manualProfileFieldMapper = new ManualProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader only forwards to the shared mapper; readFragment decides
          // whether it is called.
          final SeekerRecommendation seekerRecommendation = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeekerRecommendation>() {
            @Override
            public SeekerRecommendation read(ResponseReader reader) {
              return seekerRecommendationFieldMapper.map(reader);
            }
          });
          final ManualProfile manualProfile = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ManualProfile>() {
            @Override
            public ManualProfile read(ResponseReader reader) {
              return manualProfileFieldMapper.map(reader);
            }
          });
          return new Fragments(seekerRecommendation, manualProfile);
        }
      }

      public static final class Builder {
        private SeekerRecommendation seekerRecommendation;

        private ManualProfile manualProfile;

        /**
         * Package-private, so callers outside the package obtain builders through
         * Fragments.builder() or toBuilder().
         */
        Builder() {
        }

        public Builder seekerRecommendation(@Nullable SeekerRecommendation seekerRecommendation) {
          this.seekerRecommendation = seekerRecommendation;
          return this;
        }

        public Builder manualProfile(@Nullable ManualProfile manualProfile) {
          this.manualProfile = manualProfile;
          return this;
        }

        public Fragments build() {
          return new Fragments(seekerRecommendation, manualProfile);
        }
      }
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits a builder made from the current fragments, or an empty one if none is set yet, then
       * stores the rebuilt result; the earlier Fragments object itself is not modified.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both fields are required, so a builder that was never given __typename or fragments throws
       * here.
       */
      public Profile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Profile(__typename, fragments);
      }
    }
  }

  public static final class Builder {
    private String __typename;

    private String id;

    private SubscriptionTypeEnum type;

    private SubscriptionLanguageEnum language;

    /**
     * A primitive that defaults to false when never set, which is why build() has no check for it.
     */
    private boolean isActive;

    private Boolean isActiveProfile;

    private Profile profile;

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

    public Builder type(@NotNull SubscriptionTypeEnum type) {
      this.type = type;
      return this;
    }

    public Builder language(@NotNull SubscriptionLanguageEnum language) {
      this.language = language;
      return this;
    }

    public Builder isActive(boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    public Builder isActiveProfile(@Nullable Boolean isActiveProfile) {
      this.isActiveProfile = isActiveProfile;
      return this;
    }

    public Builder profile(@Nullable Profile profile) {
      this.profile = profile;
      return this;
    }

    /**
     * Starts from a builder of the current profile, or from an empty one, applies the mutator and
     * stores the rebuilt profile. On an empty builder the mutator must set both __typename and
     * fragments, or Profile.Builder.build() throws.
     */
    public Builder profile(@NotNull Mutator<Profile.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Profile.Builder builder = this.profile != null ? this.profile.toBuilder() : Profile.builder();
      mutator.accept(builder);
      this.profile = builder.build();
      return this;
    }

    /**
     * Checks only the four required fields; isActiveProfile and profile pass through as null when
     * unset.
     */
    public SeekerSubscriptions build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(language, "language == null");
      return new SeekerSubscriptions(__typename, id, type, language, isActive, isActiveProfile, profile);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
    final Profile.Mapper profileFieldMapper = new Profile.Mapper();

    @Override
    public SeekerSubscriptions map(ResponseReader reader) {
      // Reads follow the order of $responseFields; the required values are not checked here, so a
      // null from the reader is rejected later by the constructor.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String typeStr = reader.readString($responseFields[2]);
      // A missing string gives a null enum, which the constructor then rejects; a non-null string
      // is converted through safeValueOf.
      final SubscriptionTypeEnum type = typeStr != null ? SubscriptionTypeEnum.safeValueOf(typeStr) : null;
      final String languageStr = reader.readString($responseFields[3]);
      final SubscriptionLanguageEnum language = languageStr != null ? SubscriptionLanguageEnum.safeValueOf(languageStr) : null;
      final boolean isActive = reader.readBoolean($responseFields[4]);
      // Uses the same readBoolean call as isActive but keeps the result boxed, so a null value
      // survives into the object.
      final Boolean isActiveProfile = reader.readBoolean($responseFields[5]);
      // readObject hands the nested profile object to this reader, and the shared
      // profileFieldMapper turns it into a Profile.
      final Profile profile = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Profile>() {
        @Override
        public Profile read(ResponseReader reader) {
          return profileFieldMapper.map(reader);
        }
      });
      return new SeekerSubscriptions(__typename, id, type, language, isActive, isActiveProfile, profile);
    }
  }
}
