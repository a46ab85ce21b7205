/*
 * Describes a resume's city settings as an immutable GraphQL input value: a resume id, a main city
 * id, the districts within that city and the cities considered for relocation. The nested Builder
 * collects the fields, and build() rejects a null id or either null list. cityId is a primitive,
 * so it falls back to 0 when never set. marshaller() writes every field each time, both lists in
 * stored order with one int per item, and an empty list is written as an empty list rather than
 * omitted.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Resume city
 */
public final class ProfResumeCityInput implements InputType {
  private final String resumeId;

  private final int cityId;

  /**
   * Held as the caller passed it rather than copied, so later changes to the list show up in the
   * marshalled output and in equals, but not in an already cached hashCode.
   */
  private final List<Integer> cityDistrictIds;

  private final List<Integer> relocationCityIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeCityInput(String resumeId, int cityId, List<Integer> cityDistrictIds,
      List<Integer> relocationCityIds) {
    this.resumeId = resumeId;
    this.cityId = cityId;
    this.cityDistrictIds = cityDistrictIds;
    this.relocationCityIds = relocationCityIds;
  }

  public String resumeId() {
    return this.resumeId;
  }

  public int cityId() {
    return this.cityId;
  }

  public List<Integer> cityDistrictIds() {
    return this.cityDistrictIds;
  }

  public List<Integer> relocationCityIds() {
    return this.relocationCityIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeInt("cityId", cityId);
        // Each Integer is passed to writeInt as-is, keeping duplicates and order; for example [3,
        // 3, 7] is written as three items.
        writer.writeList("cityDistrictIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : cityDistrictIds) {
              listItemWriter.writeInt($item);
            }
          }
        });
        writer.writeList("relocationCityIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : relocationCityIds) {
              listItemWriter.writeInt($item);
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
      h ^= resumeId.hashCode();
      h *= 1000003;
      // cityId is XORed in as its raw value, so with the default cityId of 0 this step leaves h as
      // the preceding multiply made it.
      h ^= cityId;
      h *= 1000003;
      h ^= cityDistrictIds.hashCode();
      h *= 1000003;
      h ^= relocationCityIds.hashCode();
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
    if (o instanceof ProfResumeCityInput) {
      ProfResumeCityInput that = (ProfResumeCityInput) o;
      // The primitive cityId is compared with ==, while the lists use List.equals, so the same
      // elements in a different order make the inputs unequal.
      return this.resumeId.equals(that.resumeId)
       && this.cityId == that.cityId
       && this.cityDistrictIds.equals(that.cityDistrictIds)
       && this.relocationCityIds.equals(that.relocationCityIds);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} instance for the {@link ProfResumeCityInput} type
   */
  public static final class Builder {
    private String resumeId;

    private int cityId;

    private List<Integer> cityDistrictIds;

    private List<Integer> relocationCityIds;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder cityId(int cityId) {
      this.cityId = cityId;
      return this;
    }

    public Builder cityDistrictIds(List<Integer> cityDistrictIds) {
      this.cityDistrictIds = cityDistrictIds;
      return this;
    }

    public Builder relocationCityIds(List<Integer> relocationCityIds) {
      this.relocationCityIds = relocationCityIds;
      return this;
    }

    /**
     * Finalizes the {@link ProfResumeCityInput} instance to be created. Fails if any of the required
     * fields were not provided.
     */
    public ProfResumeCityInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(cityDistrictIds, "cityDistrictIds == null");
      Utils.checkNotNull(relocationCityIds, "relocationCityIds == null");
      return new ProfResumeCityInput(
          resumeId,
          cityId,
          cityDistrictIds,
          relocationCityIds
      );
    }
  }
}
