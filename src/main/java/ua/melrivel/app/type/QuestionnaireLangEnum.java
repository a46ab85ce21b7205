package ua.melrivel.app.type;

/**
 * Questionnaire language. $UNKNOWN covers server values not listed here.
 */
public enum QuestionnaireLangEnum {
  UA("UA"),
  RU("RU"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  QuestionnaireLangEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Null or unknown text gives $UNKNOWN, never an exception.
   */
  public static QuestionnaireLangEnum safeValueOf(String rawValue) {
    byte index;
    int count;
    QuestionnaireLangEnum[] allValues;
    for (count = (allValues = values()).length, index = 0; index < count; ) {
      QuestionnaireLangEnum questionnaireLangEnum = allValues[index];
      if (questionnaireLangEnum.rawValue.equals(rawValue))
        return questionnaireLangEnum; 
      index++;
    } 
    return $UNKNOWN;
  }
}
