/*
 * Converts ReportCarPhotoActivity.StartArgs to and from a JSON object with two required keys,
 * rentalId and groupType. Each value is handled by an adapter taken from the Moshi instance at
 * construction. Reading fills two nullable locals and builds StartArgs only after the object
 * closes; writing emits both keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.report.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CarStateSectionGroup

public class ReportCarPhotoActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportCarPhotoActivity.StartArgs>() {
  /**
   * The position of each name is what selectName returns below: rentalId gives 0, groupType gives
   * 1, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentalId", "groupType")

  private val rentalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rentalId")

  private val groupTypeAdapter: JsonAdapter<CarStateSectionGroup> =
      moshi.adapter(CarStateSectionGroup::class.java, emptySet(), "groupType")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReportCarPhotoActivity.StartArgs").append(')')
    }

  public override fun fromJson(reader: JsonReader): ReportCarPhotoActivity.StartArgs {
    var rentalId: String? = null
    var groupType: CarStateSectionGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than counting as absent.
        0 -> rentalId = rentalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalId",
            "rentalId", reader)

        1 -> groupType = groupTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
            "groupType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so this throws missingProperty; a repeated
    // key keeps its last value.
    return ReportCarPhotoActivity.StartArgs(
        rentalId = rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "groupType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReportCarPhotoActivity.StartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentalId")
    rentalIdAdapter.toJson(writer, value.rentalId)
    writer.name("groupType")
    groupTypeAdapter.toJson(writer, value.groupType)
    writer.endObject()
  }
}
