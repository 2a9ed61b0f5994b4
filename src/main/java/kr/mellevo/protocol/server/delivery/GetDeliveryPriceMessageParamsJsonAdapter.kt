/*
 * Converts GetDeliveryPriceMessageParams to and from a JSON object with the keys startPoint,
 * endPoint and interval. It delegates the values to Moshi adapters for Location and Interval,
 * which are obtained once at construction. While reading, a bit mask records which keys appeared.
 * When all three appear, the public constructor is called. Otherwise a reflective defaults
 * constructor is looked up once, then cached and reused.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

public class GetDeliveryPriceMessageParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDeliveryPriceMessageParams>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns map to startPoint, endPoint and interval, in
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startPoint", "endPoint",
      "interval")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter<Location?>(Location::class.java, emptySet(), "startPoint")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter<Interval?>(Interval::class.java, emptySet(), "interval")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetDeliveryPriceMessageParams>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetDeliveryPriceMessageParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetDeliveryPriceMessageParams {
    var startPoint: Location? = null
    var endPoint: Location? = null
    var interval: Interval? = null
    // A property's bit is cleared once it was read; bits still set pick the constructor defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startPoint = nullableLocationAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // taking its default.
          mask = mask and 1.inv()
        }
        1 -> {
          endPoint = nullableLocationAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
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
    // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch runs only when every key was
    // present.
    if (mask == -8) {
      return GetDeliveryPriceMessageParams(
          startPoint = startPoint,
          endPoint = endPoint,
          interval = interval
      )
    }
    val localConstructor: Constructor<GetDeliveryPriceMessageParams> = this.constructorRef
        ?: GetDeliveryPriceMessageParams::class.java.getDeclaredConstructor(Location::class.java,
            Location::class.java, Interval::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only startPoint was read, the mask is -2, so endPoint and interval take their
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(startPoint, endPoint, interval, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: GetDeliveryPriceMessageParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startPoint")
    nullableLocationAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    nullableLocationAdapter.toJson(writer, value_.endPoint)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
