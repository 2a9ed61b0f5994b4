/*
 * Moshi adapter for the field-less AddCheckOutTaskResult. fromJson accepts any JSON object and
 * skips every member. toJson always writes an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCheckOutTaskResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCheckOutTaskResult>() {
    /**
     * No names are listed, so selectName can only return -1 and every key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AddCheckOutTaskResult {
        // beginObject still requires a JSON object, so an array or plain value fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddCheckOutTaskResult(
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCheckOutTaskResult?) {
        // A null value is rejected rather than written as JSON null. Callers that need null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddCheckOutTaskResult)"
}
