/*
 * Holds the smart key token returned by the server and its expiry time as a Long, usable with
 * Moshi, kotlinx.serialization and Android Parcel.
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
data class IssueSmartKeyTokenResult(
    /** 스마트키 토큰 */
    val smartKeyToken: String,

    /** 토큰의 만료 시간 */
    val expiresAt: Long,
) : Parcelable
