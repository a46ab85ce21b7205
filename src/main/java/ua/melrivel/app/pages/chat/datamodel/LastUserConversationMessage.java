/*
 * Models one message of a user's conversation as Gson decodes it, with apply, cv and vacancy
 * decoded into their own classes, sender and user ids, a version and an optional AnswerTemplate.
 * Compared with LastMessage it adds applyId, applyType, userId, fromId and version. It keeps its
 * time as a String timestamp rather than a numeric created value, and has no seen, owned or
 * payloadType keys. Every value passes through plain setters and getters with no checks.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.pages.chat_wizard.datamodel.message.AnswerTemplate;

public class LastUserConversationMessage{

	/**
	 * image is a String here, so a JSON object or array under this key makes Gson throw instead of
	 * decoding it. LastMessage accepts any shape here.
	 */
	@SerializedName("image")
	private String image;

	@SerializedName("apply")
	private Apply apply;

	/**
	 * applyId and applyType are 0 when absent or null, so a decoded 0 cannot be told apart from a
	 * missing value. Their accessors come after toString.
	 */
	@SerializedName("applyId")
	private int applyId;

	@SerializedName("applyType")
	private int applyType;

	@SerializedName("edited")
	private boolean edited;

	@SerializedName("conversationId")
	private String conversationId;

	@SerializedName("cv")
	private Cv cv;

	@SerializedName("userId")
	private String userId;

	@SerializedName("fromId")
	private String fromId;

	@SerializedName("file")
	private String file;

	@SerializedName("deleted")
	private boolean deleted;

	@SerializedName("messageType")
	private String messageType;

	/**
	 * Kept as the raw JSON text with no parsing or format check. A JSON number under this key
	 * arrives as its literal digits, so callers must parse it themselves.
	 */
	@SerializedName("timestamp")
	private String timestamp;

	@SerializedName("id")
	private String id;

	@SerializedName("text")
	private String text;

	@SerializedName("syncTag")
	private String syncTag;

	/**
	 * Defaults to 0 when the key is missing or null, which reads the same as an explicit version
	 * 0.
	 */
	@SerializedName("version")
	private int version;

	@SerializedName("vacancy")
	private Vacancy vacancy;

	@SerializedName("status")
	private String status;

	@SerializedName("answerTemplate")
	private AnswerTemplate answerTemplate;


	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setApply(Apply apply){
		this.apply = apply;
	}

	public Apply getApply(){
		return apply;
	}

	public void setEdited(boolean edited){
		this.edited = edited;
	}

	public boolean isEdited(){
		return edited;
	}

	public void setConversationId(String conversationId){
		this.conversationId = conversationId;
	}

	public String getConversationId(){
		return conversationId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setFromId(String fromId){
		this.fromId = fromId;
	}

	public String getFromId(){
		return fromId;
	}

	public void setVersion(int version){
		this.version = version;
	}

	public int getVersion(){
		return version;
	}

	public void setCv(Cv cv){
		this.cv = cv;
	}

	public Cv getCv(){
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

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSyncTag(String syncTag){
		this.syncTag = syncTag;
	}

	public String getSyncTag(){
		return syncTag;
	}

	public void setVacancy(Vacancy vacancy){
		this.vacancy = vacancy;
	}

	public Vacancy getVacancy(){
		return vacancy;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}

	public String getTimestamp(){
		return timestamp;
	}

	public AnswerTemplate getAnswerTemplate() {
		return answerTemplate;
	}

	public void setAnswerTemplate(AnswerTemplate answerTemplate) {
		this.answerTemplate = answerTemplate;
	}

	@Override
 	public String toString(){
		return 
			"LastUserConversationMessage{" + 
			"image = '" + image + '\'' + 
			",apply = '" + apply + '\'' + 
			",edited = '" + edited + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",userId = '" + userId + '\'' + 
			",fromId = '" + fromId + '\'' + 
			",version = '" + version + '\'' + 
			",cv = '" + cv + '\'' + 
			",file = '" + file + '\'' + 
			",deleted = '" + deleted + '\'' + 
			",messageType = '" + messageType + '\'' + 
			",text = '" + text + '\'' + 
			",id = '" + id + '\'' + 
			",syncTag = '" + syncTag + '\'' + 
			",vacancy = '" + vacancy + '\'' + 
			",status = '" + status + '\'' + 
			",timestamp = '" + timestamp + '\'' + 
			"}";
		}

	public int getApplyType() {
		return applyType;
	}

	public void setApplyType(int applyType) {
		this.applyType = applyType;
	}

	public int getApplyId() {
		return applyId;
	}

	public void setApplyId(int applyId) {
		this.applyId = applyId;
	}
}
