/*
 * Moshi adapter that reads and writes ReturnLocationMemoActivity.StartArgs as a JSON object with
 * two fields, returnLocationTask and confirmLabel. Each field is handled by its own adapter,
 * obtained from the Moshi instance at construction. Reading accepts the fields in any order and
 * builds StartArgs only after the object closes, so both fields must appear.
 */
package kr.mellevo.socarapp4.feature.returns.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

internal class ReturnLocationMemoActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReturnLocationMemoActivity.StartArgs>() {
  /**
   * selectName returns indexes in this order: 0 for returnLocationTask, 1 for confirmLabel, and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("returnLocationTask",
      "confirmLabel")

  private val returnLocationTaskAdapter: JsonAdapter<ReturnLocationTask> =
      moshi.adapter(ReturnLocationTask::class.java, emptySet(), "returnLocationTask")

  private val confirmLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmLabel")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ReturnLocationMemoActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): ReturnLocationMemoActivity.StartArgs {
    var returnLocationTask: ReturnLocationTask? = null
    var confirmLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than counting as missing; for example
          // {"returnLocationTask": null} fails at this line, not when StartArgs is built.
          returnLocationTask = returnLocationTaskAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("returnLocationTask", "returnLocationTask", reader)
        }
        1 -> {
          confirmLabel = confirmLabelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("confirmLabel", "confirmLabel", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the input throws missingProperty. If a name repeats, the later value
    // wins, because each read overwrites the local variable.
    return ReturnLocationMemoActivity.StartArgs(
        returnLocationTask = returnLocationTask ?: throw Util.missingProperty("returnLocationTask",
            "returnLocationTask", reader),
        confirmLabel = confirmLabel ?: throw Util.missingProperty("confirmLabel", "confirmLabel",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnLocationMemoActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both fields in a fixed order, returnLocationTask then confirmLabel, whatever order
    // they were read in.
    writer.beginObject()
    writer.name("returnLocationTask")
    returnLocationTaskAdapter.toJson(writer, value_.returnLocationTask)
    writer.name("confirmLabel")
    confirmLabelAdapter.toJson(writer, value_.confirmLabel)
    writer.endObject()
  }
}
