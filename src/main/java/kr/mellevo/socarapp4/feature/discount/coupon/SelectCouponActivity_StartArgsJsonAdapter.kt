/*
 * Converts SelectCouponActivity.StartArgs to and from a JSON object that holds a required
 * itinerary and an optional insuranceId. Field values are delegated to adapters obtained from the
 * Moshi instance at construction. fromJson matches names by their index in the options table and
 * skips unknown keys, and toJson writes itinerary first, then insuranceId.
 */
package kr.mellevo.socarapp4.feature.discount.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.server.Itinerary

class SelectCouponActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectCouponActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "insuranceId")

  private val itineraryAdapter: JsonAdapter<Itinerary> = moshi.adapter(Itinerary::class.java,
      emptySet(), "itinerary")

  private val insuranceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "insuranceId")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SelectCouponActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): SelectCouponActivity.StartArgs {
    reader.beginObject()
    var itinerary: Itinerary? = null
    var insuranceId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is itinerary, and an explicit JSON null for it throws unexpectedNull.
        0 -> itinerary = itineraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itinerary",
            "itinerary", reader)
        // Unlike itinerary, a JSON null here is accepted, so both a null value and a missing key
        // leave insuranceId null.
        1 -> insuranceId = insuranceIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only itinerary is checked for absence; for example, {"insuranceId":"x"} fails with
    // missingProperty.
    return SelectCouponActivity.StartArgs(
        itinerary = itinerary ?: throw Util.missingProperty("itinerary", "itinerary", reader),
        insuranceId = insuranceId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectCouponActivity.StartArgs?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itinerary")
    itineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("insuranceId")
    insuranceIdAdapter.toJson(writer, value_.insuranceId)
    writer.endObject()
  }
}
