/*
 * Converts RegisterInsuranceResult to and from a JSON object with a single carRental key, using a
 * CarRental adapter obtained from Moshi. fromJson skips unknown keys and records in a bitmask
 * whether carRental appeared. If it did not, a reflected constructor, cached in constructorRef,
 * receives the mask so the class default applies.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterInsuranceResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterInsuranceResult>() {
    /**
     * selectName returns 0 for carRental and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRental")
    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter(CarRental::class.java, emptySet(), "carRental")

    @Volatile
    private var constructorRef: Constructor<RegisterInsuranceResult>? = null

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(RegisterInsuranceResult)") }
    }

    override fun fromJson(reader: JsonReader): RegisterInsuranceResult {
        var carRental: CarRental? = null
        // Bits still set mark parameters that were absent and take their default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    // Clearing bit 0 (value 1) records that carRental was present, even when the
                    // value is an explicit null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, meaning carRental appeared, so no default is needed.
        if (mask0 == -2) {
            return RegisterInsuranceResult(
                carRental = carRental,
            )
        }

        // Some parameters were absent, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<RegisterInsuranceResult> = this.constructorRef
            ?: RegisterInsuranceResult::class.java.getDeclaredConstructor(
                CarRental::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {} or {"other":1} leaves mask0 at -1, so the set bit 0 makes carRental take its
        // default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            carRental,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterInsuranceResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value.carRental)
        writer.endObject()
    }
}
