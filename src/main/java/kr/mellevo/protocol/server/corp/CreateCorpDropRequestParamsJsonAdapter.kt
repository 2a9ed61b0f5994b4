/*
 * Reads CreateCorpDropRequestParams from any JSON object by skipping every entry, and writes it as
 * an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateCorpDropRequestParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpDropRequestParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(CreateCorpDropRequestParams)"

  override fun fromJson(reader: JsonReader): CreateCorpDropRequestParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A fresh instance is returned whatever the object held.
    return CreateCorpDropRequestParams()
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpDropRequestParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.endObject()
  }
}
