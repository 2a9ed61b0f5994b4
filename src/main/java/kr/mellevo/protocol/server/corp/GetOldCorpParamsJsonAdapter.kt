/*
 * Maps GetOldCorpParams to and from an empty JSON object. Reading accepts an object, skips every
 * key in it and returns a new instance; writing emits {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetOldCorpParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOldCorpParams>() {
    /**
     * With no names in the options, selectName returns -1 for every key, so all keys are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetOldCorpParams {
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
        return GetOldCorpParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetOldCorpParams?) {
        if (value_ == null) {
            // Writing null throws; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetOldCorpParams)"
}
