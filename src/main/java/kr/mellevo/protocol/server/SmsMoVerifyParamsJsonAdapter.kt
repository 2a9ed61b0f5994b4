/*
 * Converts SmsMoVerifyParams to and from a JSON object that holds one string, requestToken.
 * fromJson reads each name in turn, keeps requestToken, and skips every other name. It builds the
 * result only after endObject. toJson writes the same single field. Both directions use one String
 * adapter, which is taken from the given Moshi instance when the adapter is built.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsMoVerifyParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SmsMoVerifyParams>() {
    /**
     * selectName returns 0 for "requestToken" and -1 for any other name, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestToken"
    )

    /**
     * 39 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmsMoVerifyParams").append(')')
    }

    override fun fromJson(reader: JsonReader): SmsMoVerifyParams {
        var requestToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null value throws here rather than being treated as absent. If the
                    // key appears twice, the later value wins.
                    requestToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestToken", "requestToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName passes the key and skipValue passes its
                    // value, so the reader stops at the next name or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing requestToken key throws rather than producing a default.
        return SmsMoVerifyParams(
            requestToken = requestToken ?: throw Util.missingProperty("requestToken",
                "requestToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsMoVerifyParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestToken")
        stringAdapter.toJson(writer, value_.requestToken)
        writer.endObject()
    }
}
