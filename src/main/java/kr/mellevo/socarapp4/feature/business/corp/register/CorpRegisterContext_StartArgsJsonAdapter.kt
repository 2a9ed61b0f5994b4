/*
 * Converts the StartArgs wrapper that moveToNext places on the next screen's intent to and from a
 * JSON object with one field, context. Its contents are handled by the Moshi adapter for
 * CorpRegisterContext. The field has no default, so unlike the other adapters no mask or
 * reflective constructor is involved.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext.StartArgs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpRegisterContext_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<StartArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("context")
    private val contextAdapter: JsonAdapter<CorpRegisterContext> =
        moshi.adapter(CorpRegisterContext::class.java, emptySet(), "context")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("CorpRegisterContext.StartArgs")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StartArgs {
        var context: CorpRegisterContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null context is refused here and a missing one after the loop, so StartArgs is
                // never built without a context.
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "context",
                    "context",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartArgs(
            context = context ?: throw Util.missingProperty("context", "context", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StartArgs?,
    ) {
        // Only a non-null StartArgs can be written; a null one throws unless the adapter is
        // wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
