/*
 * Converts RentMapViewModel.MarkersToShow to and from a JSON object with the keys allMarkers,
 * pinCondition and chosenLatLng. Each value is delegated to a Moshi adapter resolved once when
 * this adapter is built. fromJson requires allMarkers and pinCondition and treats chosenLatLng as
 * optional. No property has default handling, so the constructor is called directly, and toJson
 * writes all three keys in the same order.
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
import app.marker.MapMarker

public class RentMapViewModel_MarkersToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentMapViewModel.MarkersToShow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allMarkers", "pinCondition",
      "chosenLatLng")

  private val allMarkersAdapter: JsonAdapter<Set<MapMarker>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MapMarker::class.java),
      emptySet(), "allMarkers")

  private val pinConditionAdapter: JsonAdapter<MapMarkerCondition> =
      moshi.adapter(MapMarkerCondition::class.java, emptySet(), "pinCondition")

  private val chosenLatLngAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "chosenLatLng")

  /**
   * 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RentMapViewModel.MarkersToShow")
      append(')') }

  /**
   * A key that appears twice keeps its last value, because each branch simply overwrites its
   * local.
   */
  public override fun fromJson(reader: JsonReader): RentMapViewModel.MarkersToShow {
    var allMarkers: Set<MapMarker>? = null
    var pinCondition: MapMarkerCondition? = null
    var chosenLatLng: Location? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for either required key fails at once with unexpectedNull; a
        // missing key is detected only after the whole object has been read.
        0 -> allMarkers = allMarkersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
        1 -> pinCondition = pinConditionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pinCondition", "pinCondition", reader)
        // No null check here, so an explicit null and an absent key both leave chosenLatLng null.
        2 -> chosenLatLng = chosenLatLngAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when both are missing, allMarkers is the
    // one reported.
    return RentMapViewModel.MarkersToShow(
        allMarkers = allMarkers ?: throw Util.missingProperty("allMarkers", "allMarkers", reader),
        pinCondition = pinCondition ?: throw Util.missingProperty("pinCondition", "pinCondition",
            reader),
        chosenLatLng = chosenLatLng
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RentMapViewModel.MarkersToShow?) {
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
