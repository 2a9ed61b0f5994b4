/*
 * A layout entry that holds at most one of ten UI component kinds, each in its own nullable field.
 * The `data` property reads the fields in declaration order and wraps the first non-null one in a
 * matching subtype of the sealed `Data` class. The secondary constructor goes the other way and
 * spreads a `Data` value back into exactly one field. For Parcel transport, writeToParcel and
 * Creator.createFromParcel both walk the ten fields in the same fixed order, and each field is
 * preceded by a 0/1 presence int.
 */
package kr.mellevo.protocol.config.app.v6

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.config.app.v4.BannerV4
import kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4
import kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4
import kr.mellevo.protocol.config.app.v4.NotiMediumFullV4
import kr.mellevo.protocol.config.app.v4.TitleV4
import kr.mellevo.protocol.config.app.v5.CollectionContainerV5
import kr.mellevo.protocol.config.app.v5.CollectionHalfV5
import kr.mellevo.protocol.config.app.v5.CollectionThirdV5
import proguard.annotation.KeepClassMembers

/**
 * All ten fields default to null, so any number of them may be filled, including none or several.
 * Only these primary-constructor fields take part in the generated equals, hashCode, toString and
 * copy; `data` does not, and copy() recomputes it from the new field values.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MainLayoutComponentV6(
  val horizontalSpacerV4: HorizontalSpacerV4? = null,
  val titleV4: TitleV4? = null,
  val bannerV4: BannerV4? = null,
  val collectionSmallFullV4: CollectionSmallFullV4? = null,
  val collectionThirdV5: CollectionThirdV5? = null,
  val collectionHalfV5: CollectionHalfV5? = null,
  val collectionContainerV5: CollectionContainerV5? = null,
  val collectionCarouselV6: CollectionCarouselV6? = null,
  val collectionFullV6: CollectionFullV6? = null,
  val notiMediumFullV4: NotiMediumFullV4? = null,
) : Parcelable {

  /**
   * The sealed union view over the fields, with one subclass per component kind. Each subclass
   * overrides all ten properties: its own is a non-null constructor value and the other nine are
   * typed Nothing? and fixed at null. Code that holds a specific subtype can therefore see at
   * compile time that only one payload exists.
   */
  sealed class Data {
    /**
     * Inside Data, simple names such as HorizontalSpacerV4 resolve to the nested subclasses, so
     * the component types need their fully qualified names. The safe cast returns the payload only
     * when this is the matching subclass.
     */
    open val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4? get() = (this as? HorizontalSpacerV4)?.horizontalSpacerV4
    open val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4? get() = (this as? TitleV4)?.titleV4
    open val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4? get() = (this as? BannerV4)?.bannerV4
    open val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4? get() = (this as? CollectionSmallFullV4)?.collectionSmallFullV4
    open val collectionThirdV5: kr.mellevo.protocol.config.app.v5.CollectionThirdV5? get() = (this as? CollectionThirdV5)?.collectionThirdV5
    open val collectionHalfV5: kr.mellevo.protocol.config.app.v5.CollectionHalfV5? get() = (this as? CollectionHalfV5)?.collectionHalfV5
    open val collectionContainerV5: kr.mellevo.protocol.config.app.v5.CollectionContainerV5? get() = (this as? CollectionContainerV5)?.collectionContainerV5
    open val collectionCarouselV6: kr.mellevo.protocol.config.app.v6.CollectionCarouselV6? get() = (this as? CollectionCarouselV6)?.collectionCarouselV6
    open val collectionFullV6: kr.mellevo.protocol.config.app.v6.CollectionFullV6? get() = (this as? CollectionFullV6)?.collectionFullV6
    open val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4? get() = (this as? NotiMediumFullV4)?.notiMediumFullV4

    /**
     * Wraps a non-null spacer. The other nine overrides below read null on every instance, and the
     * secondary constructor relies on that to set just one field.
     */
    class HorizontalSpacerV4(override val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4) : Data() {
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    /**
     * Same pattern as the other subclasses: titleV4 is the only non-null property.
     */
    class TitleV4(override val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class BannerV4(override val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class CollectionSmallFullV4(override val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class CollectionThirdV5(override val collectionThirdV5: kr.mellevo.protocol.config.app.v5.CollectionThirdV5) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class CollectionHalfV5(override val collectionHalfV5: kr.mellevo.protocol.config.app.v5.CollectionHalfV5) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class CollectionContainerV5(override val collectionContainerV5: kr.mellevo.protocol.config.app.v5.CollectionContainerV5) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    /**
     * The carousel and full kinds use component types from this same v6 package, while the rest
     * are imported from v4 and v5.
     */
    class CollectionCarouselV6(override val collectionCarouselV6: kr.mellevo.protocol.config.app.v6.CollectionCarouselV6) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionFullV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    class CollectionFullV6(override val collectionFullV6: kr.mellevo.protocol.config.app.v6.CollectionFullV6) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val notiMediumFullV4: Nothing? = null
    }

    /**
     * The last subclass here has no notiMediumFullV4 override to null out, because that property
     * carries its own payload.
     */
    class NotiMediumFullV4(override val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4) : Data() {
      override val horizontalSpacerV4: Nothing? = null
      override val titleV4: Nothing? = null
      override val bannerV4: Nothing? = null
      override val collectionSmallFullV4: Nothing? = null
      override val collectionThirdV5: Nothing? = null
      override val collectionHalfV5: Nothing? = null
      override val collectionContainerV5: Nothing? = null
      override val collectionCarouselV6: Nothing? = null
      override val collectionFullV6: Nothing? = null
    }
  }

  // The first non-null component, wrapped in its matching Data type.
  @Transient
  val data: Data? = when {
    // The branch order sets the priority. For example, if both titleV4 and bannerV4 are set, data
    // becomes Data.TitleV4 and bannerV4 is ignored here, though it still stays in its field and is
    // still parcelled. If all ten fields are null, the else branch yields null. The value is
    // computed once, at construction.
    horizontalSpacerV4 != null -> Data.HorizontalSpacerV4(horizontalSpacerV4)
    titleV4 != null -> Data.TitleV4(titleV4)
    bannerV4 != null -> Data.BannerV4(bannerV4)
    collectionSmallFullV4 != null -> Data.CollectionSmallFullV4(collectionSmallFullV4)
    collectionThirdV5 != null -> Data.CollectionThirdV5(collectionThirdV5)
    collectionHalfV5 != null -> Data.CollectionHalfV5(collectionHalfV5)
    collectionContainerV5 != null -> Data.CollectionContainerV5(collectionContainerV5)
    collectionCarouselV6 != null -> Data.CollectionCarouselV6(collectionCarouselV6)
    collectionFullV6 != null -> Data.CollectionFullV6(collectionFullV6)
    notiMediumFullV4 != null -> Data.NotiMediumFullV4(notiMediumFullV4)
    else -> null
  }

  /**
   * Each Data getter is non-null only for its own subclass, so this fills exactly one field. For
   * example, passing Data.BannerV4(b) sets bannerV4 = b and leaves the other nine null, and the
   * resulting data is a new Data.BannerV4 that wraps the same b. Passing null gives an all-null
   * instance whose data is null.
   */
  constructor(data: Data? = null) : this(
    horizontalSpacerV4 = data?.horizontalSpacerV4,
    titleV4 = data?.titleV4,
    bannerV4 = data?.bannerV4,
    collectionSmallFullV4 = data?.collectionSmallFullV4,
    collectionThirdV5 = data?.collectionThirdV5,
    collectionHalfV5 = data?.collectionHalfV5,
    collectionContainerV5 = data?.collectionContainerV5,
    collectionCarouselV6 = data?.collectionCarouselV6,
    collectionFullV6 = data?.collectionFullV6,
    notiMediumFullV4 = data?.notiMediumFullV4,
  )

  /**
   * Reads fields in exactly the order writeToParcel writes them. For each field it first reads the
   * presence int: 0 means null, and any other value hands off to that type's CREATOR, which
   * consumes the component's own bytes. If one side is reordered or a field is dropped, every
   * later read is misaligned.
   */
  class Creator : Parcelable.Creator<MainLayoutComponentV6> {
    // Worked example: with only bannerV4 set, the stream holds the ints 0 and 0, then 1 followed
    // by the banner's bytes, then seven more 0s. That stream rebuilds an instance with just
    // bannerV4, whose data is Data.BannerV4.
    override fun createFromParcel(parcel: Parcel) = MainLayoutComponentV6(
      horizontalSpacerV4 = if (parcel.readInt() == 0) null else HorizontalSpacerV4.CREATOR.createFromParcel(parcel),
      titleV4 = if (parcel.readInt() == 0) null else TitleV4.CREATOR.createFromParcel(parcel),
      bannerV4 = if (parcel.readInt() == 0) null else BannerV4.CREATOR.createFromParcel(parcel),
      collectionSmallFullV4 = if (parcel.readInt() == 0) null else CollectionSmallFullV4.CREATOR.createFromParcel(parcel),
      collectionThirdV5 = if (parcel.readInt() == 0) null else CollectionThirdV5.CREATOR.createFromParcel(parcel),
      collectionHalfV5 = if (parcel.readInt() == 0) null else CollectionHalfV5.CREATOR.createFromParcel(parcel),
      collectionContainerV5 = if (parcel.readInt() == 0) null else CollectionContainerV5.CREATOR.createFromParcel(parcel),
      collectionCarouselV6 = if (parcel.readInt() == 0) null else CollectionCarouselV6.CREATOR.createFromParcel(parcel),
      collectionFullV6 = if (parcel.readInt() == 0) null else CollectionFullV6.CREATOR.createFromParcel(parcel),
      notiMediumFullV4 = if (parcel.readInt() == 0) null else NotiMediumFullV4.CREATOR.createFromParcel(parcel),
    )

    // Returns an array of the requested size with every slot null, as Parcelable.Creator requires.
    override fun newArray(size: Int): Array<MainLayoutComponentV6?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MainLayoutComponentV6> = Creator()
  }

  /**
   * Returns 0, flagging no special contents such as file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * The computed `data` is not written, because the reading side rebuilds it from the ten fields.
   * Each field costs one int, plus the component's own bytes when it is present.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Inside run the receiver is the component, so writeToParcel here calls the component's own
    // method, not this class's. The block returns Unit, which is non-null, so the elvis writes 0
    // only when the field itself is null.
    horizontalSpacerV4?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    titleV4?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    bannerV4?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionSmallFullV4?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionThirdV5?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionHalfV5?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionContainerV5?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionCarouselV6?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    collectionFullV6?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)

    // This is the last field written, so it must stay paired with the last read in
    // createFromParcel.
    notiMediumFullV4?.run {
      dest.writeInt(1)
      writeToParcel(dest, flags)
    } ?: dest.writeInt(0)
  }
}
