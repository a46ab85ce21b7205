/*
 * A Serializable social-network entry: Gson maps text, subType and type, alongside display fields
 * such as name and srcImg.
 */
package ua.melrivel.app.pages.cv.model.request

import android.text.TextWatcher

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SocialNetwork(var name: String? = null,
                         @SerializedName("subType") var subType: Int? = null,
                         var srcImg: Int? = null,
                         @SerializedName("type") var type: Int? = null) :
    Serializable {
    /**
     * Starts false; it is set outside the constructor, not from the constructor arguments.
     */
    var isError: Boolean = false

    @SerializedName("text")
    var text: String? = null

    /**
     * Holds an attached text watcher; defaults to null.
     */
    var textChangeListener: TextWatcher? = null
}
