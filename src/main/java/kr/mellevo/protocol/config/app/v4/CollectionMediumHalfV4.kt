/*
 * Holds a list of CollectionItemV4 entries as a value that can be parcelled, read by a Moshi
 * adapter and serialized by kotlinx.serialization, defaulting to an empty list.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CollectionMediumHalfV4(

    /**
     * 컨텐츠 리스트
     */
    val contents: List<CollectionItemV4> = emptyList(),

) : Parcelable
