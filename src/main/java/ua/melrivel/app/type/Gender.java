/*
 * Maps gender strings from the GraphQL schema to constants, and turns unrecognised strings into
 * $UNKNOWN.
 */
package ua.melrivel.app.type;

public enum Gender {
	/**
	 * Женский
	 */
	FEMALE("FEMALE"),
	/**
	 * Мужской
	 */
	MALE("MALE"),
	/**
	 * Другое
	 */
	OTHER("OTHER"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	Gender(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	public static Gender safeValueOf(String rawValue) {
		for (Gender enumValue: values()) {
			// A linear scan over values() that compares raw strings case-sensitively. For example,
			// "male" or null finds nothing.
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
