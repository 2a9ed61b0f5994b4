/*
 * Reads and writes ListCorpCardsParams as JSON. Because the type has no properties, the options
 * list is empty, every incoming name is skipped and the output is always an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ListCorpCardsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListCorpCardsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ListCorpCardsParams {
    reader.beginObject()
    while (reader.hasNext()) {
      // With empty options selectName returns -1 for every name, so for example {"a":1,"b":[2]} is
      // skipped completely and still yields a fresh ListCorpCardsParams.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListCorpCardsParams()
  }

  override fun toJson(writer: JsonWriter, value_: ListCorpCardsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ListCorpCardsParams").append(')')
  }
}
