/*
 * Maps raw strings of search suggestion kinds to constants, and returns $UNKNOWN for any other
 * string.
 */
package ua.melrivel.app.type;

// Type for Enum: VacancySearchSuggestTypeEnum
public enum VacancySearchSuggestTypeEnum {
  PROFESSION("PROFESSION"),
  COMPANY("COMPANY"),
  SKILL("SKILL"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;
  VacancySearchSuggestTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, and a null argument gives $UNKNOWN because equals is
   * called on the constant's value.
   */
  public static VacancySearchSuggestTypeEnum safeValueOf(String rawValue) {
    for (VacancySearchSuggestTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
