/*
 * Converts ListSubscriptionOrdersParams to and from JSON with Moshi. fromJson reads the one known
 * key through a StringValue adapter and tracks in a bit mask whether it appeared. It builds the
 * object directly when the key appeared, or through a cached reflective default-argument
 * constructor when it did not. toJson always writes the single key.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ListSubscriptionOrdersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListSubscriptionOrdersParams>() {
    /**
     * selectName returns 0 for subscriptionId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "subscriptionId")

    @Volatile
    private var constructorRef: Constructor<ListSubscriptionOrdersParams>? = null

    /**
     * 50 is the exact length of the built text: 21 for the prefix, 28 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListSubscriptionOrdersParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListSubscriptionOrdersParams {
        var subscriptionId: StringValue? = null
        // A cleared bit means the property was present; otherwise its default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still counts as present and gives a null id rather than the
                    // default. A repeated key overwrites the earlier value.
                    subscriptionId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was present.
        if (mask == -2) {
            return ListSubscriptionOrdersParams(subscriptionId)
        } else {
            // Reached only for an object without subscriptionId. mask stays -1 there, so the
            // synthetic constructor applies the default, and the looked-up constructor is kept in
            // constructorRef for later calls.
            val localConstructor: Constructor<ListSubscriptionOrdersParams>? = this.constructorRef
            return (localConstructor ?: ListSubscriptionOrdersParams::class.java.getDeclaredConstructor(
                    StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(subscriptionId, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, params: ListSubscriptionOrdersParams?) {
        // Writing a null object is an error here; wrap the adapter with nullSafe() to allow it.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        nullableStringValueAdapter.toJson(writer, params.subscriptionId)
        writer.endObject()
    }
}
