/*
 * Holds one design block read from JSON by Gson, which fills each private field by reflection from
 * its @SerializedName key and leaves a field null when its key is missing. Header and footer are
 * separate model types, and the type can nest a copy of itself one level down. The accessors only
 * read and write the fields.
 */
package ua.melrivel.app.pages.search.vacancy.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CustomDesign {

    // Self-typed field: Gson builds a nested design object recursively under this key and stops at
    // the first level that lacks it.
    @SerializedName("customDesign")
    private CustomDesign customDesign;

    @SerializedName("headerInfo")
    private HeaderInfo headerInfo;

    @SerializedName("backgroundHtml")
    private String backgroundHtml;

    @SerializedName("footerInfo")
    private FooterInfo footerInfo;

    public void setCustomDesign(CustomDesign customDesign) {
        this.customDesign = customDesign;
    }

    public CustomDesign getCustomDesign() {
        return customDesign;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public void setBackgroundHtml(String backgroundHtml) {
        this.backgroundHtml = backgroundHtml;
    }

    public String getBackgroundHtml() {
        return backgroundHtml;
    }

    public void setFooterInfo(FooterInfo footerInfo) {
        this.footerInfo = footerInfo;
    }

    public FooterInfo getFooterInfo() {
        return footerInfo;
    }

    @Override
    public String toString() {
        // Header, footer and the nested design print through their own toString, and a null part
        // prints as the word null.
        return
                "CustomDesign{" +
                        "customDesign = '" + customDesign + '\'' +
                        ",headerInfo = '" + headerInfo + '\'' +
                        ",backgroundHtml = '" + backgroundHtml + '\'' +
                        ",footerInfo = '" + footerInfo + '\'' +
                        "}";
    }
}
