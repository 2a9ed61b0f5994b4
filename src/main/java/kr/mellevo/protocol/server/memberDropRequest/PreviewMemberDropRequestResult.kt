/*
 * Carries three required integer counts and an optional rental identifier as one immutable value
 * that Moshi, kotlinx.serialization and an Android Parcel can each convert.
 */
package kr.mellevo.protocol.server.memberDropRequest

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class PreviewMemberDropRequestResult(
    val carRentalCount: Int,
    val creditBalance: Int,
    val couponCount: Int,
    val carRentalId: StringValue? = null
) : Parcelable
