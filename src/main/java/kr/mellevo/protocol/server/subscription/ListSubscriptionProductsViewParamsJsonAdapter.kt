/*
 * Maps ListSubscriptionProductsViewParams to and from JSON as an object with no known keys.
 * fromJson consumes the whole object and returns a new instance, while toJson writes {} and throws
 * when given null.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListSubscriptionProductsViewParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListSubscriptionProductsViewParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ListSubscriptionProductsViewParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListSubscriptionProductsViewParams {

        reader.beginObject()
        while (reader.hasNext()) {
            // The options list is empty, so selectName returns -1 for every key, and each key is
            // skipped along with its value, including nested values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListSubscriptionProductsViewParams(
        )
    }

    override fun toJson(writer: JsonWriter, value: ListSubscriptionProductsViewParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
