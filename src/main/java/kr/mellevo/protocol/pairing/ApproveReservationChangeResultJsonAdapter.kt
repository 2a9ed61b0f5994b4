/*
 * Serializes ApproveReservationChangeResult to a JSON object with one optional reservationChange
 * key, delegating the nested object to a Moshi-supplied nullable adapter. fromJson records in a
 * bit mask whether the key appeared. If it did, fromJson calls the primary constructor directly.
 * Otherwise it goes through a reflectively found constructor that takes the mask and the default
 * marker, so the Kotlin default is applied. The reflected constructor is cached in a volatile
 * field after the first lookup.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApproveReservationChangeResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApproveReservationChangeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationChange")

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
        moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")

    @Volatile
    private var constructorRef: Constructor<ApproveReservationChangeResult>? = null

    override fun fromJson(reader: JsonReader): ApproveReservationChangeResult {
        // A cleared bit marks a property read from JSON; -2 means no default is needed.
        var mask = -1
        var arg0: ReservationChange? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              arg0 = nullableReservationChangeAdapter.fromJson(reader)
              // Clears bit 0 even when the value read is null, so an explicit null counts as
              // present and is not replaced by the default.
              mask = mask and 1.inv()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        if (mask == -2) {
          return ApproveReservationChangeResult(arg0)
        }
        val localConstructorRef = constructorRef
        val constructor: Constructor<ApproveReservationChangeResult> =
          localConstructorRef ?: ApproveReservationChangeResult::class.java.getDeclaredConstructor(ReservationChange::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }

        return constructor.newInstance(arg0, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApproveReservationChangeResult?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationChange")
        nullableReservationChangeAdapter.toJson(writer, value_.reservationChange)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApproveReservationChangeResult").append(')')
    }
}
