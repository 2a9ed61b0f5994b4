/*
 * Reads and writes UploadPhotoResult as a JSON object through Moshi. fromJson scans the names
 * once, keeps the two known fields, skips any other name, and builds the result only when both
 * were seen. toJson writes fileKey then expiresAt through adapters taken from the Moshi instance
 * at construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadPhotoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadPhotoResult>() {
  /**
   * The option order sets the indexes selectName returns: 0 for fileKey and 1 for expiresAt, as
   * the when branches in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileKey",
      "expiresAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(),
      "fileKey")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresAt")

  /**
   * Capacity 39 equals the length of the built text, 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UploadPhotoResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): UploadPhotoResult {
    reader.beginObject()
    var fileKey: String? = null
    // A repeated name overwrites the earlier value, and an explicit JSON null raises
    // unexpectedNull at once.
    var expiresAt: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey",
              "fileKey", reader)

        1 ->
          expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the name never appeared, so missingProperty is thrown rather than using a
    // default.
    return UploadPhotoResult(
        fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadPhotoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileKey")
    stringAdapter.toJson(writer, value_.fileKey)

    writer.name("expiresAt")
    longAdapter.toJson(writer, value_.expiresAt)

    writer.endObject()
  }
}
