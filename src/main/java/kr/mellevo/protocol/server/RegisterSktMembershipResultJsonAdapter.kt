/*
 * Converts RegisterSktMembershipResult to and from a JSON object with the single key cardNumber. A
 * String adapter is looked up once from Moshi at construction. fromJson scans the object's names
 * against the prepared options, skips unknown entries and builds the result after endObject.
 * toJson emits the same key, so a written result reads back unchanged.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class RegisterSktMembershipResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterSktMembershipResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter").append('(').append("RegisterSktMembershipResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterSktMembershipResult {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            // Index 0 is cardNumber, and any unlisted name yields -1. For input like
            // {"cardNumber":"1","cardNumber":"2"}, the loop keeps "2".
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardNumber",
                        "cardNumber", reader)
                }
                -1 -> {
                    // The name and its value are both skipped, so unknown fields, nested ones
                    // included, do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws when the key never appeared, because the local stays null after the loop.
        return RegisterSktMembershipResult(cardNumber = cardNumber ?: throw missingProperty(
            "cardNumber", "cardNumber", reader))
    }

    override fun toJson(writer: JsonWriter, result: RegisterSktMembershipResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                )
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, result.cardNumber)
        writer.endObject()
    }
}
