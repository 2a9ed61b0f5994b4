/*
 * Converts CarStatePhotoRequest to and from JSON with one shared String adapter. fileKey and type
 * must be present. description falls back to "" when absent, and all three keys are always
 * written.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarStatePhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CarStatePhotoRequest>() {
  /**
   * Positions 0, 1 and 2 here are the indices matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileKey", "type", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileKey")

  override fun toString(): String = "GeneratedJsonAdapter(CarStatePhotoRequest)"

  override fun fromJson(reader: JsonReader): CarStatePhotoRequest {
    var fileKey: String? = null
    var type: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey", "fileKey", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // description is optional only by omission: a JSON null still throws here rather than
        // becoming the empty default.
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing checks run after the whole object is consumed, with fileKey checked before type,
    // so a body lacking both reports fileKey.
    return CarStatePhotoRequest(
      fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      description = description ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarStatePhotoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileKey")
    stringAdapter.toJson(writer, value_.fileKey)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
