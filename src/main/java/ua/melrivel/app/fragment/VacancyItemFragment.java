/*
 * Holds one vacancy read from a GraphQL response for the VacancyItemFragment selection, along with
 * its nested City, Salary, Company, SeekerApplication and SeekerFavorite values. Mapper reads each
 * field from a ResponseReader in the order of the static $responseFields table and passes the
 * values to the constructor, which rejects missing required values. marshaller() goes the other
 * way: it walks the same table by index and writes the values back out through a ResponseWriter.
 * Each type keeps final fields and caches its toString and hashCode after the first call.
 * Builders, reached through builder() or toBuilder(), collect values one setter at a time and
 * check required ones only in build().
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.VacancyStatus;
import ua.melrivel.app.type.VacancyType;
import ua.melrivel.app.type.VacancyWorkType;

/**
 * Immutable value for one vacancy. Every field is final and set once in the constructor, so the
 * cached toString and hashCode stay valid for the life of the instance. Implementing
 * GraphqlFragment lets the client get a marshaller that writes the instance back out.
 */
public class VacancyItemFragment implements GraphqlFragment {
  /**
   * Selection text for the fragment. Its field names and nesting must agree with $responseFields
   * here and with the nested tables of City, Salary, Company, SeekerApplication and
   * SeekerFavorite. The Mapper reads only the names listed in those tables, so a field added here
   * without a matching table entry is never read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment VacancyItemFragment on Vacancy {\n"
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
      + "}";

  /**
   * Field table shared by Mapper and marshaller(), which both address entries by position: index 0
   * is __typename and index 15 is workTypes. Inserting or reordering an entry shifts every later
   * index in both places. The fourth argument is the optional flag, and false marks a field the
   * constructor requires. The type and status fields are described as plain strings and turned
   * into enums only in Mapper.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hot", "hot", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("designBannerUrl", "designBannerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("seekerApplication", "seekerApplication", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("seekerFavorite", "seekerFavorite", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("formApplyCustomUrl", "formApplyCustomUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("sortDateText", "sortDateText", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("workTypes", "workTypes", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  final @NotNull String id;

  final @NotNull String title;

  /**
   * Kept as an enum here, but it travels as a string: Mapper converts it with safeValueOf and
   * marshaller() writes rawValue().
   */
  final @NotNull VacancyType type;

  /**
   * Required, unlike the other nested objects. A response without a city fails the constructor
   * check.
   */
  final @NotNull City city;

  final @Nullable Salary salary;

  final @Nullable Company company;

  /**
   * Primitive, so it can never be null and the constructor does not check it. Builder leaves it
   * false unless it is set.
   */
  final boolean hot;

  /**
   * Declared as Object because it is read as the DATETIME custom type, so its class is whatever
   * the reader returns for that type. equals and hashCode rely on that class's own
   * implementations.
   */
  final @NotNull Object createdAt;

  final @Nullable String designBannerUrl;

  final @Nullable SeekerApplication seekerApplication;

  final @Nullable SeekerFavorite seekerFavorite;

  final @NotNull VacancyStatus status;

  final @Nullable String formApplyCustomUrl;

  final @NotNull String sortDateText;

  /**
   * Enum values in response order. Equality and hashing use the List contract, so the same values
   * in a different order count as different.
   */
  final @NotNull List<VacancyWorkType> workTypes;

  /**
   * Cache for toString. It is transient, so Java serialization leaves it out, and volatile, so a
   * string stored by one thread is seen by others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash of 0 is a legal result, so $hashCode == 0 cannot mean
   * that no hash has been computed yet.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Checks required references in parameter order and stores nullable ones as given. When several
   * required values are missing, the message names the first in this order, e.g. "id == null"
   * before "title == null".
   */
  public VacancyItemFragment(@NotNull String __typename, @NotNull String id, @NotNull String title,
      @NotNull VacancyType type, @NotNull City city, @Nullable Salary salary,
      @Nullable Company company, boolean hot, @NotNull Object createdAt,
      @Nullable String designBannerUrl, @Nullable SeekerApplication seekerApplication,
      @Nullable SeekerFavorite seekerFavorite, @NotNull VacancyStatus status,
      @Nullable String formApplyCustomUrl, @NotNull String sortDateText,
      @NotNull List<VacancyWorkType> workTypes) {
    // Utils.checkNotNull returns its argument when it is non-null and throws NullPointerException
    // with the given message otherwise, so each check and its assignment are a single step.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.city = Utils.checkNotNull(city, "city == null");
    this.salary = salary;
    this.company = company;
    this.hot = hot;
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.designBannerUrl = designBannerUrl;
    this.seekerApplication = seekerApplication;
    this.seekerFavorite = seekerFavorite;
    this.status = Utils.checkNotNull(status, "status == null");
    this.formApplyCustomUrl = formApplyCustomUrl;
    this.sortDateText = Utils.checkNotNull(sortDateText, "sortDateText == null");
    this.workTypes = Utils.checkNotNull(workTypes, "workTypes == null");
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

  public @NotNull VacancyType type() {
    return this.type;
  }

  public @NotNull City city() {
    return this.city;
  }

  public @Nullable Salary salary() {
    return this.salary;
  }

  public @Nullable Company company() {
    return this.company;
  }

  public boolean hot() {
    return this.hot;
  }

  public @NotNull Object createdAt() {
    return this.createdAt;
  }

  public @Nullable String designBannerUrl() {
    return this.designBannerUrl;
  }

  public @Nullable SeekerApplication seekerApplication() {
    return this.seekerApplication;
  }

  public @Nullable SeekerFavorite seekerFavorite() {
    return this.seekerFavorite;
  }

  public @NotNull VacancyStatus status() {
    return this.status;
  }

  public @Nullable String formApplyCustomUrl() {
    return this.formApplyCustomUrl;
  }

  public @NotNull String sortDateText() {
    return this.sortDateText;
  }

  public @NotNull List<VacancyWorkType> workTypes() {
    return this.workTypes;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in table order, index 0 to 15, which matches the order Mapper reads them.
        writer.writeString($responseFields[0], __typename);
        // The cast holds because index 1 was created with forCustomType; writeCustom needs the
        // CustomTypeField form. The same applies to createdAt at index 8.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        // Enums go back out as their raw strings, which reverses the safeValueOf conversion in
        // Mapper. type and status are non-null here because the constructor checked them.
        writer.writeString($responseFields[3], type.rawValue());
        writer.writeObject($responseFields[4], city.marshaller());
        // Nullable nested objects are written as an explicit null when absent. Otherwise each
        // nested object supplies its own marshaller, which writes its fields under this one.
        writer.writeObject($responseFields[5], salary != null ? salary.marshaller() : null);
        writer.writeObject($responseFields[6], company != null ? company.marshaller() : null);
        writer.writeBoolean($responseFields[7], hot);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createdAt);
        writer.writeString($responseFields[9], designBannerUrl);
        writer.writeObject($responseFields[10], seekerApplication != null ? seekerApplication.marshaller() : null);
        writer.writeObject($responseFields[11], seekerFavorite != null ? seekerFavorite.marshaller() : null);
        writer.writeString($responseFields[12], status.rawValue());
        writer.writeString($responseFields[13], formApplyCustomUrl);
        writer.writeString($responseFields[14], sortDateText);
        // The list is handed to a ListWriter callback that writes each element. workTypes is
        // non-null, so an empty list writes an empty array.
        writer.writeList($responseFields[15], workTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List parameter is cast back to VacancyWorkType. Each element is written as
            // its raw string, in list order.
            for (VacancyWorkType $item : (List<VacancyWorkType>) value) {
              listItemWriter.writeString($item.rawValue());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Lazy and unsynchronized. Two threads may both build the string, but because every field is
    // final they produce the same text, and either store is fine. Nested values print through
    // their own toString.
    if ($toString == null) {
      $toString = "VacancyItemFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "city=" + city + ", "
        + "salary=" + salary + ", "
        + "company=" + company + ", "
        + "hot=" + hot + ", "
        + "createdAt=" + createdAt + ", "
        + "designBannerUrl=" + designBannerUrl + ", "
        + "seekerApplication=" + seekerApplication + ", "
        + "seekerFavorite=" + seekerFavorite + ", "
        + "status=" + status + ", "
        + "formApplyCustomUrl=" + formApplyCustomUrl + ", "
        + "sortDateText=" + sortDateText + ", "
        + "workTypes=" + workTypes
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Shortcut for identity, which skips all field comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof VacancyItemFragment) {
      VacancyItemFragment that = (VacancyItemFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.type.equals(that.type)
       && this.city.equals(that.city)
       && (this.salary == null ? that.salary == null : this.salary.equals(that.salary))
       && (this.company == null ? that.company == null : this.company.equals(that.company))
       && this.hot == that.hot
       && this.createdAt.equals(that.createdAt)
       && (this.designBannerUrl == null ? that.designBannerUrl == null : this.designBannerUrl.equals(that.designBannerUrl))
       && (this.seekerApplication == null ? that.seekerApplication == null : this.seekerApplication.equals(that.seekerApplication))
       && (this.seekerFavorite == null ? that.seekerFavorite == null : this.seekerFavorite.equals(that.seekerFavorite))
       && this.status.equals(that.status)
       && (this.formApplyCustomUrl == null ? that.formApplyCustomUrl == null : this.formApplyCustomUrl.equals(that.formApplyCustomUrl))
       && this.sortDateText.equals(that.sortDateText)
       && this.workTypes.equals(that.workTypes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order: start h = 1, then for each field multiply by 1000003 and
    // XOR in that field's hash. Overflow wraps silently in int arithmetic. A null field adds 0.
    // The result agrees with equals because it uses the same sixteen fields.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked start: after the first step h = 1 * 1000003 = 1000003, and __typename's hash is
      // XORed into that. The next multiply spreads those bits before id is mixed in. This is why
      // swapping two fields' values usually changes the hash.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.city.hashCode();
      h *= 1000003;
      h ^= (salary == null) ? 0 : salary.hashCode();
      h *= 1000003;
      h ^= (company == null) ? 0 : company.hashCode();
      h *= 1000003;
      // Boxing gives Boolean's fixed hash: 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(hot).hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= (designBannerUrl == null) ? 0 : designBannerUrl.hashCode();
      h *= 1000003;
      h ^= (seekerApplication == null) ? 0 : seekerApplication.hashCode();
      h *= 1000003;
      h ^= (seekerFavorite == null) ? 0 : seekerFavorite.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (formApplyCustomUrl == null) ? 0 : formApplyCustomUrl.hashCode();
      h *= 1000003;
      h ^= sortDateText.hashCode();
      h *= 1000003;
      h ^= workTypes.hashCode();
      // The value is stored before the flag is set. Because both fields are volatile, a thread
      // that sees $hashCodeMemoized == true also sees the finished $hashCode and not a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Loads every current field into a new Builder, so a caller can change a few fields and build a
   * separate instance while this one stays unchanged. Nested objects and the workTypes list are
   * passed as the same references and are not rebuilt.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .title(this.title)
      .type(this.type)
      .city(this.city)
      .salary(this.salary)
      .company(this.company)
      .hot(this.hot)
      .createdAt(this.createdAt)
      .designBannerUrl(this.designBannerUrl)
      .seekerApplication(this.seekerApplication)
      .seekerFavorite(this.seekerFavorite)
      .status(this.status)
      .formApplyCustomUrl(this.formApplyCustomUrl)
      .sortDateText(this.sortDateText)
      .workTypes(this.workTypes);
  }

  /**
   * Returns a Builder with every reference field null and hot false. All required fields must be
   * set before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Turns a ResponseReader positioned on a Vacancy object into an instance. One mapper for each
   * nested type is created with this Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<VacancyItemFragment> {
    final City.Mapper cityFieldMapper = new City.Mapper();

    final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

    final Company.Mapper companyFieldMapper = new Company.Mapper();

    final SeekerApplication.Mapper seekerApplicationFieldMapper = new SeekerApplication.Mapper();

    final SeekerFavorite.Mapper seekerFavoriteFieldMapper = new SeekerFavorite.Mapper();

    @Override
    public VacancyItemFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final VacancyType type;
      String typeStr = reader.readString($responseFields[3]);
      // A null string leaves type null, and the constructor then rejects it. Only a non-null
      // string goes through safeValueOf.
      type = typeStr!=null ? VacancyType.safeValueOf(typeStr) : null;
      // The nested reader is passed to City.Mapper. A null city here is not caught until the
      // constructor call at the end, where its check fails.
      final City city = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<City>() {
        @Override
        public City read(ResponseReader reader) {
          return cityFieldMapper.map(reader);
        }
      });
      // Salary, company, seekerApplication and seekerFavorite are marked optional in the table, so
      // a null result from readObject is kept and stored as null.
      final Salary salary = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Salary>() {
        @Override
        public Salary read(ResponseReader reader) {
          return salaryFieldMapper.map(reader);
        }
      });
      final Company company = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Company>() {
        @Override
        public Company read(ResponseReader reader) {
          return companyFieldMapper.map(reader);
        }
      });
      // readBoolean yields a boxed value that is unboxed into the primitive here, so a null from
      // the reader would throw NullPointerException at this line and not in the constructor.
      final boolean hot = reader.readBoolean($responseFields[7]);
      // Read as the DATETIME custom type and kept as Object; the constructor requires it to be
      // non-null.
      final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final String designBannerUrl = reader.readString($responseFields[9]);
      final SeekerApplication seekerApplication = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<SeekerApplication>() {
        @Override
        public SeekerApplication read(ResponseReader reader) {
          return seekerApplicationFieldMapper.map(reader);
        }
      });
      final SeekerFavorite seekerFavorite = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<SeekerFavorite>() {
        @Override
        public SeekerFavorite read(ResponseReader reader) {
          return seekerFavoriteFieldMapper.map(reader);
        }
      });
      final VacancyStatus status;
      String statusStr = reader.readString($responseFields[12]);
      // Same pattern as type: a null string leaves status null for the constructor to reject, and
      // any other string goes through safeValueOf.
      status = statusStr!=null ? VacancyStatus.safeValueOf(statusStr) : null;
      final String formApplyCustomUrl = reader.readString($responseFields[13]);
      final String sortDateText = reader.readString($responseFields[14]);
      // Each list element is read as a string and converted with VacancyWorkType.safeValueOf,
      // keeping the response order.
      final List<VacancyWorkType> workTypes = reader.readList($responseFields[15], new ResponseReader.ListReader<VacancyWorkType>() {
        @Override
        public VacancyWorkType read(ResponseReader.ListItemReader listItemReader) {
          return VacancyWorkType.safeValueOf(listItemReader.readString());
        }
      });
      // Argument order must match the constructor's parameter order. Both the Mapper and
      // Builder.build() depend on it.
      return new VacancyItemFragment(__typename, id, title, type, city, salary, company, hot, createdAt, designBannerUrl, seekerApplication, seekerFavorite, status, formApplyCustomUrl, sortDateText, workTypes);
    }
  }

  /**
   * City of the vacancy. __typename, id and name are required, and regionName may be null.
   */
  public static class City {
    /**
     * Four entries addressed by index in City's marshaller and Mapper. Only regionName is
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("regionName", "regionName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    final @Nullable String regionName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required values are checked in order: __typename, id, name. regionName is stored as given.
     */
    public City(@NotNull String __typename, @NotNull String id, @NotNull String name,
        @Nullable String regionName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.regionName = regionName;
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

    public @Nullable String regionName() {
      return this.regionName;
    }

    /**
     * Writes the four fields in table order. A null regionName is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], regionName);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the outer toString. Its final fields mean repeated or concurrent calls give
      // the same text.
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.regionName == null ? that.regionName == null : this.regionName.equals(that.regionName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR fold as the outer class, over four fields. A null regionName adds 0
      // in the last step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (regionName == null) ? 0 : regionName.hashCode();
        $hashCode = h;
        // Set after $hashCode so that a reader seeing true also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields into a new City.Builder. It is used by the outer Builder's
     * city(Mutator) to edit an existing city.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .regionName(this.regionName);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the four City fields in table order. The City constructor rejects any missing required
     * value.
     */
    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String regionName = reader.readString($responseFields[3]);
        return new City(__typename, id, name, regionName);
      }
    }

    /**
     * Mutable holder for City values. Setters store values without checks and return the builder
     * for chaining.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      private @Nullable String regionName;

      /**
       * Package-private, so code outside this package gets a builder through builder() or
       * toBuilder().
       */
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

      public Builder regionName(@Nullable String regionName) {
        this.regionName = regionName;
        return this;
      }

      /**
       * Checks the same required fields as the constructor, in the same order, so a missing one
       * fails before construction with the same message.
       */
      public City build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new City(__typename, id, name, regionName);
      }
    }
  }

  /**
   * Salary details of the vacancy. Only __typename is required, and every amount and the comment
   * may be null.
   */
  public static class Salary {
    /**
     * Amounts use forInt and are all optional, so a response may carry any mix of amount, amountTo
     * and amountFrom.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountTo", "amountTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amountFrom", "amountFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed Integer so that a missing amount stays null and is not read as 0.
     */
    final @Nullable Integer amount;

    final @Nullable String comment;

    final @Nullable Integer amountTo;

    final @Nullable Integer amountFrom;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so a Salary with every other field null is valid.
     */
    public Salary(@NotNull String __typename, @Nullable Integer amount, @Nullable String comment,
        @Nullable Integer amountTo, @Nullable Integer amountFrom) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.comment = comment;
      this.amountTo = amountTo;
      this.amountFrom = amountFrom;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer amount() {
      return this.amount;
    }

    public @Nullable String comment() {
      return this.comment;
    }

    public @Nullable Integer amountTo() {
      return this.amountTo;
    }

    public @Nullable Integer amountFrom() {
      return this.amountFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so a null amount is written as null.
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], comment);
          writer.writeInt($responseFields[3], amountTo);
          writer.writeInt($responseFields[4], amountFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Salary{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "comment=" + comment + ", "
          + "amountTo=" + amountTo + ", "
          + "amountFrom=" + amountFrom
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
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
         && (this.amountTo == null ? that.amountTo == null : this.amountTo.equals(that.amountTo))
         && (this.amountFrom == null ? that.amountFrom == null : this.amountFrom.equals(that.amountFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the outer class. Note that null and 0 both add 0, since Integer's hash of 0
      // is 0. So amount null and amount 0 hash alike, while equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= (amountTo == null) ? 0 : amountTo.hashCode();
        h *= 1000003;
        h ^= (amountFrom == null) ? 0 : amountFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five fields. It is used by the outer Builder's salary(Mutator) when a salary is
     * already set.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .amount(this.amount)
        .comment(this.comment)
        .amountTo(this.amountTo)
        .amountFrom(this.amountFrom);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns Integer, and keeping it boxed lets a missing amount stay null.
        final Integer amount = reader.readInt($responseFields[1]);
        final String comment = reader.readString($responseFields[2]);
        final Integer amountTo = reader.readInt($responseFields[3]);
        final Integer amountFrom = reader.readInt($responseFields[4]);
        return new Salary(__typename, amount, comment, amountTo, amountFrom);
      }
    }

    /**
     * Mutable holder for Salary values. It starts with every field null.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer amount;

      private @Nullable String comment;

      private @Nullable Integer amountTo;

      private @Nullable Integer amountFrom;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(@Nullable Integer amount) {
        this.amount = amount;
        return this;
      }

      public Builder comment(@Nullable String comment) {
        this.comment = comment;
        return this;
      }

      public Builder amountTo(@Nullable Integer amountTo) {
        this.amountTo = amountTo;
        return this;
      }

      public Builder amountFrom(@Nullable Integer amountFrom) {
        this.amountFrom = amountFrom;
        return this;
      }

      /**
       * Only __typename must be set. All other fields may stay null.
       */
      public Salary build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Salary(__typename, amount, comment, amountTo, amountFrom);
      }
    }
  }

  /**
   * Employer of the vacancy. The parent's company field may be null, but once a Company exists all
   * four of its fields are required.
   */
  public static class Company {
    /**
     * No entry is optional, so a present company object missing any of these fields fails the
     * Company constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    final @NotNull String logoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks all four fields in order: __typename, id, name, logoUrl.
     */
    public Company(@NotNull String __typename, @NotNull String id, @NotNull String name,
        @NotNull String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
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

    public @NotNull String logoUrl() {
      return this.logoUrl;
    }

    /**
     * Writes the four fields in table order. The id cast is valid because index 1 was made with
     * forCustomType.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], logoUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Cached once. The fields are final, so the text never changes.
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "logoUrl=" + logoUrl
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.logoUrl.equals(that.logoUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold over four non-null fields. No null branches are needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields for use by the outer Builder's company(Mutator).
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .logoUrl(this.logoUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the four Company fields in table order. Nulls are caught by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String logoUrl = reader.readString($responseFields[3]);
        return new Company(__typename, id, name, logoUrl);
      }
    }

    /**
     * Mutable holder for Company values. Every field must be set before build().
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      private @NotNull String logoUrl;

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

      public Builder logoUrl(@NotNull String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
      }

      /**
       * Checks the four required fields in the same order as the constructor.
       */
      public Company build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        Utils.checkNotNull(logoUrl, "logoUrl == null");
        return new Company(__typename, id, name, logoUrl);
      }
    }
  }

  /**
   * Applied state of the current seeker for this vacancy, held as a single required boolean.
   */
  public static class SeekerApplication {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isApplied", "isApplied", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive and required in the table, so it is always true or false once built.
     */
    final boolean isApplied;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null and is checked. isApplied is primitive.
     */
    public SeekerApplication(@NotNull String __typename, boolean isApplied) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isApplied = isApplied;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isApplied() {
      return this.isApplied;
    }

    /**
     * Writes __typename and then the boolean, in table order.
     */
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
      // Cached text in the form SeekerApplication{__typename=..., isApplied=...}.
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
      // Two-step fold. With isApplied true the last XOR adds 1231, and with false it adds 1237, so
      // the two states hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isApplied).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields for use by the outer Builder's seekerApplication(Mutator).
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .isApplied(this.isApplied);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the two fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<SeekerApplication> {
      @Override
      public SeekerApplication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The boxed result is unboxed here, so a null from the reader throws at this line.
        final boolean isApplied = reader.readBoolean($responseFields[1]);
        return new SeekerApplication(__typename, isApplied);
      }
    }

    /**
     * Mutable holder for SeekerApplication values. __typename must be set before build().
     */
    public static final class Builder {
      private @NotNull String __typename;

      /**
       * Defaults to false, so a mutator that never sets it builds a SeekerApplication with
       * isApplied false.
       */
      private boolean isApplied;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isApplied(boolean isApplied) {
        this.isApplied = isApplied;
        return this;
      }

      /**
       * Checks only __typename, since the boolean cannot be null.
       */
      public SeekerApplication build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SeekerApplication(__typename, isApplied);
      }
    }
  }

  /**
   * Favorite state of the current seeker for this vacancy, shaped like SeekerApplication with
   * isFavorite as its boolean.
   */
  public static class SeekerFavorite {
    /**
     * Two entries, both required. The marshaller and Mapper address them as index 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isFavorite;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and stores the primitive flag as given.
     */
    public SeekerFavorite(@NotNull String __typename, boolean isFavorite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isFavorite = isFavorite;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isFavorite() {
      return this.isFavorite;
    }

    /**
     * Writes __typename and then isFavorite, in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isFavorite);
        }
      };
    }

    @Override
    public String toString() {
      // Cached once. Its final fields keep the text fixed.
      if ($toString == null) {
        $toString = "SeekerFavorite{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof SeekerFavorite) {
        SeekerFavorite that = (SeekerFavorite) o;
        return this.__typename.equals(that.__typename)
         && this.isFavorite == that.isFavorite;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as SeekerApplication, adding 1231 for true and 1237 for false in the
      // last XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFavorite).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields for use by the outer Builder's seekerFavorite(Mutator).
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .isFavorite(this.isFavorite);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the two fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<SeekerFavorite> {
      @Override
      public SeekerFavorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The boxed result is unboxed here, so a null from the reader throws at this line.
        final boolean isFavorite = reader.readBoolean($responseFields[1]);
        return new SeekerFavorite(__typename, isFavorite);
      }
    }

    /**
     * Mutable holder for SeekerFavorite values. isFavorite starts false.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private boolean isFavorite;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        return this;
      }

      /**
       * Checks only __typename before constructing.
       */
      public SeekerFavorite build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SeekerFavorite(__typename, isFavorite);
      }
    }
  }

  /**
   * Mutable holder for all sixteen vacancy values. Setters perform no checks, so a builder may be
   * half-filled until build() is called. The Mutator overloads edit nested values through their
   * own builders.
   */
  public static final class Builder {
    /**
     * Reference fields start null. The annotations state what build() requires, not what the
     * builder holds at any moment.
     */
    private @NotNull String __typename;

    private @NotNull String id;

    private @NotNull String title;

    private @NotNull VacancyType type;

    private @NotNull City city;

    private @Nullable Salary salary;

    private @Nullable Company company;

    /**
     * Defaults to false when not set.
     */
    private boolean hot;

    private @NotNull Object createdAt;

    private @Nullable String designBannerUrl;

    private @Nullable SeekerApplication seekerApplication;

    private @Nullable SeekerFavorite seekerFavorite;

    private @NotNull VacancyStatus status;

    private @Nullable String formApplyCustomUrl;

    private @NotNull String sortDateText;

    /**
     * Stored as the given reference. The built instance holds the same list.
     */
    private @NotNull List<VacancyWorkType> workTypes;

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

    public Builder title(@NotNull String title) {
      this.title = title;
      return this;
    }

    public Builder type(@NotNull VacancyType type) {
      this.type = type;
      return this;
    }

    public Builder city(@NotNull City city) {
      this.city = city;
      return this;
    }

    public Builder salary(@Nullable Salary salary) {
      this.salary = salary;
      return this;
    }

    public Builder company(@Nullable Company company) {
      this.company = company;
      return this;
    }

    public Builder hot(boolean hot) {
      this.hot = hot;
      return this;
    }

    public Builder createdAt(@NotNull Object createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder designBannerUrl(@Nullable String designBannerUrl) {
      this.designBannerUrl = designBannerUrl;
      return this;
    }

    public Builder seekerApplication(@Nullable SeekerApplication seekerApplication) {
      this.seekerApplication = seekerApplication;
      return this;
    }

    public Builder seekerFavorite(@Nullable SeekerFavorite seekerFavorite) {
      this.seekerFavorite = seekerFavorite;
      return this;
    }

    public Builder status(@NotNull VacancyStatus status) {
      this.status = status;
      return this;
    }

    public Builder formApplyCustomUrl(@Nullable String formApplyCustomUrl) {
      this.formApplyCustomUrl = formApplyCustomUrl;
      return this;
    }

    public Builder sortDateText(@NotNull String sortDateText) {
      this.sortDateText = sortDateText;
      return this;
    }

    public Builder workTypes(@NotNull List<VacancyWorkType> workTypes) {
      this.workTypes = workTypes;
      return this;
    }

    /**
     * Edits the city in place of replacing it. The mutator starts from the current city's values,
     * or from an empty builder if none is set, and the result is rebuilt at once. For example,
     * with a city already set, a mutator that only changes name keeps the existing __typename, id
     * and regionName.
     */
    public Builder city(Mutator<City.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // Choosing toBuilder() over a fresh builder is what keeps the existing fields. Without this
      // step every edit would have to restate all required City fields.
      City.Builder builder = this.city != null ? this.city.toBuilder() : City.builder();
      mutator.accept(builder);
      // City.Builder.build() runs here, so a missing required city field fails at this call and
      // not later in the outer build().
      this.city = builder.build();
      return this;
    }

    public Builder salary(Mutator<Salary.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // When no salary is set, the mutator starts from an empty builder, so it must set __typename
      // or the build() on the next lines throws.
      Salary.Builder builder = this.salary != null ? this.salary.toBuilder() : Salary.builder();
      mutator.accept(builder);
      this.salary = builder.build();
      return this;
    }

    public Builder company(Mutator<Company.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // Same pattern for company, but with an empty start all four Company fields must be set by
      // the mutator, because Company.Builder requires every one.
      Company.Builder builder = this.company != null ? this.company.toBuilder() : Company.builder();
      mutator.accept(builder);
      this.company = builder.build();
      return this;
    }

    public Builder seekerApplication(Mutator<SeekerApplication.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // Starts from the current value or an empty builder. If the mutator never sets isApplied, it
      // is false.
      SeekerApplication.Builder builder = this.seekerApplication != null ? this.seekerApplication.toBuilder() : SeekerApplication.builder();
      mutator.accept(builder);
      this.seekerApplication = builder.build();
      return this;
    }

    public Builder seekerFavorite(Mutator<SeekerFavorite.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // Same pattern for seekerFavorite. An empty start needs __typename, and isFavorite defaults
      // to false.
      SeekerFavorite.Builder builder = this.seekerFavorite != null ? this.seekerFavorite.toBuilder() : SeekerFavorite.builder();
      mutator.accept(builder);
      this.seekerFavorite = builder.build();
      return this;
    }

    /**
     * Checks the nine required references in a fixed order, and the first missing one names the
     * failure. For example, a builder with only __typename and title set fails with "id == null".
     * Nullable fields and hot are not checked, and the constructor then repeats the same checks.
     */
    public VacancyItemFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(createdAt, "createdAt == null");
      Utils.checkNotNull(status, "status == null");
      Utils.checkNotNull(sortDateText, "sortDateText == null");
      Utils.checkNotNull(workTypes, "workTypes == null");
      return new VacancyItemFragment(__typename, id, title, type, city, salary, company, hot, createdAt, designBannerUrl, seekerApplication, seekerFavorite, status, formApplyCustomUrl, sortDateText, workTypes);
    }
  }
}
