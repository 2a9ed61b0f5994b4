/*
 * Carries a single car rental id as a Parcelable and is marked for a generated Moshi adapter and
 * kotlinx serialization. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order; here the one string is written and then read back.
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
public data class GetCarRentalPaidParams(

    val carRentalId: String

) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carRentalId)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<GetCarRentalPaidParams> = Creator()
    }

    public class Creator : Parcelable.Creator<GetCarRentalPaidParams> {

        public override fun createFromParcel(input: Parcel): GetCarRentalPaidParams {
            // The !! throws if the parcel holds a null string, since carRentalId is not nullable.
            val carRentalId = input.readString()!!
            return GetCarRentalPaidParams(
                carRentalId = carRentalId
            )
        }

        public override fun newArray(size: Int): Array<GetCarRentalPaidParams?> {
            return arrayOfNulls(size)
        }
    }
}
