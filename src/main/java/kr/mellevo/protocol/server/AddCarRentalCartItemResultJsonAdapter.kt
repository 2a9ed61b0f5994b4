/*
 * Converts AddCarRentalCartItemResult to and from a JSON object with one cartItemId field, and
 * hands the string value itself to a Moshi String adapter. Reading and writing both need a
 * non-null cartItemId.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddCarRentalCartItemResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCarRentalCartItemResult>() {
  /**
   * Index 0 in these options matches the cartItemId key when selectName is called.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartItemId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cartItemId")

  public override fun fromJson(reader: JsonReader): AddCarRentalCartItemResult {
    var cartItemId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for cartItemId throws here, and a repeated key keeps the last value read.
        0 -> cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
            "cartItemId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without cartItemId, such as {}, throws a missing-property error instead of
    // building the result.
    return AddCarRentalCartItemResult(
        cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddCarRentalCartItemResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItemId")
    stringAdapter.toJson(writer, value.cartItemId)
    writer.endObject()
  }

  /**
   * The 48 only presizes the builder, and the text is
   * GeneratedJsonAdapter(AddCarRentalCartItemResult).
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddCarRentalCartItemResult").append(')') }
}
