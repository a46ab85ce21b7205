/*
 * Attaches a list of schedule ids to a resume and writes them as a GraphQL input object containing
 * a resume id and an int list. Both values are required. The Builder checks them in build(), and
 * marshaller(), hashCode() and equals() then use them without null checks.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Schedule information; more than one schedule can be added to a resume.
 */
public final class ProfResumeScheduleInput implements InputType {
  private final String resumeId;

  /**
   * Holds the reference exactly as it was handed to the Builder. No copy is made in this class.
   */
  private final List<Integer> scheduleIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumeScheduleInput(String resumeId, List<Integer> scheduleIds) {
    this.resumeId = resumeId;
    this.scheduleIds = scheduleIds;
  }

  /**
   * Resume id
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Schedules indexes array
   */
  public List<Integer> scheduleIds() {
    return this.scheduleIds;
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
        // Always written because the field is required. Each element is written in list order via
        // writeInt, so [1, 4] produces 1 and then 4. For an empty list the ListWriter writes no
        // items.
        writer.writeList("scheduleIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer _item : scheduleIds) {
              listItemWriter.writeInt(_item);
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
      // List.hashCode depends on element order, so [1, 4] and [4, 1] give different hashes.
      // equals() is order-sensitive in the same way.
      h ^= scheduleIds.hashCode();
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
    if (o instanceof ProfResumeScheduleInput) {
      ProfResumeScheduleInput that = (ProfResumeScheduleInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.scheduleIds.equals(that.scheduleIds);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private List<Integer> scheduleIds;

    Builder() {
    }

    /**
     * Resume id
     */
    public Builder resumeId(String resumeId) {
      this.resumeId = resumeId;
      return this;
    }

    /**
     * Schedules indexes array
     */
    public Builder scheduleIds(List<Integer> scheduleIds) {
      this.scheduleIds = scheduleIds;
      return this;
    }

    public ProfResumeScheduleInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      // A null list is refused here, but an empty list passes.
      Utils.checkNotNull(scheduleIds, "scheduleIds == null");
      return new ProfResumeScheduleInput(resumeId, scheduleIds);
    }
  }
}
