/*
 * Converts SubscriptionView to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each looked up from the given Moshi once when the adapter is built. fromJson
 * matches each key against a fixed name table, stores the value in a local, and records in a bit
 * mask which of seven tracked properties appeared. toJson writes all twelve properties back in a
 * fixed order. When every tracked property appeared, fromJson calls the primary constructor
 * directly. Otherwise it finds a reflective constructor that takes the mask, caches it in
 * constructorRef, and reuses it on later calls.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.Interval

public class SubscriptionViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionView>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson. Reordering it would route values into the wrong locals without
     * any error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId",
            "productPrice", "subscriptionInterval", "earnedCreditAmount", "usedCouponDiscountAmount",
            "benefitSections", "state", "paymentSiteType", "connectState", "orderState",
            "nextPaymentAt", "refundable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriptionId")

    /**
     * One Int adapter serves productPrice, earnedCreditAmount and usedCouponDiscountAmount, even
     * though it is requested under the productPrice name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "productPrice")

    /**
     * Typed as nullable because subscriptionInterval may be JSON null; fromJson stores that null
     * instead of throwing, unlike the String, Int and Boolean properties.
     */
    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "subscriptionInterval")

    private val listOfSubscriptionBenefitSectionViewAdapter:
        JsonAdapter<List<SubscriptionBenefitSectionView>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SubscriptionBenefitSectionView::class.java), emptySet(), "benefitSections")

    private val subscriptionStateAdapter: JsonAdapter<SubscriptionState> =
            moshi.adapter(SubscriptionState::class.java, emptySet(), "state")

    private val subscriptionPaymentSiteTypeAdapter: JsonAdapter<SubscriptionPaymentSiteType> =
            moshi.adapter(SubscriptionPaymentSiteType::class.java, emptySet(), "paymentSiteType")

    private val subscriptionConnectedStateAdapter: JsonAdapter<SubscriptionConnectedState> =
            moshi.adapter(SubscriptionConnectedState::class.java, emptySet(), "connectState")

    private val subscriptionOrderStateAdapter: JsonAdapter<SubscriptionOrderState> =
            moshi.adapter(SubscriptionOrderState::class.java, emptySet(), "orderState")

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
            moshi.adapter(Int64Value::class.java, emptySet(), "nextPaymentAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "refundable")

    @Volatile
    private var constructorRef: Constructor<SubscriptionView>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SubscriptionView)"

    public override fun fromJson(reader: JsonReader): SubscriptionView {
        // Starts with every bit set. Each tracked property that appears clears its own bit: 0x4
        // for subscriptionInterval and 0x20 through 0x400 for benefitSections up to nextPaymentAt.
        // A bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        // Locals start as null, so after the loop null means the key never appeared. A key
        // repeated in the input overwrites the earlier value.
        var subscriptionId: String? = null

        var productPrice: Int? = null

        var subscriptionInterval: Interval? = null

        var earnedCreditAmount: Int? = null

        var usedCouponDiscountAmount: Int? = null

        var benefitSections: List<SubscriptionBenefitSectionView>? = null

        var state: SubscriptionState? = null

        var paymentSiteType: SubscriptionPaymentSiteType? = null

        var connectState: SubscriptionConnectedState? = null

        var orderState: SubscriptionOrderState? = null

        var nextPaymentAt: Int64Value? = null

        var refundable: Boolean? = null

        // run makes the reader the receiver, so beginObject, selectName and the this passed to the
        // Util error helpers all refer to the reader, and the block's result is the return value.
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A key that is present with a JSON null value throws unexpectedNull here. An
                    // absent key is reported as missingProperty only after the object ends.
                    0 -> subscriptionId = stringAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("subscriptionId", "subscriptionId", this)
                    1 -> productPrice = intAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("productPrice", "productPrice", this)

                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed to the constructor instead of the default.
                    2 -> {
                        subscriptionInterval = nullableIntervalAdapter.fromJson(this)
                        mask0 = mask0 and 0x4.inv()
                    }
                    3 -> earnedCreditAmount = intAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("earnedCreditAmount", "earnedCreditAmount",
                            this)

                    4 -> usedCouponDiscountAmount = intAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("usedCouponDiscountAmount",
                            "usedCouponDiscountAmount", this)

                    // Null is rejected before the bit is cleared, so a set bit always means the
                    // key was absent. That is why the unchecked casts on the direct path cannot
                    // meet a null.
                    5 -> {
                        benefitSections = listOfSubscriptionBenefitSectionViewAdapter.fromJson(this)
                        if (benefitSections == null) {
                            throw Util.unexpectedNull("benefitSections", "benefitSections", this)
                        }
                        mask0 = mask0 and 0x20.inv()
                    }
                    6 -> {
                        state = subscriptionStateAdapter.fromJson(this)
                        if (state == null) {
                            throw Util.unexpectedNull("state", "state", this)
                        }
                        mask0 = mask0 and 0x40.inv()
                    }
                    7 -> {
                        paymentSiteType = subscriptionPaymentSiteTypeAdapter.fromJson(this)
                        if (paymentSiteType == null) {
                            throw Util.unexpectedNull("paymentSiteType", "paymentSiteType", this)
                        }
                        mask0 = mask0 and 0x80.inv()
                    }
                    8 -> {
                        connectState = subscriptionConnectedStateAdapter.fromJson(this)
                        if (connectState == null) {
                            throw Util.unexpectedNull("connectState", "connectState", this)
                        }
                        mask0 = mask0 and 0x100.inv()
                    }
                    9 -> {
                        orderState = subscriptionOrderStateAdapter.fromJson(this)
                        if (orderState == null) {
                            throw Util.unexpectedNull("orderState", "orderState", this)
                        }
                        mask0 = mask0 and 0x200.inv()
                    }
                    10 -> {
                        // As with subscriptionInterval, an explicit null clears bit 0x400 and
                        // bypasses the default.
                        nextPaymentAt = nullableInt64ValueAdapter.fromJson(this)
                        mask0 = mask0 and 0x400.inv()
                    }
                    // refundable has no mask bit, so its absence is caught only by
                    // missingProperty, which both constructor paths call before building anything.
                    11 -> refundable = booleanAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("refundable", "refundable", this)

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // With all seven tracked bits cleared, -1 minus 0x7E4 (0x4 + 0x20 + 0x40 + 0x80 +
            // 0x100 + 0x200 + 0x400) gives 0xFFFFF81B. The untracked bits stay set and do not
            // affect this test. Any absent tracked key leaves its bit set and falls through to the
            // reflective path.
            if (mask0 == 0xFFFFF81B.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                @Suppress("UNCHECKED_CAST")
                return@run SubscriptionView(
                    subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                            "subscriptionId", this),
                    productPrice = productPrice ?: throw Util.missingProperty("productPrice",
                            "productPrice", this),
                    subscriptionInterval = subscriptionInterval,
                    earnedCreditAmount = earnedCreditAmount ?: throw
                            Util.missingProperty("earnedCreditAmount", "earnedCreditAmount", this),
                    usedCouponDiscountAmount = usedCouponDiscountAmount ?: throw
                            Util.missingProperty("usedCouponDiscountAmount",
                            "usedCouponDiscountAmount", this),
                    benefitSections = benefitSections as List<SubscriptionBenefitSectionView>,
                    state = state as SubscriptionState,
                    paymentSiteType = paymentSiteType as SubscriptionPaymentSiteType,
                    connectState = connectState as SubscriptionConnectedState,
                    orderState = orderState as SubscriptionOrderState,
                    nextPaymentAt = nextPaymentAt,
                    refundable = refundable ?: throw Util.missingProperty("refundable", "refundable",
                            this)
                )
            }

            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SubscriptionView> = this@SubscriptionViewJsonAdapter.constructorRef ?: SubscriptionView::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Interval::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, SubscriptionState::class.java,
                SubscriptionPaymentSiteType::class.java, SubscriptionConnectedState::class.java,
                SubscriptionOrderState::class.java, Int64Value::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@SubscriptionViewJsonAdapter.constructorRef = it }
            // Arguments follow the declared parameter types: the twelve properties, then mask0 so
            // defaults replace the nulls of absent tracked properties, then null for the marker
            // parameter. For example, if only nextPaymentAt is missing, mask0 is 0xFFFFF81B with
            // 0x400 set, which is 0xFFFFFC1B, and only nextPaymentAt takes its default.
            localConstructor.newInstance(
                subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId",
                        this),
                productPrice ?: throw Util.missingProperty("productPrice", "productPrice", this),
                subscriptionInterval,
                earnedCreditAmount ?: throw Util.missingProperty("earnedCreditAmount",
                        "earnedCreditAmount", this),
                usedCouponDiscountAmount ?: throw Util.missingProperty("usedCouponDiscountAmount",
                        "usedCouponDiscountAmount", this),
                benefitSections,
                state,
                paymentSiteType,
                connectState,
                orderState,
                nextPaymentAt,
                refundable ?: throw Util.missingProperty("refundable", "refundable", this),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionView?) {
        // Null is rejected instead of written as JSON null, so a nullable SubscriptionView needs a
        // nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, with the nullable ones going
        // through their nullable adapters. When the writer keeps null values, reading this output
        // back clears every tracked bit and takes the direct constructor path.
        writer.run {
            beginObject()
            name("subscriptionId")
            stringAdapter.toJson(this, value_.subscriptionId)
            name("productPrice")
            intAdapter.toJson(this, value_.productPrice)
            name("subscriptionInterval")
            nullableIntervalAdapter.toJson(this, value_.subscriptionInterval)
            name("earnedCreditAmount")
            intAdapter.toJson(this, value_.earnedCreditAmount)
            name("usedCouponDiscountAmount")
            intAdapter.toJson(this, value_.usedCouponDiscountAmount)
            name("benefitSections")
            listOfSubscriptionBenefitSectionViewAdapter.toJson(this, value_.benefitSections)
            name("state")
            subscriptionStateAdapter.toJson(this, value_.state)
            name("paymentSiteType")
            subscriptionPaymentSiteTypeAdapter.toJson(this, value_.paymentSiteType)
            name("connectState")
            subscriptionConnectedStateAdapter.toJson(this, value_.connectState)
            name("orderState")
            subscriptionOrderStateAdapter.toJson(this, value_.orderState)
            name("nextPaymentAt")
            nullableInt64ValueAdapter.toJson(this, value_.nextPaymentAt)
            name("refundable")
            booleanAdapter.toJson(this, value_.refundable)
            endObject()
        }
    }
}
