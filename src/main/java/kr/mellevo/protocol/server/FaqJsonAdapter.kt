/*
 * Reads and writes Faq as a JSON object with three keys using Moshi. fromJson matches keys by
 * index against options and reads categoryId through the Int adapter and both HTML fields through
 * one String adapter. It skips unknown keys and builds Faq directly once the object closes, since
 * no field has a default. toJson writes the three keys in the same fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "questionHtml", "answerHtml")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionHtml")

    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Faq)") }

    override fun fromJson(reader: JsonReader): Faq {
        reader.beginObject()
        // A boxed Int lets null mean the key never appeared, which the missingProperty check after
        // the loop relies on.
        var categoryId: Int? = null
        var questionHtml: String? = null
        var answerHtml: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> categoryId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                1 -> questionHtml = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionHtml", "questionHtml", reader)
                2 -> answerHtml = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerHtml", "answerHtml", reader)
            }
        }
        reader.endObject()
        // Any absent key throws here, checked in argument order; for example, {"categoryId":1}
        // fails on questionHtml before answerHtml is checked.
        return Faq(
            categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            questionHtml ?: throw Util.missingProperty("questionHtml", "questionHtml", reader),
            answerHtml ?: throw Util.missingProperty("answerHtml", "answerHtml", reader)
        )
    }

    override fun toJson(writer: JsonWriter, faq: Faq?) {
        if (faq == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        // categoryId goes through the Int adapter, matching how fromJson reads it, so the value
        // round-trips as a JSON number.
        intAdapter.toJson(writer, faq.categoryId)
        writer.name("questionHtml")
        stringAdapter.toJson(writer, faq.questionHtml)
        writer.name("answerHtml")
        stringAdapter.toJson(writer, faq.answerHtml)
        writer.endObject()
    }
}
