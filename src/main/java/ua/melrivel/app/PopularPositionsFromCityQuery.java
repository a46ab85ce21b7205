/*
 * Builds a GraphQL query that sends one StatisticCityInput and reads back, for that input, the
 * vacancy structure's professions ranked by count, capped at 20, each with an id and a name. The
 * query object holds its variables and hands Apollo the minified document, operation id and name
 * when a request body is composed. Responses go through SimpleOperationResponseParser into Data.
 * Data.Mapper then calls a chain of nested mappers (statistics, structure, vacancy, professions,
 * the topByCount list, profession), and each mapper owns the one below it. The nested models are
 * immutable; all but Data require a non-null __typename, and each writes itself back through a
 * marshaller in its field order and caches its toString and hash lazily.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.StatisticCityInput;

public final class PopularPositionsFromCityQuery implements Query<PopularPositionsFromCityQuery.Data, PopularPositionsFromCityQuery.Data, PopularPositionsFromCityQuery.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer can send it with or in place of the
   * document text when the request body is composed with autoPersistQueries set.
   */
  public static final String OPERATION_ID = "0175c7fc86e2d72623a5198f6bf4199675f9f3f3996d4d9835212319aafcaee4";

  /**
   * Minified once when the class loads. Every response name here must match a ResponseField in the
   * nested $responseFields arrays, or the mappers will not find their keys. Each level selects
   * __typename, which is why every nested model but Data requires it. The first: 20 argument caps
   * the list at 20 entries and is mirrored in Professions.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PopularPositionsFromCity($input:StatisticCityInput!) {\n"
        + "  statistics(input:$input) {\n"
        + "    __typename\n"
        + "    structure {\n"
        + "      __typename\n"
        + "      vacancy {\n"
        + "        __typename\n"
        + "        professions {\n"
        + "          __typename\n"
        + "          topByCount(first: 20) {\n"
        + "            __typename\n"
        + "            profession {\n"
        + "              __typename\n"
        + "              id\n"
        + "              name\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Matches the operation name written after the query keyword in QUERY_DOCUMENT; returned by
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PopularPositionsFromCity";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same input.
   */
  private final PopularPositionsFromCityQuery.Variables variables;

  /**
   * Rejects a null input at once, because Variables and its marshaller use input with no null
   * check of their own.
   */
  public PopularPositionsFromCityQuery(StatisticCityInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PopularPositionsFromCityQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PopularPositionsFromCityQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh root mapper on each call. The mappers keep only their child mappers and no
   * state from one response to the next.
   */
  @Override
  public ResponseFieldMapper<PopularPositionsFromCityQuery.Data> responseFieldMapper() {
    return new PopularPositionsFromCityQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor; Builder.build repeats the null check on input before calling
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The parser reads the JSON through responseFieldMapper() and
   * wraps the resulting Data in a Response.
   */
  @Override
  public Response<PopularPositionsFromCityQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so a ByteString follows the same BufferedSource path as a
   * stream.
   */
  @Override
  public Response<PopularPositionsFromCityQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which must turn CustomType.ID into a String because
   * Profession.Mapper casts it to one.
   */
  @Override
  public Response<PopularPositionsFromCityQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PopularPositionsFromCityQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full document text rather than relying on OPERATION_ID alone.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the document
   * text is included.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns its argument unchanged, because both the raw data type and the wrapped type parameters
   * of this Query are Data.
   */
  @Override
  public Data wrapData(PopularPositionsFromCityQuery.Data data) {
    return data;
  }

  /**
   * Holds the query's single variable twice: as a typed field for input(), and in valueMap for
   * Apollo code that looks variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. Being transient, it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final StatisticCityInput input;

    Variables(StatisticCityInput input) {
      this.input = input;
      // The key must equal both $input in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields, or the argument cannot be resolved.
      this.valueMap.put("input", input);
    }

    public StatisticCityInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the live map in an unmodifiable view, so callers can read the variables but cannot
      // add or replace entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
            // Writes input as a nested object under the same variable name, delegating its fields
            // to StatisticCityInput's own marshaller.
            writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Immutable model of the vacancy selection. It carries a required __typename and an optional
   * professions child.
   */
  public static class Vacancy {
    /**
     * Order matters: the marshaller and Mapper index this array, with 0 for __typename and 1 for
     * professions. The fourth argument marks professions as optional and __typename as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("professions", "professions", null, true, Collections.emptyList())
    };

    final String __typename;

    final Professions professions;

    /**
     * Filled on first toString call. The volatile write lets other threads see it, and a race only
     * rebuilds an equal string, because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; professions may be null, matching its optional ResponseField.
     */
    public Vacancy(String __typename, Professions professions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.professions = professions;
    }

    public String __typename() {
      return this.__typename;
    }

    public Professions professions() {
      return this.professions;
    }

    /**
     * Writes fields in $responseFields order. A null professions is written as a null object
     * rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], professions != null ? professions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vacancy{"
          + "__typename=" + __typename + ", "
          + "professions=" + professions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vacancy) {
        Vacancy that = (Vacancy) o;
        // __typename needs no null guard because the constructor forbids null; professions is
        // compared null-safely.
        return (this.__typename.equals(that.__typename))
         && (this.professions == null ? that.professions == null : this.professions.equals(that.professions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field by multiplying by 1000003 and XORing in its hash, with int overflow
      // wrapping. If __typename hashed to 5, the first step would give 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (professions == null) ? 0 : professions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies field references, so the new builder shares the existing immutable professions object
     * rather than a deep copy.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .professions(this.professions);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Professions professions;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder professions(Professions professions) {
        this.professions = professions;
        return this;
      }

      /**
       * Starts from a builder of the current professions, or an empty one if there is none. It
       * lets the mutator edit that builder, then builds it. Starting from empty, the mutator must
       * set __typename, or Professions.build throws.
       */
      public Builder professions(Mutator<Professions.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Professions.Builder builder1;
        if (this.professions != null) {
          builder1 = this.professions.toBuilder();
        } else {
          builder1 = Professions.builder();
        }
        mutator.accept(builder1);
        this.professions = builder1.build();
        return this;
      }

      /**
       * Checks the same field and uses the same message as the constructor, so a missing
       * __typename fails here before construction.
       */
      public Vacancy build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Vacancy(
          __typename,
          professions);
      }
    }

    /**
     * Reads fields in $responseFields order. A null professions value in the response leaves the
     * child null, which the constructor accepts.
     */
    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      /**
       * Created once per Vacancy.Mapper and reused for every nested professions read.
       */
      final Professions.Mapper professionsFieldMapper = new Professions.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Professions professions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Professions>() {
          @Override
          public Professions read(ResponseReader reader) {
            return professionsFieldMapper.map(reader);
          }
        });
        return new Vacancy(__typename, professions);
      }
    }
  }

  /**
   * Immutable model of one entry in the ranked topByCount list. It wraps an optional profession
   * beside a required __typename.
   */
  public static class TopByCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("profession", "profession", null, true, Collections.emptyList())
    };

    final String __typename;

    final Profession profession;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * profession is optional in $responseFields, so null is allowed here while __typename is
     * enforced.
     */
    public TopByCount(String __typename, Profession profession) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profession = profession;
    }

    public String __typename() {
      return this.__typename;
    }

    public Profession profession() {
      return this.profession;
    }

    /**
     * Delegates the nested object to Profession's marshaller, or writes null when there is no
     * profession.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profession != null ? profession.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TopByCount{"
          + "__typename=" + __typename + ", "
          + "profession=" + profession
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopByCount) {
        TopByCount that = (TopByCount) o;
        // Two entries are equal when their typenames match and their professions are equal or both
        // null.
        return (this.__typename.equals(that.__typename))
         && (this.profession == null ? that.profession == null : this.profession.equals(that.profession));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR fold as the other models. A null profession contributes 0
      // after the final multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profession == null) ? 0 : profession.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .profession(this.profession);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Profession profession;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder profession(Profession profession) {
        this.profession = profession;
        return this;
      }

      /**
       * Edits a copy of the current profession through its builder, or a fresh one. The built
       * result replaces the field, and Profession.build requires __typename, id and name to be set
       * by then.
       */
      public Builder profession(Mutator<Profession.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Profession.Builder builder1;
        if (this.profession != null) {
          builder1 = this.profession.toBuilder();
        } else {
          builder1 = Profession.builder();
        }
        mutator.accept(builder1);
        this.profession = builder1.build();
        return this;
      }

      public TopByCount build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new TopByCount(
          __typename,
          profession);
      }
    }

    /**
     * Invoked once per list item by Professions.Mapper; it reads the typename and then the nested
     * profession object.
     */
    public static final class Mapper implements ResponseFieldMapper<TopByCount> {
      final Profession.Mapper professionFieldMapper = new Profession.Mapper();

      @Override
      public TopByCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Profession profession = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Profession>() {
          @Override
          public Profession read(ResponseReader reader) {
            return professionFieldMapper.map(reader);
          }
        });
        return new TopByCount(__typename, profession);
      }
    }
  }

  /**
   * Immutable model of the structure level, which holds an optional vacancy child.
   */
  public static class Structure {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.emptyList())
    };

    final String __typename;

    final Vacancy vacancy;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * vacancy may be null, matching the optional flag in $responseFields; __typename is required.
     */
    public Structure(String __typename, Vacancy vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancy = vacancy;
    }

    public String __typename() {
      return this.__typename;
    }

    public Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the vacancy through its own marshaller, or null when it is absent.
          writer.writeObject($responseFields[1], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Structure{"
          + "__typename=" + __typename + ", "
          + "vacancy=" + vacancy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Structure) {
        Structure that = (Structure) o;
        return (this.__typename.equals(that.__typename))
         && (this.vacancy == null ? that.vacancy == null : this.vacancy.equals(that.vacancy));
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
        h ^= (vacancy == null) ? 0 : vacancy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .vacancy(this.vacancy);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Vacancy vacancy;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder vacancy(Vacancy vacancy) {
        this.vacancy = vacancy;
        return this;
      }

      /**
       * Same edit-a-copy pattern: the mutator works on a builder seeded from the existing vacancy,
       * and the result is rebuilt and stored.
       */
      public Builder vacancy(Mutator<Vacancy.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Vacancy.Builder builder1;
        if (this.vacancy != null) {
          builder1 = this.vacancy.toBuilder();
        } else {
          builder1 = Vacancy.builder();
        }
        mutator.accept(builder1);
        this.vacancy = builder1.build();
        return this;
      }

      public Structure build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Structure(
          __typename,
          vacancy);
      }
    }

    /**
     * Reads __typename, then hands the vacancy object to the reused Vacancy.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Structure> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public Structure map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Vacancy vacancy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        return new Structure(__typename, vacancy);
      }
    }
  }

  /**
   * Immutable model of the statistics object returned for the input, holding an optional
   * structure.
   */
  public static class Statistics {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("structure", "structure", null, true, Collections.emptyList())
    };

    final String __typename;

    final Structure structure;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * structure may be null; only __typename is enforced.
     */
    public Statistics(String __typename, Structure structure) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.structure = structure;
    }

    public String __typename() {
      return this.__typename;
    }

    public Structure structure() {
      return this.structure;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the structure through its own marshaller, or null when it is absent.
          writer.writeObject($responseFields[1], structure != null ? structure.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Statistics{"
          + "__typename=" + __typename + ", "
          + "structure=" + structure
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Statistics) {
        Statistics that = (Statistics) o;
        return (this.__typename.equals(that.__typename))
         && (this.structure == null ? that.structure == null : this.structure.equals(that.structure));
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
        h ^= (structure == null) ? 0 : structure.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .structure(this.structure);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Structure structure;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder structure(Structure structure) {
        this.structure = structure;
        return this;
      }

      /**
       * Seeds a Structure builder from the current value, or starts empty, so the mutator can
       * change one nested field without rebuilding the rest by hand.
       */
      public Builder structure(Mutator<Structure.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Structure.Builder builder1;
        if (this.structure != null) {
          builder1 = this.structure.toBuilder();
        } else {
          builder1 = Structure.builder();
        }
        mutator.accept(builder1);
        this.structure = builder1.build();
        return this;
      }

      public Statistics build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Statistics(
          __typename,
          structure);
      }
    }

    /**
     * Second link of the mapper chain: Data.Mapper calls this, and it calls Structure.Mapper for
     * the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Statistics> {
      final Structure.Mapper structureFieldMapper = new Structure.Mapper();

      @Override
      public Statistics map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Structure structure = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Structure>() {
          @Override
          public Structure read(ResponseReader reader) {
            return structureFieldMapper.map(reader);
          }
        });
        return new Statistics(__typename, structure);
      }
    }
  }

  /**
   * Immutable model of the professions level, whose topByCount list holds at most 20 ranked
   * entries as requested by the query.
   */
  public static class Professions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("topByCount", "topByCount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", 20)
      .build(), true, Collections.emptyList())
    };

    final String __typename;

    final List<TopByCount> topByCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Professions(String __typename, List<TopByCount> topByCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, not copied, and may be null. Entries built through the
      // mutator overload may also be null.
      this.topByCount = topByCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<TopByCount> topByCount() {
      return this.topByCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list with a ListWriter that marshals each entry in list order through the
          // entry's own marshaller.
          writer.writeList($responseFields[1], topByCount, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TopByCount $item : (List<TopByCount>) items) {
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
        $toString = "Professions{"
          + "__typename=" + __typename + ", "
          + "topByCount=" + topByCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Professions) {
        Professions that = (Professions) o;
        return (this.__typename.equals(that.__typename))
         && (this.topByCount == null ? that.topByCount == null : this.topByCount.equals(that.topByCount));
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
        // The list's own hashCode depends on element order, matching the ordered equality above.
        h ^= (topByCount == null) ? 0 : topByCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .topByCount(this.topByCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<TopByCount> topByCount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder topByCount(List<TopByCount> topByCount) {
        this.topByCount = topByCount;
        return this;
      }

      /**
       * Turns the current list into builders, keeping null entries as nulls, and lets the mutator
       * add, remove or reorder them. It then builds each into a new ArrayList that replaces the
       * field, leaving the old list untouched. For example, two entries with the first removed by
       * the mutator become a one-element list. A null current list starts the mutator with an
       * empty one.
       */
      public Builder topByCount(Mutator<List<TopByCount.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<TopByCount.Builder> builder1 = new ArrayList<>();
        List<TopByCount> topByCount = this.topByCount;
        if (topByCount != null) {
          for (TopByCount item: topByCount) {
            builder1.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder1);
        List<TopByCount> topByCount1 = new ArrayList<>();
        for (TopByCount.Builder item: builder1) {
          // A null builder becomes a null entry; any other builder's build() requires its
          // __typename.
          topByCount1.add(item != null ? item.build() : null);
        }
        this.topByCount = topByCount1;
        return this;
      }

      /**
       * No check on topByCount, so a null or empty list is accepted.
       */
      public Professions build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Professions(
          __typename,
          topByCount);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Professions> {
      final TopByCount.Mapper topByCountFieldMapper = new TopByCount.Mapper();

      @Override
      public Professions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element. Each element is read as an object and
        // passed to the shared TopByCount.Mapper.
        final List<TopByCount> topByCount = reader.readList($responseFields[1], new ResponseReader.ListReader<TopByCount>() {
          @Override
          public TopByCount read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TopByCount>() {
              @Override
              public TopByCount read(ResponseReader reader) {
                return topByCountFieldMapper.map(reader);
              }
            });
          }
        });
        return new Professions(__typename, topByCount);
      }
    }
  }

  /**
   * Immutable leaf model: all three of __typename, id and name are required and non-null.
   */
  public static class Profession {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required by $responseFields, so any null is rejected here.
     */
    public Profession(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as ResponseField, while writeCustom
          // takes the CustomTypeField that forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profession{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profession) {
        Profession that = (Profession) o;
        // No null guards are needed, since the constructor forbids null in every field.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are folded in declaration order, so swapping the id and name values changes
      // the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Checks the three fields in the same order as the constructor, so the first missing one
       * names itself in the exception message.
       */
      public Profession build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new Profession(
          __typename,
          id,
          name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Profession> {
      @Override
      public Profession map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter for CustomType.ID yields a String; any other type would
        // throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Profession(__typename, id, name);
      }
    }
  }

  /**
   * Root of the response; unlike the nested models it has no __typename, and its only field is
   * statistics.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("statistics", "statistics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Statistics statistics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * statistics may be null, so a response whose statistics is null still yields a Data.
     */
    public Data(Statistics statistics) {
      this.statistics = statistics;
    }

    public Statistics statistics() {
      return this.statistics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], statistics != null ? statistics.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "statistics=" + statistics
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
        // Equality rests only on statistics, compared null-safely.
        return (this.statistics == null ? that.statistics == null : this.statistics.equals(that.statistics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With statistics null, h is 1 * 1000003 ^ 0, so the cached hash is 1000003.
        h ^= (statistics == null) ? 0 : statistics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .statistics(this.statistics);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Statistics statistics;

      Builder() {
      }

      public Builder statistics(Statistics statistics) {
        this.statistics = statistics;
        return this;
      }

      /**
       * Seeds a Statistics builder from the current value, or starts empty, so a caller can adjust
       * a deep field through nested mutators without rebuilding each level.
       */
      public Builder statistics(Mutator<Statistics.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Statistics.Builder builder1;
        if (this.statistics != null) {
          builder1 = this.statistics.toBuilder();
        } else {
          builder1 = Statistics.builder();
        }
        mutator.accept(builder1);
        this.statistics = builder1.build();
        return this;
      }

      /**
       * Performs no checks, since statistics is optional at the root.
       */
      public Data build() {
        return new Data(statistics);
      }
    }

    /**
     * Entry point of the mapper chain used by parse. It reads statistics, and each level below
     * reads its own child in turn down to Profession.
     */
    public static final class Mapper implements ResponseFieldMapper<PopularPositionsFromCityQuery.Data> {
      final Statistics.Mapper statisticsFieldMapper = new Statistics.Mapper();

      @Override
      public PopularPositionsFromCityQuery.Data map(ResponseReader reader) {
        final Statistics statistics = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Statistics>() {
          @Override
          public Statistics read(ResponseReader reader) {
            return statisticsFieldMapper.map(reader);
          }
        });
        return new PopularPositionsFromCityQuery.Data(statistics);
      }
    }
  }

  /**
   * Collects the input before building; calling input() again replaces the earlier value.
   */
  public static final class Builder {
    private StatisticCityInput input;

    Builder() {
    }

    public Builder input(StatisticCityInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks input here so the error names the missing field before the query constructor runs its
     * own check.
     */
    public PopularPositionsFromCityQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new PopularPositionsFromCityQuery(input);
    }
  }
}
