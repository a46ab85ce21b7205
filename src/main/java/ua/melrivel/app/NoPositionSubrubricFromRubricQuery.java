/*
 * Fetches one branch by its id, with the branch name and its list of popular profession tags, as
 * an Apollo GraphQL query. The constructor stores the single rubricId in Variables. Variables
 * feeds the request body's value map and also marshals rubricId as an ID scalar. On the way back,
 * parse hands the body to SimpleOperationResponseParser, which uses responseFieldMapper().
 * Data.Mapper then reads the nullable branch, Branch.Mapper reads the name and the optional tag
 * list, and PopularProfessionsTag.Mapper reads each tag. Each result class keeps a $responseFields
 * array whose positions its marshaller and its mapper share, so both sides must index the array in
 * the same order.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;

/**
 * Name and popular professions of one branch (rubric).
 */
public final class NoPositionSubrubricFromRubricQuery implements Query<NoPositionSubrubricFromRubricQuery.Data, NoPositionSubrubricFromRubricQuery.Data, NoPositionSubrubricFromRubricQuery.Variables> {
  /**
   * Returned by operationId() and used by OperationRequestBodyComposer when a body is composed for
   * persisted queries. It identifies the text in QUERY_DOCUMENT, so the two have to be kept in
   * step whenever the query changes.
   */
  public static final String OPERATION_ID = "59ef5bbda4ea356786e5d58ae77e14fdf02d38c018b3804db6abe5dd0a186ab9";

  /**
   * Minified once, when the class loads. The fields selected here are exactly the ones that Data,
   * Branch and PopularProfessionsTag read back. The $rubricId variable name must match the key
   * that Variables puts into its value map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NoPositionSubrubricFromRubric($rubricId: ID!) {\n"
        + "  branch(id: $rubricId) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    popularProfessionsTags {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for every query object of this class. name() always hands back this
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NoPositionSubrubricFromRubric";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object keeps the same rubricId for
   * its whole life.
   */
  private final NoPositionSubrubricFromRubricQuery.Variables variables;

  public NoPositionSubrubricFromRubricQuery(@NotNull String rubricId) {
    // Rejects a null id at once, so Variables and its marshaller never hold null. An empty string
    // still passes this check and is sent as given.
    Utils.checkNotNull(rubricId, "rubricId == null");
    variables = new NoPositionSubrubricFromRubricQuery.Variables(rubricId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is passed through
   * unchanged.
   */
  @Override
  public NoPositionSubrubricFromRubricQuery.Data wrapData(NoPositionSubrubricFromRubricQuery.Data data) {
    return data;
  }

  @Override
  public NoPositionSubrubricFromRubricQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. The mapper keeps only its child mappers and carries
   * no read state between responses.
   */
  @Override
  public ResponseFieldMapper<NoPositionSubrubricFromRubricQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload funnels into this one. The parser reads the JSON body, runs
   * responseFieldMapper() over its data part, and returns a Response that carries the Data
   * together with any GraphQL errors.
   */
  @Override
  public Response<NoPositionSubrubricFromRubricQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NoPositionSubrubricFromRubricQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the ByteString can be read as a
    // BufferedSource by the main parse method.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NoPositionSubrubricFromRubricQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters. The same
    // default is used by the ByteString overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NoPositionSubrubricFromRubricQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true mean no automatic persisted-query handling, with the full query
    // text included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Leaves both choices to the caller. For example, autoPersistQueries true with withQueryDocument
   * false asks the composer for a body without the query text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds rubricId twice: once as a typed field for callers, and once in valueMap for the generic
   * request code. Both are set together in the constructor and never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final String rubricId;

    /**
     * Keeps entries in insertion order and is transient, so Java serialization skips it. It is
     * filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String rubricId) {
      this.rubricId = rubricId;
      // The key must equal the $rubricId variable name in QUERY_DOCUMENT, or the server sees the
      // declared ID! variable as unset.
      this.valueMap.put("rubricId", rubricId);
    }

    public String rubricId() {
      return rubricId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so any put by a caller throws UnsupportedOperationException
      // instead of changing the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the adapter that the ScalarTypeAdapters hold
          // for ID decides the JSON form of the value.
          writer.writeCustom("rubricId", CustomType.ID, rubricId);
        }
      };
    }
  }

  /**
   * Root of the result. branch() returns null when the reply carries null for the branch field.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, branch, which is marked optional (true). Its argument map records that the
     * id argument is a variable reference to rubricId rather than a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("branch", "branch", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rubricId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Branch branch;

    public Data(@Nullable Branch branch) {
      this.branch = branch;
    }

    public @Nullable Branch branch() {
      return this.branch;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null branch is written as a null object rather than left out, which mirrors what the
          // mapper accepts on the way in.
          writer.writeObject($responseFields[0], branch != null ? branch.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Branch.Mapper is reused for every response that this mapper reads.
       */
      final Branch.Mapper branchFieldMapper = new Branch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this ObjectReader only when a branch object is present. For a JSON null
        // it yields null, and Data then holds a null branch.
        final Branch branch = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Branch>() {
          @Override
          public Branch read(ResponseReader reader) {
            return branchFieldMapper.map(reader);
          }
        });
        return new Data(branch);
      }
    }
  }

  public static class Branch {
    /**
     * __typename and name are required (false) and popularProfessionsTags is optional (true). The
     * mapper and the marshaller both use positions 0, 1 and 2 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("popularProfessionsTags", "popularProfessionsTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final List<PopularProfessionsTag> popularProfessionsTags;

    /**
     * Throws if __typename or name is null, so a reply that lacks either one fails during mapping.
     * The tag list may be null.
     */
    public Branch(@NotNull String __typename, @NotNull String name, @Nullable List<PopularProfessionsTag> popularProfessionsTags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.popularProfessionsTags = popularProfessionsTags;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @Nullable List<PopularProfessionsTag> popularProfessionsTags() {
      return this.popularProfessionsTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Each raw list item is cast to PopularProfessionsTag and written through that tag's own
          // marshaller, keeping the list order.
          writer.writeList($responseFields[2], popularProfessionsTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PopularProfessionsTag) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Branch> {
      final PopularProfessionsTag.Mapper popularProfessionsTagFieldMapper = new PopularProfessionsTag.Mapper();

      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Reads each list element as an object through the shared tag mapper, keeping the order of
        // the reply.
        final List<PopularProfessionsTag> popularProfessionsTags = reader.readList($responseFields[2], new ResponseReader.ListReader<PopularProfessionsTag>() {
          @Override
          public PopularProfessionsTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PopularProfessionsTag>() {
              @Override
              public PopularProfessionsTag read(ResponseReader reader) {
                return popularProfessionsTagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Branch(__typename, name, popularProfessionsTags);
      }
    }
  }

  public static class PopularProfessionsTag {
    /**
     * All three fields are required. id is declared with forCustomType, which is what makes the
     * CustomTypeField casts in the marshaller and the mapper valid.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Throws as soon as any of the three values is null, so a tag in the list never has missing
     * parts.
     */
    public PopularProfessionsTag(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    public static final class Mapper implements ResponseFieldMapper<PopularProfessionsTag> {
      @Override
      public PopularProfessionsTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader turns the ID scalar into a String through the ID adapter before the
        // constructor's null check runs.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new PopularProfessionsTag(__typename, id, name);
      }
    }
  }
}
