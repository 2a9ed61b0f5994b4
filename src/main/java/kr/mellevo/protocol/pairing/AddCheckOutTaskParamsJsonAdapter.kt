/*
 * Converts AddCheckOutTaskParams to and from a JSON object whose only recognised key is
 * reservationId. fromJson matches each name against options and skips any other key. If the key
 * appears more than once, the last value wins. The object is built only after the closing brace.
 * toJson always writes exactly that one key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCheckOutTaskParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCheckOutTaskParams>() {
    /**
     * selectName returns index 0 for reservationId, and fromJson branches on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "reservationId")

    override fun fromJson(reader: JsonReader): AddCheckOutTaskParams {
        var reservationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key fails here with unexpectedNull. An absent key
                // is caught after the loop by missingProperty instead.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
                        "reservationId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"x":1} leaves reservationId null, so this throws instead of creating the
        // object.
        return AddCheckOutTaskParams(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId",
                "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCheckOutTaskParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddCheckOutTaskParams)"
}
