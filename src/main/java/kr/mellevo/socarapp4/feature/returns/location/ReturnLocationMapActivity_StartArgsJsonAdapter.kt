/*
 * Maps StartArgs to and from a JSON object holding a String rentalId and a ReportCarLocationTask
 * task, each read and written through an adapter obtained from Moshi once, at construction.
 * fromJson walks the object's names in whatever order they arrive, keeps the last value seen for a
 * repeated key, and skips names it doesn't know. Both fields are required and non-null, so it
 * throws on a JSON null or an absent key. toJson writes rentalId, then task.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.ReportCarLocationTask

internal class ReturnLocationMapActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLocationMapActivity.StartArgs>() {

  /**
   * Positions here are the indices selectName returns: 0 for rentalId, 1 for task.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "rentalId",
    "task"
  )

  private val rentalIdAdapter: JsonAdapter<String> = moshi
    .adapter(
      String::class.java,
      emptySet()
    , "rentalId")

  private val taskAdapter: JsonAdapter<ReportCarLocationTask> = moshi
    .adapter(
      ReportCarLocationTask::class.java,
      emptySet()
    , "task")

  override fun toString(): String {
    return buildString(capacity = 57) {
      append("GeneratedJsonAdapter(")
        .append("ReturnLocationMapActivity.StartArgs")
        .append(")")
    }
  }

  override fun fromJson(reader: JsonReader): ReturnLocationMapActivity.StartArgs? {
    var rentalIdValue: String? = null
    var taskValue: ReportCarLocationTask? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with the JSON path; only a key that was never seen
        // reaches the missingProperty checks below.
        0 -> rentalIdValue = rentalIdAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("rentalId", "rentalId", reader)
        1 -> taskValue = taskAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("task", "task", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // rentalId is checked before task, so when both are absent the error names rentalId.
    return ReturnLocationMapActivity.StartArgs(
      rentalId = rentalIdValue ?: throw Util.missingProperty("rentalId", "rentalId", reader),
      task = taskValue ?: throw Util.missingProperty("task", "task", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReturnLocationMapActivity.StartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is always rentalId, then task, whatever order the input had.
    writer.beginObject()
    writer.name("rentalId")
    rentalIdAdapter.toJson(writer, value.rentalId)
    writer.name("task")
    taskAdapter.toJson(writer, value.task)
    writer.endObject()
  }
}
