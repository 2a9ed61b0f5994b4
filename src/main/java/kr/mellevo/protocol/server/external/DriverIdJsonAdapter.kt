/*
 * Converts a DriverId to and from a JSON object with three required string fields, memberId,
 * authCi and email, using Moshi. fromJson matches each key against the options table by index,
 * reads every value through one shared String adapter and skips unknown keys. toJson writes the
 * same three keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DriverIdJsonAdapter(moshi: Moshi) : JsonAdapter<DriverId>() {
  /**
   * The index order here is what fromJson's when matches on: 0 memberId, 1 authCi, 2 email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "authCi", "email")

  /**
   * One String adapter serves all three fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DriverId").append(')') }

  override fun fromJson(reader: JsonReader): DriverId {
    reader.beginObject()
    var memberId: String? = null
    var authCi: String? = null
    var email: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while an absent key is only caught after the
        // loop; a repeated key simply overwrites the earlier value.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        1 -> authCi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCi",
            "authCi", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, so construction throws a missing-property error
    // rather than building a partial DriverId.
    return DriverId(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        authCi = authCi ?: throw Util.missingProperty("authCi", "authCi", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DriverId?) {
    // Null is rejected; callers needing null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("authCi")
    stringAdapter.toJson(writer, value.authCi)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
