/*
 * Converts CreateReservationParams to and from JSON with Moshi, delegating each field to an
 * adapter taken from the shared Moshi instance. fromJson records which optional keys appeared in a
 * bit mask, then builds the object through the primary constructor or the defaults constructor.
 * toJson writes all three keys, nulls included.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateReservationParams>()
    {
  /**
   * selectName returns these positions (0 itinerary, 1 billing, 2 requestMessage), which the when
   * branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "billing", "requestMessage")

  private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
      moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

  private val nullableReservationBillingAdapter: JsonAdapter<ReservationBilling?> =
      moshi.adapter(ReservationBilling::class.java, emptySet(), "billing")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestMessage")

  // Cached constructor that takes the default-arguments mask.
  @Volatile
  private var constructorRef: Constructor<CreateReservationParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateReservationParams)"

  override fun fromJson(reader: JsonReader): CreateReservationParams = reader.let {
    var itinerary: Itinerary? = null
    var billing: ReservationBilling? = null
    var requestMessage: String? = null
    // All bits set means every parameter still takes its default; bit 0 tracks itinerary and bit 1
    // tracks billing.
    var mask0 = -1
    it.beginObject()
    while (it.hasNext()) {
      when (it.selectName(options)) {
        0 -> {
          itinerary = nullableItineraryAdapter.fromJson(it)
          // The bit is cleared even when the JSON value is null, so an explicit null wins over the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          billing = nullableReservationBillingAdapter.fromJson(it)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        // An explicit JSON null fails here at once, while an absent key fails only after the
        // object ends.
        2 -> requestMessage = stringAdapter.fromJson(it)
            ?: throw Util.unexpectedNull("requestMessage", "requestMessage", it)

        -1 -> {
          // Unknown name, skip it.
          it.skipName()
          it.skipValue()
        }
      }
    }
    it.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both optional keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // Both optional properties were present, so the primary constructor can be used.
      CreateReservationParams(
          itinerary = itinerary,
          billing = billing,
          requestMessage = requestMessage ?: throw Util.missingProperty("requestMessage",
          "requestMessage", it)
      )
    } else {
      // The defaults constructor fills in every parameter whose bit is still set; for example, a
      // mask of -2 (only itinerary read) defaults billing. The reflective lookup is cached after
      // its first use.
      val localConstructor: Constructor<CreateReservationParams> = this.constructorRef
          ?: CreateReservationParams::class.java.getDeclaredConstructor(Itinerary::class.java,
          ReservationBilling::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructor -> this.constructorRef = constructor }
      localConstructor.newInstance(
          itinerary,
          billing,
          requestMessage ?: throw Util.missingProperty("requestMessage", "requestMessage", it),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateReservationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are written as explicit nulls, so reading the output back clears both
    // mask bits.
    writer.beginObject()
    writer.name("itinerary")
    nullableItineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("billing")
    nullableReservationBillingAdapter.toJson(writer, value_.billing)
    writer.name("requestMessage")
    stringAdapter.toJson(writer, value_.requestMessage)
    writer.endObject()
  }
}
