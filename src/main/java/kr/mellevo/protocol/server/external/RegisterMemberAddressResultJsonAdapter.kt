/*
 * Reads and writes RegisterMemberAddressResult with Moshi as a JSON object with no fields.
 * fromJson consumes the whole object, skipping every entry, and returns a new instance; toJson
 * writes an empty object.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegisterMemberAddressResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterMemberAddressResult>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each entry takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegisterMemberAddressResult").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterMemberAddressResult {
    // The input must be a JSON object; any other token makes beginObject throw, even though the
    // contents are ignored.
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
    return RegisterMemberAddressResult()
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RegisterMemberAddressResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
