/*
 * Reads and writes RegisterTadaDriverInsuranceResult as a JSON object with one optional key,
 * carRental, and hands the nested value to the CarRental adapter taken from Moshi. fromJson
 * records in an int bitmask whether the key appeared. If it did, fromJson calls the primary
 * constructor. If not, it uses reflection to call the defaults constructor so the Kotlin default
 * applies. toJson always writes the key, and unknown keys are skipped when reading.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterTadaDriverInsuranceResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterTadaDriverInsuranceResult>() {
    /**
     * Cached after the first lookup; concurrent first calls may each resolve it, but they all
     * obtain an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterTadaDriverInsuranceResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("carRental")

    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter(CarRental::class.java, emptySet(),
        "carRental")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("RegisterTadaDriverInsuranceResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterTadaDriverInsuranceResult {
        var carRental: CarRental? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2; a JSON null still counts as present and
                    // leaves carRental null.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means carRental was present, so the plain constructor suffices; a mask still at -1
        // means the key was absent.
        if (mask0 == -2) {
            return RegisterTadaDriverInsuranceResult(
                carRental = carRental,
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<RegisterTadaDriverInsuranceResult> = this.constructorRef
            ?: RegisterTadaDriverInsuranceResult::class.java.getDeclaredConstructor(CarRental::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which parameters take their defaults, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            carRental,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: RegisterTadaDriverInsuranceResult?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, `value`.carRental)
        writer.endObject()
    }
}
