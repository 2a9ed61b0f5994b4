/*
 * Maps ConnectSubscriptionParams to an empty JSON object. Reading consumes the whole object, drops
 * every key and returns a new instance, while writing emits {}.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectSubscriptionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectSubscriptionParams>() {

    /**
     * With no names listed, selectName returns -1 for every key, so each key is skipped together
     * with its value.
     */
    private val options = JsonReader.Options.of()

    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(").append("ConnectSubscriptionParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectSubscriptionParams {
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
        return ConnectSubscriptionParams()
    }

    override fun toJson(writer: JsonWriter, `value`: ConnectSubscriptionParams?) {
        // Null values are refused; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
