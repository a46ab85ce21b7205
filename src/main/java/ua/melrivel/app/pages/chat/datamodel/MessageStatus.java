/*
 * Carries one operation on a set of messages in a single conversation: the conversation id, the
 * affected message ids, a context string and an operation name. Gson writes each of these under
 * its annotated key. It is built through the four-argument constructor and can be adjusted
 * afterwards with the setters.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageStatus {

	@SerializedName("conversationId")
	private String conversationId;

	@SerializedName("messageIds")
	private List<String> messageIds;

	@SerializedName("context")
	private String context;

	@SerializedName("operation")
	private String operation;

	/**
	 * Keeps the given list reference rather than a copy, so later changes the caller makes to that
	 * list show up here and in anything serialized from this object. Null arguments are stored as
	 * null.
	 */
	public MessageStatus(String conversationId, List<String> messageIds, String context, String operation) {
		this.conversationId = conversationId;
		this.messageIds = messageIds;
		this.context = context;
		this.operation = operation;
	}

	public void setConversationId(String conversationId){
		this.conversationId = conversationId;
	}

	public String getConversationId(){
		return conversationId;
	}

	public void setMessageIds(List<String> messageIds){
		this.messageIds = messageIds;
	}

	public List<String> getMessageIds(){
		return messageIds;
	}

	public void setContext(String context){
		this.context = context;
	}

	public String getContext(){
		return context;
	}

	public void setOperation(String operation){
		this.operation = operation;
	}

	public String getOperation(){
		return operation;
	}
}
