/*
 * Converts SubscriptionBenefitView to and from a JSON object with the keys iconUrl and items. Each
 * value goes through an adapter obtained once from the given Moshi. fromJson tolerates absent keys
 * but not explicit nulls, and toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionBenefitViewJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionBenefitView>() {
  /**
   * The indices here must match the when branches in fromJson: 0 is iconUrl and 1 is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

  private val listSubscriptionBenefitItemAdapter: JsonAdapter<List<SubscriptionBenefitItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionBenefitItem::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionBenefitView)"

  override fun fromJson(reader: JsonReader): SubscriptionBenefitView {
    var iconUrl: String? = null
    var items: List<SubscriptionBenefitItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, while a missing key falls back to a default below.
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
        1 -> items = listSubscriptionBenefitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // An unknown key gives -1, and its name and value are both skipped to keep the reader
          // aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing items key yields an empty list rather than an error.
    return SubscriptionBenefitView(
      iconUrl = iconUrl ?: "",
      items = items ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionBenefitView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("items")
    listSubscriptionBenefitItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
