/*
 * Converts AddMellevoMemoResult to and from a JSON object with one required string key, memoId.
 * Reading matches keys against a prepared options list, skips unknown keys, and fails if memoId is
 * absent or null. Writing always emits exactly that one key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddMellevoMemoResultJsonAdapter(moshi: Moshi) : JsonAdapter<AddMellevoMemoResult>() { 
    private val options: JsonReader.Options = JsonReader.Options.of("memoId") 
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memoId") 
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AddMellevoMemoResult").append(')') }
    override fun fromJson(reader: JsonReader): AddMellevoMemoResult { 
        var memoId: String? = null
        reader.beginObject() 
        while (reader.hasNext()) { 
            // selectName gives 0 for memoId and -1 for any other name; if memoId appears twice,
            // the later value wins.
            when (reader.selectName(options)) { 
                0 -> memoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memoId", "memoId", reader) 
                -1 -> {
                    reader.skipName() 
                    reader.skipValue() 
                }
            }
        }
        reader.endObject() 
        return AddMellevoMemoResult(memoId ?: throw Util.missingProperty("memoId", "memoId", reader)) 
    }
    override fun toJson(writer: JsonWriter, value_: AddMellevoMemoResult?): Unit { 
        // A null value is rejected here; callers that need to write JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) { 
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        }
        writer.beginObject() 
        writer.name("memoId")
        stringAdapter.toJson(writer, value_.memoId) 
        writer.endObject() 
    }
}
