/*
 * Moshi adapter mapping GetReservationResult to and from a JSON object with one optional
 * reservation key. The nested value goes through a nullable Reservation adapter fetched from Moshi
 * in the constructor. fromJson records in a bitmask whether the key appeared, then picks either
 * the direct constructor or the reflective default-argument constructor, which is cached in
 * constructorRef once found. Unknown keys are skipped, and toJson writes the reservation key every
 * time, passing the property on even when it is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetReservationResultJsonAdapter : JsonAdapter<GetReservationResult> {

    @Volatile
    private var constructorRef: Constructor<GetReservationResult>? = null

    private val options: JsonReader.Options

    private val nullableReservationAdapter: JsonAdapter<Reservation?>

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("reservation")
        nullableReservationAdapter = moshi.adapter(Reservation::class.java, emptySet(), "reservation")
    }

    /**
     * Capacity 42 matches the length of the returned text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(GetReservationResult)")
    }

    override fun fromJson(reader: JsonReader): GetReservationResult {
        var reservation: Reservation? = null
        // Bit 0 stays set until the reservation key is read, so a missing key leaves mask0 at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is accepted and stored, and it still counts as present for
                    // the mask.
                    reservation = nullableReservationAdapter.fromJson(reader)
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
        // A present key, even with a null value, means the plain constructor; an absent key lets
        // the synthetic constructor substitute the declared default, which is null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetReservationResult(
                reservation = reservation
            )
        } else {
            // The lookup matches the synthetic constructor of a Reservation, an int mask and a
            // marker; the marker argument is passed as null below.
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<GetReservationResult> = this.constructorRef ?: GetReservationResult::class.java.getDeclaredConstructor(
                Reservation::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { result ->
                this.constructorRef = result
            }
            constructorRef.newInstance(
                reservation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value_.reservation)
        writer.endObject()
    }
}
