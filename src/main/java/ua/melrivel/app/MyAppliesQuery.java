/*
 * Builds a paged GraphQL query over the seeker's applies, driven by two int variables, count and
 * offset, and maps the answer into a tree of immutable objects: Data, then SeekerApplies with
 * totalCount and the page's entries, each entry a List holding a Resume and an optional Vacancy
 * with its City, Company and Salary. Every type pairs a static $responseFields array with a Mapper
 * that reads those fields by index and a marshaller that writes them back by the same indices, so
 * array order must stay aligned with both. Resume is polymorphic: its mapper tries the
 * ApplyProfResume fragment, then ApplyAttachResume, and otherwise falls back to AsApplyResume,
 * which holds only __typename.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;

/**
 * The seeker's applies, newest first, one page at a time.
 */
public final class MyAppliesQuery implements Query<MyAppliesQuery.Data, MyAppliesQuery.Data, MyAppliesQuery.Variables> {
  /**
   * Returned by operationId() and used in place of the document text when the request body is
   * composed with persisted queries.
   */
  public static final String OPERATION_ID = "310ff9d19d32b1ccd6030f48fed1450e5b14a122df43331ec0d138f4dc6f672f";

  /**
   * Every nested selection includes __typename, which the mappers read as a required field. The
   * two inline fragments on resume are what Resume.Mapper's type conditions select between.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MyApplies($count: Int!, $offset: Int!) {\n"
        + "  seekerApplies(count: $count, offset: $offset) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    list {\n"
        + "      __typename\n"
        + "      id\n"
        + "      madeAt\n"
        + "      viewDate\n"
        + "      lastTimeInvitedAt\n"
        + "      lastTimeDeniedAt\n"
        + "      resume {\n"
        + "        __typename\n"
        + "        ... on ApplyProfResume {\n"
        + "          __typename\n"
        + "          id\n"
        + "          desiredPosition {\n"
        + "            __typename\n"
        + "            title\n"
        + "          }\n"
        + "        }\n"
        + "        ... on ApplyAttachResume {\n"
        + "          __typename\n"
        + "          downloadFileName\n"
        + "        }\n"
        + "      }\n"
        + "      vacancy {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        isActive\n"
        + "        anonymous\n"
        + "        city {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        company {\n"
        + "          __typename\n"
        + "          name\n"
        + "          logoUrl\n"
        + "        }\n"
        + "        salary {\n"
        + "          __typename\n"
        + "          amount\n"
        + "          amountFrom\n"
        + "          amountTo\n"
        + "          comment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance; the name matches the query name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyApplies";
    }
  };

  private final MyAppliesQuery.Variables variables;

  /**
   * The ints are primitive, so there is nothing to null-check. No range check is made, so negative
   * or zero values go to the server exactly as given.
   */
  public MyAppliesQuery(int count, int offset) {
    variables = new MyAppliesQuery.Variables(count, offset);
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
  public MyAppliesQuery.Data wrapData(MyAppliesQuery.Data data) {
    return data;
  }

  @Override
  public MyAppliesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper each call. The mapper builds its child mappers once as fields and reuses
   * them for every nested object it reads.
   */
  @Override
  public ResponseFieldMapper<MyAppliesQuery.Data> responseFieldMapper() {
    return new MyAppliesQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor. Any value not set on the builder stays at the int default 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MyAppliesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser uses this operation's responseFieldMapper, so the result is built by Data.Mapper
    // and the nested mappers below it.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MyAppliesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MyAppliesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MyAppliesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document (withQueryDocument true) and no persisted-query hash
    // (autoPersistQueries false).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable collector for the two paging values. For example, builder().count(20).build() yields
   * count 20 and offset 0, because offset was never set.
   */
  public static final class Builder {
    private int count;

    private int offset;

    Builder() {
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Performs no validation; the values are passed on to the constructor unchanged.
     */
    public MyAppliesQuery build() {
      return new MyAppliesQuery(count, offset);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int count;

    private final int offset;

    /**
     * Insertion-ordered and transient. It holds count first, then offset, the same order in which
     * the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int count, int offset) {
      this.count = count;
      this.offset = offset;
      // The ints are autoboxed to Integer because the map holds Objects.
      this.valueMap.put("count", count);
      this.valueMap.put("offset", offset);
    }

    public int count() {
      return count;
    }

    public int offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map, so callers cannot alter the variables sent with the
      // query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the two ints under the names the document declares as $count and $offset. A renamed
      // key here would leave those document variables without values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("count", count);
          writer.writeInt("offset", offset);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes count and offset as Variable references, not literals. The false
     * flag marks it non-nullable, so Data always holds a SeekerApplies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerApplies", "seekerApplies", new UnmodifiableMapBuilder<String, Object>(2)
        .put("count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "count")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerApplies seekerApplies;

    public Data(@NotNull SeekerApplies seekerApplies) {
      // Enforces the non-null root, which lets the marshaller call seekerApplies.marshaller()
      // without a null check.
      this.seekerApplies = Utils.checkNotNull(seekerApplies, "seekerApplies == null");
    }

    public @NotNull SeekerApplies seekerApplies() {
      return this.seekerApplies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], seekerApplies.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerApplies.Mapper seekerAppliesFieldMapper = new SeekerApplies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root object and hands its contents to the reused SeekerApplies mapper.
        final SeekerApplies seekerApplies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerApplies>() {
          @Override
          public SeekerApplies read(ResponseReader reader) {
            return seekerAppliesFieldMapper.map(reader);
          }
        });
        return new Data(seekerApplies);
      }
    }
  }

  public static class SeekerApplies {
    /**
     * Index order matters: both the mapper and the marshaller address these entries as 0 for
     * __typename, 1 for totalCount and 2 for list. totalCount is read independently of the list,
     * and nothing here ties it to list.size().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int totalCount;

    /**
     * Written as java.util.List because the nested class named List shadows the collection type
     * inside MyAppliesQuery.
     */
    final java.util.List<List> list;

    public SeekerApplies(@NotNull String __typename, int totalCount, @NotNull java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      // A missing list fails construction. An empty list is accepted and simply means no entries
      // on this page.
      this.list = Utils.checkNotNull(list, "list == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public @NotNull java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalCount);
          // The ListWriter receives a raw list and casts each element back to the nested List type
          // to get its marshaller. Every element is therefore expected to be a List instance.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((List) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerApplies> {
      /**
       * One List mapper instance serves every element of the page.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SeekerApplies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        // readList invokes the ListReader once per element, and each element is read as an object
        // through the shared listFieldMapper.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SeekerApplies(__typename, totalCount, list);
      }
    }
  }

  public static class List {
    /**
     * One apply entry. Positions 0 to 7 are used by index in both map and marshal. id uses the ID
     * custom type, and madeAt and the three later timestamps use DATETIME. viewDate,
     * lastTimeInvitedAt, lastTimeDeniedAt and vacancy are marked nullable; resume is not.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("madeAt", "madeAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("viewDate", "viewDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastTimeInvitedAt", "lastTimeInvitedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastTimeDeniedAt", "lastTimeDeniedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resume", "resume", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Typed as Object because the value comes from whatever adapter is registered for
     * CustomType.DATETIME; its runtime class depends on that adapter.
     */
    final Object madeAt;

    final Object viewDate;

    final Object lastTimeInvitedAt;

    final Object lastTimeDeniedAt;

    final Resume resume;

    final Vacancy vacancy;

    /**
     * Only __typename, id, madeAt and resume are checked for null. The three optional timestamps
     * and vacancy may legitimately be null.
     */
    public List(@NotNull String __typename, @NotNull String id, @NotNull Object madeAt, Object viewDate, Object lastTimeInvitedAt, Object lastTimeDeniedAt, @NotNull Resume resume, Vacancy vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.madeAt = Utils.checkNotNull(madeAt, "madeAt == null");
      this.viewDate = viewDate;
      this.lastTimeInvitedAt = lastTimeInvitedAt;
      this.lastTimeDeniedAt = lastTimeDeniedAt;
      this.resume = Utils.checkNotNull(resume, "resume == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull Object madeAt() {
      return this.madeAt;
    }

    public @Nullable Object viewDate() {
      return this.viewDate;
    }

    public @Nullable Object lastTimeInvitedAt() {
      return this.lastTimeInvitedAt;
    }

    public @Nullable Object lastTimeDeniedAt() {
      return this.lastTimeDeniedAt;
    }

    public @NotNull Resume resume() {
      return this.resume;
    }

    public Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts hold because entries 1 to 5 were created with forCustomType, which yields
          // CustomTypeField instances. Reordering the array without updating these indices would
          // break them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], madeAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], viewDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], lastTimeInvitedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], lastTimeDeniedAt);
          // resume is guaranteed non-null by the constructor, so its marshaller is called
          // directly. vacancy on the next line needs the null guard.
          writer.writeObject($responseFields[6], resume.marshaller());
          writer.writeObject($responseFields[7], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      /**
       * Both child mappers are created once per List.Mapper and reused for every entry on the
       * page.
       */
      final Resume.Mapper resumeFieldMapper = new Resume.Mapper();

      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom value is assigned to a String, so the adapter for CustomType.ID must
        // produce a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object madeAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // These three are nullable fields, so null here means the server sent no value for that
        // timestamp.
        final Object viewDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object lastTimeInvitedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Object lastTimeDeniedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Resume resume = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Resume>() {
          @Override
          public Resume read(ResponseReader reader) {
            return resumeFieldMapper.map(reader);
          }
        });
        // For a null vacancy the callback is not run and the result stays null, matching the
        // nullable constructor parameter.
        final Vacancy vacancy = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        return new List(__typename, id, madeAt, viewDate, lastTimeInvitedAt, lastTimeDeniedAt, resume, vacancy);
      }
    }
  }

  /**
   * Common view of the three resume shapes. Callers can tell them apart with instanceof and use
   * the subtype accessors; only __typename and marshalling are shared.
   */
  public interface Resume {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Resume> {
      /**
       * Both entries read the "__typename" key, but each carries a type condition naming one
       * concrete type. Array order fixes the order in which the fragments are tried.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplyProfResume"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplyAttachResume"})))
      };

      final AsApplyProfResume.Mapper asApplyProfResumeFieldMapper = new AsApplyProfResume.Mapper();

      final AsApplyAttachResume.Mapper asApplyAttachResumeFieldMapper = new AsApplyAttachResume.Mapper();

      /**
       * Fallback mapper used when neither fragment's type condition matches.
       */
      final AsApplyResume.Mapper asApplyResumeFieldMapper = new AsApplyResume.Mapper();

      @Override
      public Resume map(ResponseReader reader) {
        // readFragment yields null when the response's __typename does not meet the entry's type
        // condition. For example, "ApplyAttachResume" gives null here and a match on the second
        // try.
        final AsApplyProfResume asApplyProfResume = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsApplyProfResume>() {
          @Override
          public AsApplyProfResume read(ResponseReader reader) {
            return asApplyProfResumeFieldMapper.map(reader);
          }
        });
        // Returns on the first match, so a professional resume is never also read as an
        // attachment.
        if (asApplyProfResume != null) {
          return asApplyProfResume;
        }
        final AsApplyAttachResume asApplyAttachResume = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsApplyAttachResume>() {
          @Override
          public AsApplyAttachResume read(ResponseReader reader) {
            return asApplyAttachResumeFieldMapper.map(reader);
          }
        });
        if (asApplyAttachResume != null) {
          return asApplyAttachResume;
        }
        // Reached for any other __typename. The result keeps only the type name, so the resume's
        // other data is not available to callers.
        return asApplyResumeFieldMapper.map(reader);
      }
    }
  }

  public static class AsApplyProfResume implements Resume {
    /**
     * Fields of the ApplyProfResume fragment. desiredPosition is non-nullable, so a professional
     * resume always carries a position title.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("desiredPosition", "desiredPosition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final DesiredPosition desiredPosition;

    /**
     * All three fields are required and checked, mirroring the false nullability flags above.
     */
    public AsApplyProfResume(@NotNull String __typename, @NotNull String id, @NotNull DesiredPosition desiredPosition) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.desiredPosition = Utils.checkNotNull(desiredPosition, "desiredPosition == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull DesiredPosition desiredPosition() {
      return this.desiredPosition;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // desiredPosition is guaranteed non-null by the constructor, so no null guard is needed.
          writer.writeObject($responseFields[2], desiredPosition.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyProfResume> {
      /**
       * Reused for every professional resume read by this mapper instance.
       */
      final DesiredPosition.Mapper desiredPositionFieldMapper = new DesiredPosition.Mapper();

      @Override
      public AsApplyProfResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // desiredPosition is passed straight to the constructor, so a missing value fails
        // construction there.
        final DesiredPosition desiredPosition = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<DesiredPosition>() {
          @Override
          public DesiredPosition read(ResponseReader reader) {
            return desiredPositionFieldMapper.map(reader);
          }
        });
        return new AsApplyProfResume(__typename, id, desiredPosition);
      }
    }
  }

  public static class DesiredPosition {
    /**
     * Both the type name and the title are required strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    public DesiredPosition(@NotNull String __typename, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DesiredPosition> {
      @Override
      public DesiredPosition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new DesiredPosition(__typename, title);
      }
    }
  }

  public static class AsApplyAttachResume implements Resume {
    /**
     * downloadFileName is the only nullable field; it is passed through unchecked, so callers must
     * expect null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("downloadFileName", "downloadFileName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String downloadFileName;

    public AsApplyAttachResume(@NotNull String __typename, String downloadFileName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.downloadFileName = downloadFileName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String downloadFileName() {
      return this.downloadFileName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], downloadFileName);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyAttachResume> {
      @Override
      public AsApplyAttachResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A missing downloadFileName yields null rather than failing, since the field is marked
        // nullable.
        final String downloadFileName = reader.readString($responseFields[1]);
        return new AsApplyAttachResume(__typename, downloadFileName);
      }
    }
  }

  /**
   * Catch-all shape for resume types that match neither inline fragment in the document.
   */
  public static class AsApplyResume implements Resume {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsApplyResume(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplyResume> {
      @Override
      public AsApplyResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsApplyResume(__typename);
      }
    }
  }

  public static class Vacancy {
    /**
     * Positions 0 to 7 are used by index. id, title, isActive, anonymous and city are required;
     * company and salary are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("anonymous", "anonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean isActive;

    final boolean anonymous;

    final City city;

    final Company company;

    final Salary salary;

    /**
     * Required references are null-checked. The booleans are primitive, so they cannot be null,
     * and company and salary are stored as given.
     */
    public Vacancy(@NotNull String __typename, @NotNull String id, @NotNull String title, boolean isActive, boolean anonymous, @NotNull City city, Company company, Salary salary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.isActive = isActive;
      this.anonymous = anonymous;
      this.city = Utils.checkNotNull(city, "city == null");
      this.company = company;
      this.salary = salary;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public boolean anonymous() {
      return this.anonymous;
    }

    public @NotNull City city() {
      return this.city;
    }

    public Company company() {
      return this.company;
    }

    public Salary salary() {
      return this.salary;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], isActive);
          writer.writeBoolean($responseFields[4], anonymous);
          // city is guaranteed non-null by the constructor; the next two lines guard the nullable
          // objects and write null when they are absent.
          writer.writeObject($responseFields[5], city.marshaller());
          writer.writeObject($responseFields[6], company != null ? company.marshaller() : null);
          writer.writeObject($responseFields[7], salary != null ? salary.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      /**
       * The three child mappers are created once per Vacancy.Mapper and reused for every vacancy
       * in the page.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Both flags are stored as primitive booleans, which matches their non-nullable
        // declaration above.
        final boolean isActive = reader.readBoolean($responseFields[3]);
        final boolean anonymous = reader.readBoolean($responseFields[4]);
        final City city = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        // A null company or salary skips the callback and leaves the local null, which the
        // constructor accepts.
        final Company company = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        final Salary salary = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        return new Vacancy(__typename, id, title, isActive, anonymous, city, company, salary);
      }
    }
  }

  public static class City {
    /**
     * City requires all three fields. Its id goes through the ID custom type like the other ids in
     * the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public City(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As elsewhere, the ID adapter's result is assigned to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new City(__typename, id, name);
      }
    }
  }

  public static class Company {
    /**
     * Only __typename is required. name and logoUrl may be null, for example for a vacancy whose
     * company sends no logo.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String logoUrl;

    public Company(@NotNull String __typename, String name, String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.logoUrl = logoUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], logoUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String logoUrl = reader.readString($responseFields[2]);
        return new Company(__typename, name, logoUrl);
      }
    }
  }

  public static class Salary {
    /**
     * All amounts and the comment are nullable. The amounts use boxed Integer so that an absent
     * value stays null instead of becoming 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer amount;

    final Integer amountFrom;

    final Integer amountTo;

    final String comment;

    /**
     * Nothing relates the three amounts. A salary may carry a single amount, a from/to range, only
     * a comment, or all of them null.
     */
    public Salary(@NotNull String __typename, Integer amount, Integer amountFrom, Integer amountTo, String comment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountFrom = amountFrom;
      this.amountTo = amountTo;
      this.comment = comment;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Integer amount() {
      return this.amount;
    }

    public Integer amountFrom() {
      return this.amountFrom;
    }

    public Integer amountTo() {
      return this.amountTo;
    }

    public String comment() {
      return this.comment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null amount is written as null rather than 0.
          writer.writeInt($responseFields[1], amount);
          writer.writeInt($responseFields[2], amountFrom);
          writer.writeInt($responseFields[3], amountTo);
          writer.writeString($responseFields[4], comment);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer here, so a missing amount arrives as null. For example, a
        // range with only amountFrom 1000 leaves amount and amountTo null.
        final Integer amount = reader.readInt($responseFields[1]);
        final Integer amountFrom = reader.readInt($responseFields[2]);
        final Integer amountTo = reader.readInt($responseFields[3]);
        final String comment = reader.readString($responseFields[4]);
        return new Salary(__typename, amount, amountFrom, amountTo, comment);
      }
    }
  }
}
