/*
 * Carries the notice id as request parameters, readable by kotlinx serialization, Moshi's
 * generated adapter and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The id is required: the generated Moshi adapter throws when it is missing or null.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetNoticeParams(
    val id: String
) : Parcelable
