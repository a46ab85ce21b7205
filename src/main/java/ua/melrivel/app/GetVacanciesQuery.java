/*
 * Models one GraphQL query that fetches a page of published vacancies for a given pagination, sort
 * and filter. It also turns the server's JSON reply into an immutable tree of objects. The tree
 * runs Data to PublishedVacancies to Item, and each Item holds nested City, VacancyCompany,
 * Address, Company (with Honor and Badge), SeekerApplication, Salary and Badge1 objects. Every
 * nested type pairs a static $responseFields table with a marshaller that writes the object back
 * out and a Mapper that reads it in, both indexing that table by position. Each type also offers a
 * builder, a toBuilder copy and cached toString and hashCode values.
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

import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum;
import ua.melrivel.app.type.Currency;
import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.PublishedVacanciesFilterInput;
import ua.melrivel.app.type.PublishedVacanciesPaginationInput;
import ua.melrivel.app.type.PublishedVacanciesSortType;
import ua.melrivel.app.type.VacancyPublicationType;
import ua.melrivel.app.type.VacancyStatus;
import ua.melrivel.app.type.VacancyWorkType;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. An
 * instance holds only its Variables and never changes after construction, so one query object can
 * be parsed against or composed into request bodies repeatedly.
 */
public final class GetVacanciesQuery implements Query<GetVacanciesQuery.Data, GetVacanciesQuery.Data, GetVacanciesQuery.Variables> {
  /**
   * Returned as is by operationId() and read by the request body composer. It is a fixed string
   * and is not computed from QUERY_DOCUMENT at runtime, so editing the document text below leaves
   * this value untouched.
   */
  public static final String OPERATION_ID = "ce303055bac53728e6315aa47aea08482877e02de3055da9f5b4eb36cebdcae6";

  /**
   * Minified once, when the class loads, and shared by every instance. All three variables are
   * declared non-null with the trailing exclamation mark, which matches the constructor's checks.
   * The selections inside each block must stay in step with the $responseFields tables below: for
   * example, the items block selects 23 fields in the same order as the 23 entries of
   * Item.$responseFields, and both mapping and marshalling rely on those entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetVacancies($pagination:PublishedVacanciesPaginationInput!, $sort:PublishedVacanciesSortType!, $filter:PublishedVacanciesFilterInput!) {\n"
        + "  publishedVacancies(pagination:$pagination, sort:$sort, filter:$filter) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    items {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      description\n"
        + "      distanceText\n"
        + "      anonymous\n"
        + "      isActive\n"
        + "      workTypes\n"
        + "      formApplyCustomUrl\n"
        + "      supportApplicationWithoutResume\n"
        + "      city {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        regionName\n"
        + "      }\n"
        + "      publicationType\n"
        + "      hot\n"
        + "      sortDate\n"
        + "      sortDateText\n"
        + "      vacancyCompany {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      address {\n"
        + "        __typename\n"
        + "        name\n"
        + "        latitude\n"
        + "        longitude\n"
        + "      }\n"
        + "      company {\n"
        + "        __typename\n"
        + "        logoUrl\n"
        + "        honors {\n"
        + "          __typename\n"
        + "          badge {\n"
        + "            __typename\n"
        + "            tooltipDescription\n"
        + "            locations\n"
        + "            iconUrl\n"
        + "            isFavorite\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      seekerApplication {\n"
        + "        __typename\n"
        + "        isApplied\n"
        + "      }\n"
        + "      designBannerUrl\n"
        + "      status\n"
        + "      salary {\n"
        + "        __typename\n"
        + "        amount\n"
        + "        currency\n"
        + "        comment\n"
        + "        amountFrom\n"
        + "        amountTo\n"
        + "      }\n"
        + "      badges {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance. name() hands back this same object on every call rather
   * than building a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVacancies";
    }
  };

  /**
   * Built once in the constructor and returned by variables() without copying, so every caller
   * sees the same Variables object.
   */
  private final GetVacanciesQuery.Variables variables;

  /**
   * Rejects a null for any of the three inputs before Variables is created. A constructed query
   * therefore always carries all three values, and Variables itself needs no further null checks.
   */
  public GetVacanciesQuery(PublishedVacanciesPaginationInput pagination,
      PublishedVacanciesSortType sort, PublishedVacanciesFilterInput filter) {
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(filter, "filter == null");
    variables = new GetVacanciesQuery.Variables(pagination, sort, filter);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetVacanciesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper builds its own tree of child mappers
   * (PublishedVacancies, Item, City and so on) as fields, so each parse gets its own set of mapper
   * objects.
   */
  @Override
  public ResponseFieldMapper<GetVacanciesQuery.Data> responseFieldMapper() {
    return new GetVacanciesQuery.Data.Mapper();
  }

  /**
   * Offered as an alternative to the three-argument constructor. The Builder applies the same null
   * checks in build(), so both paths accept exactly the same inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The overload that does the real work: the three other parse methods all end here. It passes
   * this query to the parser, which then uses responseFieldMapper() to turn the JSON data object
   * into a Data instance inside the Response.
   */
  @Override
  public Response<GetVacanciesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetVacanciesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer, which is a BufferedSource, so the bytes can go
    // through the same source-based parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetVacanciesQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters. The custom scalars read
    // by the nested mappers (ID, DECIMAL, DATETIME, LONG) are then decoded with whatever DEFAULT
    // provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetVacanciesQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Matching the parameter names of the three-argument overload below, the fixed arguments mean
    // autoPersistQueries is false and withQueryDocument is true, so this body carries the full
    // document text. The caller supplies only the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed choices as the overload above (no automatic persisting, document text included),
    // with the default adapters in place of supplied ones.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose whether the body uses automatic persisting and
    // whether it includes QUERY_DOCUMENT. The choice is passed straight through to the composer
    // with this query's variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the argument unchanged: the query declares Data as both its raw and wrapped type, so
   * there is nothing to convert.
   */
  @Override
  public GetVacanciesQuery.Data wrapData(GetVacanciesQuery.Data data) {
    return data;
  }

  /**
   * Collects the three query inputs in any order. Setters accept null without complaint; missing
   * or null values are only caught when build() runs its checks.
   */
  public static final class Builder {
    private PublishedVacanciesFilterInput filter;

    private PublishedVacanciesPaginationInput pagination;

    private PublishedVacanciesSortType sort;

    /**
     * Package-private, so code outside ua.melrivel.app has to obtain a Builder through
     * GetVacanciesQuery.builder().
     */
    Builder() {
    }

    public Builder pagination(PublishedVacanciesPaginationInput pagination) {
      this.pagination = pagination;
      return this;
    }

    public Builder sort(PublishedVacanciesSortType sort) {
      this.sort = sort;
      return this;
    }

    public Builder filter(PublishedVacanciesFilterInput filter) {
      this.filter = filter;
      return this;
    }

    /**
     * Checks all three fields before calling the constructor, which checks them again. A builder
     * missing any one of pagination, sort or filter fails here with the matching message, for
     * example "sort == null".
     */
    public GetVacanciesQuery build() {
      Utils.checkNotNull(pagination, "pagination == null");
      Utils.checkNotNull(sort, "sort == null");
      Utils.checkNotNull(filter, "filter == null");
      return new GetVacanciesQuery(pagination, sort, filter);
    }
  }

  /**
   * Parsed response data of GetVacanciesQuery.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry for the root field publishedVacancies, marked non-optional by the false
     * flag. Its argument map links each of the field's three arguments to the operation variable
     * of the same name through the kind Variable and variableName entries, so the field's
     * arguments come from Variables rather than from fixed values. Data.marshaller and Data.Mapper
     * both read this entry at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("publishedVacancies", "publishedVacancies", new UnmodifiableMapBuilder<String, Object>(3)
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pagination")
        .build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: the constructor rejects null, so equals, hashCode and the marshaller dereference
     * it without a guard.
     */
    final PublishedVacancies publishedVacancies;

    /**
     * Caches the toString result. The field is transient, so Java serialization skips it and the
     * text is rebuilt on demand afterwards, and volatile, so a value cached by one thread is seen
     * by others.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash. It is only meaningful once $hashCodeMemoized is true, because 0 is
     * also a possible hash value.
     */
    private transient volatile int $hashCode;

    /**
     * Marks whether $hashCode has been computed. A separate flag is needed because a computed hash
     * of 0 could not be told apart from "not yet computed" by looking at $hashCode alone.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on a null page straight away, so any Data that exists has a publishedVacancies value.
     */
    public Data(PublishedVacancies publishedVacancies) {
      this.publishedVacancies = Utils.checkNotNull(publishedVacancies, "publishedVacancies == null");
    }

    /**
     * Published vacancies page
     */
    public PublishedVacancies publishedVacancies() {
      return this.publishedVacancies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the single root field by handing the nested PublishedVacancies marshaller to
      // writeObject. Marshalling therefore walks down the tree, with each level writing its own
      // fields through its own $responseFields table.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], publishedVacancies.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first use and reuses it after that. Two threads racing on the first
      // call may each build it, but both produce text from the same final field.
      if ($toString == null) {
        $toString = "Data{"
          + "publishedVacancies=" + publishedVacancies
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only the nested page and relies on PublishedVacancies.equals. Because the check
      // is instanceof, an instance of a Data subclass can compare equal to a plain Data holding an
      // equal page.
      if (o instanceof GetVacanciesQuery.Data) {
        GetVacanciesQuery.Data that = (GetVacanciesQuery.Data) o;
        return this.publishedVacancies.equals(that.publishedVacancies);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. Worked example: starting from h = 1, multiplying by 1000003
      // gives 1000003, and if publishedVacancies.hashCode() were 5, then 1000003 XOR 5 gives
      // 1000006. That result is stored, and the flag is set afterwards, so a reader that sees the
      // flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= publishedVacancies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starts a new Builder from this object's page so a caller can change it and build a new Data;
     * this object itself is left unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
          .publishedVacancies(publishedVacancies);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private PublishedVacancies publishedVacancies;

      /**
       * Package-private; Data.builder() and toBuilder() are the ways in from outside the package.
       */
      Builder() {
      }

      public Builder publishedVacancies(PublishedVacancies publishedVacancies) {
        this.publishedVacancies = publishedVacancies;
        return this;
      }

      /**
       * Edits the nested page in place inside the builder. If a page is already set, it is copied
       * into a PublishedVacancies.Builder; otherwise an empty one is used. The mutator then edits
       * that builder and the result is rebuilt right away. Rebuilding runs
       * PublishedVacancies.build(), so a mutator that leaves __typename unset on an empty builder
       * makes this call fail.
       */
      public Builder publishedVacancies(Mutator<PublishedVacancies.Builder> publishedVacanciesBuilderMutator) {
        Utils.checkNotNull(publishedVacanciesBuilderMutator, "mutator == null");
        PublishedVacancies.Builder builder = publishedVacancies != null ? publishedVacancies.toBuilder() : PublishedVacancies.builder();
        publishedVacanciesBuilderMutator.accept(builder);
        publishedVacancies = builder.build();
        return this;
      }

      /**
       * Rejects a builder whose page was never set; the constructor would also reject it.
       */
      public GetVacanciesQuery.Data build() {
        Utils.checkNotNull(publishedVacancies, "publishedVacancies == null");
        return new GetVacanciesQuery.Data(publishedVacancies);
      }
    }

    /**
     * Entry point that turns a reply's data object into Data. It owns one
     * PublishedVacancies.Mapper, which owns the Item mapper, and so on down the tree.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVacanciesQuery.Data> {
      final PublishedVacancies.Mapper publishedVacanciesFieldMapper = new PublishedVacancies.Mapper();

      @Override
      public GetVacanciesQuery.Data map(ResponseReader reader) {
        // readObject positions the reader on the publishedVacancies object and passes it to the
        // callback, which delegates to the child mapper. A null page returned here is then
        // rejected by the Data constructor, which matches the field being non-optional.
        final PublishedVacancies publishedVacancies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishedVacancies>() {
          @Override
          public PublishedVacancies read(ResponseReader reader) {
            return publishedVacanciesFieldMapper.map(reader);
          }
        });
        return new GetVacanciesQuery.Data(publishedVacancies);
      }
    }
  }

  /**
   * Holds the three request variables and exposes them two ways: through valueMap() as a
   * name-to-value map, and through marshaller() for writing the JSON variables object of a
   * request.
   */
  public static final class Variables extends Operation.Variables {
    private final PublishedVacanciesPaginationInput pagination;

    private final PublishedVacanciesSortType sort;

    private final PublishedVacanciesFilterInput filter;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() iterates pagination, sort and filter in
     * the order the constructor puts them. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Stores the values without null checks. The outer query's constructor checks them before
     * calling here, and this constructor is package-private.
     */
    Variables(PublishedVacanciesPaginationInput pagination,
        PublishedVacanciesSortType sort, PublishedVacanciesFilterInput filter) {
      this.pagination = pagination;
      this.sort = sort;
      this.filter = filter;
      // The key strings must equal the variable names declared in QUERY_DOCUMENT and the
      // variableName entries in Data.$responseFields; a renamed key would no longer match the
      // variable it stands for.
      this.valueMap.put("pagination", pagination);
      this.valueMap.put("sort", sort);
      this.valueMap.put("filter", filter);
    }

    public PublishedVacanciesPaginationInput pagination() {
      return pagination;
    }

    public PublishedVacanciesSortType sort() {
      return sort;
    }

    public PublishedVacanciesFilterInput filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map. Callers cannot add or remove entries, but the
      // view reflects the internal map rather than copying it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the fixed order pagination, sort, filter. The two input objects
      // are nested through their own marshallers, while sort is written as a plain string taken
      // from its rawValue(). Each dereference works only because the query's constructor refused
      // nulls.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("pagination", pagination.marshaller());
          writer.writeString("sort", sort.rawValue());
          writer.writeObject("filter", filter.marshaller());
        }
      };
    }
  }

  /**
   * Company data attached to a vacancy: a logo URL and a list of honors. All three selected fields
   * are non-optional here, so a Company built by the mapper or constructor always has a type name,
   * a logo URL and an honors list, though the list may be empty.
   */
  public static class Company {
    /**
     * Index positions matter: the marshaller and Mapper both read entry 0 for __typename, entry 1
     * for logoUrl and entry 2 for honors. Reordering this table without updating both would mix
     * the fields up.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("honors", "honors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String logoUrl;

    final List<Honor> honors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for every argument. The honors list is kept by reference, so later changes a
     * caller makes to that list show through honors(), and such changes are not reflected in an
     * already cached hash or string.
     */
    public Company(String __typename, String logoUrl, List<Honor> honors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
      this.honors = Utils.checkNotNull(honors, "honors == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public List<Honor> honors() {
      return this.honors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
          // The ListWriter gets the raw list and casts it back to List of Honor, which is valid
          // only because the honors field itself is passed as the list. Each honor is written as a
          // nested object through its own marshaller.
          writer.writeList($responseFields[2], honors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Honor $item : (List<Honor>) items) {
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
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "logoUrl=" + logoUrl + ", "
          + "honors=" + honors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        Company that = (Company) o;
        // Compares all three fields in order and stops at the first mismatch. honors is compared
        // with List.equals, so two companies are equal only if their honor lists match element by
        // element, in the same order.
        return this.__typename.equals(that.__typename)
         && this.logoUrl.equals(that.logoUrl)
         && this.honors.equals(that.honors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 before XOR-ing in the next field, so the same field values
      // in a different order usually give a different hash. Int multiplication wraps around on
      // overflow, which is expected here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= logoUrl.hashCode();
        h *= 1000003;
        h ^= honors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes the same honors list reference to the builder rather than a copy. Only the list form
     * of honors(Mutator) replaces it with a new list.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .logoUrl(logoUrl)
          .honors(honors);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String logoUrl;

      private List<Honor> honors;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      public Builder honors(List<Honor> honors) {
        this.honors = honors;
        return this;
      }

      /**
       * Rebuilds the whole honor list through builders. Each existing honor becomes its own
       * builder, and a null entry stays null. The mutator may then edit, add or remove builders,
       * and every non-null builder is built again into a new ArrayList. For example, two honors
       * with the mutator removing the first give a one-element list. A null honors field starts
       * from an empty builder list.
       */
      public Builder honors(Mutator<List<Honor.Builder>> honorsBuilderMutator) {
        Utils.checkNotNull(honorsBuilderMutator, "mutator == null");
        List<Honor.Builder> builderList = new ArrayList<Honor.Builder>();
        if (honors != null) {
          for (Honor item : honors) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        honorsBuilderMutator.accept(builderList);
        List<Honor> itemList = new ArrayList<Honor>();
        for (Honor.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.honors = itemList;
        return this;
      }

      /**
       * Checks the same three fields the constructor does, so a builder that never received honors
       * fails here with "honors == null" rather than producing a Company with no list.
       */
      public Company build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(logoUrl, "logoUrl == null");
        Utils.checkNotNull(honors, "honors == null");
        return new Company(__typename, logoUrl, honors);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      /**
       * Created once per Company.Mapper and reused for every honor in every company that mapper
       * reads.
       */
      final Honor.Mapper honorFieldMapper = new Honor.Mapper();

      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        // Reads the honors array one element at a time. Each element is read as an object by the
        // shared Honor mapper, so the resulting list keeps the server's order. An absent list
        // produces a null that the constructor then rejects.
        final List<Honor> honors = reader.readList($responseFields[2], new ResponseReader.ListReader<Honor>() {
          @Override
          public Honor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Honor>() {
              @Override
              public Honor read(ResponseReader reader) {
                return honorFieldMapper.map(reader);
              }
            });
          }
        });
        return new Company(__typename, logoUrl, honors);
      }
    }
  }

  /**
   * Vacancy badge for seeker
   */
  public static class Badge1 {
    /**
     * The badge type attached to each vacancy; it is distinct from Badge, which belongs to company
     * honors. All three fields are non-optional, and id is a GraphQL Int held in a primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so it has no null state and needs no null check in the constructor, equals
     * or hashCode.
     */
    final int id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the two reference fields; the primitive id cannot be null.
     */
    public Badge1(String __typename, int id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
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
          // Writes the primitive id, which Java boxes automatically to suit the writer's call.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge1{"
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
      if (o instanceof Badge1) {
        Badge1 that = (Badge1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        // The int id is XOR-ed in directly instead of through a hashCode call, since an int is its
        // own hash. Example: if the running value after the multiply were 1000003 and id were 5,
        // the step gives 1000006.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .name(name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Does not check id: a Builder whose id was never set builds a Badge1 with id 0, the default
       * of an int field.
       */
      public Badge1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(name, "name == null");
        return new Badge1(__typename, id, name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Badge1> {
      @Override
      public Badge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is stored in a primitive int, which cannot represent an absent value. This
        // matches the field being non-optional; unlike Salary, which keeps its ints as Integer, a
        // null here cannot be carried forward.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Badge1(__typename, id, name);
      }
    }
  }

  public static class Badge {
    /**
     * A company honor badge made of tooltip text, the list of places it applies to, an icon URL
     * and a favorite flag. All five fields are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tooltipDescription", "tooltipDescription", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String tooltipDescription;

    /**
     * Holds enum values converted from the server's raw strings by safeValueOf in the Mapper, and
     * written back through rawValue() in the marshaller.
     */
    final List<CompanyHonorsBadgeLocationEnum> locations;

    final String iconUrl;

    final boolean isFavorite;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each reference field against null; isFavorite is a primitive and needs no check. The
     * locations list is kept by reference, not copied.
     */
    public Badge(String __typename, String tooltipDescription,
        List<CompanyHonorsBadgeLocationEnum> locations, String iconUrl,
        boolean isFavorite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tooltipDescription = Utils.checkNotNull(tooltipDescription, "tooltipDescription == null");
      this.locations = Utils.checkNotNull(locations, "locations == null");
      this.iconUrl = Utils.checkNotNull(iconUrl, "iconUrl == null");
      this.isFavorite = isFavorite;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Popup text description
     */
    public String tooltipDescription() {
      return this.tooltipDescription;
    }

    /**
     * Places where badge should be shown
     */
    public List<CompanyHonorsBadgeLocationEnum> locations() {
      return this.locations;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public boolean isFavorite() {
      return this.isFavorite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], tooltipDescription);
          writer.writeList($responseFields[2], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each enum is written back using rawValue() rather than its Java name, keeping the
              // text in the form the server sent.
              for (CompanyHonorsBadgeLocationEnum $item : (List<CompanyHonorsBadgeLocationEnum>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeString($responseFields[3], iconUrl);
          writer.writeBoolean($responseFields[4], isFavorite);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "tooltipDescription=" + tooltipDescription + ", "
          + "locations=" + locations + ", "
          + "iconUrl=" + iconUrl + ", "
          + "isFavorite=" + isFavorite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // Compares locations with List.equals, so the same locations in a different order make two
        // badges unequal.
        return this.__typename.equals(that.__typename)
         && this.tooltipDescription.equals(that.tooltipDescription)
         && this.locations.equals(that.locations)
         && this.iconUrl.equals(that.iconUrl)
         && this.isFavorite == that.isFavorite;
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
        h ^= tooltipDescription.hashCode();
        h *= 1000003;
        h ^= locations.hashCode();
        h *= 1000003;
        h ^= iconUrl.hashCode();
        h *= 1000003;
        // Boolean.valueOf(isFavorite).hashCode() gives 1231 for true and 1237 for false, so
        // flipping the flag changes the hash even when all other fields match.
        h ^= Boolean.valueOf(isFavorite).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the locations list with the new builder rather than copying it, so changes to that
     * list affect both this badge and whatever the builder produces.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .tooltipDescription(tooltipDescription)
          .locations(locations)
          .iconUrl(iconUrl)
          .isFavorite(isFavorite);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String tooltipDescription;

      private List<CompanyHonorsBadgeLocationEnum> locations;

      private String iconUrl;

      private boolean isFavorite;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder tooltipDescription(String tooltipDescription) {
        this.tooltipDescription = tooltipDescription;
        return this;
      }

      public Builder locations(List<CompanyHonorsBadgeLocationEnum> locations) {
        this.locations = locations;
        return this;
      }

      public Builder iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
      }

      public Builder isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        return this;
      }

      /**
       * isFavorite is not checked: a builder that never sets it produces a badge with isFavorite
       * false, the default of a boolean field.
       */
      public Badge build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(tooltipDescription, "tooltipDescription == null");
        Utils.checkNotNull(locations, "locations == null");
        Utils.checkNotNull(iconUrl, "iconUrl == null");
        return new Badge(__typename, tooltipDescription, locations, iconUrl, isFavorite);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @SuppressWarnings("unchecked")
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String tooltipDescription = reader.readString($responseFields[1]);
        final List<CompanyHonorsBadgeLocationEnum> locations = reader.readList($responseFields[2], new ResponseReader.ListReader<CompanyHonorsBadgeLocationEnum>() {
          @Override
          public CompanyHonorsBadgeLocationEnum read(ResponseReader.ListItemReader listItemReader) {
            // Each raw string from the locations array goes through
            // CompanyHonorsBadgeLocationEnum.safeValueOf before it is stored, so the list holds
            // enum values rather than raw strings.
            return CompanyHonorsBadgeLocationEnum.safeValueOf(listItemReader.readString());
          }
        });
        final String iconUrl = reader.readString($responseFields[3]);
        final boolean isFavorite = reader.readBoolean($responseFields[4]);
        return new Badge(__typename, tooltipDescription, locations, iconUrl, isFavorite);
      }
    }
  }

  /**
   * Address of vacancy
   */
  public static class Address {
    /**
     * The last two entries are optional DECIMAL custom scalars (the true flag), so a vacancy
     * address may have a name but no coordinates. Index 2 is latitude and index 3 is longitude,
     * and both the marshaller and Mapper rely on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.DECIMAL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.DECIMAL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Address str representation of vacancy
     */
    final String name;

    /**
     * Latitude of vacancy
     */
    final Object latitude;

    /**
     * Longitude of vacancy
     */
    final Object longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and name are required. latitude and longitude are stored as given, including
     * null, because their fields are optional.
     */
    public Address(String __typename, String name, Object latitude,
        Object longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Address str representation of vacancy
     */
    public String name() {
      return this.name;
    }

    /**
     * Latitude of vacancy
     */
    public Object latitude() {
      return this.latitude;
    }

    /**
     * Longitude of vacancy
     */
    public Object longitude() {
      return this.longitude;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // The cast to CustomTypeField is needed because writeCustom takes that subtype. The
          // entry at this index was created with forCustomType, so the cast holds. The value is
          // passed as an Object and encoded by the writer.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], latitude);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        // The coordinates are compared null-safely. Two addresses that both lack a latitude match
        // on that field, while one with a value and one without do not.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude))
         && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude));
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
        h ^= name.hashCode();
        h *= 1000003;
        // An absent coordinate contributes 0 after the multiply step, the same way an absent field
        // is treated in every other hashCode in this query.
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .name(name)
          .latitude(latitude)
          .longitude(longitude);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private Object latitude;

      private Object longitude;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder latitude(Object latitude) {
        this.latitude = latitude;
        return this;
      }

      public Builder longitude(Object longitude) {
        this.longitude = longitude;
        return this;
      }

      /**
       * Only the two required fields are checked, so a builder with no coordinates still builds an
       * Address with null latitude and longitude.
       */
      public Address build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(name, "name == null");
        return new Address(__typename, name, latitude, longitude);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Address> {
      @Override
      public Address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // readCustomType returns whatever the adapter registered for the DECIMAL type produces. It
        // is stored as an Object, so callers have to know that type to use the coordinates.
        final Object latitude = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object longitude = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Address(__typename, name, latitude, longitude);
      }
    }
  }

  public static class City {
    /**
     * The id is an ID custom scalar but is stored as a String. regionName is the only optional
     * entry, so a city can come back with a name but no region.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("regionName", "regionName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Name of region
     */
    final String regionName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * regionName is stored without a check because the server may omit it. The other three fields
     * must be present.
     */
    public City(String __typename, String id, String name,
        String regionName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.regionName = regionName;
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

    /**
     * Name of region
     */
    public String regionName() {
      return this.regionName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written back as a custom scalar, matching the forCustomType entry at index 1,
          // even though it is held as a String.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], regionName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "regionName=" + regionName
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
        // regionName is compared null-safely, while the three required fields are compared
        // directly because the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.regionName == null ? that.regionName == null : this.regionName.equals(that.regionName));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (regionName == null) ? 0 : regionName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .name(name)
          .regionName(regionName);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      private String regionName;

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

      public Builder regionName(String regionName) {
        this.regionName = regionName;
        return this;
      }

      /**
       * The checks match the constructor: regionName may stay null, while the other three fields
       * must be set.
       */
      public City build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new City(__typename, id, name, regionName);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic readCustomType result is assigned to a String. The adapter used for the ID
        // type therefore has to return a String, or this assignment fails with a
        // ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String regionName = reader.readString($responseFields[3]);
        return new City(__typename, id, name, regionName);
      }
    }
  }

  /**
   * Vacancy Company
   */
  public static class VacancyCompany {
    /**
     * Holds the hiring company's id and name for a vacancy. Every field is non-optional, and id is
     * an ID custom scalar held as a String, the same as in City.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Name of company
     */
    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any of the three fields, so an Item's vacancyCompany always has a usable
     * id and name.
     */
    public VacancyCompany(String __typename, String id, String name) {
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

    /**
     * Name of company
     */
    public String name() {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VacancyCompany{"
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
      if (o instanceof VacancyCompany) {
        VacancyCompany that = (VacancyCompany) o;
        // All three fields are compared directly, with no null guards, because the constructor has
        // already ruled out null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
          .__typename(__typename)
          .id(id)
          .name(name);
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
       * Applies the same three checks as the constructor, so the Item builder's
       * vacancyCompany(Mutator) fails when the mutator leaves any of them unset on a fresh
       * builder.
       */
      public VacancyCompany build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new VacancyCompany(__typename, id, name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<VacancyCompany> {
      @Override
      public VacancyCompany map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in City, the custom ID value is assigned straight to a String, so the ID adapter must
        // produce a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new VacancyCompany(__typename, id, name);
      }
    }
  }

  public static class Honor {
    /**
     * badge is optional, so an honor may arrive with only its __typename. The badge entry is an
     * object field whose contents are read by Badge.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Company honor badge
     */
    final Badge badge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null badge is kept as is, and every other method in this class
     * guards against it.
     */
    public Honor(String __typename, Badge badge) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge = badge;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Company honor badge
     */
    public Badge badge() {
      return this.badge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes a null marshaller when there is no badge, instead of calling badge.marshaller()
          // on a null reference.
          writer.writeObject($responseFields[1], badge != null ? badge.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Honor{"
          + "__typename=" + __typename + ", "
          + "badge=" + badge
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Honor) {
        Honor that = (Honor) o;
        // An honor without a badge equals another honor without one, provided their __typename
        // values match.
        return this.__typename.equals(that.__typename)
         && (this.badge == null ? that.badge == null : this.badge.equals(that.badge));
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
        h ^= (badge == null) ? 0 : badge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .badge(badge);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Badge badge;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder badge(Badge badge) {
        this.badge = badge;
        return this;
      }

      /**
       * Uses the existing badge as the starting point if there is one, otherwise an empty Badge
       * builder. The mutated result is rebuilt at once, and Badge.build() requires __typename,
       * tooltipDescription, locations and iconUrl, so a mutator that leaves any of them unset on
       * an empty builder makes this call fail.
       */
      public Builder badge(Mutator<Badge.Builder> badgeBuilderMutator) {
        Utils.checkNotNull(badgeBuilderMutator, "mutator == null");
        Badge.Builder builder = badge != null ? badge.toBuilder() : Badge.builder();
        badgeBuilderMutator.accept(builder);
        badge = builder.build();
        return this;
      }

      /**
       * Only __typename is checked, so an Honor can be built without a badge, just as the server
       * may send one.
       */
      public Honor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Honor(__typename, badge);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Honor> {
      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Honor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject returns null when the optional badge is absent, and the callback runs only
        // when there is an object to read. Either way, the result is passed straight to the
        // constructor.
        final Badge badge = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Badge>() {
          @Override
          public Badge read(ResponseReader reader) {
            return badgeFieldMapper.map(reader);
          }
        });
        return new Honor(__typename, badge);
      }
    }
  }

  /**
   * Vacancy
   */
  public static class Item {
    /**
     * Lists all 23 selections of an item in the same order as the items block of QUERY_DOCUMENT.
     * The optional flag is true for formApplyCustomUrl, address, company, seekerApplication,
     * designBannerUrl and salary, and false for the rest. The marshaller and Mapper address every
     * entry by its index, from 0 for __typename to 22 for badges.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("distanceText", "distanceText", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("anonymous", "anonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workTypes", "workTypes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formApplyCustomUrl", "formApplyCustomUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("supportApplicationWithoutResume", "supportApplicationWithoutResume", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("publicationType", "publicationType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hot", "hot", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sortDate", "sortDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sortDateText", "sortDateText", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancyCompany", "vacancyCompany", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seekerApplication", "seekerApplication", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("designBannerUrl", "designBannerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Vacancy title
     */
    final String title;

    /**
     * Vacancy description
     */
    final String description;

    /**
     * Required and stored as text, so a distance reaches the app already formatted by the server.
     */
    final String distanceText;

    final boolean anonymous;

    /**
     * Is vacancy active
     */
    final boolean isActive;

    /**
     * Enum values converted from raw strings by VacancyWorkType.safeValueOf in the Mapper and
     * written back through rawValue() in the marshaller.
     */
    final List<VacancyWorkType> workTypes;

    final String formApplyCustomUrl;

    /**
     * Company get seeker without uploading cv
     */
    final boolean supportApplicationWithoutResume;

    /**
     * Required. The marshaller calls city.marshaller() without a null guard, which relies on the
     * constructor's check.
     */
    final City city;

    /**
     * Read from the reply as a string and converted to an enum. A missing string leads to null,
     * which the constructor then rejects.
     */
    final VacancyPublicationType publicationType;

    /**
     * Flag for hot vacancies
     */
    final boolean hot;

    /**
     * A DATETIME custom scalar held as an Object. Its type depends on the adapter registered for
     * DATETIME.
     */
    final Object sortDate;

    final String sortDateText;

    /**
     * Vacancy Company
     */
    final VacancyCompany vacancyCompany;

    /**
     * Address of vacancy
     */
    final Address address;

    final Company company;

    /**
     * Applications info for seeker
     */
    final SeekerApplication seekerApplication;

    final String designBannerUrl;

    /**
     * Converted in the same way as publicationType: a raw string goes through safeValueOf, and
     * null is rejected by the constructor.
     */
    final VacancyStatus status;

    /**
     * Vacancy salary
     */
    final Salary salary;

    /**
     * The list of Badge1 entries, not the company honor Badge type, even though both are called
     * badges in their context.
     */
    final List<Badge1> badges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks 13 reference fields and stores four booleans directly. The six optional fields
     * (formApplyCustomUrl, address, company, seekerApplication, designBannerUrl and salary) are
     * kept even when null, which is why the marshaller, equals and hashCode guard exactly those
     * six.
     */
    public Item(String __typename, String id, String title,
        String description, String distanceText, boolean anonymous,
        boolean isActive, List<VacancyWorkType> workTypes,
        String formApplyCustomUrl, boolean supportApplicationWithoutResume,
        City city, VacancyPublicationType publicationType, boolean hot,
        Object sortDate, String sortDateText,
        VacancyCompany vacancyCompany, Address address,
        Company company, SeekerApplication seekerApplication,
        String designBannerUrl, VacancyStatus status, Salary salary,
        List<Badge1> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.distanceText = Utils.checkNotNull(distanceText, "distanceText == null");
      this.anonymous = anonymous;
      this.isActive = isActive;
      this.workTypes = Utils.checkNotNull(workTypes, "workTypes == null");
      this.formApplyCustomUrl = formApplyCustomUrl;
      this.supportApplicationWithoutResume = supportApplicationWithoutResume;
      this.city = Utils.checkNotNull(city, "city == null");
      this.publicationType = Utils.checkNotNull(publicationType, "publicationType == null");
      this.hot = hot;
      this.sortDate = Utils.checkNotNull(sortDate, "sortDate == null");
      this.sortDateText = Utils.checkNotNull(sortDateText, "sortDateText == null");
      this.vacancyCompany = Utils.checkNotNull(vacancyCompany, "vacancyCompany == null");
      this.address = address;
      this.company = company;
      this.seekerApplication = seekerApplication;
      this.designBannerUrl = designBannerUrl;
      this.status = Utils.checkNotNull(status, "status == null");
      this.salary = salary;
      this.badges = Utils.checkNotNull(badges, "badges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    /**
     * Vacancy title
     */
    public String title() {
      return this.title;
    }

    /**
     * Vacancy description
     */
    public String description() {
      return this.description;
    }

    public String distanceText() {
      return this.distanceText;
    }

    public boolean anonymous() {
      return this.anonymous;
    }

    /**
     * Is vacancy active
     */
    public boolean isActive() {
      return this.isActive;
    }

    public List<VacancyWorkType> workTypes() {
      return this.workTypes;
    }

    public String formApplyCustomUrl() {
      return this.formApplyCustomUrl;
    }

    /**
     * Company get seeker without uploading cv
     */
    public boolean supportApplicationWithoutResume() {
      return this.supportApplicationWithoutResume;
    }

    public City city() {
      return this.city;
    }

    public VacancyPublicationType publicationType() {
      return this.publicationType;
    }

    /**
     * Flag for hot vacancies
     */
    public boolean hot() {
      return this.hot;
    }

    public Object sortDate() {
      return this.sortDate;
    }

    public String sortDateText() {
      return this.sortDateText;
    }

    /**
     * Vacancy Company
     */
    public VacancyCompany vacancyCompany() {
      return this.vacancyCompany;
    }

    /**
     * Address of vacancy
     */
    public Address address() {
      return this.address;
    }

    public Company company() {
      return this.company;
    }

    /**
     * Applications info for seeker
     */
    public SeekerApplication seekerApplication() {
      return this.seekerApplication;
    }

    public String designBannerUrl() {
      return this.designBannerUrl;
    }

    public VacancyStatus status() {
      return this.status;
    }

    /**
     * Vacancy salary
     */
    public Salary salary() {
      return this.salary;
    }

    public List<Badge1> badges() {
      return this.badges;
    }

    /**
     * Writes all 23 fields in table order. The required objects city and vacancyCompany are
     * marshalled directly, the four optional objects get a null marshaller when absent, and the
     * enums publicationType and status are written as their raw strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], distanceText);
          writer.writeBoolean($responseFields[5], anonymous);
          writer.writeBoolean($responseFields[6], isActive);
          // Same pattern as in Badge: the raw list is cast back to List of VacancyWorkType, and
          // each value is written through rawValue().
          writer.writeList($responseFields[7], workTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (VacancyWorkType $item : (List<VacancyWorkType>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeString($responseFields[8], formApplyCustomUrl);
          writer.writeBoolean($responseFields[9], supportApplicationWithoutResume);
          writer.writeObject($responseFields[10], city.marshaller());
          // Calls rawValue() without a null guard, which relies on the constructor having rejected
          // a null publicationType. The optional currency in Salary, by contrast, needs a guard.
          writer.writeString($responseFields[11], publicationType.rawValue());
          writer.writeBoolean($responseFields[12], hot);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], sortDate);
          writer.writeString($responseFields[14], sortDateText);
          writer.writeObject($responseFields[15], vacancyCompany.marshaller());
          // Address, company, seekerApplication and salary are optional objects, so each of them
          // gets this same null-or-marshaller choice before writeObject.
          writer.writeObject($responseFields[16], address != null ? address.marshaller() : null);
          writer.writeObject($responseFields[17], company != null ? company.marshaller() : null);
          writer.writeObject($responseFields[18], seekerApplication != null ? seekerApplication.marshaller() : null);
          writer.writeString($responseFields[19], designBannerUrl);
          writer.writeString($responseFields[20], status.rawValue());
          writer.writeObject($responseFields[21], salary != null ? salary.marshaller() : null);
          writer.writeList($responseFields[22], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge1 $item : (List<Badge1>) items) {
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
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "distanceText=" + distanceText + ", "
          + "anonymous=" + anonymous + ", "
          + "isActive=" + isActive + ", "
          + "workTypes=" + workTypes + ", "
          + "formApplyCustomUrl=" + formApplyCustomUrl + ", "
          + "supportApplicationWithoutResume=" + supportApplicationWithoutResume + ", "
          + "city=" + city + ", "
          + "publicationType=" + publicationType + ", "
          + "hot=" + hot + ", "
          + "sortDate=" + sortDate + ", "
          + "sortDateText=" + sortDateText + ", "
          + "vacancyCompany=" + vacancyCompany + ", "
          + "address=" + address + ", "
          + "company=" + company + ", "
          + "seekerApplication=" + seekerApplication + ", "
          + "designBannerUrl=" + designBannerUrl + ", "
          + "status=" + status + ", "
          + "salary=" + salary + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares the required fields directly and the six optional ones null-safely, stopping at
        // the first difference. List fields compare element by element in order, so an item whose
        // badges come back in a different order is not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.description.equals(that.description)
         && this.distanceText.equals(that.distanceText)
         && this.anonymous == that.anonymous
         && this.isActive == that.isActive
         && this.workTypes.equals(that.workTypes)
         && (this.formApplyCustomUrl == null ? that.formApplyCustomUrl == null : this.formApplyCustomUrl.equals(that.formApplyCustomUrl))
         && this.supportApplicationWithoutResume == that.supportApplicationWithoutResume
         && this.city.equals(that.city)
         && this.publicationType.equals(that.publicationType)
         && this.hot == that.hot
         && this.sortDate.equals(that.sortDate)
         && this.sortDateText.equals(that.sortDateText)
         && this.vacancyCompany.equals(that.vacancyCompany)
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.company == null ? that.company == null : this.company.equals(that.company))
         && (this.seekerApplication == null ? that.seekerApplication == null : this.seekerApplication.equals(that.seekerApplication))
         && (this.designBannerUrl == null ? that.designBannerUrl == null : this.designBannerUrl.equals(that.designBannerUrl))
         && this.status.equals(that.status)
         && (this.salary == null ? that.salary == null : this.salary.equals(that.salary))
         && this.badges.equals(that.badges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs the same multiply-then-XOR step for all 23 fields in table order. The four booleans
      // contribute 1231 for true and 1237 for false, and each optional field contributes 0 when
      // absent. The result is cached along with the flag after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= distanceText.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(anonymous).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= workTypes.hashCode();
        h *= 1000003;
        h ^= (formApplyCustomUrl == null) ? 0 : formApplyCustomUrl.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(supportApplicationWithoutResume).hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= publicationType.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hot).hashCode();
        h *= 1000003;
        h ^= sortDate.hashCode();
        h *= 1000003;
        h ^= sortDateText.hashCode();
        h *= 1000003;
        h ^= vacancyCompany.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (seekerApplication == null) ? 0 : seekerApplication.hashCode();
        h *= 1000003;
        h ^= (designBannerUrl == null) ? 0 : designBannerUrl.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (salary == null) ? 0 : salary.hashCode();
        h *= 1000003;
        h ^= badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field, including list and object references, into a new Builder, so a caller
     * can change one field (for example hot) and build a new Item while this one stays as it is.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .title(title)
          .description(description)
          .distanceText(distanceText)
          .anonymous(anonymous)
          .isActive(isActive)
          .workTypes(workTypes)
          .formApplyCustomUrl(formApplyCustomUrl)
          .supportApplicationWithoutResume(supportApplicationWithoutResume)
          .city(city)
          .publicationType(publicationType)
          .hot(hot)
          .sortDate(sortDate)
          .sortDateText(sortDateText)
          .vacancyCompany(vacancyCompany)
          .address(address)
          .company(company)
          .seekerApplication(seekerApplication)
          .designBannerUrl(designBannerUrl)
          .status(status)
          .salary(salary)
          .badges(badges);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      private String description;

      private String distanceText;

      private boolean anonymous;

      private boolean isActive;

      private List<VacancyWorkType> workTypes;

      private String formApplyCustomUrl;

      private boolean supportApplicationWithoutResume;

      private City city;

      private VacancyPublicationType publicationType;

      private boolean hot;

      private Object sortDate;

      private String sortDateText;

      private VacancyCompany vacancyCompany;

      private Address address;

      private Company company;

      private SeekerApplication seekerApplication;

      private String designBannerUrl;

      private VacancyStatus status;

      private Salary salary;

      private List<Badge1> badges;

      /**
       * Package-private; from outside ua.melrivel.app an Item.Builder comes from Item.builder() or
       * toBuilder().
       */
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
       * Vacancy title
       */
      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Vacancy description
       */
      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder distanceText(String distanceText) {
        this.distanceText = distanceText;
        return this;
      }

      public Builder anonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
      }

      /**
       * Is vacancy active
       */
      public Builder isActive(boolean isActive) {
        this.isActive = isActive;
        return this;
      }

      public Builder workTypes(List<VacancyWorkType> workTypes) {
        this.workTypes = workTypes;
        return this;
      }

      public Builder formApplyCustomUrl(String formApplyCustomUrl) {
        this.formApplyCustomUrl = formApplyCustomUrl;
        return this;
      }

      /**
       * Company get seeker without uploading cv
       */
      public Builder supportApplicationWithoutResume(boolean supportApplicationWithoutResume) {
        this.supportApplicationWithoutResume = supportApplicationWithoutResume;
        return this;
      }

      public Builder city(City city) {
        this.city = city;
        return this;
      }

      public Builder publicationType(VacancyPublicationType publicationType) {
        this.publicationType = publicationType;
        return this;
      }

      /**
       * Flag for hot vacancies
       */
      public Builder hot(boolean hot) {
        this.hot = hot;
        return this;
      }

      public Builder sortDate(Object sortDate) {
        this.sortDate = sortDate;
        return this;
      }

      public Builder sortDateText(String sortDateText) {
        this.sortDateText = sortDateText;
        return this;
      }

      /**
       * Vacancy Company
       */
      public Builder vacancyCompany(VacancyCompany vacancyCompany) {
        this.vacancyCompany = vacancyCompany;
        return this;
      }

      /**
       * Address of vacancy
       */
      public Builder address(Address address) {
        this.address = address;
        return this;
      }

      public Builder company(Company company) {
        this.company = company;
        return this;
      }

      /**
       * Applications info for seeker
       */
      public Builder seekerApplication(SeekerApplication seekerApplication) {
        this.seekerApplication = seekerApplication;
        return this;
      }

      public Builder designBannerUrl(String designBannerUrl) {
        this.designBannerUrl = designBannerUrl;
        return this;
      }

      public Builder status(VacancyStatus status) {
        this.status = status;
        return this;
      }

      /**
       * Vacancy salary
       */
      public Builder salary(Salary salary) {
        this.salary = salary;
        return this;
      }

      public Builder badges(List<Badge1> badges) {
        this.badges = badges;
        return this;
      }

      /**
       * Edits the nested city through its builder. An existing city is copied into a builder;
       * otherwise an empty one is used. The result is rebuilt immediately, so a mutator that
       * leaves __typename, id or name unset on an empty builder makes City.build() fail here
       * rather than later in Item.build().
       */
      public Builder city(Mutator<City.Builder> cityBuilderMutator) {
        Utils.checkNotNull(cityBuilderMutator, "mutator == null");
        City.Builder builder = city != null ? city.toBuilder() : City.builder();
        cityBuilderMutator.accept(builder);
        city = builder.build();
        return this;
      }

      /**
       * Vacancy Company
       */
      public Builder vacancyCompany(Mutator<VacancyCompany.Builder> vacancyCompanyBuilderMutator) {
        Utils.checkNotNull(vacancyCompanyBuilderMutator, "mutator == null");
        VacancyCompany.Builder builder = vacancyCompany != null ? vacancyCompany.toBuilder() : VacancyCompany.builder();
        vacancyCompanyBuilderMutator.accept(builder);
        vacancyCompany = builder.build();
        return this;
      }

      /**
       * Address of vacancy
       */
      public Builder address(Mutator<Address.Builder> addressBuilderMutator) {
        // Starting from an empty Address builder only requires the mutator to set __typename and
        // name; coordinates may be left null.
        Utils.checkNotNull(addressBuilderMutator, "mutator == null");
        Address.Builder builder = address != null ? address.toBuilder() : Address.builder();
        addressBuilderMutator.accept(builder);
        address = builder.build();
        return this;
      }

      public Builder company(Mutator<Company.Builder> companyBuilderMutator) {
        Utils.checkNotNull(companyBuilderMutator, "mutator == null");
        Company.Builder builder = company != null ? company.toBuilder() : Company.builder();
        companyBuilderMutator.accept(builder);
        company = builder.build();
        return this;
      }

      /**
       * Applications info for seeker
       */
      public Builder seekerApplication(Mutator<SeekerApplication.Builder> seekerApplicationBuilderMutator) {
        Utils.checkNotNull(seekerApplicationBuilderMutator, "mutator == null");
        SeekerApplication.Builder builder = seekerApplication != null ? seekerApplication.toBuilder() : SeekerApplication.builder();
        seekerApplicationBuilderMutator.accept(builder);
        seekerApplication = builder.build();
        return this;
      }

      /**
       * Vacancy salary
       */
      public Builder salary(Mutator<Salary.Builder> salaryBuilderMutator) {
        // An empty Salary builder only needs __typename to build, so a mutator that sets nothing
        // but __typename produces a Salary with every amount, currency and comment null.
        Utils.checkNotNull(salaryBuilderMutator, "mutator == null");
        Salary.Builder builder = salary != null ? salary.toBuilder() : Salary.builder();
        salaryBuilderMutator.accept(builder);
        salary = builder.build();
        return this;
      }

      /**
       * Rebuilds badges through builders in the same way Company.honors(Mutator) rebuilds honors.
       * Null entries stay null, the mutator edits the builder list, and each non-null builder is
       * built again into a new list that replaces the old one.
       */
      public Builder badges(Mutator<List<Badge1.Builder>> badgesBuilderMutator) {
        Utils.checkNotNull(badgesBuilderMutator, "mutator == null");
        List<Badge1.Builder> builderList = new ArrayList<Badge1.Builder>();
        if (badges != null) {
          for (Badge1 item : badges) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        badgesBuilderMutator.accept(builderList);
        List<Badge1> itemList = new ArrayList<Badge1>();
        for (Badge1.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.badges = itemList;
        return this;
      }

      /**
       * Checks the same 13 required fields as the constructor, in the same order. The four
       * booleans are not checked and default to false when never set, while the six optional
       * fields may stay null.
       */
      public Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(description, "description == null");
        Utils.checkNotNull(distanceText, "distanceText == null");
        Utils.checkNotNull(workTypes, "workTypes == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(publicationType, "publicationType == null");
        Utils.checkNotNull(sortDate, "sortDate == null");
        Utils.checkNotNull(sortDateText, "sortDateText == null");
        Utils.checkNotNull(vacancyCompany, "vacancyCompany == null");
        Utils.checkNotNull(status, "status == null");
        Utils.checkNotNull(badges, "badges == null");
        return new Item(__typename, id, title, description, distanceText, anonymous, isActive, workTypes, formApplyCustomUrl, supportApplicationWithoutResume, city, publicationType, hot, sortDate, sortDateText, vacancyCompany, address, company, seekerApplication, designBannerUrl, status, salary, badges);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One child mapper per nested type, created with this Item.Mapper and reused for every item
       * in the page.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      final VacancyCompany.Mapper vacancyCompanyFieldMapper = new VacancyCompany.Mapper();

      final Address.Mapper addressFieldMapper = new Address.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final SeekerApplication.Mapper seekerApplicationFieldMapper = new SeekerApplication.Mapper();

      final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

      final Badge1.Mapper badge1FieldMapper = new Badge1.Mapper();

      @SuppressWarnings("unchecked")
      @Override
      public Item map(ResponseReader reader) {
        // Reads fields in table order, index 0 through 22. Each required value that comes back
        // null still reaches the constructor, which rejects it; the reader is not asked to enforce
        // that itself.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String distanceText = reader.readString($responseFields[4]);
        // readBoolean's result is stored in a primitive boolean, which cannot hold an absent
        // value. The same applies to isActive, supportApplicationWithoutResume and hot below.
        final boolean anonymous = reader.readBoolean($responseFields[5]);
        final boolean isActive = reader.readBoolean($responseFields[6]);
        // Each raw string in the workTypes array is converted with VacancyWorkType.safeValueOf as
        // it is read, so the list never holds strings.
        final List<VacancyWorkType> workTypes = reader.readList($responseFields[7], new ResponseReader.ListReader<VacancyWorkType>() {
          @Override
          public VacancyWorkType read(ResponseReader.ListItemReader listItemReader) {
            return VacancyWorkType.safeValueOf(listItemReader.readString());
          }
        });
        final String formApplyCustomUrl = reader.readString($responseFields[8]);
        final boolean supportApplicationWithoutResume = reader.readBoolean($responseFields[9]);
        final City city = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        // The enum is read in two steps so that safeValueOf is only called on a real string. A
        // missing value becomes null, and the constructor then rejects it as "publicationType ==
        // null".
        final String publicationTypeStr = reader.readString($responseFields[11]);
        final VacancyPublicationType publicationType = publicationTypeStr != null ? VacancyPublicationType.safeValueOf(publicationTypeStr) : null;
        final boolean hot = reader.readBoolean($responseFields[12]);
        // sortDate is read through the DATETIME adapter and kept as an Object. A null result is
        // rejected by the constructor, because sortDate is required.
        final Object sortDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String sortDateText = reader.readString($responseFields[14]);
        final VacancyCompany vacancyCompany = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<VacancyCompany>() {
          @Override
          public VacancyCompany read(ResponseReader reader) {
            return vacancyCompanyFieldMapper.map(reader);
          }
        });
        // These three optional objects, and salary below, may come back as null from readObject.
        // The callbacks run only when the reply contains an object, and a null passes through to
        // the constructor unchanged.
        final Address address = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final Company company = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        final SeekerApplication seekerApplication = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<SeekerApplication>() {
          @Override
          public SeekerApplication read(ResponseReader reader) {
            return seekerApplicationFieldMapper.map(reader);
          }
        });
        final String designBannerUrl = reader.readString($responseFields[19]);
        // Same two-step conversion as publicationType: a missing status string yields null, which
        // the constructor rejects.
        final String statusStr = reader.readString($responseFields[20]);
        final VacancyStatus status = statusStr != null ? VacancyStatus.safeValueOf(statusStr) : null;
        final Salary salary = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Salary>() {
          @Override
          public Salary read(ResponseReader reader) {
            return salaryFieldMapper.map(reader);
          }
        });
        // Reads the badges array item by item, handing each object to the shared Badge1 mapper, so
        // the list keeps the server's order.
        final List<Badge1> badges = reader.readList($responseFields[22], new ResponseReader.ListReader<Badge1>() {
          @Override
          public Badge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge1>() {
              @Override
              public Badge1 read(ResponseReader reader) {
                return badge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Item(__typename, id, title, description, distanceText, anonymous, isActive, workTypes, formApplyCustomUrl, supportApplicationWithoutResume, city, publicationType, hot, sortDate, sortDateText, vacancyCompany, address, company, seekerApplication, designBannerUrl, status, salary, badges);
      }
    }
  }

  /**
   * Salary details for a vacancy: a single amount, an amountFrom and amountTo range, an optional
   * currency and an optional comment. Apart from __typename every field is optional, so any
   * combination of amounts may be present; for example, a range with no single amount has amount
   * null and both bounds set.
   */
  public static class Salary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only required field in Salary; the constructor and build() check nothing else.
     */
    final String __typename;

    /**
     * Amount of salary (non-rangeable)
     */
    final Integer amount;

    /**
     * Currency type for this salary
     */
    final Currency currency;

    /**
     * Additional info for salary
     */
    final String comment;

    /**
     * Min amount (rangeable)
     */
    final Integer amountFrom;

    /**
     * Max amount (rangeable)
     */
    final Integer amountTo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the five optional values as given, including null. Integer rather than int is what
     * lets each amount be absent.
     */
    public Salary(String __typename, Integer amount, Currency currency,
        String comment, Integer amountFrom, Integer amountTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
      this.comment = comment;
      this.amountFrom = amountFrom;
      this.amountTo = amountTo;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Amount of salary (non-rangeable)
     */
    public Integer amount() {
      return this.amount;
    }

    /**
     * Currency type for this salary
     */
    public Currency currency() {
      return this.currency;
    }

    /**
     * Additional info for salary
     */
    public String comment() {
      return this.comment;
    }

    /**
     * Min amount (rangeable)
     */
    public Integer amountFrom() {
      return this.amountFrom;
    }

    /**
     * Max amount (rangeable)
     */
    public Integer amountTo() {
      return this.amountTo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes the Integer through as is, so an absent amount is written as null rather than
          // as 0. The same holds for amountFrom and amountTo.
          writer.writeInt($responseFields[1], amount);
          // Currency is the one optional enum in this query, so it is guarded before rawValue() is
          // called, unlike publicationType and status in Item.
          writer.writeString($responseFields[2], currency != null ? currency.rawValue() : null);
          writer.writeString($responseFields[3], comment);
          writer.writeInt($responseFields[4], amountFrom);
          writer.writeInt($responseFields[5], amountTo);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Salary{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency + ", "
          + "comment=" + comment + ", "
          + "amountFrom=" + amountFrom + ", "
          + "amountTo=" + amountTo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Salary) {
        Salary that = (Salary) o;
        // Every optional field is compared null-safely, so two salaries that both lack a currency
        // and a comment can still be equal.
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
         && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
         && (this.amountFrom == null ? that.amountFrom == null : this.amountFrom.equals(that.amountFrom))
         && (this.amountTo == null ? that.amountTo == null : this.amountTo.equals(that.amountTo));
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
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= (amountFrom == null) ? 0 : amountFrom.hashCode();
        h *= 1000003;
        h ^= (amountTo == null) ? 0 : amountTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .amount(amount)
          .currency(currency)
          .comment(comment)
          .amountFrom(amountFrom)
          .amountTo(amountTo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer amount;

      private Currency currency;

      private String comment;

      private Integer amountFrom;

      private Integer amountTo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Amount of salary (non-rangeable)
       */
      public Builder amount(Integer amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Currency type for this salary
       */
      public Builder currency(Currency currency) {
        this.currency = currency;
        return this;
      }

      /**
       * Additional info for salary
       */
      public Builder comment(String comment) {
        this.comment = comment;
        return this;
      }

      /**
       * Min amount (rangeable)
       */
      public Builder amountFrom(Integer amountFrom) {
        this.amountFrom = amountFrom;
        return this;
      }

      /**
       * Max amount (rangeable)
       */
      public Builder amountTo(Integer amountTo) {
        this.amountTo = amountTo;
        return this;
      }

      /**
       * Only __typename is checked. A Salary whose amounts were never set builds with all of them
       * null, not zero.
       */
      public Salary build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Keeps the result as an Integer, so an absent amount stays null instead of becoming 0.
        final Integer amount = reader.readInt($responseFields[1]);
        final String currencyStr = reader.readString($responseFields[2]);
        // safeValueOf is called only on a present string; an absent currency stays null, which the
        // optional field allows.
        final Currency currency = currencyStr != null ? Currency.safeValueOf(currencyStr) : null;
        final String comment = reader.readString($responseFields[3]);
        final Integer amountFrom = reader.readInt($responseFields[4]);
        final Integer amountTo = reader.readInt($responseFields[5]);
        return new Salary(__typename, amount, currency, comment, amountFrom, amountTo);
      }
    }
  }

  /**
   * Applications info for seeker
   */
  public static class SeekerApplication {
    /**
     * Both fields are non-optional, so a present SeekerApplication always has a definite isApplied
     * value. The object as a whole is optional on Item.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isApplied", "isApplied", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Is seeker already applied to this vacancy
     */
    final boolean isApplied;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null-checked; isApplied is a primitive boolean.
     */
    public SeekerApplication(String __typename, boolean isApplied) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isApplied = isApplied;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Is seeker already applied to this vacancy
     */
    public boolean isApplied() {
      return this.isApplied;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isApplied);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeekerApplication{"
          + "__typename=" + __typename + ", "
          + "isApplied=" + isApplied
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeekerApplication) {
        SeekerApplication that = (SeekerApplication) o;
        return this.__typename.equals(that.__typename)
         && this.isApplied == that.isApplied;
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
        // Uses 1231 for true and 1237 for false. Worked example of the first step: if __typename's
        // hash were 7, then 1000003 XOR 7 gives 1000004, which is multiplied by 1000003 (wrapping
        // within int) before the flag's hash is XOR-ed in.
        h ^= Boolean.valueOf(isApplied).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .isApplied(isApplied);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isApplied;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Is seeker already applied to this vacancy
       */
      public Builder isApplied(boolean isApplied) {
        this.isApplied = isApplied;
        return this;
      }

      /**
       * isApplied is not checked and defaults to false when never set, so a builder given only
       * __typename yields an application with isApplied false.
       */
      public SeekerApplication build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SeekerApplication(__typename, isApplied);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerApplication> {
      @Override
      public SeekerApplication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The result is stored in a primitive boolean, which cannot represent an absent value, so
        // isApplied is treated as always present.
        final boolean isApplied = reader.readBoolean($responseFields[1]);
        return new SeekerApplication(__typename, isApplied);
      }
    }
  }

  /**
   * PublishedVacancies page
   */
  public static class PublishedVacancies {
    /**
     * The page wrapper. totalCount is an optional LONG custom scalar and items is an optional
     * list, so a page may lack either one; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("totalCount", "totalCount", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as an Object decoded by the adapter for the LONG type, so it may be null and its Java
     * type depends on that adapter.
     */
    final Object totalCount;

    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null items list is kept, and every consumer of the field below
     * guards against it except the marshaller's list loop, which is handed the field as is.
     */
    public PublishedVacancies(String __typename, Object totalCount,
        List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object totalCount() {
      return this.totalCount;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], totalCount);
          // Writes the items with the shared list pattern: the raw list is cast back to List of
          // Item and each item is written through its own marshaller, which in turn writes every
          // nested object.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) items) {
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
        $toString = "PublishedVacancies{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishedVacancies) {
        PublishedVacancies that = (PublishedVacancies) o;
        // Both optional fields are compared null-safely, so two pages without a total or without
        // items can still be equal.
        return this.__typename.equals(that.__typename)
         && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount))
         && (this.items == null ? that.items == null : this.items.equals(that.items));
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
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .totalCount(totalCount)
          .items(items);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Object totalCount;

      private List<Item> items;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder totalCount(Object totalCount) {
        this.totalCount = totalCount;
        return this;
      }

      public Builder items(List<Item> items) {
        this.items = items;
        return this;
      }

      /**
       * Rebuilds the list of items through builders. An existing null list starts the mutator with
       * an empty builder list, and null entries stay null. Every non-null builder then runs
       * Item.build(), so an item the mutator left incomplete fails with that field's null message.
       */
      public Builder items(Mutator<List<Item.Builder>> itemsBuilderMutator) {
        Utils.checkNotNull(itemsBuilderMutator, "mutator == null");
        List<Item.Builder> builderList = new ArrayList<Item.Builder>();
        if (items != null) {
          for (Item item : items) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        itemsBuilderMutator.accept(builderList);
        List<Item> itemList = new ArrayList<Item>();
        for (Item.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.items = itemList;
        return this;
      }

      /**
       * Only __typename is checked, matching the constructor; totalCount and items may remain
       * null.
       */
      public PublishedVacancies build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublishedVacancies(__typename, totalCount, items);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PublishedVacancies> {
      /**
       * Shared across every item of every page this mapper reads, together with the child mappers
       * it holds.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public PublishedVacancies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The total is read through the LONG adapter and stored unconverted as an Object. An
        // absent total stays null.
        final Object totalCount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Reads each element of the items array as an object through the shared Item mapper,
        // keeping the server's order. Because items is optional, the list itself may come back
        // null and is stored that way.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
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
        return new PublishedVacancies(__typename, totalCount, items);
      }
    }
  }
}
