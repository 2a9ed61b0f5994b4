/*
 * Reads and writes GetFamilyServiceMenusParams, which has no fields, as a JSON object: every
 * incoming name is discarded and the output is always {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetFamilyServiceMenusParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetFamilyServiceMenusParams>() {
    /**
     * With no names listed, selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetFamilyServiceMenusParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFamilyServiceMenusParams {
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipValue drops the whole value, including nested objects or arrays, so the
                    // reader moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetFamilyServiceMenusParams()
    }

    override fun toJson(writer: JsonWriter, params: GetFamilyServiceMenusParams?) {
        if (params == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe handles null
            // before it reaches this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
