package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The result for the get zone request.
 *
 * @property zone The zone data.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetZoneResult(
    val zone: Zone? = null
) : Parcelable
