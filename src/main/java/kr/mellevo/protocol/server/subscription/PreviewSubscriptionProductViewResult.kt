/*
 * Bundles five optional server objects, each null by default, and carries them through Android
 * parcels as well as JSON. writeToParcel and CREATOR share one fixed field order, with an int
 * presence flag before each field, so the two must always be changed together.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard

import proguard.annotation.KeepClassMembers

/**
 * With generateAdapter = true, Moshi uses the generated
 * PreviewSubscriptionProductViewResultJsonAdapter for this class rather than reflection.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PreviewSubscriptionProductViewResult (

	val product: SubscriptionProductView? = null,

	val member: Member? = null,

	val card: PaymentCard? = null,

	val regulation: SubscriptionRegulation? = null,

	val promotion: SubscriptionPromotionView? = null

) : Parcelable {
	/**
	 * Reports no special contents, such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * For each field in declaration order, writes 0 when it is null, or else 1 followed by the
	 * object's own parcel data. A result with only card set writes 0, 0, 1, the card data, 0, 0.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if(product == null) dest.writeInt(0) else { dest.writeInt(1);product.writeToParcel(dest, flags) }
		if(member == null) dest.writeInt(0) else { dest.writeInt(1);member.writeToParcel(dest, flags) }
		if(card == null) dest.writeInt(0) else { dest.writeInt(1);card.writeToParcel(dest, flags) }
		if(regulation == null) dest.writeInt(0) else { dest.writeInt(1);regulation.writeToParcel(dest, flags) }
		if(promotion == null) dest.writeInt(0) else { dest.writeInt(1);promotion.writeToParcel(dest, flags) }
	}

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<PreviewSubscriptionProductViewResult> = object : Parcelable.Creator<PreviewSubscriptionProductViewResult> {
			// Reads the flags in the order the writer used. A nonzero flag hands the parcel to
			// that type's CREATOR, which must consume exactly what its writeToParcel wrote, or
			// every later field is misread.
			override fun createFromParcel(source: Parcel): PreviewSubscriptionProductViewResult = PreviewSubscriptionProductViewResult(
				product = if(source.readInt() == 0) null else { SubscriptionProductView.CREATOR.createFromParcel(source) },
				member = if(source.readInt() == 0) null else { Member.CREATOR.createFromParcel(source) },
				card = if(source.readInt() == 0) null else { PaymentCard.CREATOR.createFromParcel(source) },
				regulation = if(source.readInt() == 0) null else { SubscriptionRegulation.CREATOR.createFromParcel(source) },
				promotion = if(source.readInt() == 0) null else { SubscriptionPromotionView.CREATOR.createFromParcel(source) }
			)
			// Gives the parcel framework a null-filled array of the requested size.
			override fun newArray(size: Int): Array<PreviewSubscriptionProductViewResult?> = arrayOfNulls(size)
		}
	}
}
