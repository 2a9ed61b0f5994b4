/*
 * Converts RegisterContext.StartArgs to and from a JSON object with the single key
 * registerContext. That key's value is read and written by the adapter Moshi provides for
 * RegisterContext. Unknown keys are skipped, and a null or absent registerContext throws instead
 * of producing StartArgs.
 */
package kr.mellevo.socarapp4.feature.business.personal.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterContext_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterContext.StartArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "registerContext",
    )

    /**
     * Any rules that RegisterContext's adapter enforces on screens, current and requireData apply
     * inside this nested object as well.
     */
    private val registerContextAdapter: JsonAdapter<RegisterContext> =
        moshi.adapter(RegisterContext::class.java, emptySet(), "registerContext")

    /**
     * unexpectedNull fires on an explicit JSON null, while missingProperty fires only after the
     * object closes without the key. A repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): RegisterContext.StartArgs {
        var registerContext: RegisterContext? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> registerContext = registerContextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("registerContext", "registerContext", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterContext.StartArgs(
            registerContext = registerContext ?: throw Util.missingProperty("registerContext", "registerContext", reader),
        )
    }

    /**
     * A null value throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegisterContext.StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerContext")
        registerContextAdapter.toJson(writer, value_.registerContext)
        writer.endObject()
    }

    /**
     * 47 is the exact result length: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(")
        append("RegisterContext.StartArgs")
        append(')')
    }
}
