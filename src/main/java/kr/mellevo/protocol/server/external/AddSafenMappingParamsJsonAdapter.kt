/*
 * Converts AddSafenMappingParams to and from JSON with Moshi, where reservationId must be present
 * and non-null. Reading stores the value while scanning keys and checks that it was present only
 * after the object ends, so the order of keys doesn't matter and extra keys are skipped.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddSafenMappingParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddSafenMappingParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun toString(): String = "GeneratedJsonAdapter(AddSafenMappingParams)"

    override fun fromJson(reader: JsonReader): AddSafenMappingParams {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once through unexpectedNull instead of being stored.
                    reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
                        "reservationId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown. If the key appears twice, the last
        // value read is kept.
        return AddSafenMappingParams(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: AddSafenMappingParams?) {
        // A null value can't be written here; writing null needs a nullSafe() wrapper, as the
        // message says.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, params.reservationId)
        writer.endObject()
    }
}
