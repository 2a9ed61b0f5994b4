/*
 * Defines a nested layout item that can be turned into JSON through kotlinx.serialization or a
 * Moshi-generated adapter, and sent through Android Parcels by hand-written code. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep. Both handle the fields in one fixed order:
 * enums travel by name, each nullable wrapper field carries an int presence flag, and contentItems
 * is written as a count followed by each child. Each child recurses into the same pair of methods.
 * Adding or reordering a field in one method without mirroring it in the other shifts every later
 * read.
 */
package kr.mellevo.protocol.config.app.v2

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerType

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class MainLayoutItemV2(
    val layoutType: LayoutTypeV2 = LayoutTypeV2.UNKNOWN_LAYOUT_TYPE,
    val actionUrl: StringValue? = null,
    val image: ImageFileDTO? = null,
    val animationUrl: StringValue? = null,
    val title: StringValue? = null,
    val subTitle: StringValue? = null,
    val tag: StringValue? = null,
    val tagColor: TagColorV2 = TagColorV2.UNKNOWN_TAG_COLOR,
    val bannerType: BannerType = BannerType.values()[0],
    val contentItems: List<MainLayoutItemV2> = listOf(),
    val componentName: StringValue? = null,
    val blockAccess: BoolValue? = null
) : Parcelable {
    @KeepClassMembers
    enum class LayoutTypeV2 {
        /**
         * UNKNOWN_LAYOUT_TYPE also serves as the default for the layoutType property.
         */
        @DefaultEnumValue UNKNOWN_LAYOUT_TYPE,
        COLLECTION_LARGE_SERVICE,
        COLLECTION_SMALL_HALF,
        COLLECTION_SMALL_THIRD,
        COLLECTION_SMALL_CONTAINER,
        COLLECTION_SMALL_FULL,
        BANNER_SMALL_FULL,
        BANNER_MEDIUM_FULL,
        BANNER_LARGE_HALF,
        NOTI_MEDIUM_FULL
    }
    @KeepClassMembers
    enum class TagColorV2 {
        /**
         * UNKNOWN_TAG_COLOR also serves as the default for the tagColor property.
         */
        @DefaultEnumValue UNKNOWN_TAG_COLOR,
        BLUE,
        WHITE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainLayoutItemV2> = object: Parcelable.Creator<MainLayoutItemV2> {
            override fun createFromParcel(parcel: Parcel): MainLayoutItemV2 {
                // Reads fields in exactly the order writeToParcel writes them. A null string makes
                // the !! throw, and a name matching no constant makes valueOf throw, so the enum
                // names must match on both sides.
                return MainLayoutItemV2(
                    layoutType = LayoutTypeV2.valueOf(parcel.readString()!!),
                    actionUrl = parcel.readInt().let {
                        // A flag of 0 means writeToParcel stored nothing more for this field, so
                        // no bytes are consumed. Any non-zero flag means a StringValue follows,
                        // which is read from the current position.
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    image = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            ImageFileDTO.CREATOR.createFromParcel(parcel)
                        }
                    },
                    animationUrl = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    title = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    subTitle = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    tag = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    tagColor = TagColorV2.valueOf(parcel.readString()!!),
                    bannerType = BannerType.valueOf(parcel.readString()!!),
                    contentItems = parcel.readInt().let { size ->
                        ArrayList<MainLayoutItemV2>(size).also {
                            // Reads exactly size children, and each recursive call consumes one
                            // child's whole block, including that child's own children. For
                            // example, a count of 2 where the first child has one child leads to
                            // three nested item reads.
                            repeat(size) { _ ->
                                it += MainLayoutItemV2.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    componentName = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            StringValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                    blockAccess = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            BoolValue.CREATOR.createFromParcel(parcel)
                        }
                    },
                )
            }

            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<MainLayoutItemV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant's name rather than its ordinal, so reordering the enum constants is
        // harmless, but renaming one breaks reading data written under the old name.
        out.writeString(this.layoutType.name)
        // The 1/0 flag written here is the one the reader checks against 0. The nested value is
        // written only when the flag is 1.
        if (actionUrl != null) {
            out.writeInt(1)
            this.actionUrl.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (image != null) {
            out.writeInt(1)
            this.image.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (animationUrl != null) {
            out.writeInt(1)
            this.animationUrl.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (title != null) {
            out.writeInt(1)
            this.title.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (subTitle != null) {
            out.writeInt(1)
            this.subTitle.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (tag != null) {
            out.writeInt(1)
            this.tag.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // tagColor and bannerType are written by name with no presence flag, because neither
        // property can be null.
        out.writeString(this.tagColor.name)
        out.writeString(this.bannerType.name)
        // The count comes before the children so the reader knows how many to read; an empty list
        // writes 0 and nothing after it.
        out.writeInt(this.contentItems.size)
        this.contentItems.forEach {
            it.writeToParcel(out, flags)
        }
        if (componentName != null) {
            out.writeInt(1)
            this.componentName.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // blockAccess is written last and is also the last field the reader reads; any new field
        // should be added at the end of both methods together.
        if (blockAccess != null) {
            out.writeInt(1)
            this.blockAccess.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}
