/*
 * Moshi adapter for GetSubscriptionStateParams. Reading consumes one JSON object, ignores every
 * key in it and returns a fresh instance. Writing always emits an empty object.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetSubscriptionStateParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSubscriptionStateParams>() {
    /**
     * The options are empty, so selectName yields -1 for any key and every entry falls through to
     * skipping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetSubscriptionStateParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value leaves the reader on the next key or at
                    // the end of the object, ready for endObject.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return GetSubscriptionStateParams()
    }

    override fun toJson(writer: JsonWriter, value: GetSubscriptionStateParams?) {
        if (value == null) {
            // Null values are refused. Use nullSafe() to allow JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 48 is 21 chars for "GeneratedJsonAdapter(", 26 for the type name and 1
        // for ")".
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("GetSubscriptionStateParams").append(")")
        }
    }
}
