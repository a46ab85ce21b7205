/*
 * Converts a GraphQL Questionnaire object (its id, language and list of questions) between Apollo
 * response readers and writers and immutable Java values. Mapper reads the fields by index from
 * $responseFields and hands each list element to Question.Mapper. That mapper reads the element's
 * __typename and then lets Fragments.Mapper fill four typed item slots from the same reader. The
 * marshallers walk the same tree back out to a ResponseWriter in the same order. Builders,
 * toBuilder and the Mutator overloads give copy-and-change editing of the nested values, and
 * equals, hashCode and toString compare, hash and cache the field values.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.QuestionnaireLangEnum;

public class ApplyVacancyQuestionnaire implements GraphqlFragment {
  /**
   * Descriptors used by position: 0 is __typename, 1 is id as the custom ID type, 2 is language as
   * a plain string and 3 is the questions list, none of them optional. Both the marshaller and
   * Mapper index this array directly, so any reordering must be matched in both places.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL selection text for this fragment. The four spreads under questions line up with the
   * four slots held by Question.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ApplyVacancyQuestionnaire on Questionnaire {\n"
      + "  __typename\n"
      + "  id\n"
      + "  language\n"
      + "  questions {\n"
      + "    __typename\n"
      + "    ...ApplyVacancyQuestionnaireEssayItem\n"
      + "    ...ApplyVacancyQuestionnaireSelectItem\n"
      + "    ...ApplyVacancyQuestionnaireExperienceItem\n"
      + "    ...ApplyVacancyQuestionnaireLanguageItem\n"
      + "  }\n"
      + "}";

  final @NotNull String __typename;

  final @NotNull String id;

  final @NotNull QuestionnaireLangEnum language;

  /**
   * Stored as the reference the constructor receives. No copy is made, so whoever built the list
   * still shares it.
   */
  final @NotNull List<Question> questions;

  /**
   * Filled on the first toString call and returned on every later call.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash. Without it, a hash that really came out
   * as 0 would be recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ApplyVacancyQuestionnaire(@NotNull String __typename, @NotNull String id,
      @NotNull QuestionnaireLangEnum language, @NotNull List<Question> questions) {
    // checkNotNull throws when a value is null. A Mapper that read a missing field fails here
    // rather than producing a half-filled object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.language = Utils.checkNotNull(language, "language == null");
    this.questions = Utils.checkNotNull(questions, "questions == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   * Questionnaire ID
   */
  public @NotNull String id() {
    return this.id;
  }

  public @NotNull QuestionnaireLangEnum language() {
    return this.language;
  }

  public @NotNull List<Question> questions() {
    return this.questions;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Fields are written in the same index order as $responseFields, so the output follows the
        // fragment definition.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // The enum goes out as its raw string, which is the form Mapper reads back in.
        writer.writeString($responseFields[2], language.rawValue());
        writer.writeList($responseFields[3], questions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each question marshals itself as a nested object: first its __typename, then
            // whichever fragment slots are set.
            for (Object item: items) {
              listItemWriter.writeObject(((Question) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // The first call builds the string and stores it. Two threads racing here each build an equal
    // string, so whichever write lands last does not change the result.
    if ($toString == null) {
      $toString = "ApplyVacancyQuestionnaire{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "language=" + language + ", "
        + "questions=" + questions
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApplyVacancyQuestionnaire) {
      ApplyVacancyQuestionnaire that = (ApplyVacancyQuestionnaire) o;
      // All four fields must match. The questions comparison uses List.equals, which checks the
      // elements pairwise and in order, so the same questions in a different order are not equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.language.equals(that.language)
       && this.questions.equals(that.questions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, each field multiplies the running value by 1000003 and then XORs in that
      // field's hash, letting int overflow wrap. With a single field whose hash is 5, h becomes
      // 1000003, then 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= language.hashCode();
      h *= 1000003;
      h ^= questions.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode is stored, so a thread that sees the flag as true also
      // sees the finished hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The builder starts from the current values. The questions list reference is passed along
   * unchanged unless the Mutator overload replaces it.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .language(this.language)
      .questions(this.questions);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Builder fields start out null. build rejects any that are still null.
     */
    private @NotNull String __typename;

    private @NotNull String id;

    private @NotNull QuestionnaireLangEnum language;

    private @NotNull List<Question> questions;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    /**
     * Questionnaire ID
     */
    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder language(@NotNull QuestionnaireLangEnum language) {
      this.language = language;
      return this;
    }

    public Builder questions(@NotNull List<Question> questions) {
      this.questions = questions;
      return this;
    }

    /**
     * Turns the current questions into builders, lets the mutator edit that list, then rebuilds
     * every entry into a fresh ArrayList. The list held before the call is never modified.
     */
    public Builder questions(Mutator<List<Question.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Question.Builder> questions = new ArrayList<Question.Builder>();
      // When no list has been set yet, the mutator starts from an empty list.
      if (this.questions != null) {
        for (Question $item: this.questions) {
          // Null elements stay null through the round trip.
          questions.add($item != null ? $item.toBuilder() : null);
        }
      }
      // The mutator can add, remove, reorder or change builders in place. All of these show up in
      // the rebuilt list.
      mutator.accept(questions);
      List<Question> questionsItemsFinal = new ArrayList<Question>();
      for (Question.Builder $item: questions) {
        // Each builder is built here, so a builder added without __typename or fragments throws at
        // this point, not in the outer build.
        questionsItemsFinal.add($item != null ? $item.build() : null);
      }
      this.questions = questionsItemsFinal;
      return this;
    }
    /**
     * Each check fails with a message naming the first missing field, before the constructor is
     * reached.
     */
    public ApplyVacancyQuestionnaire build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(language, "language == null");
      Utils.checkNotNull(questions, "questions == null");
      return new ApplyVacancyQuestionnaire(__typename, id, language, questions);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ApplyVacancyQuestionnaire> {
    /**
     * One question mapper is created per Mapper and reused for every element of the list.
     */
    final Question.Mapper questionFieldMapper = new Question.Mapper();

    @Override
    public ApplyVacancyQuestionnaire map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final QuestionnaireLangEnum language;
      String languageStr = reader.readString($responseFields[2]);
      // An absent string gives a null language, which the constructor then rejects.
      language = languageStr != null ? QuestionnaireLangEnum.safeValueOf(languageStr) : null;
      // Each list element is read as an object and converted by questionFieldMapper. The resulting
      // list goes to the constructor as the reader returns it.
      final List<Question> questions = reader.readList($responseFields[3], new ResponseReader.ListReader<Question>() {
        @Override
        public Question read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Question>() {
            @Override
            public Question read(ResponseReader reader) {
              return questionFieldMapper.map(reader);
            }
          });
        }
      });
      return new ApplyVacancyQuestionnaire(__typename, id, language, questions);
    }
  }

  /**
   * One element of the questions list: its __typename plus a Fragments holder carrying the typed
   * item fragments.
   */
  public static class Question {
    /**
     * Both marshal and map read only index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragments write into the same writer as __typename. Their fields therefore land in
          // the same object, not in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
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
      if (o instanceof Question) {
        Question that = (Question) o;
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

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Fragments fragments;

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

      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Editing starts from a copy of the current fragments if any are set, otherwise from an
        // empty builder. The result replaces the stored value.
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Question build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Question(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Question> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so every fragment mapper reads fields of this same
        // question object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Question(__typename, fragments);
      }
    }

    /**
     * Holds up to four typed views of one question, one per item fragment spread. Any slot may be
     * null, and nothing here limits how many slots are filled.
     */
    public static class Fragments {
      final @Nullable ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem;

      final @Nullable ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem;

      final @Nullable ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem;

      final @Nullable ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem,
          @Nullable ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem,
          @Nullable ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem,
          @Nullable ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem) {
        this.applyVacancyQuestionnaireEssayItem = applyVacancyQuestionnaireEssayItem;
        this.applyVacancyQuestionnaireSelectItem = applyVacancyQuestionnaireSelectItem;
        this.applyVacancyQuestionnaireExperienceItem = applyVacancyQuestionnaireExperienceItem;
        this.applyVacancyQuestionnaireLanguageItem = applyVacancyQuestionnaireLanguageItem;
      }

      public @Nullable ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem() {
        return this.applyVacancyQuestionnaireEssayItem;
      }

      public @Nullable ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem() {
        return this.applyVacancyQuestionnaireSelectItem;
      }

      public @Nullable ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem(
          ) {
        return this.applyVacancyQuestionnaireExperienceItem;
      }

      public @Nullable ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem(
          ) {
        return this.applyVacancyQuestionnaireLanguageItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ApplyVacancyQuestionnaireEssayItem $applyVacancyQuestionnaireEssayItem = applyVacancyQuestionnaireEssayItem;
            // A null slot writes nothing. Only the fragments that are set contribute fields to the
            // output.
            if ($applyVacancyQuestionnaireEssayItem != null) { writer.writeFragment($applyVacancyQuestionnaireEssayItem.marshaller()); }
            final ApplyVacancyQuestionnaireSelectItem $applyVacancyQuestionnaireSelectItem = applyVacancyQuestionnaireSelectItem;
            if ($applyVacancyQuestionnaireSelectItem != null) { writer.writeFragment($applyVacancyQuestionnaireSelectItem.marshaller()); }
            final ApplyVacancyQuestionnaireExperienceItem $applyVacancyQuestionnaireExperienceItem = applyVacancyQuestionnaireExperienceItem;
            if ($applyVacancyQuestionnaireExperienceItem != null) { writer.writeFragment($applyVacancyQuestionnaireExperienceItem.marshaller()); }
            final ApplyVacancyQuestionnaireLanguageItem $applyVacancyQuestionnaireLanguageItem = applyVacancyQuestionnaireLanguageItem;
            if ($applyVacancyQuestionnaireLanguageItem != null) { writer.writeFragment($applyVacancyQuestionnaireLanguageItem.marshaller()); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "applyVacancyQuestionnaireEssayItem=" + applyVacancyQuestionnaireEssayItem + ", "
            + "applyVacancyQuestionnaireSelectItem=" + applyVacancyQuestionnaireSelectItem + ", "
            + "applyVacancyQuestionnaireExperienceItem=" + applyVacancyQuestionnaireExperienceItem + ", "
            + "applyVacancyQuestionnaireLanguageItem=" + applyVacancyQuestionnaireLanguageItem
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
          // Each slot is compared null-aware: two nulls count as equal, and a null never equals a
          // non-null.
          return (this.applyVacancyQuestionnaireEssayItem == null ? that.applyVacancyQuestionnaireEssayItem == null : this.applyVacancyQuestionnaireEssayItem.equals(that.applyVacancyQuestionnaireEssayItem))
           && (this.applyVacancyQuestionnaireSelectItem == null ? that.applyVacancyQuestionnaireSelectItem == null : this.applyVacancyQuestionnaireSelectItem.equals(that.applyVacancyQuestionnaireSelectItem))
           && (this.applyVacancyQuestionnaireExperienceItem == null ? that.applyVacancyQuestionnaireExperienceItem == null : this.applyVacancyQuestionnaireExperienceItem.equals(that.applyVacancyQuestionnaireExperienceItem))
           && (this.applyVacancyQuestionnaireLanguageItem == null ? that.applyVacancyQuestionnaireLanguageItem == null : this.applyVacancyQuestionnaireLanguageItem.equals(that.applyVacancyQuestionnaireLanguageItem));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null slot contributes 0 to the XOR, so the multiply-then-XOR steps from the outer
          // hashCode still apply here.
          h ^= (applyVacancyQuestionnaireEssayItem == null) ? 0 : applyVacancyQuestionnaireEssayItem.hashCode();
          h *= 1000003;
          h ^= (applyVacancyQuestionnaireSelectItem == null) ? 0 : applyVacancyQuestionnaireSelectItem.hashCode();
          h *= 1000003;
          h ^= (applyVacancyQuestionnaireExperienceItem == null) ? 0 : applyVacancyQuestionnaireExperienceItem.hashCode();
          h *= 1000003;
          h ^= (applyVacancyQuestionnaireLanguageItem == null) ? 0 : applyVacancyQuestionnaireLanguageItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .applyVacancyQuestionnaireEssayItem(this.applyVacancyQuestionnaireEssayItem)
          .applyVacancyQuestionnaireSelectItem(this.applyVacancyQuestionnaireSelectItem)
          .applyVacancyQuestionnaireExperienceItem(this.applyVacancyQuestionnaireExperienceItem)
          .applyVacancyQuestionnaireLanguageItem(this.applyVacancyQuestionnaireLanguageItem);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @Nullable ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem;

        private @Nullable ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem;

        private @Nullable ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem;

        private @Nullable ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem;

        Builder() {
        }

        public Builder applyVacancyQuestionnaireEssayItem(@Nullable ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem) {
          this.applyVacancyQuestionnaireEssayItem = applyVacancyQuestionnaireEssayItem;
          return this;
        }

        public Builder applyVacancyQuestionnaireSelectItem(@Nullable ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem) {
          this.applyVacancyQuestionnaireSelectItem = applyVacancyQuestionnaireSelectItem;
          return this;
        }

        public Builder applyVacancyQuestionnaireExperienceItem(@Nullable ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem) {
          this.applyVacancyQuestionnaireExperienceItem = applyVacancyQuestionnaireExperienceItem;
          return this;
        }

        public Builder applyVacancyQuestionnaireLanguageItem(@Nullable ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem) {
          this.applyVacancyQuestionnaireLanguageItem = applyVacancyQuestionnaireLanguageItem;
          return this;
        }

        /**
         * Unlike the other builders, this one has no null checks, so a Fragments with all four
         * slots empty is allowed.
         */
        public Fragments build() {
          return new Fragments(applyVacancyQuestionnaireEssayItem, applyVacancyQuestionnaireSelectItem, applyVacancyQuestionnaireExperienceItem, applyVacancyQuestionnaireLanguageItem);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final ApplyVacancyQuestionnaireEssayItem.Mapper applyVacancyQuestionnaireEssayItemFieldMapper = new ApplyVacancyQuestionnaireEssayItem.Mapper();

        final ApplyVacancyQuestionnaireSelectItem.Mapper applyVacancyQuestionnaireSelectItemFieldMapper = new ApplyVacancyQuestionnaireSelectItem.Mapper();

        final ApplyVacancyQuestionnaireExperienceItem.Mapper applyVacancyQuestionnaireExperienceItemFieldMapper = new ApplyVacancyQuestionnaireExperienceItem.Mapper();

        final ApplyVacancyQuestionnaireLanguageItem.Mapper applyVacancyQuestionnaireLanguageItemFieldMapper = new ApplyVacancyQuestionnaireLanguageItem.Mapper();

        /**
         * Each entry is gated by a type condition naming one concrete type. Apollo's reader
         * returns null for a fragment whose condition does not match the object's __typename,
         * which is how the unrelated slots end up empty.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"QuestionnaireEssayItem"})
            )),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"QuestionnaireSelectItem"})
            )),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"QuestionnaireExperienceItem"})
            )),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"QuestionnaireLanguageItem"})
            ))
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The reads follow the index order of $responseFields. Each one delegates to the mapper
          // of the matching fragment type.
          final ApplyVacancyQuestionnaireEssayItem applyVacancyQuestionnaireEssayItem = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireEssayItem>() {
            @Override
            public ApplyVacancyQuestionnaireEssayItem read(ResponseReader reader) {
              return applyVacancyQuestionnaireEssayItemFieldMapper.map(reader);
            }
          });
          final ApplyVacancyQuestionnaireSelectItem applyVacancyQuestionnaireSelectItem = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireSelectItem>() {
            @Override
            public ApplyVacancyQuestionnaireSelectItem read(ResponseReader reader) {
              return applyVacancyQuestionnaireSelectItemFieldMapper.map(reader);
            }
          });
          final ApplyVacancyQuestionnaireExperienceItem applyVacancyQuestionnaireExperienceItem = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireExperienceItem>() {
            @Override
            public ApplyVacancyQuestionnaireExperienceItem read(ResponseReader reader) {
              return applyVacancyQuestionnaireExperienceItemFieldMapper.map(reader);
            }
          });
          final ApplyVacancyQuestionnaireLanguageItem applyVacancyQuestionnaireLanguageItem = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<ApplyVacancyQuestionnaireLanguageItem>() {
            @Override
            public ApplyVacancyQuestionnaireLanguageItem read(ResponseReader reader) {
              return applyVacancyQuestionnaireLanguageItemFieldMapper.map(reader);
            }
          });
          // Slots whose type condition did not match the object arrive here as null.
          return new Fragments(applyVacancyQuestionnaireEssayItem, applyVacancyQuestionnaireSelectItem, applyVacancyQuestionnaireExperienceItem, applyVacancyQuestionnaireLanguageItem);
        }
      }
    }
  }
}
