/*
 * Pairs a push token with an Os, which defaults to the first declared Os constant, and can be
 * parceled and serialized.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Os
import proguard.annotation.KeepClassMembers

@Parcelize @JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PushDevice(
    val os: Os = Os.values()[0],
    val pushToken: String
) : Parcelable
