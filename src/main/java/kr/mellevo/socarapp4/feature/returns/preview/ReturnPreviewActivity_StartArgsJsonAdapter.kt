/*
 * Reads and writes ReturnPreviewActivity.StartArgs as a JSON object with the fields rentalId and
 * tasks. The constructor builds one delegate adapter per field and a name table. fromJson matches
 * each name against that table by index, then builds StartArgs only after the object closes.
 * toJson always writes both fields in that same order.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CarReturnTask

class ReturnPreviewActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnPreviewActivity.StartArgs>() {
    /**
     * The position of each name is its index, so selectName returns 0 for rentalId and 1 for
     * tasks, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rentalId",
        "tasks")

    private val rentalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rentalId")

    private val tasksAdapter: JsonAdapter<List<CarReturnTask>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarReturnTask::class.java), emptySet(),
        "tasks")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ReturnPreviewActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnPreviewActivity.StartArgs {
        var rentalId: String? = null
        var tasks: List<CarReturnTask>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> rentalId = rentalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalId",
                    "rentalId", reader)
                1 -> tasks = tasksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are only detected here, so {"rentalId":"a"} is read fully and then fails
        // with missingProperty for tasks.
        return ReturnPreviewActivity.StartArgs(
            rentalId = rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReturnPreviewActivity.StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rentalId")
        rentalIdAdapter.toJson(writer, value_.rentalId)
        writer.name("tasks")
        tasksAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }
}
