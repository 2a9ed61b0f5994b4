/*
 * Moshi adapter for SelectCouponResult. Reading accepts any JSON object and ignores all its
 * members, and writing produces an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SelectCouponResultJsonAdapter(moshi: Moshi) : JsonAdapter<SelectCouponResult>() {
  /**
   * No names are listed, so selectName returns -1 for every key and each member takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SelectCouponResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): SelectCouponResult {
    // beginObject throws if the next token is not an object, so a null or an array is rejected
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // skipValue also skips nested values, so any member shape is accepted: for example,
          // {"a":[1,2]} still gives a new SelectCouponResult.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectCouponResult()
  }

  public override fun toJson(writer: JsonWriter, value_: SelectCouponResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
