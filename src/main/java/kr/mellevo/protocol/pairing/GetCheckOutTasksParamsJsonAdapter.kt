/*
 * Reads and writes GetCheckOutTasksParams as a JSON object with one "reservationId" string key.
 * Because the id has no default, fromJson needs no mask and no reflected constructor: it builds
 * the object directly once the JSON object is closed.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCheckOutTasksParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCheckOutTasksParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCheckOutTasksParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCheckOutTasksParams {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, whereas a key that never
                // appears is caught after the loop as missingProperty.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId",
                    reader)
                -1 -> {
                    // Other keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCheckOutTasksParams(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCheckOutTasksParams?) {
        // Null values are rejected here; callers that need null support wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }
}
