/*
 * Holds a subscription view's title, banner image, member, payment card, subscription and
 * promotion type, and carries them across Android Parcels. writeToParcel and
 * Creator.createFromParcel must stay in step. Each nullable property is an int flag of 0 or 1,
 * followed when 1 by that object's own parcel data, and the promotion type comes last as its enum
 * name. Adding, removing or reordering fields needs the same change on both sides.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PromotionType
import proguard.annotation.KeepClassMembers

/**
 * Moshi and kotlinx.serialization handle the JSON form; promotionType defaults to the first
 * declared PromotionType constant.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetSubscriptionViewResult(
    val mainTitle: StringValue? = null,
    val bannerImage: ImageFileDTO? = null,
    val member: Member? = null,
    val card: PaymentCard? = null,
    val subscription: SubscriptionView? = null,
    val promotionType: PromotionType = PromotionType.values()[0]
) : Parcelable {
    /**
     * Returning 0 reports no file descriptors in the parcel content.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 marks a null property so the reader reads nothing more for it; flag 1 means the
        // nested object's data follows.
        if (this.mainTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.mainTitle.writeToParcel(out, flags)
        }
        if (this.bannerImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.bannerImage.writeToParcel(out, flags)
        }
        if (this.member == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.member.writeToParcel(out, flags)
        }
        if (this.card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.card.writeToParcel(out, flags)
        }
        if (this.subscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.subscription.writeToParcel(out, flags)
        }
        // Stored by name, so reordering PromotionType constants keeps written parcels readable,
        // but renaming one does not.
        out.writeString(this.promotionType.name)
    }

    class Creator : Parcelable.Creator<GetSubscriptionViewResult> {
        /**
         * Reads in the order writeToParcel wrote; a null promotion string throws from !!, and a
         * name with no matching constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): GetSubscriptionViewResult =
                GetSubscriptionViewResult(
                mainTitle =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        },
                bannerImage =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ImageFileDTO.CREATOR.createFromParcel(parcel)
                        },
                member =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Member.CREATOR.createFromParcel(parcel)
                        },
                card =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            PaymentCard.CREATOR.createFromParcel(parcel)
                        },
                subscription =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            SubscriptionView.CREATOR.createFromParcel(parcel)
                        },
                promotionType = PromotionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<GetSubscriptionViewResult?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR, the name Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionViewResult> = Creator()
    }
}
