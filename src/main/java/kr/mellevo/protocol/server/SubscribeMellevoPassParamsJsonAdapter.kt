/*
 * fromJson goes through the object's names and keeps the last productId value, skipping all other
 * names. Only after endObject does it check that productId was found. toJson writes the single
 * field each time. The String adapter is fetched from Moshi once, when the adapter is built, and
 * then reused for every call.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SubscribeMellevoPassParams as a JSON object with one required string, productId.
 */
class SubscribeMellevoPassParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeMellevoPassParams>() {
    /**
     * selectName returns 0 for "productId" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId"
    )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscribeMellevoPassParams").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscribeMellevoPassParams {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, so a null productId never reaches the
                    // constructor.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId",
                        "productId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the reader moves past the unknown
                    // value and stops at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscribeMellevoPassParams(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeMellevoPassParams?) {
        // A null value throws here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
