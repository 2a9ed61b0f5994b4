/*
 * Converts GetMemberActivationLogsParams to and from a JSON object whose only recognised key is
 * "interval", passing the value itself to the Interval adapter obtained from Moshi. Reading
 * gathers the field and a bitmask of the parameters it saw, then builds the object either directly
 * or through a Kotlin default-arguments constructor that is found by reflection and cached.
 * Writing always emits the "interval" key, even when its value is null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

public class GetMemberActivationLogsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMemberActivationLogsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interval")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  @Volatile
  private var constructorRef: Constructor<GetMemberActivationLogsParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetMemberActivationLogsParams)"

  override fun fromJson(reader: JsonReader): GetMemberActivationLogsParams {
    var interval: Interval? = null
    // Each set bit marks a parameter that should take its Kotlin default, and bit 0 is interval;
    // -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so a null value and a missing key
          // both end as a null interval, but by different constructor paths.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return GetMemberActivationLogsParams(
        interval = interval
      )
    }
    val localConstructor = constructorRef
    val tmpConstructor = if (localConstructor == null) {
      // The constructor is looked up once and kept in the volatile field; concurrent first calls
      // may each look it up.
      constructorRef = GetMemberActivationLogsParams::class.java.getDeclaredConstructor(
        Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    }
    else {
      localConstructor
    }
    // With mask -1 the interval takes its default, and the trailing null fills the constructor's
    // marker parameter.
    return tmpConstructor.newInstance(interval, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetMemberActivationLogsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
