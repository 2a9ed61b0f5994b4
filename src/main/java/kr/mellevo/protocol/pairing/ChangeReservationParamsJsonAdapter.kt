/*
 * Converts ChangeReservationParams to and from a JSON object with Moshi, delegating reservationId
 * to a String adapter and interval to a nullable Interval adapter. fromJson skips unknown names
 * and rejects a null reservationId at once, or a missing one after the object closes. It tracks in
 * a bit mask whether interval appeared, and the mask picks a direct constructor call or the cached
 * synthetic defaults constructor. toJson writes both keys in fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

public class ChangeReservationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeReservationParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  @Volatile
  private var constructorRef: Constructor<ChangeReservationParams>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChangeReservationParams").append(')') }

  override fun fromJson(reader: JsonReader): ChangeReservationParams {
    var reservationId: String? = null
    var interval: Interval? = null
    // Bit 1 marks interval, the second parameter; reservationId has no default and so no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
        1 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed directly
          // instead of through the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"reservationId":"r1","interval":null} gives 0xfffffffd and a direct call;
    // {"reservationId":"r1"} keeps -1 and uses the defaults constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChangeReservationParams(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId",
            "reservationId", reader),
        interval = interval
      )
    } else {
      val localConstructor: Constructor<ChangeReservationParams> = this.constructorRef ?:
          ChangeReservationParams::class.java.getDeclaredConstructor(String::class.java, Interval::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A missing reservationId fails here too, since it has no default to fall back on.
      return localConstructor.newInstance(
          reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
          interval,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChangeReservationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("interval")
    // The key is written even for a null interval; whether it reaches the output depends on the
    // writer's serializeNulls setting.
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
