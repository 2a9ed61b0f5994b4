/*
 * Wraps one required rental id string in a data class that Moshi, kotlinx.serialization and
 * Android parceling can all read. Its parcel form is just that single string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetRentalCancelFeeParams(
    val carRentalId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(carRentalId)
        }
    }

    class Creator : Parcelable.Creator<GetRentalCancelFeeParams> {
        /**
         * Reads back the one string that writeToParcel wrote. The !! throws if the parcel holds
         * null in that slot, since carRentalId cannot be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            GetRentalCancelFeeParams(
                carRentalId = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<out GetRentalCancelFeeParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRentalCancelFeeParams> = Creator()
    }
}
