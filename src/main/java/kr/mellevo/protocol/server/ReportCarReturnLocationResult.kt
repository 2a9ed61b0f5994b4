/*
 * Holds an optional addressed location as the result of reporting where a returned car is.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation

import proguard.annotation.KeepClassMembers

/**
 * Moshi, kotlinx.serialization and Parcelize each encode this class, and a missing location
 * decodes as null through its default value.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class ReportCarReturnLocationResult(

    public val location: AddressedLocation? = null
) : Parcelable
