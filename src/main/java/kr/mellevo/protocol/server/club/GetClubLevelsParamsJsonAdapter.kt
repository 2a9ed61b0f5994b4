/*
 * Moshi adapter for the field-less GetClubLevelsParams. fromJson walks any JSON object, skipping
 * every name and value, then returns a new instance; toJson writes {}.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetClubLevelsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetClubLevelsParams>() {

    /**
     * An empty options table makes selectName answer -1 for every key, so nested values are
     * skipped whole by skipValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString() = buildString(capacity = 41) {
        append("GeneratedJsonAdapter").append('(').append("GetClubLevelsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetClubLevelsParams {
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
        // The result never depends on the input's contents, only on it being a well-formed object.
        return GetClubLevelsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetClubLevelsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
