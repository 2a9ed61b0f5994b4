/*
 * Moshi adapter that reads and writes PushLogExtra as a JSON object with the string fields id and
 * hashKey. fromJson matches names through the Options table, where index 0 is id and 1 is hashKey,
 * and skips any other name along with its value. It throws if either field is null or absent.
 * toJson writes id and then hashKey, and it rejects a null value.
 */
package kr.mellevo.socarapp4.common.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationController_PushLogExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationController.PushLogExtra>() {
    /**
     * The order of names here must match the index branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hashKey")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationController.PushLogExtra)"

    override fun fromJson(reader: JsonReader): NotificationController.PushLogExtra {
        var id: String? = null
        var hashKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, while an explicit JSON null throws
                // instead of being stored.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> hashKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashKey", "hashKey",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields still unset after the object closes throw missingProperty; for example, an object
        // holding only id fails on hashKey.
        return NotificationController.PushLogExtra(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationController.PushLogExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("hashKey")
        stringAdapter.toJson(writer, value_.hashKey)
        writer.endObject()
    }
}
