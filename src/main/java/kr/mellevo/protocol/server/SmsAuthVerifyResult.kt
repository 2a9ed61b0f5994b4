/*
 * Data class holding a verified token and its expiry time in milliseconds, convertible through
 * Moshi, kotlinx.serialization and Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class SmsAuthVerifyResult(
    val verifiedToken: String,
    val expiresAt: Long,
) : Parcelable
