/*
 * Pairs each notification type constant with a raw string equal to its name and maps raw strings
 * back to constants, with $UNKNOWN for strings outside the list.
 */
package ua.melrivel.app.type;

public enum SeekerNotificationDetailTypeEnum {
  APPLICATION_SENT("APPLICATION_SENT"),
  APPLICATION_INVITED("APPLICATION_INVITED"),
  APPLICATION_REFUSED("APPLICATION_REFUSED"),
  APPLICATION_VIEWED("APPLICATION_VIEWED"),
  DAILY_RESUME_VIEWS_REPORT_CALCULATED("DAILY_RESUME_VIEWS_REPORT_CALCULATED"),
  JOB_INSTANT_RECEIVED("JOB_INSTANT_RECEIVED"),
  FAVORITE_VACANCIES_REMINDED("FAVORITE_VACANCIES_REMINDED"),
  JOB_RECOMMENDATION_RECEIVED("JOB_RECOMMENDATION_RECEIVED"),
  OTHER("OTHER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SeekerNotificationDetailTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear, case-sensitive search over all ten constants. "OTHER" maps to OTHER, while a type not
   * listed here, a lowercase spelling or null maps to $UNKNOWN.
   */
  public static SeekerNotificationDetailTypeEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    SeekerNotificationDetailTypeEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      SeekerNotificationDetailTypeEnum seekerNotificationDetailTypeEnum = allValues[index];
      if (seekerNotificationDetailTypeEnum.rawValue.equals(rawValue))
        return seekerNotificationDetailTypeEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
