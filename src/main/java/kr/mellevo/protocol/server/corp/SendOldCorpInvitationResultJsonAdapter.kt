/*
 * Reads the result from a JSON object and ignores all of its keys, and writes it back as an empty
 * object {}. Because options holds no names, selectName returns -1 for each key, so every name and
 * value is skipped. Input that is not an object still fails at beginObject.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendOldCorpInvitationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendOldCorpInvitationResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SendOldCorpInvitationResult {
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
        return SendOldCorpInvitationResult()
    }

    override fun toJson(writer: JsonWriter, value_: SendOldCorpInvitationResult?) {
        // A null value is rejected here, so writing null needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SendOldCorpInvitationResult").append(')')
        }
    }
}
