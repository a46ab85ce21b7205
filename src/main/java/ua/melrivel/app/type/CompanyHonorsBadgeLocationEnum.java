package ua.melrivel.app.type;

/**
 * Доступные места отображения бейджа
 */
public enum CompanyHonorsBadgeLocationEnum {
  /**
   * Профиль компании
   */
  COMPANY("COMPANY"),
  /**
   * Поиск работы (Выдача)
   */
  VACANCY("VACANCY"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CompanyHonorsBadgeLocationEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Only COMPANY and VACANCY are known. Any other place, or null, gives $UNKNOWN.
   */
  public static CompanyHonorsBadgeLocationEnum safeValueOf(String rawValue) {
    for (CompanyHonorsBadgeLocationEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
