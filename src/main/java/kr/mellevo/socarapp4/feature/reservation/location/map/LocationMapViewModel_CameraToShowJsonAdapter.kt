/*
 * Converts LocationMapViewModel.CameraToShow to and from a JSON object with the keys latLng,
 * zoomLevel and animate. Each value is handled by an adapter obtained from the supplied Moshi.
 * fromJson accepts the keys in any order, skips unknown ones, and fails on any null or absent
 * property. toJson writes the three keys in a fixed order and rejects a null value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.map.model.Location

public class LocationMapViewModel_CameraToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationMapViewModel.CameraToShow>() {
  /**
   * Positions in this list are the indexes selectName returns below: 0 is latLng, 1 is zoomLevel
   * and 2 is animate. Reordering the list changes what each when branch reads.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latLng", "zoomLevel",
      "animate")

  private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(),
      "latLng")

  private val zoomLevelAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "zoomLevel")

  private val animateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "animate")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LocationMapViewModel.CameraToShow").append(')') }

  public override fun fromJson(reader: JsonReader): LocationMapViewModel.CameraToShow {
    // Null here means the key has not been seen yet. If a key is repeated in the input, the later
    // value overwrites the earlier one, so the last one wins.
    var latLng: Location? = null
    var zoomLevel: Double? = null
    var animate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latLng = latLngAdapter.fromJson(reader)
          if (latLng == null) {
            throw Util.unexpectedNull("latLng", "latLng", reader)
          }
        }
        1 -> {
          zoomLevel = zoomLevelAdapter.fromJson(reader)
          if (zoomLevel == null) {
            throw Util.unexpectedNull("zoomLevel", "zoomLevel", reader)
          }
        }
        2 -> {
          animate = animateAdapter.fromJson(reader)
          if (animate == null) {
            throw Util.unexpectedNull("animate", "animate", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null after the loop was absent from the object, so construction throws a
    // missing-property error that names it.
    return LocationMapViewModel.CameraToShow(
        latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
        zoomLevel = zoomLevel ?: throw Util.missingProperty("zoomLevel", "zoomLevel", reader),
        animate = animate ?: throw Util.missingProperty("animate", "animate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: LocationMapViewModel.CameraToShow?) {
    if (`value` == null) {
      // A null top-level value is refused here. Callers that need to write nulls wrap this adapter
      // with nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latLng")
    latLngAdapter.toJson(writer, `value`.latLng)
    writer.name("zoomLevel")
    zoomLevelAdapter.toJson(writer, `value`.zoomLevel)
    writer.name("animate")
    animateAdapter.toJson(writer, `value`.animate)
    writer.endObject()
  }
}
