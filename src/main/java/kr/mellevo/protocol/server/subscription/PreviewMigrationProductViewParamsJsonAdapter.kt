/*
 * Reads and writes PreviewMigrationProductViewParams as a JSON object with a single "productId"
 * key, using the String adapter from the given Moshi. The only property has no default, so
 * fromJson calls the constructor directly, without a mask or reflection.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviewMigrationProductViewParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewMigrationProductViewParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PreviewMigrationProductViewParams").append(')') }

    override fun fromJson(reader: JsonReader): PreviewMigrationProductViewParams {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is productId; -1 covers any other key, whose name and value are both skipped
            // so that extra fields are tolerated.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key throws later at
                // construction; if the key repeats, the last value wins.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewMigrationProductViewParams(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewMigrationProductViewParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
