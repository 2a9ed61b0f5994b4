/*
 * Moshi adapter for DeregisterCarRentalTadaDriverInsuranceResult, whose single field, carRental,
 * is nullable and has a default. fromJson uses a bit mask to record whether the field appeared. If
 * it did, the plain constructor runs; if not, a reflective default-arguments constructor supplies
 * the default. That constructor is looked up once and cached in a volatile field shared across
 * calls. toJson always writes the carRental key, as JSON null when the value is null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class DeregisterCarRentalTadaDriverInsuranceResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeregisterCarRentalTadaDriverInsuranceResult>() {
    @Volatile
    private var constructorRef: Constructor<DeregisterCarRentalTadaDriverInsuranceResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("carRental")

    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter(CarRental::class.java, emptySet(), "carRental")

    override fun toString(): String =
            buildString(66) {
                append("GeneratedJsonAdapter(").append("DeregisterCarRentalTadaDriverInsuranceResult").append(')')
            }

    override fun fromJson(reader: JsonReader): DeregisterCarRentalTadaDriverInsuranceResult {
        return reader.run {
            beginObject()
            var carRental: CarRental? = null
            // A cleared bit marks a property read from the JSON
            var mask = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        carRental = nullableCarRentalAdapter.fromJson(this)
                        // Bit 0 stands for carRental, so clearing it turns -1 into -2. This
                        // happens even when the JSON value itself was null.
                        mask = mask and 1.inv()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -2 means every property was present, so no default is needed and the reflective path
            // is skipped.
            if (mask == -2) {
                DeregisterCarRentalTadaDriverInsuranceResult(carRental)
            } else {
                // Missing properties take their defaults through the synthetic default-arguments constructor
                val localConstructor = this@DeregisterCarRentalTadaDriverInsuranceResultJsonAdapter.constructorRef
                        ?: DeregisterCarRentalTadaDriverInsuranceResult::class.java.getDeclaredConstructor(
                                CarRental::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also { this@DeregisterCarRentalTadaDriverInsuranceResultJsonAdapter.constructorRef = it }
                // The mask passed here still has bit 0 set, which tells the synthetic constructor
                // to use the default for carRental. The trailing null fills the marker parameter.
                localConstructor.newInstance(carRental, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, result: DeregisterCarRentalTadaDriverInsuranceResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, result.carRental)
        writer.endObject()
    }
}
