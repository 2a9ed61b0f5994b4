/*
 * Converts CheckSubscriptionAvailabilityResult to and from a JSON object whose only field is
 * "available". Reading scans every key, keeps the boolean for "available" and skips the rest, then
 * builds the result once the object is closed. Writing emits only that one field.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckSubscriptionAvailabilityResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckSubscriptionAvailabilityResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  public override fun fromJson(reader: JsonReader): CheckSubscriptionAvailabilityResult {
    // Null means the key has not been seen yet; if the key appears twice, the later value wins.
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this key fails at once instead of leaving the field unset.
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckSubscriptionAvailabilityResult(
        available = available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckSubscriptionAvailabilityResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CheckSubscriptionAvailabilityResult").append(')')
    }
}
