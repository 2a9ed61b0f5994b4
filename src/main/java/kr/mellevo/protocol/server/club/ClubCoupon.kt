/*
 * Holds a coupon id and its expiredAt value, serializable as JSON through Moshi or
 * kotlinx.serialization and flattened into a Parcel by hand.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ClubCoupon(
    val id: String,
    val expiredAt: Long,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubCoupon> {
            // Reads id then expiredAt, matching the write order in writeToParcel; the !! throws
            // NullPointerException if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = ClubCoupon(parcel.readString()!!, parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<ClubCoupon?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(expiredAt)
    }
}
