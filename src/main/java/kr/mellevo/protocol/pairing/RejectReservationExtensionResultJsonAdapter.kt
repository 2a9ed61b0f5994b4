/*
 * Converts RejectReservationExtensionResult to and from JSON with a single optional
 * "reservationChange" key, passing the nested value to Moshi's nullable ReservationChange adapter.
 * fromJson tracks key presence in a bit mask. When the key was seen it calls the constructor
 * directly; when the key was absent it calls the reflected default-argument constructor cached in
 * constructorRef. toJson always names the key and throws on a null result object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RejectReservationExtensionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<RejectReservationExtensionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationChange")

  private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
      moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")

  @Volatile
  private var constructorRef: Constructor<RejectReservationExtensionResult>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RejectReservationExtensionResult").append(')') }

  public override fun fromJson(reader: JsonReader): RejectReservationExtensionResult {
    var reservationChange: ReservationChange? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reservationChange = nullableReservationChangeAdapter.fromJson(reader)
          // Clears bit 0 of the presence mask, so -1 becomes -2. A repeated key leaves the mask at
          // -2 and keeps the last value.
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
    return if (mask0 == -2) {
      RejectReservationExtensionResult(
        reservationChange = reservationChange
      )
    } else {
      // Taken only when the key was absent. Kotlin's synthetic default-argument constructor gets
      // mask -1 and a null marker, so it uses the declared default and reservationChange ends up
      // null.
      val localConstructor: Constructor<RejectReservationExtensionResult> =
          this.constructorRef ?:
              RejectReservationExtensionResult::class.java.getDeclaredConstructor(ReservationChange::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          reservationChange,
          mask0,
          null
      )
    }

  }

  public override fun toJson(writer: JsonWriter, value: RejectReservationExtensionResult?): Unit {
    // A caller that must serialize a null result has to wrap this adapter with nullSafe(), which
    // handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reservationChange")
    nullableReservationChangeAdapter.toJson(writer, value.reservationChange)
    writer.endObject()
  }
}
