/*
 * Moshi adapter that reads and writes GetReservationProcessesResult as a JSON object with a single
 * reservationProcesses key. The array is handled by a list adapter obtained from Moshi at
 * construction, and unknown keys are skipped. After reading, fromJson builds the result in one of
 * two ways: the plain constructor when the key was present, or the reflective default-argument
 * constructor when it was missing. That reflective constructor is cached in constructorRef once
 * found. toJson writes the same key from the value's property.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetReservationProcessesResultJsonAdapter : JsonAdapter<GetReservationProcessesResult> {

    @Volatile
    private var constructorRef: Constructor<GetReservationProcessesResult>? = null

    private val options: JsonReader.Options

    private val listOfReservationProcessAdapter: JsonAdapter<List<ReservationProcess>?>

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("reservationProcesses")
        // The type is built as a parameterized List of ReservationProcess, so Moshi supplies an
        // adapter for the whole array, with no qualifier annotations.
        listOfReservationProcessAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ReservationProcess::class.java),
            emptySet(),
            "reservationProcesses"
        )
    }

    /**
     * Capacity 51 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(GetReservationProcessesResult)")
    }

    override fun fromJson(reader: JsonReader): GetReservationProcessesResult {
        var reservationProcesses: List<ReservationProcess>? = null
        // Bit 0 records whether reservationProcesses was seen: it starts set and is cleared when
        // the key is read, so after the loop 0xfffffffe means present and -1 means absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key is rejected with an unexpected-null error rather
                    // than stored, so a present key yields a non-null list.
                    reservationProcesses = listOfReservationProcessAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reservationProcesses", "reservationProcesses", reader)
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
        // With the key present every argument is known, so the ordinary constructor is called;
        // otherwise bit 0 is still set and the synthetic constructor applies the property's
        // declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetReservationProcessesResult(
                reservationProcesses = reservationProcesses as List<ReservationProcess>
            )
        } else {
            // The synthetic constructor takes the arguments, the int mask and a marker passed as
            // null; it is found by reflection on first need and stored in the volatile field for
            // later calls.
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<GetReservationProcessesResult> = this.constructorRef ?: GetReservationProcessesResult::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { result ->
                this.constructorRef = result
            }
            constructorRef.newInstance(
                reservationProcesses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationProcessesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationProcesses")
        listOfReservationProcessAdapter.toJson(writer, value_.reservationProcesses)
        writer.endObject()
    }
}
