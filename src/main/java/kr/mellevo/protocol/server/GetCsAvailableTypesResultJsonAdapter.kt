/*
 * Converts GetCsAvailableTypesResult to and from JSON, passing the "types" array to a List<CsType>
 * adapter taken from the Moshi instance. fromJson keeps the last "types" value it reads and skips
 * all other members. toJson always writes the "types" key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCsAvailableTypesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsAvailableTypesResult>() {
    /**
     * Index 0 is the only name selectName can match here; any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types")
    private val listOfCsTypeAdapter: JsonAdapter<List<CsType>> = moshi.adapter(Types.newParameterizedType(List::class.java, CsType::class.java), emptySet(),
            "types")

    override fun toString(): String {
        return StringBuilder(47).apply { append("GeneratedJsonAdapter(GetCsAvailableTypesResult)") }.toString()
    }

    override fun fromJson(reader: JsonReader): GetCsAvailableTypesResult {
        var types_: List<CsType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "types" throws instead of falling back to the
                    // default.
                    types_ = listOfCsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key yields the constructor default, so {} gives an empty list. {"types":[]}
        // gives the same result through the first branch.
        return when {
            types_ != null -> GetCsAvailableTypesResult(types = types_)
            else -> {
                // "types" was absent, so the default value applies
                GetCsAvailableTypesResult()
            }
        }
    }

    override fun toJson(writer: JsonWriter, result: GetCsAvailableTypesResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("types")
        listOfCsTypeAdapter.toJson(writer, result.types)
        writer.endObject()
    }
}
