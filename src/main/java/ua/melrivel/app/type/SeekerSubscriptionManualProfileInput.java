/*
 * Carries a seeker's manual subscription profile and writes it out as GraphQL input variables
 * through Apollo's InputFieldWriter. The Builder checks that subscriptionId, cityId and
 * synonymsIds are set, then calls the package-private constructor. rubricId and companyId are held
 * as Input, so the marshaller can leave out a field that was never set but still send one that was
 * set to null. equals and hashCode cover all five fields, and the hash is computed once and
 * cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/** Input for a seeker's manual subscription profile */
public final class SeekerSubscriptionManualProfileInput implements InputType {
  private final String subscriptionId;

  private final String cityId;

  /**
   * Input, not a bare String: its defined flag records whether the field was set at all, and
   * marshal() reads that flag.
   */
  private final Input<String> rubricId;

  private final Input<String> companyId;

  private final List<String> synonymsIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SeekerSubscriptionManualProfileInput(String subscriptionId, String cityId,
      Input<String> rubricId, Input<String> companyId, List<String> synonymsIds) {
    this.subscriptionId = subscriptionId;
    this.cityId = cityId;
    this.rubricId = rubricId;
    this.companyId = companyId;
    this.synonymsIds = synonymsIds;
  }

  /** Subscription ID */
  public String subscriptionId() {
    return this.subscriptionId;
  }

  /** City ID */
  public String cityId() {
    return this.cityId;
  }

  /** Rubric ID */
  public String rubricId() {
    // Unwraps the Input, so an unset field and an explicit null both read as null here.
    return this.rubricId.value;
  }

  /** Company ID */
  public String companyId() {
    return this.companyId.value;
  }

  /** Synonyms ID */
  public List<String> synonymsIds() {
    return this.synonymsIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("subscriptionId", CustomType.ID, SeekerSubscriptionManualProfileInput.this.subscriptionId);
        writer.writeCustom("cityId", CustomType.ID, SeekerSubscriptionManualProfileInput.this.cityId);
        // An absent Input leaves the key out of the variables; a defined one whose value is null
        // writes the key with a null value.
        if (SeekerSubscriptionManualProfileInput.this.rubricId.defined) {
          writer.writeCustom("rubricId", CustomType.ID, SeekerSubscriptionManualProfileInput.this.rubricId.value != null ? SeekerSubscriptionManualProfileInput.this.rubricId.value : null);
        }
        if (SeekerSubscriptionManualProfileInput.this.companyId.defined) {
          writer.writeCustom("companyId", CustomType.ID, SeekerSubscriptionManualProfileInput.this.companyId.value != null ? SeekerSubscriptionManualProfileInput.this.companyId.value : null);
        }
        writer.writeList("synonymsIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (final String $item : SeekerSubscriptionManualProfileInput.this.synonymsIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes once. Threads that race here only repeat the work on final fields and store an
    // equal value, and the hash is stored before the flag is raised.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply by 1000003, then XOR in the next field, in declaration order; for a single field
      // f this gives 1000003 ^ f.hashCode(). Builder-built objects need no null checks here,
      // because the Input fields default to absent.
      h *= 1000003;
      h ^= subscriptionId.hashCode();
      h *= 1000003;
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= rubricId.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= synonymsIds.hashCode();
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
    if (o instanceof SeekerSubscriptionManualProfileInput) {
      SeekerSubscriptionManualProfileInput that = (SeekerSubscriptionManualProfileInput) o;
      return this.subscriptionId.equals(that.subscriptionId)
       && this.cityId.equals(that.cityId)
       && this.rubricId.equals(that.rubricId)
       && this.companyId.equals(that.companyId)
       && this.synonymsIds.equals(that.synonymsIds);
    }
    return false;
  }

  public static final class Builder {
    private String subscriptionId;

    private String cityId;

    private Input<String> rubricId = Input.absent();

    private Input<String> companyId = Input.absent();

    private List<String> synonymsIds;

    Builder() {
    }

    /** Subscription ID */
    public Builder subscriptionId(String subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }

    /** City ID */
    public Builder cityId(String cityId) {
      this.cityId = cityId;
      return this;
    }

    /** Rubric ID */
    public Builder rubricId(String rubricId) {
      // fromNullable marks the Input defined even for null, so rubricId(null) sends an explicit
      // null, unlike never calling this setter.
      this.rubricId = Input.fromNullable(rubricId);
      return this;
    }

    /** Company ID */
    public Builder companyId(String companyId) {
      this.companyId = Input.fromNullable(companyId);
      return this;
    }

    /** Synonyms ID */
    public Builder synonymsIds(List<String> synonymsIds) {
      this.synonymsIds = synonymsIds;
      return this;
    }

    /** Rubric ID */
    public Builder rubricIdInput(Input<String> rubricId) {
      // Accepts a prepared Input, such as Input.absent() to undo an earlier setter call; a null
      // Input throws at once.
      this.rubricId = Utils.checkNotNull(rubricId, "rubricId == null");
      return this;
    }

    /** Company ID */
    public Builder companyIdInput(Input<String> companyId) {
      this.companyId = Utils.checkNotNull(companyId, "companyId == null");
      return this;
    }

    public SeekerSubscriptionManualProfileInput build() {
      // Only the three plain fields are required. The list is passed on by reference, not copied,
      // and the cached hash does not follow later changes to it.
      Utils.checkNotNull(subscriptionId, "subscriptionId == null");
      Utils.checkNotNull(cityId, "cityId == null");
      Utils.checkNotNull(synonymsIds, "synonymsIds == null");
      return new SeekerSubscriptionManualProfileInput(subscriptionId, cityId, rubricId, companyId, synonymsIds);
    }
  }
}
