/*
 * Converts one resume language skill between a GraphQL response and typed fields. The Mapper reads
 * five fields by index from $responseFields; the nested language and level objects are mapped by
 * their own Mappers, each requiring __typename, an ID-scalar id and name. certificate is the only
 * value allowed to be null, and isCanPassInterview is held as a primitive boolean. marshaller()
 * writes the same indexes in order and calls the language and level marshallers without a null
 * check, which relies on the constructor having rejected null for both.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;

/**
 * One language skill of a resume: the language, the level, an optional certificate and
 * whether the seeker can be interviewed in it.
 */
public class LanguageResumeFragment implements GraphqlFragment {
  /**
   * Query text for the fragment; its top-level selections follow the order of $responseFields, and
   * language and level each select __typename, id and name, matching the nested classes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LanguageResumeFragment on ResumeLanguageSkill {\n"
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
      + "}";

  /**
   * Indexes 0 __typename, 1 certificate, 2 isCanPassInterview, 3 language, 4 level are shared by
   * the Mapper and the marshaller; only certificate passes true as its optional flag.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("certificate", "certificate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isCanPassInterview", "isCanPassInterview", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("level", "level", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Null when the skill has no certificate, since index 1 is optional.
   */
  final String certificate;

  /**
   * A primitive, so this object has no way to represent an unknown answer; the field is declared
   * required in $responseFields.
   */
  final boolean isCanPassInterview;

  final Language language;

  final Level level;

  /**
   * certificate is stored unchecked, isCanPassInterview needs no check as a primitive, and the
   * three reference fields fail with a NullPointerException naming the field if null.
   */
  public LanguageResumeFragment(@NotNull String __typename, @Nullable String certificate, boolean isCanPassInterview, @NotNull Language language, @NotNull Level level) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.certificate = certificate;
    this.isCanPassInterview = isCanPassInterview;
    this.language = Utils.checkNotNull(language, "language == null");
    this.level = Utils.checkNotNull(level, "level == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String certificate() {
    return this.certificate;
  }

  public boolean isCanPassInterview() {
    return this.isCanPassInterview;
  }

  public @NotNull Language language() {
    return this.language;
  }

  public @NotNull Level level() {
    return this.level;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Writes null as-is when no certificate is present.
        writer.writeString($responseFields[1], certificate);
        writer.writeBoolean($responseFields[2], isCanPassInterview);
        // No null guard is needed because the constructor guarantees language and level are set.
        writer.writeObject($responseFields[3], language.marshaller());
        writer.writeObject($responseFields[4], level.marshaller());
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<LanguageResumeFragment> {
    /**
     * Both nested mappers are created once per Mapper and reused for every language skill it
     * reads.
     */
    final Language.Mapper languageFieldMapper = new Language.Mapper();

    final Level.Mapper levelFieldMapper = new Level.Mapper();

    @Override
    public LanguageResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String certificate = reader.readString($responseFields[1]);
      // Read into a primitive boolean, matching the required flag on index 2.
      final boolean isCanPassInterview = reader.readBoolean($responseFields[2]);
      // The nested object is mapped by languageFieldMapper; a missing language leads to a null
      // here, which the constructor rejects.
      final Language language = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Language>() {
        @Override
        public Language read(ResponseReader reader) {
          return languageFieldMapper.map(reader);
        }
      });
      // Same as language: mapped by levelFieldMapper, and a null result fails in the constructor.
      final Level level = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Level>() {
        @Override
        public Level read(ResponseReader reader) {
          return levelFieldMapper.map(reader);
        }
      });
      return new LanguageResumeFragment(__typename, certificate, isCanPassInterview, language, level);
    }
  }

  /**
   * Language selected for the skill; all three fields are required once the object is present.
   */
  public static class Language {
    /**
     * Index 0 __typename, 1 id as an ID scalar, 2 name, used by both this class's Mapper and
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public Language(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    /**
     * Reads the three fields by index and builds a Language, failing in the constructor if any is
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<Language> {
      @Override
      public Language map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Language(__typename, id, name);
      }
    }
  }

  /**
   * Level of the skill, with the same three required fields and index layout as Language.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public Level(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    /**
     * Reads the three fields by index and builds a Level, failing in the constructor if any is
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<Level> {
      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Level(__typename, id, name);
      }
    }
  }
}
