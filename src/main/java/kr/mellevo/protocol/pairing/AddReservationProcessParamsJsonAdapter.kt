/*
 * Converts AddReservationProcessParams to and from a JSON object with a single
 * "reservationProcess" key. fromJson records whether that key appeared, in bit 0 of a mask. If it
 * did, the value is passed to the primary constructor as read, even when it is null. If it did
 * not, a reflected constructor is given the mask so that the default applies. toJson always writes
 * the key, passing a null request to the nullable adapter.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddReservationProcessParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddReservationProcessParams>() {

    /**
     * Resolved once, the first time a JSON object lacks "reservationProcess", and reused by later
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<AddReservationProcessParams>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("reservationProcess")
    private val nullableReservationProcessRequestAdapter: JsonAdapter<ReservationProcessRequest?> =
        moshi.adapter(ReservationProcessRequest::class.java, emptySet(), "reservationProcess")

    override fun fromJson(reader: JsonReader): AddReservationProcessParams {
        reader.beginObject()
        var reservationProcess: ReservationProcessRequest? = null
        // Bit 0 is cleared once "reservationProcess" was read; a set bit makes the constructor use its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the token adapter, a JSON null is accepted here and the bit is still
                    // cleared, so an explicit null and a missing key take different construction
                    // paths.
                    reservationProcess = nullableReservationProcessRequestAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present, so its value, even null, goes to the primary constructor
        // directly.
        if (mask == -2) {
            return AddReservationProcessParams(
                reservationProcess = reservationProcess
            )
        }
        // Parameter types are the field type, the int mask and the marker class, in that order,
        // matching the extra parameters that Kotlin adds for defaults.
        val localConstructor = constructorRef
            ?: AddReservationProcessParams::class.java.getDeclaredConstructor(
                ReservationProcessRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Called only with mask -1, so the constructor applies the declared default for
        // reservationProcess; the last argument fills the marker slot.
        return localConstructor.newInstance(reservationProcess, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AddReservationProcessParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationProcess")
        nullableReservationProcessRequestAdapter.toJson(writer, value_.reservationProcess)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AddReservationProcessParams)"
}
