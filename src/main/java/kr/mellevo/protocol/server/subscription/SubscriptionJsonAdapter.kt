/*
 * Converts Subscription objects to and from JSON objects with Moshi, delegating each property to a
 * nested adapter obtained from the Moshi instance at construction. fromJson walks the object's
 * keys against a prebuilt name table and keeps the last value seen for each key. If all four
 * optional properties appeared, it calls the constructor directly; otherwise it falls back to a
 * default-arguments constructor, found by reflection and steered by a bitmask. toJson writes all
 * seven keys in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

internal class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * The order of these keys fixes the index that selectName returns, so the when branches 0 to 6
     * in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "productId", "memberId", "interval", "state", "paymentSiteType", "connectedState")

    /**
     * One Int adapter serves id, productId and memberId alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
            emptySet(), "interval")

    private val subscriptionStateAdapter: JsonAdapter<SubscriptionState> =
            moshi.adapter(SubscriptionState::class.java, emptySet(), "state")

    private val subscriptionPaymentSiteTypeAdapter: JsonAdapter<SubscriptionPaymentSiteType> =
            moshi.adapter(SubscriptionPaymentSiteType::class.java, emptySet(), "paymentSiteType")

    private val subscriptionConnectedStateAdapter: JsonAdapter<SubscriptionConnectedState> =
            moshi.adapter(SubscriptionConnectedState::class.java, emptySet(), "connectedState")

    /**
     * Looked up on the first fallback construction and reused afterwards, so reflection runs at
     * most once per adapter in the common case.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    /**
     * The capacity of 34 is exactly the length of "GeneratedJsonAdapter(Subscription)".
     */
    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("Subscription")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        var id: Int? = null
        var productId: Int? = null
        var memberId: Int? = null
        var interval: Interval? = null
        var state: SubscriptionState? = null
        var paymentSiteType: SubscriptionPaymentSiteType? = null
        var connectedState: SubscriptionConnectedState? = null
        // Bits 3 to 6 stand for interval, state, paymentSiteType and connectedState and are
        // cleared as each is read; a bit still set tells the default-arguments constructor to use
        // that parameter's default. id, productId and memberId are not tracked because they are
        // required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, while a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, whereas an absent key
                    // only fails after the loop with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productId = intAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
                            "productId", reader)
                }
                2 -> {
                    memberId = intAdapter.fromJson(reader) ?: throw unexpectedNull("memberId",
                            "memberId", reader)
                }
                3 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // interval accepts null, but a present null still clears its bit, so an
                    // explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    state = subscriptionStateAdapter.fromJson(reader) ?: throw unexpectedNull("state",
                            "state", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    paymentSiteType = subscriptionPaymentSiteTypeAdapter.fromJson(reader) ?: throw unexpectedNull("paymentSiteType",
                            "paymentSiteType", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    connectedState = subscriptionConnectedStateAdapter.fromJson(reader) ?: throw unexpectedNull("connectedState",
                            "connectedState", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // -121 is -1 with 0x08, 0x10, 0x20 and 0x40 (120 in total) cleared, meaning all four
        // tracked keys were read, so the non-null casts below cannot see a missing value.
        if (mask0 == -121) {
            @Suppress("UNCHECKED_CAST")
            return Subscription(
                    id = id ?: throw missingProperty("id", "id", reader),
                    productId = productId ?: throw missingProperty("productId", "productId", reader),
                    memberId = memberId ?: throw missingProperty("memberId", "memberId", reader),
                    interval = interval,
                    state = state as SubscriptionState,
                    paymentSiteType = paymentSiteType as SubscriptionPaymentSiteType,
                    connectedState = connectedState as SubscriptionConnectedState
            )
        }
        // Example: if only interval is absent, mask0 is -1 minus 16, 32 and 64, which is -113, and
        // bit 3 stays set so interval takes its default.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter types match the synthetic constructor: the seven properties in
            // declaration order, then the int mask and the marker type.
            localConstructor = Subscription::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Interval::class.java, SubscriptionState::class.java,
                    SubscriptionPaymentSiteType::class.java, SubscriptionConnectedState::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        @Suppress("NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER")
        return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                productId ?: throw missingProperty("productId", "productId", reader),
                memberId ?: throw missingProperty("memberId", "memberId", reader),
                interval,
                state,
                paymentSiteType,
                connectedState,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("memberId")
        intAdapter.toJson(writer, value_.memberId)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("state")
        subscriptionStateAdapter.toJson(writer, value_.state)
        writer.name("paymentSiteType")
        subscriptionPaymentSiteTypeAdapter.toJson(writer, value_.paymentSiteType)
        writer.name("connectedState")
        subscriptionConnectedStateAdapter.toJson(writer, value_.connectedState)
        writer.endObject()
    }
}
