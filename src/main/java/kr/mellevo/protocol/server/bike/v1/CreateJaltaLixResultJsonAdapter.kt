/*
 * Reads and writes CreateJaltaLixResult as a JSON object holding one string field, ridingId.
 * Unknown names are skipped while reading. The field is checked twice: an explicit null fails as
 * soon as it is read, and an absent key fails when the result is built.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("IfThenToElvis", "RedundantVisibilityModifier", "ClassName", "RedundantSemicolon", "SpellCheckingInspection", "LocalVariableName", "CanBeVal", "REDUNDANT_PROJECTION")
class CreateJaltaLixResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateJaltaLixResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ridingId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateJaltaLixResult)"

    }

    override fun fromJson(reader: JsonReader): CreateJaltaLixResult {
        var ridingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws at once, before any remaining names are read.
                    ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ridingId", "ridingId", reader)
                }
            }
        }
        reader.endObject()
        // If ridingId appears more than once, the last value wins, because each read overwrites
        // the variable.
        return CreateJaltaLixResult(
            ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, result: CreateJaltaLixResult?) {
        if (result == null) {
            // Null results are rejected here; callers that want null output must wrap this adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ridingId")
        stringAdapter.toJson(writer, result.ridingId)
        writer.endObject()
    }
}
