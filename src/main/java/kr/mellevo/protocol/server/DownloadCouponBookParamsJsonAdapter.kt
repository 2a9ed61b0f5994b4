/*
 * Reads and writes DownloadCouponBookParams as a JSON object through Moshi. fromJson matches each
 * name against a fixed options list, skips unknown keys, and lets a later duplicate key overwrite
 * an earlier one. It constructs the result only after endObject. toJson writes couponContentId and
 * then couponPolicyId.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DownloadCouponBookParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadCouponBookParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("couponContentId",
      "couponPolicyId")

  /**
   * One Int adapter serves both fields because both have the type Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "couponContentId")

  /**
   * The capacity of 46 is the length of the built text: 21 for the prefix, 24 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DownloadCouponBookParams").append(')') }

  override fun fromJson(reader: JsonReader): DownloadCouponBookParams {
    var couponContentId: Int? = null
    var couponPolicyId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          couponContentId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("couponContentId", "couponContentId", reader)
        }
        1 -> {
          couponPolicyId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("couponPolicyId", "couponPolicyId", reader)
        }
      }
    }
    reader.endObject()
    // A key never seen in the loop leaves its variable null, so missingProperty throws. For
    // example, {"couponContentId": 3} fails on couponPolicyId.
    return DownloadCouponBookParams(
        couponContentId = couponContentId ?: throw missingProperty("couponContentId",
            "couponContentId", reader),
        couponPolicyId = couponPolicyId ?: throw missingProperty("couponPolicyId",
            "couponPolicyId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadCouponBookParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponContentId")
    intAdapter.toJson(writer, value_.couponContentId)
    writer.name("couponPolicyId")
    intAdapter.toJson(writer, value_.couponPolicyId)
    writer.endObject()
  }
}
