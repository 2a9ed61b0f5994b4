/*
 * Reads and writes GetBikeUserStatusParams as an empty JSON object. The options table is empty, so
 * selectName always yields -1 and fromJson skips every key in any object it is given. toJson
 * always writes {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetBikeUserStatusParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBikeUserStatusParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetBikeUserStatusParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBikeUserStatusParams {

        // beginObject requires an object, so an array or a primitive throws instead of producing
        // params.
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
        return GetBikeUserStatusParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeUserStatusParams?) {
        // A null value is refused rather than written as a JSON null. Wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
