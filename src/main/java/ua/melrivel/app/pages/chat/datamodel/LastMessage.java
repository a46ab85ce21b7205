/*
 * Represents the latest message of a conversation as Gson decodes it. It carries text, type tags,
 * the seen, edited, deleted and owned flags, a numeric creation time, and an optional
 * AnswerTemplate from the chat wizard package. Both conversation models hold it as their
 * lastMessage. Here image, apply, cv and vacancy are untyped, whereas LastUserConversationMessage
 * decodes apply, cv and vacancy into their own classes and image as a String.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.pages.chat_wizard.datamodel.message.AnswerTemplate;

public class LastMessage{

	/**
	 * image, apply, cv and vacancy are Object, so Gson keeps the generic form: a JSON object
	 * becomes a map, a string stays a String, and a number becomes a Double. Casting one of them
	 * to Apply, Cv or Vacancy throws, so any conversion must be done by hand.
	 */
	@SerializedName("image")
	private Object image;

	@SerializedName("apply")
	private Object apply;

	@SerializedName("edited")
	private boolean edited;

	/**
	 * Read as a JSON number into a long, unlike the String timestamp in
	 * LastUserConversationMessage. It is 0 when the key is missing or null. A value with a
	 * fraction or outside the long range makes Gson throw while decoding.
	 */
	@SerializedName("created")
	private long created;

	@SerializedName("conversationId")
	private String conversationId;

	/**
	 * Like edited, deleted and owned, this flag defaults to false when the key is absent, so a
	 * missing flag reads the same as an explicit false.
	 */
	@SerializedName("seen")
	private boolean seen;

	@SerializedName("cv")
	private Object cv;

	@SerializedName("file")
	private String file;

	@SerializedName("deleted")
	private boolean deleted;

	@SerializedName("messageType")
	private String messageType;

	@SerializedName("payloadType")
	private String payloadType;

	@SerializedName("owned")
	private boolean owned;

	@SerializedName("id")
	private String id;

	@SerializedName("text")
	private String text;

	@SerializedName("syncTag")
	private String syncTag;

	@SerializedName("vacancy")
	private Object vacancy;

	@SerializedName("status")
	private String status;

	@SerializedName("answerTemplate")
	private AnswerTemplate answerTemplate;

	public void setImage(Object image){
		this.image = image;
	}

	public Object getImage(){
		return image;
	}

	public void setApply(Object apply){
		this.apply = apply;
	}

	public Object getApply(){
		return apply;
	}

	public void setEdited(boolean edited){
		this.edited = edited;
	}

	public boolean isEdited(){
		return edited;
	}

	public void setCreated(long created){
		this.created = created;
	}

	public long getCreated(){
		return created;
	}

	public void setConversationId(String conversationId){
		this.conversationId = conversationId;
	}

	public String getConversationId(){
		return conversationId;
	}

	public void setSeen(boolean seen){
		this.seen = seen;
	}

	public boolean isSeen(){
		return seen;
	}

	public void setCv(Object cv){
		this.cv = cv;
	}

	public Object getCv(){
		return cv;
	}

	public void setFile(String file){
		this.file = file;
	}

	public String getFile(){
		return file;
	}

	public void setDeleted(boolean deleted){
		this.deleted = deleted;
	}

	public boolean isDeleted(){
		return deleted;
	}

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public String getMessageType(){
		return messageType;
	}

	public void setPayloadType(String payloadType){
		this.payloadType = payloadType;
	}

	public String getPayloadType(){
		return payloadType;
	}

	public void setOwned(boolean owned){
		this.owned = owned;
	}

	public boolean isOwned(){
		return owned;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setSyncTag(String syncTag){
		this.syncTag = syncTag;
	}

	public String getSyncTag(){
		return syncTag;
	}

	public void setVacancy(Object vacancy){
		this.vacancy = vacancy;
	}

	public Object getVacancy(){
		return vacancy;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public AnswerTemplate getAnswerTemplate()  {
		return answerTemplate;
	}

	public void setAnswerTemplate(AnswerTemplate answerTemplate) {
		this.answerTemplate = answerTemplate;
	}

	@Override
 	public String toString(){
		return 
			"LastMessage{" + 
			"image = '" + image + '\'' + 
			",apply = '" + apply + '\'' + 
			",edited = '" + edited + '\'' + 
			",created = '" + created + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",seen = '" + seen + '\'' + 
			",cv = '" + cv + '\'' + 
			",file = '" + file + '\'' + 
			",deleted = '" + deleted + '\'' + 
			",messageType = '" + messageType + '\'' + 
			",payloadType = '" + payloadType + '\'' + 
			",owned = '" + owned + '\'' + 
			",id = '" + id + '\'' + 
			",text = '" + text + '\'' + 
			",syncTag = '" + syncTag + '\'' + 
			",vacancy = '" + vacancy + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
