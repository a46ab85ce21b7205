/*
 * Lists the contact link kinds, each constant holding the exact raw string it is exchanged as,
 * with $UNKNOWN as the fallback when a raw string matches none of them.
 */
package ua.melrivel.app.type;

public enum ApplyContactLinkType {
    /**
     * Skype
     */
    SKYPE("SKYPE"),
    /**
     * Facebook
     */
    FACEBOOK("FACEBOOK"),
    /**
     * LinkedIn
     */
    LINKED_IN("LINKED_IN"),
    /**
     * Twitter
     */
    TWITTER("TWITTER"),
    /**
     * Google+
     */
    GOOGLE_PLUS("GOOGLE_PLUS"),
    /**
     * Вконтакте
     */
    VK("VK"),
    /**
     * Одноклассники
     */
    OK("OK"),
    /**
     * Личный сайт или портфолио
     */
    PORTFOLIO("PORTFOLIO"),
    /**
     * Telegram
     */
    TELEGRAM("TELEGRAM"),
    /**
     * Viber
     */
    VIBER("VIBER"),
    /**
     * Instagram
     */
    INSTAGRAM("INSTAGRAM"),
    /**
     * Behance
     */
    BEHANCE("BEHANCE"),
    /**
     * Dribbble
     */
    DRIBBBLE("DRIBBBLE"),
    /**
     * Devianart
     */
    DEVIANT_ART("DEVIANT_ART"),
    /**
     * ArtStation
     */
    ART_STATION("ART_STATION"),
    /**
     * Github
     */
    GIT_HUB("GIT_HUB"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ApplyContactLinkType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Scans values() in declaration order with a case-sensitive equals, so "GIT_HUB" gives GIT_HUB
     * while "github", "" or null give $UNKNOWN. Null does not throw, because equals is called on
     * the constant's rawValue.
     */
    public static ApplyContactLinkType safeValueOf(String rawValue) {
        for (ApplyContactLinkType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
