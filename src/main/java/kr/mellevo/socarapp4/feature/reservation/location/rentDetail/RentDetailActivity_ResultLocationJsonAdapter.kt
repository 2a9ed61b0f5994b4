/*
 * Converts a result location to and from a JSON object with keys location, options and
 * restrictMemo, delegating each value to an adapter Moshi supplies at construction. Reading
 * collects the three values in locals while walking the keys in any order and skipping unknown
 * ones, then builds the result. Location and options must be present and non-null, while
 * restrictMemo may be absent or null. Writing emits all three keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity.ResultLocation
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

public class RentDetailActivity_ResultLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "options",
      "restrictMemo")

  private val locationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "location")

  private val optionsAdapter: JsonAdapter<ReservationOptions> =
      moshi.adapter(ReservationOptions::class.java, emptySet(), "options")

  private val restrictMemoAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "restrictMemo")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RentDetailActivity.ResultLocation").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultLocation {
    var location: PinLocationDetail? = null
    // The trailing underscore keeps this local apart from this.options, the key list used by
    // selectName below.
    var options_: ReservationOptions? = null
    var restrictMemo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          location = locationAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
          }
        }
        1 -> {
          options_ = optionsAdapter.fromJson(reader)
          if (options_ == null) {
            throw Util.unexpectedNull("options_", "options", reader)
          }
        }
        2 -> {
          // No null check, so a JSON null or a missing key both leave restrictMemo null.
          restrictMemo = restrictMemoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with location and restrictMemo but no options key throws a
    // missing-property error here even though location was read.
    return ResultLocation(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        restrictMemo = restrictMemo
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("restrictMemo")
    // A null memo goes through the adapter as a JSON null; whether the key then appears depends on
    // the writer's serializeNulls setting.
    restrictMemoAdapter.toJson(writer, value.restrictMemo)
    writer.endObject()
  }
}
