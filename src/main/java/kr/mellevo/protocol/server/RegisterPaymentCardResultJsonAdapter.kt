/*
 * Reads and writes the property-less RegisterPaymentCardResult as a JSON object. Every input key
 * is skipped and a new instance is returned, and the output is always an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegisterPaymentCardResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPaymentCardResult>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each key takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegisterPaymentCardResult").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterPaymentCardResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterPaymentCardResult()
  }

  public override fun toJson(writer: JsonWriter, value: RegisterPaymentCardResult?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
