/*
 * Holds one application record as Gson maps it from JSON. Each field's @SerializedName names its
 * JSON key, and Gson reads and writes the fields directly, so the setters and getters serve only
 * the app's own code. An Apply is nested inside the conversation models and
 * LastUserConversationMessage, which is how it reaches the chat code.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

public class Apply{

	@SerializedName("fileName")
	private String fileName;

	/**
	 * Gson leaves primitive ints at 0 when the key is missing or null, so a decoded 0 here or in
	 * id and parentId cannot be told apart from an absent value.
	 */
	@SerializedName("resumeId")
	private int resumeId;

	@SerializedName("phone")
	private String phone;

	@SerializedName("name")
	private String name;

	@SerializedName("photo")
	private Object photo;

	@SerializedName("id")
	private int id;

	@SerializedName("cityId")
	private Object cityId;

	@SerializedName("resumeType")
	private String resumeType;

	@SerializedName("addDate")
	private String addDate;

	@SerializedName("parentId")
	private int parentId;

	@SerializedName("folderId")
	private String folderId;

	@SerializedName("email")
	private String email;

	public void setFileName(String fileName){
		this.fileName = fileName;
	}

	public String getFileName(){
		return fileName;
	}

	public void setResumeId(int resumeId){
		this.resumeId = resumeId;
	}

	public int getResumeId(){
		return resumeId;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setPhoto(Object photo){
		this.photo = photo;
	}

	public Object getPhoto(){
		return photo;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setCityId(Object cityId){
		this.cityId = cityId;
	}

	public Object getCityId(){
		return cityId;
	}

	public void setResumeType(String resumeType){
		this.resumeType = resumeType;
	}

	public String getResumeType(){
		return resumeType;
	}

	public void setAddDate(String addDate){
		this.addDate = addDate;
	}

	public String getAddDate(){
		return addDate;
	}

	public void setParentId(int parentId){
		this.parentId = parentId;
	}

	public int getParentId(){
		return parentId;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	@Override
 	public String toString(){
		return 
			"Apply{" + 
			"fileName = '" + fileName + '\'' + 
			",resumeId = '" + resumeId + '\'' + 
			",phone = '" + phone + '\'' + 
			",name = '" + name + '\'' + 
			",photo = '" + photo + '\'' + 
			",id = '" + id + '\'' + 
			",cityId = '" + cityId + '\'' + 
			",resumeType = '" + resumeType + '\'' + 
			",addDate = '" + addDate + '\'' + 
			",parentId = '" + parentId + '\'' + 
			",folderId = '" + folderId + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
