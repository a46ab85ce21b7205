/*
 * Builds a GraphQL query that asks for skills by a keyword and a count, and maps the returned list
 * into PopularSkill objects carrying a type name, an id and a name. The constructor packs both
 * arguments into Variables, whose map and marshaller feed the request body composer. On the way
 * back, SimpleOperationResponseParser drives Data.Mapper, which reads the root list itself and
 * passes each element to PopularSkill.Mapper. The marshallers write the same shape back out in the
 * same field order.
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
 * Skills most often named together with a position keyword, at most count of them.
 */
public final class PopularSkillsQuery implements Query<PopularSkillsQuery.Data, PopularSkillsQuery.Data, PopularSkillsQuery.Variables> {
  /**
   * operationId() returns this fixed constant, which does not follow edits to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "85a86f554a67009a901978b7e3b83957447c0573aab556e1c0007c1ae75703eb";

  /**
   * Both variables are declared as non-null, String! and Int!, and popularSkills sits directly at
   * the root of the selection. The selected fields must match the $responseFields arrays below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PopularSkills($keyword: String!, $count: Int!) {\n"
        + "  popularSkills(keyword: $keyword, count: $count) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PopularSkills";
    }
  };

  private final PopularSkillsQuery.Variables variables;

  /**
   * Only keyword is null-checked. count is a primitive int, so it cannot be null, and no range
   * check is made here: zero or a negative number is passed on unchanged.
   */
  public PopularSkillsQuery(@NotNull String keyword, int count) {
    Utils.checkNotNull(keyword, "keyword == null");
    variables = new PopularSkillsQuery.Variables(keyword, count);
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
  public PopularSkillsQuery.Data wrapData(PopularSkillsQuery.Data data) {
    return data;
  }

  @Override
  public PopularSkillsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PopularSkillsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PopularSkillsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overloads and the overloads without adapters all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PopularSkillsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PopularSkillsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PopularSkillsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The two booleans are autoPersistQueries false and withQueryDocument true, in the order the
    // three-argument overload forwards them.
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

  public static final class Variables extends Operation.Variables {
    private final String keyword;

    private final int count;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The map keeps insertion order, so valueMap() lists keyword before count, the same order the
     * marshaller writes them.
     */
    Variables(String keyword, int count) {
      this.keyword = keyword;
      this.valueMap.put("keyword", keyword);
      this.count = count;
      // The int is autoboxed into an Integer when it is stored in the map.
      this.valueMap.put("count", count);
    }

    public String keyword() {
      return keyword;
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // keyword is written as a plain string and count as an int, matching the String! and
          // Int! types in the document.
          writer.writeString("keyword", keyword);
          writer.writeInt("count", count);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map has two entries, keyword and count, each bound to the variable of the same
     * name. The field is marked optional, so the list may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("popularSkills", "popularSkills", new UnmodifiableMapBuilder<String, Object>(2)
        .put("keyword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keyword")
          .build())
        .put("count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "count")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no list.
     */
    final List<PopularSkill> popularSkills;

    public Data(@Nullable List<PopularSkill> popularSkills) {
      this.popularSkills = popularSkills;
    }

    public @Nullable List<PopularSkill> popularSkills() {
      return this.popularSkills;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to PopularSkill and written as a nested object using its own
          // marshaller.
          writer.writeList($responseFields[0], popularSkills, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PopularSkill) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One skill mapper is shared by all list elements this Mapper reads.
       */
      final PopularSkill.Mapper popularSkillFieldMapper = new PopularSkill.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object by the shared skill mapper.
        final List<PopularSkill> popularSkills = reader.readList($responseFields[0], new ResponseReader.ListReader<PopularSkill>() {
          @Override
          public PopularSkill read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PopularSkill>() {
              @Override
              public PopularSkill read(ResponseReader reader) {
                return popularSkillFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(popularSkills);
      }
    }
  }

  public static class PopularSkill {
    /**
     * All three fields are required, and id is declared as a custom ID scalar.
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
     * A null __typename, id or name throws here, so an incomplete response item cannot become a
     * PopularSkill.
     */
    public PopularSkill(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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
          // The cast relies on element 1 having been built by forCustomType; reordering the array
          // would break it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PopularSkill> {
      @Override
      public PopularSkill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the id through the ID scalar adapter, using the same array position as the
        // marshaller.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new PopularSkill(__typename, id, name);
      }
    }
  }
}
