/*
 * Packs a required list of vacancy IDs into an Apollo GraphQL input object. The list is written
 * under vacancyIds, with each entry as an ID custom scalar. Instances come from Builder, whose
 * build() rejects a missing list before the package-private constructor stores it. Equality and
 * the once-computed hash are delegated to the list, so the same IDs in the same order compare
 * equal.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DislikeSeekerVacanciesInput implements InputType {
  private final List<String> vacancyIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DislikeSeekerVacanciesInput(@NotNull List<String> vacancyIds) {
    this.vacancyIds = vacancyIds;
  }

  public @NotNull List<String> vacancyIds() {
    return this.vacancyIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("vacancyIds", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Emits one ID scalar per entry, keeping list order. An empty list emits no items.
            for (final String $item : vacancyIds) {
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
      int h = 1;
      h *= 1000003;
      // Worked example for a single-field hash: with vacancyIds empty, List.hashCode is 1, so h =
      // 1000003 ^ 1 = 1000002.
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
    if (o instanceof DislikeSeekerVacanciesInput) {
      DislikeSeekerVacanciesInput that = (DislikeSeekerVacanciesInput) o;
      return this.vacancyIds.equals(that.vacancyIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull List<String> vacancyIds;

    Builder() {
    }

    @NotNull
    public Builder vacancyIds(@NotNull List<String> vacancyIds) {
      this.vacancyIds = vacancyIds;
      return this;
    }

    public DislikeSeekerVacanciesInput build() {
      // The setter accepts null, so a missing list is caught only here. An empty list is allowed.
      Utils.checkNotNull(vacancyIds, "vacancyIds == null");
      return new DislikeSeekerVacanciesInput(vacancyIds);
    }
  }
}
