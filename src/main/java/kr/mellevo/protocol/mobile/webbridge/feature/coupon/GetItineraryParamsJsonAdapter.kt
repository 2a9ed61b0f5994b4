/*
 * Reads and writes GetItineraryParams as a JSON object with no properties. Reading walks the whole
 * object, skips every name and value, and returns a fresh instance; writing emits an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetItineraryParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetItineraryParams>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each key falls into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("GetItineraryParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetItineraryParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return GetItineraryParams()
    }

    /**
     * Null is rejected instead of being written as JSON null; callers that want null output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetItineraryParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
