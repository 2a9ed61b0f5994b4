/*
 * Converts UpdateBriveRexParams to and from a JSON object with the members fileKey and ridingId,
 * using one shared String adapter for both. fromJson matches member names against the options
 * table by index, skips unknown members, rejects explicit nulls and reports members that never
 * appeared. toJson writes both members in a fixed order and refuses a null value.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateBriveRexParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBriveRexParams>() {
  /**
   * selectName returns 0 or 1 by position in this list, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileKey", "ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileKey")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateBriveRexParams").append(')') }

  /**
   * Members may come in any order. For example, {"fileKey":"a","x":1} sets fileKey, skips x, and
   * then throws missingProperty for ridingId because that member never appeared.
   */
  public override fun fromJson(reader: JsonReader): UpdateBriveRexParams {
    reader.beginObject()
    var fileKey: String? = null
    var ridingId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which is a different error from an
        // absent member.
        0 -> fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey", "fileKey", reader)
        1 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId", "ridingId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBriveRexParams(
        fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
        ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateBriveRexParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileKey")
    stringAdapter.toJson(writer, value.fileKey)
    writer.name("ridingId")
    stringAdapter.toJson(writer, value.ridingId)
    writer.endObject()
  }
}
