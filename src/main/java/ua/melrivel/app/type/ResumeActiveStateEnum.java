/*
 * Pairs each resume state constant with a raw string equal to its name, with $UNKNOWN for any
 * string that matches none.
 */
package ua.melrivel.app.type;

public enum ResumeActiveStateEnum {
  NOT_CREATED("NOT_CREATED"),
  ACTIVE("ACTIVE"),
  HIDE("HIDE"),
  DELETED("DELETED"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ResumeActiveStateEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares the argument against each rawValue in order, case-sensitively. "HIDE" gives HIDE,
   * while "hidden" or null gives $UNKNOWN.
   */
  public static ResumeActiveStateEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    ResumeActiveStateEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      ResumeActiveStateEnum resumeActiveStateEnum = allValues[index];
      if (resumeActiveStateEnum.rawValue.equals(rawValue))
        return resumeActiveStateEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
