/*
 * Converts the enforce-return params to and from a JSON object with a single required string key,
 * ridingId. fromJson accepts keys in any order and ignores unknown ones. A repeated ridingId
 * overwrites the earlier value, and it throws when the key is absent or null. toJson writes that
 * one key.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeEnforceReturnMessageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeEnforceReturnMessageParams>() {
    /**
     * selectName returns 0 for ridingId and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ridingId")

    override fun toString() = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetBikeEnforceReturnMessageParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeEnforceReturnMessageParams {
        reader.beginObject()
        // Null here means the key has not been seen yet; a JSON null never reaches this variable
        // because it throws first.
        var ridingId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)

                    if (fromJson == null) {
                        throw Util.unexpectedNull("ridingId", "ridingId", reader)
                    }

                    ridingId = fromJson
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well stops nested objects or arrays under unknown keys
                    // from being read as keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"foo":"x"} skips foo and leaves ridingId null, so this throws a
        // missing-property error naming ridingId.
        if (ridingId == null) {
            throw Util.missingProperty("ridingId", "ridingId", reader)
        }

        return GetBikeEnforceReturnMessageParams(
            ridingId = ridingId
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeEnforceReturnMessageParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key written matches the name in options, so fromJson takes the 0 branch when it
        // reads this output back.
        writer.name("ridingId")
        stringAdapter.toJson(writer, value_.ridingId)
        writer.endObject()
    }
}
