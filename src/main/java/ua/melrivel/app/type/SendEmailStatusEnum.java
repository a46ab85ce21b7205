/*
 * Maps each outcome string of a send-email request to a constant, covering delivery, rejection and
 * failure cases, with $UNKNOWN as the fallback.
 */
package ua.melrivel.app.type;

public enum SendEmailStatusEnum {
  SELECTED_FOR_DELIVERY("SELECTED_FOR_DELIVERY"),

  REJECTED_WRONG_EMAIL("REJECTED_WRONG_EMAIL"),

  REJECTED_ATTEMPTS_LIMIT("REJECTED_ATTEMPTS_LIMIT"),

  REJECTED_RATE_LIMIT("REJECTED_RATE_LIMIT"),

  FAILED_USER_DONT_EXISTS("FAILED_USER_DONT_EXISTS"),

  FAILED("FAILED"),

  USER_BLOCKED("USER_BLOCKED"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SendEmailStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares rawValue exactly and case-sensitively, so "failed" matches nothing and, like null,
   * yields $UNKNOWN.
   */
  public static SendEmailStatusEnum safeValueOf(String rawValue) {
    for (SendEmailStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
