/*
 * Holds the permission entries returned for a request, empty by default, and can be sent through
 * Moshi, kotlinx.serialization or a Parcel.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class RequestPermissionsResult(
    val permissionResult: List<PermissionEntry> = listOf(),
) : Parcelable
