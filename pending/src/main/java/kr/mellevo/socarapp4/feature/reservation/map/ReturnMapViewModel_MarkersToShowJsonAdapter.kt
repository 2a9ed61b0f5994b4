/*
 * Converts ReturnMapViewModel.MarkersToShow to and from a JSON object, passing each of its three
 * fields to a Moshi adapter created once per instance. fromJson reads keys in any order and skips
 * unknown ones. Because no field relies on a default, it calls the constructor directly.
 * allMarkers and pinCondition must be present and non-null, while chosenLatLng may be absent or
 * null. toJson writes all three keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

/**
 * A [`JsonAdapter`][com.squareup.moshi.JsonAdapter] for
 * [ReturnMapViewModel.MarkersToShow] with Moshi.
 */
public class ReturnMapViewModel_MarkersToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReturnMapViewModel.MarkersToShow>() {
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReturnMapViewModel.MarkersToShow")
      append(')')
  }

  /**
   * selectName returns the index into this list: 0 to 2 pick the when branches below, and -1 means
   * no name matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allMarkers", "pinCondition",
      "chosenLatLng")

  private val allMarkersAdapter: JsonAdapter<Set<MapMarkerItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MapMarkerItem::class.java),
      emptySet(), "allMarkers")

  private val pinConditionAdapter: JsonAdapter<MapMarkerCondition> =
      moshi.adapter(MapMarkerCondition::class.java, emptySet(), "pinCondition")

  private val chosenLatLngAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "chosenLatLng")

  public override fun fromJson(reader: JsonReader): ReturnMapViewModel.MarkersToShow {
    var allMarkers: Set<MapMarkerItem>? = null
    var pinCondition: MapMarkerCondition? = null
    var chosenLatLng: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // allMarkers
          val _value = allMarkersAdapter.fromJson(reader)
          // An explicit JSON null in a required field fails at once, naming the property and the
          // reader's current path.
          if (_value == null) {
            throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
          }
          allMarkers = _value
        }
        1 -> {
          // pinCondition
          val _value = pinConditionAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("pinCondition", "pinCondition", reader)
          }
          pinCondition = _value
        }
        // This branch has no null check, so an explicit null and a missing key both leave
        // chosenLatLng null.
        2 -> {
          // chosenLatLng
          chosenLatLng = chosenLatLngAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are reported here, after the whole object has been consumed. A null
    // value, by contrast, fails inside the loop.
    return ReturnMapViewModel.MarkersToShow(
      allMarkers = allMarkers ?: throw Util.missingProperty("allMarkers", "allMarkers", reader),
      pinCondition = pinCondition ?: throw Util.missingProperty("pinCondition", "pinCondition",
          reader),
      chosenLatLng = chosenLatLng
    )
  }

  /**
   * A null MarkersToShow is refused with a NullPointerException instead of being written as JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: ReturnMapViewModel.MarkersToShow?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allMarkers")
    allMarkersAdapter.toJson(writer, value_.allMarkers)
    writer.name("pinCondition")
    pinConditionAdapter.toJson(writer, value_.pinCondition)
    writer.name("chosenLatLng")
    chosenLatLngAdapter.toJson(writer, value_.chosenLatLng)
    writer.endObject()
  }
}
