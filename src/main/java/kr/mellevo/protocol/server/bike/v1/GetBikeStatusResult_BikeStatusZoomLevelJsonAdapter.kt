/*
 * Converts a BikeStatusZoomLevel to and from a JSON object of seven numeric fields. fromJson
 * matches each key to an index in the options table, reads its value through one shared Double
 * adapter, and builds the object only after the whole object is read. toJson writes the same seven
 * keys in a fixed order. A null value and an absent key both throw, so every field is required.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetBikeStatusResult_BikeStatusZoomLevelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBikeStatusResult.BikeStatusZoomLevel>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * "default" through 6 for "bikeTap", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "min", "max",
      "serviceGroup", "clusterTap", "servicePinTap", "bikeTap")

  /**
   * One adapter instance is reused for all seven fields, because each one is a primitive double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "default")

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GetBikeStatusResult.BikeStatusZoomLevel").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetBikeStatusResult.BikeStatusZoomLevel {
    // Each local starts as null, so after the loop a null means the key never appeared. A repeated
    // key overwrites the earlier value.
    var default: Double? = null
    var min: Double? = null
    var max: Double? = null
    var serviceGroup: Double? = null
    var clusterTap: Double? = null
    var servicePinTap: Double? = null
    var bikeTap: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that are not in options reach the -1 branch, which skips both the name and its value
      // so the reader stays in step. For example, {"zoom":3,"min":1.0,...} ignores zoom.
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here as an unexpected null. It is not left
        // to the later missing-property check.
        0 -> default = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        1 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        2 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        3 -> serviceGroup =
          doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceGroup",
            "serviceGroup", reader)
        4 -> clusterTap =
          doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clusterTap", "clusterTap",
            reader)
        5 -> servicePinTap =
          doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servicePinTap",
            "servicePinTap", reader)
        6 -> bikeTap =
          doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeTap", "bikeTap", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first
    // missing one, starting from default.
    return GetBikeStatusResult.BikeStatusZoomLevel(
        default = default ?: throw Util.missingProperty("default", "default", reader),
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader),
        serviceGroup = serviceGroup ?: throw Util.missingProperty("serviceGroup", "serviceGroup",
            reader),
        clusterTap = clusterTap ?: throw Util.missingProperty("clusterTap", "clusterTap", reader),
        servicePinTap = servicePinTap ?: throw Util.missingProperty("servicePinTap",
            "servicePinTap", reader),
        bikeTap = bikeTap ?: throw Util.missingProperty("bikeTap", "bikeTap", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetBikeStatusResult.BikeStatusZoomLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so toJson output reads back through fromJson
    // with each key hitting its own branch.
    writer.beginObject()
    writer.name("default")
    doubleAdapter.toJson(writer, value_.default)
    writer.name("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.name("serviceGroup")
    doubleAdapter.toJson(writer, value_.serviceGroup)
    writer.name("clusterTap")
    doubleAdapter.toJson(writer, value_.clusterTap)
    writer.name("servicePinTap")
    doubleAdapter.toJson(writer, value_.servicePinTap)
    writer.name("bikeTap")
    doubleAdapter.toJson(writer, value_.bikeTap)
    writer.endObject()
  }
}
