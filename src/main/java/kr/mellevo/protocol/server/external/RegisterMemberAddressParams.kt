/*
 * Carries a member id and an address as a data class that can be passed through a Parcel or
 * converted to JSON with Moshi or kotlinx.serialization. writeToParcel writes the two strings, and
 * the nested Creator, exposed as CREATOR, reads them back in the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

// region json class
@JsonClass(generateAdapter = true)
@Serializable
// endregion
@KeepClassMembers
// region parcelable
data class RegisterMemberAddressParams(
    val memberId: String,
    val address : String,
): Parcelable {
    override fun describeContents() = 0
    /**
     * Write order must match the read order in Creator.createFromParcel; swapping these two lines
     * would silently exchange memberId and address.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberId)
        out.writeString(address)
    }
    class Creator : Parcelable.Creator<RegisterMemberAddressParams> {
        /**
         * Both reads use !! because writeToParcel only writes non-null properties; a parcel
         * holding a null string here makes this throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = RegisterMemberAddressParams(
            parcel.readString()!!,
            parcel.readString()!!,
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<RegisterMemberAddressParams?>(size = size)
    }
    companion object {
        // Parcelable looks up this static field by name
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterMemberAddressParams> = Creator()
    }
}
// endregion
