/*
 * Holds a list of zones, empty by default, and can be parcelled or serialized by
 * kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @Serializable @KeepClassMembers @JsonClass(generateAdapter = true) data class GetZonesResult(val zones: List<Zone> = emptyList()) : Parcelable
