/*
 * Converts RemoveTokensParam to and from a JSON object with one names array, handing the list
 * itself to a Moshi List<String> adapter. fromJson keeps the last names value seen, skips other
 * keys, and uses an empty list when names is absent; toJson writes the names key for a non-null
 * value.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```json
 * {
 *   "names": ["string"]
 * }
 * ```
 * */
class RemoveTokensParamJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveTokensParam>() {

    private val options = JsonReader.Options.of(
        "names",
    )

    /**
     * Looked up once when the adapter is built and reused for both reading and writing.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "names",
    )

    override fun toString(): String = "GeneratedJsonAdapter(RemoveTokensParam)"

    override fun fromJson(reader: JsonReader): RemoveTokensParam {
        var _name: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is an error, not a default: {"names": null} throws, while {}
                // gives names = [].
                0 -> _name = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoveTokensParam(
            names = _name ?: listOf(),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoveTokensParam?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("names")
        listOfStringAdapter.toJson(writer, value_.names)

        writer.endObject()
    }
}
