/*
 * Reads and writes the empty request as a JSON object with no members. When reading, every name is
 * skipped along with its value, so any object yields a new instance. When writing, a non-null
 * value becomes {}.
 */
package kr.mellevo.protocol.config.app.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [GetMainLayoutV2Params]를 JSON으로 읽고 쓰는 어댑터.
 */
public class GetMainLayoutV2ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV2Params>() {
    /**
     * No names are registered, so selectName returns -1 for every key and sends it to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetMainLayoutV2Params").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV2Params {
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
        return GetMainLayoutV2Params()
    }

    override fun toJson(writer: JsonWriter, params: GetMainLayoutV2Params?) {
        // A null argument throws; callers that need to write null must use nullSafe().
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
