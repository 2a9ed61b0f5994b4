/*
 * Reads and writes CheckSubscriptionAvailabilityParams as a JSON object that carries no fields.
 * Reading discards every name in the object and builds a fresh params instance, while writing
 * emits an empty object.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckSubscriptionAvailabilityParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckSubscriptionAvailabilityParams>() {
  /**
   * Holds no names, so selectName returns -1 for every key and the loop below takes the skip
   * branch each time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): CheckSubscriptionAvailabilityParams {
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
    return CheckSubscriptionAvailabilityParams()
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckSubscriptionAvailabilityParams?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CheckSubscriptionAvailabilityParams").append(')')
    }
}
