/*
 * Holds a registration error reply as Gson maps it: a message string and a nested ModelState.
 * toString embeds ModelState.toString, so its output also shows the three field lists.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

public class RegisterErrorModel {

	@SerializedName("modelState")
	private ModelState modelState;

	@SerializedName("message")
	private String message;

	public void setModelState(ModelState modelState){
		this.modelState = modelState;
	}

	public ModelState getModelState(){
		return modelState;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	@Override
 	public String toString(){
		return 
			"RegisterErrorModel{" + 
			"modelState = '" + modelState + '\'' + 
			",message = '" + message + '\'' +
			"}";
		}
}
