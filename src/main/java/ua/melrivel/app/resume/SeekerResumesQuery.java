/*
 * Defines a GraphQL query with no arguments that fetches the seekerResumes list, selecting each
 * resume's title, update date, similar vacancy count, city id, view count, state flags and
 * personal details, and turns the reply into immutable Java objects. Requests are composed from
 * the minified document, and replies go through SimpleOperationResponseParser, which calls
 * responseFieldMapper(); from there Data.Mapper drives SeekerResume.Mapper, which in turn drives
 * the City, Views, State and Personal mappers. Each value class reads and writes its fields in the
 * order of its own $responseFields array, and its marshaller writes the same fields back.
 * Constructors and build() methods reject null for every field the arrays mark as not optional.
 * Each class caches its toString and hashCode after the first call.
 */
package ua.melrivel.app.resume;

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

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.Gender;
import ua.melrivel.app.type.ResumeActiveStateEnum;
import ua.melrivel.app.type.ResumeAvailabilityStateEnum;

/**
 * The response data type and the wrapped data type are both Data, which is why wrapData can hand
 * its argument straight back; Operation.Variables is used because the query takes no arguments.
 */
public final class SeekerResumesQuery implements Query<SeekerResumesQuery.Data, SeekerResumesQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it must stay paired with QUERY_DOCUMENT below, so
   * a change to one without the other leaves the two out of step.
   */
  public static final String OPERATION_ID = "c1ece931d639631c8ba44a1df35b599010dd1d4b98f6361aec9c208ab16d4fea";

  /**
   * Minified once, when the class is loaded. Each selection set must list the same fields as the
   * matching $responseFields array further down, and every object selection asks for __typename
   * because each nested class requires that value in its constructor.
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
        + "    views {\n"
        + "      __typename\n"
        + "      totalCount\n"
        + "    }\n"
        + "    state {\n"
        + "      __typename\n"
        + "      state\n"
        + "      availabilityState\n"
        + "      isAnonymous\n"
        + "      isBannedByModerator\n"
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
   * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SeekerResumes";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is enough and nothing can change
   * it.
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
    // A new mapper is built on each call; it holds only nested mapper instances, and none of those
    // keeps per-response state.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because Data already is the type callers receive.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The query has no parameters, so the builder exists only to match the builder style of the
   * other types; build() always yields an equivalent, empty query.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package goes through builder().
     */
    Builder() {
    }

    public SeekerResumesQuery build() {
      return new SeekerResumesQuery();
    }
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the response JSON and calls
    // responseFieldMapper() to build Data, using the given adapters for the custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can handle them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT for callers that registered no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether the document text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response: holds the seekerResumes list exactly as the mapper read it or a builder
   * supplied it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, marked not optional (the false argument), so a reply without the list makes
     * construction fail.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forList("seekerResumes", "seekerResumes", null, false, Collections.emptyList())
    };

    final List<SeekerResume> seekerResumes;

    /**
     * Cached toString result; it is built on first use and is null until then.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
     * the stored hash; two threads racing both compute the hash and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<SeekerResume> seekerResumes) {
      // The list reference is stored as given; this constructor makes no copy of it.
      this.seekerResumes = Utils.checkNotNull(seekerResumes, "seekerResumes == null");
    }

    public List<SeekerResume> seekerResumes() {
      return this.seekerResumes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the seekerResumes key; the anonymous ListWriter decides how each
          // element is written.
          writer.writeList($responseFields[0], seekerResumes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives a raw List; each element then
              // writes itself as an object through its own marshaller.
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
      // Computed once and reused afterwards, which relies on the fields being final.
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
        // Uses List.equals, so two Data objects are equal only when their lists hold equal resumes
        // in the same order.
        return this.seekerResumes.equals(that.seekerResumes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1 and multiplies by 1000003 before folding in the list's hash. For a list
        // whose hash is 0 the result is 1000003; for any other list it is 1000003 XOR that hash.
        int h = 1;
        h *= 1000003;
        h ^= seekerResumes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Hands the builder the same list reference, not a copy.
      return new Builder().seekerResumes(this.seekerResumes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Null until it is set, and build() fails while it stays null.
       */
      private List<SeekerResume> seekerResumes;

      Builder() {
      }

      public Builder seekerResumes(List<SeekerResume> seekerResumes) {
        this.seekerResumes = seekerResumes;
        return this;
      }

      /**
       * Turns the current list into a list of builders (a null entry stays null), lets the mutator
       * add, remove or edit them, then builds every builder back into a new ArrayList. If no list
       * was set yet, the mutator starts from an empty list. For example, with two resumes and a
       * mutator that removes the first, the result is a new one-element list built from the second
       * resume's builder.
       */
      public Builder seekerResumes(Mutator<List<SeekerResume.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final List<SeekerResume.Builder> seekerResumesBuilder = new ArrayList<>();
        if (this.seekerResumes != null) {
          for (SeekerResume seekerResumes : this.seekerResumes) {
            seekerResumesBuilder.add(seekerResumes != null ? seekerResumes.toBuilder() : null);
          }
        }
        // Any build() failure inside the loop below, such as a builder missing its id, aborts the
        // whole call and leaves this.seekerResumes unchanged.
        mutator.accept(seekerResumesBuilder);
        final List<SeekerResume> seekerResumesFinalList = new ArrayList<>();
        for (SeekerResume.Builder builder : seekerResumesBuilder) {
          seekerResumesFinalList.add(builder != null ? builder.build() : null);
        }
        this.seekerResumes = seekerResumesFinalList;
        return this;
      }

      public Data build() {
        // Gives a clear error before construction; the constructor repeats the same check.
        Utils.checkNotNull(seekerResumes, "seekerResumes == null");
        return new Data(seekerResumes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One SeekerResume.Mapper is reused for every item in the list, which works because it holds
       * no per-item state.
       */
      final SeekerResume.Mapper seekerResumeFieldMapper = new SeekerResume.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as a
        // nested object through the shared resume mapper.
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
        // If the list was absent, the constructor's null check rejects it.
        return new Data(seekerResumes);
      }
    }
  }

  /**
   * One entry of the list. Its nested objects are separate immutable classes, and the same
   * equality, hashing and builder rules hold for each of them.
   */
  public static class SeekerResume {
    /**
     * Field order here defines the index used by the marshaller and by Mapper.map. The fourth
     * argument marks a field optional: title, similarVacanciesCount and views are true and may be
     * null, while all the others are required. Custom-type fields are read through the adapter
     * registered for their CustomType.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forCustomType("updateDate", "updateDate", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("similarVacanciesCount", "similarVacanciesCount", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.emptyList()),
      ResponseField.forObject("views", "views", null, true, Collections.emptyList()),
      ResponseField.forObject("state", "state", null, false, Collections.emptyList()),
      ResponseField.forObject("personal", "personal", null, false, Collections.emptyList())
    };

    /**
     * Carries the GraphQL object type name sent with the reply; it is required, and it takes part
     * in equality and hashing.
     */
    final String __typename;

    /**
     * Идентификатор резюме
     */
    final String id;

    /**
     * Должность
     */
    final String title;

    /**
     * Дата последнего обновления (поднятия)
     */
    final Object updateDate;

    /**
     * Количество похожих вакансий
     */
    final Object similarVacanciesCount;

    /**
     * Населенные пункты
     */
    final City city;

    /**
     * Информация о просмотрах резюме
     */
    final Views views;

    /**
     * Required nested state block; unlike the other fields, it has no Javadoc.
     */
    final State state;

    /**
     * Информация о соискателе
     */
    final Personal personal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the six required fields in declaration order, so the first null among __typename, id,
     * updateDate, city, state and personal is the one reported; title, similarVacanciesCount and
     * views are stored without a check.
     */
    public SeekerResume(String __typename, String id, String title, Object updateDate,
        Object similarVacanciesCount, City city, Views views, State state, Personal personal) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.updateDate = Utils.checkNotNull(updateDate, "updateDate == null");
      this.similarVacanciesCount = similarVacanciesCount;
      this.city = Utils.checkNotNull(city, "city == null");
      this.views = views;
      this.state = Utils.checkNotNull(state, "state == null");
      this.personal = Utils.checkNotNull(personal, "personal == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Идентификатор резюме
     */
    public String id() {
      return this.id;
    }

    /**
     * Должность
     */
    public String title() {
      return this.title;
    }

    /**
     * Дата последнего обновления (поднятия)
     */
    public Object updateDate() {
      return this.updateDate;
    }

    /**
     * Количество похожих вакансий
     */
    public Object similarVacanciesCount() {
      return this.similarVacanciesCount;
    }

    /**
     * Населенные пункты
     */
    public City city() {
      return this.city;
    }

    /**
     * Информация о просмотрах резюме
     */
    public Views views() {
      return this.views;
    }

    public State state() {
      return this.state;
    }

    /**
     * Информация о соискателе
     */
    public Personal personal() {
      return this.personal;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches index 1, which was created with forCustomType; pairing an index with
          // the wrong field kind fails at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], updateDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], similarVacanciesCount);
          writer.writeObject($responseFields[5], city.marshaller());
          // Views is the only nested object that can be null, so it alone is guarded before
          // marshaller() is called; the required ones are dereferenced directly.
          writer.writeObject($responseFields[6], views != null ? views.marshaller() : null);
          writer.writeObject($responseFields[7], state.marshaller());
          writer.writeObject($responseFields[8], personal.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The text includes the nested objects' own toString output, which each of them caches
      // separately.
      if ($toString == null) {
        $toString = "SeekerResume{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "updateDate=" + updateDate + ", "
          + "similarVacanciesCount=" + similarVacanciesCount + ", "
          + "city=" + city + ", "
          + "views=" + views + ", "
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
        // Required fields are compared directly; the optional ones (title, similarVacanciesCount,
        // views) use a null-safe test that treats two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && this.updateDate.equals(that.updateDate)
         && (this.similarVacanciesCount == null ? that.similarVacanciesCount == null : this.similarVacanciesCount.equals(that.similarVacanciesCount))
         && this.city.equals(that.city)
         && (this.views == null ? that.views == null : this.views.equals(that.views))
         && this.state.equals(that.state)
         && this.personal.equals(that.personal);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the nine fields in declaration order, multiplying by 1000003 before each XOR; null
        // optional fields add 0. Because int multiplication wraps around, overflow is harmless,
        // and field order changes the result.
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
        h ^= (views == null) ? 0 : views.hashCode();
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
      // Copies every field reference into a fresh builder, so changes made through the builder
      // leave this instance as it was.
      return new Builder().__typename(this.__typename).id(this.id).title(this.title).updateDate(this.updateDate).similarVacanciesCount(this.similarVacanciesCount).city(this.city).views(this.views).state(this.state).personal(this.personal);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      private Object updateDate;

      private Object similarVacanciesCount;

      private City city;

      private Views views;

      private State state;

      private Personal personal;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Идентификатор резюме
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Должность
       */
      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Дата последнего обновления (поднятия)
       */
      public Builder updateDate(Object updateDate) {
        this.updateDate = updateDate;
        return this;
      }

      /**
       * Количество похожих вакансий
       */
      public Builder similarVacanciesCount(Object similarVacanciesCount) {
        this.similarVacanciesCount = similarVacanciesCount;
        return this;
      }

      /**
       * Населенные пункты
       */
      public Builder city(City city) {
        this.city = city;
        return this;
      }

      /**
       * Информация о просмотрах резюме
       */
      public Builder views(Views views) {
        this.views = views;
        return this;
      }

      public Builder state(State state) {
        this.state = state;
        return this;
      }

      /**
       * Информация о соискателе
       */
      public Builder personal(Personal personal) {
        this.personal = personal;
        return this;
      }

      /**
       * Edits the current city through its builder, or starts from an empty City.Builder when none
       * is set; in the second case the mutator must set both __typename and id, or City.build()
       * fails.
       */
      public Builder city(Mutator<City.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        City.Builder builder = this.city != null ? this.city.toBuilder() : City.builder();
        mutator.accept(builder);
        this.city = builder.build();
        return this;
      }

      /**
       * Same pattern for views. The builder's totalCount starts at 0 when no views object is set
       * yet.
       */
      public Builder views(Mutator<Views.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Views.Builder builder = this.views != null ? this.views.toBuilder() : Views.builder();
        mutator.accept(builder);
        this.views = builder.build();
        return this;
      }

      /**
       * Same pattern for state; the mutator must supply __typename, state and availabilityState
       * when starting from scratch.
       */
      public Builder state(Mutator<State.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        State.Builder builder = this.state != null ? this.state.toBuilder() : State.builder();
        mutator.accept(builder);
        this.state = builder.build();
        return this;
      }

      /**
       * Same pattern for personal; the mutator must supply __typename, gender and photoUrl when
       * starting from scratch.
       */
      public Builder personal(Mutator<Personal.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Personal.Builder builder = this.personal != null ? this.personal.toBuilder() : Personal.builder();
        mutator.accept(builder);
        this.personal = builder.build();
        return this;
      }

      /**
       * These checks match the constructor's required fields, so a failure comes from build() with
       * the field name in the message.
       */
      public SeekerResume build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(updateDate, "updateDate == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(state, "state == null");
        Utils.checkNotNull(personal, "personal == null");
        return new SeekerResume(__typename, id, title, updateDate, similarVacanciesCount, city, views, state, personal);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerResume> {
      /**
       * Nested mappers are created once for each SeekerResume.Mapper and reused for every resume
       * it maps.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      final Views.Mapper viewsFieldMapper = new Views.Mapper();

      final State.Mapper stateFieldMapper = new State.Mapper();

      final Personal.Mapper personalFieldMapper = new Personal.Mapper();

      @Override
      public SeekerResume map(ResponseReader reader) {
        // Each value is read with the index of its field in $responseFields; the reader kind
        // (string, custom, object) has to match how that field was declared.
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type is read into a String here, matching the field's declared type.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Stays an Object: its concrete type depends on the adapter registered for
        // CustomType.DATETIME.
        final Object updateDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object similarVacanciesCount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final City city = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        // Views may come back null, because the field is optional.
        final Views views = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Views>() {
          @Override
          public Views read(ResponseReader reader) {
            return viewsFieldMapper.map(reader);
          }
        });
        final State state = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<State>() {
          @Override
          public State read(ResponseReader reader) {
            return stateFieldMapper.map(reader);
          }
        });
        final Personal personal = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Personal>() {
          @Override
          public Personal read(ResponseReader reader) {
            return personalFieldMapper.map(reader);
          }
        });
        // Null required values, such as a missing city, are rejected here by the constructor.
        return new SeekerResume(__typename, id, title, updateDate, similarVacanciesCount, city, views, state, personal);
      }
    }
  }

  /**
   * Населенные пункты
   */
  public static class City {
    /**
     * Only __typename and the id are selected, and both are required.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a City without an id cannot be built.
     */
    public City(String __typename, String id) {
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
          writer.writeString($responseFields[0], __typename);
          // Writes the id back through the adapter for CustomType.ID, the same one Mapper uses to
          // read it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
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
        // Both fields are non-null, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h becomes 1000003, is XORed with the __typename hash, multiplied by 1000003
        // again (wrapping around in int), then XORed with the id hash.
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
      // Both values are immutable Strings, so sharing them with the builder has no side effects.
      return new Builder().__typename(this.__typename).id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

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

      /**
       * The builder starts with both fields null, so build() fails unless both were set.
       */
      public City build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new City(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Reads in the order of $responseFields and leaves the null checks to the constructor.
        return new City(__typename, id);
      }
    }
  }

  /**
   * Информация о просмотрах резюме
   */
  public static class Views {
    /**
     * totalCount is declared not optional, which is why a primitive int holds it.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String __typename;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the primitive count cannot be null.
     */
    public Views(String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The primitive is boxed into the Integer that writeInt takes.
          writer.writeInt($responseFields[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Views{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Views) {
        Views that = (Views) o;
        // The count is compared with ==, since it is a primitive.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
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
        // The count goes in as its own value: with h = (1000003 XOR typeHash) * 1000003, a count
        // of 5 gives h XOR 5.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).totalCount(this.totalCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0 when never set, and build() does not check it.
       */
      private int totalCount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder totalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
      }

      public Views build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Views(__typename, totalCount);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Views> {
      @Override
      public Views map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, which is unboxed here into the primitive.
        final int totalCount = reader.readInt($responseFields[1]);
        return new Views(__typename, totalCount);
      }
    }
  }

  /**
   * Status flags of a resume: two enum values read from strings and two booleans, all required.
   */
  public static class State {
    /**
     * The two enum fields are declared as plain strings; Mapper converts them to enum constants,
     * and the marshaller turns them back into raw strings.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forString("availabilityState", "availabilityState", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isAnonymous", "isAnonymous", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isBannedByModerator", "isBannedByModerator", null, false, Collections.emptyList())
    };

    final String __typename;

    final ResumeActiveStateEnum state;

    final ResumeAvailabilityStateEnum availabilityState;

    final boolean isAnonymous;

    final boolean isBannedByModerator;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both enums must be non-null; the two booleans cannot be null.
     */
    public State(String __typename, ResumeActiveStateEnum state,
        ResumeAvailabilityStateEnum availabilityState, boolean isAnonymous,
        boolean isBannedByModerator) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.availabilityState = Utils.checkNotNull(availabilityState, "availabilityState == null");
      this.isAnonymous = isAnonymous;
      this.isBannedByModerator = isBannedByModerator;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // rawValue() writes the enum back as the string it was read from, so mapping and then
          // marshalling gives back the same text.
          writer.writeString($responseFields[1], state.rawValue());
          writer.writeString($responseFields[2], availabilityState.rawValue());
          writer.writeBoolean($responseFields[3], isAnonymous);
          writer.writeBoolean($responseFields[4], isBannedByModerator);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "State{"
          + "__typename=" + __typename + ", "
          + "state=" + state + ", "
          + "availabilityState=" + availabilityState + ", "
          + "isAnonymous=" + isAnonymous + ", "
          + "isBannedByModerator=" + isBannedByModerator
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
        // Enum values are compared with equals and the booleans with ==.
        return this.__typename.equals(that.__typename)
         && this.state.equals(that.state)
         && this.availabilityState.equals(that.availabilityState)
         && this.isAnonymous == that.isAnonymous
         && this.isBannedByModerator == that.isBannedByModerator;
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
        h ^= state.hashCode();
        h *= 1000003;
        h ^= availabilityState.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the two flags change the hash
        // at different positions.
        h ^= Boolean.valueOf(isAnonymous).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isBannedByModerator).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).state(this.state).availabilityState(this.availabilityState).isAnonymous(this.isAnonymous).isBannedByModerator(this.isBannedByModerator);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private ResumeActiveStateEnum state;

      private ResumeAvailabilityStateEnum availabilityState;

      /**
       * Defaults to false if never set; build() does not require it.
       */
      private boolean isAnonymous;

      private boolean isBannedByModerator;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder state(ResumeActiveStateEnum state) {
        this.state = state;
        return this;
      }

      public Builder availabilityState(ResumeAvailabilityStateEnum availabilityState) {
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

      /**
       * Only the three reference fields are checked; both flags keep their false defaults if not
       * set.
       */
      public State build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(state, "state == null");
        Utils.checkNotNull(availabilityState, "availabilityState == null");
        return new State(__typename, state, availabilityState, isAnonymous, isBannedByModerator);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<State> {
      @Override
      public State map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ResumeActiveStateEnum state;
        String stateString = reader.readString($responseFields[1]);
        // A present string is converted with safeValueOf, while a missing one stays null and the
        // constructor then rejects it.
        state = stateString != null ? ResumeActiveStateEnum.safeValueOf(stateString) : null;
        final ResumeAvailabilityStateEnum availabilityState;
        String availabilityStateString = reader.readString($responseFields[2]);
        // Same conversion for the availability value.
        availabilityState = availabilityStateString != null ? ResumeAvailabilityStateEnum.safeValueOf(availabilityStateString) : null;
        // The booleans are unboxed from what readBoolean returns, relying on both fields being
        // declared not optional.
        final boolean isAnonymous = reader.readBoolean($responseFields[3]);
        final boolean isBannedByModerator = reader.readBoolean($responseFields[4]);
        return new State(__typename, state, availabilityState, isAnonymous, isBannedByModerator);
      }
    }
  }

  /**
   * Информация о соискателе
   */
  public static class Personal {
    /**
     * The name parts, birthDate and age are optional, while __typename, gender and photoUrl are
     * required; gender is a string on the wire and becomes a Gender constant in Mapper.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("fatherName", "fatherName", null, true, Collections.emptyList()),
      ResponseField.forString("surName", "surName", null, true, Collections.emptyList()),
      ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forInt("age", "age", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, false, Collections.emptyList()),
      ResponseField.forCustomType("photoUrl", "photoUrl", null, false, CustomType.URI, Collections.emptyList())
    };

    final String __typename;

    final String firstName;

    final String fatherName;

    final String surName;

    final Object birthDate;

    /**
     * A boxed Integer, so that a missing age can be held as null.
     */
    final Integer age;

    final Gender gender;

    final Object photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, gender and photoUrl are checked; the five optional values are stored as
     * given, null included.
     */
    public Personal(String __typename, String firstName, String fatherName, String surName,
        Object birthDate, Integer age, Gender gender, Object photoUrl) {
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

    public String firstName() {
      return this.firstName;
    }

    public String fatherName() {
      return this.fatherName;
    }

    public String surName() {
      return this.surName;
    }

    public Object birthDate() {
      return this.birthDate;
    }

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
          writer.writeString($responseFields[1], firstName);
          writer.writeString($responseFields[2], fatherName);
          writer.writeString($responseFields[3], surName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], birthDate);
          // age may be null, and writeInt takes an Integer, so null is passed through without
          // unboxing.
          writer.writeInt($responseFields[5], age);
          // gender is required, so rawValue() is called without a null guard.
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
        // The five optional fields use a null-safe comparison that treats two nulls as equal; the
        // three required fields are compared directly.
        return this.__typename.equals(that.__typename)
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.fatherName == null ? that.fatherName == null : this.fatherName.equals(that.fatherName))
         && (this.surName == null ? that.surName == null : this.surName.equals(that.surName))
         && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate))
         && (this.age == null ? that.age == null : this.age.equals(that.age))
         && this.gender.equals(that.gender)
         && this.photoUrl.equals(that.photoUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the eight fields in declaration order, with each null optional field adding 0; for
        // example, a missing age XORs 0 in at the sixth step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
      return new Builder().__typename(this.__typename).firstName(this.firstName).fatherName(this.fatherName).surName(this.surName).birthDate(this.birthDate).age(this.age).gender(this.gender).photoUrl(this.photoUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String firstName;

      private String fatherName;

      private String surName;

      private Object birthDate;

      private Integer age;

      private Gender gender;

      private Object photoUrl;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder firstName(String firstName) {
        this.firstName = firstName;
        return this;
      }

      public Builder fatherName(String fatherName) {
        this.fatherName = fatherName;
        return this;
      }

      public Builder surName(String surName) {
        this.surName = surName;
        return this;
      }

      public Builder birthDate(Object birthDate) {
        this.birthDate = birthDate;
        return this;
      }

      public Builder age(Integer age) {
        this.age = age;
        return this;
      }

      public Builder gender(Gender gender) {
        this.gender = gender;
        return this;
      }

      public Builder photoUrl(Object photoUrl) {
        this.photoUrl = photoUrl;
        return this;
      }

      /**
       * Checks only the fields the constructor requires, so a Personal with no names, birth date
       * or age builds without error.
       */
      public Personal build() {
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
        final Object birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // The boxed value is kept as is, so a missing age stays null.
        final Integer age = reader.readInt($responseFields[5]);
        final Gender gender;
        String genderString = reader.readString($responseFields[6]);
        // A missing gender string stays null and is rejected by the constructor; a present one
        // goes through Gender.safeValueOf.
        gender = genderString != null ? Gender.safeValueOf(genderString) : null;
        // photoUrl is read through the adapter for CustomType.URI, and the constructor rejects it
        // if null.
        final Object photoUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Personal(__typename, firstName, fatherName, surName, birthDate, age, gender, photoUrl);
      }
    }
  }
}
