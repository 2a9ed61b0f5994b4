package kr.mellevo.protocol.config.app.v5

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import proguard.annotation.KeepClassMembers

/**
 * Same shape and defaults as the carousel, so an empty object decodes to a container with no size
 * and no items.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class CollectionContainerV5(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList(),
) : Parcelable
