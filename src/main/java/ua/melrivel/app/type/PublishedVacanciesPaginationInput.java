/*
 * Immutable GraphQL input for paging through published vacancies, holding a page number and a page
 * size as primitive ints. The Builder starts them at 0 and 20, so build() needs no checks.
 * marshaller() writes both values as ints every time.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Пагинация для опубликованных вакансий
 */
public final class PublishedVacanciesPaginationInput implements InputType {
  private final int page;

  private final int count;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  PublishedVacanciesPaginationInput(int page, int count) {
    this.page = page;
    this.count = count;
  }

  /**
   * Номер страницы. Нумерация с нуля.
   */
  public int page() {
    return this.page;
  }

  /**
   * Сколько вакансий на странице
   */
  public int count() {
    return this.count;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both ints are always written, including the defaults, since primitives have no absent
        // state.
        writer.writeInt("page", page);
        writer.writeInt("count", count);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: with page 0 and count 20, h becomes 1000003, stays 1000003 after XOR 0, wraps to
      // -721379959 after the second multiply, and ends at -721379939 after XOR 20.
      h ^= page;
      h *= 1000003;
      h ^= count;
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
    if (o instanceof PublishedVacanciesPaginationInput) {
      PublishedVacanciesPaginationInput that = (PublishedVacanciesPaginationInput) o;
      // Primitive fields are compared with ==, so no null handling is needed.
      return this.page == that.page
       && this.count == that.count;
    }
    return false;
  }

  public static final class Builder {
    private int page;

    private int count;

    Builder() {
      // The defaults give the first page with 20 items when the caller never calls the setters.
      this.page = 0;
      this.count = 20;
    }

    /**
     * Номер страницы. Нумерация с нуля.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Сколько вакансий на странице
     */
    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public PublishedVacanciesPaginationInput build() {
      // The values are not range-checked, so a negative page or a zero count is passed through as
      // given.
      return new PublishedVacanciesPaginationInput(page, count);
    }
  }
}
