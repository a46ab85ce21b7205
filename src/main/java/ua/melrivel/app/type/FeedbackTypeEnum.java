package ua.melrivel.app.type;

public enum FeedbackTypeEnum {
	/**
	 * Обратная связь (произвольная)
	 */
	FORM("FORM"),
	/**
	 * Дублирующая регистрация
	 */
	DUPLICATE_REGISTRATION("DUPLICATE_REGISTRATION"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	FeedbackTypeEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	/**
	 * Maps a raw string back to a constant. An unknown or null string gives $UNKNOWN instead of an
	 * exception.
	 */
	public static FeedbackTypeEnum safeValueOf(String rawValue) {
		for (FeedbackTypeEnum enumValue: values()) {
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
