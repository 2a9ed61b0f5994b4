/*
 * Converts ReservationProcessRequest to and from JSON with Moshi, using one delegate adapter per
 * property. fromJson records which defaulted properties were present in a bit mask. When all of
 * them were present, it calls the normal constructor. Otherwise it calls Kotlin's synthetic
 * default-arguments constructor through reflection and caches that constructor. toJson always
 * writes all four keys in declaration order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReservationProcessRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReservationProcessRequest>() {
  /**
   * The option indexes 0–3 are the case numbers in the selectName switch, so the order of these
   * names must match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "type",
      "meetOwner", "carReport")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  private val typeAdapter: JsonAdapter<ReservationProcess.Type> =
      moshi.adapter(ReservationProcess.Type::class.java, emptySet(), "type")

  private val nullableMeetOwnerRequestAdapter: JsonAdapter<MeetOwnerRequest?> =
      moshi.adapter(MeetOwnerRequest::class.java, emptySet(), "meetOwner")

  private val nullableCarReportRequestAdapter: JsonAdapter<CarReportRequest?> =
      moshi.adapter(CarReportRequest::class.java, emptySet(), "carReport")

  /**
   * The reflective lookup runs at most a few times: concurrent first calls may each look it up,
   * and the last write wins harmlessly.
   */
  @Volatile
  private var constructorRef: Constructor<ReservationProcessRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReservationProcessRequest" + ")"

  override fun fromJson(reader: JsonReader): ReservationProcessRequest {
    var reservationId: String? = null
    var type: ReservationProcess.Type? = null
    var meetOwner: MeetOwnerRequest? = null
    var carReport: CarReportRequest? = null
    // Bits 1, 2 and 3 stand for type, meetOwner and carReport, the parameters with defaults. A bit
    // is cleared when its key appears; a set bit means the default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
              "reservationId", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          meetOwner = nullableMeetOwnerRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          carReport = nullableCarReportRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1–3 are cleared, so every defaulted field was read. Bit 0
    // (reservationId, which has no default) stays set. For example, JSON with only reservationId
    // and type leaves 0xfffffffd, which takes the reflective path.
    if (mask0 == 0xfffffff1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ReservationProcessRequest(
          reservationId = reservationId ?: throw Util.missingProperty("reservationId",
              "reservationId", reader),
          type = type as ReservationProcess.Type,
          meetOwner = meetOwner,
          carReport = carReport)
    } else {
      // The synthetic constructor takes the mask and a marker as extra parameters, and fills in
      // defaults for the parameters whose bits are set.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
          this.constructorRef ?:
          ReservationProcessRequest::class.java.getDeclaredConstructor(String::class.java, ReservationProcess.Type::class.java, MeetOwnerRequest::class.java, CarReportRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { this@ReservationProcessRequestJsonAdapter.constructorRef = this }
      // A missing reservationId still fails here; null is passed for the marker argument.
      return localConstructorRef.newInstance(
          reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
          type, meetOwner, carReport, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReservationProcessRequest?) {
    // Null values are rejected here, so callers must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("meetOwner")
    nullableMeetOwnerRequestAdapter.toJson(writer, value_.meetOwner)
    writer.name("carReport")
    nullableCarReportRequestAdapter.toJson(writer, value_.carReport)
    writer.endObject()
  }
}
