/*
 * Converts GetBikeParams to and from a JSON object with one string field, serialNumber, using a
 * String adapter obtained from Moshi. fromJson matches each name against the options table, skips
 * unknown names and builds the object only after the closing brace. toJson writes the single field
 * back.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the [GetBikeParams].
 */
public class GetBikeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serialNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "serialNumber"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append("(").append("GetBikeParams").append(")")
    }

    override fun fromJson(reader: JsonReader): GetBikeParams {
        return reader.run {
            beginObject()
            var serialNumber: String? = null
            while (hasNext()) {
                // selectName returns the index of the name in options (0 for serialNumber), or -1
                // for any name not in the table.
                when (selectName(options)) {
                    0 -> serialNumber = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "serialNumber", "serialNumber", this
                    )
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // If serialNumber never appeared, missingProperty is thrown here; an explicit JSON
            // null already failed earlier as unexpectedNull when the value was read.
            GetBikeParams(
                serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
                    "serialNumber", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: GetBikeParams?) {
        // Null is refused here, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("serialNumber")
            stringAdapter.toJson(this, params.serialNumber)
            endObject()
        }
    }
}
