/*
 * Read-only control description: a type string and a caption of whatever JSON shape arrives.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.createCv;

import com.google.gson.annotations.SerializedName;

public class ControlsItem{

	@SerializedName("caption")
	private Object caption;

	@SerializedName("type")
	private String type;

	public Object getCaption(){
		return caption;
	}

	public String getType(){
		return type;
	}
}
