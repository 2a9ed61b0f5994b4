/*
 * Reads and writes RegisterSkypassMembershipResult as a JSON object with one string field,
 * "message". fromJson loops over the names, keeps the matched value and skips unknown names
 * together with their values. It builds the result after endObject, and toJson emits the single
 * field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RegisterSkypassMembershipResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterSkypassMembershipResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
  /**
   * Capacity 53 equals 21 prefix characters, 31 for the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegisterSkypassMembershipResult").append(')')
    }
  public override fun fromJson(reader: JsonReader): RegisterSkypassMembershipResult {
      var message: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // If "message" appears twice, the later value overwrites the earlier one; a JSON null
        // throws at once.
        0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
        -1 -> { // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
        }
      }
      reader.endObject()
      // A missing key leaves message null and throws at this point, after the whole object has
      // been consumed.
      return RegisterSkypassMembershipResult(
          message = message ?: throw missingProperty("message", "message", reader)
      )
    }
  public override fun toJson(writer: JsonWriter, value_: RegisterSkypassMembershipResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
