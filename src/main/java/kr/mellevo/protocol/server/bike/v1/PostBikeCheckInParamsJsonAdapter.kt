/*
 * JSON adapter for PostBikeCheckInParams, which has no properties. Reading accepts any object,
 * discards all of its keys and values, and returns a fresh instance. Writing produces an empty
 * object. Input that is not an object fails at beginObject.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostBikeCheckInParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostBikeCheckInParams>() {
    /**
     * An empty name list makes selectName return -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PostBikeCheckInParams").append(')')
        }

    override fun fromJson(reader: JsonReader): PostBikeCheckInParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed per entry so the reader moves past the whole pair,
                    // including nested objects or arrays in the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostBikeCheckInParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostBikeCheckInParams?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(); this adapter itself refuses null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
