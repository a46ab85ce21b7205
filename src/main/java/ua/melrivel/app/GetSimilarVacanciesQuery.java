/*
 * Builds and decodes a GraphQL query that asks for one page of vacancies matched to a single
 * resume. The query object keeps the resume ID, page number and page size in Variables. Variables
 * fills the request body through OperationRequestBodyComposer and also exposes the values by name.
 * On the way back, SimpleOperationResponseParser hands a ResponseReader to Data.Mapper, which
 * walks down through SimilarVacancies, ByResume and each Item, and each Item passes its vacancy
 * fields to VacancyItemFragment's mapper. Every model class also has a marshaller that writes the
 * same fields back, and each reader and writer addresses fields by their index in the class's
 * $responseFields array, so those indexes must stay in step.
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

import ua.melrivel.app.fragment.VacancyItemFragment;
import ua.melrivel.app.type.CustomType;

/**
 * Vacancies similar to a resume, one page at a time.
 */
public final class GetSimilarVacanciesQuery implements Query<GetSimilarVacanciesQuery.Data, GetSimilarVacanciesQuery.Data, GetSimilarVacanciesQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The composer uses it only when a caller asks for
   * automatic persisted queries through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "6ad31158d19b3d8134a31a9eda5c8110df0f24040b63e8567d14e616636fb8d1";

  /**
   * Minified once, at class load. The document must declare the same variables that Variables
   * marshals (resumeId as ID!, page and count as Int!). It must also select every field the
   * mappers below read, including __typename at each level. The fragment definition is included
   * because the query spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSimilarVacancies($resumeId: ID!, $page: Int!, $count: Int!) {\n"
        + "  similarVacancies {\n"
        + "    __typename\n"
        + "    byResume(resumeId: $resumeId, pagination: {page: $page, count: $count}) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...VacancyItemFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment VacancyItemFragment on Vacancy {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  type\n"
        + "  city {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    regionName\n"
        + "  }\n"
        + "  salary {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    comment\n"
        + "    amountTo\n"
        + "    amountFrom\n"
        + "  }\n"
        + "  company {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    logoUrl\n"
        + "  }\n"
        + "  hot\n"
        + "  createdAt\n"
        + "  designBannerUrl\n"
        + "  seekerApplication {\n"
        + "    __typename\n"
        + "    isApplied\n"
        + "  }\n"
        + "  seekerFavorite {\n"
        + "    __typename\n"
        + "    isFavorite\n"
        + "  }\n"
        + "  status\n"
        + "  formApplyCustomUrl\n"
        + "  sortDateText\n"
        + "  workTypes\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSimilarVacancies";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query object always sends the same
   * resume, page and count. Asking for another page needs a new query instance.
   */
  private final GetSimilarVacanciesQuery.Variables variables;

  /**
   * Only resumeId is null-checked. page and count are passed on as given with no range check, so 0
   * or a negative value reaches the server unchanged.
   */
  public GetSimilarVacanciesQuery(@NotNull String resumeId, int page, int count) {
    Utils.checkNotNull(resumeId, "resumeId == null");
    variables = new GetSimilarVacanciesQuery.Variables(resumeId, page, count);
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
  public GetSimilarVacanciesQuery.Data wrapData(GetSimilarVacanciesQuery.Data data) {
    // Data serves as both the raw and the wrapped type, so wrapping returns its argument as is.
    return data;
  }

  @Override
  public GetSimilarVacanciesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSimilarVacanciesQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper tree on each call. Each mapper creates its child mapper once, as a
    // field, and reuses it for every object it reads.
    return new GetSimilarVacanciesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetSimilarVacanciesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString ones first copy the bytes into an okio
    // Buffer, and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSimilarVacanciesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSimilarVacanciesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSimilarVacanciesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the query document is on, so the body always carries
    // the full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through to the composer unchanged, so here the caller decides whether the
    // document or the persisted-query id goes in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable collector for the constructor arguments. Any field left unset keeps its Java default.
   * For example, builder().resumeId(id).build() produces a query with page 0 and count 0.
   */
  public static final class Builder {
    private String resumeId;

    private int page;

    private int count;

    Builder() {
    }

    /**
     * Null is accepted here; it is rejected only when build() runs.
     */
    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public GetSimilarVacanciesQuery build() {
      // A missing resumeId fails here, before the constructor repeats the same check. page and
      // count are not validated.
      Utils.checkNotNull(resumeId, "resumeId == null");
      return new GetSimilarVacanciesQuery(resumeId, page, count);
    }
  }

  /**
   * Immutable holder of the three operation variables. It offers two views of them: valueMap for
   * lookup by name, and marshaller for writing the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String resumeId;

    private final int page;

    private final int count;

    /**
     * The LinkedHashMap keeps insertion order: resumeId, then page, then count. It is filled only
     * in the constructor, and transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String resumeId, int page, int count) {
      this.resumeId = resumeId;
      this.page = page;
      this.count = count;
      // These keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
      // SimilarVacancies.$responseFields.
      this.valueMap.put("resumeId", resumeId);
      this.valueMap.put("page", page);
      this.valueMap.put("count", count);
    }

    public String resumeId() {
      return resumeId;
    }

    public int page() {
      return page;
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries in the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // resumeId is written as the custom ID scalar, so it goes through the scalar adapters
          // given to the composer. page and count are written as plain ints.
          writer.writeCustom("resumeId", CustomType.ID, resumeId);
          writer.writeInt("page", page);
          writer.writeInt("count", count);
        }
      };
    }
  }

  /**
   * Root of the response: it holds exactly one required similarVacancies object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only entry, and both the marshaller and the Mapper address it by that index.
     * The false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("similarVacancies", "similarVacancies", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SimilarVacancies similarVacancies;

    public Data(@NotNull SimilarVacancies similarVacancies) {
      // If a response lacks similarVacancies, Utils.checkNotNull throws a NullPointerException
      // here instead of building a partial Data.
      this.similarVacancies = Utils.checkNotNull(similarVacancies, "similarVacancies == null");
    }

    public @NotNull SimilarVacancies similarVacancies() {
      return this.similarVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], similarVacancies.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SimilarVacancies.Mapper similarVacanciesFieldMapper = new SimilarVacancies.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader for the similarVacancies object to
        // the shared child mapper.
        final SimilarVacancies similarVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SimilarVacancies>() {
          @Override
          public SimilarVacancies read(ResponseReader reader) {
            return similarVacanciesFieldMapper.map(reader);
          }
        });
        return new Data(similarVacancies);
      }
    }
  }

  public static class SimilarVacancies {
    /**
     * The argument map for byResume mirrors the query document. resumeId sits at the top, and
     * pagination is a nested map whose page and count each name an operation variable through kind
     * Variable and variableName. For a query built with page 2 and count 20, pagination resolves
     * to {page: 2, count: 20}.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byResume", "byResume", new UnmodifiableMapBuilder<String, Object>(2)
        .put("resumeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "resumeId")
          .build())
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .put("count", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "count")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ByResume byResume;

    public SimilarVacancies(@NotNull String __typename, @NotNull ByResume byResume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, so a null read from the response throws here.
      this.byResume = Utils.checkNotNull(byResume, "byResume == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ByResume byResume() {
      return this.byResume;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order the Mapper reads them: the type name first, then
          // the nested byResume object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], byResume.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SimilarVacancies> {
      final ByResume.Mapper byResumeFieldMapper = new ByResume.Mapper();

      @Override
      public SimilarVacancies map(ResponseReader reader) {
        // Field 0 is read before field 1, matching both the array order and the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final ByResume byResume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ByResume>() {
          @Override
          public ByResume read(ResponseReader reader) {
            return byResumeFieldMapper.map(reader);
          }
        });
        return new SimilarVacancies(__typename, byResume);
      }
    }
  }

  /**
   * One page of results: a type name and the list of matched items.
   */
  public static class ByResume {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Item> items;

    public ByResume(@NotNull String __typename, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The constructor rejects null, so a page with no matches has to arrive as an empty list.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter gets the items as a raw List, so each element is cast back to Item
          // before its own marshaller writes it as a nested object.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ByResume> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ByResume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // and turned into an Item by the single shared itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new ByResume(__typename, items);
      }
    }
  }

  /**
   * One vacancy entry: its own __typename plus the VacancyItemFragment data, which is read from
   * the same JSON object.
   */
  public static class Item {
    /**
     * Both entries are named __typename. The Mapper reads index 0, and the marshaller writes the
     * same value under index 0 and index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Item(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[1], __typename);
          // The fragment writes its fields into this same writer, so they land in the item object
          // itself and not in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The item's reader is passed on unchanged, so the fragment mapper reads the vacancy
        // fields from the same JSON object that supplied __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on an item. Here there is only VacancyItemFragment, and it is
     * required.
     */
    public static class Fragments {
      final VacancyItemFragment vacancyItemFragment;

      public Fragments(@NotNull VacancyItemFragment vacancyItemFragment) {
        this.vacancyItemFragment = Utils.checkNotNull(vacancyItemFragment, "vacancyItemFragment == null");
      }

      public @NotNull VacancyItemFragment vacancyItemFragment() {
        return this.vacancyItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(vacancyItemFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. readFragment reads through it and passes the
         * current object's reader to the ObjectReader below. If that read yields null, the
         * Fragments constructor throws.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VacancyItemFragment.Mapper vacancyItemFragmentFieldMapper = new VacancyItemFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final VacancyItemFragment vacancyItemFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VacancyItemFragment>() {
            @Override
            public VacancyItemFragment read(ResponseReader reader) {
              return vacancyItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(vacancyItemFragment);
        }
      }
    }
  }
}
