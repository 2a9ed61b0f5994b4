/*
 * Holds the outcome of a promotion event (a result type, a credit amount and a zone name) and
 * makes it convertible to JSON through Moshi or kotlinx.serialization, and passable through an
 * Android Parcel. writeToParcel and CREATOR must handle the fields in the same order: enum name as
 * a string, then the int, then the string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * When the result type is omitted, it defaults to whichever PromotionEventResultType constant is
 * declared first.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ProcessMassCampaignPromotionEventResult(
    val promotionEventResultType: PromotionEventResultType = PromotionEventResultType.values().first(),
    val creditAmount: Int,
    val surroundingZoneName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is stored by its name, so renaming or removing a constant makes valueOf
            // fail when an older parcel is read back.
            writeString(promotionEventResultType.name)
            writeInt(creditAmount)
            writeString(surroundingZoneName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProcessMassCampaignPromotionEventResult> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The fields are read in exactly the order writeToParcel wrote them; the !! throws
                // if a null string comes back.
                ProcessMassCampaignPromotionEventResult(
                    promotionEventResultType = PromotionEventResultType.valueOf(readString()!!),
                    creditAmount = readInt(),
                    surroundingZoneName = readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProcessMassCampaignPromotionEventResult?> = arrayOfNulls(size)
        }
    }
}
