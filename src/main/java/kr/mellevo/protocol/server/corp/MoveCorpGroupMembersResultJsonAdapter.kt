/*
 * Moshi adapter for the property-less result: reading accepts any JSON object and discards every
 * member, while writing always emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoveCorpGroupMembersResultJsonAdapter(moshi: Moshi) : JsonAdapter<MoveCorpGroupMembersResult>() {

    /**
     * With no names registered, selectName returns -1 for every key, so every member falls to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(MoveCorpGroupMembersResult)"

    override fun fromJson(reader: JsonReader): MoveCorpGroupMembersResult {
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

        return MoveCorpGroupMembersResult()
    }

    override fun toJson(writer: JsonWriter, value_: MoveCorpGroupMembersResult?) {
        if (value_ == null) {
            // A null value is rejected here; the adapter must be wrapped with nullSafe() to write
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
