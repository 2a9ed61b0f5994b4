/*
 * Reads and writes PostReturnMemoTask as a JSON object with the single key requireAddressType.
 * fromJson walks the object's fields, matches each name against a prebuilt options table and
 * passes the value to a Boolean adapter obtained from Moshi. toJson writes the same key back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostReturnMemoTaskJsonAdapter(moshi: Moshi): JsonAdapter<PostReturnMemoTask>() {
    /**
     * Index 0 in this table is the only name selectName can match, and every other name gives -1,
     * so unknown keys are skipped.
     */
    private val options = JsonReader.Options.of("requireAddressType")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "requireAddressType")
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(PostReturnMemoTask)") }

    override fun fromJson(reader: JsonReader): PostReturnMemoTask {
        reader.beginObject()
        var requireAddressType: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requireAddressType = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("requireAddressType", "requireAddressType", reader)
                -1 -> reader.skipName()
                    .also { reader.skipValue() }
            }
        }
        reader.endObject()

        // A JSON object without the key, such as {}, fails here, after the whole object has been
        // consumed.
        return PostReturnMemoTask(requireAddressType ?: throw missingProperty("requireAddressType", "requireAddressType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PostReturnMemoTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("requireAddressType")
            booleanAdapter.toJson(writer, value_.requireAddressType)
            writer.endObject()
        }
    }

}
