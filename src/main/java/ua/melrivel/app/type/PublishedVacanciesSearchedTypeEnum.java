/*
 * Pairs each search type with an identical raw string and turns raw strings back into constants,
 * falling back to $UNKNOWN.
 */
package ua.melrivel.app.type;

public enum PublishedVacanciesSearchedTypeEnum {
  STANDARD("STANDARD"),
  RELEVANT("RELEVANT"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublishedVacanciesSearchedTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match over all three constants. Null matches nothing, because
   * String.equals(null) is false, so it returns $UNKNOWN.
   */
  public static PublishedVacanciesSearchedTypeEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    PublishedVacanciesSearchedTypeEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      PublishedVacanciesSearchedTypeEnum publishedVacanciesSearchedTypeEnum = allValues[index];
      if (publishedVacanciesSearchedTypeEnum.rawValue.equals(rawValue))
        return publishedVacanciesSearchedTypeEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
