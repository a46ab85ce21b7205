/*
 * Read-only holder for a template's control list and version number; with no setters, values come
 * only from Gson reflection.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.createCv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerTemplate {

	@SerializedName("controls")
	private List<ControlsItem> controls;

	@SerializedName("version")
	private int version;

	public List<ControlsItem> getControls(){
		return controls;
	}

	public int getVersion(){
		return version;
	}
}
