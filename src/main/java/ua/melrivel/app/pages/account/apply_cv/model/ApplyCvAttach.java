package ua.melrivel.app.pages.account.apply_cv.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem;
import ua.melrivel.app.utils.DateFormatter;

public class ApplyCvAttach extends ApplyCvItem {
	@SerializedName("fileName")
	private String fileName;

	@SerializedName("path")
	private String path;

	@SerializedName("id")
	private int id;

	@SerializedName("lastSentDate")
	private String lastSentDate;

	@SerializedName("notebookId")
	private int notebookId;


	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return path;
	}

	public void setFileName(String fileName){
		this.fileName = fileName;
	}

	public String getFileName(){
		return fileName;
	}

	public void setLastSentDate(String lastSentDate){
		this.lastSentDate = lastSentDate;
	}

	/**
	 * Returns null for a null or empty date. Formats the date with NICE_DATE, keeps the field, and
	 * drops only one leading "0", so "05" becomes "5" and "00" becomes "0".
	 */
	public String getLastSentDate() {
		if (!TextUtils.isEmpty(lastSentDate)) {
			try {
				Date dateSent = DateFormatter.SERVER_DATE.parse(lastSentDate);
				// the field keeps the server value so later calls can parse it again
				String date = DateFormatter.NICE_DATE.format(dateSent);
				if(date.startsWith("0")){
					date = date.substring(1);
				}
				return date;
			} catch (ParseException exc) {
				exc.printStackTrace();
				// Text that does not match SERVER_DATE is returned as stored, minus one leading
				// "0".
				return lastSentDate.startsWith("0") ? lastSentDate.substring(1) : lastSentDate;
			}
		}
		return null;
	}

	/**
	 * Parses the stored string on every call and returns null when it is empty or not in
	 * SERVER_DATE form. ApplyCvsModel orders attachments by this value.
	 */
	public Date getLastSendDateInDate() {
		if (!TextUtils.isEmpty(lastSentDate)) {
			try {
				return DateFormatter.SERVER_DATE.parse(lastSentDate);
			} catch (ParseException exc) {
				exc.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Same steps with NICE_DATE_H_M. On a parse failure the stored text comes back with any
	 * leading "0" kept.
	 */
	public String getLastSentDateHM() {
		if (!TextUtils.isEmpty(lastSentDate)) {
			try {
				Date dateSent = DateFormatter.SERVER_DATE.parse(lastSentDate);
				// the field keeps the server value so later calls can parse it again
				String date = DateFormatter.NICE_DATE_H_M.format(dateSent);
				if(date.startsWith("0")){
					date = date.substring(1);
				}
				return date;
			} catch (ParseException exc) {
				exc.printStackTrace();
				return lastSentDate;
			}
		}
		return null;
	}


	public void setNotebookId(int notebookId){
		this.notebookId = notebookId;
	}

	public int getNotebookId(){
		return notebookId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

}
