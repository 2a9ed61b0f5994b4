/*
 * Converts start arguments, a behavior plus an optional pending task, to and from JSON. fromJson
 * records in a bit mask whether "pendingTask" appeared. When it did, the primary constructor gets
 * the parsed value. Otherwise the Kotlin default-argument constructor is looked up once by
 * reflection, cached, and left to fill in the default. toJson writes both keys every time.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartKeyNotificationService_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartKeyNotificationService.StartArgs>() {
    val options: JsonReader.Options = JsonReader.Options.of("behavior", "pendingTask")

    val behaviorAdapter: JsonAdapter<SmartKeyNotificationService.Behavior>
            = moshi.adapter(SmartKeyNotificationService.Behavior::class.java, emptySet(), "behavior")

    val pendingTaskAdapter: JsonAdapter<SmartKeyNotificationService.PendingSmartKeyTask?>
        = moshi.adapter(SmartKeyNotificationService.PendingSmartKeyTask::class.java, emptySet(),
                "pendingTask")

    @Suppress("UNREACHABLE_CODE")
    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("SmartKeyNotificationService.StartArgs").append(')') }


    /**
     * Volatile, so a constructor found on one thread is visible to the others; two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    var constructorRef: Constructor<SmartKeyNotificationService.StartArgs>? = null

    override fun fromJson(reader: JsonReader): SmartKeyNotificationService.StartArgs {
        var behavior: SmartKeyNotificationService.Behavior? = null
        // Starts with every bit set; a set bit asks the default-argument constructor to use that
        // parameter's default.
        var mask0 = -1
        var pendingSmartKeyTask: SmartKeyNotificationService.PendingSmartKeyTask? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    behavior = behaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
                            "behavior", reader)
                }
                1 -> {
                    pendingSmartKeyTask = pendingTaskAdapter.fromJson(reader)
                    // Clearing bit 1 marks pendingTask as supplied even when its JSON value is
                    // null, so an explicit null stays null instead of taking the default. For
                    // example, -1 and 0xfffffffd gives 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when pendingTask was present, since no other branch changes the mask.
        if (mask0 == 0xfffffffd.toInt()) {
            return SmartKeyNotificationService.StartArgs(
                behavior = behavior ?: throw Util.missingProperty("behavior", "behavior", reader),
                pendingTask = pendingSmartKeyTask
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    SmartKeyNotificationService.StartArgs::class.java.getDeclaredConstructor(
                            SmartKeyNotificationService.Behavior::class.java,
                            SmartKeyNotificationService.PendingSmartKeyTask::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask still has bit 1 set, so the constructor substitutes the default for
            // pendingTask; the final null fills the marker parameter.
            return localConstructor.newInstance(
                behavior ?: throw Util.missingProperty("behavior", "behavior", reader),
                pendingSmartKeyTask,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, args: SmartKeyNotificationService.StartArgs?) {
        if (args == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behavior")
        behaviorAdapter.toJson(writer, args.behavior)
        writer.name("pendingTask")
        pendingTaskAdapter.toJson(writer, args.pendingTask)
        writer.endObject()
    }
}
