/*
 * Converts GetHandleRewardParams to and from a JSON object with the keys "interval" and "handle",
 * handing each value to a nested adapter taken from the Moshi instance. fromJson records which
 * keys appeared in a bit mask and uses it to choose a constructor, while toJson writes both keys
 * in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import java.lang.reflect.Constructor

class GetHandleRewardParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHandleRewardParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interval",
      "handle")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val nullableHandleAdapter: JsonAdapter<Itinerary.Handle?> =
      moshi.adapter(Itinerary.Handle::class.java, emptySet(), "handle")

  /**
   * Set on the first fromJson call that finds a key missing. It is volatile so other threads see
   * it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetHandleRewardParams>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetHandleRewardParams").append(')') }

  override fun fromJson(reader: JsonReader): GetHandleRewardParams {
    var interval: Interval? = null
    var handle: Itinerary.Handle? = null
    // Bit 0 stands for interval and bit 1 for handle. Each bit starts set and is cleared once its
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          handle = nullableHandleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read the mask is 0xfffffffc. Otherwise the set bits tell Kotlin's
    // default-argument constructor to use the declared defaults: if only "interval" is present the
    // mask is 0xfffffffe, so handle takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetHandleRewardParams(
        interval = interval,
        handle = handle
      )
    } else {
      val localConstructor = this.constructorRef ?: GetHandleRewardParams::class.java.getDeclaredConstructor(
          Interval::class.java, Itinerary.Handle::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          interval,
          handle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetHandleRewardParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("handle")
    nullableHandleAdapter.toJson(writer, value_.handle)
    writer.endObject()
  }
}
