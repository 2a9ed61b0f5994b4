/*
 * Converts DeliveryReturnRegion to and from a JSON object with Moshi, handing the polygon list and
 * both integers to adapters taken from the supplied Moshi instance. fromJson accepts fields in any
 * order and records in a bit mask which defaulted fields appeared. It then builds the result
 * through the plain constructor or a cached reflective constructor that fills in defaults. toJson
 * writes all three fields in a fixed order.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.google.maps.android.data.geojson.GeoJsonPolygon
import java.lang.reflect.Constructor

public class DeliveryReturnRegionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryReturnRegion>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering these
   * strings changes which branch handles which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("polygons",
      "distance",
      "freeChangeDistance")

  private val polygonsAdapter: JsonAdapter<List<GeoJsonPolygon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeoJsonPolygon::class.java),
      emptySet(), "polygons")

  /**
   * One nullable Int adapter serves both distance and freeChangeDistance, so a JSON null for
   * either is accepted.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "distance")

  /**
   * The reflective lookup is done once and cached; volatile makes the stored reference visible to
   * other threads.
   */
  @Volatile
  @Suppress("PrivatePropertyName", "LocalVariableName")
  private var constructorRef: Constructor<DeliveryReturnRegion>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeliveryReturnRegion").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryReturnRegion {
    var polygons: List<GeoJsonPolygon>? = null
    var distance: Int? = null
    var freeChangeDistance: Int? = null
    // All bits start set, and reading a field clears its bit: bit 1 for distance, bit 2 for
    // freeChangeDistance. A bit left set means that parameter takes its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> polygons = polygonsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("polygons", "polygons", reader)
        1 -> {
          distance = intAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          freeChangeDistance = intAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both optional fields were present, the mask is -1 with bits 1 and 2 cleared, which is
    // 0xfffffff9. No defaults are needed, so the plain constructor is used.
    if (mask == 0xfffffff9.toInt()) {
      return DeliveryReturnRegion(
        polygons = polygons ?: throw Util.missingProperty("polygons", "polygons", reader),
        distance = distance,
        freeChangeDistance = freeChangeDistance
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DeliveryReturnRegion> = this.constructorRef ?:
        DeliveryReturnRegion::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only distance was present, the mask is 0xfffffffd. Bit 2 is still set, so
    // freeChangeDistance gets its default null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      polygons ?: throw Util.missingProperty("polygons", "polygons", reader),
      distance,
      freeChangeDistance,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryReturnRegion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("polygons")
    polygonsAdapter.toJson(writer, value.polygons)
    writer.name("distance")
    // Whether a null distance is actually emitted depends on the writer's serializeNulls setting.
    intAdapter.toJson(writer, value.distance)
    writer.name("freeChangeDistance")
    intAdapter.toJson(writer, value.freeChangeDistance)
    writer.endObject()
  }
}
