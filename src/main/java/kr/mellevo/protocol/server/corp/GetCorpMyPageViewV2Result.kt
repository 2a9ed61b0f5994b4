/*
 * Holds up to three optional nested results and carries them across Android Parcels as well as,
 * through its annotations, the JSON serializers. writeToParcel and CREATOR.createFromParcel must
 * mirror each other. Each property is written as an int presence flag, 0 for null and 1 otherwise,
 * followed when present by the nested object's own parcel data. The fixed order is corp,
 * corpMembershipPurchase, corpDropRequest.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class GetCorpMyPageViewV2Result(
    val corp: Corp? = null,
    val corpMembershipPurchase: CorpMembershipPurchase? = null,
    val corpDropRequest: CorpDropRequest? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Reordering these blocks without making the same change in createFromParcel would misalign
     * every later read.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        if (corp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            corp.writeToParcel(out, flags)
        }
        if (corpMembershipPurchase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            corpMembershipPurchase.writeToParcel(out, flags)
        }
        if (corpDropRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            corpDropRequest.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetCorpMyPageViewV2Result> = object :
                Parcelable.Creator<GetCorpMyPageViewV2Result> {
            public override fun createFromParcel(parcel: Parcel): GetCorpMyPageViewV2Result {
                // Any flag value other than 0, not just 1, makes the nested CREATOR consume the
                // bytes that follow.
                val corp = if (parcel.readInt() == 0) {
                    null
                } else {
                    Corp.CREATOR.createFromParcel(parcel)
                }
                val corpMembershipPurchase = if (parcel.readInt() == 0) {
                    null
                } else {
                    CorpMembershipPurchase.CREATOR.createFromParcel(parcel)
                }
                val corpDropRequest = if (parcel.readInt() == 0) {
                    null
                } else {
                    CorpDropRequest.CREATOR.createFromParcel(parcel)
                }
                return GetCorpMyPageViewV2Result(corp, corpMembershipPurchase, corpDropRequest)
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            public override fun newArray(size: Int): Array<GetCorpMyPageViewV2Result?> =
                    arrayOfNulls<GetCorpMyPageViewV2Result>(size)
        }
    }
}
