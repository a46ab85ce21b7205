/*
 * Describes a tag that Gson fills from tag_id and tag_name, that can pass through an Android
 * Parcel along with its checked flag, and that json writes back out.
 */
package ua.melrivel.app.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ClusterTag(@SerializedName("tag_id") val id:Int?, @SerializedName("tag_name") val tagName:String?) :
    Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them: the id through readValue so that a
     * null id survives, then the name, then the flag byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
        isChecked = parcel.readByte() != 0.toByte()
    }

    var isChecked = false

    val json:JsonObject
    get() {
        val res = JsonObject();
        res.addProperty("tag_id", id)
        // The same name goes under the ru, ua and tag_name keys, and isChecked is left out of the
        // JSON.
        res.addProperty("ru", tagName)
        res.addProperty("ua", tagName)
        res.addProperty("tag_name", tagName)

        return res
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(tagName)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClusterTag> {
        override fun createFromParcel(parcel: Parcel): ClusterTag {
            return ClusterTag(parcel)
        }

        override fun newArray(size: Int): Array<ClusterTag?> {
            return arrayOfNulls(size)
        }
    }
}
