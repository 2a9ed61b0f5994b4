/*
 * Holds a MapServiceProvider value that can be encoded by Moshi and kotlinx.serialization and
 * parcelled on Android, and defaults to the enum's first declared constant when omitted.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Suppress("""CANNOT_BE_IMPORTED""")
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetMapProviderResult(
    val mapServiceProvider: MapServiceProvider = MapServiceProvider.values()[0]
) : Parcelable
