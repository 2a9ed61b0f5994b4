/*
 * Converts DeregisterCarRentalTadaDriverInsuranceParams to and from a JSON object with two
 * required string fields through Moshi. When reading, each name is matched against a fixed option
 * table, and both values go through one shared string adapter that rejects a JSON null. Unknown
 * names are skipped together with their values. When writing, both fields come out in a fixed
 * order, and a null params value is refused unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DeregisterCarRentalTadaDriverInsuranceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeregisterCarRentalTadaDriverInsuranceParams>() {
    /**
     * The index order here decides the branches in fromJson: 0 selects carRentalId and 1 selects
     * driverInsuranceId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "driverInsuranceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")

    override fun toString(): String =
            buildString(66) {
                append("GeneratedJsonAdapter(").append("DeregisterCarRentalTadaDriverInsuranceParams").append(')')
            }

    override fun fromJson(reader: JsonReader): DeregisterCarRentalTadaDriverInsuranceParams {
        return reader.run {
            beginObject()
            var carRentalId: String? = null
            var driverInsuranceId: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> carRentalId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("carRentalId",
                            "carRentalId", this)
                    1 -> driverInsuranceId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("driverInsuranceId",
                            "driverInsuranceId", this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A field absent from the JSON is still null here and raises missingProperty only
            // after the whole object has been consumed. A duplicate key just overwrites the
            // earlier value.
            DeregisterCarRentalTadaDriverInsuranceParams(carRentalId ?: throw Util.missingProperty("carRentalId",
                    "carRentalId", this), driverInsuranceId ?: throw Util.missingProperty("driverInsuranceId", "driverInsuranceId",
                    this))
        }
    }

    override fun toJson(writer: JsonWriter, params: DeregisterCarRentalTadaDriverInsuranceParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, params.carRentalId)
        writer.name("driverInsuranceId")
        stringAdapter.toJson(writer, params.driverInsuranceId)
        writer.endObject()
    }
}
