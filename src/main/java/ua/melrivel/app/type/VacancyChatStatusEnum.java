/*
 * Maps vacancy chat status strings to one of three constants, or to $UNKNOWN.
 */
package ua.melrivel.app.type;

public enum VacancyChatStatusEnum {
  DISABLED("DISABLED"),

  ENABLED("ENABLED"),

  ONLY_WITH_APPLY("ONLY_WITH_APPLY"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VacancyChatStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in declaration order and returns $UNKNOWN when no rawValue equals the argument,
   * null included.
   */
  public static VacancyChatStatusEnum safeValueOf(String rawValue) {
    for (VacancyChatStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
