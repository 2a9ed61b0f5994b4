/*
 * Holds a list of CarCategory entries, empty by default, in a data class carried by Moshi,
 * kotlinx.serialization and parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetEntireCarClassesResult(
    val categories: List<CarCategory> = emptyList()
) : Parcelable
