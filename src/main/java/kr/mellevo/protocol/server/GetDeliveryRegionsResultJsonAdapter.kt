/*
 * Reads and writes GetDeliveryRegionsResult as a JSON object through Moshi, handing the list and
 * long values to adapters taken from the given Moshi. Reading rejects explicit nulls, skips
 * unknown names and tracks in a bit mask whether regions appeared, so a missing regions takes its
 * Kotlin default while a missing expiresAt throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * data class GetDeliveryRegionsResult(
 *   @Json(name = "regions") val regions: List<DeliveryRegion> = emptyList(),
 *   @Json(name = "expiresAt") val expiresAt: Long
 * )
 * ```
 */
public class GetDeliveryRegionsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDeliveryRegionsResult>() {
  /**
   * The order of names here fixes what selectName returns: 0 for regions, 1 for expiresAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regions", "expiresAt")

  private val listOfDeliveryRegionAdapter: JsonAdapter<List<DeliveryRegion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryRegion::class.java),
      emptySet(), "regions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresAt")

  /**
   * The constructor is looked up by reflection once and reused; if two threads race, the lookup
   * only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetDeliveryRegionsResult>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetDeliveryRegionsResult").append(')')
    }

  override fun fromJson(reader: JsonReader): GetDeliveryRegionsResult {
    var regions: List<DeliveryRegion>? = null
    var expiresAt: Long? = null
    // All bits set means every defaulted parameter is still missing; bit 0 stands for regions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          regions = listOfDeliveryRegionAdapter.fromJson(reader)
          if (regions == null) {
              throw Util.unexpectedNull("regions", "regions", reader)
          }
          // Field was present, clear its default flag
          mask0 =  mask0 and 1.inv()
        }
        1 -> {
          expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)
        }
      }
    }
    reader.endObject()
    // A mask of -2 means only bit 0 was cleared, so regions was read and the plain constructor is
    // enough; for example, {"regions":[],"expiresAt":5} takes this branch.
    return if (mask0 == -2) {
      GetDeliveryRegionsResult(
      regions = regions as List<DeliveryRegion>,
      expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt",
          reader)
      )
    } else {
      // Otherwise regions is absent, so Kotlin's default-argument constructor gets null for it
      // plus the mask and uses emptyList for the set bit; for example, {"expiresAt":5} keeps the
      // mask at -1.
      val localConstructor = constructorRef ?:
          GetDeliveryRegionsResult::class.java.getDeclaredConstructor(
          List::class.java,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
      regions,
      expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is refused rather than written as JSON null; callers who need that wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: GetDeliveryRegionsResult?) {
    if (value == null) {
      throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    listOfDeliveryRegionAdapter.toJson(writer, value.regions)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value.expiresAt)
    writer.endObject()
  }
}
