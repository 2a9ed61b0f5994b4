/*
 * Holds a list of collection items, empty by default, sent through Parcel via @Parcelize and
 * through JSON via its Moshi adapter.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionSmallHalfV4(
    val contents: List<CollectionItemV4> = emptyList(),
) : Parcelable
