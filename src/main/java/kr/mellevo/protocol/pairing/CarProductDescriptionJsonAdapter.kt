/*
 * Converts CarProductDescription to JSON as {}, and back from any JSON object, discarding whatever
 * members that object contains.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarProductDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<CarProductDescription>() {
  override fun toString(): String = "GeneratedJsonAdapter(CarProductDescription)"

  override fun fromJson(reader: JsonReader): CarProductDescription {
    // Fails on a non-object token such as null; this adapter must be wrapped with nullSafe() to
    // accept JSON null.
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CarProductDescription()
  }

  /**
   * Writes {} for every non-null value.
   */
  override fun toJson(writer: JsonWriter, value_: CarProductDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
