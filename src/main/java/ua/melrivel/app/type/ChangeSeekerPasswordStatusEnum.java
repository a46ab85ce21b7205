package ua.melrivel.app.type;

/**
 * Статусы смены пароля
 */
public enum ChangeSeekerPasswordStatusEnum {
  /**
   * Код подтверждения неверный
   */
  CODE_INVALID("CODE_INVALID"),
  /**
   * Пароль успешно изменен
   */
  SUCCESS("SUCCESS"),
  /**
   * Не удалось изменить пароль
   */
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ChangeSeekerPasswordStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * CODE_INVALID and FAILED are separate outcomes. Null or unknown statuses give $UNKNOWN, which
   * callers must handle too.
   */
  public static ChangeSeekerPasswordStatusEnum safeValueOf(String rawValue) {
    for (ChangeSeekerPasswordStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
