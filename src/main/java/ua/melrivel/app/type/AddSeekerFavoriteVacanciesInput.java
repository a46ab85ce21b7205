/*
 * Immutable GraphQL input holding an ordered list of vacancy id strings. Builder collects the list
 * and build refuses null. The marshaller writes each id as a CustomType.ID item of the vacancyIds
 * list. equals and hashCode compare list contents, and the hash is cached after its first
 * computation.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Идентификаторы вакансий
 */
public final class AddSeekerFavoriteVacanciesInput implements InputType {
  private final List<String> vacancyIds;

  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written, so by volatile ordering a thread that reads true also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  AddSeekerFavoriteVacanciesInput(List<String> vacancyIds) {
    this.vacancyIds = vacancyIds;
  }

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
            for (String $item : vacancyIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // An empty list has hashCode 1, giving 1000003 ^ 1 = 1000002.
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
    if (o instanceof AddSeekerFavoriteVacanciesInput) {
      AddSeekerFavoriteVacanciesInput that = (AddSeekerFavoriteVacanciesInput) o;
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

    public AddSeekerFavoriteVacanciesInput build() {
      // An empty list passes this check and is sent as an empty vacancyIds list.
      Utils.checkNotNull(vacancyIds, "vacancyIds == null");
      return new AddSeekerFavoriteVacanciesInput(vacancyIds);
    }
  }
}
