/*
 * Immutable GraphQL input that sets the search state of one resume; it holds the resume ID and an
 * enum value. The Builder collects both values, and build() rejects either one when it is missing.
 * marshaller() sends the ID as an ID custom scalar and the state as the enum's raw string.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Тип для обновления состояния поиска профессионального резюме
 */
public final class ProfResumeUpdateSearchStateInput implements InputType {
  private final String resumeId;

  private final ResumeSearchStateEnum state;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeUpdateSearchStateInput(String resumeId, ResumeSearchStateEnum state) {
    this.resumeId = resumeId;
    this.state = state;
  }

  /**
   * Идентификатор резюме
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Состояние поиска
   */
  public ResumeSearchStateEnum state() {
    return this.state;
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
        // The enum is sent as its rawValue() string, not as its Java constant name; build() keeps
        // state non-null, so this call cannot hit null.
        writer.writeString("state", state.rawValue());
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
      // Enum hashCode is identity-based, so this hash can differ between JVM runs; it is only
      // cached in transient fields and never persisted.
      h ^= state.hashCode();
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
    if (o instanceof ProfResumeUpdateSearchStateInput) {
      ProfResumeUpdateSearchStateInput that = (ProfResumeUpdateSearchStateInput) o;
      // Enum constants are singletons, so this equals amounts to a reference comparison.
      return this.resumeId.equals(that.resumeId)
       && this.state.equals(that.state);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private ResumeSearchStateEnum state;

    Builder() {
    }

    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    public Builder state(ResumeSearchStateEnum state) {
      this.state = state;
      return this;
    }

    public ProfResumeUpdateSearchStateInput build() {
      // Missing values fail fast here with NullPointerException instead of failing later during
      // marshalling.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(state, "state == null");
      return new ProfResumeUpdateSearchStateInput(resumeId, state);
    }
  }
}
