/*
 * Serializes LocationMapViewModel.MarkersToShow as a JSON object with a set of marker items under
 * allMarkers and a pin condition under pinCondition. Both child adapters come from the Moshi
 * passed in. The set adapter is requested with a parameterized Set<MapMarkerV2Item> type so Moshi
 * can resolve the element adapter. fromJson skips unknown keys and requires both properties to be
 * present and non-null. toJson writes the two properties in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

public class LocationMapViewModel_MarkersToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationMapViewModel.MarkersToShow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allMarkers", "pinCondition")

  /**
   * Set::class.java alone carries no element type, so the adapter is built from a parameterized
   * type. In JSON the set takes the form of an array of marker items.
   */
  private val allMarkersAdapter: JsonAdapter<Set<MapMarkerV2Item>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MapMarkerV2Item::class.java),
      emptySet(), "allMarkers")

  private val pinConditionAdapter: JsonAdapter<MapMarkerCondition> =
      moshi.adapter(MapMarkerCondition::class.java, emptySet(), "pinCondition")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LocationMapViewModel.MarkersToShow").append(')') }

  public override fun fromJson(reader: JsonReader): LocationMapViewModel.MarkersToShow {
    var allMarkers: Set<MapMarkerV2Item>? = null
    var pinCondition: MapMarkerCondition? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for allMarkers throws at once, while an empty array is accepted and yields
          // an empty set.
          allMarkers = allMarkersAdapter.fromJson(reader)
          if (allMarkers == null) {
            throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
          }
        }
        1 -> {
          pinCondition = pinConditionAdapter.fromJson(reader)
          if (pinCondition == null) {
            throw Util.unexpectedNull("pinCondition", "pinCondition", reader)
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
    return LocationMapViewModel.MarkersToShow(
        allMarkers = allMarkers ?: throw Util.missingProperty("allMarkers", "allMarkers", reader),
        pinCondition = pinCondition ?: throw Util.missingProperty("pinCondition", "pinCondition",
            reader)
    )
  }

  /**
   * Null input is rejected. Otherwise both names are written, so the output contains exactly these
   * two keys.
   */
  public override fun toJson(writer: JsonWriter, `value`: LocationMapViewModel.MarkersToShow?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allMarkers")
    allMarkersAdapter.toJson(writer, `value`.allMarkers)
    writer.name("pinCondition")
    pinConditionAdapter.toJson(writer, `value`.pinCondition)
    writer.endObject()
  }
}
