/*
 * Holds the voucher type returned by registration, defaulting to the first MobileVoucherType
 * constant. It is made Parcelable by writing the constant's name and rebuilding it through
 * valueOf.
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
data class RegisterMobileVoucherResult(
    val type: MobileVoucherType = MobileVoucherType.values()[0]
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterMobileVoucherResult> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterMobileVoucherResult> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // A null string fails the !! here, and a name with no matching constant makes valueOf
            // throw.
            RegisterMobileVoucherResult(MobileVoucherType.valueOf(readString()!!))
        }

        override fun newArray(size: Int) = arrayOfNulls<RegisterMobileVoucherResult?>(size)
    }
}
