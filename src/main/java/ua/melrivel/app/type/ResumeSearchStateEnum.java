/*
 * Search-state constants paired with raw strings equal to their names, with $UNKNOWN as the
 * fallback for unmatched input.
 */
package ua.melrivel.app.type;

public enum ResumeSearchStateEnum {
  NONE("NONE"),
  ACTIVE("ACTIVE"),
  NOW_WORKING("NOW_WORKING"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ResumeSearchStateEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Walks all four constants in declaration order. When nothing matches, including on null input,
   * it returns $UNKNOWN.
   */
  public static ResumeSearchStateEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    ResumeSearchStateEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      ResumeSearchStateEnum resumeSearchStateEnum = allValues[index];
      if (resumeSearchStateEnum.rawValue.equals(rawValue))
        return resumeSearchStateEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
