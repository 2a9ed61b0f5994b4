/*
 * Moshi adapter for GetMainLayoutV3Params, which has no fields: reading consumes and discards
 * every key of a JSON object and returns a new instance, and writing emits an empty object.
 */
package kr.mellevo.protocol.config.app.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetMainLayoutV3ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV3Params>() {
    /**
     * With an empty name table selectName returns -1 for every key, so the loop only skips.
     */
    private val options = JsonReader.Options.of()

    override fun toString(): String {
        // 43 is the exact length: a 21-character prefix, a 21-character class name and the
        // parenthesis.
        return StringBuilder(43).run {
            append("GeneratedJsonAdapter(").append("GetMainLayoutV3Params")
            append(')').toString()
        }
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV3Params {
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)){
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMainLayoutV3Params()
    }

    override fun toJson(writer: JsonWriter, params: GetMainLayoutV3Params?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
