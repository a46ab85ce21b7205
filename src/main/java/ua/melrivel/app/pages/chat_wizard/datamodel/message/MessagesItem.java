/*
 * Subclasses ChatMessage without adding any members, so it behaves exactly like ChatMessage under
 * its own type name.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.message;

import ua.melrivel.app.pages.chat.datamodel.ChatMessage;

public class MessagesItem extends ChatMessage {

}
