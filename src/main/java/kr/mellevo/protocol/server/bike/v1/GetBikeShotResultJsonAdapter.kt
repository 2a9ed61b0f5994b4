/*
 * Maps GetBikeShotResult to a JSON object with optional "imageUrl" and "thumbnailUrl" keys, both
 * read and written through one nullable StringValue adapter. Absent keys and JSON nulls both give
 * null, and unknown keys are skipped.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue

class GetBikeShotResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeShotResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "thumbnailUrl")

  /**
   * One instance serves both keys because they share the StringValue? type.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "imageUrl")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeShotResult)"

  override fun fromJson(reader: JsonReader): GetBikeShotResult {
    var imageUrl: StringValue? = null
    var thumbnailUrl: StringValue? = null
    var imageUrlSet = false
    var thumbnailUrlSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { imageUrl = nullableStringValueAdapter.fromJson(reader); imageUrlSet = true }
        1 -> { thumbnailUrl = nullableStringValueAdapter.fromJson(reader); thumbnailUrlSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so {} yields a result with both URLs null.
    return GetBikeShotResult(
      imageUrl = imageUrl,
      thumbnailUrl = thumbnailUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeShotResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    // Null URLs are written or dropped according to the writer's serializeNulls setting.
    nullableStringValueAdapter.toJson(writer, value_.imageUrl)
    writer.name("thumbnailUrl")
    nullableStringValueAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }
}
