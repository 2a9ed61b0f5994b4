/*
 * Converts DeleteBusinessProfileParams to and from a JSON object whose only recognized key is
 * "id", using a String adapter obtained from the Moshi instance for its value. Reading matches
 * each key against a prebuilt options table, discards any other key together with its value, and
 * then requires that id was seen with a non-null value.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DeleteBusinessProfileParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteBusinessProfileParams>() {
    /**
     * selectName returns 0 for "id", the only entry here, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("DeleteBusinessProfileParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteBusinessProfileParams {
        reader.beginObject()
        var id_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key reaches this point with id_ still null and fails here, while an explicit
        // JSON null has already failed inside the loop.
        return DeleteBusinessProfileParams(id = id_ ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeleteBusinessProfileParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
