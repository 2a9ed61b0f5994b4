/*
 * Declares an empty result for the location action log that still supports parceling and
 * serialization.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class LocationActionLogResult() : Parcelable
