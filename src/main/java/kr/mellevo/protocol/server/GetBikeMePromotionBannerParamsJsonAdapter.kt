/*
 * Reads and writes GetBikeMePromotionBannerParams as a JSON object without fields. fromJson
 * accepts any object, drops all of its content and returns a new empty instance. toJson writes an
 * empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetBikeMePromotionBannerParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeMePromotionBannerParams>() {
    /**
     * With no names in options, selectName returns -1 for every key, so the loop below skips all
     * of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetBikeMePromotionBannerParams").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetBikeMePromotionBannerParams {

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
        // No state is read from the JSON, so a fresh instance is always returned.
        return GetBikeMePromotionBannerParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeMePromotionBannerParams?) {
        // Null values are rejected, so nullable use needs nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes {}.
        writer.beginObject()
        writer.endObject()
    }
}
