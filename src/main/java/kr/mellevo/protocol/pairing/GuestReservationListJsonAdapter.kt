/*
 * Moshi adapter for GuestReservationList, whose single property reservationViews defaults to an
 * empty list. fromJson uses one mask bit to record whether the key appeared. It calls the
 * constructor directly when the key was read, and otherwise calls the cached reflective defaults
 * constructor. toJson always writes the key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GuestReservationListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestReservationList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationViews")

    /**
     * Types.newParameterizedType builds the List<GuestReservationView> type, so Moshi supplies a
     * list adapter that passes each element through the GuestReservationView adapter.
     */
    private val listOfGuestReservationViewAdapter: JsonAdapter<List<GuestReservationView>> =
            moshi.adapter<List<GuestReservationView>>(Types.newParameterizedType(List::class.java,
            GuestReservationView::class.java), emptySet(), "reservationViews")

    @Volatile
    private var constructorRef: Constructor<GuestReservationList>? = null

    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GuestReservationList")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GuestReservationList {
        var reservationViews: List<GuestReservationView>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value throws here instead of falling back to
                    // the empty-list default; only an absent key gets the default.
                    reservationViews = listOfGuestReservationViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationViews",
                            "reservationViews", reader)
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
        // When the key was read, bit 0 is cleared and mask0 equals 0xfffffffe. The local is then
        // non-null, so the cast holds and the constructor is called directly.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GuestReservationList(
                reservationViews = reservationViews as List<GuestReservationView>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GuestReservationList> = this.constructorRef ?:
                    GuestReservationList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // This is reached only when the key was absent. mask0 is still -1, so bit 0 tells the
            // synthetic constructor to ignore the null passed for reservationViews and use
            // emptyList() instead.
            return localConstructor.newInstance(reservationViews, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GuestReservationList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationViews")
        listOfGuestReservationViewAdapter.toJson(writer, value_.reservationViews)
        writer.endObject()
    }
}
