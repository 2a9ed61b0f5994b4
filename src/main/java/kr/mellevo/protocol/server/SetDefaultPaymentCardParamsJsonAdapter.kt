/*
 * Converts SetDefaultPaymentCardParams to and from a JSON object with one string key, "cardId".
 * fromJson walks the object's keys, keeps the cardId value, skips every other key with its value,
 * and throws if cardId is null or absent; toJson writes the object back with just that key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SetDefaultPaymentCardParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SetDefaultPaymentCardParams>() {
    /**
     * selectName returns index 0 for "cardId" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun fromJson(reader: JsonReader): SetDefaultPaymentCardParams {
        reader.beginObject()
        var cardId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of leaving cardId unset; with duplicate keys the
                // last value wins.
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardId", "cardId", reader)
                -1 -> {
                    // For {"cardId":"a","x":1}, the key x and its value 1 are both consumed so the
                    // loop reaches the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without cardId, such as {}, ends the loop with cardId still null and throws
        // here.
        return SetDefaultPaymentCardParams(
            cardId = cardId ?: throw missingProperty("cardId", "cardId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetDefaultPaymentCardParams?) {
        // A null value is rejected, so nullable fields need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetDefaultPaymentCardParams)"
}
