/*
 * Reads any JSON object into a fresh GetJaltaLixInfoParams and writes the object as {}. Every
 * member of the input is discarded because the class has no properties.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetJaltaLixInfoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetJaltaLixInfoParams>() {
    /**
     * No names are registered, so selectName never matches, and each member falls to the else
     * branch.
     */
    private val options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetJaltaLixInfoParams {
        // Input that is not an object fails here, while an object such as {"a":1} still yields
        // empty params.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetJaltaLixInfoParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetJaltaLixInfoParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetJaltaLixInfoParams)"
}
