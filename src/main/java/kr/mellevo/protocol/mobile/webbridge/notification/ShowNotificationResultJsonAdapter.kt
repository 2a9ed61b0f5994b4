/*
 * Reads and writes ShowNotificationResult as a JSON object with no known fields. fromJson consumes
 * and discards every member before returning a new empty instance, and toJson writes an empty
 * object.
 */
package kr.mellevo.protocol.mobile.webbridge.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShowNotificationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ShowNotificationResult>() {
    /**
     * The table is empty, so selectName returns -1 for every name and each member goes through the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShowNotificationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowNotificationResult {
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
        // The object's contents never affect the result, so any well-formed JSON object, including
        // one with extra members, yields the same empty instance.
        return ShowNotificationResult()
    }

    override fun toJson(writer: JsonWriter, value_: ShowNotificationResult?) {
        // Null is refused instead of being written as JSON null; wrap the adapter with nullSafe()
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.endObject()
    }
}
