/*
 * Reads and writes SignOutParams as an empty JSON object: fromJson discards every key it finds,
 * and toJson emits an object with no members.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignOutParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignOutParams>() {

    /**
     * With no names listed, selectName returns -1 for every key, so the loop only skips names and
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString() = "GeneratedJsonAdapter(SignOutParams)"

    override fun fromJson(reader: JsonReader): SignOutParams {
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
        // No state is read from the JSON, so each call returns a fresh instance built with the
        // no-argument constructor.
        return SignOutParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignOutParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
