/*
 * Converts PassportSuspendActivity.StartArgs to and from a JSON object with the keys subscription
 * and isTrial, delegating each value to an adapter obtained from the given Moshi instance.
 * fromJson collects keys in any order into nullable locals and builds the object only after the
 * closing brace. toJson writes both keys in fixed order.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.subscription.SubscriptionView

public class PassportSuspendActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PassportSuspendActivity.StartArgs>() {
  /**
   * Order here fixes what selectName returns: 0 for subscription, 1 for isTrial and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "isTrial")

  private val subscriptionAdapter: JsonAdapter<SubscriptionView> =
      moshi.adapter(SubscriptionView::class.java, emptySet(), "subscription")

  private val isTrialAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isTrial")

  override fun toString(): String = "GeneratedJsonAdapter(PassportSuspendActivity.StartArgs)"

  override fun fromJson(reader: JsonReader): PassportSuspendActivity.StartArgs {
    var subscription: SubscriptionView? = null
    var isTrial: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for either key throws here instead of leaving the local unset.
          subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription",
              "subscription", reader)
        }
        1 -> {
          isTrial = isTrialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial",
              "isTrial", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws a
    // missing-property error naming that key. If a key repeats, the last value read wins.
    return PassportSuspendActivity.StartArgs(
        subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
            reader),
        isTrial = isTrial ?: throw Util.missingProperty("isTrial", "isTrial", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PassportSuspendActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("isTrial")
    isTrialAdapter.toJson(writer, value_.isTrial)
    writer.endObject()
  }
}
