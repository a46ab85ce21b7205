/*
 * Holds one chat conversation as parsed from JSON: its type, context and display names, id,
 * archive flag, unread count, last message, message list, the linked cv, vacancy and apply
 * records, and an avatar URL. Each field maps to the JSON key of the same name and has a plain
 * getter and setter. The archive flag has two accessor pairs that both read and write the same
 * field.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.createCv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.melrivel.app.pages.chat.datamodel.Apply;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat.datamodel.LastMessage;
import ua.melrivel.app.pages.chat.datamodel.Vacancy;

public class Conversation {

	@SerializedName("conversationType")
	private String conversationType;
	@SerializedName("contextName")
	private String contextName;
	@SerializedName("conversationName")
	private String conversationName;
	@SerializedName("conversationId")
	private String conversationId;
	/**
	 * Shared by setIsArchived/isIsArchived and isArchived/setArchived, so a write through either
	 * pair is seen through both.
	 */
	@SerializedName("isArchived")
	private boolean isArchived;
	@SerializedName("lastMessage")
	private LastMessage lastMessage;
	/**
	 * A primitive int, so an absent key leaves 0 rather than null.
	 */
	@SerializedName("unreadMessagesCount")
	private int unreadMessagesCount;
	/**
	 * Null, not empty, when the JSON has no messages key, because the field has no initializer.
	 */
	@SerializedName("messages")
	private List<ChatMessage> messages;
	/**
	 * Typed by its full name to the Cv class in the chat datamodel package.
	 */
	@SerializedName("cv")
	private ua.melrivel.app.pages.chat.datamodel.Cv cv;
	@SerializedName("vacancy")
	private Vacancy vacancy;
	@SerializedName("apply")
	private Apply apply;
	@SerializedName("avatarUrl")
	private String avatarUrl;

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

	public void setCv(ua.melrivel.app.pages.chat.datamodel.Cv cv) {
		this.cv = cv;
	}

	public ua.melrivel.app.pages.chat.datamodel.Cv getCv() {return cv;}

	public void setConversationName(String conversationName){
		this.conversationName = conversationName;
	}

	public String getConversationName(){
		return conversationName;
	}

	public void setApply(Apply apply) {
		this.apply = apply;
	}

	public Apply getApply() {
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

	/**
	 * Returns the same value as isArchived().
	 */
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
