/*
 * Represents the empty result of the marketing-consent update and lets it travel through parcels.
 * It carries no fields, so writeToParcel writes a single int, and createFromParcel reads and
 * discards that int before it builds a new instance.
 */
package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class UpdateMarketingAgreementsResult : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMarketingAgreementsResult> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateMarketingAgreementsResult> {
        override fun createFromParcel(parcel: Parcel): UpdateMarketingAgreementsResult {
            // Reading this int keeps the parcel position in step with the one int that
            // writeToParcel wrote.
            parcel.readInt()
            return UpdateMarketingAgreementsResult()
        }

        override fun newArray(size: Int): Array<UpdateMarketingAgreementsResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
