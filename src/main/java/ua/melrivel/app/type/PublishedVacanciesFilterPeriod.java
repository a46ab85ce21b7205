package ua.melrivel.app.type;

/**
 * Периоды, для которых могут отображаться опубликованные вакансии
 */
public enum PublishedVacanciesFilterPeriod {
  /**
   * За месяц
   */
  MONTH("MONTH"),
  /**
   * За день
   */
  DAY("DAY"),
  /**
   * За неделю
   */
  WEEK("WEEK"),
  /**
   * Artifact value that is used if the enum value available in the GraphQL schema
   * is not present in the custom enum type.
   *
   * This could happen when the GraphQL schema is changed and the custom enum type
   * is not regenerated.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublishedVacanciesFilterPeriod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * This is a lenient lookup. An unmatched or null raw value yields $UNKNOWN instead of throwing
   * like valueOf, so values missing from this enum do not break parsing.
   */
  public static PublishedVacanciesFilterPeriod safeValueOf(String rawValue) {
    for (PublishedVacanciesFilterPeriod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
