/*
 * Reads and writes LocationMapViewModel.LocationToShow as a JSON object with the keys location and
 * checkPlace. Each value is handled by an adapter taken from the given Moshi. Parsing tolerates
 * any key order, skips unknown keys, and throws if either property is null or missing. Writing
 * emits both keys in the same order every time.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.map.model.Location

public class LocationMapViewModel_LocationToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationMapViewModel.LocationToShow>() {
  /**
   * Index 0 maps to location and index 1 maps to checkPlace in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "checkPlace")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  private val checkPlaceAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "checkPlace")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("LocationMapViewModel.LocationToShow").append(')') }

  public override fun fromJson(reader: JsonReader): LocationMapViewModel.LocationToShow {
    var location: Location? = null
    var checkPlace: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = locationAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
          }
        }
        1 -> {
          checkPlace = checkPlaceAdapter.fromJson(reader)
          if (checkPlace == null) {
            throw Util.unexpectedNull("checkPlace", "checkPlace", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown key with a structured
          // value leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has location but no checkPlace reaches here with checkPlace null
    // and fails with a missing-property error.
    return LocationMapViewModel.LocationToShow(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        checkPlace = checkPlace ?: throw Util.missingProperty("checkPlace", "checkPlace", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: LocationMapViewModel.LocationToShow?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, `value`.location)
    writer.name("checkPlace")
    checkPlaceAdapter.toJson(writer, `value`.checkPlace)
    writer.endObject()
  }
}
