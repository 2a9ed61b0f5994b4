/*
 * Converts CreateBizAccessTokenResult to and from a one-field JSON object keyed bizAccessToken,
 * reading and writing the value through a String adapter obtained from Moshi. Unknown keys are
 * skipped when reading. The token is required: a JSON null fails inside the loop, and an absent
 * key fails after the object closes.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CreateBizAccessTokenResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBizAccessTokenResult>() {

    private val options = JsonReader.Options.of(
        "bizAccessToken",
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "bizAccessToken",
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateBizAccessTokenResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateBizAccessTokenResult {
        reader.beginObject()

        var bizAccessToken: String? = null

        while (reader.hasNext()) {
            // Only index 0 exists, so every other name comes back as -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bizAccessToken = stringAdapter.fromJson(reader)
                    if (bizAccessToken == null) {
                        throw Util.unexpectedNull("bizAccessToken", "bizAccessToken", reader)
                    }
                }
            }
        }

        reader.endObject()
        // If the key appears more than once, the last value read is the one used, because each
        // match overwrites the local.
        return CreateBizAccessTokenResult(
            bizAccessToken = bizAccessToken ?: throw Util.missingProperty("bizAccessToken", "bizAccessToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateBizAccessTokenResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizAccessToken")
        stringAdapter.toJson(writer, value.bizAccessToken)
        writer.endObject()
    }
}
