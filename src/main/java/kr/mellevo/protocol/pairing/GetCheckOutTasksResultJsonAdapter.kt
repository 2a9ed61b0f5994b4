/*
 * Reads and writes GetCheckOutTasksResult as a JSON object with a single "tasks" key, passing the
 * list itself to a Moshi adapter for List<CheckOutTask>. fromJson records which keys it saw in a
 * bit mask. When "tasks" is present it calls the primary constructor directly; when it is absent
 * it calls the Kotlin default-argument constructor, so the declared empty-list default applies.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCheckOutTasksResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCheckOutTasksResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tasks")

    /**
     * Built once from the Moshi instance and reused for both reading and writing the tasks list.
     */
    private val listOfCheckOutTaskAdapter: JsonAdapter<List<CheckOutTask>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CheckOutTask::class.java),
            emptySet(), "tasks")

    @Volatile
    private var constructorRef: Constructor<GetCheckOutTasksResult>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetCheckOutTasksResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCheckOutTasksResult {
        var tasks: List<CheckOutTask>? = null
        // Bit 0 is cleared once "tasks" has been read; -2 means every field is present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "tasks" is rejected with an exception rather than
                    // stored, because the property is non-null.
                    tasks = listOfCheckOutTaskAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tasks", "tasks", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            GetCheckOutTasksResult(
                tasks = tasks as List<CheckOutTask>
            )
        } else {
            // Here mask0 is still -1, so tasks is null and bit 0 tells the synthetic constructor
            // to substitute emptyList(); the reflective lookup is stored in constructorRef and
            // reused by later calls.
            val localConstructor: Constructor<GetCheckOutTasksResult> =
                this.constructorRef ?:
                GetCheckOutTasksResult::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                tasks,
                mask0,
                null
            )
        }
    }

    /**
     * A non-null value always writes the "tasks" key, even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value_: GetCheckOutTasksResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        listOfCheckOutTaskAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }
}
