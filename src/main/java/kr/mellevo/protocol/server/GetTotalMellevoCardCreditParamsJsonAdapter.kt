/*
 * Moshi adapter for the property-less GetTotalMellevoCardCreditParams: reading accepts any JSON
 * object and discards every member, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetTotalMellevoCardCreditParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetTotalMellevoCardCreditParams>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each key and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(${"GetTotalMellevoCardCreditParams"})"

    override fun fromJson(reader: JsonReader): GetTotalMellevoCardCreditParams {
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
        return GetTotalMellevoCardCreditParams()
    }

    override fun toJson(writer: JsonWriter, value: GetTotalMellevoCardCreditParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes {} for any non-null value, since the class carries no state.
        writer.endObject()
    }
}
