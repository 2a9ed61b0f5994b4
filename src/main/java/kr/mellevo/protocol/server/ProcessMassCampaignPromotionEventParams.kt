/*
 * Holds a zone id and a promotion credit type as one request value that Moshi, kotlinx
 * serialization or an Android Parcel can carry. When no credit type is given, it falls back to the
 * first PromotionEventCreditType entry.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ProcessMassCampaignPromotionEventParams(
    val zoneId: String,
    val creditType: PromotionEventCreditType = PromotionEventCreditType.entries.first()
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes zoneId and then the enum's name, both as strings, so createFromParcel must read them
     * back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(zoneId)
        writeString(creditType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProcessMassCampaignPromotionEventParams> {
            override fun createFromParcel(parcel: Parcel): ProcessMassCampaignPromotionEventParams = ProcessMassCampaignPromotionEventParams(
                zoneId = parcel.readString()!!,
                creditType = with(parcel.readString()!!) {
                    // valueOf throws IllegalArgumentException for a name that matches no entry,
                    // and the !! above throws if either string read back is null.
                    PromotionEventCreditType.valueOf(this)
                }
            )

            override fun newArray(size: Int): Array<ProcessMassCampaignPromotionEventParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
