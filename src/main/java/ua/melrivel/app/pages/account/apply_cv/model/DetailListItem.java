/*
 * Holds one entry of the detailList in AdditionalQuestions, filled by Gson from JSON. Each
 * accessor reads or writes its own field only, and toString prints all eleven fields.
 */
package ua.melrivel.app.pages.account.apply_cv.model;

import com.google.gson.annotations.SerializedName;

public class DetailListItem {

	@SerializedName("isRight")
	private boolean isRight;

	@SerializedName("questionId")
	private int questionId;

	@SerializedName("importance")
	private int importance;

	@SerializedName("percentage")
	private int percentage;

	/**
	 * Stored as received; nothing here parses, escapes or strips the markup.
	 */
	@SerializedName("htmlValue")
	private String htmlValue;

	@SerializedName("name")
	private String name;

	/**
	 * isSelected and isRight are plain booleans, so a missing key reads as false.
	 */
	@SerializedName("isSelected")
	private boolean isSelected;

	@SerializedName("control")
	private int control;

	@SerializedName("id")
	private int id;

	@SerializedName("position")
	private int position;

	/**
	 * Declared as Object, so Gson picks the type from the JSON: a number arrives as a Double, text
	 * as a String, an object as a map and an array as a list, and null stays null.
	 */
	@SerializedName("requiredAnswer")
	private Object requiredAnswer;

	public void setIsRight(boolean isRight){
		this.isRight = isRight;
	}

	public boolean isIsRight(){
		return isRight;
	}

	public void setQuestionId(int questionId){
		this.questionId = questionId;
	}

	public int getQuestionId(){
		return questionId;
	}

	public void setImportance(int importance){
		this.importance = importance;
	}

	public int getImportance(){
		return importance;
	}

	public void setPercentage(int percentage){
		this.percentage = percentage;
	}

	public int getPercentage(){
		return percentage;
	}

	public void setHtmlValue(String htmlValue){
		this.htmlValue = htmlValue;
	}

	public String getHtmlValue(){
		return htmlValue;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setIsSelected(boolean isSelected){
		this.isSelected = isSelected;
	}

	public boolean isIsSelected(){
		return isSelected;
	}

	public void setControl(int control){
		this.control = control;
	}

	public int getControl(){
		return control;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPosition(int position){
		this.position = position;
	}

	public int getPosition(){
		return position;
	}

	public void setRequiredAnswer(Object requiredAnswer){
		this.requiredAnswer = requiredAnswer;
	}

	public Object getRequiredAnswer(){
		return requiredAnswer;
	}

	/**
	 * Each value sits between single quotes, and a null field prints as 'null'. requiredAnswer is
	 * printed through its own toString, so a Double shows with a decimal point.
	 */
	@Override
 	public String toString(){
		return 
			"DetailListItem{" + 
			"isRight = '" + isRight + '\'' + 
			",questionId = '" + questionId + '\'' + 
			",importance = '" + importance + '\'' + 
			",percentage = '" + percentage + '\'' + 
			",htmlValue = '" + htmlValue + '\'' + 
			",name = '" + name + '\'' + 
			",isSelected = '" + isSelected + '\'' + 
			",control = '" + control + '\'' + 
			",id = '" + id + '\'' + 
			",position = '" + position + '\'' + 
			",requiredAnswer = '" + requiredAnswer + '\'' + 
			"}";
		}
}
