/*
 * Describes one entry of a main-screen layout, which can be decoded from JSON by Moshi or
 * kotlinx.serialization and passed between Android components as a Parcelable. Entries nest
 * through contentItems, so a whole layout forms a tree. writeToParcel and CREATOR walk that tree
 * recursively and must keep the same field order. Enum fields fall back to their first constant
 * when JSON omits them.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerType

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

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
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. Each nullable field gets an int flag first: 0 means
     * null, and 1 means the value's own parcel form follows. Enums are written by name, so
     * createFromParcel must find the same constant name through valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(layoutType.name)
        if (actionUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionUrl.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (animationUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            animationUrl.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (subTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitle.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (tag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tag.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(tagColor.name)
        dest.writeString(bannerType.name)
        // The count comes before the children so the reader knows how many records to consume. For
        // example, two children are written as 2, then each child's full record, including that
        // child's own nested list.
        dest.writeInt(contentItems.size)
        for (item in contentItems) {
            item.writeToParcel(dest, flags)
        }
        if (componentName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            componentName.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainLayoutItem> = object : Parcelable.Creator<MainLayoutItem> {
            // Named arguments are evaluated in the order written here, so this list sets the read
            // sequence. It must match writeToParcel exactly, because a single missing or extra
            // read shifts every later field. An unknown enum name makes valueOf throw
            // IllegalArgumentException, and a null string fails at the !! check.
            override fun createFromParcel(parcel: Parcel): MainLayoutItem = MainLayoutItem(
                layoutType = LayoutType.valueOf(parcel.readString()!!),
                actionUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                image = if (parcel.readInt() == 0) null else ImageFileDTO.CREATOR.createFromParcel(parcel),
                animationUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                title = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                subTitle = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                tag = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                tagColor = TagColor.valueOf(parcel.readString()!!),
                bannerType = BannerType.valueOf(parcel.readString()!!),
                contentItems = List(parcel.readInt()) { MainLayoutItem.CREATOR.createFromParcel(parcel) },
                componentName = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            // Returns a null-filled array, which the Parcelable.Creator contract requires for
            // array reads.
            override fun newArray(size: Int): Array<MainLayoutItem?> = arrayOfNulls(size)
        }
    }


    @KeepClassMembers
    enum class LayoutType {

        /**
         * This is the first constant, so layoutType takes this value when JSON has no layoutType
         * field.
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
         * This is the first constant, so tagColor takes this value when JSON has no tagColor
         * field.
         */
        @DefaultEnumValue
        BLUE,

        WHITE,
    }
}
