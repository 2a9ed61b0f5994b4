/*
 * Converts CameraToShow to and from JSON with the keys latLng, zoomLevel and animate. latLng is
 * required, zoomLevel may be null, and animate must be a non-null boolean when present. fromJson
 * records in a bit mask which defaulted parameters arrived. When both were read it calls the
 * constructor directly; otherwise it looks up, by reflection, the constructor variant that also
 * takes the mask and a marker argument, caches it, and lets it fill in the class's defaults for
 * the missing ones. toJson writes all three keys.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location

internal class ReturnLocationMapViewModel_CameraToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLocationMapViewModel.CameraToShow>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "latLng",
    "zoomLevel",
    "animate"
  )

  private val latLngAdapter: JsonAdapter<Location> = moshi
    .adapter(
      Location::class.java,
      emptySet()
    , "latLng")

  /**
   * Uses the boxed Double type so that zoomLevel can hold null.
   */
  private val zoomLevelAdapter: JsonAdapter<Double?> = moshi
    .adapter(
      Double::class.javaObjectType,
      emptySet()
    , "zoomLevel")

  private val animateAdapter: JsonAdapter<Boolean> = moshi
    .adapter(
      Boolean::class.java,
      emptySet()
    , "animate")

  @Volatile
  private var cachedConstructor: Constructor<ReturnLocationMapViewModel.CameraToShow>? = null

  override fun toString(): String {
    return buildString(capacity = 61) {
      append("GeneratedJsonAdapter(")
        .append("ReturnLocationMapViewModel.CameraToShow")
        .append(")")
    }
  }

  override fun fromJson(reader: JsonReader): ReturnLocationMapViewModel.CameraToShow? {
    var latLngValue: Location? = null
    var zoomLevelValue: Double? = null
    // Starts as false only to give the variable a value; when animate is absent, bit 2 stays set
    // and the constructor uses its own default instead of this false.
    var animateValue: Boolean? = false
    // All 32 bits start set; bit 1 stands for zoomLevel and bit 2 for animate, and each bit is
    // cleared when its key is read.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latLngValue = latLngAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("latLng", "latLng", reader)
        1 -> {
          zoomLevelValue = zoomLevelAdapter.fromJson(reader)
          // Clears bit 1 even when the JSON value is null, because an explicit null is a real
          // zoomLevel and must not be replaced by the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          animateValue = animateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("animate", "animate", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is 0xfffffff9. For example, input with only latLng and
    // zoomLevel leaves 0xfffffffd, so the reflective branch runs and animate takes its default.
    return if (`mask0` == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReturnLocationMapViewModel.CameraToShow(
        latLng = latLngValue ?: throw Util.missingProperty("latLng", "latLng", reader),
        zoomLevel = zoomLevelValue,
        animate = animateValue!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReturnLocationMapViewModel.CameraToShow> = this.cachedConstructor ?: ReturnLocationMapViewModel.CameraToShow::
          class.java.getDeclaredConstructor(Location::class.java, Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments follow the lookup's parameter order: latLng, zoomLevel, animate, the mask, then
      // null in the marker slot. latLng is still checked here because it has no default.
      localConstructor.newInstance(
          latLngValue ?: throw Util.missingProperty("latLng", "latLng", reader),
          zoomLevelValue,
          animateValue,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ReturnLocationMapViewModel.CameraToShow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and all three are written even when the input had omitted
    // the defaulted ones.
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
