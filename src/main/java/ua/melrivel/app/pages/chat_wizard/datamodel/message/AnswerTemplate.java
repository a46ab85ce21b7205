package ua.melrivel.app.pages.chat_wizard.datamodel.message;

/**
 * The answer controls a bot message offers; the same shape as the CV-creation response's
 * template.
 */
public class AnswerTemplate extends ua.melrivel.app.pages.chat_wizard.datamodel.createCv.AnswerTemplate {
}
