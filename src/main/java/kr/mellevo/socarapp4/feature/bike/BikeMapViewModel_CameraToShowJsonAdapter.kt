/*
 * Reads and writes BikeMapViewModel.CameraToShow as a JSON object with the keys latLng, zoomLevel
 * and animate, using one Moshi adapter per field. fromJson accepts keys in any order and skips
 * unknown ones. It records which optional fields were actually read in a bit mask. Then it either
 * calls the constructor directly or goes through a reflective constructor that applies the
 * declared parameter defaults. toJson always writes all three keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.bike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel.CameraToShow

@Suppress(
    "unused"
)
public class BikeMapViewModel_CameraToShowJsonAdapter(moshi: Moshi) : JsonAdapter<CameraToShow>() {
    /**
     * The order of the names sets the index that selectName returns, so 0, 1 and 2 must match the
     * branches of the when in fromJson.
     */
    private val options: Options = Options.of("latLng", "zoomLevel", "animate")

    private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "latLng")

    private val zoomLevelAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "zoomLevel")

    private val animateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "animate")

    @Volatile
    private var constructorRef: Constructor<CameraToShow>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BikeMapViewModel.CameraToShow").append(')')
    }

    override fun fromJson(reader: JsonReader): CameraToShow {
        var latLng: Location? = null
        var zoomLevel: Double? = null
        // When animate is absent, the Kotlin defaults constructor ignores this false, because bit
        // 2 of the mask stays set and the declared default is used instead.
        var animate: Boolean? = false
        // All bits start set; reading zoomLevel clears bit 1 and reading animate clears bit 2,
        // while bit 0 for the required latLng is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latLng = latLngAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("latLng", "latLng", reader)
                }
                1 -> {
                    // An explicit JSON null is accepted here, unlike latLng and animate, which
                    // throw on null.
                    zoomLevel = zoomLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    animate = animateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("animate", "animate", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys present, -1 and 0xfffffffd and 0xfffffffb gives 0xfffffff9, so
        // the plain constructor can be used with every value taken from the JSON.
        return if (mask0 == 0xfffffff9.toInt()) {
            CameraToShow(
                   latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                   zoomLevel = zoomLevel,
                   animate = animate!!
            )
        } else {
            // The constructor taking (Location, Double, boolean, int mask, marker) is looked up
            // only once and cached; the field is volatile, so a race between threads at worst
            // repeats the lookup.
            val localConstructor: Constructor<CameraToShow> = this.constructorRef ?:
                    CameraToShow::class.java.getDeclaredConstructor(Location::class.java,
                    Double::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, when only zoomLevel is missing the mask is 0xfffffffb, so bit 1 tells
            // the constructor to use the default for zoomLevel; a missing latLng throws before any
            // instance is built.
            localConstructor.newInstance(latLng ?: throw Util.missingProperty("latLng", "latLng",
                    reader), zoomLevel, animate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CameraToShow?) {
        if (value == null) {
            // A null value is rejected instead of written as JSON null; wrapping the adapter with
            // nullSafe handles nulls before this point is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value.latLng)
        writer.name("zoomLevel")
        zoomLevelAdapter.toJson(writer, value.zoomLevel)
        writer.name("animate")
        animateAdapter.toJson(writer, value.animate)
        writer.endObject()
    }
}
