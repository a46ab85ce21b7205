package ua.melrivel.app.type;

/**
 * Declaration order is not proficiency order. UPPER_INTERMEDIATE comes after FLUENT, so ordinal()
 * and compareTo cannot rank levels.
 */
public enum LanguageLevelEnum {
	/**
	 * Начальный
	 */
	ELEMENTARY("ELEMENTARY"),
	/**
	 * Ниже среднего
	 */
	LOWER_INTERMEDIATE("LOWER_INTERMEDIATE"),
	/**
	 * Средний
	 */
	INTERMEDIATE("INTERMEDIATE"),
	/**
	 * Продвинутый
	 */
	ADVANCED("ADVANCED"),
	/**
	 * Свободное владение
	 */
	FLUENT("FLUENT"),
	/**
	 * Выше среднего
	 */
	UPPER_INTERMEDIATE("UPPER_INTERMEDIATE"),
	/**
	 * Носитель языка
	 */
	NATIVE("NATIVE"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	LanguageLevelEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	/**
	 * Unmatched or null strings give $UNKNOWN.
	 */
	public static LanguageLevelEnum safeValueOf(String rawValue) {
		for (LanguageLevelEnum enumValue: values()) {
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
