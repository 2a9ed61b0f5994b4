/*
 * Converts UnpaidView to and from JSON with Moshi, passing amount to an Int adapter and carRental
 * to a nullable CarRentalCompact adapter. fromJson accepts keys in any order, skips unknown ones,
 * and tracks in a bit mask whether carRental appeared, choosing the primary constructor or a
 * cached default-argument constructor accordingly.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UnpaidViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnpaidView>() {
    /**
     * Key positions here are the indices selectName returns, so 0 is amount and 1 is carRental;
     * any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "carRental")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "amount")

    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> = moshi.adapter<CarRentalCompact?>(CarRentalCompact::class.java, emptySet(), "carRental")

    /**
     * Filled by the first reflective lookup; Volatile makes the cached reference visible across
     * threads, and a concurrent first call merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnpaidView>? = null

    public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("UnpaidView").append(')') }

    public override fun fromJson(reader: JsonReader): UnpaidView {
        var amount: Int? = null
        var carRental: CarRentalCompact? = null
        // Bit 1 is cleared once carRental has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for amount fails here, whereas an absent key fails later
                // with missingProperty.
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> {
                    carRental = nullableCarRentalCompactAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 (value 2) cleared, meaning carRental was present so no default
        // is needed.
        if (mask0 == -3) {
            return UnpaidView(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                carRental = carRental,
            )
        } else {
            // Missing values fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<UnpaidView> = this.constructorRef
                ?: UnpaidView::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    CarRentalCompact::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask is passed as the defaults bitmask: with bit 1 still set, carRental takes
            // its declared default of null.
            return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                carRental,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UnpaidView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
        writer.endObject()
    }
}
