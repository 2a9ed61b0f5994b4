/*
 * Reads and writes UpdateSubscriptionStateParams as a JSON object with the keys subscriptionId and
 * state, handing each value to the adapter Moshi supplies for its type. fromJson accepts the keys
 * in any order, skips unknown keys, and uses a bitmask to record whether state was present. If it
 * was, the primary constructor is called. If not, a reflective constructor that takes the mask
 * fills in the default state, and that constructor is looked up once and cached. toJson always
 * writes both keys.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSubscriptionStateParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSubscriptionStateParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionId")

  private val subscriptionStateAdapter:
      JsonAdapter<SubscriptionState> = moshi.adapter(SubscriptionState::class.java, emptySet(),
      "state")

  /**
   * Whichever thread first looks up the defaults constructor stores it here. Volatile makes the
   * stored value visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateSubscriptionStateParams>? = null

  override fun fromJson(reader: JsonReader): UpdateSubscriptionStateParams {
    var subscriptionId: String? = null
    var state: SubscriptionState? = null
    // Bit 1 is cleared once "state" has been read; otherwise the constructor default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for subscriptionId throws through unexpectedNull instead of
        // leaving the variable null.
        0 -> subscriptionId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
                "subscriptionId", reader)
        1 -> {
          state = subscriptionStateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1, and reading state clears bit 1, which leaves -3. That equals (1 shl
    // 1).inv(), so every argument is known and the primary constructor can be used.
    if (mask0 == (1 shl 1).inv()) {
      return UpdateSubscriptionStateParams(
          subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
              "subscriptionId", reader),
          state = state as SubscriptionState)
    }
    val localConstructor: Constructor<UpdateSubscriptionStateParams> = this.constructorRef
        ?: UpdateSubscriptionStateParams::class.java.getDeclaredConstructor(String::class.java,
            SubscriptionState::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If state is absent, mask0 stays -1, so the constructor ignores the null state argument and
    // applies its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
        state,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: UpdateSubscriptionStateParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("state")
    subscriptionStateAdapter.toJson(writer, value.state)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateSubscriptionStateParams").append(')')
    }
}
