/*
 * Reads and writes IssueCasperEventCouponResult as a JSON object. The type has no properties, so
 * reading discards every key and returns a new instance, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IssueCasperEventCouponResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IssueCasperEventCouponResult>() {
  /**
   * The empty list means selectName yields -1 for every key, so every key is routed to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("IssueCasperEventCouponResult").append(')') }

  public override fun fromJson(reader: JsonReader): IssueCasperEventCouponResult {
    // beginObject requires the input to start with an object, so an array, a primitive or a JSON
    // null throws here.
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
    // The result does not depend on the content, because any keys present were skipped above.
    return IssueCasperEventCouponResult()
  }

  public override fun toJson(writer: JsonWriter, `value`: IssueCasperEventCouponResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A non-null value always becomes {}.
    writer.endObject()
  }
}
