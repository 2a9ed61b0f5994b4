/*
 * Wraps a single optional DriverLicense, null by default, in a value that Parcelize,
 * kotlinx.serialization and Moshi can each handle.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class VerifyDriverLicenseResult(

    val driverLicense: DriverLicense? = null
) : Parcelable
