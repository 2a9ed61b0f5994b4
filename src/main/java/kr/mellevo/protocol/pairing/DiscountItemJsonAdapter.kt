/*
 * Converts DiscountItem to and from a JSON object with the keys tag, amount and pricePerDay.
 * fromJson reads the keys in any order into nullable locals, skips unknown keys and then builds
 * the item. toJson writes the three keys in a fixed order. One Int adapter serves both numeric
 * fields.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DiscountItemJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountItem>() {
  /**
   * selectName returns the index of a matched key in this order, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "amount", "pricePerDay")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tag")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  /**
   * The capacity 34 matches the length of the built text exactly.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DiscountItem").append(')')
  }

  override fun fromJson(reader: JsonReader): DiscountItem {
    var tag: String? = null
    var amount: Int? = null
    var pricePerDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three fields fails here with unexpectedNull, while a key
        // absent from the object fails later with missingProperty; a repeated key simply
        // overwrites the earlier value.
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> pricePerDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerDay",
            "pricePerDay", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountItem(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        pricePerDay = pricePerDay ?: throw Util.missingProperty("pricePerDay", "pricePerDay",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("pricePerDay")
    intAdapter.toJson(writer, value_.pricePerDay)
    writer.endObject()
  }
}
