/*
 * Sort constants whose raw values match their names, plus $UNKNOWN for raw strings that fit no
 * listed constant.
 */
package ua.melrivel.app.type;

public enum PublishedVacanciesSortType {
  BY_DATE("BY_DATE"),
  BY_DISTANCE("BY_DISTANCE"),
  BY_SALARY("BY_SALARY"),
  BY_RELEVANCE("BY_RELEVANCE"),
  BY_VIEWED("BY_VIEWED"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublishedVacanciesSortType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan in which the first constant whose rawValue equals the argument wins. "BY_SALARY"
   * gives BY_SALARY, and "by_salary" gives $UNKNOWN.
   */
  public static PublishedVacanciesSortType safeValueOf(String rawValue) {
    byte index;
    int count;
    PublishedVacanciesSortType[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      PublishedVacanciesSortType publishedVacanciesSortType = allValues[index];
      if (publishedVacanciesSortType.rawValue.equals(rawValue))
        return publishedVacanciesSortType; 
      index++;
    } 
    return $UNKNOWN;
  }
}
