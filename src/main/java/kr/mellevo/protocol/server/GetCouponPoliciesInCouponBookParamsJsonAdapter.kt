/*
 * Reads and writes the field-less parameter type as a JSON object with Moshi. Reading consumes and
 * discards every member of the object and then builds a fresh instance. Writing emits an empty
 * object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER for [GetCouponPoliciesInCouponBookParams] */
class GetCouponPoliciesInCouponBookParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCouponPoliciesInCouponBookParams>() {
  /**
   * This list is empty, so selectName returns -1 for every name and each member goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetCouponPoliciesInCouponBookParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCouponPoliciesInCouponBookParams {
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
    return GetCouponPoliciesInCouponBookParams(
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCouponPoliciesInCouponBookParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
