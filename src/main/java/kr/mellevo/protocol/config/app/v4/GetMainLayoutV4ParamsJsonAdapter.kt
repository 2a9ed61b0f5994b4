/*
 * Moshi adapter for the fieldless params type. Reading consumes one JSON object and discards every
 * member it holds. Writing emits an empty object.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class GetMainLayoutV4ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV4Params>() {

    /**
     * No names are registered, so selectName returns -1 for every key and every member takes the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetMainLayoutV4Params {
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
        return GetMainLayoutV4Params()
    }

    override fun toJson(writer: JsonWriter, value: GetMainLayoutV4Params?) {
        // Null is rejected here, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append("(").append("GetMainLayoutV4Params").append(")")
    }
}
