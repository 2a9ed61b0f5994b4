/*
 * Converts a CameraToShow to and from a JSON object with the keys latLng, zoomLevel and animate.
 * fromJson reads the keys in any order into locals and records in a bit mask which of the two
 * defaulted properties, zoomLevel and animate, were present. It then either calls the constructor
 * directly or passes the mask to a cached reflective constructor, which fills in the class
 * defaults for the absent ones. toJson writes all three keys in that fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location

public class RentDetailMapViewModel_CameraToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<RentDetailMapViewModel.CameraToShow>() {
  /**
   * The order here sets the indexes that selectName returns: 0 for latLng, 1 for zoomLevel and 2
   * for animate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latLng", "zoomLevel", "animate")

  private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(),
      "latLng")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "zoomLevel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "animate")

  @Volatile
  private var constructorRef: Constructor<RentDetailMapViewModel.CameraToShow>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RentDetailMapViewModel.CameraToShow)"

  public override fun fromJson(reader: JsonReader): RentDetailMapViewModel.CameraToShow {
    // All bits start set, and a bit still set at construction means that parameter was absent and
    // takes its default. Bit 1 is zoomLevel and bit 2 is animate; latLng has no bit because it
    // must be present.
    var mask0 = -1
    var latLng: Location? = null
    var zoomLevel: Double? = null
    // This initial false reaches the constructor only when animate is absent, and then its
    // still-set bit makes the constructor use the default instead.
    var animate: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their values, so extra fields do not
      // fail the read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for latLng throws here, while a missing latLng key is caught after
        // the loop by missingProperty.
        0 -> latLng = latLngAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latLng", "latLng", reader)
        1 -> {
          zoomLevel = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          animate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("animate", "animate", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the constructor can be called directly
    return if (mask0 == -7) {
      // Reached only when both bits were cleared (-1 & ~2 & ~4 = -7), so animate was read and is
      // non-null, which makes the cast hold.
      RentDetailMapViewModel.CameraToShow(
          latLng = latLng ?:
              throw Util.missingProperty("latLng", "latLng", reader),
          zoomLevel = zoomLevel,
          animate = animate as Boolean
      )
    } else {
      // Example: {"latLng":{...},"zoomLevel":15} leaves mask0 = -3 with bit 2 still set, so this
      // constructor receives the mask and uses the class default for animate.
      val localConstructor: Constructor<RentDetailMapViewModel.CameraToShow> =
          this.constructorRef ?:
          RentDetailMapViewModel.CameraToShow::class.java.getDeclaredConstructor(Location::class.java, Double::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
          zoomLevel,
          animate,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers who need null output must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RentDetailMapViewModel.CameraToShow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latLng")
    latLngAdapter.toJson(writer, value_.latLng)
    writer.name("zoomLevel")
    // A null zoomLevel is handed to the writer, and its serializeNulls setting decides whether the
    // key appears.
    nullableDoubleAdapter.toJson(writer, value_.zoomLevel)
    writer.name("animate")
    booleanAdapter.toJson(writer, value_.animate)
    writer.endObject()
  }
}
