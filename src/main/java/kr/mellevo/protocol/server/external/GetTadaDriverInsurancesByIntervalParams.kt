/*
 * Holds an optional driver id and an optional interval as request parameters, and can be passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel share one
 * layout: for each field in declaration order, an int presence flag, then the field's own parcel
 * data when the flag is 1.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetTadaDriverInsurancesByIntervalParams(
    val driverId: DriverId? = null,
    val interval: Interval? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // This field order must match createFromParcel, or reads would consume the other
            // field's bytes.
            if (driverId == null) writeInt(0) else {
                writeInt(1)
                driverId.writeToParcel(out, flags)
            }
            if (interval == null) writeInt(0) else {
                writeInt(1)
                interval.writeToParcel(out, flags)
            }
            Unit
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTadaDriverInsurancesByIntervalParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetTadaDriverInsurancesByIntervalParams> {

        override fun newArray(size: Int): Array<GetTadaDriverInsurancesByIntervalParams?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): GetTadaDriverInsurancesByIntervalParams {
            // Kotlin evaluates these arguments left to right, so the driverId flag and data are
            // read before the interval ones, matching the write order.
            return GetTadaDriverInsurancesByIntervalParams(
                driverId = if (parcel.readInt() == 0) null else DriverId.CREATOR.createFromParcel(parcel),
                interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
