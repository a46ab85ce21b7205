/*
 * Maps raw work-arrangement strings to constants, and gives $UNKNOWN for any string that does not
 * match.
 */
package ua.melrivel.app.type;

// Type for Enum: VacancyWorkType
public enum VacancyWorkType {
  REMOTE("REMOTE"),
  HYBRID("HYBRID"),
  OFFICE("OFFICE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;
  VacancyWorkType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A null argument is safe here and returns $UNKNOWN, because equals is called on the constant's
   * value.
   */
  public static VacancyWorkType safeValueOf(String rawValue) {
    for (VacancyWorkType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
