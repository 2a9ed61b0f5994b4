/*
 * Reads and writes CheckPlaceResult as a JSON object with no fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckPlaceResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPlaceResult>() {
    /**
     * With no option names, selectName returns -1 for every key. fromJson therefore skips every
     * member of the incoming object and returns a fresh instance, whatever the input held.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckPlaceResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPlaceResult {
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
        return CheckPlaceResult()
    }

    /**
     * A null value throws instead of being written. Every non-null value produces the same empty
     * object, {}, because the class has no state to write.
     */
    override fun toJson(writer: JsonWriter, value_: CheckPlaceResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
