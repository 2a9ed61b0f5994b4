/*
 * Carries one integer paid amount, serializable through kotlinx and Moshi, and passable as an
 * Android Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class PayUnpaidResult(
    val paidAmount: Int,
) : Parcelable
