/*
 * Treats CarLight as an empty JSON object. fromJson consumes an object while ignoring each member
 * and returns a new CarLight, and toJson writes {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarLightJsonAdapter(moshi: Moshi) : JsonAdapter<CarLight>() {
  override fun toString(): String = "GeneratedJsonAdapter(CarLight)"

  override fun fromJson(reader: JsonReader): CarLight {
    reader.beginObject()
    // With no known keys, each member is skipped whole, nested values included.
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CarLight()
  }

  override fun toJson(writer: JsonWriter, value_: CarLight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
