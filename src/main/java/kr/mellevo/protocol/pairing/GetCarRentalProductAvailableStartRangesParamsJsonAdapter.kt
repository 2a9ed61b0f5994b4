/*
 * Converts a GetCarRentalProductAvailableStartRangesParams to and from a JSON object keyed by
 * carId, startRange and reservationId, handing each value to an adapter obtained from the Moshi
 * instance. fromJson accepts the keys in any order, skips unknown ones and tracks which optional
 * keys appeared. That record decides whether it calls the primary constructor or a defaults
 * constructor found by reflection. toJson always emits all three names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

class GetCarRentalProductAvailableStartRangesParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalProductAvailableStartRangesParams>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so they must match the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carId", "startRange",
      "reservationId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")
  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "startRange")
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "reservationId")

  /**
   * Caches the constructor after its first reflective lookup. Two threads racing on the first
   * lookup just fetch the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetCarRentalProductAvailableStartRangesParams>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetCarRentalProductAvailableStartRangesParams)"

  public override fun fromJson(reader: JsonReader): GetCarRentalProductAvailableStartRangesParams {
    var carId: String? = null
    var startRange: Interval? = null
    var reservationId: StringValue? = null
    // Bits cleared here mark optional properties that were read; set bits make the
    // default constructor use the declared default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for carId fails here. An absent carId key instead stays null and
        // is reported as a missing property once the object ends.
        0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
            reader)
        1 -> {
          startRange = nullableIntervalAdapter.fromJson(reader)
          // Clearing bit 1 marks startRange as supplied, even when its JSON value was null, so the
          // default is not applied over it.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          reservationId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present.
    if (mask0 == -7) {
      // Starting from -1, clearing bits 1 and 2 gives binary ...11111001, which is -7. Bit 0 is
      // never cleared because carId is required and has no default.
      return GetCarRentalProductAvailableStartRangesParams(
          carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
          startRange = startRange,
          reservationId = reservationId
      )
    } else {
      // This branch is taken when startRange or reservationId was absent. For example, with only
      // carId and startRange read, the mask is -5 and only bit 2 asks for a default.
      val localConstructor: Constructor<GetCarRentalProductAvailableStartRangesParams> =
          this.constructorRef
          ?: GetCarRentalProductAvailableStartRangesParams::class.java.getDeclaredConstructor(
              String::class.java, Interval::class.java, StringValue::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments must follow the looked-up parameter types: the three properties, then the
      // mask, then the marker slot passed as null.
      return localConstructor.newInstance(
          carId ?: throw Util.missingProperty("carId", "carId", reader),
          startRange,
          reservationId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetCarRentalProductAvailableStartRangesParams?) {
    // This adapter does not accept a null value itself; callers must wrap it to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.name("startRange")
    nullableIntervalAdapter.toJson(writer, value_.startRange)
    writer.name("reservationId")
    nullableStringValueAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }
}
