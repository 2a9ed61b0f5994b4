/*
 * Holds the optional driver licence returned by the server, which can be encoded through Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.license.DriverLicense

import proguard.annotation.KeepClassMembers

/**
 * The null default lets JSON without this key still decode.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetDriverLicenseResult(
    val driverLicense: DriverLicense? = null
) : Parcelable
