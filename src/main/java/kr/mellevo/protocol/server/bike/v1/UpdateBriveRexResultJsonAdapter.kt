/*
 * Maps UpdateBriveRexResult to and from an empty JSON object. fromJson accepts any object, skips
 * every member, and always returns a new instance. toJson writes {} for any non-null value and
 * throws on null.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateBriveRexResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBriveRexResult>() {
  /**
   * With no names listed, selectName returns -1 for every member, so fromJson only ever takes the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateBriveRexResult").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateBriveRexResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBriveRexResult()
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateBriveRexResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
