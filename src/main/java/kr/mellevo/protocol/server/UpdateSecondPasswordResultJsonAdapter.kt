/*
 * Moshi adapter for UpdateSecondPasswordResult, which has no fields. Reading consumes and discards
 * every name and value in the object, then returns a new empty instance. Writing emits an empty
 * object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateSecondPasswordResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSecondPasswordResult>() {
    /**
     * With no options, selectName returns -1 for every key, so each key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("UpdateSecondPasswordResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSecondPasswordResult {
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
        return UpdateSecondPasswordResult()
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSecondPasswordResult?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
