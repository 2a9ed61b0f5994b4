/*
 * Converts CancelReservationResult to and from JSON with Moshi. fromJson walks the object's keys,
 * reads only "reservation" and skips any other key, and keeps a bitmask of whether that key
 * appeared; toJson always writes the reservation key, as JSON null when absent.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CancelReservationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelReservationResult>() {
    /**
     * selectName returns 0 for "reservation" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservation")

    private val nullableReservationAdapter: JsonAdapter<Reservation?> = moshi.adapter<Reservation?>(Reservation::class.java,
            emptySet(), "reservation")

    @Volatile
    private var constructorRef: Constructor<CancelReservationResult>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CancelReservationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelReservationResult {
        var reservation: Reservation? = null
        // Bits start all set and bit 0 is cleared once reservation is read; with the key present
        // mask0 becomes -2, which equals 0x1.inv(), so the primary constructor is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservation = nullableReservationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == (0x0000_0001).inv()) {
            return CancelReservationResult(
                reservation = reservation
            )
        }
        // Absent properties: use the synthetic constructor that applies the defaults from the mask
        val localConstructor: Constructor<CancelReservationResult> = this.constructorRef ?:
                CancelReservationResult::class.java.getDeclaredConstructor(Reservation::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Here bit 0 of mask0 is still set, telling the synthetic constructor to apply
        // reservation's default instead of the passed null.
        return localConstructor.newInstance(
            reservation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelReservationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value_.reservation)
        writer.endObject()
    }
}
