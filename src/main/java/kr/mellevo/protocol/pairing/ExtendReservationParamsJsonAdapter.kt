/*
 * Converts ExtendReservationParams to and from JSON objects keyed reservationId and interval,
 * passing each value to an adapter obtained from Moshi. Reading records in a bitmask whether
 * interval appeared, then builds the object directly or through the cached synthetic defaults
 * constructor. Writing emits both keys every time.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import java.lang.reflect.Constructor

public class ExtendReservationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendReservationParams>() {
  /**
   * The order here fixes what selectName returns: 0 for reservationId, 1 for interval, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  /**
   * Volatile so a constructor looked up on one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ExtendReservationParams>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExtendReservationParams").append(')') }

  override fun fromJson(reader: JsonReader): ExtendReservationParams {
    var reservationId: String? = null
    var interval: Interval? = null
    // All bits start set, and bit 1 is cleared once interval is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for reservationId fails here, not at construction.
        0 -> reservationId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
        1 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared, so interval was present, even as null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return ExtendReservationParams(
          reservationId = reservationId ?: throw Util.missingProperty("reservationId",
              "reservationId", reader),
          interval = interval
      )
    } else {
      // Interval was absent, so the mask stays -1 and its set bit tells the synthetic constructor
      // to use the declared default; the trailing null fills the marker slot.
      val localConstructor: Constructor<ExtendReservationParams> = this.constructorRef ?:
          ExtendReservationParams::class.java.getDeclaredConstructor(String::class.java,
          Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
          interval,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtendReservationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
