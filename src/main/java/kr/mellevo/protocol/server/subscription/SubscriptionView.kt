/*
 * Holds one subscription's price, credit, coupon, benefit and status data as an immutable value.
 * It can be built from JSON through Moshi or kotlinx.serialization, and it can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field that is added,
 * removed or moved must be changed in both places together. Nullable fields carry a 0/1 presence
 * flag, the benefit list is preceded by its count, and enums are written by name.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SubscriptionView(
    val subscriptionId: String,
    val productPrice: Int,
    val subscriptionInterval: Interval? = null,
    val earnedCreditAmount: Int,
    val usedCouponDiscountAmount: Int,
    val benefitSections: List<SubscriptionBenefitSectionView> = listOf(),
    val state: SubscriptionState = SubscriptionState.values()[0],
    val paymentSiteType: SubscriptionPaymentSiteType = SubscriptionPaymentSiteType.values()[0],
    val connectState: SubscriptionConnectedState = SubscriptionConnectedState.values()[0],
    val orderState: SubscriptionOrderState = SubscriptionOrderState.values()[0],
    val nextPaymentAt: Int64Value? = null,
    val refundable: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionId)
        out.writeInt(productPrice)
        if (subscriptionInterval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscriptionInterval.writeToParcel(out, flags)
        }
        out.writeInt(earnedCreditAmount)
        out.writeInt(usedCouponDiscountAmount)
        // The count comes first so the reader knows how many sections follow; an empty list writes
        // only 0.
        out.writeInt(benefitSections.size)
        for (benefitSection in benefitSections) {
            benefitSection.writeToParcel(out, flags)
        }
        // Enums are stored by name rather than by ordinal, so reordering constants is harmless,
        // but valueOf throws IllegalArgumentException if the reading side lacks the name.
        out.writeString(state.name)
        out.writeString(paymentSiteType.name)
        out.writeString(connectState.name)
        out.writeString(orderState.name)
        if (nextPaymentAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextPaymentAt.writeToParcel(out, flags)
        }
        out.writeInt(if (refundable) { 1 } else { 0 })
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionView> = object : Parcelable.Creator<SubscriptionView> {
            override fun newArray(size: Int): Array<SubscriptionView?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): SubscriptionView {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                val subscriptionId = parcel.readString()!!
                val productPrice = parcel.readInt()
                val subscriptionInterval = if (0 == parcel.readInt()) null else Interval.CREATOR.createFromParcel(parcel)
                val earnedCreditAmount = parcel.readInt()
                val usedCouponDiscountAmount = parcel.readInt()
                val size = parcel.readInt()
                // Reads exactly size sections, one after another; a negative count throws.
                val benefitSections = MutableList(size) {
                    SubscriptionBenefitSectionView.CREATOR.createFromParcel(parcel)
                }
                val state = SubscriptionState.valueOf(parcel.readString()!!)
                val paymentSiteType = SubscriptionPaymentSiteType.valueOf(parcel.readString()!!)
                val connectState = SubscriptionConnectedState.valueOf(parcel.readString()!!)
                val orderState = SubscriptionOrderState.valueOf(parcel.readString()!!)
                val nextPaymentAt = if (0 == parcel.readInt()) null else Int64Value.CREATOR.createFromParcel(parcel)
                val refundable = 0 != parcel.readInt()
                return SubscriptionView(subscriptionId, productPrice, subscriptionInterval, earnedCreditAmount, usedCouponDiscountAmount, benefitSections, state, paymentSiteType, connectState, orderState, nextPaymentAt, refundable)
            }
        }
    }
}
