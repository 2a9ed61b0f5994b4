/*
 * Converts a pending smart key task to and from a JSON object holding an id string and a command.
 * fromJson reads the fields in any order through the options table and hands each value to the
 * adapter Moshi supplies for its type. It builds the task only after the whole object has been
 * read. toJson writes both fields in a fixed order.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.SmartKeyCommand

class SmartKeyNotificationService_PendingSmartKeyTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartKeyNotificationService.PendingSmartKeyTask>() {
    /**
     * The index order here is what selectName returns: 0 for "id", 1 for "command", and -1 for any
     * other name.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "command")

    val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    val commandAdapter: JsonAdapter<SmartKeyCommand> =
        moshi.adapter(SmartKeyCommand::class.java, emptySet(), "command")

    @Suppress("UNREACHABLE_CODE")
    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(").append("SmartKeyNotificationService.PendingSmartKeyTask").append(')') }


    override fun fromJson(reader: JsonReader): SmartKeyNotificationService.PendingSmartKeyTask {
        var id: String? = null
        var command: SmartKeyCommand? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while a key that is absent is only
                    // caught after the loop.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    command = commandAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("command", "command", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmartKeyNotificationService.PendingSmartKeyTask(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            command = command ?: throw Util.missingProperty("command", "command", reader)
        )
    }

    override fun toJson(writer: JsonWriter, task: SmartKeyNotificationService.PendingSmartKeyTask?) {
        // Null input is refused rather than written as a JSON null.
        if (task == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, task.id)
        writer.name("command")
        commandAdapter.toJson(writer, task.command)
        writer.endObject()
    }
}
