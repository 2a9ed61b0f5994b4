/*
 * Reads and writes ValidateCheckOutTaskParams as a JSON object whose one required member,
 * reservationId, is a string. Unknown members are skipped when reading, and both a null value and
 * a missing key throw the exceptions built by unexpectedNull and missingProperty instead of
 * producing an object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ValidateCheckOutTaskParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCheckOutTaskParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reservationId",
    )

    /**
     * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString() = buildString(48) {
        append("GeneratedJsonAdapter(")
            .append("ValidateCheckOutTaskParams")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateCheckOutTaskParams {
        reader.beginObject()
        var indexReservationId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> indexReservationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "reservationId",
                    "reservationId",
                    reader,
                )
            }
        }

        // endObject runs only after every member has been consumed, so a missing reservationId is
        // caught after the whole object has been read.
        reader.endObject()

        val result = ValidateCheckOutTaskParams(
            indexReservationId ?: throw missingProperty("reservationId", "reservationId", reader),
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ValidateCheckOutTaskParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")

        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }
}
