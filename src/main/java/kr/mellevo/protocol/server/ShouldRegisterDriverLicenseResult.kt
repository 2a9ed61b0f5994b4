/*
 * Holds one boolean for JSON, through kotlinx.serialization or the generated Moshi adapter, and
 * for Android parcels as a single int. writeToParcel writes that int and Creator reads it back, so
 * both sides must keep the same layout.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ShouldRegisterDriverLicenseResult(
    val shouldRegisterDriverLicense: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shouldRegisterDriverLicense) 1 else 0)
    }

    class Creator : Parcelable.Creator<ShouldRegisterDriverLicenseResult> {
        override fun createFromParcel(`in`: Parcel): ShouldRegisterDriverLicenseResult {
            // Any nonzero int decodes as true, so a parcel holding 1 or 7 gives true, and only 0
            // gives false.
            return ShouldRegisterDriverLicenseResult(`in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShouldRegisterDriverLicenseResult?> {
            return arrayOfNulls<ShouldRegisterDriverLicenseResult>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldRegisterDriverLicenseResult> = Creator()
    }
}
