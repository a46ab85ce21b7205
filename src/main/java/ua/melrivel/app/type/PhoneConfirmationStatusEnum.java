package ua.melrivel.app.type;

/**
 * Outcome of a phone confirmation attempt. Only SUCCESS means the phone is confirmed.
 */
public enum PhoneConfirmationStatusEnum {
	/**
	 * Телефон подтвержден
	 */
	SUCCESS("SUCCESS"),
	/**
	 * Неправильный код подтверждения номера
	 */
	CODE_INVALID("CODE_INVALID"),
	/**
	 * Код подтверждения номера истек
	 */
	CODE_EXPIRED("CODE_EXPIRED"),
	/**
	 * Лимит неуспешных попыток ввода
	 */
	NO_ATTEMPTS_LEFT("NO_ATTEMPTS_LEFT"),
	/**
	 * Ошибка подтверждения номера
	 */
	FAILED("FAILED"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	PhoneConfirmationStatusEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	/**
	 * Unmatched or null strings give $UNKNOWN, which is neither SUCCESS nor one of the listed
	 * failures.
	 */
	public static PhoneConfirmationStatusEnum safeValueOf(String rawValue) {
		for (PhoneConfirmationStatusEnum enumValue: values()) {
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
