/*
 * Holds one entry of a main-screen layout that can be built from JSON through Moshi or
 * kotlinx.serialization and passed between Android components as a Parcel. Entries nest:
 * contentItems holds children of the same type, so a layout forms a tree. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both together. Each nullable field is
 * preceded by an int flag, and each enum travels as its constant name.
 */
package kr.mellevo.protocol.config.app.v3

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerType
import proguard.annotation.KeepClassMembers

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments;
 * bannerType falls back to whichever constant BannerType declares first.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class MainLayoutItemV3(
  val layoutType: LayoutTypeV3 = LayoutTypeV3.UNKNOWN_LAYOUT_TYPE,
  val actionUrl: StringValue? = null,
  val image: ImageFileDTO? = null,
  val animationUrl: StringValue? = null,
  val title: StringValue? = null,
  val subTitle: StringValue? = null,
  val tag: StringValue? = null,
  val tagColor: TagColorV3 = TagColorV3.UNKNOWN_TAG_COLOR,
  val bannerType: BannerType = BannerType.values()[0],
  val contentItems: List<MainLayoutItemV3> = listOf(),
  val componentName: StringValue? = null,
  val blockAccess: BoolValue? = null
) : Parcelable {
  @KeepClassMembers
  enum class LayoutTypeV3 {
    @DefaultEnumValue
    UNKNOWN_LAYOUT_TYPE,
    COLLECTION_LARGE_SERVICE,
    COLLECTION_SMALL_HALF,
    COLLECTION_SMALL_THIRD,
    COLLECTION_SMALL_CONTAINER,
    COLLECTION_SMALL_FULL,
    BANNER_SMALL_FULL,
    BANNER_MEDIUM_FULL,
    BANNER_LARGE_HALF,
    NOTI_MEDIUM_FULL,
    BANNER_LARGE_FULL,
    BANNER_SMALL_HORIZONTAL_SCROLL
  }

  @KeepClassMembers
  enum class TagColorV3 {
    @DefaultEnumValue UNKNOWN_TAG_COLOR,
    BLUE,
    WHITE
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flag: Int) {
    // The name is written rather than the ordinal, so reordering constants is harmless, but
    // renaming one makes valueOf throw IllegalArgumentException when an older parcel is read.
    dest.writeString(this.layoutType.name)
    // A flag of 0 means null and is written alone; a flag of 1 is followed by the value's own
    // parcel data, which the reader expects right after it.
    if (this.actionUrl == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.actionUrl.writeToParcel(dest, flag)
    }
    if (this.image == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.image.writeToParcel(dest, flag)
    }
    if (this.animationUrl == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.animationUrl.writeToParcel(dest, flag)
    }
    if (this.title == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.title.writeToParcel(dest, flag)
    }
    if (this.subTitle == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.subTitle.writeToParcel(dest, flag)
    }
    if (this.tag == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.tag.writeToParcel(dest, flag)
    }
    dest.writeString(this.tagColor.name)
    dest.writeString(this.bannerType.name)
    // The count goes first so the reader knows how many children to read; an empty list writes
    // only 0, and each child recursively writes its own subtree.
    dest.writeInt(this.contentItems.size)
    val iterator = this.contentItems.iterator()
    while (iterator.hasNext()) {
      iterator.next().writeToParcel(dest, flag)
    }
    if (this.componentName == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.componentName.writeToParcel(dest, flag)
    }
    if (this.blockAccess == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.blockAccess.writeToParcel(dest, flag)
    }
  }

  class Creator : Parcelable.Creator<MainLayoutItemV3> {
    override fun createFromParcel(parcel: Parcel): MainLayoutItemV3 {
      // The !! throws if no string is present, and valueOf throws if the name matches no constant.
      val layoutType = LayoutTypeV3.valueOf(parcel.readString()!!)
      val actionUrl = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val image = if (parcel.readInt() == 0) {
        null
      } else {
        ImageFileDTO.CREATOR.createFromParcel(parcel)
      }
      val animationUrl = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val title = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val subTitle = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val tag = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val tagColor = TagColorV3.valueOf(parcel.readString()!!)
      val bannerType = BannerType.valueOf(parcel.readString()!!)
      // contentItems
      var i = 0
      // For a length of 2, the loop calls createFromParcel twice, and each call reads one whole
      // child subtree before componentName is read.
      val length = parcel.readInt()
      val contentItems = ArrayList<MainLayoutItemV3>(length)
      while (true) {
        if (i == length) {
          break
        } else {
          // CREATOR here is the companion object's field, so the recursion goes through the same
          // Creator logic for each child.
          val target = CREATOR.createFromParcel(parcel)
          contentItems.add(target)
          i++
        }
      }

      val componentName = if (parcel.readInt() == 0) {
        null
      } else {
        StringValue.CREATOR.createFromParcel(parcel)
      }
      val blockAccess = if (parcel.readInt() == 0) {
        null
      } else {
        BoolValue.CREATOR.createFromParcel(parcel)
      }
      return MainLayoutItemV3(
        layoutType, actionUrl, image, animationUrl, title, subTitle,
        tag, tagColor, bannerType, contentItems, componentName, blockAccess
      )
    }

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int) = arrayOfNulls<MainLayoutItemV3>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MainLayoutItemV3> = Creator()
  }
}
