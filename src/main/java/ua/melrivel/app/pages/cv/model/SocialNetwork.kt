/*
 * Serializable contact entry whose subType, type and text come from Gson, alongside a name, an
 * image reference and an error flag.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ua.melrivel.app.type.ContactInfoSubTypeEnum

class SocialNetwork(
    var name: String? = null,
    @field:SerializedName("subType")
    var subType: ContactInfoSubTypeEnum? = null,
    var srcImg: Int? = null,
    @field:SerializedName("type")
    var type: Int? = null,
    @field:SerializedName("text")
    var text: String? = null
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so it starts false and no constructor
     * argument can set it.
     */
    var isError: Boolean = false

}
