/*
 * Maps the outcome strings of a send-SMS request to constants, with $UNKNOWN for anything else.
 */
package ua.melrivel.app.type;

public enum SendSmsStatusEnum {
  SELECTED_FOR_DELIVERY("SELECTED_FOR_DELIVERY"),

  REJECTED_ATTEMPTS_LIMIT("REJECTED_ATTEMPTS_LIMIT"),

  FAILED("FAILED"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SendSmsStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose rawValue equals the argument, else $UNKNOWN; the search costs
   * one comparison per constant.
   */
  public static SendSmsStatusEnum safeValueOf(String rawValue) {
    for (SendSmsStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
