/*
 * Converts GetCurrentCarRentalViewsV2Result to and from a JSON object with "views" and "uuid".
 * fromJson reads them in any order, ignores other members and throws unexpectedNull when either is
 * an explicit null. It falls back to an empty list or "" when either is absent. toJson writes both
 * members every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCurrentCarRentalViewsV2ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentCarRentalViewsV2Result>() {
  /**
   * Index 0 is "views" and index 1 is "uuid"; these positions must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("views", "uuid")

  /**
   * The parameterized List type makes Moshi convert each array element as a CarRentalViewV2.
   */
  private val listCarRentalViewV2Adapter: JsonAdapter<List<CarRentalViewV2>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalViewV2::class.java), emptySet(), "views")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(GetCurrentCarRentalViewsV2Result)"

  override fun fromJson(reader: JsonReader): GetCurrentCarRentalViewsV2Result {
    var views: List<CarRentalViewV2>? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> views = listCarRentalViewV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
        1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"uuid":"u1","extra":5} yields an empty views list and uuid "u1", with "extra"
    // skipped.
    return GetCurrentCarRentalViewsV2Result(
      views = views ?: emptyList(),
      uuid = uuid ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCurrentCarRentalViewsV2Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("views")
    listCarRentalViewV2Adapter.toJson(writer, value_.views)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
