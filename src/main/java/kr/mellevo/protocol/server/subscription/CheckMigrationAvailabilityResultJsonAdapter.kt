/*
 * Moshi adapter that turns a JSON object with refundable and available booleans into
 * CheckMigrationAvailabilityResult and back. fromJson collects each flag into a nullable local
 * while scanning keys in any order, and builds the result only after the object closes, failing if
 * either is absent. toJson always writes both keys, refundable first.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckMigrationAvailabilityResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckMigrationAvailabilityResult>() {
  /**
   * Index order matters: selectName returns 0 for refundable and 1 for available, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "refundable",
      "available")

  /**
   * One Boolean adapter is shared by both fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "refundable")

  override fun fromJson(reader: JsonReader): CheckMigrationAvailabilityResult {
    var refundable: Boolean? = null
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull; a repeated key overwrites the earlier
        // value, and unknown keys fall to the -1 branch.
        0 -> refundable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundable", "refundable", reader)
        1 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which throws missingProperty; for example
    // {"refundable":true} fails on available.
    return CheckMigrationAvailabilityResult(
        refundable = refundable ?: throw Util.missingProperty("refundable", "refundable", reader),
        available = available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  override fun toJson(writer: JsonWriter, result: CheckMigrationAvailabilityResult?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refundable")
    booleanAdapter.toJson(writer, result.refundable)
    writer.name("available")
    booleanAdapter.toJson(writer, result.available)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 54) {
    append("GeneratedJsonAdapter(").append("CheckMigrationAvailabilityResult").append(')')
  }
}
