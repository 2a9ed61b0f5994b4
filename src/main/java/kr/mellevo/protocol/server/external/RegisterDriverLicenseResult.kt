/*
 * Holds the optional driver license returned by registration, defaulting to null, and can be
 * parceled and serialized.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RegisterDriverLicenseResult(
    val driverLicense: DriverLicense? = null
) : Parcelable
