/*
 * Base Gson model for websocket frames, holding the numeric "type" field that subclasses share;
 * Type lists the known codes.
 */
package ua.melrivel.app.websockets.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

open class BaseWSResp {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            var MSG: Int = 1
            var PING: Int = 6
        }
    }

    @Expose
    @SerializedName("type")
    private var type: Int? = null

    fun getType(): Int? {
        return type
    }

    fun setType(type: Int?) {
        this.type = type
    }

    /**
     * This overload takes a non-null Int and returns this for chaining, while the nullable
     * overload returns nothing.
     */
    fun setType(type: Int): BaseWSResp? {
        this.type = type
        return this
    }
}
