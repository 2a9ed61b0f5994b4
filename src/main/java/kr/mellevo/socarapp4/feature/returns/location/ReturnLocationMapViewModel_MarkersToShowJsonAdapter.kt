/*
 * Converts MarkersToShow to and from JSON with a set of MapMarkerItem values under allMarkers, a
 * MapMarkerCondition under pinCondition and an optional Location under chosenLatLng. Each nested
 * type goes through an adapter that Moshi resolves when this adapter is built, so the marker set
 * is read through the adapter registered for Set<MapMarkerItem>. fromJson accepts keys in any
 * order and skips unknown ones. allMarkers and pinCondition must be present and non-null, while
 * chosenLatLng stays null when it is absent or null.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

internal class ReturnLocationMapViewModel_MarkersToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLocationMapViewModel.MarkersToShow>() {

  /**
   * Indices 0, 1 and 2 from selectName below mean allMarkers, pinCondition and chosenLatLng, in
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "allMarkers",
    "pinCondition",
    "chosenLatLng"
  )

  /**
   * Requests the parameterized type Set<MapMarkerItem> rather than a raw Set, so each element is
   * handled by the MapMarkerItem adapter.
   */
  private val allMarkersAdapter: JsonAdapter<Set<MapMarkerItem>> = moshi
    .adapter(
      Types.newParameterizedType(
          Set::class.java, 
          MapMarkerItem::class.java
      )
    ,
      emptySet()
    , "allMarkers")

  private val pinConditionAdapter: JsonAdapter<MapMarkerCondition> = moshi
    .adapter(
      MapMarkerCondition::class.java,
      emptySet()
    , "pinCondition")

  /**
   * The nullable type allows chosenLatLng to be read and written as null.
   */
  private val chosenLatLngAdapter: JsonAdapter<Location?> = moshi
    .adapter(
      Location::class.java,
      emptySet()
    , "chosenLatLng")

  override fun toString(): String {
    return buildString(capacity = 62) {
      append("GeneratedJsonAdapter(")
        .append("ReturnLocationMapViewModel.MarkersToShow")
        .append(")")
    }
  }

  override fun fromJson(reader: JsonReader): ReturnLocationMapViewModel.MarkersToShow? {
    var allMarkersValue: Set<MapMarkerItem>? = null
    var pinConditionValue: MapMarkerCondition? = null
    var chosenLatLngValue: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allMarkersValue = allMarkersAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
        1 -> pinConditionValue = pinConditionAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("pinCondition", "pinCondition", reader)
        // There is no null check here, so a JSON null and a missing key both leave chosenLatLng
        // null and can't be told apart after parsing.
        2 -> chosenLatLngValue = chosenLatLngAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when both are missing the error names
    // allMarkers.
    return ReturnLocationMapViewModel.MarkersToShow(
      allMarkers = allMarkersValue ?: throw Util.missingProperty("allMarkers", "allMarkers", reader),
      pinCondition = pinConditionValue ?: throw Util.missingProperty("pinCondition", "pinCondition", reader),
      chosenLatLng = chosenLatLngValue
    )
  }

  override fun toJson(writer: JsonWriter, value: ReturnLocationMapViewModel.MarkersToShow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key, including a null chosenLatLng, is passed to the writer in the same fixed order.
    writer.beginObject()
    writer.name("allMarkers")
    allMarkersAdapter.toJson(writer, value.allMarkers)
    writer.name("pinCondition")
    pinConditionAdapter.toJson(writer, value.pinCondition)
    writer.name("chosenLatLng")
    chosenLatLngAdapter.toJson(writer, value.chosenLatLng)
    writer.endObject()
  }
}
