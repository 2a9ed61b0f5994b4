/*
 * Carries one authConfirmKey string, annotated so it can go through kotlinx.serialization, a Moshi
 * adapter and an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class MobileUpdateParams(
    val authConfirmKey: String
) : Parcelable
