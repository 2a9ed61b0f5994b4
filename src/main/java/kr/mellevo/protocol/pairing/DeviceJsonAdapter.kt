/*
 * Converts Device to and from JSON as an empty object, because Device has no properties to map.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
  /**
   * With no names, selectName returns -1 for every key, so the loop below skips each key and
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append(0x44.toChar()).append("evice")
    append(')')
  }

  override fun fromJson(reader: JsonReader): Device {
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
      // The object's content is discarded, and a new Device is built whatever the object held.
      return@let Device()
    }
  }

  override fun toJson(writer: JsonWriter, value_: Device?): Unit {
    writer!!.let { writerı ->
      if (value_ == null) throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
      // Always writes {}.
      writerı.beginObject()
      writerı.endObject()
    }
  }
}
