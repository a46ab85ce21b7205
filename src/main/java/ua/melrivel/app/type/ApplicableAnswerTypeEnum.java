package ua.melrivel.app.type;

/**
 * Доступные типы ответов
 */
public enum ApplicableAnswerTypeEnum {
  /**
   * Один вариант
   */
  SINGLE_CHOICE("SINGLE_CHOICE"),
  /**
   * Несколько вариантов
   */
  MULTI_CHOICE("MULTI_CHOICE"),
  /**
   * Текст
   */
  TEXT("TEXT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ApplicableAnswerTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. Null or any value the client does not know maps to
   * $UNKNOWN instead of throwing.
   */
  public static ApplicableAnswerTypeEnum safeValueOf(String rawValue) {
    for (ApplicableAnswerTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
