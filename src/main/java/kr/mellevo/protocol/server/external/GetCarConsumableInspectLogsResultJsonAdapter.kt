/*
 * Reads and writes GetCarConsumableInspectLogsResult as a JSON object with one "logs" key, handing
 * the list itself to a list adapter obtained from Moshi. fromJson uses a bitmask to record whether
 * "logs" appeared. When it did, the primary constructor is called directly. When it did not, the
 * class's defaults-filling constructor is looked up by reflection and cached in a volatile field
 * shared by later calls. toJson always writes the single "logs" key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarConsumableInspectLogsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarConsumableInspectLogsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logs")
    private val listOfCarConsumableInspectLogAdapter: JsonAdapter<List<CarConsumableInspectLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarConsumableInspectLog::class.java),
            emptySet(), "logs")

    @Volatile
    private var constructorRef: Constructor<GetCarConsumableInspectLogsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCarConsumableInspectLogsResult)"

    override fun fromJson(reader: JsonReader): GetCarConsumableInspectLogsResult {
        var logs: List<CarConsumableInspectLog>? = null
        // A cleared bit marks a property that was read; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "logs" throws instead of falling back to the
                    // default. If the key repeats, the last value wins.
                    logs = listOfCarConsumableInspectLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logs",
                        "logs", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "logs" turns mask0 from -1 into -2, which equals (1 shl 0).inv(), so this branch
        // runs. If "logs" never appeared, mask0 stays -1 and control goes to the reflective path
        // below.
        if (mask0 == (1 shl 0).inv()) {
            @Suppress("UNCHECKED_CAST")
            return GetCarConsumableInspectLogsResult(
                logs = logs as List<CarConsumableInspectLog>
            )
        }
        // With mask0 still -1, bit 0 is set, so the (List, int, marker) constructor receives a
        // null logs and applies the property's default. Two threads may both look the constructor
        // up, but each stores an equivalent reference.
        val localConstructor: Constructor<GetCarConsumableInspectLogsResult> = this.constructorRef
            ?: GetCarConsumableInspectLogsResult::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(logs, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCarConsumableInspectLogsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logs")
        listOfCarConsumableInspectLogAdapter.toJson(writer, value_.logs)
        writer.endObject()
    }
}
