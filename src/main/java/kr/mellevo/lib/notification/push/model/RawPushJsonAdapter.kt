/*
 * Converts RawPush to and from JSON with Moshi, using a String-to-String map adapter for data and
 * a boxed Long adapter for time. Neither property has a default, so fromJson calls the constructor
 * directly with no mask or reflection. data must be present and non-null, while an absent or null
 * time becomes null.
 */
package kr.mellevo.lib.notification.push.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class RawPushJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPush>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "time")

    private val dataAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "data")

    private val timeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "time")

    /**
     * A capacity of 29 is exactly the length of GeneratedJsonAdapter(RawPush).
     */
    override fun toString(): String =
            buildString(29) {
            append("GeneratedJsonAdapter(").append("RawPush").append(')') }

    override fun fromJson(reader: JsonReader): RawPush {
        var data_: Map<String, String>? = null
        var time: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for data throws here, and errors report the local name data_
                    // together with the JSON name data.
                    data_ = this.dataAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("data_", "data", reader)
                }
                // Both an explicit null and an absent name leave time null.
                1 -> time = this.timeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value are both consumed, so the next selectName
                    // starts on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent data name throws missingProperty while the arguments are built.
        return RawPush(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            time = time
        )
    }

    /**
     * A null root is refused, and a null time is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RawPush?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)

        writer.name("time")
        this.timeAdapter.toJson(writer, value_.time)

        writer.endObject()
    }
}
