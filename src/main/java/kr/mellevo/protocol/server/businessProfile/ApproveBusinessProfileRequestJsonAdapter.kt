/*
 * Converts ApproveBusinessProfileRequest to and from a JSON object with two integer fields using
 * Moshi. fromJson matches each key by its index in options and reads the value with the shared Int
 * adapter. It throws if either field is null or absent. toJson writes both fields in a fixed
 * order.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ApproveBusinessProfileRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApproveBusinessProfileRequest>() {
  /**
   * The index order here must match the branches in fromJson: 0 is businessProfileRequestId and 1
   * is corpGroupId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessProfileRequestId",
      "corpGroupId")

  /**
   * A single Int adapter serves both fields, since both are non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "businessProfileRequestId")

  public override fun toString(): String = "GeneratedJsonAdapter(ApproveBusinessProfileRequest)"

  public override fun fromJson(reader: JsonReader): ApproveBusinessProfileRequest {
    var businessProfileRequestId: Int? = null
    var corpGroupId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, so extra keys are skipped instead of
      // failing. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> businessProfileRequestId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("businessProfileRequestId", "businessProfileRequestId",
            reader)

        1 -> corpGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId",
            "corpGroupId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its local variable null, so missingProperty throws here. For
    // example, {"corpGroupId":3} fails on businessProfileRequestId.
    return ApproveBusinessProfileRequest(
        businessProfileRequestId =
            businessProfileRequestId ?: throw
            Util.missingProperty("businessProfileRequestId", "businessProfileRequestId", reader),
        corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApproveBusinessProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessProfileRequestId")
    intAdapter.toJson(writer, value_.businessProfileRequestId)
    writer.name("corpGroupId")
    intAdapter.toJson(writer, value_.corpGroupId)
    writer.endObject()
  }
}
