/*
 * Reads and writes GetCorpParams as an empty JSON object, skipping every incoming name and always
 * writing {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetCorpParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCorpParams>() {
  /**
   * No names are registered, so selectName returns -1 for each key and every entry goes to the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(GetCorpParams)"

  override fun fromJson(reader: JsonReader): GetCorpParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Contents are ignored, so any object yields a fresh instance.
    return GetCorpParams()
  }

  override fun toJson(writer: JsonWriter, value_: GetCorpParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
