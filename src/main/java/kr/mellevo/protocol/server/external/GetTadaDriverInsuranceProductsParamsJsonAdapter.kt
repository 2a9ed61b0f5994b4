/*
 * Reads and writes the field-less params object as JSON with Moshi. Because options lists no
 * names, selectName returns -1 for every key, so fromJson skips each key and value and always
 * returns a new instance, while toJson always writes {}.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetTadaDriverInsuranceProductsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTadaDriverInsuranceProductsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("GetTadaDriverInsuranceProductsParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetTadaDriverInsuranceProductsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTadaDriverInsuranceProductsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetTadaDriverInsuranceProductsParams?) {
        // A null value throws instead of being written as JSON null; wrapping the adapter with
        // nullSafe() is the way to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
