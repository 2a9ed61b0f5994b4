/*
 * Converts PreviewSubscriptionBenefitViewParams to and from a JSON object whose only recognised
 * key is subscriptionId. Reading walks the object once. It matches each key against the options
 * table, hands the value to a String adapter taken from the Moshi instance at construction, and
 * skips any other key. The result is built only after the closing brace, so a missing or null id
 * fails the whole read. Writing emits the same single key and rejects a null value.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreviewSubscriptionBenefitViewParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewSubscriptionBenefitViewParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PreviewSubscriptionBenefitViewParams").append(')') }

  public override fun fromJson(reader: JsonReader): PreviewSubscriptionBenefitViewParams {
    var subscriptionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated subscriptionId key is not rejected, so the last value read replaces earlier
          // ones.
          subscriptionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreviewSubscriptionBenefitViewParams(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
            "subscriptionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewSubscriptionBenefitViewParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
