/*
 * Reads and writes ReInviteCorpGroupInvitationResult as a JSON object with no known keys. Parsing
 * consumes and ignores every name and value in the object, then returns a new empty result.
 * Writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReInviteCorpGroupInvitationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReInviteCorpGroupInvitationResult>() {
    /**
     * An empty option set makes selectName return -1 for every key, so the loop below skips all of
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReInviteCorpGroupInvitationResult")
            append(')')
    }

    override fun fromJson(reader: JsonReader): ReInviteCorpGroupInvitationResult {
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
        return ReInviteCorpGroupInvitationResult()
    }

    override fun toJson(writer: JsonWriter, value: ReInviteCorpGroupInvitationResult?) {
        // Null cannot be written by this adapter; wrapping it with nullSafe lets null values
        // through as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
