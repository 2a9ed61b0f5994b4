/*
 * Carries an optional purchase id and copies it across Android parcels. writeToParcel and
 * Creator.createFromParcel must agree on the layout: an int presence flag, followed by the
 * StringValue's own parcel data only when the flag is 1.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetReservationPurchaseResult(
    val purchaseId: StringValue? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        if (purchaseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            purchaseId.writeToParcel(out, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationPurchaseResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetReservationPurchaseResult> {
        override fun createFromParcel(parcel: Parcel): GetReservationPurchaseResult {
            // A flag of 0 yields a null id without reading further. Any other value hands the rest
            // of the parcel to StringValue.CREATOR.
            return GetReservationPurchaseResult(
                if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetReservationPurchaseResult?> {
            return arrayOfNulls(size)
        }
    }
}
