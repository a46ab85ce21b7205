/*
 * Maps military-status strings from the GraphQL schema to constants, with $UNKNOWN catching any
 * unmatched string.
 */
package ua.melrivel.app.type;

public enum MilitaryStatusEnum {
	/**
	 * Нет опыта
	 */
	NO_EXPERIENCE("NO_EXPERIENCE"),
	/**
	 * Действующий
	 */
	ACTIVE_SERVICE("ACTIVE_SERVICE"),
	/**
	 * Ветеран
	 */
	VETERAN("VETERAN"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	MilitaryStatusEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	public static MilitaryStatusEnum safeValueOf(String rawValue) {
		for (MilitaryStatusEnum enumValue: values()) {
			// The comparison is exact and case-sensitive. A null rawValue never matches, so the
			// loop ends and $UNKNOWN is returned.
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
