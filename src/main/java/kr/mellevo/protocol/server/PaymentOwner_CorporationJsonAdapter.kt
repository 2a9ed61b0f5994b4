/*
 * Reads and writes PaymentOwner.Corporation as a JSON object that holds a single required corpId
 * string. Other keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentOwner_CorporationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOwner.Corporation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corpId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "corpId")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentOwner.Corporation)"

    override fun fromJson(reader: JsonReader): PaymentOwner.Corporation {
        var corpId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for corpId fails here with unexpectedNull, before any later
                // check runs.
                0 -> corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId", "corpId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // corpId has no default, so an object without the key, such as {}, throws missingProperty.
        // {"corpId": "x"} yields Corporation(corpId = "x").
        return PaymentOwner.Corporation(
                corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader)
        )
    }

    /**
     * Throws on a null Corporation; nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentOwner.Corporation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpId")
        stringAdapter.toJson(writer, value_.corpId)
        writer.endObject()
    }
}
