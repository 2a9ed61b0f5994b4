/*
 * Holds a list of image strings that defaults to empty, annotated for Moshi, kotlinx
 * serialization, Parcelize and ProGuard keep rules.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class MeetOwnerRequest(val images: List<String> = emptyList()) : Parcelable
