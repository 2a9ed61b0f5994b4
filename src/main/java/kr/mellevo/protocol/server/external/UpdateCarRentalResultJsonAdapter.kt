/*
 * Converts UpdateCarRentalResult to and from a JSON object with one carRental key, passing the
 * nested value to Moshi's CarRental adapter. While reading, a bit mask records whether that key
 * appeared. The mask then picks either the plain constructor or a cached reflective one that
 * applies the null default.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCarRentalResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCarRentalResult>() {
    /**
     * Filled on the first read that misses the key. Two threads may both look it up, and either
     * one gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCarRentalResult>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("carRental")
    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> =
        moshi.adapter(CarRental::class.java, emptySet(), "carRental")

    /**
     * Capacity 43 is the exact length of the text built: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateCarRentalResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCarRentalResult {
        var carRental: CarRental? = null
        // Each cleared bit marks a parameter with a default that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the key read, -1 and not 1 gives -2. An object without the key leaves -1 and takes
        // the path below.
        if (mask0 == -2) {
            // Every defaulted parameter was present, so the primary constructor is enough
            return UpdateCarRentalResult(
                carRental = carRental
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the unset bits
        val localConstructor: Constructor<UpdateCarRentalResult> = this.constructorRef
            ?: UpdateCarRentalResult::class.java.getDeclaredConstructor(
                CarRental::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Mask -1 makes the constructor use the
        // default null for carRental.
        return localConstructor.newInstance(
            carRental,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCarRentalResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value_.carRental)
        writer.endObject()
    }
}
