/*
 * Maps the currency codes exchanged with the GraphQL API to enum constants. safeValueOf scans
 * every constant by raw string and falls back to $UNKNOWN for any unmatched code, including null.
 */
package ua.melrivel.app.type;

import org.jetbrains.annotations.NotNull;

public enum Currency {
  UAH("UAH"),

  USD("USD"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Currency(@NotNull String rawValue) {
    this.rawValue = rawValue;
  }

  public @NotNull String rawValue() {
    return this.rawValue;
  }

  public static Currency safeValueOf(@NotNull String rawValue) {
    for (Currency value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
