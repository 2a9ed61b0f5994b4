/*
 * Moshi adapter for CreateCorpEmailModificationAlimtalkResult that expects a JSON object whose
 * numberOfMembersSent key holds a non-null integer. The field has no default, so fromJson needs no
 * mask or reflective constructor: it either builds the object directly or throws. Unknown keys are
 * skipped, and toJson writes only the one key.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateCorpEmailModificationAlimtalkResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCorpEmailModificationAlimtalkResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfMembersSent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "numberOfMembersSent")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CreateCorpEmailModificationAlimtalkResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCorpEmailModificationAlimtalkResult {
        // Kept nullable so that, after the loop, a missing key can be told apart from a value that
        // was read.
        var numberOfMembersSent: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while a missing key throws
                // missingProperty below; for example, {"numberOfMembersSent":null} fails at this
                // line and {} fails at the constructor call.
                0 -> numberOfMembersSent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfMembersSent", "numberOfMembersSent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateCorpEmailModificationAlimtalkResult(
            numberOfMembersSent = numberOfMembersSent ?: throw Util.missingProperty("numberOfMembersSent", "numberOfMembersSent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCorpEmailModificationAlimtalkResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfMembersSent")
        intAdapter.toJson(writer, value_.numberOfMembersSent)
        writer.endObject()
    }
}
