/*
 * Holds a single success flag as a response payload, with the same Parcelable, kotlinx and Moshi
 * annotations as the request.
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
data class VerifyBusinessProfileEmailAuthCodeResult(
    val success: Boolean
) : Parcelable
