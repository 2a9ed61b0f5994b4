/*
 * Converts GuestReservationView to and from a JSON object with the keys reservation, progress,
 * activeChange, approvedChange and progresses, using a delegate adapter obtained from Moshi for
 * each field type. fromJson clears one bit of an int mask for each key it reads and ignores
 * unknown keys. When all five keys were seen, it calls the primary constructor directly. Otherwise
 * it calls Kotlin's synthetic defaults constructor by reflection and passes the mask, so each
 * missing parameter takes its declared default. That constructor is looked up once and cached in
 * constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GuestReservationViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestReservationView>() {

    /**
     * The position of each name here is the index selectName returns, and it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservation",
        "progress",
        "activeChange",
        "approvedChange",
        "progresses"
    )

    private val nullableReservationAdapter: JsonAdapter<Reservation?> =
        moshi.adapter(Reservation::class.java, emptySet(), "reservation")

    private val progressAdapter: JsonAdapter<ReservationView.Progress> =
        moshi.adapter(ReservationView.Progress::class.java, emptySet(), "progress")

    /**
     * One adapter serves both activeChange and approvedChange, since the two fields share a type.
     */
    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
        moshi.adapter(ReservationChange::class.java, emptySet(), "activeChange")

    private val listOfProgressAdapter: JsonAdapter<kotlin.collections.List<ReservationView.Progress>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReservationView.Progress::class.java), emptySet(), "progresses")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads may both
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GuestReservationView>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("GuestReservationView").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GuestReservationView {
        var reservation: Reservation? = null
        var progress: ReservationView.Progress? = null
        var activeChange: ReservationChange? = null
        var approvedChange: ReservationChange? = null
        var progresses: List<ReservationView.Progress>? = null
        // Bits 0 to 4 stand for the five parameters in declaration order, and a set bit means "use
        // the default". Example: JSON with only progress and progresses gives -1 and ~0x2 and
        // ~0x10, which leaves bits 0, 2 and 3 set, so reservation, activeChange and approvedChange
        // take their defaults.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservation = nullableReservationAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the value is taken as given
                    // rather than defaulted.
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    progress = progressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    activeChange = nullableReservationChangeAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    approvedChange = nullableReservationChangeAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    progresses = listOfProgressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progresses", "progresses", reader)
                    mask = mask and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be consumed, or the next
                    // selectName would land mid-value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value has exactly the low five bits cleared, meaning every key appeared, so
        // progress and progresses were read non-null.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters of the primary constructor are provided
            return GuestReservationView(
                reservation = reservation,
                progress = progress as ReservationView.Progress,
                activeChange = activeChange,
                approvedChange = approvedChange,
                progresses = progresses as List<ReservationView.Progress>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: GuestReservationView::class.java
                    .getDeclaredConstructor(
                        Reservation::class.java,
                        ReservationView.Progress::class.java,
                        ReservationChange::class.java,
                        ReservationChange::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // For a set mask bit, the defaults constructor ignores the passed value (null here)
            // and uses the default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                reservation,
                progress,
                activeChange,
                approvedChange,
                progresses,
                mask,
                null
            )
        }
    }

    /**
     * Null values are refused; a nullable view needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GuestReservationView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in declaration order, with nullable fields handed to their
        // adapters even when null.
        writer.beginObject()
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value_.reservation)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("activeChange")
        nullableReservationChangeAdapter.toJson(writer, value_.activeChange)
        writer.name("approvedChange")
        nullableReservationChangeAdapter.toJson(writer, value_.approvedChange)
        writer.name("progresses")
        listOfProgressAdapter.toJson(writer, value_.progresses)
        writer.endObject()
    }
}
