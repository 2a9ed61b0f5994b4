/*
 * Converts GetCarReturnMemoParams to and from a JSON object with one string field, carRentalId,
 * using Moshi's streaming reader and writer. On reading, each field name is matched against a
 * prebuilt options table and the value is passed to a String adapter taken from the supplied
 * Moshi. Unknown keys are skipped. A JSON null or an absent key is rejected. Writing always emits
 * the one field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarReturnMemoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReturnMemoParams>() {
    /**
     * selectName returns index 0 for carRentalId and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "carRentalId")

    override fun fromJson(reader: JsonReader): GetCarReturnMemoParams {
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRentalId = stringAdapter.fromJson(reader)
                    // A JSON null fails here at once, naming the property, instead of reaching the
                    // missing-key error below.
                    if (carRentalId == null) {
                        throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key appears more than once, the last value wins. If it never appears, the
        // missing-property error is thrown.
        return GetCarReturnMemoParams(
            carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCarReturnMemoParams?) {
        // Null input is refused here. Wrapping the adapter with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("carRentalId")
            stringAdapter.toJson(this, value_.carRentalId)
        }
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCarReturnMemoParams").append(')')
    }
}
