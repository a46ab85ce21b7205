/*
 * Holds one résumé record read from a GraphQL response and converts it both ways. Mapper pulls
 * each field from a ResponseReader in the order of $responseFields and builds an immutable
 * instance, and marshaller() writes the same fields back to a ResponseWriter in that same order.
 * Nested classes repeat this for each sub-object; those holding only a __typename pass the rest of
 * their object to a Fragments holder that reads and writes named fragments. Builders from
 * builder() or toBuilder() make changed copies, with Mutator callbacks for nested objects and
 * lists. Each object computes toString and hashCode once and caches them, and its data fields are
 * final.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.Currency;
import ua.melrivel.app.type.CustomType;

/**
 * Top-level value for the ProfResume selection. As a GraphqlFragment it exposes marshaller(), so
 * an enclosing object can write these fields back into its own output. Instances come from Mapper,
 * from Builder or from the public constructor, and all three paths end in the same constructor
 * checks, so no instance exists with a null required field.
 */
public class ResumeFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection that $responseFields and Mapper mirror field for field. The
   * spreads inside it name fragments that are defined separately, and by GraphQL rules any query
   * document using this text must also carry those fragment definitions. A field added here needs
   * a matching entry in $responseFields, a field, a constructor parameter, a marshaller step and a
   * Mapper read before it can be read or written.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ResumeFragment on ProfResume {\n"
      + "  __typename\n"
      + "  id\n"
      + "  updateDate\n"
      + "  title\n"
      + "  skills\n"
      + "  city {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  diiaCertificate\n"
      + "  salary {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    currency\n"
      + "  }\n"
      + "  additionalEducations {\n"
      + "    __typename\n"
      + "    ...TrainingResumeFragment\n"
      + "  }\n"
      + "  additionals {\n"
      + "    __typename\n"
      + "    ...AdditionalResumeFragment\n"
      + "  }\n"
      + "  contacts {\n"
      + "    __typename\n"
      + "    ...ContactResumeFragment\n"
      + "    ...PhonesContactResumeFragment\n"
      + "    ...PhoneContactResumeFragment\n"
      + "  }\n"
      + "  educations {\n"
      + "    __typename\n"
      + "    ...EducationResumeFragment\n"
      + "  }\n"
      + "  languageSkills {\n"
      + "    __typename\n"
      + "    ...LanguageResumeFragment\n"
      + "  }\n"
      + "  relocationCities {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  personal {\n"
      + "    __typename\n"
      + "    ...PersonalResumeFragment\n"
      + "  }\n"
      + "  schedules {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  state {\n"
      + "    __typename\n"
      + "    ...StateResumeFragment\n"
      + "  }\n"
      + "  experiences {\n"
      + "    __typename\n"
      + "    ...ExperienceResumeFragment\n"
      + "  }\n"
      + "}";

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updateDate", "updateDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("skills", "skills", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("diiaCertificate", "diiaCertificate", null, true, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("salary", "salary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("additionalEducations", "additionalEducations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("additionals", "additionals", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("educations", "educations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("languageSkills", "languageSkills", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("relocationCities", "relocationCities", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personal", "personal", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schedules", "schedules", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("experiences", "experiences", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Concrete GraphQL type name reported for this object; it is compared in equals and hashed like
   * any other field.
   */
  final String __typename;

  final String id;

  /**
   * Held as Object because its value is whatever the scalar adapter registered for
   * CustomType.DATETIME produced; this class only passes it through equals, hashCode and toString.
   */
  final Object updateDate;

  final String title;

  final String skills;

  final City city;

  /**
   * Optional URI custom scalar, kept as Object for the same reason as updateDate; null is a valid
   * stored value.
   */
  final Object diiaCertificate;

  /**
   * Optional nested object; null here means the response had no salary, and marshaller() then
   * writes the field as null.
   */
  final Salary salary;

  /**
   * Every list field must be non-null but may be empty; its items are whatever the reader or a
   * builder supplied.
   */
  final List<AdditionalEducation> additionalEducations;

  final List<Additional> additionals;

  final Contacts contacts;

  final List<Education> educations;

  final List<LanguageSkill> languageSkills;

  final List<RelocationCity> relocationCities;

  final Personal personal;

  final List<Schedule> schedules;

  final State state;

  final List<Experience> experiences;

  /**
   * Lazily built text for toString(). Transient keeps it out of Java serialization, and volatile
   * makes a value written by one thread visible to others; two threads racing on the first call
   * each build an equal string and one simply overwrites the other.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode(); only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag rather than a check for zero, because a computed hash can legitimately be 0
   * and would then be recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ResumeFragment(@NotNull String __typename, @NotNull String id,
      @NotNull Object updateDate, @Nullable String title, @NotNull String skills,
      @NotNull City city, @Nullable Object diiaCertificate, @Nullable Salary salary,
      @NotNull List<AdditionalEducation> additionalEducations, @NotNull List<Additional> additionals,
      @NotNull Contacts contacts, @NotNull List<Education> educations,
      @NotNull List<LanguageSkill> languageSkills, @NotNull List<RelocationCity> relocationCities,
      @NotNull Personal personal, @NotNull List<Schedule> schedules, @NotNull State state,
      @NotNull List<Experience> experiences) {
    // Checks run in parameter order, so with several nulls the exception names the first one, for
    // example __typename before id.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.updateDate = Utils.checkNotNull(updateDate, "updateDate == null");
    // title, diiaCertificate and salary are the three optional fields and skip the check.
    this.title = title;
    this.skills = Utils.checkNotNull(skills, "skills == null");
    this.city = Utils.checkNotNull(city, "city == null");
    this.diiaCertificate = diiaCertificate;
    this.salary = salary;
    this.additionalEducations = Utils.checkNotNull(additionalEducations, "additionalEducations == null");
    this.additionals = Utils.checkNotNull(additionals, "additionals == null");
    this.contacts = Utils.checkNotNull(contacts, "contacts == null");
    this.educations = Utils.checkNotNull(educations, "educations == null");
    this.languageSkills = Utils.checkNotNull(languageSkills, "languageSkills == null");
    this.relocationCities = Utils.checkNotNull(relocationCities, "relocationCities == null");
    this.personal = Utils.checkNotNull(personal, "personal == null");
    this.schedules = Utils.checkNotNull(schedules, "schedules == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.experiences = Utils.checkNotNull(experiences, "experiences == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  /**
   * Returns the adapter-produced object as is; callers cast it to whatever type the DATETIME
   * adapter yields.
   */
  @NotNull
  public Object updateDate() {
    return this.updateDate;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @NotNull
  public String skills() {
    return this.skills;
  }

  @NotNull
  public City city() {
    return this.city;
  }

  @Nullable
  public Object diiaCertificate() {
    return this.diiaCertificate;
  }

  @Nullable
  public Salary salary() {
    return this.salary;
  }

  /**
   * Returns the stored list itself, so the same reference given to the constructor or builder
   * comes back here.
   */
  @NotNull
  public List<AdditionalEducation> additionalEducations() {
    return this.additionalEducations;
  }

  @NotNull
  public List<Additional> additionals() {
    return this.additionals;
  }

  @NotNull
  public Contacts contacts() {
    return this.contacts;
  }

  @NotNull
  public List<Education> educations() {
    return this.educations;
  }

  @NotNull
  public List<LanguageSkill> languageSkills() {
    return this.languageSkills;
  }

  @NotNull
  public List<RelocationCity> relocationCities() {
    return this.relocationCities;
  }

  @NotNull
  public Personal personal() {
    return this.personal;
  }

  @NotNull
  public List<Schedule> schedules() {
    return this.schedules;
  }

  @NotNull
  public State state() {
    return this.state;
  }

  @NotNull
  public List<Experience> experiences() {
    return this.experiences;
  }

  /**
   * Builds a new marshaller on each call. When marshal runs it reads this object's final fields
   * and writes them in $responseFields order, recursing into nested objects and list items through
   * their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Field 0 goes first, matching the read order in Mapper.map.
        writer.writeString($responseFields[0], __typename);
        // Custom scalars go through writeCustom, which takes the CustomTypeField subtype; the
        // writer encodes the value with the adapter registered for that field's scalar type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], updateDate);
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], skills);
        // city is required, so its marshaller is fetched directly and the writer calls it to fill
        // the nested city object.
        writer.writeObject($responseFields[5], city.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], diiaCertificate);
        // salary is the only nullable object field here; passing a null marshaller records the
        // field as null instead of calling into an absent object.
        writer.writeObject($responseFields[7], salary != null ? salary.marshaller() : null);
        // Each list goes through a ListWriter callback that gets the list back untyped; the cast
        // restores the element type, and every item is written as a nested object through its own
        // marshaller. An empty list still produces the field, with no items.
        writer.writeList($responseFields[8], additionalEducations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (AdditionalEducation item : (List<AdditionalEducation>) items) {
              // Items are written in list order, so reading the output back yields the same
              // sequence.
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[9], additionals, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Additional item : (List<Additional>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // contacts, personal and state are wrapper objects whose marshallers write __typename and
        // then their named fragments into the same nested object.
        writer.writeObject($responseFields[10], contacts.marshaller());
        writer.writeList($responseFields[11], educations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Education item : (List<Education>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[12], languageSkills, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (LanguageSkill item : (List<LanguageSkill>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[13], relocationCities, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RelocationCity item : (List<RelocationCity>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[14], personal.marshaller());
        writer.writeList($responseFields[15], schedules, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Schedule item : (List<Schedule>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[16], state.marshaller());
        writer.writeList($responseFields[17], experiences, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Experience item : (List<Experience>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the text once and reuses it afterwards. Nested objects and lists contribute their own
   * toString output, so the first call walks the whole tree; null optional fields print as null.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ResumeFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "updateDate=" + updateDate + ", "
        + "title=" + title + ", "
        + "skills=" + skills + ", "
        + "city=" + city + ", "
        + "diiaCertificate=" + diiaCertificate + ", "
        + "salary=" + salary + ", "
        + "additionalEducations=" + additionalEducations + ", "
        + "additionals=" + additionals + ", "
        + "contacts=" + contacts + ", "
        + "educations=" + educations + ", "
        + "languageSkills=" + languageSkills + ", "
        + "relocationCities=" + relocationCities + ", "
        + "personal=" + personal + ", "
        + "schedules=" + schedules + ", "
        + "state=" + state + ", "
        + "experiences=" + experiences
        + "}";
    }
    return $toString;
  }

  /**
   * Value equality over all eighteen fields, with an identity check first as a shortcut. The test
   * is instanceof rather than an exact class match, so a subclass instance with the same field
   * values also compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResumeFragment) {
      ResumeFragment that = (ResumeFragment) o;
      // Required fields call equals directly because the constructor guarantees they are non-null;
      // the three optional fields use a null-aware form in which two nulls count as equal. List
      // fields compare through List.equals, so both order and every item matter.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.updateDate.equals(that.updateDate)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && this.skills.equals(that.skills)
       && this.city.equals(that.city)
       && ((this.diiaCertificate == null) ? (that.diiaCertificate == null) : this.diiaCertificate.equals(that.diiaCertificate))
       && ((this.salary == null) ? (that.salary == null) : this.salary.equals(that.salary))
       && this.additionalEducations.equals(that.additionalEducations)
       && this.additionals.equals(that.additionals)
       && this.contacts.equals(that.contacts)
       && this.educations.equals(that.educations)
       && this.languageSkills.equals(that.languageSkills)
       && this.relocationCities.equals(that.relocationCities)
       && this.personal.equals(that.personal)
       && this.schedules.equals(that.schedules)
       && this.state.equals(that.state)
       && this.experiences.equals(that.experiences);
    }
    return false;
  }

  /**
   * Combines the eighteen field hashes by repeatedly multiplying by 1000003 and XOR-ing in the
   * next hash, letting int overflow wrap. It covers the same fields, in the same order, as equals;
   * changing one without the other lets equal objects hash differently in hash-based collections.
   */
  @Override
  public int hashCode() {
    // Computed only once; later calls return the stored value, since every contributing field is
    // final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked start: 1 times 1000003 is 1000003; if __typename hashed to 0 the XOR leaves
      // 1000003, and the next multiply gives 1000006000009, which wraps to -721379959 as an int
      // before the hash of id is XOR-ed in.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.updateDate.hashCode();
      h *= 1000003;
      // Optional fields contribute 0 when null, matching equals, where two nulls are equal.
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= this.skills.hashCode();
      h *= 1000003;
      h ^= this.city.hashCode();
      h *= 1000003;
      h ^= (diiaCertificate == null) ? 0 : diiaCertificate.hashCode();
      h *= 1000003;
      h ^= (salary == null) ? 0 : salary.hashCode();
      h *= 1000003;
      h ^= this.additionalEducations.hashCode();
      h *= 1000003;
      h ^= this.additionals.hashCode();
      h *= 1000003;
      h ^= this.contacts.hashCode();
      h *= 1000003;
      h ^= this.educations.hashCode();
      h *= 1000003;
      h ^= this.languageSkills.hashCode();
      h *= 1000003;
      h ^= this.relocationCities.hashCode();
      h *= 1000003;
      h ^= this.personal.hashCode();
      h *= 1000003;
      h ^= this.schedules.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.experiences.hashCode();
      // The value is stored before the flag is set; with both volatile, a thread that reads the
      // flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Returns a Builder preloaded with every field. Nested objects and lists are handed over by
   * reference, so the parts a caller leaves unchanged are shared between this instance and
   * whatever the builder builds.
   */
  public Builder toBuilder() {
    return new Builder().__typename(this.__typename)
        .id(this.id)
        .updateDate(this.updateDate)
        .title(this.title)
        .skills(this.skills)
        .city(this.city)
        .diiaCertificate(this.diiaCertificate)
        .salary(this.salary)
        .additionalEducations(this.additionalEducations)
        .additionals(this.additionals)
        .contacts(this.contacts)
        .educations(this.educations)
        .languageSkills(this.languageSkills)
        .relocationCities(this.relocationCities)
        .personal(this.personal)
        .schedules(this.schedules)
        .state(this.state)
        .experiences(this.experiences);
  }

  /**
   * Returns an empty Builder; every required field must be set before build(), or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for a ResumeFragment. The plain setters accept any value without checks,
   * so nulls are caught only in build(); the Mutator overloads rebuild a nested object or list
   * from its current value.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Object updateDate;

    private String title;

    private String skills;

    private City city;

    private Object diiaCertificate;

    private Salary salary;

    private List<AdditionalEducation> additionalEducations;

    private List<Additional> additionals;

    private Contacts contacts;

    private List<Education> educations;

    private List<LanguageSkill> languageSkills;

    private List<RelocationCity> relocationCities;

    private Personal personal;

    private List<Schedule> schedules;

    private State state;

    private List<Experience> experiences;

    /**
     * Package-private, so code outside this package gets a builder only through builder() or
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

    public Builder updateDate(@NotNull Object updateDate) {
      this.updateDate = updateDate;
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder skills(@NotNull String skills) {
      this.skills = skills;
      return this;
    }

    public Builder city(@NotNull City city) {
      this.city = city;
      return this;
    }

    public Builder diiaCertificate(@Nullable Object diiaCertificate) {
      this.diiaCertificate = diiaCertificate;
      return this;
    }

    public Builder salary(@Nullable Salary salary) {
      this.salary = salary;
      return this;
    }

    public Builder additionalEducations(@NotNull List<AdditionalEducation> additionalEducations) {
      this.additionalEducations = additionalEducations;
      return this;
    }

    public Builder additionals(@NotNull List<Additional> additionals) {
      this.additionals = additionals;
      return this;
    }

    public Builder contacts(@NotNull Contacts contacts) {
      this.contacts = contacts;
      return this;
    }

    public Builder educations(@NotNull List<Education> educations) {
      this.educations = educations;
      return this;
    }

    public Builder languageSkills(@NotNull List<LanguageSkill> languageSkills) {
      this.languageSkills = languageSkills;
      return this;
    }

    public Builder relocationCities(@NotNull List<RelocationCity> relocationCities) {
      this.relocationCities = relocationCities;
      return this;
    }

    public Builder personal(@NotNull Personal personal) {
      this.personal = personal;
      return this;
    }

    public Builder schedules(@NotNull List<Schedule> schedules) {
      this.schedules = schedules;
      return this;
    }

    public Builder state(@NotNull State state) {
      this.state = state;
      return this;
    }

    public Builder experiences(@NotNull List<Experience> experiences) {
      this.experiences = experiences;
      return this;
    }

    /**
     * Edits city in place: the current value, if any, is turned into a City.Builder, the mutator
     * changes it, and the built result replaces city. When no city was set the mutator starts from
     * an empty builder, so it must set both __typename and id, or City.Builder.build() throws.
     */
    public Builder city(Mutator<City.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final City.Builder builder;
      if (this.city != null) {
        builder = this.city.toBuilder();
      } else {
        builder = City.builder();
      }
      // The mutator runs before the field is reassigned, so an exception from it or from build()
      // leaves this builder's city unchanged.
      mutator.accept(builder);
      this.city = builder.build();
      return this;
    }

    /**
     * Same pattern as city. Starting from an empty Salary.Builder, amount defaults to 0.0 while
     * __typename and currency must be set by the mutator, or build() throws; a salary that was
     * null therefore becomes present after this call succeeds.
     */
    public Builder salary(Mutator<Salary.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final Salary.Builder builder;
      if (this.salary != null) {
        builder = this.salary.toBuilder();
      } else {
        builder = Salary.builder();
      }
      mutator.accept(builder);
      this.salary = builder.build();
      return this;
    }

    /**
     * Lets a caller edit the list as builders: each current item becomes its own builder, in
     * order, the mutator may change, add, remove or reorder entries, and each entry is built back
     * into a new list. For example, with two items and a mutator that removes index 0, the field
     * ends up as a fresh one-item list holding the former second item.
     */
    public Builder additionalEducations(Mutator<List<AdditionalEducation.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // The builders go into a new ArrayList, so the mutator never touches the list held by the
      // instance that toBuilder() copied from.
      final List<AdditionalEducation.Builder> builders = new ArrayList<>();
      // If no list was set yet the mutator sees an empty list, and the field ends up as a list
      // even when nothing is added.
      if (this.additionalEducations != null) {
        for (AdditionalEducation item: this.additionalEducations) {
           // Null items stay null as builders and are built back as null, so list positions are
           // kept.
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<AdditionalEducation> values = new ArrayList<>();
      for (AdditionalEducation.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      // The rebuilt list replaces the field outright; the previous list object is left as it was.
      this.additionalEducations = values;
      return this;
    }

    public Builder additionals(Mutator<List<Additional.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<Additional.Builder> builders = new ArrayList<>();
      if (this.additionals != null) {
        for (Additional item: this.additionals) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<Additional> values = new ArrayList<>();
      for (Additional.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.additionals = values;
      return this;
    }

    /**
     * Same single-object pattern as city, for the contacts wrapper; a fresh Contacts.Builder needs
     * both __typename and fragments set by the mutator before build() succeeds.
     */
    public Builder contacts(Mutator<Contacts.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final Contacts.Builder builder;
      if (this.contacts != null) {
        builder = this.contacts.toBuilder();
      } else {
        builder = Contacts.builder();
      }
      mutator.accept(builder);
      this.contacts = builder.build();
      return this;
    }

    /**
     * Same list-editing pattern as additionalEducations, applied to educations; an unset field
     * starts as an empty list.
     */
    public Builder educations(Mutator<List<Education.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<Education.Builder> builders = new ArrayList<>();
      if (this.educations != null) {
        for (Education item: this.educations) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<Education> values = new ArrayList<>();
      for (Education.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.educations = values;
      return this;
    }

    /**
     * Same list-editing pattern, for languageSkills; null entries survive the round trip
     * unchanged.
     */
    public Builder languageSkills(Mutator<List<LanguageSkill.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<LanguageSkill.Builder> builders = new ArrayList<>();
      if (this.languageSkills != null) {
        for (LanguageSkill item: this.languageSkills) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<LanguageSkill> values = new ArrayList<>();
      for (LanguageSkill.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.languageSkills = values;
      return this;
    }

    /**
     * Same list-editing pattern, for relocationCities; each new RelocationCity.Builder the mutator
     * adds needs __typename and id set before it can build.
     */
    public Builder relocationCities(Mutator<List<RelocationCity.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<RelocationCity.Builder> builders = new ArrayList<>();
      if (this.relocationCities != null) {
        for (RelocationCity item: this.relocationCities) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<RelocationCity> values = new ArrayList<>();
      for (RelocationCity.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.relocationCities = values;
      return this;
    }

    /**
     * Same single-object pattern as city, for personal; starting empty, the mutator must supply
     * both __typename and fragments.
     */
    public Builder personal(Mutator<Personal.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final Personal.Builder builder;
      if (this.personal != null) {
        builder = this.personal.toBuilder();
      } else {
        builder = Personal.builder();
      }
      mutator.accept(builder);
      this.personal = builder.build();
      return this;
    }

    /**
     * Same list-editing pattern, for schedules.
     */
    public Builder schedules(Mutator<List<Schedule.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<Schedule.Builder> builders = new ArrayList<>();
      if (this.schedules != null) {
        for (Schedule item: this.schedules) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<Schedule> values = new ArrayList<>();
      for (Schedule.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.schedules = values;
      return this;
    }

    /**
     * Same single-object pattern, for state.
     */
    public Builder state(Mutator<State.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final State.Builder builder;
      if (this.state != null) {
        builder = this.state.toBuilder();
      } else {
        builder = State.builder();
      }
      mutator.accept(builder);
      this.state = builder.build();
      return this;
    }

    /**
     * Same list-editing pattern, for experiences; an exception from the mutator or from any item's
     * build() leaves the field unchanged, because the assignment comes last.
     */
    public Builder experiences(Mutator<List<Experience.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<Experience.Builder> builders = new ArrayList<>();
      if (this.experiences != null) {
        for (Experience item: this.experiences) {
           builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      final List<Experience> values = new ArrayList<>();
      for (Experience.Builder builder: builders) {
        values.add(builder != null ? builder.build() : null);
      }
      this.experiences = values;
      return this;
    }

    /**
     * Checks the fifteen required fields in declaration order and throws on the first null, then
     * hands every value to the constructor, which repeats the same checks. title, diiaCertificate
     * and salary may be left unset and stay null.
     */
    public ResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(updateDate, "updateDate == null");
      Utils.checkNotNull(skills, "skills == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(additionalEducations, "additionalEducations == null");
      Utils.checkNotNull(additionals, "additionals == null");
      Utils.checkNotNull(contacts, "contacts == null");
      Utils.checkNotNull(educations, "educations == null");
      Utils.checkNotNull(languageSkills, "languageSkills == null");
      Utils.checkNotNull(relocationCities, "relocationCities == null");
      Utils.checkNotNull(personal, "personal == null");
      Utils.checkNotNull(schedules, "schedules == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(experiences, "experiences == null");
      return new ResumeFragment(__typename, id, updateDate, title, skills, city, diiaCertificate, salary, additionalEducations, additionals, contacts, educations, languageSkills, relocationCities, personal, schedules, state, experiences);
    }
  }

  /**
   * Reads a ResumeFragment from a ResponseReader. One Mapper holds one sub-mapper per nested type
   * and reuses them on every map call, so a single instance can read many records.
   */
  public static final class Mapper implements ResponseFieldMapper<ResumeFragment> {
    /**
     * Sub-mappers are created together with this Mapper; the list ones are reused for every
     * element of their list.
     */
    final City.Mapper cityFieldMapper = new City.Mapper();

    final Salary.Mapper salaryFieldMapper = new Salary.Mapper();

    final AdditionalEducation.Mapper additionalEducationFieldMapper = new AdditionalEducation.Mapper();

    final Additional.Mapper additionalFieldMapper = new Additional.Mapper();

    final Contacts.Mapper contactsFieldMapper = new Contacts.Mapper();

    final Education.Mapper educationFieldMapper = new Education.Mapper();

    final LanguageSkill.Mapper languageSkillFieldMapper = new LanguageSkill.Mapper();

    final RelocationCity.Mapper relocationCityFieldMapper = new RelocationCity.Mapper();

    final Personal.Mapper personalFieldMapper = new Personal.Mapper();

    final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

    final State.Mapper stateFieldMapper = new State.Mapper();

    final Experience.Mapper experienceFieldMapper = new Experience.Mapper();

    /**
     * Reads all eighteen fields in $responseFields order, delegating nested objects and list items
     * to the sub-mappers, and builds the result through the public constructor, whose checks throw
     * if a required field came back null.
     */
    @Override
    public ResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns whatever the ID scalar adapter produced; the cast assumes a String
      // and throws ClassCastException otherwise.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // updateDate is kept exactly as the DATETIME adapter produced it, with no cast.
      final Object updateDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String skills = reader.readString($responseFields[4]);
      // readObject hands a reader scoped to the nested object to this callback, which passes it on
      // to the shared City mapper.
      final City city = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<City>() {
        @Override
        public City read(ResponseReader reader) {
          return cityFieldMapper.map(reader);
        }
      });
      final Object diiaCertificate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      // When the response holds null here, readObject returns null without building a Salary, and
      // the constructor accepts that.
      final Salary salary = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Salary>() {
        @Override
        public Salary read(ResponseReader reader) {
          return salaryFieldMapper.map(reader);
        }
      });
      // readList calls this ListReader once per element; each element is read as a nested object
      // through listItemReader.readObject and the shared mapper, so the resulting list keeps
      // response order.
      final List<AdditionalEducation> additionalEducations = reader.readList($responseFields[8], new ResponseReader.ListReader<AdditionalEducation>() {
        @Override
        public AdditionalEducation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AdditionalEducation>() {
            @Override
            public AdditionalEducation read(ResponseReader reader) {
              return additionalEducationFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Additional> additionals = reader.readList($responseFields[9], new ResponseReader.ListReader<Additional>() {
        @Override
        public Additional read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Additional>() {
            @Override
            public Additional read(ResponseReader reader) {
              return additionalFieldMapper.map(reader);
            }
          });
        }
      });
      // contacts is one object whose mapper reads __typename and then three named fragments from
      // that same object.
      final Contacts contacts = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Contacts>() {
        @Override
        public Contacts read(ResponseReader reader) {
          return contactsFieldMapper.map(reader);
        }
      });
      final List<Education> educations = reader.readList($responseFields[11], new ResponseReader.ListReader<Education>() {
        @Override
        public Education read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Education>() {
            @Override
            public Education read(ResponseReader reader) {
              return educationFieldMapper.map(reader);
            }
          });
        }
      });
      final List<LanguageSkill> languageSkills = reader.readList($responseFields[12], new ResponseReader.ListReader<LanguageSkill>() {
        @Override
        public LanguageSkill read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<LanguageSkill>() {
            @Override
            public LanguageSkill read(ResponseReader reader) {
              return languageSkillFieldMapper.map(reader);
            }
          });
        }
      });
      final List<RelocationCity> relocationCities = reader.readList($responseFields[13], new ResponseReader.ListReader<RelocationCity>() {
        @Override
        public RelocationCity read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelocationCity>() {
            @Override
            public RelocationCity read(ResponseReader reader) {
              return relocationCityFieldMapper.map(reader);
            }
          });
        }
      });
      final Personal personal = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Personal>() {
        @Override
        public Personal read(ResponseReader reader) {
          return personalFieldMapper.map(reader);
        }
      });
      final List<Schedule> schedules = reader.readList($responseFields[15], new ResponseReader.ListReader<Schedule>() {
        @Override
        public Schedule read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Schedule>() {
            @Override
            public Schedule read(ResponseReader reader) {
              return scheduleFieldMapper.map(reader);
            }
          });
        }
      });
      final State state = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<State>() {
        @Override
        public State read(ResponseReader reader) {
          return stateFieldMapper.map(reader);
        }
      });
      final List<Experience> experiences = reader.readList($responseFields[17], new ResponseReader.ListReader<Experience>() {
        @Override
        public Experience read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Experience>() {
            @Override
            public Experience read(ResponseReader reader) {
              return experienceFieldMapper.map(reader);
            }
          });
        }
      });
      // Arguments must follow the constructor's parameter order; updateDate and diiaCertificate
      // are both Object, so swapping those two would still compile.
      return new ResumeFragment(__typename, id, updateDate, title, skills, city, diiaCertificate, salary, additionalEducations, additionals, contacts, educations, languageSkills, relocationCities, personal, schedules, state, experiences);
    }
  }

  /**
   * Reference to a city by id only: __typename plus an ID custom scalar. RelocationCity and
   * Schedule have the same shape but are separate classes, so an instance of one never equals an
   * instance of another.
   */
  public static class City {
    /**
     * Index 0 is __typename and index 1 the id, which both marshal and map cast to
     * CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; a response city missing its id ends here with a
     * NullPointerException.
     */
    public City(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    /**
     * Writes the two fields in array order; the id goes out through the ID scalar adapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Two-field form of the outer hash: with __typename and id hashing to t and i, the result is
     * ((1000003 ^ t) * 1000003) ^ i in wrapping int arithmetic, so t = i = 0 gives -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a new builder, so a changed City can be made without touching this
     * one.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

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

      /**
       * Both fields are checked here and again in the constructor; either null throws with the
       * field name in the message.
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
        // Same String cast as the outer id; reads follow the marshaller's write order.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new City(__typename, id);
      }
    }
  }

  /**
   * Amount and currency pair for the optional salary field. The amount is a primitive double and
   * the currency a Currency value, converted to and from its raw string form at the wire boundary.
   */
  public static class Salary {
    /**
     * currency is described as a plain string field rather than a custom scalar, so its conversion
     * happens in this class instead of in an adapter.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive, so it can never be null; its default in a Builder is 0.0.
     */
    final double amount;

    final Currency currency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * amount needs no check as a primitive; __typename and currency are required.
     */
    public Salary(@NotNull String __typename, double amount, @NotNull Currency currency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = Utils.checkNotNull(currency, "currency == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    @NotNull
    public Currency currency() {
      return this.currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          // The Currency is written as its rawValue string, the same form Mapper turns back into a
          // Currency with safeValueOf.
          writer.writeString($responseFields[2], currency.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Salary{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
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
        // Amounts compare by bit pattern rather than ==, so two NaN amounts are equal while 0.0
        // and -0.0 are not; this agrees with Double.hashCode used below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the same bits as doubleToLongBits, so salaries that
        // compare equal also hash equally, NaN included.
        h ^= Double.valueOf(this.amount).hashCode();
        h *= 1000003;
        h ^= this.currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .amount(this.amount)
          .currency(this.currency);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0.0 until set, and build() does not check it, so a Salary built without calling
       * amount() has amount 0.0.
       */
      private double amount;

      private Currency currency;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder currency(@NotNull Currency currency) {
        this.currency = currency;
        return this;
      }

      /**
       * Only the two reference fields are checked; amount always has a value as a primitive.
       */
      public Salary build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(currency, "currency == null");
        return new Salary(__typename, amount, currency);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Salary> {
      @Override
      public Salary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble returns a boxed Double that is unboxed here, so a null amount in the response
        // throws a NullPointerException on this line.
        final double amount = reader.readDouble($responseFields[1]);
        final Currency currency;
        final String currencyStr = reader.readString($responseFields[2]);
        // A null currency string leaves currency null, which the constructor then rejects; a
        // non-null string goes through Currency.safeValueOf.
        currency = currencyStr != null ? Currency.safeValueOf(currencyStr) : null;
        return new Salary(__typename, amount, currency);
      }
    }
  }

  /**
   * List item for additionalEducations. It reads only __typename itself and hands the rest of its
   * object to Fragments, which holds the TrainingResumeFragment view of the same data.
   */
  public static class AdditionalEducation {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private with an accessor, unlike the package-visible __typename; fragments() is the only
     * route to the fragment data from outside.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, so every AdditionalEducation carries a TrainingResumeFragment.
     */
    public AdditionalEducation(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates into the same writer rather than opening a nested object, so the fragment's
          // fields land beside __typename in this item's output.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AdditionalEducation{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdditionalEducation) {
        AdditionalEducation that = (AdditionalEducation) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Rebuilds fragments from its current value or from an empty Fragments.Builder; starting
       * empty, the mutator must set trainingResumeFragment, or build() throws.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public AdditionalEducation build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new AdditionalEducation(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AdditionalEducation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AdditionalEducation map(ResponseReader reader) {
        // Reads __typename, then passes the same reader to Fragments.Mapper, so the fragment is
        // read from this item's own object, not from a child field.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AdditionalEducation(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into this selection; here just one,
     * TrainingResumeFragment, kept as its own typed object.
     */
    public static class Fragments {
      final TrainingResumeFragment trainingResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TrainingResumeFragment trainingResumeFragment) {
        this.trainingResumeFragment = Utils.checkNotNull(trainingResumeFragment, "trainingResumeFragment == null");
      }

      @NotNull
      public TrainingResumeFragment trainingResumeFragment() {
        return this.trainingResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the object
            // currently being written.
            writer.writeFragment(trainingResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "trainingResumeFragment=" + trainingResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.trainingResumeFragment.equals(that.trainingResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash; for a fragment hash of 5
          // that gives 1000006.
          h ^= this.trainingResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().trainingResumeFragment(this.trainingResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private TrainingResumeFragment trainingResumeFragment;

        Builder() {
        }

        public Builder trainingResumeFragment(@NotNull TrainingResumeFragment trainingResumeFragment) {
          this.trainingResumeFragment = trainingResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(trainingResumeFragment, "trainingResumeFragment == null");
          return new Fragments(trainingResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed by __typename with an empty condition list; readFragment
         * uses it to read the spread from the current object.
         */
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper, which itself is created once per
         * AdditionalEducation.Mapper, so all items in one list read through the same instance.
         */
        final TrainingResumeFragment.Mapper trainingResumeFragmentFieldMapper = new TrainingResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets a reader for the fragment and passes it to the fragment's own
          // Mapper; a null result would be rejected by the Fragments constructor.
          final TrainingResumeFragment trainingResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TrainingResumeFragment>() {
            @Override
            public TrainingResumeFragment read(ResponseReader reader) {
              return trainingResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(trainingResumeFragment);
        }
      }
    }
  }

  /**
   * List item for additionals, laid out like AdditionalEducation but carrying an
   * AdditionalResumeFragment.
   */
  public static class Additional {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same non-null rule as the other wrappers, so an item lacking either part cannot be built.
     */
    public Additional(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into this item's own object, after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Additional{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Additional) {
        Additional that = (Additional) o;
        // Compares the type name and the fragment holder; two items with equal fragments but a
        // different __typename are not equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern as AdditionalEducation.Builder.fragments, applied to the
       * AdditionalResumeFragment holder.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Additional build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Additional(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Additional> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Additional map(ResponseReader reader) {
        // __typename is read before the fragment, matching the order marshal writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Additional(__typename, fragments);
      }
    }

    /**
     * Holder for the single AdditionalResumeFragment spread.
     */
    public static class Fragments {
      final AdditionalResumeFragment additionalResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AdditionalResumeFragment additionalResumeFragment) {
        this.additionalResumeFragment = Utils.checkNotNull(additionalResumeFragment, "additionalResumeFragment == null");
      }

      @NotNull
      public AdditionalResumeFragment additionalResumeFragment() {
        return this.additionalResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(additionalResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "additionalResumeFragment=" + additionalResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.additionalResumeFragment.equals(that.additionalResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.additionalResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().additionalResumeFragment(this.additionalResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private AdditionalResumeFragment additionalResumeFragment;

        Builder() {
        }

        public Builder additionalResumeFragment(@NotNull AdditionalResumeFragment additionalResumeFragment) {
          this.additionalResumeFragment = additionalResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(additionalResumeFragment, "additionalResumeFragment == null");
          return new Fragments(additionalResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AdditionalResumeFragment.Mapper additionalResumeFragmentFieldMapper = new AdditionalResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the spread from the current object and maps it with the shared
          // AdditionalResumeFragment.Mapper.
          final AdditionalResumeFragment additionalResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AdditionalResumeFragment>() {
            @Override
            public AdditionalResumeFragment read(ResponseReader reader) {
              return additionalResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(additionalResumeFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the single required contacts object. Unlike the other wrappers its Fragments
   * carries three named fragments, all read from and written to this same object.
   */
  public static class Contacts {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Contacts(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename, then the three fragments one after another into this same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contacts{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Contacts) {
        Contacts that = (Contacts) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern; a fresh Fragments.Builder here needs all three fragments set before
       * build() succeeds.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Contacts build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Contacts(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Contacts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contacts map(ResponseReader reader) {
        // One reader serves the __typename read and all three fragment reads.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contacts(__typename, fragments);
      }
    }

    /**
     * Three views over one contacts object, each required; equality, hash and text cover all three
     * in the order declared.
     */
    public static class Fragments {
      final ContactResumeFragment contactResumeFragment;

      final PhonesContactResumeFragment phonesContactResumeFragment;

      final PhoneContactResumeFragment phoneContactResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Arguments are checked in order, so the message names the first missing fragment.
       */
      public Fragments(@NotNull ContactResumeFragment contactResumeFragment,
          @NotNull PhonesContactResumeFragment phonesContactResumeFragment,
          @NotNull PhoneContactResumeFragment phoneContactResumeFragment) {
        this.contactResumeFragment = Utils.checkNotNull(contactResumeFragment, "contactResumeFragment == null");
        this.phonesContactResumeFragment = Utils.checkNotNull(phonesContactResumeFragment, "phonesContactResumeFragment == null");
        this.phoneContactResumeFragment = Utils.checkNotNull(phoneContactResumeFragment, "phoneContactResumeFragment == null");
      }

      @NotNull
      public ContactResumeFragment contactResumeFragment() {
        return this.contactResumeFragment;
      }

      @NotNull
      public PhonesContactResumeFragment phonesContactResumeFragment() {
        return this.phonesContactResumeFragment;
      }

      @NotNull
      public PhoneContactResumeFragment phoneContactResumeFragment() {
        return this.phoneContactResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Write order follows the selection text: ContactResumeFragment, then
            // PhonesContactResumeFragment, then PhoneContactResumeFragment.
            writer.writeFragment(contactResumeFragment.marshaller());
            writer.writeFragment(phonesContactResumeFragment.marshaller());
            writer.writeFragment(phoneContactResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contactResumeFragment=" + contactResumeFragment + ", "
            + "phonesContactResumeFragment=" + phonesContactResumeFragment + ", "
            + "phoneContactResumeFragment=" + phoneContactResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal only when all three fragments are equal pairwise.
          return this.contactResumeFragment.equals(that.contactResumeFragment)
           && this.phonesContactResumeFragment.equals(that.phonesContactResumeFragment)
           && this.phoneContactResumeFragment.equals(that.phoneContactResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Three-step version of the multiply-and-XOR chain, so each fragment's contribution
          // depends on its position.
          int h = 1;
          h *= 1000003;
          h ^= this.contactResumeFragment.hashCode();
          h *= 1000003;
          h ^= this.phonesContactResumeFragment.hashCode();
          h *= 1000003;
          h ^= this.phoneContactResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().contactResumeFragment(this.contactResumeFragment)
            .phonesContactResumeFragment(this.phonesContactResumeFragment)
            .phoneContactResumeFragment(this.phoneContactResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private ContactResumeFragment contactResumeFragment;

        private PhonesContactResumeFragment phonesContactResumeFragment;

        private PhoneContactResumeFragment phoneContactResumeFragment;

        Builder() {
        }

        public Builder contactResumeFragment(@NotNull ContactResumeFragment contactResumeFragment) {
          this.contactResumeFragment = contactResumeFragment;
          return this;
        }

        public Builder phonesContactResumeFragment(@NotNull PhonesContactResumeFragment phonesContactResumeFragment) {
          this.phonesContactResumeFragment = phonesContactResumeFragment;
          return this;
        }

        public Builder phoneContactResumeFragment(@NotNull PhoneContactResumeFragment phoneContactResumeFragment) {
          this.phoneContactResumeFragment = phoneContactResumeFragment;
          return this;
        }

        /**
         * All three must be set; the checks run from first to third.
         */
        public Fragments build() {
          Utils.checkNotNull(contactResumeFragment, "contactResumeFragment == null");
          Utils.checkNotNull(phonesContactResumeFragment, "phonesContactResumeFragment == null");
          Utils.checkNotNull(phoneContactResumeFragment, "phoneContactResumeFragment == null");
          return new Fragments(contactResumeFragment, phonesContactResumeFragment, phoneContactResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Three descriptors of the same form, one per fragment, at indexes 0 to 2 in the order the
         * fragments are read below.
         */
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContactResumeFragment.Mapper contactResumeFragmentFieldMapper = new ContactResumeFragment.Mapper();

        final PhonesContactResumeFragment.Mapper phonesContactResumeFragmentFieldMapper = new PhonesContactResumeFragment.Mapper();

        final PhoneContactResumeFragment.Mapper phoneContactResumeFragmentFieldMapper = new PhoneContactResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Each readFragment reads one fragment from this same contacts object; the three calls
          // run in sequence, first to last.
          final ContactResumeFragment contactResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContactResumeFragment>() {
            @Override
            public ContactResumeFragment read(ResponseReader reader) {
              return contactResumeFragmentFieldMapper.map(reader);
            }
          });
          final PhonesContactResumeFragment phonesContactResumeFragment = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<PhonesContactResumeFragment>() {
            @Override
            public PhonesContactResumeFragment read(ResponseReader reader) {
              return phonesContactResumeFragmentFieldMapper.map(reader);
            }
          });
          final PhoneContactResumeFragment phoneContactResumeFragment = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<PhoneContactResumeFragment>() {
            @Override
            public PhoneContactResumeFragment read(ResponseReader reader) {
              return phoneContactResumeFragmentFieldMapper.map(reader);
            }
          });
          // A null from any of the three reads makes this constructor throw, naming that fragment.
          return new Fragments(contactResumeFragment, phonesContactResumeFragment, phoneContactResumeFragment);
        }
      }
    }
  }

  /**
   * List item for educations, carrying an EducationResumeFragment, with the same structure as
   * AdditionalEducation.
   */
  public static class Education {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires both parts; an exception here propagates out of readList and out of
     * ResumeFragment.Mapper.map.
     */
    public Education(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same delegation into this item's own object as the other wrappers.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Education{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Education) {
        Education that = (Education) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current holder or an empty one; the mutator must leave
       * educationResumeFragment set, or build() throws.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Education build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Education(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Education> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Education map(ResponseReader reader) {
        // Reads the type name and then the fragment from one reader, the same order marshal writes
        // them.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Education(__typename, fragments);
      }
    }

    /**
     * Holder for the single EducationResumeFragment spread.
     */
    public static class Fragments {
      final EducationResumeFragment educationResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull EducationResumeFragment educationResumeFragment) {
        this.educationResumeFragment = Utils.checkNotNull(educationResumeFragment, "educationResumeFragment == null");
      }

      @NotNull
      public EducationResumeFragment educationResumeFragment() {
        return this.educationResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(educationResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "educationResumeFragment=" + educationResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.educationResumeFragment.equals(that.educationResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.educationResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().educationResumeFragment(this.educationResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private EducationResumeFragment educationResumeFragment;

        Builder() {
        }

        public Builder educationResumeFragment(@NotNull EducationResumeFragment educationResumeFragment) {
          this.educationResumeFragment = educationResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(educationResumeFragment, "educationResumeFragment == null");
          return new Fragments(educationResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final EducationResumeFragment.Mapper educationResumeFragmentFieldMapper = new EducationResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the spread with the shared EducationResumeFragment.Mapper.
          final EducationResumeFragment educationResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationResumeFragment>() {
            @Override
            public EducationResumeFragment read(ResponseReader reader) {
              return educationResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(educationResumeFragment);
        }
      }
    }
  }

  /**
   * List item for languageSkills, carrying a LanguageResumeFragment in the same wrapper layout.
   */
  public static class LanguageSkill {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LanguageSkill(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields follow __typename inside this item's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LanguageSkill{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LanguageSkill) {
        LanguageSkill that = (LanguageSkill) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern for the LanguageResumeFragment holder; an empty start needs the
       * fragment set before build().
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public LanguageSkill build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new LanguageSkill(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LanguageSkill> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LanguageSkill map(ResponseReader reader) {
        // Type name first, then the fragment from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LanguageSkill(__typename, fragments);
      }
    }

    /**
     * Holder for the single LanguageResumeFragment spread.
     */
    public static class Fragments {
      final LanguageResumeFragment languageResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull LanguageResumeFragment languageResumeFragment) {
        this.languageResumeFragment = Utils.checkNotNull(languageResumeFragment, "languageResumeFragment == null");
      }

      @NotNull
      public LanguageResumeFragment languageResumeFragment() {
        return this.languageResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(languageResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "languageResumeFragment=" + languageResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.languageResumeFragment.equals(that.languageResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.languageResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().languageResumeFragment(this.languageResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private LanguageResumeFragment languageResumeFragment;

        Builder() {
        }

        public Builder languageResumeFragment(@NotNull LanguageResumeFragment languageResumeFragment) {
          this.languageResumeFragment = languageResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(languageResumeFragment, "languageResumeFragment == null");
          return new Fragments(languageResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LanguageResumeFragment.Mapper languageResumeFragmentFieldMapper = new LanguageResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the spread from the current object through the shared
          // LanguageResumeFragment.Mapper.
          final LanguageResumeFragment languageResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LanguageResumeFragment>() {
            @Override
            public LanguageResumeFragment read(ResponseReader reader) {
              return languageResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(languageResumeFragment);
        }
      }
    }
  }

  /**
   * Element of relocationCities: __typename plus an ID scalar. It has no fragments, so it reads
   * and writes its id directly.
   */
  public static class RelocationCity {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RelocationCity(@NotNull String __typename, @NotNull String id) {
      // Both fields are required; a response element without an id fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is written through the ID scalar adapter via writeCustom.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelocationCity{"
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
      if (o instanceof RelocationCity) {
        RelocationCity that = (RelocationCity) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Same two-field hash as City, so a RelocationCity and a City with the same values also
        // hash the same, though equals still tells them apart by class.
        h ^= this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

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

      /**
       * Checks both fields before delegating to the constructor.
       */
      public RelocationCity build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new RelocationCity(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RelocationCity> {
      @Override
      public RelocationCity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assumes the ID adapter yields a String, as in City.Mapper.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RelocationCity(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the required personal object; its only data beyond __typename is the
   * PersonalResumeFragment.
   */
  public static class Personal {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Personal(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the fragment into this same object, after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Personal{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern for the PersonalResumeFragment holder.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Personal build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Personal(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Personal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Personal map(ResponseReader reader) {
        // Reads __typename, then the fragment from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Personal(__typename, fragments);
      }
    }

    /**
     * Holder for the single PersonalResumeFragment spread.
     */
    public static class Fragments {
      final PersonalResumeFragment personalResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PersonalResumeFragment personalResumeFragment) {
        this.personalResumeFragment = Utils.checkNotNull(personalResumeFragment, "personalResumeFragment == null");
      }

      @NotNull
      public PersonalResumeFragment personalResumeFragment() {
        return this.personalResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(personalResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "personalResumeFragment=" + personalResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.personalResumeFragment.equals(that.personalResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.personalResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().personalResumeFragment(this.personalResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private PersonalResumeFragment personalResumeFragment;

        Builder() {
        }

        public Builder personalResumeFragment(@NotNull PersonalResumeFragment personalResumeFragment) {
          this.personalResumeFragment = personalResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(personalResumeFragment, "personalResumeFragment == null");
          return new Fragments(personalResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PersonalResumeFragment.Mapper personalResumeFragmentFieldMapper = new PersonalResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the spread with the shared PersonalResumeFragment.Mapper; a null result fails the
          // constructor check.
          final PersonalResumeFragment personalResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PersonalResumeFragment>() {
            @Override
            public PersonalResumeFragment read(ResponseReader reader) {
              return personalResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(personalResumeFragment);
        }
      }
    }
  }

  /**
   * Element of schedules: __typename plus an ID scalar, read and written directly without
   * fragments.
   */
  public static class Schedule {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Schedule(@NotNull String __typename, @NotNull String id) {
      // Both fields required, as in City and RelocationCity.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is encoded by the ID scalar adapter on the way out.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schedule{"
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
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Same two-field hash chain; equality still requires both objects to be Schedule
        // instances.
        h ^= this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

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

      /**
       * Checks both fields, then builds.
       */
      public Schedule build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Schedule(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The String cast assumes the ID adapter yields a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Schedule(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the required state object, carrying a StateResumeFragment.
   */
  public static class State {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public State(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename, then the fragment's fields into this same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "State{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern for the StateResumeFragment holder.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public State build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new State(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<State> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public State map(ResponseReader reader) {
        // Type name first, then the fragment, from one reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new State(__typename, fragments);
      }
    }

    /**
     * Holder for the single StateResumeFragment spread.
     */
    public static class Fragments {
      final StateResumeFragment stateResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull StateResumeFragment stateResumeFragment) {
        this.stateResumeFragment = Utils.checkNotNull(stateResumeFragment, "stateResumeFragment == null");
      }

      @NotNull
      public StateResumeFragment stateResumeFragment() {
        return this.stateResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(stateResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "stateResumeFragment=" + stateResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.stateResumeFragment.equals(that.stateResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.stateResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().stateResumeFragment(this.stateResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private StateResumeFragment stateResumeFragment;

        Builder() {
        }

        public Builder stateResumeFragment(@NotNull StateResumeFragment stateResumeFragment) {
          this.stateResumeFragment = stateResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(stateResumeFragment, "stateResumeFragment == null");
          return new Fragments(stateResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final StateResumeFragment.Mapper stateResumeFragmentFieldMapper = new StateResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the spread with the shared StateResumeFragment.Mapper.
          final StateResumeFragment stateResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<StateResumeFragment>() {
            @Override
            public StateResumeFragment read(ResponseReader reader) {
              return stateResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(stateResumeFragment);
        }
      }
    }
  }

  /**
   * List item for experiences, carrying an ExperienceResumeFragment in the same wrapper layout as
   * the other list items.
   */
  public static class Experience {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Experience(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields follow __typename inside this item's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experience{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Experience) {
        Experience that = (Experience) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same Mutator pattern; an empty start needs experienceResumeFragment set before build().
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Experience build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Experience(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Experience> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Experience map(ResponseReader reader) {
        // Reads __typename, then passes the same reader on for the fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Experience(__typename, fragments);
      }
    }

    /**
     * Holder for the single ExperienceResumeFragment spread.
     */
    public static class Fragments {
      final ExperienceResumeFragment experienceResumeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ExperienceResumeFragment experienceResumeFragment) {
        this.experienceResumeFragment = Utils.checkNotNull(experienceResumeFragment, "experienceResumeFragment == null");
      }

      @NotNull
      public ExperienceResumeFragment experienceResumeFragment() {
        return this.experienceResumeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(experienceResumeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "experienceResumeFragment=" + experienceResumeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.experienceResumeFragment.equals(that.experienceResumeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.experienceResumeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().experienceResumeFragment(this.experienceResumeFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private ExperienceResumeFragment experienceResumeFragment;

        Builder() {
        }

        public Builder experienceResumeFragment(@NotNull ExperienceResumeFragment experienceResumeFragment) {
          this.experienceResumeFragment = experienceResumeFragment;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(experienceResumeFragment, "experienceResumeFragment == null");
          return new Fragments(experienceResumeFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ExperienceResumeFragment.Mapper experienceResumeFragmentFieldMapper = new ExperienceResumeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the spread with the shared ExperienceResumeFragment.Mapper; a null result is
          // rejected by the Fragments constructor.
          final ExperienceResumeFragment experienceResumeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ExperienceResumeFragment>() {
            @Override
            public ExperienceResumeFragment read(ResponseReader reader) {
              return experienceResumeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(experienceResumeFragment);
        }
      }
    }
  }
}
