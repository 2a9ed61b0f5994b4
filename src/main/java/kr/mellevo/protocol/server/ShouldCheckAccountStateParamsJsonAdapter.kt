/*
 * Reads and writes ShouldCheckAccountStateParams as a JSON object with no known keys. fromJson
 * accepts any object, consumes all its keys and values and returns a new empty instance; toJson
 * always writes {}, and a null value throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShouldCheckAccountStateParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ShouldCheckAccountStateParams>() {
    /**
     * The options list no names, so selectName gives -1 for each key and every key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOfNulls<String>(0))

    override fun fromJson(reader: JsonReader): ShouldCheckAccountStateParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"force":1}, both the key and its value are consumed before the loop checks for
            // more.
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ShouldCheckAccountStateParams()
    }

    override fun toJson(writer: JsonWriter, value: ShouldCheckAccountStateParams?) {
        // A null value is rejected; nullable uses need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShouldCheckAccountStateParams)"
}
