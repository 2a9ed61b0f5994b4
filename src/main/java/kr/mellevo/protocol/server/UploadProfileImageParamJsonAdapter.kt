/*
 * Reads and writes UploadProfileImageParam as a one-field JSON object through Moshi. When reading,
 * fileKey is required and any other name is skipped along with its value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadProfileImageParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadProfileImageParam>() {
  /**
   * selectName returns 0 for fileKey and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(),
      "fileKey")

  /**
   * Capacity 45 is 21 + 23 + 1, the length of the built text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UploadProfileImageParam").append(')')
  }

  public override fun fromJson(reader: JsonReader): UploadProfileImageParam {
    reader.beginObject()
    var fileKey: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey",
              "fileKey", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so reading
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing fileKey raises missingProperty, while a JSON null was already rejected during
    // reading.
    return UploadProfileImageParam(
        fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, param: UploadProfileImageParam?) {
    // Null input is refused, so callers must wrap this adapter with nullSafe() to write JSON null.
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileKey")
    stringAdapter.toJson(writer, param.fileKey)

    writer.endObject()
  }
}
