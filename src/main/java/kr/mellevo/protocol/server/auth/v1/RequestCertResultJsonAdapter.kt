/*
 * Converts RequestCertResult to and from a JSON object with two required string fields,
 * transactionId and scheme. Reading matches each name against a prebuilt options table and decodes
 * values with one shared String adapter. It skips unknown names and fails if either field is null
 * or absent. Writing emits both fields in fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestCertResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCertResult>() {
  /**
   * The order of names here sets the branch numbers in fromJson: selectName returns 0 for
   * transactionId, 1 for scheme, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "scheme")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestCertResult").append(')') }

  public override fun fromJson(reader: JsonReader): RequestCertResult {
    var transactionId: String? = null
    var scheme: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionId", "transactionId", reader)
        1 -> scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme",
            "scheme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so input {"scheme":"a"} gets through
    // the loop and then fails here on transactionId.
    return RequestCertResult(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader),
        scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RequestCertResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, `value`.transactionId)
    writer.name("scheme")
    stringAdapter.toJson(writer, `value`.scheme)
    writer.endObject()
  }
}
