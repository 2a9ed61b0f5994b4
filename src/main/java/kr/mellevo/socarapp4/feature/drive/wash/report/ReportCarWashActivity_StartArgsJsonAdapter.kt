/*
 * Converts ReportCarWashActivity.StartArgs to and from a JSON object with the two keys rentalId
 * and type. Each value is handled by a Moshi adapter obtained once in the constructor. Reading
 * accepts keys in any order, skips unknown keys and rejects null or missing fields with Moshi's
 * errors. Writing emits both keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.StartArgs
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType

public class ReportCarWashActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartArgs>() {
  /**
   * Option indexes follow this order, so selectName returns 0 for rentalId, 1 for type and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentalId", "type")

  private val rentalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rentalId")

  private val typeAdapter: JsonAdapter<WashType> = moshi.adapter(WashType::class.java, emptySet(),
      "type")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ReportCarWashActivity.StartArgs").append(')') }

  public override fun fromJson(reader: JsonReader): StartArgs {
    var rentalId: String? = null
    var type: WashType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> rentalId = rentalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalId",
            "rentalId", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject. For an object holding just type, parsing runs to
    // the end and then throws missingProperty for rentalId.
    return StartArgs(
      rentalId = rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, rentalId first, then type.
    writer.beginObject()
    writer.name("rentalId")
    rentalIdAdapter.toJson(writer, value_.rentalId)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
