/*
 * Converts GetCurrentCarRentalViewsResult to and from a JSON object with a single "views" array.
 * fromJson skips unknown members and throws unexpectedNull on "views": null. An absent "views"
 * becomes an empty list. toJson always writes the list, so an empty result becomes {"views":[]}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCurrentCarRentalViewsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentCarRentalViewsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("views")

  /**
   * The parameterized List type makes Moshi convert each array element as a CarRentalView.
   */
  private val listCarRentalViewAdapter: JsonAdapter<List<CarRentalView>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalView::class.java), emptySet(), "views")

  override fun toString(): String = "GeneratedJsonAdapter(GetCurrentCarRentalViewsResult)"

  override fun fromJson(reader: JsonReader): GetCurrentCarRentalViewsResult {
    var views: List<CarRentalView>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> views = listCarRentalViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} or {"other":true} both yield an empty views list rather than an error.
    return GetCurrentCarRentalViewsResult(
      views = views ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCurrentCarRentalViewsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("views")
    listCarRentalViewAdapter.toJson(writer, value_.views)
    writer.endObject()
  }
}
