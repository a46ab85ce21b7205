/*
 * Maps subscription language codes to UKR or RU, with $UNKNOWN for any other code.
 */
package ua.melrivel.app.type;

public enum SubscriptionLanguageEnum {
  /** Ukrainian */
  UKR("UKR"),

  /** Russian */
  RU("RU"),

  /** Auto generated constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SubscriptionLanguageEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the constant whose rawValue equals the code exactly, so "ukr" or null gives $UNKNOWN.
   */
  public static SubscriptionLanguageEnum safeValueOf(String rawValue) {
    for (SubscriptionLanguageEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
