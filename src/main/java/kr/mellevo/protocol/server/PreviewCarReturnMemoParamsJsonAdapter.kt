/*
 * Reads and writes PreviewCarReturnMemoParams as a JSON object with a single "carRentalId" string
 * key. Unknown keys are skipped, and the id is required and non-null, so a missing key or an
 * explicit null makes fromJson throw.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PreviewCarReturnMemoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewCarReturnMemoParams>() {

    /**
     * "carRentalId" is index 0 for selectName, matching the single branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")

    override fun toString() = "GeneratedJsonAdapter(PreviewCarReturnMemoParams)"

    override fun fromJson(reader: JsonReader): PreviewCarReturnMemoParams {
        var carRentalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately, so it is reported as an unexpected null rather
                // than a missing property.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carRentalId", "carRentalId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are consumed, so nested objects under
                    // unknown keys are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with a null id only when the key never appeared, e.g. {} throws a
        // missing-property error.
        return PreviewCarReturnMemoParams(
                carRentalId = carRentalId ?: throw missingProperty("carRentalId", "carRentalId", reader)
        )
    }

    /**
     * Null input throws; use nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: PreviewCarReturnMemoParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
