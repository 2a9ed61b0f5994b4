/*
 * Moshi adapter for the property-less params type. Reading consumes one JSON object and discards
 * every member, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPopupAdsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPopupAdsParams>() {

    /**
     * No names are registered, so selectName returns -1 for every key and every member is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetPopupAdsParams {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped to keep the reader at the next
                    // member, and nested values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return GetPopupAdsParams()
    }

    override fun toJson(writer: JsonWriter, value: GetPopupAdsParams?): Unit = writer.run {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        beginObject()

        endObject()
    }

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter").append("(")
        append("GetPopupAdsParams")
        append(")")
    }

}
