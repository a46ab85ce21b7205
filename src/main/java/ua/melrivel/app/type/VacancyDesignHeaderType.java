/*
 * Maps header-type strings to IMAGE or YOU_TUBE_VIDEO, falling back to $UNKNOWN.
 */
package ua.melrivel.app.type;

public enum VacancyDesignHeaderType {
  IMAGE("IMAGE"),

  YOU_TUBE_VIDEO("YOU_TUBE_VIDEO"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VacancyDesignHeaderType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match only: "YOUTUBE_VIDEO", the spelling VacancyMediaType uses, does not match here and
   * gives $UNKNOWN.
   */
  public static VacancyDesignHeaderType safeValueOf(String rawValue) {
    for (VacancyDesignHeaderType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
