/*
 * Moshi adapter for GetSubscriptionParams. Reading consumes a whole JSON object, skips every key
 * in it and returns a new instance. Writing emits an empty object "{}".
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetSubscriptionParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSubscriptionParams>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each key goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetSubscriptionParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left
                    // mid-pair and hasNext/endObject would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return GetSubscriptionParams()
    }

    override fun toJson(writer: JsonWriter, value: GetSubscriptionParams?) {
        if (value == null) {
            // Null is rejected here. Callers that need null must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is 21 chars for "GeneratedJsonAdapter(", 21 for the type name and 1
        // for ")".
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("GetSubscriptionParams").append(")")
        }
    }
}
