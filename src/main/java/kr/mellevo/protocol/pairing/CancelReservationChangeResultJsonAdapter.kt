/*
 * Maps CancelReservationChangeResult to and from JSON with Moshi, where the one member
 * "reservationChange" is optional and has a Kotlin default. fromJson records in a bit mask whether
 * the member was read. If it was, the primary constructor is called directly. If not, the
 * synthetic defaults constructor is called through reflection with the mask, so Kotlin fills in
 * the default. That reflected constructor is cached in a volatile field shared by all calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelReservationChangeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelReservationChangeResult>() {

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race between threads
     * only causes an extra lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CancelReservationChangeResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationChange",
    )

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
        moshi.adapter(ReservationChange::class.java, emptySet(),
            "reservationChange")

    override fun fromJson(reader: JsonReader): CancelReservationChangeResult {
        reader.beginObject()

        var reservationChange: ReservationChange? = null

        // All bits set at the start; bit 0 still set means reservationChange was not seen and must
        // take its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still counts as the member being present.
                    reservationChange = nullableReservationChangeAdapter.fromJson(reader)
                    // Clears bit 0: -1 (0xffffffff) becomes -2 (0xfffffffe).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The mask is -2 only once the member has been read, so every argument is known and no
        // defaults are needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return CancelReservationChangeResult(
                reservationChange = reservationChange,
            )
        } else {
            // The synthetic constructor takes (ReservationChange, Int mask,
            // DefaultConstructorMarker); passing mask -1 with bit 0 set makes it ignore the null
            // argument and apply the default.
            val localConstructor: Constructor<CancelReservationChangeResult> =
                this.constructorRef ?: CancelReservationChangeResult::class.java.getDeclaredConstructor(ReservationChange::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                reservationChange,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, result: CancelReservationChangeResult?) {
        if (result == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // The name is written even when the value is null, and the value is handed to the nested
        // adapter as it is.
        writer.name("reservationChange")
        nullableReservationChangeAdapter.toJson(writer, result.reservationChange)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("CancelReservationChangeResult").append(')')
        }
}
