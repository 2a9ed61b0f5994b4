/*
 * Serializes CarProductLight as {} and deserializes it from any JSON object, ignoring all member
 * names and values.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarProductLightJsonAdapter(moshi: Moshi) : JsonAdapter<CarProductLight>() {
  override fun toString(): String = "GeneratedJsonAdapter(CarProductLight)"

  override fun fromJson(reader: JsonReader): CarProductLight {
    // beginObject throws on anything but an object, so JSON null is rejected unless the adapter is
    // wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    // Each call returns a new instance.
    return CarProductLight()
  }

  override fun toJson(writer: JsonWriter, value_: CarProductLight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
