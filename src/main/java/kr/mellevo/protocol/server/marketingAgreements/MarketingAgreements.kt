package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue

import proguard.annotation.KeepClassMembers

/**
 * Moshi, kotlinx.serialization and Parcelize all read these properties, so a rename changes the
 * JSON keys and the parcel layout together.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class MarketingAgreements(
    val sms: BoolValue? = null,
    val dm: BoolValue? = null,
    val push: BoolValue? = null,
) : Parcelable
