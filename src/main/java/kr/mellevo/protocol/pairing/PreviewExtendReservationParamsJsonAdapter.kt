/*
 * Converts PreviewExtendReservationParams to and from a JSON object with the fields itinerary and
 * reservationId. fromJson skips unknown names and clears bit 0 of mask0 when the itinerary key
 * appears. It then calls the constructor directly. If itinerary was absent, it instead calls the
 * reflective defaults constructor cached in constructorRef, so that itinerary takes its default.
 * toJson writes both fields in order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreviewExtendReservationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewExtendReservationParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "reservationId")

  /**
   * Because this adapter is nullable, an explicit itinerary null is accepted as a value, unlike a
   * null reservationId.
   */
  private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
      moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  @Volatile
  private var constructorRef: Constructor<PreviewExtendReservationParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PreviewExtendReservationParams)"

  public override fun fromJson(reader: JsonReader): PreviewExtendReservationParams {
    var itinerary: Itinerary? = null
    var reservationId: String? = null
    // Bits of parameters with defaults are cleared when the value is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key clears bit 0 even when its value is JSON null, so {"itinerary":null,...}
          // goes through the direct constructor with itinerary null.
          itinerary = nullableItineraryAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // reservationId has no default and no mask bit: an explicit null throws unexpectedNull
        // here, and an absent key throws missingProperty below.
        1 -> reservationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationId", "reservationId", reader)
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, which means the itinerary key was read.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewExtendReservationParams(
          itinerary = itinerary,
          reservationId = reservationId ?: throw Util.missingProperty("reservationId",
          "reservationId", reader)
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor
      val localConstructor: Constructor<PreviewExtendReservationParams> = this.constructorRef
          ?: PreviewExtendReservationParams::class.java.getDeclaredConstructor(Itinerary::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 is still set here, so the defaults constructor substitutes the declared default for
      // itinerary.
      return localConstructor.newInstance(
          itinerary,
          reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewExtendReservationParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itinerary")
    nullableItineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }
}
