/*
 * Holds the address type returned for a car return memo preview, serializable by Moshi,
 * kotlinx.serialization and Android Parcel. When no value is given, the first constant declared in
 * AddressType is used.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.AddressType
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PreviewCarReturnMemoResult(
        val addressType: AddressType = AddressType.values()[0]
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewCarReturnMemoResult> = object : Parcelable.Creator<PreviewCarReturnMemoResult> {
            // The parcel stores the constant's name, and valueOf throws if that name is not a
            // constant of AddressType.
            override fun createFromParcel(source: Parcel) = PreviewCarReturnMemoResult(
                    addressType = AddressType.valueOf(source.readString())
            )
            override fun newArray(size: Int) = arrayOfNulls<PreviewCarReturnMemoResult>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum's name, which createFromParcel turns back into the constant with
        // valueOf.
        dest.writeString(addressType.name)
    }
}
