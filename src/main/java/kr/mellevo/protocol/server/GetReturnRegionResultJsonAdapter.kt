/*
 * Converts GetReturnRegionResult to and from a JSON object with the keys region, distance and
 * freeChangeDistance. fromJson reads the keys in any order, skips unknown ones and tracks the keys
 * it saw in a bit mask. When all three keys appear, the plain constructor is used; otherwise a
 * reflectively looked-up default-argument constructor is used and cached. toJson writes all three
 * keys, even when a field is null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value

public class GetReturnRegionResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReturnRegionResult>() {
  /**
   * selectName returns each name's position here, and those positions are the cases of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("region", "distance",
      "freeChangeDistance")

  private val nullableDeliveryRegionAdapter: JsonAdapter<DeliveryRegion?> =
      moshi.adapter(DeliveryRegion::class.java, emptySet(), "region")

  /**
   * This one adapter serves both distance and freeChangeDistance, since both are Int32Value.
   */
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "distance")

  /**
   * Kept after the first reflective lookup; volatile so that other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetReturnRegionResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetReturnRegionResult)"

  override fun fromJson(reader: JsonReader): GetReturnRegionResult {
    var region: DeliveryRegion? = null
    var distance: Int32Value? = null
    var freeChangeDistance: Int32Value? = null
    // Bits 0x01, 0x02 and 0x04 start set and are cleared when region, distance and
    // freeChangeDistance are read. Any of these keys may carry a JSON null without error.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // this property is optional, thus we do not require() it
          region = nullableDeliveryRegionAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          // this property is optional, thus we do not require() it
          distance = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          // this property is optional, thus we do not require() it
          freeChangeDistance = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only all three keys present gives 0xfffffff8. For example, {"distance": ...} alone leaves
    // 0xfffffffd, so region and freeChangeDistance fall to their declared null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetReturnRegionResult(
        region = region,
        distance = distance,
        freeChangeDistance = freeChangeDistance
      )
    } else {
      val localConstructor: Constructor<GetReturnRegionResult> = this.constructorRef ?:
          GetReturnRegionResult::class.java.getDeclaredConstructor(DeliveryRegion::class.java,
          Int32Value::class.java, Int32Value::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          region,
          distance,
          freeChangeDistance,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetReturnRegionResult?) {
    // A null top-level value is rejected here; callers that need null support wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("region")
    nullableDeliveryRegionAdapter.toJson(writer, value.region)
    writer.name("distance")
    nullableInt32ValueAdapter.toJson(writer, value.distance)
    writer.name("freeChangeDistance")
    nullableInt32ValueAdapter.toJson(writer, value.freeChangeDistance)
    writer.endObject()
  }
}
