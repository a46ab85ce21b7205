/*
 * Maps the education level strings of the GraphQL API to enum constants. safeValueOf scans all
 * constants for an exact raw-string match and returns $UNKNOWN for anything else, including null
 * or values added on the server later.
 */
package ua.melrivel.app.type;

import org.jetbrains.annotations.NotNull;

public enum EducationLevelEnum {
  HIGHER("HIGHER"),

  UNFINISHED_HIGHER("UNFINISHED_HIGHER"),

  SECONDARY_SPECIAL("SECONDARY_SPECIAL"),

  SECONDARY("SECONDARY"),

  MBA("MBA"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EducationLevelEnum(@NotNull String rawValue) {
    this.rawValue = rawValue;
  }

  public @NotNull String rawValue() {
    return this.rawValue;
  }

  public static EducationLevelEnum safeValueOf(@NotNull String rawValue) {
    for (EducationLevelEnum value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
