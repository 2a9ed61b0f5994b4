/*
 * Carries a list of permissions to check, read from JSON and parceled by hand as a count followed
 * by one name string per permission.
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
data class CheckPermissionsParams(
    val requestPermissions: List<Permission> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(requestPermissions.size)
        requestPermissions.forEach { out.writeString(it.name) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CheckPermissionsParams> {
            // Must read in the order writeToParcel wrote; a null string fails the !! check and an
            // unknown name fails in valueOf.
            override fun createFromParcel(parcel: Parcel) = CheckPermissionsParams(
                requestPermissions = parcel.readInt().let { size -> buildList(size) { repeat(size) { add(Permission.valueOf(parcel.readString()!!)) } } },
            )
            override fun newArray(size: Int) = arrayOfNulls<CheckPermissionsParams>(size)
        }
    }
}
