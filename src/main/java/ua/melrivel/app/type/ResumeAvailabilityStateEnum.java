/*
 * Pairs each availability constant with a raw string equal to its name. safeValueOf maps raw
 * strings back to constants and falls back to $UNKNOWN.
 */
package ua.melrivel.app.type;

public enum ResumeAvailabilityStateEnum {
  NONE("NONE"),
  PUBLIC("PUBLIC"),
  ONLY_FOR_VERIFIED_EMPLOYER("ONLY_FOR_VERIFIED_EMPLOYER"),
  EXCEPT_EMPLOYERS("EXCEPT_EMPLOYERS"),
  STRONG_DEFINED_EMPLOYER("STRONG_DEFINED_EMPLOYER"),
  HIDE("HIDE"),
  MEGA_EMPLOYER("MEGA_EMPLOYER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ResumeAvailabilityStateEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact match only. "PUBLIC" returns PUBLIC, but " PUBLIC" with a leading space, "public" or
   * null all return $UNKNOWN.
   */
  public static ResumeAvailabilityStateEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    ResumeAvailabilityStateEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      ResumeAvailabilityStateEnum resumeAvailabilityStateEnum = allValues[index];
      if (resumeAvailabilityStateEnum.rawValue.equals(rawValue))
        return resumeAvailabilityStateEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
