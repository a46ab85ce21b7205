/*
 * Pairs each schedule constant with a raw string equal to its name and maps raw strings back to
 * constants, with $UNKNOWN for any string that matches none.
 */
package ua.melrivel.app.type;

public enum PublishedVacanciesSchedule {
  FULL_TIME("FULL_TIME"),
  PART_TIME("PART_TIME"),
  REMOTE("REMOTE"),
  INTERNSHIP("INTERNSHIP"),
  PROJECT_BASED("PROJECT_BASED"),
  TEMPORARY("TEMPORARY"),
  HYBRID("HYBRID"),
  OFFICE("OFFICE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublishedVacanciesSchedule(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants in declaration order with a case-sensitive equals. "REMOTE" gives REMOTE,
   * while "remote" or null gives $UNKNOWN; "$UNKNOWN" itself also maps to $UNKNOWN.
   */
  public static PublishedVacanciesSchedule safeValueOf(String rawValue) {
    byte index;
    int count;
    PublishedVacanciesSchedule[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      PublishedVacanciesSchedule publishedVacanciesSchedule = allValues[index];
      if (publishedVacanciesSchedule.rawValue.equals(rawValue))
        return publishedVacanciesSchedule; 
      index++;
    } 
    return $UNKNOWN;
  }
}
