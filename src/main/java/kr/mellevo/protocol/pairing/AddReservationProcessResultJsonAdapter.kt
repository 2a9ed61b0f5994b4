/*
 * Converts AddReservationProcessResult to and from a JSON object with one reservationProcess
 * field, and hands the nested value to a ReservationProcess adapter obtained from Moshi. While
 * reading, a bit mask records whether the field appeared. When it did, the primary constructor is
 * called. Otherwise the Kotlin defaults constructor is looked up by reflection once and then
 * reused.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddReservationProcessResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddReservationProcessResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationProcess")

    private val nullableReservationProcessAdapter: JsonAdapter<ReservationProcess?> =
        moshi.adapter(ReservationProcess::class.java, emptySet(), "reservationProcess")

    /**
     * Holds the constructor after the first reflective lookup, so later reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddReservationProcessResult>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AddReservationProcessResult").append(')')
    }

    override fun fromJson(reader: JsonReader): AddReservationProcessResult {
        var reservationProcess: ReservationProcess? = null
        // All bits set means every property still needs its default; a present field clears bit 0,
        // which turns -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationProcess = nullableReservationProcessAdapter.fromJson(reader)
                    // clear bit 0: reservationProcess was present in the JSON
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Names not in options give -1, so unknown fields and their values are skipped
                    // instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: AddReservationProcessResult
        if (mask0 == -2) {
            result = AddReservationProcessResult(
                reservationProcess
            )
        } else {
            // missing properties go through the defaults constructor
            val localConstructor: Constructor<AddReservationProcessResult> = this.constructorRef ?:
            AddReservationProcessResult::class.java.getDeclaredConstructor(ReservationProcess::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, so the synthetic constructor fills reservationProcess
            // with its default of null; the trailing null is the marker argument.
            result = localConstructor.newInstance(
                reservationProcess,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AddReservationProcessResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationProcess")
        nullableReservationProcessAdapter.toJson(writer, value.reservationProcess)
        writer.endObject()
    }
}
