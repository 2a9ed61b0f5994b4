/*
 * Reads and writes GetCarReturnMemoParams as a JSON object with a single carRentalId string.
 * Reading and writing share the options table and the string adapter, both resolved once from the
 * Moshi instance when the adapter is built.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [GetCarReturnMemoParams] 를 위한 [JsonAdapter]
 */
class GetCarReturnMemoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReturnMemoParams>() {

    /**
     * selectName returns 0 for carRentalId and -1 for any other key, and that key is then skipped
     * together with its value.
     */
    private val options = JsonReader.Options.of("carRentalId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")

    override fun fromJson(reader: JsonReader): GetCarReturnMemoParams {
        reader.beginObject()
        var carRentalId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a missing key fails at construction
                // below; if the key repeats, the last value wins.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GetCarReturnMemoParams(
            carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCarReturnMemoParams?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCarReturnMemoParams)"
}
