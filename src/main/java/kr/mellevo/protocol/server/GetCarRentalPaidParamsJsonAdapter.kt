/*
 * Reads and writes GetCarRentalPaidParams as a JSON object whose only known key is carRentalId,
 * using a string adapter made once in the constructor. Other keys are skipped with their values,
 * and carRentalId is required and may not be null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCarRentalPaidParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalPaidParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")

    /**
     * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCarRentalPaidParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarRentalPaidParams {
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull; if the key repeats, the
                    // last value wins.
                    carRentalId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("carRentalId", "carRentalId",
                                    reader)
                }
            }
        }
        reader.endObject()
        // An absent key is only known once the whole object has been read, and is reported with
        // missingProperty.
        return GetCarRentalPaidParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: GetCarRentalPaidParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, params.carRentalId)
        writer.endObject()
    }
}
