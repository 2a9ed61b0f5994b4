/*
 * Converts GetCouponResult to and from a JSON object with a required Boolean "result" and an
 * optional StringValue "message". fromJson reads the names in a single pass and records in a bit
 * mask whether "message" appeared. That mask decides which constructor builds the value. toJson
 * always writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class GetCouponResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCouponResult>() {
    /**
     * selectName returns a matched name's index in this list, so "result" is case 0 and "message"
     * is case 1 in fromJson, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result",
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "result")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<GetCouponResult>? = null

    override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("GetCouponResult").append(')') }

    override fun fromJson(reader: JsonReader): GetCouponResult {
        var result: Boolean? = null
        var message: StringValue? = null
        // Starts with every bit set, and reading "message" clears bit 1. {"result":true} leaves it
        // at -1, while {"result":true,"message":null} ends at -3, which is 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "result" fails here, while an absent "result" key fails
                    // later as a missing property.
                    val localMsg = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                            "result", reader)
                    result = localMsg
                }
                1 -> {
                    message = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // "message" was read, so the primary constructor can be called directly.
        return if (mask0 == 0xfffffffd.toInt()) {
            GetCouponResult(
                result = result ?: throw Util.missingProperty("result", "result", reader),
                message = message
            )
        } else {
            // Reached when "message" was absent. Kotlin's defaults constructor takes the mask,
            // where a set bit means use the declared default, plus a marker argument. The lookup
            // is stored in constructorRef so that later calls can skip reflection.
            val localConstructor = constructorRef ?:
                    GetCouponResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                result ?: throw Util.missingProperty("result", "result", reader),
                message,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, _result: GetCouponResult?) {
        if (_result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, _result.result)
        writer.name("message")
        nullableStringValueAdapter.toJson(writer, _result.message)
        writer.endObject()
    }
}
