/*
 * Maps RidingOperationLock to and from an empty JSON object. fromJson accepts any object, skips
 * every key and returns a fresh instance, while toJson writes {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RidingOperationLockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RidingOperationLock>() {
    /**
     * With no names registered, selectName returns -1 for every key, so the -1 branch handles all
     * input.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RidingOperationLock {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RidingOperationLock()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RidingOperationLock?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RidingOperationLock)"
}
