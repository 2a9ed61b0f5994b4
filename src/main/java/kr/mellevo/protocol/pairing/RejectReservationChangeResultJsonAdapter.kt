/*
 * Converts RejectReservationChangeResult to and from a JSON object with one optional
 * "reservationChange" key, handing the nested value to Moshi's nullable ReservationChange adapter.
 * fromJson records in a bit mask whether the key appeared. It then calls either the plain
 * constructor or a reflected default-argument constructor, which is cached in constructorRef
 * across calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RejectReservationChangeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<RejectReservationChangeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationChange")

  private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
      moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")

  @Volatile
  private var constructorRef: Constructor<RejectReservationChangeResult>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RejectReservationChangeResult").append(')') }

  public override fun fromJson(reader: JsonReader): RejectReservationChangeResult {
    var reservationChange: ReservationChange? = null
    // Bit 0 set means the key has not been seen. -1 has every bit set, so an empty object {} keeps
    // -1, while reading the key clears bit 0 and gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reservationChange = nullableReservationChangeAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key was present, even as JSON null, so the value read is passed straight in.
    // Otherwise the reflected constructor gets mask -1 and applies the class's own default for
    // reservationChange.
    return if (mask0 == -2) {
      RejectReservationChangeResult(
        reservationChange = reservationChange
      )
    } else {
      // The field is volatile, so two threads racing here at worst both look the constructor up
      // and store equal results.
      val localConstructor: Constructor<RejectReservationChangeResult> =
          this.constructorRef ?:
              RejectReservationChangeResult::class.java.getDeclaredConstructor(ReservationChange::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          reservationChange,
          mask0,
          null
      )
    }

  }

  public override fun toJson(writer: JsonWriter, value: RejectReservationChangeResult?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reservationChange")
    nullableReservationChangeAdapter.toJson(writer, value.reservationChange)
    writer.endObject()
  }
}
