/*
 * Gender values paired with their raw strings; safeValueOf matches exactly, so "MALE" gives MALE
 * while "male" or null give $UNKNOWN.
 */
package ua.melrivel.app.type;

/**
 * Доступные пола
 */
public enum ApplyResumeGender {
  /**
   * Женский
   */
  FEMALE("FEMALE"),
  /**
   * Мужской
   */
  MALE("MALE"),
  /**
   * Другой
   */
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ApplyResumeGender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ApplyResumeGender safeValueOf(String rawValue) {
    for (ApplyResumeGender enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
