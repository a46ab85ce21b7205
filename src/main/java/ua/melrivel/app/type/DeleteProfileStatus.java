/*
 * Maps the deletion status strings returned by the GraphQL API to enum constants. safeValueOf
 * compares raw strings exactly and case-sensitively. So a new or differently cased value such as
 * "deleted" becomes $UNKNOWN instead of throwing the way Enum.valueOf would.
 */
package ua.melrivel.app.type;

import org.jetbrains.annotations.NotNull;

public enum DeleteProfileStatus {
  DELETED("DELETED"),

  SENT_EMAIL_FOR_CONFIRM("SENT_EMAIL_FOR_CONFIRM"),

  SENT_SMS_FOR_CONFIRM("SENT_SMS_FOR_CONFIRM"),

  CONFIRMATION_FAILED("CONFIRMATION_FAILED"),

  FAILED("FAILED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeleteProfileStatus(@NotNull String rawValue) {
    this.rawValue = rawValue;
  }

  public @NotNull String rawValue() {
    return this.rawValue;
  }

  public static DeleteProfileStatus safeValueOf(@NotNull String rawValue) {
    for (DeleteProfileStatus value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
