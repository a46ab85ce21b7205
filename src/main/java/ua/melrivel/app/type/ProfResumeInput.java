/*
 * Holds a professional resume as a GraphQL input object and writes it out through Apollo's
 * marshaller. Values enter through the nested Builder, which starts every optional field as an
 * absent Input and requires only position. build() hands the wrappers unchanged to the
 * package-private constructor. marshaller() then writes position every time and each other field
 * only when its Input is defined, passing nested objects and object lists to their own
 * marshallers. All seventeen fields are final, so hashCode() caches its result after the first
 * call, and equals() compares the same seventeen fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Входные данные профессионального резюме (ProfResume)
 */
public final class ProfResumeInput implements InputType {
  /**
   * Позиция, в качестве которой соискатель хочет устроиться на работу
   */
  private final @NotNull String position;

  /**
   * Город проживания
   */
  private final Input<String> cityId;

  /**
   * Интересующие города для переезда
   */
  private final Input<List<String>> relocationCitiesIds;

  /**
   * Личная информация
   */
  private final Input<ProfResumePersonalInfoInput> personal;

  /**
   * Контактная информация
   */
  private final Input<ProfResumeContactInfoInput> contacts;

  /**
   * По какому графику хотел бы работать
   */
  private final Input<List<String>> scheduleIds;

  /**
   * Опыт работы
   */
  private final Input<List<ProfResumeExperienceInput>> experiences;

  /**
   * Образование
   */
  private final Input<List<ProfResumeEducationInput>> educations;

  /**
   * Дополнительное образование
   */
  private final Input<List<ProfResumeAdditionalEducationInput>> additionalEducations;

  /**
   * Дополнительная информация
   */
  private final Input<List<ProfResumeAdditionalInfoInput>> additionals;

  /**
   * Зарплата
   */
  private final Input<ProfResumeSalaryInput> salary;

  /**
   * Навыки
   */
  private final Input<String> skills;

  /**
   * Владение языками
   */
  private final Input<List<ProfResumeLanguageSkillInput>> languageSkills;

  /**
   * Сертификат Дія
   */
  private final Input<Object> diiaCertificate;

  /**
   * Рубрики
   */
  private final Input<List<String>> rubricIds;

  /**
   * Данные об инвалидности
   */
  private final Input<Boolean> isDisabledPerson;

  /**
   * Отношение к военной службе
   */
  private final Input<MilitaryStatusEnum> militaryStatus;

  /**
   * Package-private, so instances come from Builder.build(), which has already checked position.
   * The Input wrappers are stored as given; a null wrapper here would make the accessors, the
   * marshaller and hashCode() throw NullPointerException when they dereference it.
   */
  ProfResumeInput(@NotNull String position, Input<String> cityId,
      Input<List<String>> relocationCitiesIds,
      Input<ProfResumePersonalInfoInput> personal, Input<ProfResumeContactInfoInput> contacts,
      Input<List<String>> scheduleIds,
      Input<List<ProfResumeExperienceInput>> experiences,
      Input<List<ProfResumeEducationInput>> educations,
      Input<List<ProfResumeAdditionalEducationInput>> additionalEducations,
      Input<List<ProfResumeAdditionalInfoInput>> additionals,
      Input<ProfResumeSalaryInput> salary, Input<String> skills,
      Input<List<ProfResumeLanguageSkillInput>> languageSkills,
      Input<Object> diiaCertificate, Input<List<String>> rubricIds,
      Input<Boolean> isDisabledPerson, Input<MilitaryStatusEnum> militaryStatus) {
    this.position = position;
    this.cityId = cityId;
    this.relocationCitiesIds = relocationCitiesIds;
    this.personal = personal;
    this.contacts = contacts;
    this.scheduleIds = scheduleIds;
    this.experiences = experiences;
    this.educations = educations;
    this.additionalEducations = additionalEducations;
    this.additionals = additionals;
    this.salary = salary;
    this.skills = skills;
    this.languageSkills = languageSkills;
    this.diiaCertificate = diiaCertificate;
    this.rubricIds = rubricIds;
    this.isDisabledPerson = isDisabledPerson;
    this.militaryStatus = militaryStatus;
  }

  /**
   * Позиция, в качестве которой соискатель хочет устроиться на работу
   */
  public @NotNull String position() {
    // Never null on a built instance, because build() rejects a missing position.
    return this.position;
  }

  /**
   * Город проживания
   */
  public @Nullable String cityId() {
    // Returns only the wrapped value, so a field that was never set and one set to null both give
    // null here. Only the Input's defined flag, which the marshaller reads, tells the two apart.
    return this.cityId.value;
  }

  /**
   * Интересующие города для переезда
   */
  public @Nullable List<String> relocationCitiesIds() {
    return this.relocationCitiesIds.value;
  }

  /**
   * Личная информация
   */
  public @Nullable ProfResumePersonalInfoInput personal() {
    return this.personal.value;
  }

  /**
   * Контактная информация
   */
  public @Nullable ProfResumeContactInfoInput contacts() {
    return this.contacts.value;
  }

  /**
   * По какому графику хотел бы работать
   */
  public @Nullable List<String> scheduleIds() {
    return this.scheduleIds.value;
  }

  /**
   * Опыт работы
   */
  public @Nullable List<ProfResumeExperienceInput> experiences() {
    return this.experiences.value;
  }

  /**
   * Образование
   */
  public @Nullable List<ProfResumeEducationInput> educations() {
    return this.educations.value;
  }

  /**
   * Дополнительное образование
   */
  public @Nullable List<ProfResumeAdditionalEducationInput> additionalEducations() {
    return this.additionalEducations.value;
  }

  /**
   * Дополнительная информация
   */
  public @Nullable List<ProfResumeAdditionalInfoInput> additionals() {
    return this.additionals.value;
  }

  /**
   * Зарплата
   */
  public @Nullable ProfResumeSalaryInput salary() {
    // Returns the nested input as stored; the fields it contributes to the request are decided by
    // its own marshaller.
    return this.salary.value;
  }

  /**
   * Навыки
   */
  public @Nullable String skills() {
    return this.skills.value;
  }

  /**
   * Владение языками
   */
  public @Nullable List<ProfResumeLanguageSkillInput> languageSkills() {
    return this.languageSkills.value;
  }

  /**
   * Сертификат Дія
   */
  public @Nullable Object diiaCertificate() {
    return this.diiaCertificate.value;
  }

  /**
   * Рубрики
   */
  public @Nullable List<String> rubricIds() {
    return this.rubricIds.value;
  }

  /**
   * Данные об инвалидности
   */
  public @Nullable Boolean isDisabledPerson() {
    // Boxed Boolean, so null (not given) can be told apart from false.
    return this.isDisabledPerson.value;
  }

  /**
   * Отношение к военной службе
   */
  public @Nullable MilitaryStatusEnum militaryStatus() {
    // Returns the enum constant; on the wire it is sent as its rawValue string.
    return this.militaryStatus.value;
  }

  /**
   * The new Builder has position unset and every other field absent, so build() throws until
   * position(...) has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new marshaller bound to this instance. It reads the final fields when
   * marshal runs and writes them in declaration order.
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // position is required, so it is written with no defined check.
        writer.writeString("position", position);
        // Only defined inputs reach the writer. A defined null is passed on as null, while an
        // absent input makes no call at all, so the key is left out.
        if (cityId.defined) {
          writer.writeCustom("cityId", CustomType.ID, cityId.value != null ? cityId.value : null);
        }
        if (relocationCitiesIds.defined) {
          // A null list gives the writer null instead of a ListWriter. Otherwise the anonymous
          // ListWriter walks the stored list later, when the writer calls it, and writes each
          // entry as the ID custom scalar.
          writer.writeList("relocationCitiesIds", relocationCitiesIds.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : relocationCitiesIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (personal.defined) {
          // A nested input is written by passing its own marshaller, so the nested type decides
          // which of its keys appear.
          writer.writeObject("personal", personal.value != null ? personal.value.marshaller() : null);
        }
        if (contacts.defined) {
          writer.writeObject("contacts", contacts.value != null ? contacts.value.marshaller() : null);
        }
        if (scheduleIds.defined) {
          // Same pattern as relocationCitiesIds: a null list becomes null, and each entry is
          // written as an ID scalar.
          writer.writeList("scheduleIds", scheduleIds.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : scheduleIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (experiences.defined) {
          // Object lists check each element. A null entry is written as a null item, and any other
          // entry through its own marshaller. For example, a list [e1, null] gives one marshalled
          // object followed by a null item.
          writer.writeList("experiences", experiences.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeExperienceInput $item : experiences.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (educations.defined) {
          writer.writeList("educations", educations.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeEducationInput $item : educations.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (additionalEducations.defined) {
          writer.writeList("additionalEducations", additionalEducations.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeAdditionalEducationInput $item : additionalEducations.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (additionals.defined) {
          writer.writeList("additionals", additionals.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeAdditionalInfoInput $item : additionals.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (salary.defined) {
          // Same null-or-marshaller choice as personal and contacts.
          writer.writeObject("salary", salary.value != null ? salary.value.marshaller() : null);
        }
        if (skills.defined) {
          // The String goes straight to writeString, so it may be null when skills was set to null
          // through the plain setter.
          writer.writeString("skills", skills.value);
        }
        if (languageSkills.defined) {
          // Each language skill is written through its own marshaller, which always emits
          // languageId, level and canPassInterview.
          writer.writeList("languageSkills", languageSkills.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfResumeLanguageSkillInput $item : languageSkills.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (diiaCertificate.defined) {
          // Written as the URI custom scalar; the Object value is handed to the writer
          // unconverted.
          writer.writeCustom("diiaCertificate", CustomType.URI, diiaCertificate.value != null ? diiaCertificate.value : null);
        }
        if (rubricIds.defined) {
          // Rubric IDs are written item by item as ID scalars, like the other String ID lists.
          writer.writeList("rubricIds", rubricIds.value != null ? new InputFieldWriter.ListWriter() {
            @SuppressWarnings("ConstantConditions")            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : rubricIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (isDisabledPerson.defined) {
          // A defined null Boolean is passed through as null rather than being turned into false.
          writer.writeBoolean("isDisabledPerson", isDisabledPerson.value);
        }
        if (militaryStatus.defined) {
          // The enum is sent as its rawValue string, and a defined null becomes a null string.
          writer.writeString("militaryStatus", militaryStatus.value != null ? militaryStatus.value.rawValue() : null);
        }
      }
    };
  }

  /**
   * Holds the computed hash. It is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Two threads may both compute the hash on first use. They store the same value, because every
   * field is final.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Mixes fields in declaration order: start at 1, then for each field multiply by 1000003 and
    // XOR in that field's hash, letting int overflow wrap. After the first field, h is 1000003 ^
    // position.hashCode(), and that whole value is multiplied again before the next field is mixed
    // in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // position is the only field hashed directly; it cannot be null here because build() rejects
      // it.
      h ^= position.hashCode();
      h *= 1000003;
      // Optional fields are hashed as whole Input wrappers, not just their values, matching what
      // equals() compares.
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= relocationCitiesIds.hashCode();
      h *= 1000003;
      h ^= personal.hashCode();
      h *= 1000003;
      h ^= contacts.hashCode();
      h *= 1000003;
      h ^= scheduleIds.hashCode();
      h *= 1000003;
      h ^= experiences.hashCode();
      h *= 1000003;
      h ^= educations.hashCode();
      h *= 1000003;
      h ^= additionalEducations.hashCode();
      h *= 1000003;
      h ^= additionals.hashCode();
      h *= 1000003;
      h ^= salary.hashCode();
      h *= 1000003;
      h ^= skills.hashCode();
      h *= 1000003;
      h ^= languageSkills.hashCode();
      h *= 1000003;
      h ^= diiaCertificate.hashCode();
      h *= 1000003;
      h ^= rubricIds.hashCode();
      h *= 1000003;
      h ^= isDisabledPerson.hashCode();
      h *= 1000003;
      h ^= militaryStatus.hashCode();
      // The hash is stored before the flag is set. In the opposite order, another thread could see
      // the flag as true and return 0 before the hash is written.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null. Because the class is final, no subclass can make the
    // comparison asymmetric.
    if (o instanceof ProfResumeInput) {
      ProfResumeInput that = (ProfResumeInput) o;
      // position.equals is safe to call without a null check because build() guarantees position.
      // The remaining terms compare Input wrappers, so they depend on how Input compares an absent
      // wrapper with a defined one.
      return this.position.equals(that.position)
       && this.cityId.equals(that.cityId)
       && this.relocationCitiesIds.equals(that.relocationCitiesIds)
       && this.personal.equals(that.personal)
       && this.contacts.equals(that.contacts)
       && this.scheduleIds.equals(that.scheduleIds)
       && this.experiences.equals(that.experiences)
       && this.educations.equals(that.educations)
       && this.additionalEducations.equals(that.additionalEducations)
       && this.additionals.equals(that.additionals)
       && this.salary.equals(that.salary)
       && this.skills.equals(that.skills)
       && this.languageSkills.equals(that.languageSkills)
       && this.diiaCertificate.equals(that.diiaCertificate)
       && this.rubricIds.equals(that.rubricIds)
       && this.isDisabledPerson.equals(that.isDisabledPerson)
       && this.militaryStatus.equals(that.militaryStatus);
    }
    return false;
  }

  /**
   * Mutable collector for ProfResumeInput. Each setter returns this for chaining, and a later call
   * for the same field replaces the earlier value.
   */
  public static final class Builder {
    /**
     * No default: stays null until position(...) is called, and build() rejects it if it is still
     * null.
     */
    private @NotNull String position;

    /**
     * Optional fields start absent, so any field never set is left out of the marshalled output
     * rather than sent as null.
     */
    private Input<String> cityId = Input.absent();
    private Input<List<String>> relocationCitiesIds = Input.absent();
    private Input<ProfResumePersonalInfoInput> personal = Input.absent();
    private Input<ProfResumeContactInfoInput> contacts = Input.absent();
    private Input<List<String>> scheduleIds = Input.absent();
    private Input<List<ProfResumeExperienceInput>> experiences = Input.absent();
    private Input<List<ProfResumeEducationInput>> educations = Input.absent();
    private Input<List<ProfResumeAdditionalEducationInput>> additionalEducations = Input.absent();
    private Input<List<ProfResumeAdditionalInfoInput>> additionals = Input.absent();
    private Input<ProfResumeSalaryInput> salary = Input.absent();
    private Input<String> skills = Input.absent();
    private Input<List<ProfResumeLanguageSkillInput>> languageSkills = Input.absent();
    private Input<Object> diiaCertificate = Input.absent();
    private Input<List<String>> rubricIds = Input.absent();
    private Input<Boolean> isDisabledPerson = Input.absent();
    private Input<MilitaryStatusEnum> militaryStatus = Input.absent();

    Builder() {
    }

    /**
     * Позиция, в качестве которой соискатель хочет устроиться на работу
     */
    public Builder position(@NotNull String position) {
      // No null check here; a null position is caught only when build() runs.
      this.position = position;
      return this;
    }

    /**
     * Город проживания
     */
    public Builder cityId(@Nullable String cityId) {
      // fromNullable marks the Input as defined even when cityId is null. So calling a plain
      // setter with null sends an explicit null, which differs from never calling it.
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    /**
     * Интересующие города для переезда
     */
    public Builder relocationCitiesIds(@Nullable List<String> relocationCitiesIds) {
      this.relocationCitiesIds = Input.fromNullable(relocationCitiesIds);
      return this;
    }

    /**
     * Личная информация
     */
    public Builder personal(@Nullable ProfResumePersonalInfoInput personal) {
      this.personal = Input.fromNullable(personal);
      return this;
    }

    /**
     * Контактная информация
     */
    public Builder contacts(@Nullable ProfResumeContactInfoInput contacts) {
      this.contacts = Input.fromNullable(contacts);
      return this;
    }

    /**
     * По какому графику хотел бы работать
     */
    public Builder scheduleIds(@Nullable List<String> scheduleIds) {
      this.scheduleIds = Input.fromNullable(scheduleIds);
      return this;
    }

    /**
     * Опыт работы
     */
    public Builder experiences(@Nullable List<ProfResumeExperienceInput> experiences) {
      this.experiences = Input.fromNullable(experiences);
      return this;
    }

    /**
     * Образование
     */
    public Builder educations(@Nullable List<ProfResumeEducationInput> educations) {
      this.educations = Input.fromNullable(educations);
      return this;
    }

    /**
     * Дополнительное образование
     */
    public Builder additionalEducations(@Nullable List<ProfResumeAdditionalEducationInput> additionalEducations) {
      this.additionalEducations = Input.fromNullable(additionalEducations);
      return this;
    }

    /**
     * Дополнительная информация
     */
    public Builder additionals(@Nullable List<ProfResumeAdditionalInfoInput> additionals) {
      this.additionals = Input.fromNullable(additionals);
      return this;
    }

    /**
     * Зарплата
     */
    public Builder salary(@Nullable ProfResumeSalaryInput salary) {
      this.salary = Input.fromNullable(salary);
      return this;
    }

    /**
     * Навыки
     */
    public Builder skills(@Nullable String skills) {
      this.skills = Input.fromNullable(skills);
      return this;
    }

    /**
     * Владение языками
     */
    public Builder languageSkills(@Nullable List<ProfResumeLanguageSkillInput> languageSkills) {
      this.languageSkills = Input.fromNullable(languageSkills);
      return this;
    }

    /**
     * Сертификат Дія
     */
    public Builder diiaCertificate(@Nullable Object diiaCertificate) {
      // Accepts any Object; the marshaller later sends it as the URI scalar.
      this.diiaCertificate = Input.fromNullable(diiaCertificate);
      return this;
    }

    /**
     * Рубрики
     */
    public Builder rubricIds(@Nullable List<String> rubricIds) {
      this.rubricIds = Input.fromNullable(rubricIds);
      return this;
    }

    /**
     * Данные об инвалидности
     */
    public Builder isDisabledPerson(@Nullable Boolean isDisabledPerson) {
      // Passing null sends an explicit null rather than false, as with every plain setter.
      this.isDisabledPerson = Input.fromNullable(isDisabledPerson);
      return this;
    }

    /**
     * Отношение к военной службе
     */
    public Builder militaryStatus(@Nullable MilitaryStatusEnum militaryStatus) {
      this.militaryStatus = Input.fromNullable(militaryStatus);
      return this;
    }

    /**
     * Город проживания
     */
    public Builder cityIdInput(@NotNull Input<String> cityId) {
      // The ...Input setters take a ready-made wrapper. Passing Input.absent() here is the way to
      // drop a field that was already set, and a null wrapper is rejected at once with the given
      // message.
      this.cityId = Utils.checkNotNull(cityId, "cityId == null");
      return this;
    }

    /**
     * Интересующие города для переезда
     */
    public Builder relocationCitiesIdsInput(@NotNull Input<List<String>> relocationCitiesIds) {
      this.relocationCitiesIds = Utils.checkNotNull(relocationCitiesIds, "relocationCitiesIds == null");
      return this;
    }

    /**
     * Личная информация
     */
    public Builder personalInput(@NotNull Input<ProfResumePersonalInfoInput> personal) {
      this.personal = Utils.checkNotNull(personal, "personal == null");
      return this;
    }

    /**
     * Контактная информация
     */
    public Builder contactsInput(@NotNull Input<ProfResumeContactInfoInput> contacts) {
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
      return this;
    }

    /**
     * По какому графику хотел бы работать
     */
    public Builder scheduleIdsInput(@NotNull Input<List<String>> scheduleIds) {
      this.scheduleIds = Utils.checkNotNull(scheduleIds, "scheduleIds == null");
      return this;
    }

    /**
     * Опыт работы
     */
    public Builder experiencesInput(@NotNull Input<List<ProfResumeExperienceInput>> experiences) {
      this.experiences = Utils.checkNotNull(experiences, "experiences == null");
      return this;
    }

    /**
     * Образование
     */
    public Builder educationsInput(@NotNull Input<List<ProfResumeEducationInput>> educations) {
      this.educations = Utils.checkNotNull(educations, "educations == null");
      return this;
    }

    /**
     * Дополнительное образование
     */
    public Builder additionalEducationsInput(@NotNull Input<List<ProfResumeAdditionalEducationInput>> additionalEducations) {
      this.additionalEducations = Utils.checkNotNull(additionalEducations, "additionalEducations == null");
      return this;
    }

    /**
     * Дополнительная информация
     */
    public Builder additionalsInput(@NotNull Input<List<ProfResumeAdditionalInfoInput>> additionals) {
      this.additionals = Utils.checkNotNull(additionals, "additionals == null");
      return this;
    }

    /**
     * Зарплата
     */
    public Builder salaryInput(@NotNull Input<ProfResumeSalaryInput> salary) {
      this.salary = Utils.checkNotNull(salary, "salary == null");
      return this;
    }

    /**
     * Навыки
     */
    public Builder skillsInput(@NotNull Input<String> skills) {
      this.skills = Utils.checkNotNull(skills, "skills == null");
      return this;
    }

    /**
     * Владение языками
     */
    public Builder languageSkillsInput(@NotNull Input<List<ProfResumeLanguageSkillInput>> languageSkills) {
      this.languageSkills = Utils.checkNotNull(languageSkills, "languageSkills == null");
      return this;
    }

    /**
     * Сертификат Дія
     */
    public Builder diiaCertificateInput(@NotNull Input<Object> diiaCertificate) {
      this.diiaCertificate = Utils.checkNotNull(diiaCertificate, "diiaCertificate == null");
      return this;
    }

    /**
     * Рубрики
     */
    public Builder rubricIdsInput(@NotNull Input<List<String>> rubricIds) {
      this.rubricIds = Utils.checkNotNull(rubricIds, "rubricIds == null");
      return this;
    }

    /**
     * Данные об инвалидности
     */
    public Builder isDisabledPersonInput(@NotNull Input<Boolean> isDisabledPerson) {
      this.isDisabledPerson = Utils.checkNotNull(isDisabledPerson, "isDisabledPerson == null");
      return this;
    }

    /**
     * Отношение к военной службе
     */
    public Builder militaryStatusInput(@NotNull Input<MilitaryStatusEnum> militaryStatus) {
      this.militaryStatus = Utils.checkNotNull(militaryStatus, "militaryStatus == null");
      return this;
    }

    /**
     * position is the only field checked. The Input fields are never null at this point, because
     * they start absent and the ...Input setters refuse null.
     */
    public ProfResumeInput build() {
      Utils.checkNotNull(position, "position == null");
      // Later setter calls assign new wrappers to the builder's own fields, so they do not alter
      // an instance already built.
      return new ProfResumeInput(position, cityId, relocationCitiesIds, personal, contacts, scheduleIds, experiences, educations, additionalEducations, additionals, salary, skills, languageSkills, diiaCertificate, rubricIds, isDisabledPerson, militaryStatus);
    }
  }
}
