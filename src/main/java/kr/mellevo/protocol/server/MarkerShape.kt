/*
 * Holds the server's description of how a marker is drawn, and can be parcelled, parsed by Moshi
 * or serialized with kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Only defaultMarkerImageType and priority have no defaults, so JSON must supply them.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class MarkerShape(
    val annotation: MarkerAnnotation? = null,
    val defaultMarkerImageType: String,
    val optionalMarkerImageType: StringValue? = null,
    val priority: Int
) : Parcelable
