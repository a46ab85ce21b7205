/*
 * Holds one sphere with en, ru and ua names, an id and an add marker, each bound to the JSON key
 * of the same name; it can also build a synthetic "all spheres" entry.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SphereItem{

	@SerializedName("add")
	private String add;

	@SerializedName("en")
	private String en;

	@SerializedName("id")
	private int id;

	@SerializedName("ru")
	private String ru;

	@SerializedName("ua")
	private String ua;

	public void setAdd(String add){
		this.add = add;
	}

	public String getAdd(){
		return add;
	}

	public void setEn(String en){
		this.en = en;
	}

	public String getEn(){
		return en;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setRu(String ru){
		this.ru = ru;
	}

	public String getRu(){
		return ru;
	}

	public void setUa(String ua){
		this.ua = ua;
	}

	public String getUa(){
		return ua;
	}

	/**
	 * Builds a fresh item with id 0 and add set to "add" on each call; the receiver's own fields
	 * are not used.
	 */
	public SphereItem getAllSpheresItem(){
		SphereItem sphereItem = new SphereItem();
		sphereItem.setId(0);
		sphereItem.setAdd("add");
		sphereItem.setRu("Рассматриваю все сферы");
		sphereItem.setUa("Розглядаю всі сфери");
		sphereItem.setEn("Considering all spheres");
		return sphereItem;
	}

	/**
	 * Returns a new mutable list holding only that entry, so callers can append real spheres after
	 * it.
	 */
	public List<SphereItem> getAllSpheresList(){
		List<SphereItem> list = new ArrayList<>();
		list.add(getAllSpheresItem());
		return list;
	}
}
