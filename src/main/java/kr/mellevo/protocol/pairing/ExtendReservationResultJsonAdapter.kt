/*
 * Reads and writes ExtendReservationResult as a JSON object keyed reservationChange and
 * requestGuideMessage, handing each value to an adapter taken from the given Moshi. fromJson
 * tracks in a bit mask whether reservationChange appeared. If it did, the primary constructor is
 * called. If not, Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef and told through the mask to use the declared default. toJson always writes both
 * keys, in that order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtendReservationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendReservationResult>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationChange", "requestGuideMessage")

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> = moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestGuideMessage")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendReservationResult>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExtendReservationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtendReservationResult {
        var reservationChange: ReservationChange? = null
        var requestGuideMessage: String? = null
        // All bits start set; bit 0 is cleared when reservationChange is read, even as JSON null,
        // so -1 becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationChange = nullableReservationChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // JSON null for this key throws at once, while a missing key throws only after the
                // whole object is read.
                1 -> requestGuideMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestGuideMessage", "requestGuideMessage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"requestGuideMessage":"x"} leaves the mask at -1, so the reflective branch
        // runs with reservationChange defaulted.
        if (mask0 == -2) {
            return ExtendReservationResult(
                reservationChange = reservationChange,
                requestGuideMessage = requestGuideMessage ?: throw Util.missingProperty("requestGuideMessage", "requestGuideMessage", reader)
            )
        } else {
            val localConstructor: Constructor<ExtendReservationResult> = this.constructorRef
                ?: ExtendReservationResult::class.java.getDeclaredConstructor(ReservationChange::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // After the two fields come the mask and a null marker that only selects this
            // constructor signature.
            return localConstructor.newInstance(
                reservationChange,
                requestGuideMessage ?: throw Util.missingProperty("requestGuideMessage", "requestGuideMessage", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtendReservationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationChange")
        nullableReservationChangeAdapter.toJson(writer, value_.reservationChange)
        writer.name("requestGuideMessage")
        stringAdapter.toJson(writer, value_.requestGuideMessage)
        writer.endObject()
    }
}
