/*
 * Converts AddBusinessProfileParams to and from a JSON object with the string keys cardId and
 * email, both required and non-null. Reading loops over the keys into two nullable locals and
 * builds the object only after the loop, so key order does not matter. Writing always emits both
 * keys.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddBusinessProfileParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddBusinessProfileParams>() {
  /**
   * The index in this list is what selectName returns: 0 for cardId, 1 for email, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddBusinessProfileParams").append(')') }

  override fun fromJson(reader: JsonReader): AddBusinessProfileParams {
    var cardId: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails later as
        // a missing property.
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "cardId", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddBusinessProfileParams(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddBusinessProfileParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
