/*
 * Holds the blog URL returned by the server, serializable through Moshi, kotlinx.serialization and
 * Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetHowToFuelBlogUrlResult(
        val blogUrl: String,
) : Parcelable
