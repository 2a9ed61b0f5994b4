/*
 * Reads and writes BikeMapViewModel.MarkersToShow as a JSON object with the keys allMarkers (a set
 * of MapMarkerItem) and chosenLatLng (a nullable Location). Both values are passed straight to the
 * constructor, so no default-parameter mask or reflection is involved. A missing allMarkers throws
 * missingProperty, while an explicit null for it throws unexpectedNull. chosenLatLng may be absent
 * or null, and unknown keys are skipped.
 */
package kr.mellevo.socarapp4.feature.bike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel.MarkersToShow

@Suppress(
    "unused"
)
public class BikeMapViewModel_MarkersToShowJsonAdapter(moshi: Moshi) :
        JsonAdapter<MarkersToShow>() {
    private val options: Options = Options.of("allMarkers", "chosenLatLng")

    /**
     * The parameterized Set type lets Moshi find an element adapter for MapMarkerItem, not just a
     * raw Set adapter.
     */
    private val allMarkersAdapter: JsonAdapter<Set<MapMarkerItem>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, MapMarkerItem::class.java),
            emptySet(), "allMarkers")

    private val chosenLatLngAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "chosenLatLng")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BikeMapViewModel.MarkersToShow").append(')')
    }

    override fun fromJson(reader: JsonReader): MarkersToShow {
        var allMarkers: Set<MapMarkerItem>? = null
        var chosenLatLng: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allMarkers = allMarkersAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("allMarkers", "allMarkers", reader)
                }
                // Absent and explicit null both leave chosenLatLng as null.
                1 -> chosenLatLng = chosenLatLngAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // allMarkers is checked only here, after the whole object has been read, so a missing key
        // is reported at the end of the object.
        return MarkersToShow(
                allMarkers = allMarkers ?: throw Util.missingProperty("allMarkers", "allMarkers",
                        reader),
                chosenLatLng = chosenLatLng
        )
    }

    override fun toJson(writer: JsonWriter, value: MarkersToShow?) {
        // Nulls must be handled by wrapping the adapter with nullSafe; here they throw.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allMarkers")
        allMarkersAdapter.toJson(writer, value.allMarkers)
        writer.name("chosenLatLng")
        chosenLatLngAdapter.toJson(writer, value.chosenLatLng)
        writer.endObject()
    }
}
