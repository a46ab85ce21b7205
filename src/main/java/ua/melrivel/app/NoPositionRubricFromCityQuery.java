/*
 * Builds a GraphQL query operation for the Apollo runtime that sends one StatisticCityInput and
 * turns the reply into a tree of immutable objects. The path runs from statistics to structure to
 * vacancy, then to a list of domains, each domain's list of branch entries, and finally the inner
 * branch with id and name. The constructor wraps the input in Variables, and composeRequestBody
 * serialises the operation together with those variables. The parse methods hand the bytes to
 * SimpleOperationResponseParser, which walks the tree through Data.Mapper and the mapper chained
 * into each nested class. Each class's $responseFields array is indexed the same way by its mapper
 * and its marshaller.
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
import ua.melrivel.app.type.StatisticCityInput;

/**
 * Vacancy branches (rubrics) of a city, for seekers who have no position yet. The
 * caller reads the branches of the first domain.
 */
public final class NoPositionRubricFromCityQuery implements Query<NoPositionRubricFromCityQuery.Data, NoPositionRubricFromCityQuery.Data, NoPositionRubricFromCityQuery.Variables> {
  /**
   * Returned by operationId() and passed to the request composer along with the document; it is
   * kept as a fixed literal and is not derived at runtime.
   */
  public static final String OPERATION_ID = "f8789f49005a37e4412ebfeea2983be3d52a06ca23747e81c0d86130b90490a5";

  /**
   * The selection set here must match the nested $responseFields arrays name for name, because the
   * mappers look up exactly those keys in the reply. Every level asks for __typename because each
   * nested constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NoPositionRubricFromCity($input: StatisticCityInput!) {\n"
        + "  statistics(input: $input) {\n"
        + "    __typename\n"
        + "    structure {\n"
        + "      __typename\n"
        + "      vacancy {\n"
        + "        __typename\n"
        + "        domain {\n"
        + "          __typename\n"
        + "          branches {\n"
        + "            __typename\n"
        + "            branch {\n"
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
   * The name returned here is the same one declared after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NoPositionRubricFromCity";
    }
  };

  private final NoPositionRubricFromCityQuery.Variables variables;

  /**
   * A null input throws at construction time through Utils.checkNotNull, so no operation can exist
   * without variables.
   */
  public NoPositionRubricFromCityQuery(@NotNull StatisticCityInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new NoPositionRubricFromCityQuery.Variables(input);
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
   * Data is used as both the raw and the wrapped type parameter, so no conversion is needed.
   */
  @Override
  public NoPositionRubricFromCityQuery.Data wrapData(NoPositionRubricFromCityQuery.Data data) {
    return data;
  }

  @Override
  public NoPositionRubricFromCityQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a fresh mapper, and that mapper already holds the mappers for every nested
   * level as fields, so one instance can map the whole reply.
   */
  @Override
  public ResponseFieldMapper<NoPositionRubricFromCityQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<NoPositionRubricFromCityQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end up here; this one alone does the actual parsing.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NoPositionRubricFromCityQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so that it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NoPositionRubricFromCityQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NoPositionRubricFromCityQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true turn off automatic persisted queries and include the full query
    // text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // This overload lets the caller choose persisted-query mode and whether to omit the document,
    // for example passing true and false to send only the identifier.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single $input variable in two forms: a map for lookup by name and a marshaller that
   * writes the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final StatisticCityInput input;

    /**
     * The map is transient, so it is left out of Java serialisation, and its insertion order
     * follows the order of the put calls.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(StatisticCityInput input) {
      this.input = input;
      // The key "input" must match the $input variable name declared in QUERY_DOCUMENT.
      this.valueMap.put("input", input);
    }

    public StatisticCityInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested object is written by the input type's own marshaller under the same key
          // used in valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply, holding only the nullable statistics object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the runtime that the statistics field's input argument is taken from
     * the variable named input and is not a literal. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("statistics", "statistics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Statistics statistics;

    public Data(@Nullable Statistics statistics) {
      this.statistics = statistics;
    }

    public @Nullable Statistics statistics() {
      return this.statistics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null statistics value is written as a JSON null, not skipped, so a round trip keeps
          // the key.
          writer.writeObject($responseFields[0], statistics != null ? statistics.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every statistics object this mapper reads.
       */
      final Statistics.Mapper statisticsFieldMapper = new Statistics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a reply such as {"statistics":{"__typename":"Statistics","structure":null}}, this
        // gives a Data whose statistics() is non-null and whose structure() is null.
        final Statistics statistics = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Statistics>() {
          @Override
          public Statistics read(ResponseReader reader) {
            return statisticsFieldMapper.map(reader);
          }
        });
        return new Data(statistics);
      }
    }
  }

  public static class Statistics {
    /**
     * Index 0 is __typename, which is required, and index 1 is structure, which may be null. The
     * mapper and marshaller refer to these by position, so reordering the array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("structure", "structure", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Structure structure;

    public Statistics(@NotNull String __typename, @Nullable Structure structure) {
      // A reply missing __typename at this level throws here, which fails the mapping of the whole
      // response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.structure = structure;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Structure structure() {
      return this.structure;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], structure != null ? structure.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Statistics> {
      final Structure.Mapper structureFieldMapper = new Structure.Mapper();

      @Override
      public Statistics map(ResponseReader reader) {
        // Fields are read in array order, __typename first and then the nested object.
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

  public static class Structure {
    /**
     * The layout matches Statistics: required __typename at 0 and nullable vacancy at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Vacancy vacancy;

    public Structure(@NotNull String __typename, @Nullable Vacancy vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // As at the other levels, a missing vacancy is written as null and the nested marshaller
          // is not built.
          writer.writeObject($responseFields[1], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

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

  public static class Vacancy {
    /**
     * domain is declared with forList, so it is read and written as a JSON array, not as a single
     * object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("domain", "domain", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * There is one entry per domain element of the reply, in reply order, and the list may be null
     * when the server sends null.
     */
    final List<Domain> domain;

    public Vacancy(@NotNull String __typename, @Nullable List<Domain> domain) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.domain = domain;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Domain> domain() {
      return this.domain;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts each item back to Domain, so the list must hold only Domain
          // objects. Each one writes itself through its own marshaller.
          writer.writeList($responseFields[1], domain, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Domain) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      final Domain.Mapper domainFieldMapper = new Domain.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as an object and passed to domainFieldMapper. With two domain
        // elements in the reply, domain() returns a list of size 2.
        final List<Domain> domain = reader.readList($responseFields[1], new ResponseReader.ListReader<Domain>() {
          @Override
          public Domain read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Domain>() {
              @Override
              public Domain read(ResponseReader reader) {
                return domainFieldMapper.map(reader);
              }
            });
          }
        });
        return new Vacancy(__typename, domain);
      }
    }
  }

  public static class Domain {
    /**
     * branches is a list field; each element is a Branch wrapper, not the id/name object itself.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("branches", "branches", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The list stays in server order, so a domain whose branches array has three elements yields
     * three Branch objects here.
     */
    final List<Branch> branches;

    public Domain(@NotNull String __typename, @Nullable List<Branch> branches) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.branches = branches;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Branch> branches() {
      return this.branches;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Mirrors Vacancy's list writing: items are cast to Branch, so the list may contain
          // nothing else.
          writer.writeList($responseFields[1], branches, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Branch) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Domain> {
      final Branch.Mapper branchFieldMapper = new Branch.Mapper();

      @Override
      public Domain map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Every branches element goes through branchFieldMapper, which then reads the inner branch
        // object.
        final List<Branch> branches = reader.readList($responseFields[1], new ResponseReader.ListReader<Branch>() {
          @Override
          public Branch read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Branch>() {
              @Override
              public Branch read(ResponseReader reader) {
                return branchFieldMapper.map(reader);
              }
            });
          }
        });
        return new Domain(__typename, branches);
      }
    }
  }

  /**
   * List element under branches that wraps the nullable inner branch object (Branch1). It carries
   * only __typename of its own.
   */
  public static class Branch {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("branch", "branch", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * This is null when the server returns null for the inner branch, even though the wrapper
     * element exists.
     */
    final Branch1 branch;

    public Branch(@NotNull String __typename, @Nullable Branch1 branch) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.branch = branch;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Branch1 branch() {
      return this.branch;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], branch != null ? branch.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Branch> {
      /**
       * Built once per Branch.Mapper and reused for every element of a branches list.
       */
      final Branch1.Mapper branch1FieldMapper = new Branch1.Mapper();

      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Branch1 branch = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Branch1>() {
          @Override
          public Branch1 read(ResponseReader reader) {
            return branch1FieldMapper.map(reader);
          }
        });
        return new Branch(__typename, branch);
      }
    }
  }

  /**
   * Leaf of the tree, with all three fields required and id carried as the CustomType.ID scalar.
   */
  public static class Branch1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as a String even though the schema type is the ID custom scalar.
     */
    final String id;

    final String name;

    /**
     * A leaf missing __typename, id or name throws here, so a single incomplete branch makes
     * mapping of the whole reply fail, not just that entry.
     */
    public Branch1(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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
          // writeCustom needs the CustomTypeField subtype so the scalar adapters can encode the ID
          // value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Branch1> {
      @Override
      public Branch1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw JSON value through the ScalarTypeAdapters given to
        // parse, and the result is assigned to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Nothing is read after name, so the three reads must stay in step with the three
        // $responseFields entries.
        return new Branch1(__typename, id, name);
      }
    }
  }
}
