/*
 * Converts GetJaltaLixStreamParams to and from a one-property JSON object holding ridingId.
 * fromJson scans every name, keeps ridingId and skips all others, then builds the object; ridingId
 * is required, so a null or absent value fails. toJson writes the single ridingId name and value.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "RedundantVisibilityModifier", "unused")
public class GetJaltaLixStreamParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetJaltaLixStreamParams>() {
  /**
   * Index 0 is the only match; every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetJaltaLixStreamParams").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): GetJaltaLixStreamParams {
    var ridingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If ridingId appears twice, the later value replaces the earlier one.
        0 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId",
            "ridingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also passes over nested objects and arrays whole, so unknown properties of
          // any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached without ridingId, for example from {}, this throws missingProperty instead of
    // building an object.
    return GetJaltaLixStreamParams(
      ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader)
    )
  }

  /**
   * Rejects null and otherwise always writes exactly one name/value pair inside the object.
   */
  override fun toJson(writer: JsonWriter, value_: GetJaltaLixStreamParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.endObject()
  }
}
