/*
 * Reads and writes ClearPrefItemResult as an empty JSON object using Moshi. The type has no
 * fields, so reading skips every name and writing emits {}.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClearPrefItemResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClearPrefItemResult>() {

    /**
     * With no names registered, selectName returns -1 for every key, so the loop skips each name
     * and value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 41) { append("GeneratedJsonAdapter(ClearPrefItemResult)") }

    override fun fromJson(reader: JsonReader): ClearPrefItemResult? {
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
        // A new instance is returned whatever the object held.
        return ClearPrefItemResult()
    }

    override fun toJson(writer: JsonWriter, value_: ClearPrefItemResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
