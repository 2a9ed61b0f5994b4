/*
 * A Moshi adapter that turns a JSON object into CreateSnsTokenResult and back. fromJson walks the
 * object's names, keeps only snsToken and skips every other key, and toJson writes that single
 * field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSnsTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSnsTokenResult>() {

    /**
     * Position in this list sets the index that selectName returns in fromJson, so snsToken is
     * branch 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("snsToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "snsToken")

    override fun toString(): String = buildString (42) {
        append("GeneratedJsonAdapter").append('(').append("CreateSnsTokenResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateSnsTokenResult {
        var snsToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If snsToken appears twice in the object, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    snsToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("snsToken", "snsToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null for snsToken already failed above as unexpectedNull. An absent key
        // reaches this point and fails as missingProperty.
        return CreateSnsTokenResult(
            snsToken = snsToken ?: throw Util.missingProperty("snsToken", "snsToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSnsTokenResult?) {
        // Null input is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("snsToken")
        stringAdapter.toJson(writer, value_.snsToken)
        writer.endObject()
    }

}
