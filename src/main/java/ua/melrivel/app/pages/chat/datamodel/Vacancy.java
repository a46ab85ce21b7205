/*
 * A read-only holder that Gson fills by reflection, matching each JSON key to the field named in
 * its @SerializedName. There are no setters, so values change only through deserialization, and
 * each getter returns its field as it stands.
 */
package ua.melrivel.app.pages.chat.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * The vacancy a conversation or a chat message refers to. When a key is absent, numbers stay 0
 * and strings stay null.
 */
public class Vacancy {

	/**
	 * vacancyId is a String, while notebookId is a long and cityId an int, so the JSON must carry
	 * each key with the type its field declares.
	 */
	@SerializedName("vacancyId")
	private String vacancyId;

	@SerializedName("notebookId")
	private long notebookId;

	@SerializedName("vacancyName")
	private String vacancyName;

	@SerializedName("logo")
	private String logo;

	@SerializedName("cityId")
	private int cityId;

	@SerializedName("cityName")
	private String cityName;

	@SerializedName("vacancyAddress")
	private String vacancyAddress;

	/**
	 * Because salary is a primitive int, getSalary gives the same 0 for an absent key as for a
	 * salary sent as 0.
	 */
	@SerializedName("salary")
	private int salary;

	@SerializedName("currencySign")
	private String currencySign;

	@SerializedName("metroName")
	private String metroName;

	@SerializedName("metroBranchId")
	private String metroBranchId;

	public String getVacancyId(){
		return vacancyId;
	}

	public long getNotebookId(){
		return notebookId;
	}

	public String getVacancyName(){
		return vacancyName;
	}

	public String getLogo(){
		return logo;
	}

	public int getCityId(){
		return cityId;
	}

	public String getCityName(){
		return cityName;
	}

	public String getVacancyAddress(){
		return vacancyAddress;
	}

	public int getSalary(){
		return salary;
	}

	public String getCurrencySign(){
		return currencySign;
	}

	public String getMetroName(){
		return metroName;
	}

	public String getMetroBranchId(){
		return metroBranchId;
	}
}
