/*
 * Maps the error codes a registration request can return to constants: an existing account of
 * either role, an invalid field, or an internal error, with $UNKNOWN for unlisted codes.
 */
package ua.melrivel.app.type;

public enum UserRegistrationErrorEnum {
  ALREADY_EXISTS_EMPLOYER("ALREADY_EXISTS_EMPLOYER"),

  ALREADY_EXISTS_SEEKER("ALREADY_EXISTS_SEEKER"),

  INVALID_INPUT_EMAIL("INVALID_INPUT_EMAIL"),

  INVALID_INPUT_PASSWORD("INVALID_INPUT_PASSWORD"),

  INVALID_INPUT_PHONE("INVALID_INPUT_PHONE"),

  INVALID_INPUT_FULLNAME("INVALID_INPUT_FULLNAME"),

  INVALID_INPUT_CITY_ID("INVALID_INPUT_CITY_ID"),

  INVALID_INPUT_COMPANY_NAME("INVALID_INPUT_COMPANY_NAME"),

  INVALID_INPUT_DESCRIPTION("INVALID_INPUT_DESCRIPTION"),

  INVALID_INPUT_EMPLOYEES_COUNT("INVALID_INPUT_EMPLOYEES_COUNT"),

  INTERNAL_ERROR("INTERNAL_ERROR"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserRegistrationErrorEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches rawValue exactly; a code not in this list, or null, comes back as $UNKNOWN rather than
   * as an exception.
   */
  public static UserRegistrationErrorEnum safeValueOf(String rawValue) {
    for (UserRegistrationErrorEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
