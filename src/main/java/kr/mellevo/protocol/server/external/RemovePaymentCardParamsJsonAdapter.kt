/*
 * Converts RemovePaymentCardParams to and from a JSON object with two required string keys,
 * memberId and cardId. fromJson loops over the names and stores each value in a nullable local,
 * skipping unknown names. It builds the object only after endObject. The two failures differ: an
 * explicit null throws unexpectedNull at once, while a missing key throws missingProperty once the
 * whole object has been read.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemovePaymentCardParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemovePaymentCardParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memberId", "cardId")

    /**
     * One String adapter is shared by both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "memberId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemovePaymentCardParams").append(')')
    }

    override fun fromJson(reader: JsonReader): RemovePaymentCardParams {
        var memberId: String? = null
        var cardId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                    "memberId", reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "cardId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals must be non-null here; an absent key throws, so no default is ever
        // substituted.
        return RemovePaymentCardParams(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value`: RemovePaymentCardParams?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this fixed order, memberId then cardId.
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, `value`.memberId)
        writer.name("cardId")
        stringAdapter.toJson(writer, `value`.cardId)
        writer.endObject()
    }
}
