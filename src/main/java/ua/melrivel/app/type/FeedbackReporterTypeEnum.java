/*
 * Maps the reporter-type strings exchanged with the GraphQL server to constants. safeValueOf falls
 * back to $UNKNOWN for unmatched text.
 */
package ua.melrivel.app.type;

public enum FeedbackReporterTypeEnum {
	/**
	 * Соискатель
	 */
	SEEKER("SEEKER"),
	/**
	 * Работодатель
	 */
	EMPLOYER("EMPLOYER"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	FeedbackReporterTypeEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	public String rawValue() {
		return this.rawValue;
	}

	public static FeedbackReporterTypeEnum safeValueOf(String rawValue) {
		for (FeedbackReporterTypeEnum enumValue: values()) {
			// The match is exact and case-sensitive, so safeValueOf("seeker") and
			// safeValueOf(null) both return $UNKNOWN.
			if (enumValue.rawValue.equals(rawValue)) {
				return enumValue;
			}
		}
		return $UNKNOWN;
	}
}
