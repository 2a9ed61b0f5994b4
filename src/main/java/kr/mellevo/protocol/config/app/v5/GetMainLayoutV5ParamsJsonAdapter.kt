/*
 * Moshi adapter for the fieldless params type. Reading consumes one JSON object, skips every name
 * and value in it, and returns a new instance. Writing emits an empty object and throws on a null
 * value.
 */
package kr.mellevo.protocol.config.app.v5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMainLayoutV5ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV5Params>() {
    /**
     * No names are listed, so selectName returns -1 for every key and each key falls to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetMainLayoutV5Params")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV5Params {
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
        return GetMainLayoutV5Params()
    }

    override fun toJson(writer: JsonWriter, value_: GetMainLayoutV5Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
