/*
 * Converts GetSubscriptionMainViewResult to and from a JSON object whose only known key is url,
 * passing the string itself to Moshi's String adapter.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSubscriptionMainViewResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSubscriptionMainViewResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(GetSubscriptionMainViewResult)"

  override fun fromJson(reader: JsonReader): GetSubscriptionMainViewResult {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws here, and a repeated url key keeps the last value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without url, such as {}, throws missingProperty; unknown keys are skipped and
    // never satisfy it.
    return GetSubscriptionMainViewResult(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetSubscriptionMainViewResult?) {
    // Null values are rejected; wrap the adapter with nullSafe() to allow them.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.endObject()
  }
}
