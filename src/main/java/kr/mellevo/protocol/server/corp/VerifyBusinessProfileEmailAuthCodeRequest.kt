/*
 * Carries a token and a code as a request payload; its annotations make it Parcelable,
 * kotlinx-serializable and readable by Moshi.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class VerifyBusinessProfileEmailAuthCodeRequest(
    val token: String,
    val code: String
) : Parcelable
