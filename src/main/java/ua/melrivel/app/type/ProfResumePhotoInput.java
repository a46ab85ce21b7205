/*
 * Carries the two required values for attaching a photo to a resume, a resume id and an upload
 * object, and writes them as a GraphQL input object. The Builder accepts any values and enforces
 * non-null only in build(). As a result, every built instance has both fields set, which
 * marshaller(), hashCode() and equals() rely on without checking.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Photo information
 */
public final class ProfResumePhotoInput implements InputType {
  private final String resumeId;

  /**
   * Kept as a plain Object and passed to the writer under CustomType.UPLOAD, with no conversion in
   * this class.
   */
  private final Object photo;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ProfResumePhotoInput(String resumeId, Object photo) {
    this.resumeId = resumeId;
    this.photo = photo;
  }

  /**
   * Resume id
   */
  public String resumeId() {
    return this.resumeId;
  }

  /**
   * Photo to be uploaded
   */
  public Object photo() {
    return this.photo;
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
        writer.writeCustom("photo", CustomType.UPLOAD, photo);
      }
    };
  }

  @Override
  public int hashCode() {
    // Follows the same scheme as the other inputs: 1 times 1000003, XOR the resumeId hash, times
    // 1000003 again, then XOR the photo hash. The photo hash is whatever the upload object's own
    // hashCode() returns.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= resumeId.hashCode();
      h *= 1000003;
      h ^= photo.hashCode();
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
    if (o instanceof ProfResumePhotoInput) {
      ProfResumePhotoInput that = (ProfResumePhotoInput) o;
      return this.resumeId.equals(that.resumeId)
       && this.photo.equals(that.photo);
    }
    return false;
  }

  public static final class Builder {
    private String resumeId;

    private Object photo;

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
     * Photo to be uploaded
     */
    public Builder photo(Object photo) {
      this.photo = photo;
      return this;
    }

    public ProfResumePhotoInput build() {
      // Null checks happen only here, so the setters can be called in any order, even with null,
      // until build() runs.
      Utils.checkNotNull(resumeId, "resumeId == null");
      Utils.checkNotNull(photo, "photo == null");
      return new ProfResumePhotoInput(resumeId, photo);
    }
  }
}
