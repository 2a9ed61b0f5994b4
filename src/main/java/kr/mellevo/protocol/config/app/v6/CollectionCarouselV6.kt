package kr.mellevo.protocol.config.app.v6

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionItemV5

import proguard.annotation.KeepClassMembers

/**
 * Both properties have defaults, so a payload missing either key still builds: componentSize
 * becomes null and items becomes an empty list.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CollectionCarouselV6(
  val componentSize: Size? = null,
  val items: List<CollectionItemV5> = emptyList()
) : Parcelable
