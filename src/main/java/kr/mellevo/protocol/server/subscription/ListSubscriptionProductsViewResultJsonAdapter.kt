/*
 * Moshi adapter for ListSubscriptionProductsViewResult. fromJson walks the object once, matching
 * each key against a fixed option list and handing its value to a string or list adapter, then
 * builds the result with empty defaults for any key that never appeared. toJson writes title,
 * description and products in that order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListSubscriptionProductsViewResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListSubscriptionProductsViewResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "products")

  /**
   * One string adapter serves both title and description, although it was requested under the name
   * title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType builds the List<SubscriptionProductCompactView> type, so Moshi
   * returns a list adapter that reads a JSON array and converts each element with the element
   * type's adapter.
   */
  private val listSubscriptionProductCompactViewAdapter: JsonAdapter<List<SubscriptionProductCompactView>> = moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionProductCompactView::class.java), emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(ListSubscriptionProductsViewResult)"

  override fun fromJson(reader: JsonReader): ListSubscriptionProductsViewResult {
    var title: String? = null
    var description: String? = null
    var products: List<SubscriptionProductCompactView>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws through unexpectedNull; only a key absent
        // from the object falls back to a default.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> products = listSubscriptionProductCompactViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        -1 -> {
          // Unknown keys are skipped with their values, so additional server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A"} gives title "A", description "" and an empty products list.
    return ListSubscriptionProductsViewResult(
      title = title ?: "",
      description = description ?: "",
      products = products ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListSubscriptionProductsViewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("products")
    // Products are always written as a JSON array, even when the list is empty.
    listSubscriptionProductCompactViewAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
