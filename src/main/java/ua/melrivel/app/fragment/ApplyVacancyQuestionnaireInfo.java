/*
 * Converts the GraphQL fragment that selects `__typename`, `isEnabled` and an optional
 * questionnaire between a response and immutable Java objects. Reading starts in `Mapper`, which
 * reads the top-level fields in `$responseFields` order and hands the nested questionnaire to
 * `Questionnaire.Mapper`. That mapper passes the same reader on to `Fragments.Mapper` to read the
 * spread `ApplyVacancyQuestionnaire` data. Each `marshaller()` walks the same tree back out to a
 * `ResponseWriter` with the same field descriptors, so reading and writing rely on the same array
 * positions. Builders and `toBuilder()` support copy-and-modify, and each level caches its
 * `toString` and `hashCode` in volatile fields.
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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApplyVacancyQuestionnaireInfo implements GraphqlFragment {
  /**
   * Query text for this fragment. The `...ApplyVacancyQuestionnaire` spread inside `questionnaire`
   * is what the nested `Fragments` class reads and writes, so any field added here also needs an
   * entry in `$responseFields` and handling in `Mapper` and `marshaller()`.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ApplyVacancyQuestionnaireInfo on VacancyCandidatesScreeningOptions {\n"
      + "  __typename\n"
      + "  isEnabled\n"
      + "  questionnaire {\n"
      + "    __typename\n"
      + "    ...ApplyVacancyQuestionnaire\n"
      + "  }\n"
      + "}";

  /**
   * Entries are addressed by position (0 `__typename`, 1 `isEnabled`, 2 `questionnaire`) in both
   * `Mapper.map` and `marshaller()`, so reordering them silently swaps fields. Only
   * `questionnaire` is declared optional (the `true` flag); the other two are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isEnabled", "isEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("questionnaire", "questionnaire", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final boolean isEnabled;

  /**
   * Null when the response carries no questionnaire; `equals`, `hashCode` and `marshaller()` each
   * branch on that case.
   */
  final ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire;

  /**
   * Built on first `toString()` call. All fields are final, so two threads racing here at worst
   * build the same string twice.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Separate flag because a computed hash can legitimately be 0, which `$hashCode` alone could not
   * tell apart from "not yet computed". The hash is written before the flag, so a thread that sees
   * the volatile flag as true also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only `__typename` is null-checked; a null `questionnaire` is accepted as the optional case.
   */
  public ApplyVacancyQuestionnaireInfo(@NotNull String __typename, boolean isEnabled, @Nullable ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.isEnabled = isEnabled;
    this.questionnaire = questionnaire;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public boolean isEnabled() {
    return this.isEnabled;
  }

  @Nullable
  public ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire() {
    return this.questionnaire;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], isEnabled);
        // A missing questionnaire is written as an explicit null object rather than being skipped,
        // mirroring how `Mapper` reads it back.
        writer.writeObject($responseFields[2], questionnaire != null ? questionnaire.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ApplyVacancyQuestionnaireInfo{"
        + "__typename=" + __typename + ", "
        + "isEnabled=" + isEnabled + ", "
        + "questionnaire=" + questionnaire
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApplyVacancyQuestionnaireInfo) {
      ApplyVacancyQuestionnaireInfo that = (ApplyVacancyQuestionnaireInfo) o;
      return this.__typename.equals(that.__typename)
       && this.isEnabled == that.isEnabled
       && ((this.questionnaire == null) ? (that.questionnaire == null) : this.questionnaire.equals(that.questionnaire));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into `h` by multiplying by 1000003 and xoring in the field's hash; int
    // overflow simply wraps. For example, the first step turns h = 1 into 1000003 ^
    // `__typename.hashCode()`. The boolean then contributes 1231 for true or 1237 for false, and a
    // null questionnaire contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isEnabled).hashCode();
      h *= 1000003;
      h ^= (questionnaire == null) ? 0 : questionnaire.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The new builder receives the same questionnaire reference, so editing it through the builder's
   * mutator overload rebuilds a new `Questionnaire` instead of altering this instance.
   */
  public ApplyVacancyQuestionnaireInfo.Builder toBuilder() {
    return new ApplyVacancyQuestionnaireInfo.Builder()
      .__typename(__typename)
      .isEnabled(isEnabled)
      .questionnaire(questionnaire);
  }

  public static ApplyVacancyQuestionnaireInfo.Builder builder() {
    return new ApplyVacancyQuestionnaireInfo.Builder();
  }

  public static final class Builder {
    /**
     * Starts null; `build()` fails if it is never set.
     */
    private @NotNull String __typename;

    /**
     * Defaults to false when the setter is not called.
     */
    private boolean isEnabled;

    private @Nullable ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire;

    Builder() {
    }

    public ApplyVacancyQuestionnaireInfo.Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public ApplyVacancyQuestionnaireInfo.Builder isEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }

    public ApplyVacancyQuestionnaireInfo.Builder questionnaire(@Nullable ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire) {
      this.questionnaire = questionnaire;
      return this;
    }

    /**
     * Starts from a builder seeded with the current questionnaire (or an empty one), lets the
     * caller edit it, then rebuilds. The rebuild throws if `__typename` or `fragments` is still
     * missing.
     */
    public ApplyVacancyQuestionnaireInfo.Builder questionnaire(Mutator<ApplyVacancyQuestionnaireInfo.Questionnaire.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      ApplyVacancyQuestionnaireInfo.Questionnaire.Builder builder = this.questionnaire != null ? this.questionnaire.toBuilder() : ApplyVacancyQuestionnaireInfo.Questionnaire.builder();
      mutator.accept(builder);
      this.questionnaire = builder.build();
      return this;
    }

    /**
     * Checks `__typename` here so a missing value is reported before construction; `isEnabled`
     * needs no check, and `questionnaire` may stay null.
     */
    public ApplyVacancyQuestionnaireInfo build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new ApplyVacancyQuestionnaireInfo(__typename, isEnabled, questionnaire);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireInfo> {
    /**
     * Created once per `Mapper` and reused for every `map` call.
     */
    final ApplyVacancyQuestionnaireInfo.Questionnaire.Mapper questionnaireFieldMapper = new ApplyVacancyQuestionnaireInfo.Questionnaire.Mapper();

    @Override
    public ApplyVacancyQuestionnaireInfo map(ResponseReader reader) {
      // Reads follow the same index order as `$responseFields` and `marshaller()`.
      final String __typename = reader.readString($responseFields[0]);
      final boolean isEnabled = reader.readBoolean($responseFields[1]);
      // The callback receives a reader for the nested object and delegates to
      // `questionnaireFieldMapper`, so questionnaire parsing lives entirely in
      // `Questionnaire.Mapper`.
      final ApplyVacancyQuestionnaireInfo.Questionnaire questionnaire = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireInfo.Questionnaire>() {
        @Override
        public ApplyVacancyQuestionnaireInfo.Questionnaire read(ResponseReader reader) {
          return questionnaireFieldMapper.map(reader);
        }
      });
      return new ApplyVacancyQuestionnaireInfo(__typename, isEnabled, questionnaire);
    }
  }

  /**
   * Holds the questionnaire's `__typename` plus, in `fragments`, the data of the spread
   * `ApplyVacancyQuestionnaire` fragment.
   */
  public static class Questionnaire {
    /**
     * Only index 0 is read and written by the shown `Mapper` and `marshaller()`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a `Questionnaire` always carries fragment data.
     */
    public Questionnaire(@NotNull String __typename, @NotNull ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's marshaller writes into the same writer as `__typename`, at the same
          // object level, matching the spread in the query rather than a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Questionnaire{"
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
      if (o instanceof ApplyVacancyQuestionnaireInfo.Questionnaire) {
        ApplyVacancyQuestionnaireInfo.Questionnaire that = (ApplyVacancyQuestionnaireInfo.Questionnaire) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-xor scheme as the outer class, over `__typename` then `fragments`.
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

    public ApplyVacancyQuestionnaireInfo.Questionnaire.Builder toBuilder() {
      return new ApplyVacancyQuestionnaireInfo.Questionnaire.Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static ApplyVacancyQuestionnaireInfo.Questionnaire.Builder builder() {
      return new ApplyVacancyQuestionnaireInfo.Questionnaire.Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments;

      Builder() {
      }

      public ApplyVacancyQuestionnaireInfo.Questionnaire.Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public ApplyVacancyQuestionnaireInfo.Questionnaire.Builder fragments(@NotNull ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same seeding pattern as the outer questionnaire mutator. `build()` on the fragments
       * builder throws if `applyVacancyQuestionnaire` was never set.
       */
      public ApplyVacancyQuestionnaireInfo.Questionnaire.Builder fragments(Mutator<ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both fields are checked, since neither may be null in the constructor.
       */
      public ApplyVacancyQuestionnaireInfo.Questionnaire build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ApplyVacancyQuestionnaireInfo.Questionnaire(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireInfo.Questionnaire> {
      final ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Mapper fragmentsFieldMapper = new ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Mapper();

      @Override
      public ApplyVacancyQuestionnaireInfo.Questionnaire map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader, not a nested one, is passed on, because the spread fragment's fields
        // sit beside `__typename` in the questionnaire object.
        final ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ApplyVacancyQuestionnaireInfo.Questionnaire(__typename, fragments);
      }
    }

    /**
     * Wraps the `ApplyVacancyQuestionnaire` fragment data read from the questionnaire object.
     */
    public static class Fragments {
      final ApplyVacancyQuestionnaire applyVacancyQuestionnaire;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ApplyVacancyQuestionnaire applyVacancyQuestionnaire) {
        this.applyVacancyQuestionnaire = Utils.checkNotNull(applyVacancyQuestionnaire, "applyVacancyQuestionnaire == null");
      }

      @NotNull
      public ApplyVacancyQuestionnaire applyVacancyQuestionnaire() {
        return this.applyVacancyQuestionnaire;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates entirely to `ApplyVacancyQuestionnaire`'s own marshaller through
            // `writeFragment`, so this class adds no fields of its own to the output.
            writer.writeFragment(applyVacancyQuestionnaire.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "applyVacancyQuestionnaire=" + applyVacancyQuestionnaire
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments) {
          ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments that = (ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments) o;
          return this.applyVacancyQuestionnaire.equals(that.applyVacancyQuestionnaire);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field version of the same hash scheme: 1000003 xored with the fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= applyVacancyQuestionnaire.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies the fragment reference only; the `ApplyVacancyQuestionnaire` itself is shared.
       */
      public ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder toBuilder() {
        return new ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder()
          .applyVacancyQuestionnaire(applyVacancyQuestionnaire);
      }

      public static ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder builder() {
        return new ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder();
      }

      public static final class Builder {
        private @NotNull ApplyVacancyQuestionnaire applyVacancyQuestionnaire;

        Builder() {
        }

        public ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments.Builder applyVacancyQuestionnaire(
            @NotNull ApplyVacancyQuestionnaire applyVacancyQuestionnaire) {
          this.applyVacancyQuestionnaire = applyVacancyQuestionnaire;
          return this;
        }

        public ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments build() {
          Utils.checkNotNull(applyVacancyQuestionnaire, "applyVacancyQuestionnaire == null");
          return new ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments(applyVacancyQuestionnaire);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments> {
        /**
         * Fragment descriptor keyed on `__typename`, used only by `readFragment` below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ApplyVacancyQuestionnaire.Mapper applyVacancyQuestionnaireFieldMapper = new ApplyVacancyQuestionnaire.Mapper();

        @Override
        public ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments map(ResponseReader reader) {
          // Whatever the callback returns goes straight to the constructor, whose null check
          // throws if no `ApplyVacancyQuestionnaire` was produced.
          final ApplyVacancyQuestionnaire applyVacancyQuestionnaire = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaire>() {
            @Override
            public ApplyVacancyQuestionnaire read(ResponseReader reader) {
              return applyVacancyQuestionnaireFieldMapper.map(reader);
            }
          });
          return new ApplyVacancyQuestionnaireInfo.Questionnaire.Fragments(applyVacancyQuestionnaire);
        }
      }
    }
  }
}
