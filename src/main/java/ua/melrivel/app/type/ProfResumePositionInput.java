/*
 * Sets the desired position of a resume, and optionally its rubric ids, and writes them as a
 * GraphQL input object. resumeId and position are required and are checked in build(). rubricsIds
 * is an Apollo Input that starts absent, so marshaller() sends it only when a caller has set it,
 * either to a list or to null.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Position information
 */
public final class ProfResumePositionInput implements InputType {
  private final String resumeId;

  private final String position;

  /**
   * Can be absent, null or a list. rubricsIds() returns null for both of the first two states.
   */
  private final Input<List<Integer>> rubricsIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumePositionInput(String resumeId, String position,
      Input<List<Integer>> rubricsIds) {
    this.resumeId = resumeId;
    this.position = position;
    this.rubricsIds = rubricsIds;
  }

  /**
   * Resume id
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Desired position
   */
  public String position() {
    return this.position;
  }

  /**
   * Array of rubrics ids
   */
  public List<Integer> rubricsIds() {
    return this.rubricsIds.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The two required fields are written unconditionally because build() guarantees they are
        // non-null.
        writer.writeCustom("resumeId", CustomType.ID, resumeId);
        writer.writeString("position", position);
        if (rubricsIds.defined) {
          // A null list gives the writer a null ListWriter, which results in an explicit null.
          // Otherwise the ListWriter walks the list on demand and writes each id as an int. For
          // [3, 7] it writes 3 and then 7, keeping the list's order.
          writer.writeList("rubricsIds", rubricsIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer _item : rubricsIds.value) {
                listItemWriter.writeInt(_item);
              }
            }
          } : null);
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
      h ^= position.hashCode();
      h *= 1000003;
      // The Input wrapper's hash is mixed in here, not the list's hash directly.
      h ^= rubricsIds.hashCode();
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
    if (o instanceof ProfResumePositionInput) {
      ProfResumePositionInput that = (ProfResumePositionInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.position.equals(that.position)
       && this.rubricsIds.equals(that.rubricsIds);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private String position;

    /**
     * Starts absent, unlike the two required fields, which start null and must be set before
     * build().
     */
    private Input<List<Integer>> rubricsIds = Input.absent();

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
     * Desired position
     */
    public Builder position(String position) {
      this.position = position;
      return this;
    }

    /**
     * Array of rubrics ids
     */
    public Builder rubricsIds(List<Integer> rubricsIds) {
      // Passing null makes the field defined with a null value, which marshal() then writes as an
      // explicit null.
      this.rubricsIds = Input.fromNullable(rubricsIds);
      return this;
    }

    /**
     * Array of rubrics ids
     */
    public Builder rubricsIdsInput(Input<List<Integer>> rubricsIds) {
      // Accepts a prepared Input, including Input.absent() to undo an earlier set. A null wrapper
      // fails immediately.
      this.rubricsIds = Utils.checkNotNull(rubricsIds, "rubricsIds == null");
      return this;
    }

    public ProfResumePositionInput build() {
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(position, "position == null");
      return new ProfResumePositionInput(resumeId, position, rubricsIds);
    }
  }
}
