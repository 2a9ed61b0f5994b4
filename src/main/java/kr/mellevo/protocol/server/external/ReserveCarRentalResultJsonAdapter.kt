/*
 * Converts ReserveCarRentalResult to and from a JSON object with the single key "carRental".
 * fromJson skips unknown keys and records in a bit mask whether carRental appeared. If it did, the
 * primary constructor is called directly; if not, the Kotlin default-argument constructor is found
 * by reflection, cached in constructorRef, and called. toJson always writes the "carRental" name
 * and passes the value, null or not, to the nested adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReserveCarRentalResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReserveCarRentalResult>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing on
     * the first lookup both resolve it, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<ReserveCarRentalResult>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("carRental")

    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> =
        moshi.adapter(CarRental::class.java, emptySet(), "carRental")

    override fun toString(): String = "GeneratedJsonAdapter(ReserveCarRentalResult)"

    override fun fromJson(reader: JsonReader): ReserveCarRentalResult {
        reader.beginObject()
        var carRental: CarRental? = null
        // Bit 0 is cleared once carRental has been read
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns 0 for "carRental" and -1 for any other name, and that name and
            // its value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared equals -2, so this branch runs only when the key was present, even
        // if its value was JSON null.
        if (mask0 == -2) {
            return ReserveCarRentalResult(
                carRental = carRental
            )
        }
        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<ReserveCarRentalResult> = this.constructorRef
            ?: ReserveCarRentalResult::class.java.getDeclaredConstructor(
                CarRental::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When the key was absent, mask0 stays -1 with bit 0 set, so the constructor uses
        // carRental's default of null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(carRental, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReserveCarRentalResult?) {
        // Non-null input is required; nullable values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value_.carRental)
        writer.endObject()
    }
}
