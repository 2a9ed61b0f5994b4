package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

/**
 * Parameters for request zone data.
 *
 * @property zoneId Identifier for specific zone.
 * @property interval Optional interval.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetZoneParams(
    val zoneId: String,
    val interval: Interval? = null
) : Parcelable
