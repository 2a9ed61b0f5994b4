/*
 * Reads and writes GetCheckInTasksResult as a JSON object with one "tasks" key, and hands the list
 * itself to an adapter taken from the given Moshi. While reading, fromJson records in a bit mask
 * which properties appeared. If every property appeared, it calls the constructor directly.
 * Otherwise it builds the object through the synthetic defaults constructor, which it looks up by
 * reflection once and then caches for later calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCheckInTasksResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCheckInTasksResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tasks")

    private val listOfCheckInTaskAdapter: JsonAdapter<List<CheckInTask>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CheckInTask::class.java), emptySet(), "tasks")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads; if two
     * threads race, each just repeats the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetCheckInTasksResult>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetCheckInTasksResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCheckInTasksResult {
        var tasks: List<CheckInTask>? = null
        // All bits set means no property has been seen yet; reading "tasks" clears bit 0, so -1
        // becomes 0xFFFFFFFE, the value checked after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tasks = listOfCheckInTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks", reader)

                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            GetCheckInTasksResult(
                tasks = tasks as List<CheckInTask>
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<GetCheckInTasksResult> = this.constructorRef
                ?: GetCheckInTasksResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // when bit 0 is still set, the null tasks argument becomes emptyList().
            localConstructor.newInstance(tasks, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCheckInTasksResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        listOfCheckInTaskAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }
}
