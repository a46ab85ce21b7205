/*
 * Maps role strings to SEEKER or EMPLOYER, with $UNKNOWN for anything else.
 */
package ua.melrivel.app.type;

public enum UserRolesEnum {
  SEEKER("SEEKER"),

  EMPLOYER("EMPLOYER"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserRolesEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * "SEEKER" returns SEEKER, while "seeker" or null returns $UNKNOWN, since matching is exact.
   */
  public static UserRolesEnum safeValueOf(String rawValue) {
    for (UserRolesEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
