/*
 * Moshi adapter that maps GetSubscriptionStateResult to a JSON object with keys state and
 * hasSubscriptionOrder, delegating each value to an adapter taken from the supplied Moshi
 * instance. fromJson fills nullable locals as keys arrive, then falls back to the data class
 * defaults for keys that never appeared; toJson always writes both keys.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSubscriptionStateResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetSubscriptionStateResult>() {
  /**
   * selectName returns 0 for state and 1 for hasSubscriptionOrder, matching the branches in
   * fromJson, so reordering these names would swap which adapter reads which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "hasSubscriptionOrder")

  private val subscriptionStateAdapter: JsonAdapter<SubscriptionState> = moshi.adapter(SubscriptionState::class.java, emptySet(), "state")

  /**
   * Looked up by the primitive boolean type; the nullable local in fromJson, not this adapter,
   * records whether the key was present.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasSubscriptionOrder")

  override fun toString(): String = "GeneratedJsonAdapter(GetSubscriptionStateResult)"

  override fun fromJson(reader: JsonReader): GetSubscriptionStateResult {
    var state: SubscriptionState? = null
    var hasSubscriptionOrder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the state adapter yields null for an explicit JSON null, unexpectedNull is thrown
        // instead of falling back to UNKNOWN_SUBSCRIPTION_STATE.
        0 -> state = subscriptionStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        1 -> hasSubscriptionOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubscriptionOrder", "hasSubscriptionOrder", reader)
        -1 -> {
          // Unmatched names are skipped with their values, so keys this type does not know leave
          // parsing unaffected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, so an empty object gives
    // UNKNOWN_SUBSCRIPTION_STATE and false, the same values as the constructor defaults.
    return GetSubscriptionStateResult(
      state = state ?: SubscriptionState.UNKNOWN_SUBSCRIPTION_STATE,
      hasSubscriptionOrder = hasSubscriptionOrder ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSubscriptionStateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always emitted, even when they hold the default values.
    writer.name("state")
    subscriptionStateAdapter.toJson(writer, value_.state)
    writer.name("hasSubscriptionOrder")
    booleanAdapter.toJson(writer, value_.hasSubscriptionOrder)
    writer.endObject()
  }
}
