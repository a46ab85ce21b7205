package ua.melrivel.app.pages.chat.datamodel

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Holds the payload types that a chat socket invocation carries.
 */
class Messages {

    @JsonAdapter(PayloadTypeEnum.Adapter::class)
    enum class PayloadTypeEnum(val value: String) {
        MESSAGE("Message"),
        MESSAGEUPDATE("MessageUpdate");

        override fun toString(): String {
            return "" + value
        }

        class Adapter : TypeAdapter<PayloadTypeEnum?>() {
            override fun write(jsonWriter: JsonWriter, enumeration: PayloadTypeEnum?) {
                jsonWriter.value(enumeration?.value)
            }

            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader): PayloadTypeEnum? {
                // An unknown payload type gives null, which the socket reads as no payload.
                return fromValue(jsonReader.nextString())
            }
        }

        companion object {
            fun fromValue(text: String): PayloadTypeEnum? {
                return values().firstOrNull { it.value == text }
            }
        }
    }
}
