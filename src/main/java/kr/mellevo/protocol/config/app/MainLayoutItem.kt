package kr.mellevo.protocol.config.app

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerType

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * Defaults let both the Moshi adapter and kotlinx.serialization build an item from JSON that omits
 * fields; Parcelable keeps it passable between Android components.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class MainLayoutItem(
    @SerialName(value = "layoutType") val layoutType: LayoutType = LayoutType.values()[0],
    @SerialName(value = "actionUrl") val actionUrl: StringValue? = null,
    @SerialName(value = "image") val image: ImageFileDTO? = null,
    @SerialName(value = "animationUrl") val animationUrl: StringValue? = null,
    @SerialName(value = "title") val title: StringValue? = null,
    @SerialName(value = "subTitle") val subTitle: StringValue? = null,
    @SerialName(value = "tag") val tag: StringValue? = null,
    @SerialName(value = "tagColor") val tagColor: TagColor = TagColor.values()[0],
    @SerialName(value = "bannerType") val bannerType: BannerType = BannerType.values()[0],
    @SerialName(value = "contentItems") val contentItems: List<MainLayoutItem> = emptyList(),
    @SerialName(value = "componentName") val componentName: StringValue? = null
) : Parcelable {

    @KeepClassMembers
    enum class LayoutType {

        /**
         * Marked as the fallback for unknown values, matching the constructor default.
         */
        @DefaultEnumValue
        COLLECTION_LARGE_SERVICE,

        COLLECTION_SMALL_HALF,

        COLLECTION_SMALL_THIRD,

        COLLECTION_SMALL_CONTAINER,

        COLLECTION_SMALL_FULL,

        BANNER_SMALL_FULL,

        BANNER_MEDIUM_FULL,

        BANNER_LARGE_HALF,
    }

    @KeepClassMembers
    enum class TagColor {

        /**
         * Fallback for unknown tag colors; BLUE is also index 0, which the tagColor default relies
         * on.
         */
        @DefaultEnumValue
        BLUE,

        WHITE,
    }
}
