package ua.melrivel.app.type;

/**
 * Социальные сети
 */
public enum ContactInfoSubTypeEnum {
  /**
   * Нет значения
   */
  NONE("NONE"),
  /**
   * LinkedIn
   */
  LINKED_IN("LINKED_IN"),
  /**
   * Facebook
   */
  FACEBOOK("FACEBOOK"),
  /**
   * Вконтакте
   */
  VK("VK"),
  /**
   * Twitter
   */
  TWITTER("TWITTER"),
  /**
   * Google Plus
   */
  GOOGLE_PLUS("GOOGLE_PLUS"),
  /**
   * Одноклассники
   */
  OK("OK"),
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
   * DeviantArt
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
   * Skype
   */
  SKYPE("SKYPE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContactInfoSubTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * NONE is a real value sent for no network and differs from $UNKNOWN, which only marks values
   * this client does not know, null included.
   */
  public static ContactInfoSubTypeEnum safeValueOf(String rawValue) {
    for (ContactInfoSubTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
