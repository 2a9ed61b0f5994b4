/*
 * Reads and writes GetCurrentCarRentalViewsParams as a JSON object with no known fields, so only
 * the enclosing braces carry meaning.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCurrentCarRentalViewsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCurrentCarRentalViewsParams>() {

    /**
     * No names are registered, so selectName returns -1 for every key and each key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetCurrentCarRentalViewsParams {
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
        // Any object, including one with extra keys, yields a new empty instance.
        return GetCurrentCarRentalViewsParams()
    }

    /**
     * Writing always produces an empty object, {}; a null value is refused rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetCurrentCarRentalViewsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentCarRentalViewsParams)"
}
