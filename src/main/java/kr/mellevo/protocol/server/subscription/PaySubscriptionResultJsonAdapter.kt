/*
 * Converts PaySubscriptionResult to and from a JSON object with the keys "subscription" and
 * "successMessage", passing each value to an adapter obtained from the given Moshi. While reading,
 * a bit mask records which defaultable fields appeared. When subscription was present, the primary
 * constructor is called directly; otherwise a cached default-aware constructor receives the mask,
 * so the Kotlin default applies. Unknown keys are skipped, and a missing or null successMessage
 * throws.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaySubscriptionResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaySubscriptionResult>() {
    /**
     * selectName returns indices in this order: 0 for subscription, 1 for successMessage, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription", "successMessage")

    private val nullableSubscriptionViewAdapter: JsonAdapter<SubscriptionView?> =
        moshi.adapter(SubscriptionView::class.java, emptySet(), "subscription")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "successMessage")

    @Volatile
    private var constructorRef: Constructor<PaySubscriptionResult>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaySubscriptionResult").append(')') }

    override fun fromJson(reader: JsonReader): PaySubscriptionResult {
        var subscription: SubscriptionView? = null
        var successMessage: String? = null
        // All bits set means that no defaultable parameter has been supplied yet; bit 0 stands for
        // subscription.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscription = nullableSubscriptionViewAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which records that subscription was
                    // given, even when its JSON value is null.
                    mask0 = mask0 and (1.inv())
                }
                1 -> successMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successMessage", "successMessage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if the JSON has a subscription, mask0 is 0xfffffffe and the primary
        // constructor runs; without it, mask0 stays -1 and the else branch lets the default fill
        // in.
        if (mask0 == 0xfffffffe.toInt()) {
            return PaySubscriptionResult(
                subscription,
                successMessage ?: throw Util.missingProperty("successMessage", "successMessage", reader)
            )
        } else {
            val localConstructor: Constructor<PaySubscriptionResult> = this.constructorRef ?:
            PaySubscriptionResult::class.java.getDeclaredConstructor(SubscriptionView::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills its marker parameter.
            return localConstructor.newInstance(subscription, successMessage ?: throw Util.missingProperty("successMessage", "successMessage", reader), mask0, null)
        }
    }

    /**
     * Writes both fields in declaration order, and the nested view goes through its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PaySubscriptionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        nullableSubscriptionViewAdapter.toJson(writer, value_.subscription)
        writer.name("successMessage")
        stringAdapter.toJson(writer, value_.successMessage)
        writer.endObject()
    }
}
