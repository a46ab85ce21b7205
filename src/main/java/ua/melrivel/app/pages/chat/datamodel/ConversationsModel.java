/*
 * Holds a conversation as Gson decodes it, with the same keys as ConversationModel apart from
 * title. The difference is that messages are left untyped. The cv, apply, vacancy and lastMessage
 * values are still decoded into their own classes, and every value goes in and out through plain
 * setters and getters with no checks.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

public class ConversationsModel{

	@SerializedName("conversationType")
	private String conversationType;

	@SerializedName("contextName")
	private String contextName;

	@SerializedName("cv")
	private Cv cv;

	@SerializedName("conversationName")
	private String conversationName;

	@SerializedName("apply")
	private Apply apply;

	@SerializedName("avatarUrl")
	private String avatarUrl;

	@SerializedName("conversationId")
	private String conversationId;

	/**
	 * Only setIsArchived and isIsArchived reach this flag here. It reads false both when the JSON
	 * says false and when the key is missing or null.
	 */
	@SerializedName("isArchived")
	private boolean isArchived;

	/**
	 * Defaults to 0 when the key is absent or null, so an unread count of 0 and a missing count
	 * look the same.
	 */
	@SerializedName("unreadMessagesCount")
	private int unreadMessagesCount;

	/**
	 * Because this field is an Object, Gson stores its generic form. A JSON array becomes a list
	 * whose items are maps with string keys, and numbers inside become Double. Reading ChatMessage
	 * objects from it needs a manual conversion, and a direct cast fails.
	 */
	@SerializedName("messages")
	private Object messages;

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

	public void setLastMessage(LastMessage lastMessage){
		this.lastMessage = lastMessage;
	}

	public LastMessage getLastMessage(){
		return lastMessage;
	}

	public void setMessages(Object messages){
		this.messages = messages;
	}

	public Object getMessages(){
		return messages;
	}

	public void setVacancy(Vacancy vacancy){
		this.vacancy = vacancy;
	}

	public Vacancy getVacancy(){
		return vacancy;
	}
}
