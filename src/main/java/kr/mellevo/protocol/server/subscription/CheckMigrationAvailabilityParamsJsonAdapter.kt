/*
 * Moshi adapter that reads any JSON object as a fresh CheckMigrationAvailabilityParams and writes
 * every instance as an empty object.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckMigrationAvailabilityParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckMigrationAvailabilityParams>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each name and its value
   * are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): CheckMigrationAvailabilityParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Whatever keys the object held are dropped, so {"x":1} and {} both yield an empty instance.
    return CheckMigrationAvailabilityParams()
  }

  override fun toJson(writer: JsonWriter, params: CheckMigrationAvailabilityParams?) {
    // A null value is rejected here rather than written as JSON null.
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * The builder is presized to 54 characters; the text is
   * GeneratedJsonAdapter(CheckMigrationAvailabilityParams).
   */
  override fun toString(): String = buildString(capacity = 54) {
    append("GeneratedJsonAdapter(").append("CheckMigrationAvailabilityParams").append(')')
  }
}
