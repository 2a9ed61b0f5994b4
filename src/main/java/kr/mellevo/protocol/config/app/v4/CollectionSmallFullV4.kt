package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * Omitting contents in JSON yields an empty list through the default value, never null.
 */
@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionSmallFullV4(
    val contents: List<CollectionItemV4> = emptyList(),
) : Parcelable
