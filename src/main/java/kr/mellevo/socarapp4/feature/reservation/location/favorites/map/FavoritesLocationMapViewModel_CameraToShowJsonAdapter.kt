/*
 * Moshi adapter for CameraToShow, a camera target made of a Location, a Double zoom level and a
 * Boolean animate flag, each handled by an adapter the Moshi instance supplies at construction.
 * All three fields are required. fromJson accepts the keys in any order, skips unknown ones and
 * builds the object only after the whole JSON object has been consumed. toJson writes the same
 * three keys in a fixed order, so its output reads back through fromJson.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Location

public class FavoritesLocationMapViewModel_CameraToShowJsonAdapter(moshi: Moshi) :
        JsonAdapter<FavoritesLocationMapViewModel.CameraToShow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latLng", "zoomLevel",
            "animate")

    private val latLngAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java,
            emptySet(), "latLng")

    /**
     * Boxed Double and Boolean adapters let a missing value appear as null in the locals below,
     * which is how absent keys are detected.
     */
    private val zoomLevelAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "zoomLevel")

    private val animateAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "animate")

    public override fun toString(): String =
            "GeneratedJsonAdapter(FavoritesLocationMapViewModel.CameraToShow)"

    public override fun fromJson(reader: JsonReader): FavoritesLocationMapViewModel.CameraToShow {
        // Each local stays null until its key is seen; null after the loop means the key never
        // appeared.
        var latLng: Location? = null
        var zoomLevel: Double? = null
        var animate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latLng = latLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng", "latLng", reader)
                }
                1 -> {
                    // A JSON null for zoomLevel fails at once with unexpectedNull naming the key,
                    // rather than defaulting to zero.
                    zoomLevel = zoomLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoomLevel", "zoomLevel", reader)
                }
                2 -> {
                    animate = animateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animate", "animate", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with several keys missing the error names latLng first,
        // then zoomLevel, then animate.
        return FavoritesLocationMapViewModel.CameraToShow(
                latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                zoomLevel = zoomLevel ?: throw Util.missingProperty("zoomLevel", "zoomLevel",
                        reader),
                animate = animate ?: throw Util.missingProperty("animate", "animate", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FavoritesLocationMapViewModel.CameraToShow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value_.latLng)
        writer.name("zoomLevel")
        zoomLevelAdapter.toJson(writer, value_.zoomLevel)
        writer.name("animate")
        animateAdapter.toJson(writer, value_.animate)
        writer.endObject()
    }
}
