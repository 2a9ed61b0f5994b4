/*
 * Moshi adapter that reads and writes ReservationActivity.StartArgs as a JSON object with three
 * named fields, each handled by its own delegate adapter. Reading tracks which defaulted fields
 * appeared in a bitmask and picks between the plain constructor and a reflective defaults
 * constructor. Writing always emits all three names in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

public class ReservationActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReservationActivity.StartArgs>() {
  /**
   * The order here fixes the selectName indices used in fromJson: 0 reservationOptions, 1
   * fromChangedDeliveryUx, 2 combinedReservationType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationOptions",
      "fromChangedDeliveryUx", "combinedReservationType")

  private val reservationOptionsAdapter: JsonAdapter<ReservationOptions> =
      moshi.adapter(ReservationOptions::class.java, emptySet(), "reservationOptions")

  private val fromChangedDeliveryUxAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "fromChangedDeliveryUx")

  private val combinedReservationTypeAdapter: JsonAdapter<CombinedReservationType?> =
      moshi.adapter(CombinedReservationType::class.java, emptySet(), "combinedReservationType")

  /**
   * Caches the reflective constructor after the first lookup; two threads may both look it up, and
   * the later write simply replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<ReservationActivity.StartArgs>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReservationActivity.StartArgs").append(')')
    }

  override fun fromJson(reader: JsonReader): ReservationActivity.StartArgs {
    var reservationOptions: ReservationOptions? = null
    var fromChangedDeliveryUx: Boolean? = false
    var combinedReservationType: CombinedReservationType? = null
    // Starts with all bits set; bit 1 is cleared when fromChangedDeliveryUx is read and bit 2 when
    // combinedReservationType is read, and a bit still set asks for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // reservationOptions may not be JSON null; an explicit null throws unexpectedNull, while a
        // missing key only fails later with missingProperty.
        0 -> reservationOptions = reservationOptionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationOptions", "reservationOptions", reader)
        1 -> {
          fromChangedDeliveryUx = fromChangedDeliveryUxAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fromChangedDeliveryUx", "fromChangedDeliveryUx", reader)
          // 0xfffffffd is every bit except bit 1, so only that bit is cleared; a JSON null here
          // throws rather than falling back to false.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Null is accepted here, and the bit is still cleared, so an explicit null overrides the
          // default.
          combinedReservationType = combinedReservationTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 are both cleared, i.e. both defaulted fields were present.
    // Example: JSON with only reservationOptions leaves mask0 at -1 and takes the reflective path
    // below.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReservationActivity.StartArgs(
          reservationOptions = reservationOptions ?: throw
              Util.missingProperty("reservationOptions", "reservationOptions", reader),
          fromChangedDeliveryUx = fromChangedDeliveryUx!!,
          combinedReservationType = combinedReservationType
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ReservationActivity.StartArgs> = this.constructorRef ?:
        ReservationActivity.StartArgs::class.java.getDeclaredConstructor(ReservationOptions::class.java,
        Boolean::class.javaPrimitiveType, CombinedReservationType::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Passing mask0 unchanged lets the constructor replace each field whose bit is still set with
    // its default. Example: only fromChangedDeliveryUx present gives mask0 0xfffffffd, so only
    // combinedReservationType is defaulted.
    return localConstructor.newInstance(
        reservationOptions ?: throw Util.missingProperty("reservationOptions", "reservationOptions",
            reader),
        fromChangedDeliveryUx,
        combinedReservationType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReservationActivity.StartArgs?) {
    // A null StartArgs cannot be written by this adapter and throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationOptions")
    reservationOptionsAdapter.toJson(writer, value.reservationOptions)
    writer.name("fromChangedDeliveryUx")
    fromChangedDeliveryUxAdapter.toJson(writer, value.fromChangedDeliveryUx)
    writer.name("combinedReservationType")
    combinedReservationTypeAdapter.toJson(writer, value.combinedReservationType)
    writer.endObject()
  }
}
