/*
 * Maps GetBikeShotParams to a JSON object with a "serialNumber" key, and back again. serialNumber
 * is required: fromJson throws when the key is absent or its value is null, and skips every other
 * key.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeShotParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeShotParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serialNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serialNumber")

    /**
     * 39 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetBikeShotParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeShotParams {
        var serialNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here with the exception from unexpectedNull, which names
                // serialNumber and the reader's path.
                0 -> serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber", "serialNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here instead: {"other":1} leaves serialNumber null and throws the
        // exception from missingProperty.
        return GetBikeShotParams(
            serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeShotParams?) {
        if (value_ == null) {
            // A nullable GetBikeShotParams has to be written through nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.endObject()
    }
}
