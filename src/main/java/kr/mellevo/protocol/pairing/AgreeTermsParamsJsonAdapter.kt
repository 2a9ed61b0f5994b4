/*
 * Reads and writes AgreeTermsParams as a JSON object that has no fields of its own.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgreeTermsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreeTermsParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each incoming field is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AgreeTermsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): AgreeTermsParams {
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
        // Field contents are ignored, so any well-formed object, including {}, gives a new empty
        // instance.
        return AgreeTermsParams(
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreeTermsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output is always the empty object {}.
        writer.endObject()
    }
}
