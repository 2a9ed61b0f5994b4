/*
 * Converts a MarkersToShow to and from a JSON object with allMarkers, pinCondition and
 * chosenLatLng. fromJson collects the keys in any order and then builds the object directly.
 * allMarkers and pinCondition are required and fail the read when absent or null, while
 * chosenLatLng may be absent or null and then stays null. No property uses a constructor default,
 * so no bit mask or reflective constructor is needed. toJson writes the three keys in that order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

public class RentDetailMapViewModel_MarkersToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<RentDetailMapViewModel.MarkersToShow>() {
  /**
   * This order sets the selectName indexes 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allMarkers", "pinCondition",
      "chosenLatLng")

  /**
   * Asks Moshi for the parameterized type Set<MapMarkerItem>, so the element type stays known to
   * the adapter and is not erased to a raw Set.
   */
  private val allMarkersAdapter: JsonAdapter<Set<MapMarkerItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MapMarkerItem::class.java),
      emptySet(), "allMarkers")

  private val pinConditionAdapter: JsonAdapter<MapMarkerCondition> =
      moshi.adapter(MapMarkerCondition::class.java, emptySet(), "pinCondition")

  private val chosenLatLngAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "chosenLatLng")

  public override fun toString(): String = "GeneratedJsonAdapter(RentDetailMapViewModel.MarkersToShow)"

  public override fun fromJson(reader: JsonReader): RentDetailMapViewModel.MarkersToShow {
    var allMarkers: Set<MapMarkerItem>? = null
    var pinCondition: MapMarkerCondition? = null
    var chosenLatLng: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull here; a key that is missing entirely is handled
        // after the loop.
        0 -> allMarkers = allMarkersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
        1 -> pinCondition = pinConditionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pinCondition", "pinCondition", reader)
        2 -> chosenLatLng = chosenLatLngAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // missingProperty throws for any required key that never appeared, while chosenLatLng falls
    // back to null.
    return RentDetailMapViewModel.MarkersToShow(
        allMarkers = allMarkers ?:
            throw Util.missingProperty("allMarkers", "allMarkers", reader),
        pinCondition = pinCondition ?:
            throw Util.missingProperty("pinCondition", "pinCondition", reader),
        chosenLatLng = chosenLatLng
    )
  }

  /**
   * A null input throws; wrap with nullSafe() to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RentDetailMapViewModel.MarkersToShow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allMarkers")
    allMarkersAdapter.toJson(writer, value_.allMarkers)
    writer.name("pinCondition")
    pinConditionAdapter.toJson(writer, value_.pinCondition)
    writer.name("chosenLatLng")
    // A null chosenLatLng is passed to the writer, whose serializeNulls setting decides whether
    // the key is written.
    chosenLatLngAdapter.toJson(writer, value_.chosenLatLng)
    writer.endObject()
  }
}
