/*
 * Converts GetHandleRewardResult to and from a JSON object with the single key "reward", using an
 * adapter from Moshi for the nested value. fromJson skips unknown keys, and if "reward" never
 * appears it builds the result through Kotlin's default-argument constructor so the declared
 * default applies. toJson always passes the key to the writer.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHandleRewardResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHandleRewardResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward")

  private val nullableRewardAdapter: JsonAdapter<HandleCarRental.Reward?> =
      moshi.adapter(HandleCarRental.Reward::class.java, emptySet(), "reward")

  /**
   * Cached constructor lookup, shared across calls and threads. It is only needed when the object
   * has no "reward" key.
   */
  @Volatile
  private var constructorRef: Constructor<GetHandleRewardResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetHandleRewardResult").append(')') }

  override fun fromJson(reader: JsonReader): GetHandleRewardResult {
    var reward: HandleCarRental.Reward? = null
    // Only bit 0 is used. It is cleared when "reward" is read, which leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reward = nullableRewardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return GetHandleRewardResult(
        reward = reward
      )
    } else {
      // Reached when "reward" was absent. The mask then stays -1, which tells the synthetic
      // constructor to apply the default for reward, and the trailing null fills its marker
      // parameter.
      val localConstructor = this.constructorRef ?: GetHandleRewardResult::class.java.getDeclaredConstructor(
          HandleCarRental.Reward::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          reward,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetHandleRewardResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward")
    nullableRewardAdapter.toJson(writer, value_.reward)
    writer.endObject()
  }
}
