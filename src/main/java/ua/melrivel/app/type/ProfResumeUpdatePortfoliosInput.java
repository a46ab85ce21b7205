/*
 * Immutable GraphQL input that pairs a resume ID with a list of portfolio values; it is assembled
 * through the nested Builder and turned into request fields by marshaller(). The constructor is
 * package-private, so build() is the usual way in, and it rejects a missing ID or list.
 * Marshalling writes resumeId as an ID custom scalar, then writes every list element as a URI
 * custom scalar. equals and hashCode compare both fields by value.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Тип для обновления портфолио
 */
public final class ProfResumeUpdatePortfoliosInput implements InputType {
  private final String resumeId;

  private final List<Object> portfolios;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Keeps the list reference it is given, so later changes to the caller's list show up in
   * marshalling and in equals.
   */
  ProfResumeUpdatePortfoliosInput(String resumeId, List<Object> portfolios) {
    this.resumeId = resumeId;
    this.portfolios = portfolios;
  }

  /**
   * Идентификатор резюме
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Новые портфолио
   */
  public List<Object> portfolios() {
    return this.portfolios;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeList("portfolios", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Walks the list in order, so the written array keeps the caller's order; an empty
            // list writes no items.
            for (Object item : portfolios) {
              listItemWriter.writeCustom(CustomType.URI, item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call only and then cached, so it reflects the fields as
    // they were at that first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // There is no null guard here because build() refuses a null resumeId or portfolios.
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= portfolios.hashCode();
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
    if (o instanceof ProfResumeUpdatePortfoliosInput) {
      ProfResumeUpdatePortfoliosInput that = (ProfResumeUpdatePortfoliosInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.portfolios.equals(that.portfolios);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private List<Object> portfolios;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder portfolios(List<Object> portfolios) {
      this.portfolios = portfolios;
      return this;
    }

    public ProfResumeUpdatePortfoliosInput build() {
      // Utils.checkNotNull throws NullPointerException with this message when the ID was never
      // set; an empty portfolio list still passes.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(portfolios, "portfolios == null");
      return new ProfResumeUpdatePortfoliosInput(resumeId, portfolios);
    }
  }
}
