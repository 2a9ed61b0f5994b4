/*
 * Reads and writes SetDefaultPaymentCardResult as a JSON object with no known keys. fromJson
 * accepts any object, consumes every key and value in it and returns a new empty result; toJson
 * always writes {}, and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetDefaultPaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<SetDefaultPaymentCardResult>() {
    /**
     * With no names in the options, selectName returns -1 for every key, so each one takes the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOfNulls<String>(0))

    override fun fromJson(reader: JsonReader): SetDefaultPaymentCardResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"ok":true}, the key ok and its value are skipped and an empty result is
            // returned.
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return SetDefaultPaymentCardResult()
    }

    override fun toJson(writer: JsonWriter, value: SetDefaultPaymentCardResult?) {
        // A null value is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetDefaultPaymentCardResult)"
}
