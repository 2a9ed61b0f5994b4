/*
 * A Moshi adapter for the property-less DeleteBusinessProfileResult. Reading accepts any JSON
 * object, skips every key and value, and returns a new empty instance, while writing emits an
 * empty object.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteBusinessProfileResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteBusinessProfileResult>() {
    /**
     * With an empty options table, selectName returns -1 for every key, so the loop below skips
     * each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("DeleteBusinessProfileResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteBusinessProfileResult {
        // beginObject rejects input that is not a JSON object, such as an array or null, so only
        // objects reach the skip loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteBusinessProfileResult()
    }

    override fun toJson(writer: JsonWriter, value_: DeleteBusinessProfileResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
