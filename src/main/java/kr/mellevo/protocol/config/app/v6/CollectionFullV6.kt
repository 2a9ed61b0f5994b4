package kr.mellevo.protocol.config.app.v6

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionItemV5
import proguard.annotation.KeepClassMembers

/**
 * Both fields have defaults, so a payload missing either key still decodes; an absent items list
 * becomes empty rather than failing.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class CollectionFullV6(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList()
) : Parcelable
