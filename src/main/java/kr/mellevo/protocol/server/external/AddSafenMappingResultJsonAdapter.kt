/*
 * Converts AddSafenMappingResult to and from a JSON object holding a single safenNumber string
 * through Moshi. fromJson walks the object's names, matches each against the prebuilt options
 * table, and builds the result only after endObject; toJson writes the same field back. Unknown
 * names are skipped rather than rejected.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter(AddSafenMappingResult)
 */
class AddSafenMappingResultJsonAdapter(moshi: Moshi) : JsonAdapter<AddSafenMappingResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "safenNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "safenNumber")

  override fun toString(): String = "GeneratedJsonAdapter(AddSafenMappingResult)"

  override fun fromJson(reader: JsonReader): AddSafenMappingResult {
    var safenNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once instead of being stored, because the property is
          // non-null.
          safenNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("safenNumber",
              "safenNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name never appeared, safenNumber is still null and missingProperty throws, so an
    // empty object {} fails.
    return AddSafenMappingResult(
        safenNumber = safenNumber ?: throw Util.missingProperty("safenNumber", "safenNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddSafenMappingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("safenNumber")
    stringAdapter.toJson(writer, value_.safenNumber)
    writer.endObject()
  }
}
