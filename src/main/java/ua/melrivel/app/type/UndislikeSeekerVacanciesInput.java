/*
 * Wraps a required list of vacancy IDs and writes it as a GraphQL input variable through Apollo's
 * InputFieldWriter. The Builder rejects a null list, and marshal() writes each element as an ID
 * item in list order. Equality follows List.equals, and the hash is computed once and cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/** Input for ids of vacancies to undo dislike */
public final class UndislikeSeekerVacanciesInput implements InputType {
  private final List<String> vacancyIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UndislikeSeekerVacanciesInput(List<String> vacancyIds) {
    this.vacancyIds = vacancyIds;
  }

  /** Vacancy IDs that undo dislike */
  public List<String> vacancyIds() {
    return this.vacancyIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("vacancyIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Iterates the list as stored; build() has ruled out null, and an empty list simply
            // writes no items.
            for (final String $item : UndislikeSeekerVacanciesInput.this.vacancyIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 ^ vacancyIds.hashCode(); for an empty list that is
    // 1000003 ^ 1 = 1000002.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= vacancyIds.hashCode();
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
    if (o instanceof UndislikeSeekerVacanciesInput) {
      UndislikeSeekerVacanciesInput that = (UndislikeSeekerVacanciesInput) o;
      return this.vacancyIds.equals(that.vacancyIds);
    }
    return false;
  }

  public static final class Builder {
    private List<String> vacancyIds;

    Builder() {
    }

    /** Vacancy IDs that undo dislike */
    public Builder vacancyIds(List<String> vacancyIds) {
      this.vacancyIds = vacancyIds;
      return this;
    }

    public UndislikeSeekerVacanciesInput build() {
      // The list is stored by reference, not copied, so changes made after build are not reflected
      // in the cached hash.
      Utils.checkNotNull(vacancyIds, "vacancyIds == null");
      return new UndislikeSeekerVacanciesInput(vacancyIds);
    }
  }
}
