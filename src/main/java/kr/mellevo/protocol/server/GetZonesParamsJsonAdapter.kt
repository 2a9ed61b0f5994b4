/*
 * Converts GetZonesParams to and from a JSON object with the keys interval, center, radius and
 * carClassIds, passing each value to an adapter taken from Moshi. fromJson records in a bit mask
 * which keys with defaults were seen, then picks a constructor from that mask, and radius must be
 * present in every case. toJson writes all four keys in a fixed order. The defaults constructor is
 * looked up by reflection only when it is needed, and then kept in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

class GetZonesParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetZonesParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interval",
      "center", "radius", "carClassIds")
  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")
  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "center")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "radius")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "carClassIds")
  /**
   * This field is volatile so that a constructor cached by one thread is seen by other threads. A
   * race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetZonesParams>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetZonesParams").append(')') }

  override fun fromJson(reader: JsonReader): GetZonesParams {
    var interval: Interval? = null
    var center: Location? = null
    var radius: Double? = null
    var carClassIds: List<String>? = null
    // Bits 0, 1 and 3 stand for interval, center and carClassIds. radius, which would be bit 2,
    // has no default, so its bit is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          center = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        // An explicit JSON null for radius or carClassIds is rejected here, while a null interval
        // or center is kept.
        2 -> radius = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radius", "radius", reader)
        3 -> {
          carClassIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carClassIds", "carClassIds", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Taking -1 and clearing bits 0, 1 and 3 gives -1 - 1 - 2 - 8 = -12, which means every key
    // with a default was present. The cast holds because bit 3 is cleared only after a non-null
    // list was read.
    if (mask0 == -12) {
      return GetZonesParams(
        interval = interval,
        center = center,
        radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
        carClassIds = carClassIds as List<String>
      )
    } else {
      // Otherwise the mask tells Kotlin's defaults constructor which parameters to fill from their
      // defaults. For example, -9 means only carClassIds was read, so interval and center take
      // null.
      val localConstructor: Constructor<GetZonesParams> = this.constructorRef ?:
          GetZonesParams::class.java.getDeclaredConstructor(Interval::class.java, Location::class.java,
          Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          interval,
          center,
          radius ?: throw Util.missingProperty("radius", "radius", reader),
          carClassIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetZonesParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("center")
    nullableLocationAdapter.toJson(writer, value_.center)
    writer.name("radius")
    doubleAdapter.toJson(writer, value_.radius)
    writer.name("carClassIds")
    listOfStringAdapter.toJson(writer, value_.carClassIds)
    writer.endObject()
  }
}
