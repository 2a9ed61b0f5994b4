/*
 * Converts GetOwnerUrgentNoticeResult to and from a JSON object with the keys "state" and
 * "reservationTopNotice", passing each value to a Moshi adapter built for its type. fromJson
 * records which keys were present in a bit mask. If both were read, it calls the primary
 * constructor. Otherwise it passes the mask to the synthetic defaults constructor, which fills in
 * the missing values. toJson writes both keys every time.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOwnerUrgentNoticeResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnerUrgentNoticeResult>() {
    /**
     * The index of each name here is the value selectName returns, so 0 is state and 1 is
     * reservationTopNotice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "reservationTopNotice")

    private val reservationTopNoticeStateAdapter: JsonAdapter<ReservationTopNoticeState> = moshi.adapter(ReservationTopNoticeState::class.java, emptySet(), "state")

    private val nullableReservationTopNoticeAdapter: JsonAdapter<ReservationTopNotice?> = moshi.adapter(ReservationTopNotice::class.java, emptySet(), "reservationTopNotice")

    /**
     * The defaults constructor is looked up by reflection once and cached. Two threads racing here
     * only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetOwnerUrgentNoticeResult>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(GetOwnerUrgentNoticeResult)")
        }
    }

    override fun fromJson(reader: JsonReader): GetOwnerUrgentNoticeResult {
        var state: ReservationTopNoticeState? = null
        var reservationTopNotice: ReservationTopNotice? = null
        // Bit cleared for each property read from JSON
        var mask0: Int = -1
          reader.beginObject()
          while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for state fails here, because the property is
                    // non-null. Bit 0 is cleared only after a non-null value is stored, so the
                    // later cast cannot fail.
                    state = reservationTopNoticeStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    reservationTopNotice = nullableReservationTopNoticeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                 -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
          }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. For example, JSON with only "state"
        // leaves 0xfffffffd, which sends it to the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            GetOwnerUrgentNoticeResult (
                state = state as ReservationTopNoticeState,
                reservationTopNotice = reservationTopNotice
            )
        } else {
            val localConstructor = this.constructorRef ?:
                GetOwnerUrgentNoticeResult::class.java.getDeclaredConstructor(
                    ReservationTopNoticeState::class.java,
                    ReservationTopNotice::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 tells the synthetic constructor to use that parameter's
            // default. With 0xfffffffd, reservationTopNotice becomes null. The trailing null fills
            // the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                state,
                reservationTopNotice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOwnerUrgentNoticeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        reservationTopNoticeStateAdapter.toJson(writer, value_.state)
        // Both names are always written. A null notice is handed to the nullable adapter rather
        // than being left out here.
        writer.name("reservationTopNotice")
        nullableReservationTopNoticeAdapter.toJson(writer, value_.reservationTopNotice)
        writer.endObject()
    }
}
