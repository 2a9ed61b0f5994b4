/*
 * Reads and writes one Action as a JSON object with "name" and "url" strings, each defaulting to
 * "" when its key is absent. fromJson walks the object once. If a key repeats, the later value
 * overwrites the earlier one.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeCustomerCenterActionResult_ActionJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeCustomerCenterActionResult.Action>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeCustomerCenterActionResult.Action)"

  override fun fromJson(reader: JsonReader): GetBikeCustomerCenterActionResult.Action {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails, so {"name":null} throws, while {} gives name "" and url "".
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The "" fallbacks match the defaults declared on Action.
    return GetBikeCustomerCenterActionResult.Action(
      name = name ?: "",
      url = url ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeCustomerCenterActionResult.Action?) {
    if (value_ == null) {
      // A nullable Action has to be written through nullSafe() instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
