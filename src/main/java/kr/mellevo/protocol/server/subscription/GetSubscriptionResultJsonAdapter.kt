/*
 * Moshi adapter that maps GetSubscriptionResult to and from a JSON object with one optional
 * "subscription" key. fromJson records in a bit mask whether that key appeared, so a missing key
 * uses the Kotlin default while an explicit null is kept as given. The mask then decides between a
 * plain constructor call and a reflective call to the synthetic default-argument constructor.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GetSubscriptionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSubscriptionResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription"
    )

    /**
     * Delegates the nested object to whatever adapter the given Moshi instance provides for
     * Subscription.
     */
    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    @Volatile
    private var constructorRef: Constructor<GetSubscriptionResult>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetSubscriptionResult {
        var subscription: Subscription? = null
        // All bits set means every parameter still takes its default. Bit 0 stands for
        // "subscription".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscription = nullableSubscriptionAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, marking the value as supplied, even
                    // when that value is JSON null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"subscription":null} the mask is 0xfffffffe, so the primary constructor is called.
        // For {} the mask stays -1, so the default-argument constructor is used and it ignores the
        // passed value.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetSubscriptionResult(
                subscription
            )
        } else {
            // The synthetic constructor takes the parameters, the int mask, and a marker argument
            // passed as null.
            val localConstructor = this.constructorRef
                ?: GetSubscriptionResult::class.java.getDeclaredConstructor(
                    Subscription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                subscription,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetSubscriptionResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the subscription is null, so the output always has exactly
        // one field.
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("GetSubscriptionResult").append(")")
        }
    }
}
