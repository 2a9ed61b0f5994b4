/*
 * Carries an optional Location, null by default, in a form that Moshi, kotlinx.serialization and
 * an Android Parcel can all read and write.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetAddressParams(
    val location: Location? = null
) : Parcelable
