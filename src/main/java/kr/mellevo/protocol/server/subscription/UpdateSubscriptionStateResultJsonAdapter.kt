/*
 * Reads and writes UpdateSubscriptionStateResult as a JSON object with a single subscription key,
 * using Moshi's SubscriptionView adapter. A bitmask records whether the key appeared. If it did,
 * the primary constructor is used; if not, a cached reflective constructor applies the default.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSubscriptionStateResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSubscriptionStateResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription")

  private val nullableSubscriptionViewAdapter: JsonAdapter<SubscriptionView?> =
      moshi.adapter(SubscriptionView::class.java, emptySet(), "subscription")

  @Volatile
  private var constructorRef: Constructor<UpdateSubscriptionStateResult>? = null

  override fun fromJson(reader: JsonReader): UpdateSubscriptionStateResult {
    var subscription: SubscriptionView? = null
    // Bit 0 is cleared once "subscription" has been read; otherwise the constructor default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still clears bit 0, because the property is
          // nullable.
          subscription = nullableSubscriptionViewAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is present, mask0 is -1 with bit 0 cleared, which is -2 and matches (1 shl
    // 0).inv().
    if (mask0 == (1 shl 0).inv()) {
      return UpdateSubscriptionStateResult(
          subscription = subscription)
    }
    // The constructor is looked up once and stored in the volatile constructorRef. Concurrent
    // callers may each look it up, and they get the same result.
    val localConstructor: Constructor<UpdateSubscriptionStateResult> = this.constructorRef
        ?: UpdateSubscriptionStateResult::class.java.getDeclaredConstructor(
            SubscriptionView::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A mask0 of -1 tells the constructor to use the default null for subscription.
    return localConstructor.newInstance(subscription, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UpdateSubscriptionStateResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableSubscriptionViewAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateSubscriptionStateResult").append(')')
    }
}
