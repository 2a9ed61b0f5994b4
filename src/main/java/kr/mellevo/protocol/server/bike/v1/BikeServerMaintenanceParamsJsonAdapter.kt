/*
 * Converts the fieldless BikeServerMaintenanceParams to and from an empty JSON object. The empty
 * options never match, so every key met while reading is skipped along with its value. Reading
 * returns a fresh instance, and writing always emits {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BikeServerMaintenanceParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BikeServerMaintenanceParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BikeServerMaintenanceParams").append(')') }

  override fun fromJson(reader: JsonReader): BikeServerMaintenanceParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BikeServerMaintenanceParams()
  }

  override fun toJson(writer: JsonWriter, value: BikeServerMaintenanceParams?) {
    // Null is rejected; wrap the adapter in nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
