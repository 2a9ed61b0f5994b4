/*
 * Converts DeleteMemberParams to and from a JSON object with one "memberId" field, using Moshi's
 * own String adapter for the value. fromJson walks every name in the object, keeps the last
 * memberId it sees, and skips any other name along with its value. It fails if memberId is null or
 * absent. toJson rejects a null value and writes only memberId.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteMemberParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteMemberParams>() {
    /**
     * selectName returns index 0 for "memberId" and -1 for any other name, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "memberId")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("DeleteMemberParams")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeleteMemberParams {
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in {}, throws here, after the whole object has been read.
        return DeleteMemberParams(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMemberParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }
}
