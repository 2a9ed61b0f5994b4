/*
 * Converts RegisterSktMembershipParams to and from a JSON object with the single key cardNumber.
 * The constructor resolves a String adapter once from the given Moshi instance. fromJson reads
 * every name in the object and matches each against the prepared options, then builds the data
 * class only after the object closes. toJson writes the same single key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class RegisterSktMembershipParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterSktMembershipParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString() = buildString(49) {
        append("GeneratedJsonAdapter").append('(').append("RegisterSktMembershipParams").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterSktMembershipParams {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for cardNumber and -1 for any other name. A JSON null value
            // throws rather than being stored, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                                      ?: throw unexpectedNull("cardNumber", "cardNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterSktMembershipParams(
            cardNumber = cardNumber ?: throw missingProperty("cardNumber", "cardNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterSktMembershipParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
