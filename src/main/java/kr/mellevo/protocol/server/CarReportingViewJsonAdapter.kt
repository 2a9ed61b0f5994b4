/*
 * Maps CarReportingView to and from JSON. Only type is required. When absent, title becomes "" and
 * uploadImageCountLimit becomes 0. guide may be absent or null, and both give a null guide. Output
 * always includes all four keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarReportingViewJsonAdapter(moshi: Moshi) : JsonAdapter<CarReportingView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "uploadImageCountLimit", "guide")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The non-null assertion holds because Int always has a primitive Java class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "uploadImageCountLimit")

  private val nullablePhotoReportingGuideAdapter: JsonAdapter<PhotoReportingGuide?> = moshi.adapter(PhotoReportingGuide::class.java, emptySet(), "guide")

  override fun toString(): String = "GeneratedJsonAdapter(CarReportingView)"

  override fun fromJson(reader: JsonReader): CarReportingView {
    var type: String? = null
    var title: String? = null
    var uploadImageCountLimit: Int? = null
    var guide: PhotoReportingGuide? = null
    var guideSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Any count the Int adapter accepts is kept as is; no range check is made here, so a
        // negative limit passes through.
        2 -> uploadImageCountLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadImageCountLimit", "uploadImageCountLimit", reader)
        // Unlike the other members there is no null check, so a JSON null guide is kept as null,
        // the same result as omitting the key.
        3 -> { guide = nullablePhotoReportingGuideAdapter.fromJson(reader); guideSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults are applied here rather than by the constructor, so the adapter's "" and 0 must
    // be kept in step with the class's own defaults.
    return CarReportingView(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      title = title ?: "",
      uploadImageCountLimit = uploadImageCountLimit ?: 0,
      guide = guide
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarReportingView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("uploadImageCountLimit")
    intAdapter.toJson(writer, value_.uploadImageCountLimit)
    writer.name("guide")
    nullablePhotoReportingGuideAdapter.toJson(writer, value_.guide)
    writer.endObject()
  }
}
