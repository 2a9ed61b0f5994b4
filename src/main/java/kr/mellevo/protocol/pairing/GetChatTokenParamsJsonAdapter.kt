/*
 * Moshi adapter for the field-less GetChatTokenParams: reading discards every entry of the object
 * and returns a new instance, and writing emits an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetChatTokenParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetChatTokenParams>() {
    /**
     * No names are registered, so selectName returns -1 for every key and the loop below skips
     * each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetChatTokenParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetChatTokenParams {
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

      // The result never depends on the entries read; the input only has to be a well-formed JSON
      // object.
      return GetChatTokenParams(
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatTokenParams?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.endObject()
    }
}
