/*
 * Carries a resume ID and a list of hidden company ID strings as a GraphQL input. The Builder
 * requires both values before it constructs an instance. marshaller() writes resumeId as a custom
 * ID scalar and writes the list element by element as strings. equals and hashCode depend on both
 * fields, including the order of list elements, and the hash is cached once computed.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfResumeUpdateHiddenCompaniesInput implements InputType {
  private final @NotNull String resumeId;

  /**
   * The reference passed to the Builder is kept as-is. Whoever built the input should not change
   * this list afterwards if the cached hash is to match its contents.
   */
  private final @NotNull List<String> hiddenCompanyIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateHiddenCompaniesInput(@NotNull String resumeId,
      @NotNull List<String> hiddenCompanyIds) {
    this.resumeId = resumeId;
    this.hiddenCompanyIds = hiddenCompanyIds;
  }

  public @NotNull String resumeId() {
    return this.resumeId;
  }

  public @NotNull List<String> hiddenCompanyIds() {
    return this.hiddenCompanyIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        // The list goes through writeList, with a callback that the writer invokes to emit the
        // items.
        writer.writeList("hiddenCompanyIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String item : hiddenCompanyIds) {
              // Elements are written with writeString, so each company ID goes out as a plain
              // string. resumeId, by contrast, goes through the custom ID type.
              listItemWriter.writeString(item);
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
      // An empty list still contributes its hash (1 for an empty List). The result therefore
      // differs from a hash computed over resumeId alone.
      h ^= hiddenCompanyIds.hashCode();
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
    if (o instanceof ProfResumeUpdateHiddenCompaniesInput) {
      ProfResumeUpdateHiddenCompaniesInput that = (ProfResumeUpdateHiddenCompaniesInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.hiddenCompanyIds.equals(that.hiddenCompanyIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String resumeId;

    private @NotNull List<String> hiddenCompanyIds;

    Builder() {
    }

    public Builder resumeId(@NotNull String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder hiddenCompanyIds(@NotNull List<String> hiddenCompanyIds) {
      this.hiddenCompanyIds = hiddenCompanyIds;
      return this;
    }

    public ProfResumeUpdateHiddenCompaniesInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      // Both checks concern the references only. An empty list passes, and so does a list that
      // contains nulls.
      Utils.checkNotNull(hiddenCompanyIds, "hiddenCompanyIds == null");
      return new ProfResumeUpdateHiddenCompaniesInput(resumeId, hiddenCompanyIds);
    }
  }
}
