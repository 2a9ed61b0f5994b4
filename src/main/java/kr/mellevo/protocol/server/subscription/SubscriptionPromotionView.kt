/*
 * Holds one subscription promotion: a price, its prefix text and up to four optional display
 * strings. It can be built from JSON by Moshi or kotlinx.serialization and passed between Android
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: type name, prefix, price, then each optional StringValue.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.PromotionType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class SubscriptionPromotionView(
    val type: PromotionType = PromotionType.values()[0],
    val pricePrefix: String,
    val price: Int,
    val message: StringValue? = null,
    val additionalTerm: StringValue? = null,
    val tooltipMessage: StringValue? = null,
    val buttonText: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name, so valueOf on the reading side throws
        // IllegalArgumentException if that constant was renamed or removed.
        dest.writeString(type.name)
        dest.writeString(pricePrefix)
        dest.writeInt(price)
        // Each optional field is preceded by a flag, 0 for null and 1 for a StringValue body that
        // follows. createFromParcel reads the four flags in this same order.
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (additionalTerm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalTerm.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (tooltipMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tooltipMessage.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (buttonText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonText.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPromotionView> = object : Parcelable.Creator<SubscriptionPromotionView> {
            // The readString()!! calls throw NullPointerException if the parcel holds a null
            // string at that position.
            override fun createFromParcel(parcel: Parcel): SubscriptionPromotionView = SubscriptionPromotionView(
                type = PromotionType.valueOf(parcel.readString()!!),
                pricePrefix = parcel.readString()!!,
                price = parcel.readInt(),
                message = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                additionalTerm = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                tooltipMessage = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                buttonText = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SubscriptionPromotionView?> = arrayOfNulls(size)
        }
    }
}
