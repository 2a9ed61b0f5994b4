/*
 * Holds a parcelable, serializable request body carrying a list of image strings, empty when none
 * are given.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CarReportRequest(
    val images: List<String> = emptyList()
) : Parcelable
