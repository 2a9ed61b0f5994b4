/*
 * Converts MigrateSubscriptionParams to and from a JSON object with one required string key,
 * productId, using a string adapter obtained from Moshi once at construction. fromJson matches
 * keys through a one-entry options table and skips all others, and toJson writes the single key
 * back.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MigrateSubscriptionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateSubscriptionParams>() {

    /**
     * selectName returns 0 for productId and -1 for any other key, and the when below branches on
     * that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "productId",
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MigrateSubscriptionParams").append(')')
    }

    override fun fromJson(reader: JsonReader): MigrateSubscriptionParams {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    // A JSON null for productId fails here at once, while a repeated key simply
                    // overwrites the earlier value.
                    if (productId == null) {
                        throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with productId still null means the key never appeared, as in an empty
        // object {}, which fails as a missing property.
        return MigrateSubscriptionParams(productId = productId
            ?: throw Util.missingProperty("productId", "productId", reader))
    }

    override fun toJson(writer: JsonWriter, params: MigrateSubscriptionParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, params.productId)
        writer.endObject()
    }
}
