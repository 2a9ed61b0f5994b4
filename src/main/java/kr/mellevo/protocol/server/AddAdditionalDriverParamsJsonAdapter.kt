/*
 * Converts AddAdditionalDriverParams to and from a JSON object with "carRentalId" and "email"
 * keys. fromJson collects values by option index, skips unknown keys and requires both fields
 * before constructing. toJson writes them in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAdditionalDriverParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddAdditionalDriverParams>() {

    /**
     * The position in this list is the index selectName returns: 0 for carRentalId, 1 for email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carRentalId", "email"
    )

    /**
     * A single adapter serves both fields because both are String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carRentalId"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AddAdditionalDriverParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddAdditionalDriverParams {
        var carRentalId: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws, and a repeated key keeps the last
                // value read.
                0 -> carRentalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field absent from the object raises a missing-property error naming it, with
        // carRentalId checked first.
        return AddAdditionalDriverParams(
            carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: AddAdditionalDriverParams?) {
        params ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("carRentalId")
        stringAdapter.toJson(writer, params.carRentalId)

        writer.name("email")
        stringAdapter.toJson(writer, params.email)

        writer.endObject()
    }
}
