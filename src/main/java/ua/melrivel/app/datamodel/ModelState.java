/*
 * Maps the modelState part of a registration error reply: Gson binds the keys model.FirstName,
 * model.LastName and model.Email, each to a list of strings, and a key absent from the JSON leaves
 * its list null. toString joins all three lists into one line, printing null for any list that is
 * unset.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelState{

	/**
	 * The dotted names are literal flat JSON keys rather than nested objects, so each annotation
	 * must spell the key out in full.
	 */
	@SerializedName("model.FirstName")
	private List<String> modelFirstName;

	@SerializedName("model.LastName")
	private List<String> modelLastName;

	@SerializedName("model.Email")
	private List<String> modelEmail;


	public void setModelFirstName(List<String> modelFirstName){
		this.modelFirstName = modelFirstName;
	}

	public List<String> getModelFirstName(){
		return modelFirstName;
	}

	public void setModelLastName(List<String> modelLastName){
		this.modelLastName = modelLastName;
	}

	public List<String> getModelLastName(){
		return modelLastName;
	}

	public void setModelEmail(List<String> modelEmail){
		this.modelEmail = modelEmail;
	}

	public List<String> getModelEmail(){
		return modelEmail;
	}

	@Override
 	public String toString(){
		return 
			"ModelState{" + 
			"model.FirstName = '" + modelFirstName + '\'' + 
			",model.LastName = '" + modelLastName + '\'' + 
			",model.Email = '" + modelEmail + '\'' + 
			"}";
		}
}
