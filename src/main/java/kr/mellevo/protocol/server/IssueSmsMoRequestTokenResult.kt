/*
 * Holds four required fields, to, message, requestToken and expiresAt, readable by Moshi and
 * kotlinx.serialization and storable in Android Parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class IssueSmsMoRequestTokenResult(
    val to: String,
    val message: String,
    val requestToken: String,
    val expiresAt: Long,
) : Parcelable
