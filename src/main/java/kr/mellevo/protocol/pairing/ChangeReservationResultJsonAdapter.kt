/*
 * Reads and writes ChangeReservationResult as a JSON object with Moshi. fromJson matches keys
 * through a fixed options table and hands each value to a per-field adapter. It also records in a
 * bit mask which parameters that have defaults were present. That mask then decides between the
 * plain constructor and a reflectively cached defaults constructor. toJson writes both keys in a
 * fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChangeReservationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeReservationResult>() {

    /**
     * Holds the defaults constructor once it has been looked up. The field is volatile so other
     * threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChangeReservationResult>? = null

    /**
     * The index order here must match the when branches in fromJson: 0 is reservationChange and 1
     * is requestGuideMessage.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("reservationChange", "requestGuideMessage")

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange> =
        moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestGuideMessage")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChangeReservationResult").append(')') }

    override fun fromJson(reader: JsonReader): ChangeReservationResult {
        // Bit 0 stands for reservationChange. Starting at -1, with all bits set, means every
        // defaulted parameter is still missing. When the key is read, bit 0 is cleared and the
        // mask becomes 0xfffffffe.
        var mask0 = -1
        var reservationChange: ReservationChange? = null
        var requestGuideMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationChange = nullableReservationChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null here fails at once, while a missing key fails only after the object
                // has ended.
                1 -> requestGuideMessage =
                    stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestGuideMessage", "requestGuideMessage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when reservationChange appeared in the JSON, even as an explicit null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChangeReservationResult(
                reservationChange = reservationChange,
                requestGuideMessage = requestGuideMessage
                ?: throw Util.missingProperty("requestGuideMessage", "requestGuideMessage", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChangeReservationResult> =
                this.constructorRef ?:
                ChangeReservationResult::class.java.getDeclaredConstructor(ReservationChange::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The signature is the two properties plus the int mask and the marker. The
                    // set bits in the mask tell that constructor which parameters take their
                    // default values.
                    this.constructorRef = it
                }
            // Passing mask0 with bit 0 still set makes reservationChange fall back to its default
            // of null.
            return localConstructor.newInstance(
                reservationChange,
                requestGuideMessage ?:
                throw Util.missingProperty("requestGuideMessage", "requestGuideMessage", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChangeReservationResult?) {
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
