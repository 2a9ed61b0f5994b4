/*
 * Converts GetPrevReturnMemoResult to and from JSON with one optional key, prevCarReturnMemo.
 * Reading keeps the last value seen for that key, skips other names and builds the result after
 * the closing brace. Writing always emits the key and hands the memo to the CarReturnMemo adapter
 * even when it is null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPrevReturnMemoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPrevReturnMemoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prevCarReturnMemo")

  /**
   * The type is nullable, so a JSON null or a missing key leaves the memo null and does not fail.
   */
  private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> =
      moshi.adapter(CarReturnMemo::class.java, emptySet(), "prevCarReturnMemo")

  /**
   * The capacity of 45 is the exact length: 21 characters of prefix, 23 for the type name and 1
   * for the closing paren.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetPrevReturnMemoResult").append(')') }

  public override fun fromJson(reader: JsonReader): GetPrevReturnMemoResult {
    var prevCarReturnMemo: CarReturnMemo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          prevCarReturnMemo = nullableCarReturnMemoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPrevReturnMemoResult(
        prevCarReturnMemo = prevCarReturnMemo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPrevReturnMemoResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prevCarReturnMemo")
    nullableCarReturnMemoAdapter.toJson(writer, value_.prevCarReturnMemo)
    writer.endObject()
  }
}
