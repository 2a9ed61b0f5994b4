/*
 * Turns GetBikeCustomerCenterActionResult into a JSON object with "title" and "actions" keys, and
 * back again. The actions list goes through a List<Action> adapter that Moshi resolves by
 * parameterized type, so the Action adapter Moshi holds handles each element. Unknown keys are
 * skipped, and absent keys fall back to "" and an empty list.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBikeCustomerCenterActionResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeCustomerCenterActionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * newParameterizedType builds the List<Action> type at runtime, because a plain Class object
   * cannot carry the element type.
   */
  private val listGetBikeCustomerCenterActionResultActionAdapter: JsonAdapter<List<GetBikeCustomerCenterActionResult.Action>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetBikeCustomerCenterActionResult.Action::class.java), emptySet(), "actions")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeCustomerCenterActionResult)"

  override fun fromJson(reader: JsonReader): GetBikeCustomerCenterActionResult {
    var title: String? = null
    var actions: List<GetBikeCustomerCenterActionResult.Action>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A JSON null for actions throws instead of becoming an empty list. Only an absent key
        // yields emptyList() below.
        1 -> actions = listGetBikeCustomerCenterActionResultActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBikeCustomerCenterActionResult(
      title = title ?: "",
      actions = actions ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeCustomerCenterActionResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("actions")
    // An empty list is written as [] rather than left out.
    listGetBikeCustomerCenterActionResultActionAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
