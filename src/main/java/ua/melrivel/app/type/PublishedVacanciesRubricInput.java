/*
 * Holds an id and a list of subrubric ids as an immutable GraphQL input value. Builder collects
 * both, and build rejects a null in either, so equals and hashCode can use every field without
 * null checks. marshaller then writes an "id" field and a "subrubricIds" list, both as ID custom
 * scalars.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishedVacanciesRubricInput implements InputType {
  private final String id;

  private final List<String> subrubricIds;

  /**
   * Cached result of hashCode; it is valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Reached through Builder.build, which has already rejected a null id or subrubricIds.
   */
  PublishedVacanciesRubricInput(String id, List<String> subrubricIds) {
    this.id = id;
    this.subrubricIds = subrubricIds;
  }

  public String id() {
    return this.id;
  }

  public List<String> subrubricIds() {
    return this.subrubricIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The returned marshaller reads the fields from this instance each time marshal runs, not when
   * the marshaller is created.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, PublishedVacanciesRubricInput.this.id);
          writer.writeList("subrubricIds", new InputFieldWriter.ListWriter() {
                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                  // Items are written in list order as ID scalars; an empty list writes no items.
                  for (String $item : PublishedVacanciesRubricInput.this.subrubricIds) {
                    listItemWriter.writeCustom(CustomType.ID, $item);
                  }
                }
              });
        }
      };
  }

  /**
   * Computed once, then cached. With a = id hash and b = list hash, the result is ((1000003 ^ a) *
   * 1000003) ^ b, and int overflow wraps.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.id.hashCode();
      $h *= 1000003;
      $h ^= this.subrubricIds.hashCode();
      // The hash is stored before the flag is set, and both fields are volatile, so a thread that
      // sees the flag true also sees the stored hash.
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PublishedVacanciesRubricInput) {
      PublishedVacanciesRubricInput that = (PublishedVacanciesRubricInput)o;
      // Lists compare element by element in order, so the same ids in another order make the
      // inputs unequal.
      return (this.id.equals(that.id) && this.subrubricIds.equals(that.subrubricIds));
    } 
    return false;
  }

  public static final class Builder {
    private String id;

    private List<String> subrubricIds;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder subrubricIds(List<String> subrubricIds) {
      this.subrubricIds = subrubricIds;
      return this;
    }

    public PublishedVacanciesRubricInput build() {
      Utils.checkNotNull(this.id, "id == null");
      Utils.checkNotNull(this.subrubricIds, "subrubricIds == null");
      return new PublishedVacanciesRubricInput(this.id, this.subrubricIds);
    }
  }
}
