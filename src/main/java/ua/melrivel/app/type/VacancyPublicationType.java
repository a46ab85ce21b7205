/*
 * Maps the raw strings of publication types to constants, and returns $UNKNOWN for any string that
 * no constant carries.
 */
package ua.melrivel.app.type;

// Type for Enum: VacancyPublicationType
public enum VacancyPublicationType {
  TEST("TEST"),
  OPTIMUM("OPTIMUM"),
  PROFESSIONAL("PROFESSIONAL"),
  ANONYMOUS("ANONYMOUS"),
  BUSINESS("BUSINESS"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;
  VacancyPublicationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans every constant and calls equals on the constant's own value, so a null argument gives
   * $UNKNOWN rather than an exception.
   */
  public static VacancyPublicationType safeValueOf(String rawValue) {
    for (VacancyPublicationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
