package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * Online status of the other side of a conversation: whether it is online now and, if not, when
 * it was last seen. isOnline stays null when the key is absent.
 */
public class Statuses {

	@SerializedName("isOnline")
	private Boolean isOnline;

	@SerializedName("lastSeen")
	private long lastSeen;

	public Boolean isIsOnline(){
		return isOnline;
	}

	public long getLastSeen(){
		return lastSeen;
	}
}
