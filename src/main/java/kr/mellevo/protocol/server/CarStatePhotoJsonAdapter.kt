/*
 * Reads a JSON object by skipping every member and returning a new CarStatePhoto, and writes each
 * photo as an empty object {}. Input that is not an object fails at beginObject, and a null value
 * passed to toJson throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarStatePhotoJsonAdapter(moshi: Moshi) : JsonAdapter<CarStatePhoto>() {
  override fun toString(): String = "GeneratedJsonAdapter(CarStatePhoto)"

  override fun fromJson(reader: JsonReader): CarStatePhoto {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CarStatePhoto()
  }

  override fun toJson(writer: JsonWriter, value_: CarStatePhoto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
