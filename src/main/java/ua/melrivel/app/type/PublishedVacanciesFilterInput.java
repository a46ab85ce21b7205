/*
 * Holds a search filter for published vacancies as an immutable GraphQL input object, and writes
 * it out as request variables. Callers fill a Builder, and its build() passes every field to the
 * package-private constructor. After that the values are read through the accessors or written out
 * through marshaller(). Nineteen fields are wrapped in Input, whose defined flag decides whether
 * marshal emits them at all. The seven boolean flags are primitives and are written on every
 * marshal. equals and hashCode cover the same twenty-six fields, and the hash is computed once and
 * cached in two volatile fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Implementing Apollo's InputType lets an instance be passed as an operation variable and
 * serialized through the marshaller it returns. Every field is final and set once by the
 * constructor.
 */
public final class PublishedVacanciesFilterInput implements InputType {
  /**
   * Each Input field carries a value and a defined flag. An undefined field is left out of the
   * request, while a defined one is written even when its value is null.
   */
  private final Input<String> keywords;

  private final Input<String> additionalKeywords;

  private final Input<String> cityId;

  private final Input<String> regionId;

  /**
   * Boxed so that an explicit null can be sent. It is written with writeInt, not as an ID.
   */
  private final Input<Integer> salary;

  /**
   * A primitive has no absent state, so this flag and the other six booleans are always
   * serialized. Their starting values come from the Builder's defaults.
   */
  private final boolean showWithoutSalary;

  /**
   * Enum value that goes on the wire as its rawValue() string, not as the Java constant name.
   */
  private final Input<PublishedVacanciesSchedule> scheduleId;

  /**
   * Each element is written as the ID custom scalar. The same holds for profLevelIds,
   * subrubricIds, districtIds and metroIds.
   */
  private final Input<List<String>> scheduleIds;

  private final Input<List<String>> profLevelIds;

  private final Input<List<String>> subrubricIds;

  private final Input<String> parentRubricId;

  private final Input<PublishedVacanciesFilterPeriod> period;

  private final boolean showAgencies;

  private final Input<List<String>> districtIds;

  private final Input<List<String>> metroIds;

  /**
   * List of nested input objects. Each element is serialized through its own marshaller, and the
   * same holds for metroBranches.
   */
  private final Input<List<PublishedVacanciesRubricInput>> rubrics;

  private final Input<List<PublishedVacanciesMetroBranchInput>> metroBranches;

  /**
   * Unlike the other string lists, these elements are written as plain strings rather than as IDs.
   */
  private final Input<List<String>> clusterKeywords;

  /**
   * Nested input object written through its own marshaller when defined. radiusFilter below is
   * handled the same way.
   */
  private final Input<PublishedVacanciesLocationInput> location;

  private final Input<UserLocationRadiusFilterInput> radiusFilter;

  private final Input<PublishedVacanciesSearchedTypeEnum> searchedType;

  private final boolean showOnlyNoCvApplyVacancies;

  private final boolean showOnlyWithoutExperience;

  private final boolean showOnlySpecialNeeds;

  private final boolean showOnlyNotViewed;

  private final boolean showMilitary;

  /**
   * Cached result of hashCode(). It is meaningful only once $hashCodeMemoized is true, and it is
   * left out of equals.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true here through the volatile flag also sees
   * the stored hash. If two threads compute at once, both derive the same number from the final
   * fields.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Does no null checks. Every accessor and marshal dereference the Input wrappers, so each must
   * be non-null. The Builder ensures this: its fields start as Input.absent(), the plain setters
   * wrap with fromNullable, and the Input setters reject null.
   */
  PublishedVacanciesFilterInput(Input<String> keywords, Input<String> additionalKeywords,
      Input<String> cityId, Input<String> regionId, Input<Integer> salary, boolean showWithoutSalary,
      Input<PublishedVacanciesSchedule> scheduleId, Input<List<String>> scheduleIds,
      Input<List<String>> profLevelIds, Input<List<String>> subrubricIds,
      Input<String> parentRubricId, Input<PublishedVacanciesFilterPeriod> period,
      boolean showAgencies, Input<List<String>> districtIds, Input<List<String>> metroIds,
      Input<List<PublishedVacanciesRubricInput>> rubrics,
      Input<List<PublishedVacanciesMetroBranchInput>> metroBranches,
      Input<List<String>> clusterKeywords, Input<PublishedVacanciesLocationInput> location,
      Input<UserLocationRadiusFilterInput> radiusFilter,
      Input<PublishedVacanciesSearchedTypeEnum> searchedType, boolean showOnlyNoCvApplyVacancies,
      boolean showOnlyWithoutExperience, boolean showOnlySpecialNeeds, boolean showOnlyNotViewed,
      boolean showMilitary) {
    this.keywords = keywords;
    this.additionalKeywords = additionalKeywords;
    this.cityId = cityId;
    this.regionId = regionId;
    this.salary = salary;
    this.showWithoutSalary = showWithoutSalary;
    this.scheduleId = scheduleId;
    this.scheduleIds = scheduleIds;
    this.profLevelIds = profLevelIds;
    this.subrubricIds = subrubricIds;
    this.parentRubricId = parentRubricId;
    this.period = period;
    this.showAgencies = showAgencies;
    this.districtIds = districtIds;
    this.metroIds = metroIds;
    this.rubrics = rubrics;
    this.metroBranches = metroBranches;
    this.clusterKeywords = clusterKeywords;
    this.location = location;
    this.radiusFilter = radiusFilter;
    this.searchedType = searchedType;
    this.showOnlyNoCvApplyVacancies = showOnlyNoCvApplyVacancies;
    this.showOnlyWithoutExperience = showOnlyWithoutExperience;
    this.showOnlySpecialNeeds = showOnlySpecialNeeds;
    this.showOnlyNotViewed = showOnlyNotViewed;
    this.showMilitary = showMilitary;
  }

  /**
   * Returns the wrapped value. A field that was never set and one set to an explicit null both
   * give null here, because the defined flag is not exposed.
   */
  public String keywords() {
    return keywords.value;
  }

  public String additionalKeywords() {
    return additionalKeywords.value;
  }

  public String cityId() {
    return cityId.value;
  }

  public String regionId() {
    return regionId.value;
  }

  /**
   * May return null, so unboxing the result into an int without a check throws
   * NullPointerException.
   */
  public Integer salary() {
    return salary.value;
  }

  /**
   * Defaults to true in the Builder, unlike most of the show* flags.
   */
  public boolean showWithoutSalary() {
    return showWithoutSalary;
  }

  public PublishedVacanciesSchedule scheduleId() {
    return scheduleId.value;
  }

  /**
   * Returns the stored list reference as it came into the Builder, or null when absent or set to
   * null.
   */
  public List<String> scheduleIds() {
    return scheduleIds.value;
  }

  public List<String> profLevelIds() {
    return profLevelIds.value;
  }

  public List<String> subrubricIds() {
    return subrubricIds.value;
  }

  public String parentRubricId() {
    return parentRubricId.value;
  }

  public PublishedVacanciesFilterPeriod period() {
    return period.value;
  }

  public boolean showAgencies() {
    return showAgencies;
  }

  public List<String> districtIds() {
    return districtIds.value;
  }

  public List<String> metroIds() {
    return metroIds.value;
  }

  /**
   * Elements may themselves be null. marshal writes such elements as a null object.
   */
  public List<PublishedVacanciesRubricInput> rubrics() {
    return rubrics.value;
  }

  public List<PublishedVacanciesMetroBranchInput> metroBranches() {
    return metroBranches.value;
  }

  public List<String> clusterKeywords() {
    return clusterKeywords.value;
  }

  /**
   * Returns the nested input object, or null when it was absent or explicitly null.
   */
  public PublishedVacanciesLocationInput location() {
    return location.value;
  }

  public UserLocationRadiusFilterInput radiusFilter() {
    return radiusFilter.value;
  }

  public PublishedVacanciesSearchedTypeEnum searchedType() {
    return searchedType.value;
  }

  /**
   * Defaults to false, like showOnlyWithoutExperience, showOnlySpecialNeeds and showOnlyNotViewed.
   */
  public boolean showOnlyNoCvApplyVacancies() {
    return showOnlyNoCvApplyVacancies;
  }

  public boolean showOnlyWithoutExperience() {
    return showOnlyWithoutExperience;
  }

  public boolean showOnlySpecialNeeds() {
    return showOnlySpecialNeeds;
  }

  public boolean showOnlyNotViewed() {
    return showOnlyNotViewed;
  }

  /**
   * Defaults to true in the Builder.
   */
  public boolean showMilitary() {
    return showMilitary;
  }

  /**
   * The only way to create an instance from outside the package, because the constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new anonymous marshaller. It reads the outer instance's final fields when
   * marshal runs, so the output always matches this object.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields whose Input is not defined are skipped entirely, so the server sees them as not
        // provided rather than as null.
        if (keywords.defined) {
          writer.writeString("keywords", keywords.value);
        }
        if (additionalKeywords.defined) {
          writer.writeString("additionalKeywords", additionalKeywords.value);
        }
        if (cityId.defined) {
          // IDs go through the ID custom scalar adapter. When the field was set to null, the call
          // writes an explicit null for the key.
          writer.writeCustom("cityId", CustomType.ID, cityId.value != null ? cityId.value : null);
        }
        if (regionId.defined) {
          writer.writeCustom("regionId", CustomType.ID, regionId.value != null ? regionId.value : null);
        }
        if (salary.defined) {
          // Passes the boxed Integer through, so a defined null salary is written as null.
          writer.writeInt("salary", salary.value);
        }
        // Written unconditionally, true or false, because the field is a primitive.
        writer.writeBoolean("showWithoutSalary", showWithoutSalary);
        if (scheduleId.defined) {
          // Enums are sent as their raw string. For example, a defined null schedule writes
          // scheduleId: null instead of calling rawValue() on null.
          writer.writeString("scheduleId", scheduleId.value != null ? scheduleId.value.rawValue() : null);
        }
        if (scheduleIds.defined) {
          // A defined null list passes a null ListWriter, which writes an explicit null. A
          // non-null list gets a writer that iterates it only when the writer invokes it, and an
          // empty list gives an empty array.
          writer.writeList("scheduleIds", scheduleIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Every element, including a null one, goes to writeCustom as an ID in list order.
              for (String $item : scheduleIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (profLevelIds.defined) {
          writer.writeList("profLevelIds", profLevelIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : profLevelIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (subrubricIds.defined) {
          writer.writeList("subrubricIds", subrubricIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : subrubricIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (parentRubricId.defined) {
          writer.writeCustom("parentRubricId", CustomType.ID, parentRubricId.value != null ? parentRubricId.value : null);
        }
        if (period.defined) {
          writer.writeString("period", period.value != null ? period.value.rawValue() : null);
        }
        writer.writeBoolean("showAgencies", showAgencies);
        if (districtIds.defined) {
          writer.writeList("districtIds", districtIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : districtIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (metroIds.defined) {
          writer.writeList("metroIds", metroIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : metroIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (rubrics.defined) {
          writer.writeList("rubrics", rubrics.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PublishedVacanciesRubricInput $item : rubrics.value) {
                // A null element is written as a null object. Any other element delegates to its
                // own marshaller, which nests that object's fields inside the list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (metroBranches.defined) {
          writer.writeList("metroBranches", metroBranches.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PublishedVacanciesMetroBranchInput $item : metroBranches.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (clusterKeywords.defined) {
          writer.writeList("clusterKeywords", clusterKeywords.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : clusterKeywords.value) {
                // Elements are written with writeString, so they are not run through the ID
                // adapter.
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (location.defined) {
          // Nests the location object's own fields under the key "location", or writes null if it
          // was set to null.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        if (radiusFilter.defined) {
          writer.writeObject("radiusFilter", radiusFilter.value != null ? radiusFilter.value.marshaller() : null);
        }
        if (searchedType.defined) {
          // Same raw-string handling as scheduleId and period.
          writer.writeString("searchedType", searchedType.value != null ? searchedType.value.rawValue() : null);
        }
        // These five flags are always appended last, whatever the Input fields held.
        writer.writeBoolean("showOnlyNoCvApplyVacancies", showOnlyNoCvApplyVacancies);
        writer.writeBoolean("showOnlyWithoutExperience", showOnlyWithoutExperience);
        writer.writeBoolean("showOnlySpecialNeeds", showOnlySpecialNeeds);
        writer.writeBoolean("showOnlyNotViewed", showOnlyNotViewed);
        writer.writeBoolean("showMilitary", showMilitary);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes the hash only on the first call, then returns the cached value. This is valid
    // because every field that feeds it is final.
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR over all twenty-six fields, in declaration order. Starting from 1, the
      // first step gives 1 * 1000003 = 1000003, which is then XORed with keywords.hashCode(). int
      // overflow on later multiplications simply wraps.
      int h = 1;
      h *= 1000003;
      // Hashes the Input wrapper rather than the bare value, matching equals, which also compares
      // the wrappers.
      h ^= keywords.hashCode();
      h *= 1000003;
      h ^= additionalKeywords.hashCode();
      h *= 1000003;
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= regionId.hashCode();
      h *= 1000003;
      h ^= salary.hashCode();
      h *= 1000003;
      // Booleans are boxed to use Boolean.hashCode, which is 1231 for true and 1237 for false, so
      // the two states mix in differently.
      h ^= Boolean.valueOf(showWithoutSalary).hashCode();
      h *= 1000003;
      h ^= scheduleId.hashCode();
      h *= 1000003;
      h ^= scheduleIds.hashCode();
      h *= 1000003;
      h ^= profLevelIds.hashCode();
      h *= 1000003;
      h ^= subrubricIds.hashCode();
      h *= 1000003;
      h ^= parentRubricId.hashCode();
      h *= 1000003;
      h ^= period.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showAgencies).hashCode();
      h *= 1000003;
      h ^= districtIds.hashCode();
      h *= 1000003;
      h ^= metroIds.hashCode();
      h *= 1000003;
      h ^= rubrics.hashCode();
      h *= 1000003;
      h ^= metroBranches.hashCode();
      h *= 1000003;
      h ^= clusterKeywords.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= radiusFilter.hashCode();
      h *= 1000003;
      h ^= searchedType.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnlyNoCvApplyVacancies).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnlyWithoutExperience).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnlySpecialNeeds).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnlyNotViewed).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showMilitary).hashCode();
      // The hash is stored before the flag is set. Reversing the two lines would let another
      // thread see the flag as true while $hashCode is still 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut. It skips the twenty-six comparisons when both sides are the same object.
    if (o == this) {
      return true;
    }
    // Also rejects null and unrelated types. The class is final, so no subclass can make the
    // comparison one-sided.
    if (o instanceof PublishedVacanciesFilterInput) {
      PublishedVacanciesFilterInput that = (PublishedVacanciesFilterInput) o;
      // Compares fields in the same order hashCode mixes them. Input wrappers go through equals,
      // and primitive flags through ==. The && chain stops at the first difference.
      return this.keywords.equals(that.keywords)
       && this.additionalKeywords.equals(that.additionalKeywords)
       && this.cityId.equals(that.cityId)
       && this.regionId.equals(that.regionId)
       && this.salary.equals(that.salary)
       && this.showWithoutSalary == that.showWithoutSalary
       && this.scheduleId.equals(that.scheduleId)
       && this.scheduleIds.equals(that.scheduleIds)
       && this.profLevelIds.equals(that.profLevelIds)
       && this.subrubricIds.equals(that.subrubricIds)
       && this.parentRubricId.equals(that.parentRubricId)
       && this.period.equals(that.period)
       && this.showAgencies == that.showAgencies
       && this.districtIds.equals(that.districtIds)
       && this.metroIds.equals(that.metroIds)
       && this.rubrics.equals(that.rubrics)
       && this.metroBranches.equals(that.metroBranches)
       && this.clusterKeywords.equals(that.clusterKeywords)
       && this.location.equals(that.location)
       && this.radiusFilter.equals(that.radiusFilter)
       && this.searchedType.equals(that.searchedType)
       && this.showOnlyNoCvApplyVacancies == that.showOnlyNoCvApplyVacancies
       && this.showOnlyWithoutExperience == that.showOnlyWithoutExperience
       && this.showOnlySpecialNeeds == that.showOnlySpecialNeeds
       && this.showOnlyNotViewed == that.showOnlyNotViewed
       && this.showMilitary == that.showMilitary;
    }
    // Reached for null or for any object that is not a PublishedVacanciesFilterInput.
    return false;
  }

  /**
   * Mutable, chainable builder. Each setter overwrites its field and returns this, so when the
   * same field is set twice, the last call wins. This holds for both the plain and the Input
   * variant.
   */
  public static final class Builder {
    /**
     * Starts as absent, so a field that is never set is left out of the serialized request.
     */
    private Input<String> keywords = Input.absent();

    private Input<String> additionalKeywords = Input.absent();

    private Input<String> cityId = Input.absent();

    private Input<String> regionId = Input.absent();

    private Input<Integer> salary = Input.absent();

    /**
     * showWithoutSalary, showAgencies and showMilitary start as true. The other four flags start
     * as false.
     */
    private boolean showWithoutSalary = true;

    private Input<PublishedVacanciesSchedule> scheduleId = Input.absent();

    private Input<List<String>> scheduleIds = Input.absent();

    private Input<List<String>> profLevelIds = Input.absent();

    private Input<List<String>> subrubricIds = Input.absent();

    private Input<String> parentRubricId = Input.absent();

    private Input<PublishedVacanciesFilterPeriod> period = Input.absent();

    private boolean showAgencies = true;

    private Input<List<String>> districtIds = Input.absent();

    private Input<List<String>> metroIds = Input.absent();

    private Input<List<PublishedVacanciesRubricInput>> rubrics = Input.absent();

    private Input<List<PublishedVacanciesMetroBranchInput>> metroBranches = Input.absent();

    private Input<List<String>> clusterKeywords = Input.absent();

    private Input<PublishedVacanciesLocationInput> location = Input.absent();

    private Input<UserLocationRadiusFilterInput> radiusFilter = Input.absent();

    private Input<PublishedVacanciesSearchedTypeEnum> searchedType = Input.absent();

    /**
     * Because these are primitives, a flag left at false is still sent as false, never omitted.
     */
    private boolean showOnlyNoCvApplyVacancies = false;

    private boolean showOnlyWithoutExperience = false;

    private boolean showOnlySpecialNeeds = false;

    private boolean showOnlyNotViewed = false;

    private boolean showMilitary = true;

    /**
     * Package-private, so outside callers go through PublishedVacanciesFilterInput.builder().
     */
    Builder() {
    }

    public Builder keywords(String keywords) {
      // Input.fromNullable marks the field as defined even for null. So keywords(null) sends an
      // explicit null, which differs from never calling this setter.
      this.keywords = Input.fromNullable(keywords);
      return this;
    }

    public Builder additionalKeywords(String additionalKeywords) {
      this.additionalKeywords = Input.fromNullable(additionalKeywords);
      return this;
    }

    public Builder cityId(String cityId) {
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    public Builder regionId(String regionId) {
      this.regionId = Input.fromNullable(regionId);
      return this;
    }

    /**
     * Passing null here makes salary defined with a null value, so marshal writes salary: null.
     */
    public Builder salary(Integer salary) {
      this.salary = Input.fromNullable(salary);
      return this;
    }

    public Builder showWithoutSalary(boolean showWithoutSalary) {
      this.showWithoutSalary = showWithoutSalary;
      return this;
    }

    public Builder scheduleId(PublishedVacanciesSchedule scheduleId) {
      this.scheduleId = Input.fromNullable(scheduleId);
      return this;
    }

    /**
     * Stores the list reference as given. An empty list is defined and is serialized as an empty
     * array, not omitted.
     */
    public Builder scheduleIds(List<String> scheduleIds) {
      this.scheduleIds = Input.fromNullable(scheduleIds);
      return this;
    }

    public Builder profLevelIds(List<String> profLevelIds) {
      this.profLevelIds = Input.fromNullable(profLevelIds);
      return this;
    }

    public Builder subrubricIds(List<String> subrubricIds) {
      this.subrubricIds = Input.fromNullable(subrubricIds);
      return this;
    }

    public Builder parentRubricId(String parentRubricId) {
      this.parentRubricId = Input.fromNullable(parentRubricId);
      return this;
    }

    public Builder period(PublishedVacanciesFilterPeriod period) {
      this.period = Input.fromNullable(period);
      return this;
    }

    public Builder showAgencies(boolean showAgencies) {
      this.showAgencies = showAgencies;
      return this;
    }

    public Builder districtIds(List<String> districtIds) {
      this.districtIds = Input.fromNullable(districtIds);
      return this;
    }

    public Builder metroIds(List<String> metroIds) {
      this.metroIds = Input.fromNullable(metroIds);
      return this;
    }

    /**
     * Null elements inside the list are allowed here and later serialized as null objects.
     */
    public Builder rubrics(List<PublishedVacanciesRubricInput> rubrics) {
      this.rubrics = Input.fromNullable(rubrics);
      return this;
    }

    public Builder metroBranches(List<PublishedVacanciesMetroBranchInput> metroBranches) {
      this.metroBranches = Input.fromNullable(metroBranches);
      return this;
    }

    public Builder clusterKeywords(List<String> clusterKeywords) {
      this.clusterKeywords = Input.fromNullable(clusterKeywords);
      return this;
    }

    public Builder location(PublishedVacanciesLocationInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder radiusFilter(UserLocationRadiusFilterInput radiusFilter) {
      this.radiusFilter = Input.fromNullable(radiusFilter);
      return this;
    }

    public Builder searchedType(PublishedVacanciesSearchedTypeEnum searchedType) {
      this.searchedType = Input.fromNullable(searchedType);
      return this;
    }

    public Builder showOnlyNoCvApplyVacancies(boolean showOnlyNoCvApplyVacancies) {
      this.showOnlyNoCvApplyVacancies = showOnlyNoCvApplyVacancies;
      return this;
    }

    public Builder showOnlyWithoutExperience(boolean showOnlyWithoutExperience) {
      this.showOnlyWithoutExperience = showOnlyWithoutExperience;
      return this;
    }

    public Builder showOnlySpecialNeeds(boolean showOnlySpecialNeeds) {
      this.showOnlySpecialNeeds = showOnlySpecialNeeds;
      return this;
    }

    public Builder showOnlyNotViewed(boolean showOnlyNotViewed) {
      this.showOnlyNotViewed = showOnlyNotViewed;
      return this;
    }

    /**
     * No Input variant exists for the boolean flags, since they can't be absent or null.
     */
    public Builder showMilitary(boolean showMilitary) {
      this.showMilitary = showMilitary;
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to clear a field that was set earlier.
     * A null wrapper is rejected by Utils.checkNotNull with a NullPointerException carrying the
     * given message.
     */
    public Builder keywordsInput(Input<String> keywords) {
      this.keywords = Utils.checkNotNull(keywords, "keywords == null");
      return this;
    }

    public Builder additionalKeywordsInput(Input<String> additionalKeywords) {
      this.additionalKeywords = Utils.checkNotNull(additionalKeywords, "additionalKeywords == null");
      return this;
    }

    public Builder cityIdInput(Input<String> cityId) {
      this.cityId = Utils.checkNotNull(cityId, "cityId == null");
      return this;
    }

    public Builder regionIdInput(Input<String> regionId) {
      this.regionId = Utils.checkNotNull(regionId, "regionId == null");
      return this;
    }

    public Builder salaryInput(Input<Integer> salary) {
      this.salary = Utils.checkNotNull(salary, "salary == null");
      return this;
    }

    public Builder scheduleIdInput(Input<PublishedVacanciesSchedule> scheduleId) {
      this.scheduleId = Utils.checkNotNull(scheduleId, "scheduleId == null");
      return this;
    }

    /**
     * Same contract as keywordsInput. It is the only way to return scheduleIds to absent after
     * scheduleIds(...) was called.
     */
    public Builder scheduleIdsInput(Input<List<String>> scheduleIds) {
      this.scheduleIds = Utils.checkNotNull(scheduleIds, "scheduleIds == null");
      return this;
    }

    public Builder profLevelIdsInput(Input<List<String>> profLevelIds) {
      this.profLevelIds = Utils.checkNotNull(profLevelIds, "profLevelIds == null");
      return this;
    }

    public Builder subrubricIdsInput(Input<List<String>> subrubricIds) {
      this.subrubricIds = Utils.checkNotNull(subrubricIds, "subrubricIds == null");
      return this;
    }

    public Builder parentRubricIdInput(Input<String> parentRubricId) {
      this.parentRubricId = Utils.checkNotNull(parentRubricId, "parentRubricId == null");
      return this;
    }

    public Builder periodInput(Input<PublishedVacanciesFilterPeriod> period) {
      this.period = Utils.checkNotNull(period, "period == null");
      return this;
    }

    public Builder districtIdsInput(Input<List<String>> districtIds) {
      this.districtIds = Utils.checkNotNull(districtIds, "districtIds == null");
      return this;
    }

    public Builder metroIdsInput(Input<List<String>> metroIds) {
      this.metroIds = Utils.checkNotNull(metroIds, "metroIds == null");
      return this;
    }

    /**
     * Accepts the wrapper as given. Elements of the wrapped list are not checked here.
     */
    public Builder rubricsInput(Input<List<PublishedVacanciesRubricInput>> rubrics) {
      this.rubrics = Utils.checkNotNull(rubrics, "rubrics == null");
      return this;
    }

    public Builder metroBranchesInput(Input<List<PublishedVacanciesMetroBranchInput>> metroBranches) {
      this.metroBranches = Utils.checkNotNull(metroBranches, "metroBranches == null");
      return this;
    }

    public Builder clusterKeywordsInput(Input<List<String>> clusterKeywords) {
      this.clusterKeywords = Utils.checkNotNull(clusterKeywords, "clusterKeywords == null");
      return this;
    }

    public Builder locationInput(Input<PublishedVacanciesLocationInput> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    public Builder radiusFilterInput(Input<UserLocationRadiusFilterInput> radiusFilter) {
      this.radiusFilter = Utils.checkNotNull(radiusFilter, "radiusFilter == null");
      return this;
    }

    /**
     * Last of the Input setters. Together they cover every non-boolean field.
     */
    public Builder searchedTypeInput(Input<PublishedVacanciesSearchedTypeEnum> searchedType) {
      this.searchedType = Utils.checkNotNull(searchedType, "searchedType == null");
      return this;
    }

    /**
     * Passes the builder's current field values to the constructor. Later setter calls replace the
     * builder's fields and don't change an object that was already built, so the builder can be
     * reused for variants.
     */
    public PublishedVacanciesFilterInput build() {
      return new PublishedVacanciesFilterInput(keywords, additionalKeywords, cityId, regionId, salary, showWithoutSalary, scheduleId, scheduleIds, profLevelIds, subrubricIds, parentRubricId, period, showAgencies, districtIds, metroIds, rubrics, metroBranches, clusterKeywords, location, radiusFilter, searchedType, showOnlyNoCvApplyVacancies, showOnlyWithoutExperience, showOnlySpecialNeeds, showOnlyNotViewed, showMilitary);
    }
  }
}
