/*
 * Converts GetSubscriptionViewParams to and from a JSON object with the single key subscriptionId.
 * fromJson scans the object and records in a bit mask whether the key appeared. It then calls the
 * constructor directly, or, when the key was absent, calls a cached reflective constructor that
 * takes the mask so the property's default applies. toJson writes the key unconditionally.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetSubscriptionViewParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSubscriptionViewParams>() {
    /**
     * selectName returns index 0 for subscriptionId and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "subscriptionId")

    /**
     * Set on first reflective use and reused after; concurrent first calls may each repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetSubscriptionViewParams>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetSubscriptionViewParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetSubscriptionViewParams {
        var subscriptionId: StringValue? = null
        // Starts with all bits set; bit 0 stands for subscriptionId and is cleared once the key is
        // read, so a set bit tells the defaulting constructor to use the property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"subscriptionId": ...} leaves mask 0xfffffffe and takes the direct path, while
        // {} keeps mask -1 and goes through reflection.
        return if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter was read, so the constructor can be called directly
            GetSubscriptionViewParams(
                subscriptionId = subscriptionId
            )
        } else {
            // Reflection instantiation
            val localConstructor: Constructor<GetSubscriptionViewParams> =
                this.constructorRef ?:
                    GetSubscriptionViewParams::class.java.getDeclaredConstructor(
                        StringValue::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                subscriptionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSubscriptionViewParams?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        nullableStringValueAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
