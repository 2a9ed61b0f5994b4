/*
 * Moshi adapter for RegisterPairingInsuranceResult. fromJson reads only the carRental key, skips
 * every other name, and records in a bit mask whether that key appeared. If it appeared, the
 * constructor is called directly; otherwise a cached reflective constructor applies the default.
 * toJson writes the single field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterPairingInsuranceResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPairingInsuranceResult>() {
    /**
     * carRental maps to index 0, and unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRental")

    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> =
            moshi.adapter(CarRental::class.java, emptySet(), "carRental")

    /**
     * Cached after the first lookup. It is volatile so threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterPairingInsuranceResult>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RegisterPairingInsuranceResult").append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterPairingInsuranceResult {
        var carRental: CarRental? = null
        // Bit 0b1 marks the defaulted carRental parameter. It stays set only if the key never
        // appears.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // carRental
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    // Unset the bit
                    mask = mask and 0b1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"carRental":null} clears the bit, so mask becomes ~1 and the direct call gives
        // carRental null.
        if (mask == 0b1.inv()) {
            @Suppress("UNCHECKED_CAST") return RegisterPairingInsuranceResult(
                    carRental = carRental)
        }

        // Lazily create the constructor
        val localConstructor: Constructor<RegisterPairingInsuranceResult> = this.constructorRef ?:
                RegisterPairingInsuranceResult::class.java.getDeclaredConstructor(CarRental::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Example: {} keeps mask at -1, so this constructor fills carRental with its declared
        // default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                carRental,
                mask,
                null
        )
    }

    /**
     * A null result object throws instead of producing JSON null. The carRental name is written
     * even when the field is null.
     */
    override fun toJson(writer: JsonWriter, value: RegisterPairingInsuranceResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value.carRental)
        writer.endObject()
    }
}
