/*
 * Moshi adapter that reads and writes RemovePaymentCardParams as a JSON object with one "cardId"
 * string member. It collects the value while scanning the object, then builds the params, or fails
 * if the value is missing or null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemovePaymentCardParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemovePaymentCardParams>() {
  /**
   * selectName returns 0 for "cardId" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId")

  /**
   * The adapter is resolved once from Moshi and used for both reading and writing the id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemovePaymentCardParams").append(')')
      }

  override fun fromJson(reader: JsonReader): RemovePaymentCardParams {
    reader.beginObject()
    var cardId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws. If "cardId" appears twice, the later value wins.
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardId", "cardId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cardId":"c1","x":2} gives 0 for "cardId", then skips "x", so the result has
    // cardId "c1". Input without "cardId" throws missingProperty.
    return RemovePaymentCardParams(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, params: RemovePaymentCardParams?) {
    if (params == null) {
      // A null value throws; wrapping the adapter in nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, params.cardId)
    writer.endObject()
  }
}
