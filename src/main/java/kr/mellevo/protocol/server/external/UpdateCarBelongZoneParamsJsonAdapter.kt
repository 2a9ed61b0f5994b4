/*
 * Converts UpdateCarBelongZoneParams to and from a four-field JSON object. fromJson collects
 * carId, startZoneId, endZoneId and changedAt into nullable locals in any key order and constructs
 * the params once the object closes. toJson writes the four fields back in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UpdateCarBelongZoneParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCarBelongZoneParams>() {
  /**
   * Positions 0 to 3 here must match the when branches below, so for example "endZoneId" selects
   * branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carId",
      "startZoneId",
      "endZoneId",
      "changedAt")

  /**
   * This adapter is shared by the car id and both zone id strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "changedAt")

  /**
   * A capacity of 47 is 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateCarBelongZoneParams").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateCarBelongZoneParams {
    var carId: String? = null
    var startZoneId: String? = null
    var endZoneId: String? = null
    var changedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
            reader)
        1 -> startZoneId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startZoneId", "startZoneId", reader)
        2 -> endZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endZoneId",
            "endZoneId", reader)
        // changedAt must be a JSON number within Long range, and a null value throws here.
        3 -> changedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changedAt",
            "changedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and raises a missing-property error, while
    // unknown keys were skipped and do not affect the result.
    return UpdateCarBelongZoneParams(
        carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
        startZoneId = startZoneId ?: throw Util.missingProperty("startZoneId", "startZoneId",
            reader),
        endZoneId = endZoneId ?: throw Util.missingProperty("endZoneId", "endZoneId", reader),
        changedAt = changedAt ?: throw Util.missingProperty("changedAt", "changedAt", reader)
    )
  }

  /**
   * Null input throws, so nullable values need nullSafe. Otherwise all four keys are written, in
   * this order.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateCarBelongZoneParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.name("startZoneId")
    stringAdapter.toJson(writer, value_.startZoneId)
    writer.name("endZoneId")
    stringAdapter.toJson(writer, value_.endZoneId)
    writer.name("changedAt")
    longAdapter.toJson(writer, value_.changedAt)
    writer.endObject()
  }
}
