/*
 * Holds the parameters of a location action log in a data class that Android can parcel and that
 * kotlinx.serialization and Moshi can read and write.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

/**
 * Every property has a default, so any may be absent, and viewAction falls back to the first
 * declared ViewAction constant.
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class LocationActionLogParams(
    val location: Location? = null,
    val viewAction: ViewAction = ViewAction.values()[0],
    val isFullAccuracyLocation: BoolValue? = null
) : Parcelable
