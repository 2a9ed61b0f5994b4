/*
 * Moshi adapter for DeleteSubscriptionParams, whose JSON form is an object with one required
 * string key, subscriptionId. Reading skips unknown keys and fails when the key is null or absent;
 * writing emits only that key.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteSubscriptionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteSubscriptionParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    /**
     * Capacity 46 is 21 for the prefix, 24 for DeleteSubscriptionParams and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DeleteSubscriptionParams").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteSubscriptionParams {
        var subscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"subscriptionId":null} throws here, while a repeated subscriptionId keeps the
                // last value.
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} or {"other":1} arrives here with subscriptionId still null and throws a
        // missing-property JsonDataException.
        return DeleteSubscriptionParams(
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSubscriptionParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
