/*
 * Reads GetDeviceInfoParams from any JSON object by skipping all of its members, and writes it
 * back as an empty object {}.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeviceInfoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeviceInfoParams>() {
  override fun toString(): String = "GeneratedJsonAdapter(GetDeviceInfoParams)"

  override fun fromJson(reader: JsonReader): GetDeviceInfoParams {
    // The input must be an object; a JSON null or an array makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GetDeviceInfoParams()
  }

  /**
   * A null value throws here; only the nullSafe() wrapper turns null into JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetDeviceInfoParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
