/*
 * Reads and writes CreateBriveRexResult as a JSON object with one string field, fileKey, through
 * Moshi's JsonReader and JsonWriter. In both directions the string itself goes through a String
 * adapter taken from the Moshi instance at construction.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateBriveRexResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBriveRexResult>() {
  /**
   * selectName returns 0 when the next name is fileKey and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileKey")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateBriveRexResult").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateBriveRexResult {
    var fileKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        // A JSON null for fileKey fails here, and a duplicate key simply overwrites the earlier
        // value.
        0 -> fileKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fileKey",
            "fileKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks fileKey entirely reaches this point with null and throws
    // missingProperty.
    return CreateBriveRexResult(
        fileKey = fileKey ?: throw missingProperty("fileKey", "fileKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateBriveRexResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileKey")
    stringAdapter.toJson(writer, value_.fileKey)
    writer.endObject()
  }
}
