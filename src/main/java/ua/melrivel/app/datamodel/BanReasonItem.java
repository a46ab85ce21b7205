/*
 * Holds one ban-reason entry that Gson fills from JSON: an int id and five strings, each bound by
 * @SerializedName to the JSON key of the same name. The getters and setters read and write the
 * fields directly with no checks, so a key absent from the JSON leaves its field at 0 or null.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

public class BanReasonItem {

    @SerializedName("id")
    private int id;

    @SerializedName("text")
    private String text;

    @SerializedName("text2")
    private String text2;

    /**
     * Each Ukr field is a separate JSON key of its own, and nothing in this class picks between a
     * field and its Ukr partner.
     */
    @SerializedName("text2Ukr")
    private String text2Ukr;

    @SerializedName("text3")
    private String text3;

    @SerializedName("text3Ukr")
    private String text3Ukr;


    public void setText3(String text3){
        this.text3 = text3;
    }
    public String getText3(){
        return this.text3;
    }
    public void setText2(String text2){
        this.text2 = text2;
    }
    public String getText2(){
        return this.text2;
    }
    public void setText3Ukr(String text3Ukr){
        this.text3Ukr = text3Ukr;
    }
    public String getText3Ukr(){
        return this.text3Ukr;
    }
    public void setText2Ukr(String text2Ukr){
        this.text2Ukr = text2Ukr;
    }
    public String getText2Ukr(){
        return this.text2Ukr;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setText(String text){
        this.text = text;
    }
    public String getText(){
        return this.text;
    }
}
