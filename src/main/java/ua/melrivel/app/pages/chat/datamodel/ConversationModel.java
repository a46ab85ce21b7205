/*
 * Describes one chat conversation as Gson decodes it: ids and names, a title, archive state, the
 * unread count, the full message list, the last message, and the linked cv, apply and vacancy
 * records. ConversationsModel has the same keys apart from title, but there messages are an
 * untyped Object. Here they are a List of ChatMessage, so Gson builds typed message objects for
 * each array item.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationModel {

	@SerializedName("conversationType")
	private String conversationType;

	@SerializedName("contextName")
	private String contextName;

	@SerializedName("cv")
	private Cv cv;

	@SerializedName("conversationName")
	private String conversationName;

	@SerializedName("title")
	private String title;

	@SerializedName("apply")
	private Apply apply;

	@SerializedName("avatarUrl")
	private String avatarUrl;

	@SerializedName("conversationId")
	private String conversationId;

	/**
	 * Two accessor pairs, isIsArchived/setIsArchived and isArchived/setArchived, read and write
	 * this one field, so a change through either pair is seen by the other.
	 */
	@SerializedName("isArchived")
	private boolean isArchived;

	/**
	 * Stays 0 when the key is missing or null, because Gson does not assign null to a primitive
	 * field.
	 */
	@SerializedName("unreadMessagesCount")
	private int unreadMessagesCount;

	/**
	 * Stays null, not an empty list, when the JSON has no messages key, so code iterating it must
	 * check for null first.
	 */
	@SerializedName("messages")
	private List<ChatMessage> messages;

	@SerializedName("lastMessage")
	private LastMessage lastMessage;

	@SerializedName("vacancy")
	private Vacancy vacancy;

	public void setConversationType(String conversationType){
		this.conversationType = conversationType;
	}

	public String getConversationType(){
		return conversationType;
	}

	public void setContextName(String contextName){
		this.contextName = contextName;
	}

	public String getContextName(){
		return contextName;
	}

	public void setCv(Cv cv){
		this.cv = cv;
	}

	public Cv getCv(){
		return cv;
	}

	public void setConversationName(String conversationName){
		this.conversationName = conversationName;
	}

	public String getConversationName(){
		return conversationName;
	}

	public void setApply(Apply apply){
		this.apply = apply;
	}

	public Apply getApply(){
		return apply;
	}

	public void setAvatarUrl(String avatarUrl){
		this.avatarUrl = avatarUrl;
	}

	public String getAvatarUrl(){
		return avatarUrl;
	}

	public void setConversationId(String conversationId){
		this.conversationId = conversationId;
	}

	public String getConversationId(){
		return conversationId;
	}

	public void setIsArchived(boolean isArchived){
		this.isArchived = isArchived;
	}

	public boolean isIsArchived(){
		return isArchived;
	}

	public void setUnreadMessagesCount(int unreadMessagesCount){
		this.unreadMessagesCount = unreadMessagesCount;
	}

	public int getUnreadMessagesCount(){
		return unreadMessagesCount;
	}

	public void setLastMessage(LastMessage lastMessage) {
		this.lastMessage = lastMessage;
	}

	public LastMessage getLastMessage() {
		return lastMessage;
	}

	public boolean isArchived() {
		return isArchived;
	}

	public void setArchived(boolean archived) {
		isArchived = archived;
	}

	public List<ChatMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<ChatMessage> messages) {
		this.messages = messages;
	}

	public void setVacancy(Vacancy vacancy) {
		this.vacancy = vacancy;
	}

	public Vacancy getVacancy() {
		return vacancy;
	}
}
