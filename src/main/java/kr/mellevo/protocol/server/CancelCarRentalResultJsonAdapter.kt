/*
 * Converts CancelCarRentalResult to and from a JSON object with the single string field
 * carRentalId. fromJson matches each name against options by index and builds the result only
 * after endObject. toJson writes that same one field. Both directions use the stringAdapter
 * obtained from the Moshi instance passed to the constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CancelCarRentalResultJsonAdapter(moshi: Moshi) : JsonAdapter<CancelCarRentalResult>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carRentalId")

    override fun toString(): String = "GeneratedJsonAdapter(CancelCarRentalResult)"

    override fun fromJson(reader: JsonReader): CancelCarRentalResult {
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than counting as absent. A repeated key
                // simply overwrites the earlier value.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carRentalId", "carRentalId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in the input {}, carRentalId is still null and
        // missingProperty throws.
        return CancelCarRentalResult(
            carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelCarRentalResult?) {
        if (value_ == null) {
            // Null values are refused here, so nullable values need to be wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
