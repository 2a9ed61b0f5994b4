/*
 * Reads and writes Interval as a JSON object with "startAt" and "endAt" keys, routing both numbers
 * through one Moshi Long adapter. Keys may arrive in any order, and unknown keys are skipped. A
 * null value for either key, or a missing key, raises an error naming that property.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IntervalJsonAdapter(moshi: Moshi) : JsonAdapter<Interval>() {

  private val options: JsonReader.Options = JsonReader.Options.of("startAt", "endAt")

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.java, emptySet(), "startAt")

  override fun fromJson(reader: JsonReader): Interval {
    var startAt: Long? = null
    var endAt: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is startAt and 1 is endAt. A repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> startAt = longAdapter.fromJson(reader)
            ?: throw unexpectedNull("startAt", "startAt", reader)
        1 -> endAt = longAdapter.fromJson(reader)
            ?: throw unexpectedNull("endAt", "endAt", reader)
        -1 -> {
          // -1 is a key not in options. Its name and value are both skipped to stay aligned with
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run only after the whole object is consumed. When both keys are missing,
    // startAt is reported because it is checked first.
    return Interval(
      startAt = startAt ?: throw missingProperty("startAt", "startAt", reader),
      endAt = endAt ?: throw missingProperty("endAt", "endAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Interval?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output always lists startAt before endAt, whatever order the input had.
    writer.name("startAt")
    longAdapter.toJson(writer, value_.startAt)
    writer.name("endAt")
    longAdapter.toJson(writer, value_.endAt)
    writer.endObject()
  }

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Interval").append(')')
  }
}
