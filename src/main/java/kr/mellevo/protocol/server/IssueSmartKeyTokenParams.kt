/*
 * Carries the rental identifier sent when requesting a smart key token, and can be moved through
 * Moshi, kotlinx.serialization or an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class IssueSmartKeyTokenParams(
    /**
     * 대여 식별자
     */
    val carRentalId: String,
) : Parcelable
