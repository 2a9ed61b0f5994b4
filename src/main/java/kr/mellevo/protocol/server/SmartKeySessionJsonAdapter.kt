/*
 * Converts SmartKeySession to and from a JSON object through Moshi string and long adapters. Both
 * keys are required: a JSON null raises an unexpected-null error while reading, and a key still
 * absent at the end raises a missing-property error. Unknown keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SmartKeySessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartKeySession>() {
    /**
     * selectName returns the position in this list, 0 or 1, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smartKeyToken", "expireAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "smartKeyToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "expireAt")

    override fun fromJson(reader: JsonReader): SmartKeySession {
        var smartKeyToken: String? = null
        var expireAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> smartKeyToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "smartKeyToken", "smartKeyToken", reader)
                1 -> expireAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expireAt", "expireAt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is consumed, so a missing smartKeyToken is
        // reported before a missing expireAt.
        return SmartKeySession(
            smartKeyToken = smartKeyToken ?: throw Util.missingProperty("smartKeyToken", "smartKeyToken", reader),
            expireAt = expireAt ?: throw Util.missingProperty("expireAt", "expireAt", reader)
        )
    }

    /**
     * A null value is rejected outright; the adapter must be wrapped with nullSafe to write JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SmartKeySession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("smartKeyToken")
        stringAdapter.toJson(writer, value_.smartKeyToken)
        writer.name("expireAt")
        longAdapter.toJson(writer, value_.expireAt)
        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact length of the produced text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SmartKeySession").append(')')
    }
}
