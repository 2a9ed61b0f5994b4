/*
 * Converts CancelCarRentalParams to and from a JSON object with one carRentalId key. fromJson
 * scans every key and keeps only carRentalId. It rejects a null value for that key, or the key
 * being absent, because the field has no default. toJson writes that single key back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelCarRentalParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carRentalId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CancelCarRentalParams").append(')')
    }
    
    override fun fromJson(reader: JsonReader): CancelCarRentalParams {
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key other than carRentalId is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value throws at once. If the key appears twice, the last value read
                // wins.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
                    "carRentalId", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, the local variable is still null here, so this throws a
        // missing-property error that names carRentalId.
        return CancelCarRentalParams(carRentalId ?: throw Util.missingProperty("carRentalId",
            "carRentalId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CancelCarRentalParams?) {
        if (value_ == null) {
            // Null input is rejected, so callers must wrap the adapter with nullSafe to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
