/*
 * Pairs a Permission with a grant flag and supports Moshi, kotlinx.serialization and Android
 * Parcel. Parceling writes the enum name and then an int, and CREATOR must read them back in that
 * same order.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass


import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class PermissionEntry(

    val permission: Permission = Permission.UNKNOWN_PERMISSION,           // 확인할 권한

    val isGrant : Boolean,             // 권한 부여 여부
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Restored with valueOf, so a name with no matching constant throws
        // IllegalArgumentException.
        dest.writeString(permission.name)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isGrant) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionEntry> = object : Parcelable.Creator<PermissionEntry> {
            // A null string in the parcel makes the !! throw.
            override fun createFromParcel(parcel: Parcel): PermissionEntry = PermissionEntry(
                permission = Permission.valueOf(parcel.readString()!!),
                isGrant = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<PermissionEntry?> = arrayOfNulls(size)
        }
    }
}
