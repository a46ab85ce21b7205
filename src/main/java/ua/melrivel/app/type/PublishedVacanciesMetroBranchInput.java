/*
 * Immutable GraphQL filter input that names a metro branch by ID together with a list of station
 * IDs on that branch. The Builder requires both the branch ID and the list. marshaller() writes
 * the branch ID, then every station ID, all as ID custom scalars. equals and the memoized hash
 * compare the ID and the ordered list.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Тип для фильтрации по веткам метрополитена
 */
public final class PublishedVacanciesMetroBranchInput implements InputType {
  private final String id;

  private final List<String> stationIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * The list is stored as given, so marshalling and equality see the caller's list object itself.
   */
  PublishedVacanciesMetroBranchInput(String id, List<String> stationIds) {
    this.id = id;
    this.stationIds = stationIds;
  }

  /**
   * Идентификатор ветки метрополитена
   */
  public String id() {
    return this.id;
  }

  /**
   * Список идентификаторов станций
   */
  public List<String> stationIds() {
    return this.stationIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("id", CustomType.ID, id);
        writer.writeList("stationIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Station IDs are written in list order, each as an ID custom scalar; an empty list
            // writes an empty array.
            for (String item : stationIds) {
              listItemWriter.writeCustom(CustomType.ID, item);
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
      h ^= id.hashCode();
      h *= 1000003;
      // Mixes in List.hashCode, which depends on element order, so lists with the same stations in
      // a different order hash differently.
      h ^= stationIds.hashCode();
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
    if (o instanceof PublishedVacanciesMetroBranchInput) {
      PublishedVacanciesMetroBranchInput that = (PublishedVacanciesMetroBranchInput) o;
      // The branch ID is compared first, and the list comparison runs only when the IDs match.
      return this.id.equals(that.id)
       && this.stationIds.equals(that.stationIds);
    }
    return false;
  }

  public static final class Builder {
    private String id;

    private List<String> stationIds;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder stationIds(List<String> stationIds) {
      this.stationIds = stationIds;
      return this;
    }

    public PublishedVacanciesMetroBranchInput build() {
      // Both checks must pass before construction; the list may be empty, but it may not be null.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(stationIds, "stationIds == null");
      return new PublishedVacanciesMetroBranchInput(id, stationIds);
    }
  }
}
