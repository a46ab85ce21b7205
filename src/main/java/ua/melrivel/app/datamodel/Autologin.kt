/*
 * Gson model holding one nullable string under the JSON key "key".
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

data class Autologin(@field:SerializedName("key")
                     val key: String?)
