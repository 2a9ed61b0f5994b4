/*
 * Converts DeleteCorpCardParams to and from a JSON object with a single cardId key through Moshi.
 * It reads the value with a String adapter into a nullable local and builds the params after the
 * object ends.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DeleteCorpCardParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCorpCardParams>() {

    private val options = JsonReader.Options.of(
        "cardId"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCorpCardParams)"

    override fun fromJson(reader: JsonReader): DeleteCorpCardParams {
        var cardId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for cardId and -1 for any other key; the name and value of such
            // keys are both skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without cardId throws a missing-property error, while an explicit null value
        // has already thrown above.
        return DeleteCorpCardParams(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteCorpCardParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }
}
