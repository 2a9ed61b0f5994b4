/*
 * Request payload pairing a corp number with phone numbers, which default to an empty list; it
 * serializes to JSON and parcels between Android components.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class SendOldCorpInvitationPrams(

    val corpNumber: String,

    /** 전화번호 목록. */
    val phoneNumbers: List<String> = listOf()

) : Parcelable
