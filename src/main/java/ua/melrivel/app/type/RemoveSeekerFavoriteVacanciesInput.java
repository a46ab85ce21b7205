/*
 * Wraps a list of vacancy ids as an immutable GraphQL input, created through Builder, which
 * rejects a null list. marshaller writes the list as a "vacancyIds" array of ID custom scalars,
 * and equals and hashCode depend on that list alone.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class RemoveSeekerFavoriteVacanciesInput implements InputType {
  private final List<String> vacancyIds;

  /**
   * Cached hash; it is read only after $hashCodeMemoized has been set.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RemoveSeekerFavoriteVacanciesInput(List<String> vacancyIds) {
    this.vacancyIds = vacancyIds;
  }

  public List<String> vacancyIds() {
    return this.vacancyIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("vacancyIds", new InputFieldWriter.ListWriter() {
                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                  // Writes one ID scalar per element in list order. A duplicate id is written as
                  // many times as it appears.
                  for (String $item : RemoveSeekerFavoriteVacanciesInput.this.vacancyIds) {
                    listItemWriter.writeCustom(CustomType.ID, $item);
                  }
                }
              });
        }
      };
  }

  /**
   * With a single field, the hash is 1000003 XOR the list hash. An empty list hashes to 1, so it
   * gives 1000002.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.vacancyIds.hashCode();
      this.$hashCode = $h;
      // Set after $hashCode, so a thread that sees true also sees the stored value.
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof RemoveSeekerFavoriteVacanciesInput) {
      RemoveSeekerFavoriteVacanciesInput that = (RemoveSeekerFavoriteVacanciesInput)o;
      // Two inputs with the same ids in a different order are not equal, because List.equals
      // compares position by position.
      return this.vacancyIds.equals(that.vacancyIds);
    } 
    return false;
  }

  public static final class Builder {
    private List<String> vacancyIds;

    Builder() {
    }

    public Builder vacancyIds(List<String> vacancyIds) {
      this.vacancyIds = vacancyIds;
      return this;
    }

    public RemoveSeekerFavoriteVacanciesInput build() {
      Utils.checkNotNull(this.vacancyIds, "vacancyIds == null");
      return new RemoveSeekerFavoriteVacanciesInput(this.vacancyIds);
    }
  }
}
