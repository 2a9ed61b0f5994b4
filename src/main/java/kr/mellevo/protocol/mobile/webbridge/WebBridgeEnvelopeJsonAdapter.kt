/*
 * Reads and writes WebBridgeEnvelope as a JSON object with keys requestCode, action, error and
 * body. Each field goes through a Moshi adapter built once in the constructor. fromJson matches
 * names by index through options and skips unknown keys. It fails when requestCode or action is
 * absent or null. It records which defaulted fields appeared in a bit mask and calls the primary
 * constructor when both did; otherwise it calls the synthetic defaults constructor, which it finds
 * by reflection and caches. toJson names all four keys in a fixed order.
 */
package kr.mellevo.protocol.mobile.webbridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class WebBridgeEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebBridgeEnvelope>() {
    /**
     * This order sets the indices that selectName returns (0 requestCode, 1 action, 2 error, 3
     * body), and the branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestCode", "action", "error",
        "body")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "requestCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val nullableWebBridgeErrorDTOAdapter: JsonAdapter<WebBridgeErrorDTO?> =
        moshi.adapter(WebBridgeErrorDTO::class.java, emptySet(), "error")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "body")

    /**
     * Stays null until the first read that lacks error or body; from then on it holds the
     * reflective constructor, so later reads skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebBridgeEnvelope>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WebBridgeEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): WebBridgeEnvelope {
        var requestCode: Long? = null
        var action: String? = null
        var error: WebBridgeErrorDTO? = null
        var body: StringValue? = null
        // Starts with every bit set, and a set bit tells the defaults constructor to use that
        // parameter's default; bits 2 and 3 are cleared when error and body are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once instead of being treated as an absent key.
                    requestCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestCode",
                        "requestCode", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                }
                2 -> {
                    error = nullableWebBridgeErrorDTOAdapter.fromJson(reader)
                    // This bit is cleared even when the JSON value is null, because the key was
                    // present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    body = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only error is present, mask0 is 0xfffffffb, which is not 0xfffffff3, so the
        // reflective path runs and body gets its default of null.
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WebBridgeEnvelope(
                requestCode = requestCode ?: throw Util.missingProperty("requestCode",
                    "requestCode", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                error = error,
                body = body
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            (this.constructorRef ?:
                WebBridgeEnvelope::class.java.getDeclaredConstructor(Long::class.java,
                String::class.java, WebBridgeErrorDTO::class.java, StringValue::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                .newInstance(
                requestCode ?: throw Util.missingProperty("requestCode", "requestCode", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                error,
                body,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebBridgeEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requestCode")
        longAdapter.toJson(writer, value_.requestCode)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("error")
        nullableWebBridgeErrorDTOAdapter.toJson(writer, value_.error)
        writer.name("body")
        nullableStringValueAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
