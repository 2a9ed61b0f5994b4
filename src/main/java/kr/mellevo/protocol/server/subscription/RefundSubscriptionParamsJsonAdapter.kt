/*
 * Reads and writes RefundSubscriptionParams as a JSON object holding a single subscriptionId
 * string, using the String adapter from the supplied Moshi instance.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RefundSubscriptionParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundSubscriptionParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RefundSubscriptionParams").append(')')
    }

  override fun fromJson(reader: JsonReader): RefundSubscriptionParams {
    reader.beginObject()
    var subscriptionId: String? = null
    // Unknown keys are skipped; if subscriptionId repeats, the last value wins, and an explicit
    // null throws at once instead of at the end.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without the key throws missingProperty, so an object like {} is rejected
    // instead of producing an empty id.
    return RefundSubscriptionParams(
        subscriptionId = subscriptionId ?:
            throw Util.missingProperty("subscriptionId", "subscriptionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RefundSubscriptionParams?) {
    // Null values are refused here; callers that must write null wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.endObject()
  }
}
