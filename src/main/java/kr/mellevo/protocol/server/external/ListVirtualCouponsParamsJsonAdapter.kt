/*
 * Converts ListVirtualCouponsParams to and from a JSON object with a single memberId field,
 * handing the string value to Moshi's String adapter. fromJson reads fields in any order, skips
 * unknown names, and builds the object only after the closing brace. toJson writes that one field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListVirtualCouponsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListVirtualCouponsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  override fun toString(): String = "GeneratedJsonAdapter(ListVirtualCouponsParams)"

  override fun fromJson(reader: JsonReader): ListVirtualCouponsParams {
    var memberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for memberId and -1 for any other name, and a repeated memberId keeps
      // the last value read.
      when (reader.selectName(options)) {
        0 -> {
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without memberId, such as {}, fails here with a missing-property error instead of
    // producing an empty id.
    return ListVirtualCouponsParams(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListVirtualCouponsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.endObject()
  }
}
