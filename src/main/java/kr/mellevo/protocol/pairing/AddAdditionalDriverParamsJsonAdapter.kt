/*
 * Converts AddAdditionalDriverParams to and from a JSON object with Moshi, sending both values
 * through one shared String adapter. Reading gathers the fields by name into nullable locals,
 * skips unknown names, and builds the object only after the closing brace, so both fields must
 * appear with non-null values. Writing always emits both fields in the same order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AddAdditionalDriverParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddAdditionalDriverParams>() {
  /**
   * The index order here matches the when branches below: 0 is reservationId and 1 is email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "reservationId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AddAdditionalDriverParams").append(')') }

  override fun fromJson(reader: JsonReader): AddAdditionalDriverParams {
    var reservationId: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here instead of being reported later as missing.
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws missingProperty; if a name repeats, the last value
    // read is used.
    return AddAdditionalDriverParams(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AddAdditionalDriverParams?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, `value`.reservationId)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.endObject()
  }
}
