/*
 * Converts CashReceiptIssueMethod to and from a JSON object with three string fields: id, number
 * and type. Reading matches each name against a fixed option table, stores the value, and skips
 * unknown names. The object is built only after the whole JSON object has been read and all three
 * fields were seen. Writing always emits the three fields in the same fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashReceiptIssueMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashReceiptIssueMethod>() {
  /**
   * The index of each name here picks the branch in fromJson: 0 is id, 1 is number and 2 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CashReceiptIssueMethod").append(')') }

  @Suppress("ReplaceSingleLineLet")
  override fun fromJson(reader: JsonReader): CashReceiptIssueMethod {
    reader.beginObject()
    var id: String? = null
    var number: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected rather than treated as absent, and if a name repeats,
        // the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws here, after the closing brace has already been consumed.
    return CashReceiptIssueMethod(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashReceiptIssueMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
