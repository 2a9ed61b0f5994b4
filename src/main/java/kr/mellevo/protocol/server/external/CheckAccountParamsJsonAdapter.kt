/*
 * Converts CheckAccountParams to and from a JSON object with the keys memberId and password, and
 * uses one String adapter from the Moshi instance for both fields. fromJson reads the keys in any
 * order into local nullable slots and builds the object only after the closing brace. toJson
 * always writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckAccountParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAccountParams>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 and 1
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CheckAccountParams").append(')') }

  override fun fromJson(reader: JsonReader): CheckAccountParams {
    reader.beginObject()
    var memberId: String? = null
    var password: String? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A JSON null for either
      // key throws unexpectedNull instead of being stored.
      when (reader.selectName(options)) {
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its slot null, so the elvis throws missingProperty. Both
    // fields are required.
    return CheckAccountParams(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckAccountParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
