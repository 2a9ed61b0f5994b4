/*
 * Moshi adapter for AnalyticsLogResult. Reading accepts any JSON object and discards every member.
 * Writing always emits an empty object, so a round trip yields {}.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalyticsLogResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsLogResult>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each member takes the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AnalyticsLogResult").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsLogResult {
        // A non-object token such as an array throws here.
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
        // A fresh instance is returned whatever the object held, so {"a":1} gives the same result
        // as {}.
        return AnalyticsLogResult()
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsLogResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
