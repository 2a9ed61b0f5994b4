/*
 * Maps UpdateCarProductPriceOptionResult to and from an empty JSON object. fromJson accepts any
 * object, discards every key, and always returns a new empty result. toJson writes {} and rejects
 * null unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateCarProductPriceOptionResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCarProductPriceOptionResult>() {

    /**
     * With no names listed, selectName returns -1 for every key, so each key goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UpdateCarProductPriceOptionResult {
        // Input that is not an object, such as an array or a JSON null, fails here at beginObject.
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
        return UpdateCarProductPriceOptionResult()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateCarProductPriceOptionResult?,
    ) {
        // A null value throws instead of writing JSON null, so callers needing null output must
        // use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateCarProductPriceOptionResult").append(')')
    }
}
