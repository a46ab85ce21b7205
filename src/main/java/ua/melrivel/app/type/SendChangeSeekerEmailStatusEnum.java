/*
 * Maps the status strings of a change-email request to constants, with $UNKNOWN for any value not
 * listed.
 */
package ua.melrivel.app.type;

public enum SendChangeSeekerEmailStatusEnum {
  SUCCESS("SUCCESS"),

  EMAIL_ALREADY_EXISTS("EMAIL_ALREADY_EXISTS"),

  WRONG_CREDENTIALS("WRONG_CREDENTIALS"),

  FAILED("FAILED"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SendChangeSeekerEmailStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan by raw string; null or an unlisted value such as "PENDING" returns $UNKNOWN
   * instead of throwing as valueOf would.
   */
  public static SendChangeSeekerEmailStatusEnum safeValueOf(String rawValue) {
    for (SendChangeSeekerEmailStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
