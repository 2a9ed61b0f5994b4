/*
 * Converts GetOnewayPriceResult to and from a JSON object with a single price key, using Moshi's
 * Int adapter. Reading skips unknown keys and rejects a null or missing price with Moshi errors,
 * and writing refuses a null result.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOnewayPriceResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOnewayPriceResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): GetOnewayPriceResult {
    var price: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = intAdapter.fromJson(reader)
          // A JSON null for price fails at once with an error naming the key, rather than being
          // treated as if the key were absent.
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A null price here means the key never appeared, and since there is no default to fall back
    // on, this throws.
    return GetOnewayPriceResult(
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOnewayPriceResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("GetOnewayPriceResult").append(')')
  }
}
