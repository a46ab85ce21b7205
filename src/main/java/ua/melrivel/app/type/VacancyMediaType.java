/*
 * Maps media-type strings to UPLOADED_IMAGE or YOUTUBE_VIDEO, with $UNKNOWN as the fallback.
 */
package ua.melrivel.app.type;

public enum VacancyMediaType {
  UPLOADED_IMAGE("UPLOADED_IMAGE"),

  YOUTUBE_VIDEO("YOUTUBE_VIDEO"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VacancyMediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue; anything else, null included, returns $UNKNOWN
   * instead of throwing.
   */
  public static VacancyMediaType safeValueOf(String rawValue) {
    for (VacancyMediaType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
