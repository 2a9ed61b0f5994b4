/*
 * Converts RemoveAdditionalDriverParams to and from a JSON object with a single reservationId
 * string field. Reading matches each name against a prebuilt options table and skips unknown names
 * with their values. It fails when the field is null or absent. Writing always emits the field.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveAdditionalDriverParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveAdditionalDriverParams>() {

    /**
     * selectName returns 0 for reservationId and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RemoveAdditionalDriverParams").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveAdditionalDriverParams {
        var _reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while a missing key is only caught
                    // after the loop.
                    _reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationId", "reservationId", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If reservationId never appeared, missingProperty throws instead of building an object
        // with no id.
        return RemoveAdditionalDriverParams(
            reservationId = _reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RemoveAdditionalDriverParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.endObject()
    }
}
