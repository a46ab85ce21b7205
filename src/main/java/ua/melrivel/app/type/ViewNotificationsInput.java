/*
 * Wraps a required list of notification ids as an immutable input value, built through Builder and
 * serialized by marshaller(). The marshaller writes the list under one field and emits every
 * element as the custom ID scalar.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

// Type: ViewNotificationsInput
public final class ViewNotificationsInput implements InputType {
  private final List<String> notificationIds;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ViewNotificationsInput(List<String> notificationIds) {
    this.notificationIds = notificationIds;
  }

  public List<String> notificationIds() {
    return notificationIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("notificationIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Iterates in list order, so the ids are sent in the order the caller supplied them.
            for (final String $item : notificationIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then reused. The list is stored by reference, so changes made
    // to it after the first hashCode call are not reflected in the cached value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= notificationIds.hashCode();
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
    if (o instanceof ViewNotificationsInput) {
      ViewNotificationsInput that = (ViewNotificationsInput) o;
      return this.notificationIds.equals(that.notificationIds);
    }
    return false;
  }

  public static final class Builder {
    private List<String> notificationIds;

    Builder() {
    }

    /**
     * Stores the caller's list as given; equality later depends on List.equals, which compares
     * elements in order.
     */
    public Builder notificationIds(List<String> notificationIds) {
      this.notificationIds = notificationIds;
      return this;
    }

    /**
     * Only the list reference is checked for null here; its elements are not.
     */
    public ViewNotificationsInput build() {
      Utils.checkNotNull(notificationIds, "notificationIds == null");
      return new ViewNotificationsInput(notificationIds);
    }
  }
}
