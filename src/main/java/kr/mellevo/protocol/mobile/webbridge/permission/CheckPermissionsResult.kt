/*
 * Holds per-permission results from a check, read from JSON and parceled as a count followed by
 * each entry in the entry's own parcel format.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CheckPermissionsResult(
    val permissionResult: List<PermissionEntry> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(permissionResult.size)
        permissionResult.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CheckPermissionsResult> {
            // Reads the count and then that many entries through PermissionEntry.CREATOR,
            // mirroring writeToParcel, so both sides must change together.
            override fun createFromParcel(parcel: Parcel) = CheckPermissionsResult(
                permissionResult = parcel.readInt().let { size -> buildList(size) { repeat(size) { add(PermissionEntry.CREATOR.createFromParcel(parcel)) } } },
            )
            override fun newArray(size: Int) = arrayOfNulls<CheckPermissionsResult>(size)
        }
    }
}
