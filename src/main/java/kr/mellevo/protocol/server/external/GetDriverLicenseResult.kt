/*
 * Holds an optional DriverLicense as a response value that serializes to JSON and travels through
 * an Android Parcel. In the parcel an int flag comes first: 1 when a license follows and 0 when
 * none does. Creator reads that flag to decide whether to parse a DriverLicense.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetDriverLicenseResult(
    val driverLicense: DriverLicense? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (driverLicense != null) {
            out.writeInt(1)
            driverLicense.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDriverLicenseResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetDriverLicenseResult> {

        override fun createFromParcel(parcel: Parcel) = GetDriverLicenseResult(
            driverLicense = when (parcel.readInt()) {
                0 -> null
                else -> DriverLicense.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<GetDriverLicenseResult?> = arrayOfNulls(size)
    }
}
