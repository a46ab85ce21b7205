/*
 * Immutable GraphQL input that replaces the social network entries of one resume; it holds the
 * resume ID and a list of nested social-network input objects. The Builder requires both the ID
 * and the list. When marshalled, the ID is written as an ID custom scalar. Each list element is
 * written as a nested object through its own marshaller. equals and the memoized hash treat the
 * list as an ordered value.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Тип для обновления социальных сетей
 */
public final class ProfResumeUpdateSocialNetworksInput implements InputType {
  private final String resumeId;

  private final List<ProfResumeSocialNetworkInput> socials;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * The list is stored without copying, so the caller should not mutate it after building.
   */
  ProfResumeUpdateSocialNetworksInput(String resumeId, List<ProfResumeSocialNetworkInput> socials) {
    this.resumeId = resumeId;
    this.socials = socials;
  }

  /**
   * Идентификатор резюме
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Новые социальные сети
   */
  public List<ProfResumeSocialNetworkInput> socials() {
    return this.socials;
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
        writer.writeList("socials", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ProfResumeSocialNetworkInput item : socials) {
              // A null element is written as a null entry instead of being skipped, so the array
              // length always equals the list size.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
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
      // List.hashCode depends on element order, so the same networks in a different order give a
      // different hash, and equals returns false for them.
      h ^= socials.hashCode();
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
    if (o instanceof ProfResumeUpdateSocialNetworksInput) {
      ProfResumeUpdateSocialNetworksInput that = (ProfResumeUpdateSocialNetworksInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.socials.equals(that.socials);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private List<ProfResumeSocialNetworkInput> socials;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder socials(List<ProfResumeSocialNetworkInput> socials) {
      this.socials = socials;
      return this;
    }

    public ProfResumeUpdateSocialNetworksInput build() {
      // A null list is rejected here, but null elements inside the list are allowed and are
      // handled by the marshaller.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(socials, "socials == null");
      return new ProfResumeUpdateSocialNetworksInput(resumeId, socials);
    }
  }
}
