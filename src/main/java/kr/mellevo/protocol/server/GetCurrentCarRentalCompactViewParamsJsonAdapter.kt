/*
 * Reads and writes GetCurrentCarRentalCompactViewParams as a JSON object with no fields. Because
 * the option list is empty, every key misses and is skipped, so any object, even one with extra
 * keys, yields a new instance. Writing always produces {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCurrentCarRentalCompactViewParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCurrentCarRentalCompactViewParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter").append("(").append("GetCurrentCarRentalCompactViewParams")
                .append(")")
        }

    override fun fromJson(reader: JsonReader): GetCurrentCarRentalCompactViewParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // With no options, selectName returns -1 for every key, so the -1 branch handles each
            // one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCurrentCarRentalCompactViewParams()
    }

    /**
     * A null value throws rather than being written as JSON null, so nullable use goes through
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetCurrentCarRentalCompactViewParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
