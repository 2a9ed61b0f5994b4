/*
 * Converts GetBluetoothCommandsParams to and from a JSON object with the single key carRentalId.
 * fromJson walks the object, keeps the carRentalId value and skips every other key. It builds the
 * params only after endObject, so a missing key can be reported. toJson writes the same key back
 * from the value's field.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetBluetoothCommandsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBluetoothCommandsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carRentalId")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetBluetoothCommandsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBluetoothCommandsParams {
        var carRentalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull because carRentalId
                // is non-null; with a duplicate key, the later value is kept.
                0 -> carRentalId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("carRentalId", "carRentalId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBluetoothCommandsParams(
            carRentalId = carRentalId ?: throw missingProperty("carRentalId", "carRentalId",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetBluetoothCommandsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
