/*
 * Packs a required list of notification IDs into an Apollo GraphQL input object. The list is
 * written under notificationIds, with each entry as an ID custom scalar. Builder.build() rejects a
 * missing list before the package-private constructor runs. Equality and the cached hash come from
 * the list itself, so two inputs holding the same IDs in the same order are equal.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DeleteNotificationsInput implements InputType {
  private final List<String> notificationIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteNotificationsInput(@NotNull List<String> notificationIds) {
    this.notificationIds = notificationIds;
  }

  public @NotNull List<String> notificationIds() {
    return this.notificationIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list is written through a callback. The writer calls write, and each ID is emitted
        // in list order; an empty list emits no items.
        writer.writeList("notificationIds", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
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
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // List.hashCode depends on order, so [a, b] and [b, a] give different hashes and also
      // compare unequal.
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
    if (o instanceof DeleteNotificationsInput) {
      DeleteNotificationsInput that = (DeleteNotificationsInput) o;
      return this.notificationIds.equals(that.notificationIds);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull List<String> notificationIds;

    Builder() {
    }

    @NotNull
    public Builder notificationIds(@NotNull List<String> notificationIds) {
      this.notificationIds = notificationIds;
      return this;
    }

    public DeleteNotificationsInput build() {
      // A null list fails here with this message. An empty list passes.
      Utils.checkNotNull(notificationIds, "notificationIds == null");
      return new DeleteNotificationsInput(notificationIds);
    }
  }
}
