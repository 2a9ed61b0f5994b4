/*
 * Holds the result of a car rental reservation: a rental id, a total price and an optional
 * redirect URL, readable through Moshi, kotlinx serialization or an Android Parcel. The Parcel
 * form is the id string, the price int, then a presence flag int that is followed by the
 * StringValue's own Parcel data only when the flag is 1. writeToParcel and createFromParcel must
 * keep this field order in step.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class ReserveCarRentalResult(
    val carRentalId: String,
    val totalPrice: Int,
    val redirectUrl: StringValue? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveCarRentalResult> = Creator()
    }

    class Creator : Parcelable.Creator<ReserveCarRentalResult> {

        override fun createFromParcel(parcel: Parcel): ReserveCarRentalResult {
            return ReserveCarRentalResult(
                carRentalId = parcel.readString()!!,
                totalPrice = parcel.readInt(),
                // A leading 0 marks an absent redirect URL
                redirectUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ReserveCarRentalResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carRentalId)
        out.writeInt(totalPrice)
        // Writing 1 here is what createFromParcel checks before reading a StringValue.
        if (redirectUrl != null) {
            out.writeInt(1)
            redirectUrl.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}
