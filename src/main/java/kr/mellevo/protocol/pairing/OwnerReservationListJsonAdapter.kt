/*
 * Converts an OwnerReservationList to and from a JSON object with a single "reservationViews" key,
 * handing the list itself to a Moshi adapter built once in init. fromJson matches names against a
 * precompiled options table and records in a bit mask whether the field was seen. When the field
 * was read, fromJson calls the primary constructor; otherwise it uses a reflective
 * default-arguments constructor, cached after its first lookup. toJson writes the same key back
 * and rejects a null value.
 */
package kr.mellevo.protocol.pairing

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * JSON mapper for {@link OwnerReservationList}.
 */
@kotlin.Suppress("DEPRECATION")
class OwnerReservationListJsonAdapter(moshi: Moshi) :
        JsonAdapter<OwnerReservationList>() {

    /**
     * Filled lazily on the first read that lacks the field; two threads may both look it up, and
     * the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<OwnerReservationList>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationViews"
    )

    private val listOfOwnerReservationViewAdapter: JsonAdapter<List<OwnerReservationView>>

    init {
        // MutableList::class.java is java.util.List, so the requested type is
        // List<OwnerReservationView>.
        val types = Types.newParameterizedType(MutableList::class.java, OwnerReservationView::class.java)
        listOfOwnerReservationViewAdapter = moshi.adapter<List<OwnerReservationView>>(types, kotlin.collections.emptySet(), "reservationViews")
    }

    override fun toString(): String = "GeneratedJsonAdapter(OwnerReservationList)"

    override fun fromJson(reader: JsonReader): OwnerReservationList {

        var reservationViews: List<kr.mellevo.protocol.pairing.OwnerReservationView>? = null
        // One bit per parameter with a default value; a cleared bit means the value was read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 for "reservationViews") or -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of falling back to the
                    // default.
                    reservationViews = listOfOwnerReservationViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationViews", "reservationViews", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is every bit set except bit 0, meaning reservationViews was read; a missing key
        // leaves mask at -1 and takes the reflective path.
        if (mask == -2) {
            return kr.mellevo.protocol.pairing.OwnerReservationList(
            reservationViews as List<kr.mellevo.protocol.pairing.OwnerReservationView>
            )
        }
        // Missing values fall back to the defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<OwnerReservationList> = this.constructorRef
            ?: OwnerReservationList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask goes in as the defaults bitmask, so bit 0 set makes the constructor use the
        // default list; the trailing null fills the marker parameter.
        return localConstructor.newInstance(reservationViews, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: kr.mellevo.protocol.pairing.OwnerReservationList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationViews")
        listOfOwnerReservationViewAdapter.toJson(writer, value.reservationViews)
        writer.endObject()
    }
}
