/*
 * Defines a GraphQL query that fetches one company by its id, along with the immutable value types
 * the response is mapped into. CompanyQuery holds the companyId variable and the query text. The
 * Apollo runtime calls composeRequestBody to send the query, and parse or responseFieldMapper to
 * read the reply. Reading runs top-down: Data.Mapper reads the company object through
 * Company.Mapper, which passes each nested object or list to the mapper of Branch, SocialMedia,
 * MiniProfile, Honor, Badge, StaffSize or Benefit. Each value type pairs a static $responseFields
 * table with a Mapper that reads and a marshaller that writes fields in the same index order, and
 * offers a Builder plus toBuilder for making changed copies.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum;
import ua.melrivel.app.type.CustomType;

/**
 * Binds one query text and one set of variables to the runtime's Query contract; Data is both the
 * parsed result and the wrapped result, so no conversion happens between the two.
 */
public final class CompanyQuery implements Query<CompanyQuery.Data, CompanyQuery.Data, CompanyQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of, or
   * beside, the query text when the three-argument composeRequestBody is asked for automatic
   * persisted queries.
   */
  public static final String OPERATION_ID = "445215985584557ac74a991b719e1210cb83e7c37d811255155ef5ee33dc84b9";

  /**
   * Minified once when the class loads, so every instance shares the same string. Each selection
   * set asks for __typename first, which is why every value type below keeps __typename at index 0
   * of its $responseFields. Adding or removing a field here means changing that type's table,
   * Mapper, marshaller, constructor and Builder together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Company($companyId: ID!) {\n"
        + "  company(id: $companyId) {\n"
        + "    __typename\n"
        + "    logoUrl\n"
        + "    isVerified\n"
        + "    id\n"
        + "    description\n"
        + "    branch {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    name\n"
        + "    isBrendProfile\n"
        + "    companyUrl\n"
        + "    socialMedia {\n"
        + "      __typename\n"
        + "      facebookUrl\n"
        + "      instagramUrl\n"
        + "      linkedInUrl\n"
        + "    }\n"
        + "    addDate\n"
        + "    miniProfile {\n"
        + "      __typename\n"
        + "      benefits {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      description\n"
        + "      images\n"
        + "      isEnabled\n"
        + "      years\n"
        + "      staffSize {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    honors {\n"
        + "      __typename\n"
        + "      badge {\n"
        + "        __typename\n"
        + "        iconUrl\n"
        + "        id\n"
        + "        isFavorite\n"
        + "        locations\n"
        + "        tooltipDescription\n"
        + "      }\n"
        + "      description\n"
        + "      detailsUrl\n"
        + "      id\n"
        + "      logoUrl\n"
        + "    }\n"
        + "    offerContactEmail\n"
        + "    offerContactName\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Company";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for this query.
   */
  private final CompanyQuery.Variables variables;

  /**
   * The only path to a query: it checks companyId for null, then wraps it in Variables. An empty
   * string passes the check and is sent as is.
   */
  public CompanyQuery(@NotNull String companyId) {
    Utils.checkNotNull(companyId, "companyId == null");
    variables = new CompanyQuery.Variables(companyId);
  }

  /**
   * Returns the already minified text rather than minifying on each call.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CompanyQuery.Variables variables() {
    return variables;
  }

  /**
   * Hands out a fresh Data.Mapper on each call; that mapper creates its own nested mappers, so
   * separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<CompanyQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor for callers who set companyId step by step; build() performs
   * the same null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CompanyQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared parser reads the JSON body, runs this query's responseFieldMapper on the data
    // part, and applies scalarTypeAdapters to the ID, URI and DATETIME custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CompanyQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; callers that need their own adapters for the custom
   * scalars must use the two-argument form.
   */
  @Override
  public Response<CompanyQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CompanyQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and include the full query text, so the
    // body always carries QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both switches through unchanged; with autoPersistQueries set, the composer can lean
    // on OPERATION_ID, and withQueryDocument decides whether the text is added as well.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because the Data type parameter is used for both the raw and the wrapped result.
   */
  @Override
  public Data wrapData(CompanyQuery.Data data) {
    return data;
  }

  /**
   * Holds companyId until build(); setting it more than once keeps only the last value.
   */
  public static final class Builder {
    private String companyId;

    Builder() {
    }

    public Builder companyId(@NotNull String companyId) {
      this.companyId = companyId;
      return this;
    }

    public CompanyQuery build() {
      // Failing here gives the error at build time with a clear message; the constructor then
      // repeats the same check.
      Utils.checkNotNull(companyId, "companyId == null");
      return new CompanyQuery(companyId);
    }
  }

  /**
   * Keeps companyId twice, in a typed field for callers and in valueMap for code that looks
   * variables up by name, such as the argument map in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization. It
     * is filled only in the constructor and never changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String companyId;

    /**
     * Package-private, so it is reached only through CompanyQuery, whose constructor has already
     * rejected a null companyId.
     */
    Variables(@NotNull String companyId) {
      this.companyId = companyId;
      this.valueMap.put("companyId", companyId);
    }

    public String companyId() {
      return companyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value as the ID custom scalar, so the ID adapter in the ScalarTypeAdapters
          // passed to composeRequestBody decides its JSON form. The key must stay spelled as
          // $companyId in QUERY_DOCUMENT, or the server will not bind it.
          writer.writeCustom("companyId", CustomType.ID, Variables.this.companyId);
        }
      };
    }
  }

  /**
   * Root of the parsed response; its only content is the optional company object.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the GraphQL argument id to the variable companyId, so its value is
     * taken from Variables.valueMap when needed; for companyId "42" this stands for company(id:
     * "42"). The true flag marks company as optional, which is why the field below may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("company", "company", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "companyId")
          .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the response carries a null company, which the optional flag in
     * $responseFields allows.
     */
    final @Nullable Company company;

    /**
     * Built on the first toString call and reused; volatile makes a string built by one thread
     * visible to others, and two threads racing just build equal strings.
     */
    private volatile String $toString;

    /**
     * The hash is stored before the memo flag below is set, so a thread that reads the flag as
     * true also sees the finished hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Company company) {
      this.company = company;
    }

    public @Nullable Company company() {
      return this.company;
    }

    /**
     * Each call returns a new marshaller that reads this object's final fields when run.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null marshaller stands for a null company, so a Data without a company is written as
          // a JSON null instead of failing.
          writer.writeObject($responseFields[0], company != null ? company.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caches the text; the fields are final, so the cached text stays valid.
      if ($toString == null) {
        $toString = "Data{"
          + "company=" + company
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
        // Null-safe comparison: two Data objects without a company are equal.
        return ((this.company == null) ? (that.company == null) : this.company.equals(that.company));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then served from the memo fields. With company null this gives h = 1 *
      // 1000003, then XOR 0, so 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the same Company reference; changing it through the builder replaces the
     * reference and never alters this Data.
     */
    public Builder toBuilder() {
      return new Builder().company(this.company);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Starts with company null, so build() without any setter yields a Data with no company.
     */
    public static final class Builder {
      private @Nullable Company company;

      Builder() {
      }

      public Builder company(@Nullable Company company) {
        this.company = company;
        return this;
      }

      public Builder company(@NotNull Mutator<Company.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a copy of the current company, or starts from an empty Company.Builder when none
        // is set yet. In that case the mutator must fill every required field, or
        // Company.Builder.build() fails.
        Company.Builder builder = this.company != null ? this.company.toBuilder() : Company.builder();
        mutator.accept(builder);
        // Stores the freshly built Company, so earlier Data objects that shared the old one are
        // left untouched.
        this.company = builder.build();
        return this;
      }

      public Data build() {
        return new Data(company);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CompanyQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on that mapper.
       */
      final Company.Mapper companyFieldMapper = new Company.Mapper();

      @Override
      public CompanyQuery.Data map(ResponseReader reader) {
        // The nested reader delegates to companyFieldMapper, which reads the fields of the company
        // object itself.
        final Company company = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        // The constructor performs no check because company is allowed to be null.
        return new CompanyQuery.Data(company);
      }
    }
  }

  /**
   * Holds every field the query selects on company; the three scalars ID, URI and DATETIME go
   * through custom-type adapters.
   */
  public static class Company {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("branch", "branch", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isBrendProfile", "isBrendProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("companyUrl", "companyUrl", null, true, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("socialMedia", "socialMedia", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("addDate", "addDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("miniProfile", "miniProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("honors", "honors", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offerContactEmail", "offerContactEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offerContactName", "offerContactName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required at index 0 of the table, as in every type here; it carries the GraphQL type name
     * the server returned.
     */
    final @NotNull String __typename;

    final @NotNull String logoUrl;

    final boolean isVerified;

    final @NotNull String id;

    final @NotNull String description;

    final @NotNull Branch branch;

    final @NotNull String name;

    final boolean isBrendProfile;

    /**
     * Typed as Object because the URI scalar is produced by whatever adapter is registered for it;
     * callers must cast to that adapter's result type.
     */
    final @Nullable Object companyUrl;

    final @Nullable SocialMedia socialMedia;

    /**
     * Object for the same reason as companyUrl, here for the DATETIME scalar; unlike companyUrl,
     * it may not be null.
     */
    final @NotNull Object addDate;

    final @NotNull MiniProfile miniProfile;

    /**
     * Held by reference as passed in, so a caller keeping a mutable list could still change its
     * contents.
     */
    final @NotNull List<Honor> honors;

    final @Nullable String offerContactEmail;

    final @Nullable String offerContactName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Company(@NotNull String __typename, @NotNull String logoUrl, boolean isVerified,
        @NotNull String id, @NotNull String description, @NotNull Branch branch,
        @NotNull String name, boolean isBrendProfile, @Nullable Object companyUrl,
        @Nullable SocialMedia socialMedia, @NotNull Object addDate, @NotNull MiniProfile miniProfile,
        @NotNull List<Honor> honors, @Nullable String offerContactEmail, @Nullable String offerContactName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
      this.isVerified = isVerified;
      this.id = Utils.checkNotNull(id, "id == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.branch = Utils.checkNotNull(branch, "branch == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.isBrendProfile = isBrendProfile;
      this.companyUrl = companyUrl;
      this.socialMedia = socialMedia;
      this.addDate = Utils.checkNotNull(addDate, "addDate == null");
      this.miniProfile = Utils.checkNotNull(miniProfile, "miniProfile == null");
      this.honors = Utils.checkNotNull(honors, "honors == null");
      this.offerContactEmail = offerContactEmail;
      this.offerContactName = offerContactName;
    }

    public @Nullable String offerContactEmail() {
      return this.offerContactEmail;
    }

    public @Nullable String offerContactName() {
      return this.offerContactName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String logoUrl() {
      return this.logoUrl;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull Branch branch() {
      return this.branch;
    }

    public @NotNull String name() {
      return this.name;
    }

    public boolean isBrendProfile() {
      return this.isBrendProfile;
    }

    public @Nullable Object companyUrl() {
      return this.companyUrl;
    }

    public @Nullable SocialMedia socialMedia() {
      return this.socialMedia;
    }

    public @NotNull Object addDate() {
      return this.addDate;
    }

    public @NotNull MiniProfile miniProfile() {
      return this.miniProfile;
    }

    public @NotNull List<Honor> honors() {
      return this.honors;
    }

    /**
     * Writes all 15 fields in table order; nested objects and list items are written by their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
          writer.writeBoolean($responseFields[2], isVerified);
          // The cast is needed because writeCustom takes a CustomTypeField. Index 3 was made by
          // forCustomType, so the cast holds only while the table keeps that order.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeString($responseFields[4], description);
          // branch is guaranteed non-null by the constructor, so its marshaller is called
          // directly; miniProfile below works the same way.
          writer.writeObject($responseFields[5], branch.marshaller());
          writer.writeString($responseFields[6], name);
          writer.writeBoolean($responseFields[7], isBrendProfile);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], companyUrl);
          // The null check follows the optional flag of socialMedia; a null marshaller writes
          // null.
          writer.writeObject($responseFields[9], socialMedia != null ? socialMedia.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], addDate);
          writer.writeObject($responseFields[11], miniProfile.marshaller());
          // The list writer turns each Honor into a nested object by calling that item's own
          // marshaller.
          writer.writeList($responseFields[12], honors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              // Each item's marshaller() is called directly, so every element is expected to be
              // non-null here.
              for (Honor item : (List<Honor>) items) {
                writer.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], offerContactEmail);
          writer.writeString($responseFields[14], offerContactName);
        }
      };
    }

    /**
     * Built once and cached like the other value types; lists and nested objects appear through
     * their own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "logoUrl=" + logoUrl + ", "
          + "isVerified=" + isVerified + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "branch=" + branch + ", "
          + "name=" + name + ", "
          + "isBrendProfile=" + isBrendProfile + ", "
          + "companyUrl=" + companyUrl + ", "
          + "socialMedia=" + socialMedia + ", "
          + "addDate=" + addDate + ", "
          + "miniProfile=" + miniProfile + ", "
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
        // Compares all 15 fields; the four nullable ones use a null-safe form, and honors uses
        // List.equals, which compares elements pairwise in order.
        return this.__typename.equals(that.__typename)
         && this.logoUrl.equals(that.logoUrl)
         && this.isVerified == that.isVerified
         && this.id.equals(that.id)
         && this.description.equals(that.description)
         && this.branch.equals(that.branch)
         && this.name.equals(that.name)
         && this.isBrendProfile == that.isBrendProfile
         && ((this.companyUrl == null) ? (that.companyUrl == null) : this.companyUrl.equals(that.companyUrl))
         && ((this.socialMedia == null) ? (that.socialMedia == null) : this.socialMedia.equals(that.socialMedia))
         && this.addDate.equals(that.addDate)
         && this.miniProfile.equals(that.miniProfile)
         && this.honors.equals(that.honors)
         && ((this.offerContactEmail == null) ? (that.offerContactEmail == null) : this.offerContactEmail.equals(that.offerContactEmail))
         && ((this.offerContactName == null) ? (that.offerContactName == null) : this.offerContactName.equals(that.offerContactName));
      }
      return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003, then XOR with that field's hash. The int
     * multiply wraps on overflow, which does no harm here, since only agreement with equals
     * matters.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= logoUrl.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a verified company XORs in
        // 1231 at this step.
        h ^= Boolean.valueOf(isVerified).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= branch.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isBrendProfile).hashCode();
        h *= 1000003;
        h ^= (companyUrl == null) ? 0 : companyUrl.hashCode();
        h *= 1000003;
        h ^= (socialMedia == null) ? 0 : socialMedia.hashCode();
        h *= 1000003;
        h ^= addDate.hashCode();
        h *= 1000003;
        h ^= miniProfile.hashCode();
        h *= 1000003;
        h ^= honors.hashCode();
        h *= 1000003;
        h ^= (offerContactEmail == null) ? 0 : offerContactEmail.hashCode();
        h *= 1000003;
        h ^= (offerContactName == null) ? 0 : offerContactName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field reference, including the honors list, into a new Builder; nothing is
     * copied deeply.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .logoUrl(this.logoUrl)
        .isVerified(this.isVerified)
        .id(this.id)
        .description(this.description)
        .branch(this.branch)
        .name(this.name)
        .isBrendProfile(this.isBrendProfile)
        .companyUrl(this.companyUrl)
        .socialMedia(this.socialMedia)
        .addDate(this.addDate)
        .miniProfile(this.miniProfile)
        .honors(this.honors)
        .offerContactEmail(this.offerContactEmail)
        .offerContactName(this.offerContactName);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Fields start as null, false or 0, and nothing is checked until build(), so setters may be
     * called in any order.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String logoUrl;

      private boolean isVerified;

      private @NotNull String id;

      private @NotNull String description;

      private @NotNull Branch branch;

      private @NotNull String name;

      private boolean isBrendProfile;

      private @Nullable Object companyUrl;

      private @Nullable SocialMedia socialMedia;

      private @NotNull Object addDate;

      private @NotNull MiniProfile miniProfile;

      private @NotNull List<Honor> honors;

      private @Nullable String offerContactEmail;

      private @Nullable String offerContactName;

      /**
       * Package-private; callers obtain one through Company.builder() or toBuilder().
       */
      Builder() {
      }

      public Builder offerContactEmail(@Nullable String offerContactEmail) {
        this.offerContactEmail = offerContactEmail;
        return this;
      }

      public Builder offerContactName(@Nullable String offerContactName) {
        this.offerContactName = offerContactName;
        return this;
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder logoUrl(@NotNull String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      public Builder isVerified(boolean isVerified) {
        this.isVerified = isVerified;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder description(@NotNull String description) {
        this.description = description;
        return this;
      }

      public Builder branch(@NotNull Branch branch) {
        this.branch = branch;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      public Builder isBrendProfile(boolean isBrendProfile) {
        this.isBrendProfile = isBrendProfile;
        return this;
      }

      public Builder companyUrl(@Nullable Object companyUrl) {
        this.companyUrl = companyUrl;
        return this;
      }

      public Builder socialMedia(@Nullable SocialMedia socialMedia) {
        this.socialMedia = socialMedia;
        return this;
      }

      public Builder addDate(@NotNull Object addDate) {
        this.addDate = addDate;
        return this;
      }

      public Builder miniProfile(@NotNull MiniProfile miniProfile) {
        this.miniProfile = miniProfile;
        return this;
      }

      public Builder honors(@NotNull List<Honor> honors) {
        this.honors = honors;
        return this;
      }

      public Builder branch(@NotNull Mutator<Branch.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from the current branch's values when there is one; otherwise the mutator must
        // set all three Branch fields before build() is reached.
        Branch.Builder builder = this.branch != null ? this.branch.toBuilder() : Branch.builder();
        mutator.accept(builder);
        this.branch = builder.build();
        return this;
      }

      public Builder socialMedia(@NotNull Mutator<SocialMedia.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SocialMedia.Builder builder = this.socialMedia != null ? this.socialMedia.toBuilder() : SocialMedia.builder();
        mutator.accept(builder);
        this.socialMedia = builder.build();
        return this;
      }

      public Builder miniProfile(@NotNull Mutator<MiniProfile.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        MiniProfile.Builder builder = this.miniProfile != null ? this.miniProfile.toBuilder() : MiniProfile.builder();
        mutator.accept(builder);
        this.miniProfile = builder.build();
        return this;
      }

      /**
       * Rebuilds the whole list. For example, if honors holds [h1, null], the mutator receives
       * [h1.toBuilder(), null]; if it appends a fully set Honor.builder(), the field becomes a new
       * list [h1', null, h3].
       */
      public Builder honors(@NotNull Mutator<List<Honor.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // A fresh list, so the mutator may add, remove or reorder builders without touching the
        // old honors list.
        List<Honor.Builder> builderList = new ArrayList<>();
        if (this.honors != null) {
          for (Honor honor : this.honors) {
            // Null entries keep their position as null builders, and therefore come back out as
            // null honors.
            builderList.add(honor != null ? honor.toBuilder() : null);
          }
        }
        // Runs the caller's edits; any builder it leaves incomplete makes the loop below fail on
        // that builder's build().
        mutator.accept(builderList);
        List<Honor> transformedList = new ArrayList<>();
        for (Honor.Builder builder : builderList) {
          transformedList.add(builder != null ? builder.build() : null);
        }
        // Replaces the reference, so a Company made earlier from this builder keeps its own list.
        this.honors = transformedList;
        return this;
      }

      /**
       * Checks the nine required references with the same messages the constructor uses. Unset
       * booleans stay false, and unset nullable fields stay null.
       */
      public Company build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(logoUrl, "logoUrl == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(description, "description == null");
        Utils.checkNotNull(branch, "branch == null");
        Utils.checkNotNull(name, "name == null");
        Utils.checkNotNull(addDate, "addDate == null");
        Utils.checkNotNull(miniProfile, "miniProfile == null");
        Utils.checkNotNull(honors, "honors == null");
        return new Company(__typename, logoUrl, isVerified, id, description, branch, name, isBrendProfile, companyUrl, socialMedia, addDate, miniProfile, honors, offerContactEmail, offerContactName);
      }
    }

    /**
     * Holds one nested mapper per object-typed field, created once with the Company.Mapper and
     * reused for each company read.
     */
    public static final class Mapper implements ResponseFieldMapper<Company> {
      final Branch.Mapper branchFieldMapper = new Branch.Mapper();

      final SocialMedia.Mapper socialMediaFieldMapper = new SocialMedia.Mapper();

      final MiniProfile.Mapper miniProfileFieldMapper = new MiniProfile.Mapper();

      final Honor.Mapper honorFieldMapper = new Honor.Mapper();

      /**
       * Reads fields by table index in the same order as the query selection, then hands them all
       * to the constructor, which enforces the nullability rules.
       */
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        // readBoolean returns a boxed Boolean that is unboxed here, so a null for this required
        // field throws NullPointerException at this point.
        final boolean isVerified = reader.readBoolean($responseFields[2]);
        // The result type is inferred from the assignment, so the adapter registered for ID must
        // produce a String, or the assignment throws ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        // The nested reader receives a reader positioned on the branch object and delegates the
        // field reads to branchFieldMapper.
        final Branch branch = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Branch>() {
          @Override
          public Branch read(ResponseReader reader) {
            return branchFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[6]);
        final boolean isBrendProfile = reader.readBoolean($responseFields[7]);
        // Kept as Object, so any result type from the URI adapter is accepted, including null for
        // this optional field.
        final Object companyUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final SocialMedia socialMedia = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<SocialMedia>() {
          @Override
          public SocialMedia read(ResponseReader reader) {
            return socialMediaFieldMapper.map(reader);
          }
        });
        final Object addDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final MiniProfile miniProfile = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<MiniProfile>() {
          @Override
          public MiniProfile read(ResponseReader reader) {
            return miniProfileFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object through honorFieldMapper, and the results
        // come back in response order.
        final List<Honor> honors = reader.readList($responseFields[12], new ResponseReader.ListReader<Honor>() {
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
        final String offerContactEmail = reader.readString($responseFields[13]);
        final String offerContactName = reader.readString($responseFields[14]);
        // Required values that came back null fail here, in the constructor checks, rather than
        // during reading.
        return new Company(__typename, logoUrl, isVerified, id, description, branch, name, isBrendProfile, companyUrl, socialMedia, addDate, miniProfile, honors, offerContactEmail, offerContactName);
      }
    }
  }

  /**
   * One entry of the company's honors list, carrying an optional badge.
   */
  public static class Honor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detailsUrl", "detailsUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Badge badge;

    final @NotNull String description;

    final @Nullable String detailsUrl;

    final @NotNull String id;

    final @Nullable String logoUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename, description and id; the three nullable fields may be null.
     */
    public Honor(@NotNull String __typename, @Nullable Badge badge, @NotNull String description,
        @Nullable String detailsUrl, @NotNull String id, @Nullable String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge = badge;
      this.description = Utils.checkNotNull(description, "description == null");
      this.detailsUrl = detailsUrl;
      this.id = Utils.checkNotNull(id, "id == null");
      this.logoUrl = logoUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Badge badge() {
      return this.badge;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @Nullable String detailsUrl() {
      return this.detailsUrl;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String logoUrl() {
      return this.logoUrl;
    }

    /**
     * Writes the six fields in table order; the casts and null handling follow the same rules as
     * Company.marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing badge is written as null because its marshaller is only requested when badge
          // is present.
          writer.writeObject($responseFields[1], badge != null ? badge.marshaller() : null);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], detailsUrl);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], id);
          writer.writeString($responseFields[5], logoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Honor{"
          + "__typename=" + __typename + ", "
          + "badge=" + badge + ", "
          + "description=" + description + ", "
          + "detailsUrl=" + detailsUrl + ", "
          + "id=" + id + ", "
          + "logoUrl=" + logoUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Identity check first, then a field-by-field compare.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Honor) {
        Honor that = (Honor) o;
        // The null-safe forms cover badge, detailsUrl and logoUrl; two honors without a badge are
        // equal if the other fields match.
        return this.__typename.equals(that.__typename)
         && ((this.badge == null) ? (that.badge == null) : this.badge.equals(that.badge))
         && this.description.equals(that.description)
         && ((this.detailsUrl == null) ? (that.detailsUrl == null) : this.detailsUrl.equals(that.detailsUrl))
         && this.id.equals(that.id)
         && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl));
      }
      return false;
    }

    /**
     * Same 1000003 multiply-and-XOR scheme as Company; a null optional field contributes 0 at its
     * step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (detailsUrl == null) ? 0 : detailsUrl.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the badge reference with the new builder; badge(mutator) replaces it rather than
     * editing it in place.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .badge(this.badge)
        .description(this.description)
        .detailsUrl(this.detailsUrl)
        .id(this.id)
        .logoUrl(this.logoUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Only the three required fields are checked at build(), so badge, detailsUrl and logoUrl can
     * be left unset.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Badge badge;

      private @NotNull String description;

      private @Nullable String detailsUrl;

      private @NotNull String id;

      private @Nullable String logoUrl;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder badge(@Nullable Badge badge) {
        this.badge = badge;
        return this;
      }

      public Builder description(@NotNull String description) {
        this.description = description;
        return this;
      }

      public Builder detailsUrl(@Nullable String detailsUrl) {
        this.detailsUrl = detailsUrl;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder logoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      public Builder badge(@NotNull Mutator<Badge.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // With no current badge it starts empty, and the mutator must then set all five required
        // Badge fields.
        Badge.Builder builder = this.badge != null ? this.badge.toBuilder() : Badge.builder();
        mutator.accept(builder);
        this.badge = builder.build();
        return this;
      }

      /**
       * Checks the same three fields as the constructor, with the same messages, so a missing id
       * is reported here first.
       */
      public Honor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(description, "description == null");
        Utils.checkNotNull(id, "id == null");
        return new Honor(__typename, badge, description, detailsUrl, id, logoUrl);
      }
    }

    /**
     * Keeps one Badge.Mapper for all honors read by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Honor> {
      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Honor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The badge reader runs on the nested badge object; a null badge is accepted because the
        // field is optional.
        final Badge badge = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Badge>() {
          @Override
          public Badge read(ResponseReader reader) {
            return badgeFieldMapper.map(reader);
          }
        });
        final String description = reader.readString($responseFields[2]);
        final String detailsUrl = reader.readString($responseFields[3]);
        // As with Company.id, the ID adapter must yield a String for this assignment to succeed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String logoUrl = reader.readString($responseFields[5]);
        return new Honor(__typename, badge, description, detailsUrl, id, logoUrl);
      }
    }
  }

  /**
   * Badge shown on an honor; the only list it holds is locations, whose items are enum values.
   */
  public static class Badge {
    /**
     * Every field here is required; locations is a list field whose items are read and written as
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tooltipDescription", "tooltipDescription", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String iconUrl;

    final @NotNull String id;

    final boolean isFavorite;

    /**
     * Order is kept as received; equals and hashCode depend on that order.
     */
    final @NotNull List<CompanyHonorsBadgeLocationEnum> locations;

    final @NotNull String tooltipDescription;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the five reference fields; isFavorite is a primitive and needs no check.
     */
    public Badge(@NotNull String __typename, @NotNull String iconUrl, @NotNull String id,
        boolean isFavorite, @NotNull List<CompanyHonorsBadgeLocationEnum> locations,
        @NotNull String tooltipDescription) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = Utils.checkNotNull(iconUrl, "iconUrl == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isFavorite = isFavorite;
      this.locations = Utils.checkNotNull(locations, "locations == null");
      this.tooltipDescription = Utils.checkNotNull(tooltipDescription, "tooltipDescription == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String iconUrl() {
      return this.iconUrl;
    }

    public @NotNull String id() {
      return this.id;
    }

    public boolean isFavorite() {
      return this.isFavorite;
    }

    public @NotNull List<CompanyHonorsBadgeLocationEnum> locations() {
      return this.locations;
    }

    public @NotNull String tooltipDescription() {
      return this.tooltipDescription;
    }

    /**
     * Writes the badge fields in table order; locations goes through the list writer below.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeBoolean($responseFields[3], isFavorite);
          // Writes each location as its raw string, the same form the Mapper reads back.
          writer.writeList($responseFields[4], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (CompanyHonorsBadgeLocationEnum item : (List<CompanyHonorsBadgeLocationEnum>) items) {
                // rawValue() is the wire form of the enum constant; item.rawValue() requires every
                // element to be non-null.
                writer.writeString(item.rawValue());
              }
            }
          });
          writer.writeString($responseFields[5], tooltipDescription);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "id=" + id + ", "
          + "isFavorite=" + isFavorite + ", "
          + "locations=" + locations + ", "
          + "tooltipDescription=" + tooltipDescription
          + "}";
      }
      return $toString;
    }

    /**
     * Two badges are equal only if their locations lists hold the same values in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        return this.__typename.equals(that.__typename)
         && this.iconUrl.equals(that.iconUrl)
         && this.id.equals(that.id)
         && this.isFavorite == that.isFavorite
         && this.locations.equals(that.locations)
         && this.tooltipDescription.equals(that.tooltipDescription);
      }
      return false;
    }

    /**
     * Same hash scheme over six fields; locations contributes List.hashCode, which depends on
     * element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= iconUrl.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // isFavorite adds 1231 when true and 1237 when false, as with Company.isVerified.
        h ^= Boolean.valueOf(isFavorite).hashCode();
        h *= 1000003;
        h ^= locations.hashCode();
        h *= 1000003;
        h ^= tooltipDescription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The locations list is shared with the builder, not copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .iconUrl(this.iconUrl)
        .id(this.id)
        .isFavorite(this.isFavorite)
        .locations(this.locations)
        .tooltipDescription(this.tooltipDescription);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Has no mutator methods; locations is set whole, as a list.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String iconUrl;

      private @NotNull String id;

      private boolean isFavorite;

      private @NotNull List<CompanyHonorsBadgeLocationEnum> locations;

      private @NotNull String tooltipDescription;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder iconUrl(@NotNull String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        return this;
      }

      public Builder locations(@NotNull List<CompanyHonorsBadgeLocationEnum> locations) {
        this.locations = locations;
        return this;
      }

      public Builder tooltipDescription(@NotNull String tooltipDescription) {
        this.tooltipDescription = tooltipDescription;
        return this;
      }

      /**
       * Five reference checks; isFavorite defaults to false if never set.
       */
      public Badge build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(iconUrl, "iconUrl == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(locations, "locations == null");
        Utils.checkNotNull(tooltipDescription, "tooltipDescription == null");
        return new Badge(__typename, iconUrl, id, isFavorite, locations, tooltipDescription);
      }
    }

    /**
     * Holds no nested mappers because a badge contains no object fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final boolean isFavorite = reader.readBoolean($responseFields[3]);
        // Reads the list item by item; the list reader turns each raw string into an enum value.
        final List<CompanyHonorsBadgeLocationEnum> locations = reader.readList($responseFields[4], new ResponseReader.ListReader<CompanyHonorsBadgeLocationEnum>() {
          @Override
          public CompanyHonorsBadgeLocationEnum read(ResponseReader.ListItemReader listItemReader) {
            // Passes each raw string to CompanyHonorsBadgeLocationEnum.safeValueOf; the
            // marshaller's rawValue() is the reverse step.
            return CompanyHonorsBadgeLocationEnum.safeValueOf(listItemReader.readString());
          }
        });
        final String tooltipDescription = reader.readString($responseFields[5]);
        return new Badge(__typename, iconUrl, id, isFavorite, locations, tooltipDescription);
      }
    }
  }

  /**
   * Short company profile with benefits, images, a year count and a staff size.
   */
  public static class MiniProfile {
    /**
     * Only description is optional. benefits and images are list fields, years is an int, and
     * staffSize is a required nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("benefits", "benefits", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isEnabled", "isEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("years", "years", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("staffSize", "staffSize", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Benefit> benefits;

    final @Nullable String description;

    /**
     * Plain strings, with no custom scalar adapter involved.
     */
    final @NotNull List<String> images;

    final boolean isEnabled;

    /**
     * A primitive, so an unset builder value becomes 0 rather than failing.
     */
    final int years;

    final @NotNull StaffSize staffSize;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, benefits, images and staffSize; description may be null.
     */
    public MiniProfile(@NotNull String __typename, @NotNull List<Benefit> benefits,
        @Nullable String description, @NotNull List<String> images, boolean isEnabled, int years,
        @NotNull StaffSize staffSize) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.benefits = Utils.checkNotNull(benefits, "benefits == null");
      this.description = description;
      this.images = Utils.checkNotNull(images, "images == null");
      this.isEnabled = isEnabled;
      this.years = years;
      this.staffSize = Utils.checkNotNull(staffSize, "staffSize == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Benefit> benefits() {
      return this.benefits;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @NotNull List<String> images() {
      return this.images;
    }

    public boolean isEnabled() {
      return this.isEnabled;
    }

    public int years() {
      return this.years;
    }

    public @NotNull StaffSize staffSize() {
      return this.staffSize;
    }

    /**
     * Writes the seven fields in table order, including two list writers and the nested staff
     * size.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each benefit is written as a nested object through its own marshaller, so elements
          // must be non-null.
          writer.writeList($responseFields[1], benefits, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Benefit item : (List<Benefit>) items) {
                writer.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[2], description);
          // String items are written directly, one per element, in list order.
          writer.writeList($responseFields[3], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (String item : (List<String>) items) {
                writer.writeString(item);
              }
            }
          });
          writer.writeBoolean($responseFields[4], isEnabled);
          // Writes the primitive value; it is boxed to Integer for the writer.
          writer.writeInt($responseFields[5], years);
          writer.writeObject($responseFields[6], staffSize.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MiniProfile{"
          + "__typename=" + __typename + ", "
          + "benefits=" + benefits + ", "
          + "description=" + description + ", "
          + "images=" + images + ", "
          + "isEnabled=" + isEnabled + ", "
          + "years=" + years + ", "
          + "staffSize=" + staffSize
          + "}";
      }
      return $toString;
    }

    /**
     * Primitives are compared with ==; the only nullable field, description, uses the null-safe
     * form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MiniProfile) {
        MiniProfile that = (MiniProfile) o;
        return this.__typename.equals(that.__typename)
         && this.benefits.equals(that.benefits)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.images.equals(that.images)
         && this.isEnabled == that.isEnabled
         && this.years == that.years
         && this.staffSize.equals(that.staffSize);
      }
      return false;
    }

    /**
     * Same scheme over seven fields; the int years takes part through its own value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= benefits.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isEnabled).hashCode();
        h *= 1000003;
        // XORs in the int itself; for years 5 this step is h ^= 5.
        h ^= years;
        h *= 1000003;
        h ^= staffSize.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the benefits and images references; benefits(mutator) later replaces the benefits
     * list instead of editing it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .benefits(this.benefits)
        .description(this.description)
        .images(this.images)
        .isEnabled(this.isEnabled)
        .years(this.years)
        .staffSize(this.staffSize);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutators exist only for benefits and staffSize; images is set only as a whole list.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull List<Benefit> benefits;

      private @Nullable String description;

      private @NotNull List<String> images;

      private boolean isEnabled;

      private int years;

      private @NotNull StaffSize staffSize;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder benefits(@NotNull List<Benefit> benefits) {
        this.benefits = benefits;
        return this;
      }

      public Builder description(@Nullable String description) {
        this.description = description;
        return this;
      }

      public Builder images(@NotNull List<String> images) {
        this.images = images;
        return this;
      }

      public Builder isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        return this;
      }

      public Builder years(int years) {
        this.years = years;
        return this;
      }

      public Builder staffSize(@NotNull StaffSize staffSize) {
        this.staffSize = staffSize;
        return this;
      }

      public Builder benefits(@NotNull Mutator<List<Benefit.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Benefit.Builder> builderList = new ArrayList<>();
        // A null benefits list yields an empty builder list, so the mutator starts from nothing.
        if (this.benefits != null) {
          for (Benefit benefit : this.benefits) {
            builderList.add(benefit != null ? benefit.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<Benefit> transformedList = new ArrayList<>();
        for (Benefit.Builder builder : builderList) {
          transformedList.add(builder != null ? builder.build() : null);
        }
        this.benefits = transformedList;
        return this;
      }

      /**
       * Starts from the current staff size when set; otherwise the mutator must supply __typename,
       * id and name.
       */
      public Builder staffSize(@NotNull Mutator<StaffSize.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        StaffSize.Builder builder = this.staffSize != null ? this.staffSize.toBuilder() : StaffSize.builder();
        mutator.accept(builder);
        this.staffSize = builder.build();
        return this;
      }

      /**
       * Checks the four required references; isEnabled and years default to false and 0 if never
       * set.
       */
      public MiniProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(benefits, "benefits == null");
        Utils.checkNotNull(images, "images == null");
        Utils.checkNotNull(staffSize, "staffSize == null");
        return new MiniProfile(__typename, benefits, description, images, isEnabled, years, staffSize);
      }
    }

    /**
     * Its two nested mappers are made once and reused for every profile read.
     */
    public static final class Mapper implements ResponseFieldMapper<MiniProfile> {
      final Benefit.Mapper benefitFieldMapper = new Benefit.Mapper();

      final StaffSize.Mapper staffSizeFieldMapper = new StaffSize.Mapper();

      @Override
      public MiniProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each benefit element is read as a nested object through benefitFieldMapper.
        final List<Benefit> benefits = reader.readList($responseFields[1], new ResponseReader.ListReader<Benefit>() {
          @Override
          public Benefit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Benefit>() {
              @Override
              public Benefit read(ResponseReader reader) {
                return benefitFieldMapper.map(reader);
              }
            });
          }
        });
        final String description = reader.readString($responseFields[2]);
        // Image entries are read as plain strings, in response order.
        final List<String> images = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final boolean isEnabled = reader.readBoolean($responseFields[4]);
        // readInt returns a boxed Integer that is unboxed here, so a null years value throws
        // NullPointerException.
        final int years = reader.readInt($responseFields[5]);
        final StaffSize staffSize = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<StaffSize>() {
          @Override
          public StaffSize read(ResponseReader reader) {
            return staffSizeFieldMapper.map(reader);
          }
        });
        return new MiniProfile(__typename, benefits, description, images, isEnabled, years, staffSize);
      }
    }
  }

  /**
   * Staff size category referenced by MiniProfile; it holds only an id and a name.
   */
  public static class StaffSize {
    /**
     * All three fields are required, and id uses the ID custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each argument is null-checked, so a StaffSize always has all three values.
     */
    public StaffSize(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    /**
     * Writes __typename, id and name in table order; the id goes through the ID adapter.
     */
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
        $toString = "StaffSize{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field compare; no null-safe forms are needed because all fields are required.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StaffSize) {
        StaffSize that = (StaffSize) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme over three string hashes.
     */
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

    /**
     * Strings are immutable, so the shared references are harmless.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All three fields are required; build() reports the first one that is missing.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      /**
       * Checks run in the order __typename, id, name, so the first failing message names the
       * earliest missing field.
       */
      public StaffSize build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new StaffSize(__typename, id, name);
      }
    }

    /**
     * Reads the three fields by table index, with no nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<StaffSize> {
      @Override
      public StaffSize map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new StaffSize(__typename, id, name);
      }
    }
  }

  /**
   * A benefit listed in MiniProfile.benefits; its shape matches StaffSize, but it is a separate
   * type with its own table.
   */
  public static class Benefit {
    /**
     * Three required fields; index 1 must stay a forCustomType entry for the casts in Mapper and
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any of the three fields.
     */
    public Benefit(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    /**
     * Writes the three fields in the order the Mapper reads them back.
     */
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
        $toString = "Benefit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Benefits with equal __typename, id and name are equal, so List.equals on
     * MiniProfile.benefits compares them by value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Benefit) {
        Benefit that = (Benefit) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Computed once and memoized like the other types.
     */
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

    /**
     * Returns a builder pre-filled with the current values for building an edited copy.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * This builder is also used through MiniProfile.Builder.benefits(mutator).
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      /**
       * Checks that all three fields are set before constructing.
       */
      public Benefit build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new Benefit(__typename, id, name);
      }
    }

    /**
     * The mapper is reused for every element of the benefits list.
     */
    public static final class Mapper implements ResponseFieldMapper<Benefit> {
      @Override
      public Benefit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Benefit(__typename, id, name);
      }
    }
  }

  /**
   * Holds the three social network links; within the object all of them are required, but the
   * whole object is optional in Company.
   */
  public static class SocialMedia {
    /**
     * All four entries are required, so a socialMedia object with a null link fails during
     * construction.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebookUrl", "facebookUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagramUrl", "instagramUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkedInUrl", "linkedInUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String facebookUrl;

    final @NotNull String instagramUrl;

    final @NotNull String linkedInUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null for any of the four strings.
     */
    public SocialMedia(@NotNull String __typename, @NotNull String facebookUrl,
        @NotNull String instagramUrl, @NotNull String linkedInUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebookUrl = Utils.checkNotNull(facebookUrl, "facebookUrl == null");
      this.instagramUrl = Utils.checkNotNull(instagramUrl, "instagramUrl == null");
      this.linkedInUrl = Utils.checkNotNull(linkedInUrl, "linkedInUrl == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String facebookUrl() {
      return this.facebookUrl;
    }

    public @NotNull String instagramUrl() {
      return this.instagramUrl;
    }

    public @NotNull String linkedInUrl() {
      return this.linkedInUrl;
    }

    /**
     * Writes the four strings in table order; there are no custom scalars here.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], facebookUrl);
          writer.writeString($responseFields[2], instagramUrl);
          writer.writeString($responseFields[3], linkedInUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialMedia{"
          + "__typename=" + __typename + ", "
          + "facebookUrl=" + facebookUrl + ", "
          + "instagramUrl=" + instagramUrl + ", "
          + "linkedInUrl=" + linkedInUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the four strings pairwise.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMedia) {
        SocialMedia that = (SocialMedia) o;
        return this.__typename.equals(that.__typename)
         && this.facebookUrl.equals(that.facebookUrl)
         && this.instagramUrl.equals(that.instagramUrl)
         && this.linkedInUrl.equals(that.linkedInUrl);
      }
      return false;
    }

    /**
     * Same hash scheme over four strings.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= facebookUrl.hashCode();
        h *= 1000003;
        h ^= instagramUrl.hashCode();
        h *= 1000003;
        h ^= linkedInUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the four string references into a new builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .facebookUrl(this.facebookUrl)
        .instagramUrl(this.instagramUrl)
        .linkedInUrl(this.linkedInUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Company.Builder.socialMedia(mutator) fills this builder when editing a company.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String facebookUrl;

      private @NotNull String instagramUrl;

      private @NotNull String linkedInUrl;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder facebookUrl(@NotNull String facebookUrl) {
        this.facebookUrl = facebookUrl;
        return this;
      }

      public Builder instagramUrl(@NotNull String instagramUrl) {
        this.instagramUrl = instagramUrl;
        return this;
      }

      public Builder linkedInUrl(@NotNull String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
        return this;
      }

      /**
       * All four fields must have been set.
       */
      public SocialMedia build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(facebookUrl, "facebookUrl == null");
        Utils.checkNotNull(instagramUrl, "instagramUrl == null");
        Utils.checkNotNull(linkedInUrl, "linkedInUrl == null");
        return new SocialMedia(__typename, facebookUrl, instagramUrl, linkedInUrl);
      }
    }

    /**
     * Reads the four strings by index and passes them to the constructor, which enforces non-null.
     */
    public static final class Mapper implements ResponseFieldMapper<SocialMedia> {
      @Override
      public SocialMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null here, though the query selects the field, makes the constructor call below fail.
        final String facebookUrl = reader.readString($responseFields[1]);
        final String instagramUrl = reader.readString($responseFields[2]);
        final String linkedInUrl = reader.readString($responseFields[3]);
        return new SocialMedia(__typename, facebookUrl, instagramUrl, linkedInUrl);
      }
    }
  }

  /**
   * Branch referenced by Company; always present, because Company requires it.
   */
  public static class Branch {
    /**
     * Three required fields; id uses the ID custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null-checks every field, like StaffSize and Benefit.
     */
    public Branch(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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

    /**
     * Writes the three fields in table order.
     */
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
        $toString = "Branch{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality over the three fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Branch) {
        Branch that = (Branch) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Same memoized multiply-and-XOR hash.
     */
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

    /**
     * Returns a pre-filled builder for editing.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Used directly, or through Company.Builder.branch(mutator).
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      /**
       * Checks all three fields before calling the constructor.
       */
      public Branch build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new Branch(__typename, id, name);
      }
    }

    /**
     * Reads the three fields in table order; as elsewhere, the ID adapter must yield a String for
     * the id.
     */
    public static final class Mapper implements ResponseFieldMapper<Branch> {
      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Branch(__typename, id, name);
      }
    }
  }
}
