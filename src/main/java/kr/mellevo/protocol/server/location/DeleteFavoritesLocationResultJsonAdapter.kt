/*
 * Moshi adapter for DeleteFavoritesLocationResult, which has no JSON properties: reading drains
 * any object and writing emits {}.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteFavoritesLocationResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteFavoritesLocationResult>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each key goes through
     * the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()


    /**
     * Capacity 51 is 21 prefix characters plus 29 for DeleteFavoritesLocationResult plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DeleteFavoritesLocationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteFavoritesLocationResult {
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
        return DeleteFavoritesLocationResult()
    }

    override fun toJson(writer: JsonWriter, value_: DeleteFavoritesLocationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
