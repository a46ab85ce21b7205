/*
 * Immutable GraphQL input that updates the states of one resume: two required enums and one
 * optional boolean flag about sharing with partners. The Builder requires the ID and both enums.
 * The flag is held in an Apollo Input wrapper that starts absent. marshaller() always writes the
 * ID and both enum raw strings. It writes the flag only when the wrapper is defined, so callers
 * can leave the flag out of the request, send an explicit null, or send a value. equals and the
 * cached hash include the wrapper itself, not just its value.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Тип для обновления состояния профессионального резюме
 */
public final class ProfResumeUpdateStateInput implements InputType {
  private final String resumeId;

  private final ResumeActiveStateEnum activeState;

  private final ResumeAvailabilityStateEnum availabilityState;

  /**
   * The wrapper holds three states: absent (the field is omitted), defined as null, or defined
   * with a boolean.
   */
  private final Input<Boolean> isAllowedToShareWithPartners;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateStateInput(String resumeId, ResumeActiveStateEnum activeState,
      ResumeAvailabilityStateEnum availabilityState, Input<Boolean> isAllowedToShareWithPartners) {
    this.resumeId = resumeId;
    this.activeState = activeState;
    this.availabilityState = availabilityState;
    this.isAllowedToShareWithPartners = isAllowedToShareWithPartners;
  }

  /**
   * Идентификатор резюме
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Состояние активности
   */
  public ResumeActiveStateEnum activeState() {
    return this.activeState;
  }

  /**
   * Состояние доступности
   */
  public ResumeAvailabilityStateEnum availabilityState() {
    return this.availabilityState;
  }

  /**
   * Разрешено ли передавать резюме партнёрам
   */
  public Boolean isAllowedToShareWithPartners() {
    // Returns the wrapped value, which is null both when the flag is absent and when it was set to
    // null, so this getter cannot tell those two cases apart.
    return this.isAllowedToShareWithPartners.value;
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
        writer.writeString("activeState", activeState.rawValue());
        writer.writeString("availabilityState", availabilityState.rawValue());
        // Skipping an undefined Input keeps the default absent() flag out of the payload entirely;
        // a defined null is still written, as an explicit null.
        if (isAllowedToShareWithPartners.defined) {
          writer.writeBoolean("isAllowedToShareWithPartners", isAllowedToShareWithPartners.value);
        }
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
      h ^= activeState.hashCode();
      h *= 1000003;
      h ^= availabilityState.hashCode();
      h *= 1000003;
      // The wrapper's own hash is mixed in, so an absent flag and an explicit null flag may hash
      // differently even though the getter returns null for both.
      h ^= isAllowedToShareWithPartners.hashCode();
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
    if (o instanceof ProfResumeUpdateStateInput) {
      ProfResumeUpdateStateInput that = (ProfResumeUpdateStateInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.activeState.equals(that.activeState)
       && this.availabilityState.equals(that.availabilityState)
       && this.isAllowedToShareWithPartners.equals(that.isAllowedToShareWithPartners);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private ResumeActiveStateEnum activeState;

    private ResumeAvailabilityStateEnum availabilityState;

    /**
     * Starts absent, so build() succeeds without the flag; it is the only field build() does not
     * check.
     */
    private Input<Boolean> isAllowedToShareWithPartners = Input.absent();

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder activeState(ResumeActiveStateEnum activeState) {
      this.activeState = activeState;
      return this;
    }

    public Builder availabilityState(ResumeAvailabilityStateEnum availabilityState) {
      this.availabilityState = availabilityState;
      return this;
    }

    /**
     * Разрешено ли передавать резюме партнёрам
     */
    public Builder isAllowedToShareWithPartners(Boolean isAllowedToShareWithPartners) {
      // fromNullable marks the input as defined even when given null, so passing null here sends
      // an explicit null instead of omitting the field.
      this.isAllowedToShareWithPartners = Input.fromNullable(isAllowedToShareWithPartners);
      return this;
    }

    /**
     * Разрешено ли передавать резюме партнёрам
     */
    public Builder isAllowedToShareWithPartnersInput(Input<Boolean> isAllowedToShareWithPartners) {
      // Rejects a null wrapper; pass Input.absent() to return the flag to being omitted.
      this.isAllowedToShareWithPartners = Utils.checkNotNull(isAllowedToShareWithPartners, "isAllowedToShareWithPartners == null");
      return this;
    }

    public ProfResumeUpdateStateInput build() {
      // These three checks cover every required field; the optional flag already holds absent()
      // when it was never set.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(activeState, "activeState == null");
      Utils.checkNotNull(availabilityState, "availabilityState == null");
      return new ProfResumeUpdateStateInput(resumeId, activeState, availabilityState, isAllowedToShareWithPartners);
    }
  }
}
