/*
 * Maps raw vacancy type strings to constants, with $UNKNOWN returned for anything unmatched.
 */
package ua.melrivel.app.type;

// Type for Enum: VacancyType
public enum VacancyType {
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
  VacancyType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match; null and unlisted strings both give $UNKNOWN.
   */
  public static VacancyType safeValueOf(String rawValue) {
    for (VacancyType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
