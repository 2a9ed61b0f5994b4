/*
 * Maps DisagreeTermsParams to and from JSON as an empty object: reading consumes and ignores every
 * key, and writing emits {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DisagreeTermsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisagreeTermsParams>() {
  /**
   * Empty options make selectName return -1 for each key, so only the skip branch ever runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append(0x44.toChar()).append("isagreeTerms")
    append(0x50.toChar()).append("arams")
    append(')')
  }

  override fun fromJson(reader: JsonReader): DisagreeTermsParams {
    return reader.let { readerı ->
      readerı.beginObject()
      while (readerı.hasNext()) {
        when (readerı.selectName(options)) {
          -1 -> {
            readerı.skipName()
            readerı.skipValue()
          }
        }
      }
      readerı.endObject()
      // Any input object, including {}, yields a new instance.
      return@let DisagreeTermsParams()
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisagreeTermsParams?): Unit {
    // A null value throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() handles nulls.
    writer!!.let { writerı ->
      if (value_ == null) throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
      writerı.beginObject()
      writerı.endObject()
    }
  }
}
