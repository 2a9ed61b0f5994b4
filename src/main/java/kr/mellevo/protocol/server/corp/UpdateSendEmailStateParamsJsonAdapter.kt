/*
 * Converts UpdateSendEmailStateParams to and from a JSON object whose one key is isSendEmail.
 * Reading matches each name against a one-entry options table, hands the value to a Boolean
 * adapter from Moshi, skips unknown keys, and builds the params only after the object closes.
 * Writing emits the same key with its boolean value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UpdateSendEmailStateParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateSendEmailStateParams>() {
    /**
     * isSendEmail sits at index 0 of this table, which is why branch 0 of fromJson reads the flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSendEmail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSendEmail")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateSendEmailStateParams").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSendEmailStateParams {
        // This stays null until the key is seen, so after the loop a missing key can be told apart
        // from a present one.
        var isSendEmail: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once, so {"isSendEmail": null} throws. If the key
                    // appears twice, the later value overwrites the earlier one.
                    isSendEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSendEmail",
                        "isSendEmail", reader)
                }
                -1 -> {
                    // Unknown keys are dropped, so {"isSendEmail":true,"x":1} still yields
                    // isSendEmail = true.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, throws here only after the whole object has been
        // consumed.
        return UpdateSendEmailStateParams(
            isSendEmail = isSendEmail ?: throw Util.missingProperty("isSendEmail", "isSendEmail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSendEmailStateParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSendEmail")
        booleanAdapter.toJson(writer, value_.isSendEmail)
        writer.endObject()
    }
}
