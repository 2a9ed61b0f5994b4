/*
 * Reads and writes the fieldless params object as JSON with Moshi. The options list is empty, so
 * selectName never matches a name. Every entry in the input object is skipped and a new empty
 * instance is returned, while writing always gives {}.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListFavoritesLocationsParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListFavoritesLocationsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListFavoritesLocationsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListFavoritesLocationsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the -1 branch is needed because no name can ever match. For example, {"x":1}
            // skips x and then its value 1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListFavoritesLocationsParams()
    }

    override fun toJson(writer: JsonWriter, value_: ListFavoritesLocationsParams?) {
        // A null value is refused instead of being written as JSON null. Wrapping the adapter with
        // nullSafe handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
