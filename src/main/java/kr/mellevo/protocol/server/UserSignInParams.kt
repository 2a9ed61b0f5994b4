/*
 * Carries the email and password for sign-in, usable with kotlinx serialization, Moshi's generated
 * adapter and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class UserSignInParams(
    val email: String,
    val password: String
) : Parcelable
