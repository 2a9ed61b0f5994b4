/*
 * Reads and writes UpdateJaltaLixResumeResult as a JSON object through Moshi. Since the type has
 * no properties, reading skips every member and writing emits an empty object.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateJaltaLixResumeResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateJaltaLixResumeResult>() {

    /**
     * Empty, so selectName returns -1 for every name and each member goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateJaltaLixResumeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateJaltaLixResumeResult {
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
        return UpdateJaltaLixResumeResult()
    }

    override fun toJson(writer: JsonWriter, value: UpdateJaltaLixResumeResult?) {
        // Nullable values need the nullSafe() wrapper; a bare null throws here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
