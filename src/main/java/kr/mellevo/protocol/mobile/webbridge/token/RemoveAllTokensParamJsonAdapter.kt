/*
 * Maps RemoveAllTokensParam to and from an empty JSON object for Moshi: fromJson accepts an object
 * with any keys and ignores them, and toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```json
 * {}
 * ```
 * */
class RemoveAllTokensParamJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveAllTokensParam>() {

    /**
     * No names are registered, so selectName returns -1 for every key and each one is skipped
     * along with its value.
     */
    private val options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(RemoveAllTokensParam)"

    override fun fromJson(reader: JsonReader): RemoveAllTokensParam {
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

        return RemoveAllTokensParam()
    }

    override fun toJson(writer: JsonWriter, value_: RemoveAllTokensParam?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.endObject()
    }
}
