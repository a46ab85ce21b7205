/*
 * Describes one chat message as Gson maps it to and from JSON. Each annotated property binds to
 * the named key, and Gson writes fields directly, so properties with private setters still receive
 * server values. Properties missing from the JSON keep their Kotlin defaults (null, false, 0).
 * StatusEnum, with its own adapter, and the Type constants give fixed spellings for status and
 * type strings, while the properties holding them stay plain strings.
 */
package ua.melrivel.app.pages.chat.datamodel

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.math.BigInteger
import ua.melrivel.app.pages.chat_wizard.datamodel.cv_wizard.CvWizard
import ua.melrivel.app.pages.chat_wizard.datamodel.message.AnswerTemplate

open class ChatMessage {
    @SerializedName("answerTemplate")
    var answerTemplate: AnswerTemplate? = null

    @SerializedName("apply")
    var apply: Apply? = null

    /**
     * The private setter stops Kotlin code outside this class from reassigning the value, but Gson
     * still fills the field by reflection while parsing.
     */
    @SerializedName("contextName")
    var contextName: String? = null
        private set

    @SerializedName("conversationId")
    var conversationId: String? = null

    @SerializedName("conversationName")
    var conversationName: String? = null
        private set

    @SerializedName("created")
    var created = 0L

    @SerializedName("cv")
    var cv: Cv? = null

    @SerializedName("cvWizard")
    var cvWizard: CvWizard? = null

    @SerializedName("file")
    var file: String? = null

    @SerializedName("id")
    var id: BigInteger? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("deleted")
    var isDeleted = false

    @SerializedName("edited")
    var isEdited = false

    @SerializedName("hideNotification")
    var isHideNotification = false

    @SerializedName("owned")
    var isOwned = false

    @SerializedName("seen")
    var isSeen = false

    @SerializedName("messageType")
    var messageType: String? = null

    @SerializedName("payloadType")
    var payloadType: String? = null


    @SerializedName("status")
    var status: String? = null

    @SerializedName("syncTag")
    var syncTag: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("vacancy")
    var vacancy: Vacancy? = null

    var isHeader = false
    var isProgress = false

    /**
     * With SOURCE retention the annotation is gone after compilation, so only its companion string
     * constants exist at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val FILE = "File"
            const val IMAGE = "Image"
            const val TEXT = "Text"
            const val APPLY = "Apply"
            const val CV = "Cv"
            const val VACANCY = "Vacancy"
            const val SYSTEM = "System"
        }
    }

    @JsonAdapter(StatusEnum.Adapter::class)
    enum class StatusEnum(val value: String) {
        SENT("Sent"),
        DELIVERED("Delivered"),
        READ("Read");

        /**
         * Returns the wire spelling, so DELIVERED prints as "Delivered".
         */
        override fun toString(): String {
            return "" + value
        }

        class Adapter : TypeAdapter<StatusEnum?>() {
            override fun write(
                jsonWriter: JsonWriter,
                enumeration: StatusEnum?
            ) {
                jsonWriter.value(enumeration!!.value)
            }

            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader): StatusEnum? {
                val value = jsonReader.nextString()
                return fromValue(value.toString())
            }
        }

        companion object {
            /**
             * Scans every constant for an exact, case-sensitive match: "Read" gives READ, while
             * "read" or any unknown text gives null.
             */
            fun fromValue(text: String): StatusEnum? {
                for (b in StatusEnum.values()) {
                    if (b.value == text) {
                        return b
                    }
                }
                return null
            }
        }
    }
}
