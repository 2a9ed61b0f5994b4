/*
 * Converts CurrentReservation to and from a JSON object keyed reservation and
 * checkInOutNotification, passing each value to a nested Moshi adapter. fromJson records which
 * keys appeared in a bit mask. When both keys appear, it calls the primary constructor. Otherwise
 * it looks up the default-arguments constructor once, caches it in constructorRef, and passes the
 * mask so that absent fields keep their defaults. toJson always writes both keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CurrentReservationJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentReservation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("reservation", "checkInOutNotification")

    /**
     * Resolved once when this adapter is built and reused for every read and write.
     */
    private val nullableReservationAdapter: JsonAdapter<Reservation?> =
        moshi.adapter(Reservation::class.java, emptySet(), "reservation")
    private val nullableCheckInOutNotificationAdapter: JsonAdapter<CheckInOutNotification?> =
        moshi.adapter(
            CheckInOutNotification::class.java,
            emptySet(),
            "checkInOutNotification"
        )

    @Volatile
    private var constructorRef: Constructor<CurrentReservation>? = null

    override fun fromJson(reader: JsonReader): CurrentReservation? {
        var reservation: Reservation? = null
        var checkInOutNotification: CheckInOutNotification? = null
        // All bits start set; bit 0 is cleared when reservation is read and bit 1 when
        // checkInOutNotification is read, even if the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reservation = nullableReservationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    checkInOutNotification = nullableCheckInOutNotificationAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 cleared, so both keys were present; if only reservation
        // appeared, mask0 is -2 and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            CurrentReservation(
                reservation = reservation,
                checkInOutNotification = checkInOutNotification
            )
        } else {
            // Fields left out of the JSON get their defaults through the synthetic default-arguments constructor.
            val localConstructor: Constructor<CurrentReservation>? = this.constructorRef
            val constructorToUse = localConstructor ?: CurrentReservation::class.java.getDeclaredConstructor(Reservation::class.java, CheckInOutNotification::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Set bits in mask0 tell the synthetic constructor which parameters take their
            // defaults; the trailing null fills the marker parameter.
            val instance = constructorToUse.newInstance(*arrayOf<Any?>(
                reservation,
                checkInOutNotification,
                mask0, null)
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentReservation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value.reservation)

        writer.name("checkInOutNotification")
        nullableCheckInOutNotificationAdapter.toJson(writer, value.checkInOutNotification)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrentReservation").append(')')
    }


}
