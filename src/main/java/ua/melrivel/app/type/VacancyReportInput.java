/*
 * Holds a vacancy id, a description and an optional reporter as one immutable input value,
 * assembled through Builder and serialized by marshaller(). Builder rejects a missing id or
 * description at build time, while the reporter starts absent. The marshaller writes the id as the
 * custom ID scalar and the description as a string. It writes the reporter only when its wrapper
 * is defined, so an unset reporter is omitted while one set to null is written as an explicit
 * null.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

// Type: VacancyReportInput
public final class VacancyReportInput implements InputType {
  private final String vacancyId;

  private final String description;

  private final Input<FeedbackReporterInput> reporter;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  VacancyReportInput(String vacancyId, String description,
      Input<FeedbackReporterInput> reporter) {
    this.vacancyId = vacancyId;
    this.description = description;
    this.reporter = reporter;
  }

  public String vacancyId() {
    return vacancyId;
  }

  public String description() {
    return description;
  }

  /**
   * Returns null both when the reporter was never set and when it was set to null; only
   * reporter.defined tells the two apart.
   */
  public FeedbackReporterInput reporter() {
    return reporter.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("vacancyId", CustomType.ID, vacancyId);
        writer.writeString("description", description);
        if (reporter.defined) {
          writer.writeObject("reporter", reporter.value != null ? reporter.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The flag is set after the hash is stored, so a racing thread at worst computes the same
    // value again; the fields are final, so the cached value stays valid.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= vacancyId.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      // Hashes the Input wrapper rather than its value, matching equals below, which also compares
      // the wrappers.
      h ^= reporter.hashCode();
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
    if (o instanceof VacancyReportInput) {
      VacancyReportInput that = (VacancyReportInput) o;
      return this.vacancyId.equals(that.vacancyId)
       && this.description.equals(that.description)
       && this.reporter.equals(that.reporter);
    }
    return false;
  }

  public static final class Builder {
    private String vacancyId;

    private String description;

    private Input<FeedbackReporterInput> reporter = Input.absent();

    Builder() {
    }

    public Builder vacancyId(String vacancyId) {
      this.vacancyId = vacancyId;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * A null argument still yields a defined Input, which makes the marshaller send an explicit
     * null instead of leaving the field out.
     */
    public Builder reporter(FeedbackReporterInput reporter) {
      this.reporter = Input.fromNullable(reporter);
      return this;
    }

    /**
     * Accepts the wrapper itself, so callers can pass an absent Input to reset the field; the
     * wrapper must not be null.
     */
    public Builder reporterInput(Input<FeedbackReporterInput> reporter) {
      this.reporter = Utils.checkNotNull(reporter, "reporter == null");
      return this;
    }

    public VacancyReportInput build() {
      Utils.checkNotNull(vacancyId, "vacancyId == null");
      Utils.checkNotNull(description, "description == null");
      return new VacancyReportInput(vacancyId, description, reporter);
    }
  }
}
