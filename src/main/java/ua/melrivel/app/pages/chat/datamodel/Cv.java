package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * The resume a conversation refers to; resumeId is 0 when the key is absent.
 */
public class Cv {

	@SerializedName("resumeId")
	private int resumeId;

	public int getResumeId(){
		return resumeId;
	}
}
