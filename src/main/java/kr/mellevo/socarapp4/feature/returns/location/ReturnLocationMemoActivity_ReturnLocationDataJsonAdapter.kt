/*
 * Converts ReturnLocationData, a holder for a single ReturnLocationTask, to and from a JSON object
 * with one returnLocationTask key. The task's own fields are left to the adapter that Moshi
 * provides for ReturnLocationTask. fromJson ignores any other keys and fails when the task is null
 * or missing; toJson writes just that one key.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

internal class ReturnLocationMemoActivity_ReturnLocationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnLocationMemoActivity.ReturnLocationData>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "returnLocationTask"
  )

  private val returnLocationTaskAdapter: JsonAdapter<ReturnLocationTask> = moshi
    .adapter(
      ReturnLocationTask::class.java,
      emptySet()
    , "returnLocationTask")

  override fun toString(): String {
    return buildString(capacity = 67) {
      append("GeneratedJsonAdapter(")
        .append("ReturnLocationMemoActivity.ReturnLocationData")
        .append(")")
    }
  }

  override fun fromJson(reader: JsonReader): ReturnLocationMemoActivity.ReturnLocationData? {
    var returnLocationTaskValue: ReturnLocationTask? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, each occurrence is parsed and the last one wins; a JSON null fails
        // immediately instead of being kept.
        0 -> returnLocationTaskValue = returnLocationTaskAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("returnLocationTask", "returnLocationTask", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so the missing-property error is raised only once the whole
    // object has been consumed.
    return ReturnLocationMemoActivity.ReturnLocationData(
      returnLocationTask = returnLocationTaskValue ?: throw
          Util.missingProperty("returnLocationTask", "returnLocationTask", reader)
    )
  }

  /**
   * Non-null input is written as a one-key object; a null value throws instead of emitting JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: ReturnLocationMemoActivity.ReturnLocationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnLocationTask")
    returnLocationTaskAdapter.toJson(writer, value.returnLocationTask)
    writer.endObject()
  }
}
