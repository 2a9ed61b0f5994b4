/*
 * Converts GetCarReportingViewResult to and from JSON with the members "views", "title",
 * "description" and "cameraFlashOn". fromJson accepts them in any order and skips unknown members.
 * Once the object ends, absent views, title and description take the class defaults (empty list,
 * ""), and an absent cameraFlashOn stays null. toJson writes all four members in declaration
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.BoolValue

class GetCarReportingViewResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReportingViewResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("views", "title", "description", "cameraFlashOn")

  /**
   * Types.newParameterizedType builds the List<CarReportingView> type, so Moshi supplies an
   * adapter that converts each element to CarReportingView.
   */
  private val listCarReportingViewAdapter: JsonAdapter<List<CarReportingView>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarReportingView::class.java), emptySet(), "views")

  /**
   * title and description share this String adapter; "title" is only the field name reported if
   * the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Unlike the other adapters here, its result may be null, so fromJson accepts a JSON null for
   * this member.
   */
  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java, emptySet(), "cameraFlashOn")

  override fun toString(): String = "GeneratedJsonAdapter(GetCarReportingViewResult)"

  override fun fromJson(reader: JsonReader): GetCarReportingViewResult {
    var views: List<CarReportingView>? = null
    var title: String? = null
    var description: String? = null
    var cameraFlashOn: BoolValue? = null
    var cameraFlashOnSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> views = listCarReportingViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        // A JSON null here is kept as null instead of throwing, matching the nullable field. For
        // example, {"cameraFlashOn":null} gives the same result as leaving the key out.
        3 -> { cameraFlashOn = nullableBoolValueAdapter.fromJson(reader); cameraFlashOnSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarReportingViewResult(
      views = views ?: emptyList(),
      title = title ?: "",
      description = description ?: "",
      cameraFlashOn = cameraFlashOn
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCarReportingViewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("views")
    listCarReportingViewAdapter.toJson(writer, value_.views)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cameraFlashOn")
    nullableBoolValueAdapter.toJson(writer, value_.cameraFlashOn)
    writer.endObject()
  }
}
