/*
 * Maps subscription type strings to constants, with $UNKNOWN as the fallback for unlisted strings.
 */
package ua.melrivel.app.type;

public enum SubscriptionTypeEnum {
  /**
   * Marked deprecated, yet still present in values(), so safeValueOf keeps returning it for
   * "JOB_ALERT".
   */
  @Deprecated
  JOB_ALERT("JOB_ALERT"),

  CV_STAT("CV_STAT"),

  CV_VIEW("CV_VIEW"),

  UN_APPLY_JOB_ALERT("UN_APPLY_JOB_ALERT"),

  JOB_RESUME_DRAFT("JOB_RESUME_DRAFT"),

  APPLY_LEFT_UNCOMPLETED("APPLY_LEFT_UNCOMPLETED"),

  SECONDARY_VACANCY_IN_INTEREST("SECONDARY_VACANCY_IN_INTEREST"),

  CAREER_ALERT("CAREER_ALERT"),

  JOB_RECOMMENDATION("JOB_RECOMMENDATION"),

  LAST_MINUTE("LAST_MINUTE"),

  JOB_INSTANT("JOB_INSTANT"),

  JOB_ALERT_MANUAL("JOB_ALERT_MANUAL"),

  JOB_ALERT_AUTOMATE("JOB_ALERT_AUTOMATE"),

  POINT("POINT"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SubscriptionTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over the fourteen listed constants plus $UNKNOWN; it returns JOB_ALERT_MANUAL only
   * for that exact full string, never on a prefix.
   */
  public static SubscriptionTypeEnum safeValueOf(String rawValue) {
    for (SubscriptionTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
