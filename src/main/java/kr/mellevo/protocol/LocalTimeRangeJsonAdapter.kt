/*
 * Reads and writes LocalTimeRange as a JSON object with string keys start and end, using one
 * shared String adapter from Moshi for both values. fromJson fills two nullable locals while
 * looping over the object, so key order does not matter and a repeated key overwrites the earlier
 * value. Once the object is closed, both locals must be set or parsing fails. toJson emits start
 * and then end and rejects a null range.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalTimeRangeJsonAdapter(
      moshi: Moshi
) : JsonAdapter<LocalTimeRange>() {
      /**
       * The option indexes, start at 0 and end at 1, are the cases matched in fromJson.
       */
      private val options: JsonReader.Options =
            JsonReader.Options.of("start", "end")
      private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "start")
      override fun toString(): String {
            return buildString(36) {
                  append("GeneratedJsonAdapter(")
                  append("LocalTimeRange")
                  append(')')
            }
      }

      override fun fromJson(reader: JsonReader): LocalTimeRange {
            var start: String? = null
            var end: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                  // An unknown key returns -1, and its name and value are both skipped so the loop
                  // moves on to the next key.
                  when (reader.selectName(options)) {
                        0 -> {
                              start = stringAdapter.fromJson(reader)
                              // Raises an error naming the property when start is present but read
                              // as null.
                              if (start == null) {
                                    throw Util.unexpectedNull("start",
                                          "start", reader)
                              }
                        }
                        1 -> {
                              end = stringAdapter.fromJson(reader)
                              if (end == null) {
                                    throw Util.unexpectedNull("end", "end",
                                          reader)
                              }
                        }
                        -1 -> {
                              reader.skipName()
                              reader.skipValue()
                        }
                  }
            }
            reader.endObject()
            // This check runs only after endObject, so it catches a key that never appeared, such
            // as {"end":"10:00"}, which has no start.
            if (start == null) {
                  throw Util.missingProperty("start", "start", reader)
            }
            if (end == null) {
                  throw Util.missingProperty("end", "end", reader)
            }
            return LocalTimeRange(
                  start = start,
                  end = end)
      }

      override fun toJson(writer: JsonWriter, value: LocalTimeRange?) {
            // A null range cannot be written here; nullSafe() is the path for nullable output.
            if (value == null) {
                  throw NullPointerException("value_ was null! " + "Wrap in " + ".nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("start")
            stringAdapter.toJson(writer, value.start)
            writer.name("end")
            stringAdapter.toJson(writer, value.end)
            writer.endObject()
      }

}
