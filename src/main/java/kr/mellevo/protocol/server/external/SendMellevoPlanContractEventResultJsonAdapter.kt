/*
 * Converts the empty result type to and from JSON with Moshi. Reading accepts any JSON object,
 * discards every member and always returns a new instance. Writing always emits an empty object
 * and throws on a null value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendMellevoPlanContractEventResultJsonAdapter(moshi: Moshi) : JsonAdapter<SendMellevoPlanContractEventResult>() {
    /**
     * There are no known names, so selectName below returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SendMellevoPlanContractEventResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped before the loop can advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendMellevoPlanContractEventResult()
    }

    override fun toJson(writer: JsonWriter, value: SendMellevoPlanContractEventResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SendMellevoPlanContractEventResult").append(')')
    }
}
