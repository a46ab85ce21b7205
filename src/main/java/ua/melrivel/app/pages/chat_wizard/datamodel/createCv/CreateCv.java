/*
 * Read-only response holder with a new-flow flag and the conversation it carries; both are filled
 * only by Gson.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.createCv;

import com.google.gson.annotations.SerializedName;

public class CreateCv{

	@SerializedName("isNewFlow")
	private boolean isNewFlow;

	@SerializedName("conversation")
	private Conversation conversation;

	public boolean isNewFlow(){
		return isNewFlow;
	}

	public Conversation getConversation() {return conversation;}


}
