/*
 * Parcelable, serializable request parameters carrying a single requestToken string, with a Moshi
 * adapter requested through JsonClass.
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
data class SmsMoVerifyParams(
    val requestToken: String
) : Parcelable
