/*
 * Maps the raw strings of vacancy lifecycle states to constants, and returns $UNKNOWN for any
 * string outside the listed states.
 */
package ua.melrivel.app.type;

// Type for Enum: VacancyStatus
public enum VacancyStatus {
  DRAFT("DRAFT"),
  WAITING_FOR_ADMIN_APPROVAL("WAITING_FOR_ADMIN_APPROVAL"),
  REJECTED_BY_ADMIN("REJECTED_BY_ADMIN"),
  WAITING_FOR_MODERATOR_APPROVAL("WAITING_FOR_MODERATOR_APPROVAL"),
  REJECTED_BY_MODERATOR("REJECTED_BY_MODERATOR"),
  PUBLISHED("PUBLISHED"),
  SUSPENDED("SUSPENDED"),
  BANNED("BANNED"),
  CLOSED("CLOSED"),
  DELETED("DELETED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;
  VacancyStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares each constant's raw value with equals, so a null, a differently cased or an unlisted
   * status all return $UNKNOWN instead of throwing.
   */
  public static VacancyStatus safeValueOf(String rawValue) {
    for (VacancyStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
