/*
 * Converts RentMapViewModel.CameraToShow to and from a JSON object with the keys latLng,
 * zoomLevel, bounds and animate. Each value goes through its own Moshi adapter, which is obtained
 * once when this adapter is built. fromJson records in a bit mask which keys appeared. If any key
 * is absent, it builds the object through a reflected constructor that fills in the class
 * defaults. That constructor is looked up on first need and cached in constructorRef.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location

public class RentMapViewModel_CameraToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentMapViewModel.CameraToShow>() {
  /**
   * Key order fixes the indexes that selectName returns, and each index is also the mask bit
   * cleared in fromJson, so reordering the keys means renumbering those bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latLng", "zoomLevel", "bounds",
      "animate")

  private val latLngAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "latLng")

  private val zoomLevelAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "zoomLevel")

  private val boundsAdapter: JsonAdapter<Collection<Location>?> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, Location::class.java),
      emptySet(), "bounds")

  private val animateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "animate")

  /**
   * Filled lazily by fromJson; concurrent first calls may each do the lookup, and all of them
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RentMapViewModel.CameraToShow>? = null

  /**
   * Capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RentMapViewModel.CameraToShow")
      append(')') }

  public override fun fromJson(reader: JsonReader): RentMapViewModel.CameraToShow {
    var latLng: Location? = null
    var zoomLevel: Double? = null
    var bounds: Collection<Location>? = null
    var animate: Boolean = false

    // Starts with every bit set; reading key i clears bit i, so any of bits 0 to 3 still set marks
    // a property absent from the JSON.
    var `mask$0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          latLng = latLngAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 0).inv()
        }
        1 -> {
          zoomLevel = zoomLevelAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 1).inv()
        }
        2 -> {
          bounds = boundsAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 2).inv()
        }
        3 -> {
          // An explicit JSON null is rejected here, while an absent key leaves false and keeps bit
          // 3 set, so the constructor default applies instead.
          animate = animateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("animate", "animate", reader)
          `mask$0` = `mask$0` and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 3 are all cleared. Example: with only latLng and animate read, the
    // mask is 0xfffffff6, bits 1 and 2 stay set, and the else branch runs.
    return if (`mask$0` == 0xfffffff0.toInt()) {
      // All parameters have defaults, invoke the constructor.
      RentMapViewModel.CameraToShow(
        latLng,
        zoomLevel,
        bounds,
        animate
      )
    } else {
      // The trailing Int and marker parameters select the Kotlin constructor that substitutes the
      // declared default for each parameter whose mask bit is set, overriding the value passed in
      // that position.
      val localConstructor: Constructor<RentMapViewModel.CameraToShow> = this.constructorRef ?:
          RentMapViewModel.CameraToShow::class.java.getDeclaredConstructor(Location::class.java,
          Double::class.javaObjectType, Collection::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        latLng,
        zoomLevel,
        bounds,
        animate,
        `mask$0`,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RentMapViewModel.CameraToShow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written every time, so reading this output back always clears every mask
    // bit and takes the direct-constructor branch.
    writer.beginObject()
    writer.name("latLng")
    latLngAdapter.toJson(writer, value_.latLng)
    writer.name("zoomLevel")
    zoomLevelAdapter.toJson(writer, value_.zoomLevel)
    writer.name("bounds")
    boundsAdapter.toJson(writer, value_.bounds)
    writer.name("animate")
    animateAdapter.toJson(writer, value_.animate)
    writer.endObject()
  }
}
