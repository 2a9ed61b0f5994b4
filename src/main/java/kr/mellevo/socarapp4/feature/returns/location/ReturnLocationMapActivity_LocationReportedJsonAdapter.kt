/*
 * Converts a LocationReported value to and from a JSON object with a single required "result" key,
 * handing the nested value to the ReportCarReturnLocationResult adapter that Moshi supplies.
 * fromJson reads names in any order, skips unknown ones, and fails when result is null or missing.
 * toJson refuses a null top-level value and writes the one field.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.ReportCarReturnLocationResult

internal class ReturnLocationMapActivity_LocationReportedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLocationMapActivity.LocationReported>() {

  /**
   * Index 0 from selectName below means "result"; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result"
  )

  private val resultAdapter: JsonAdapter<ReportCarReturnLocationResult> = moshi
    .adapter(
      ReportCarReturnLocationResult::class.java,
      emptySet()
    , "result")

  /**
   * Returns a fixed label naming the adapted type; the capacity is only the builder's starting
   * size.
   */
  override fun toString(): String {
    return buildString(capacity = 64) {
      append("GeneratedJsonAdapter(")
        .append("ReturnLocationMapActivity.LocationReported")
        .append(")")
    }
  }

  override fun fromJson(reader: JsonReader): ReturnLocationMapActivity.LocationReported? {
    var resultValue: ReportCarReturnLocationResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for result fails here with its path, so the missing-property check after the
        // loop fires only when the key never appeared.
        0 -> resultValue = resultAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReturnLocationMapActivity.LocationReported(
      result = resultValue ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReturnLocationMapActivity.LocationReported?) {
    // Null is rejected before beginObject, so nothing has been written to the writer when this
    // throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
