/*
 * Converts ListBikeParams to and from JSON. fromJson collects the three keys, skipping unknown
 * ones, and fails if "mapZoomLevel" is absent or null. A bit mask records which optional corners
 * appeared, so absent corners get the constructor defaults and the reflected defaults constructor
 * is cached in constructorRef. toJson writes all three names in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

public class ListBikeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListBikeParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast",
      "mapZoomLevel")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "southwest")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "mapZoomLevel")

  @Volatile
  private var constructorRef: Constructor<ListBikeParams>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ListBikeParams").append(')') }

  override fun fromJson(reader: JsonReader): ListBikeParams {
    var southwest: Location? = null
    var northeast: Location? = null
    var mapZoomLevel: Double? = null
    // Bit 0 tracks "southwest" and bit 1 tracks "northeast". "mapZoomLevel" has no bit because it
    // has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still clears the bit, so null from JSON
          // stays null, while an absent key falls back to the default.
          southwest = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          northeast = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        // An explicit null throws unexpectedNull here. A missing key is caught after the loop with
        // missingProperty.
        2 -> mapZoomLevel = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mapZoomLevel", "mapZoomLevel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4. For example, if only "southwest" was sent, the mask is
    // -2 and the else branch runs.
    return if (mask0 == -4) {
      ListBikeParams(
        southwest = southwest,
        northeast = northeast,
        mapZoomLevel = mapZoomLevel ?: throw Util.missingProperty("mapZoomLevel", "mapZoomLevel",
            reader)
      )
    } else {
      // The parameter list mirrors the Kotlin defaults constructor: both Locations, the primitive
      // double, the mask int and the marker, for which null is passed.
      val localConstructor: Constructor<ListBikeParams> = this.constructorRef ?:
          ListBikeParams::class.java.getDeclaredConstructor(Location::class.java,
          Location::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          southwest,
          northeast,
          mapZoomLevel ?: throw Util.missingProperty("mapZoomLevel", "mapZoomLevel", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, params: ListBikeParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southwest")
    nullableLocationAdapter.toJson(writer, params.southwest)
    writer.name("northeast")
    nullableLocationAdapter.toJson(writer, params.northeast)
    writer.name("mapZoomLevel")
    doubleAdapter.toJson(writer, params.mapZoomLevel)
    writer.endObject()
  }
}
