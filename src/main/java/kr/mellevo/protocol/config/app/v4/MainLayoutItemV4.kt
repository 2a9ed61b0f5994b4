/*
 * Models one item of a main-screen layout as eleven optional element slots, where normally only
 * one is filled, and derives a single-case view of it as Data. Moshi, kotlinx.serialization and
 * Parcelize read and write the eleven constructor fields. Data is not read from those formats: it
 * is computed in the property initializer every time an instance is built, from the fields in
 * their declared order. The secondary constructor goes the other way. It spreads one Data case
 * back into the slots, so building from a Data value and reading data back returns the same kind
 * of case.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import proguard.annotation.KeepClassMembers

/**
 * Moshi generates a JSON adapter at compile time, kotlinx.serialization generates a serializer,
 * and Parcelize generates the Parcelable code. Each of them works from the primary-constructor
 * properties, so data is rebuilt from them after every decode or unparcel.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class MainLayoutItemV4(
    val horizontalSpacerV4: HorizontalSpacerV4? = null,
    val titleV4: TitleV4? = null,
    val bannerV4: BannerV4? = null,
    val collectionMediumHalfV4: CollectionMediumHalfV4? = null,
    val collectionSmallHalfV4: CollectionSmallHalfV4? = null,
    val collectionMediumThirdV4: CollectionMediumThirdV4? = null,
    val collectionSmallContainerV4: CollectionSmallContainerV4? = null,
    val collectionSmallFullV4: CollectionSmallFullV4? = null,
    val collectionSmallFourthV4: CollectionSmallFourthV4? = null,
    val collectionLargeHalfV4: CollectionLargeHalfV4? = null,
    val notiMediumFullV4: NotiMediumFullV4? = null
) : Parcelable {

    // The first non-null element, wrapped in its matching Data case.
    @Transient
    val data: Data? = if (horizontalSpacerV4 != null) {
        // The order of these checks sets the priority when more than one slot is filled. For
        // example, if horizontalSpacerV4 and titleV4 are both set, this branch wins. titleV4 is
        // still kept in its own field but is not reachable through data. Because data is not a
        // constructor property, the generated equals, hashCode and toString ignore it, and copy()
        // computes it again.
        Data.HorizontalSpacerV4(horizontalSpacerV4)
    } else if (titleV4 != null) {
        // Reached only when horizontalSpacerV4 is null. For example, copy(titleV4 = t) on an item
        // that holds only a banner gives data of type Data.TitleV4, because titleV4 is checked
        // before bannerV4.
        Data.TitleV4(titleV4)
    } else if (bannerV4 != null) {
        // Picked only when the spacer and title slots are both empty.
        Data.BannerV4(bannerV4)
    } else if (collectionMediumHalfV4 != null) {
        // From this point on, each collection slot is checked in the order the fields are
        // declared, not grouped by size.
        Data.CollectionMediumHalfV4(collectionMediumHalfV4)
    } else if (collectionSmallHalfV4 != null) {
        Data.CollectionSmallHalfV4(collectionSmallHalfV4)
    } else if (collectionMediumThirdV4 != null) {
        Data.CollectionMediumThirdV4(collectionMediumThirdV4)
    } else if (collectionSmallContainerV4 != null) {
        // The container variant sits between the medium-third and small-full checks, so it beats
        // any slot declared after it.
        Data.CollectionSmallContainerV4(collectionSmallContainerV4)
    } else if (collectionSmallFullV4 != null) {
        Data.CollectionSmallFullV4(collectionSmallFullV4)
    } else if (collectionSmallFourthV4 != null) {
        Data.CollectionSmallFourthV4(collectionSmallFourthV4)
    } else if (collectionLargeHalfV4 != null) {
        // Second to last: this wins over notiMediumFullV4 whenever both are set.
        Data.CollectionLargeHalfV4(collectionLargeHalfV4)
    } else if (notiMediumFullV4 != null) {
        // This is the lowest priority. It is chosen only when all ten earlier slots are null. If
        // this slot is also null, data is null.
        Data.NotiMediumFullV4(notiMediumFullV4)
    } else null

    /**
     * Each safe cast gives null unless data is that exact case, so at most one argument is
     * non-null. A null data gives eleven nulls. For example, passing Data.BannerV4(b) fills only
     * bannerV4, and the new item's data is a fresh Data.BannerV4 wrapping the same b.
     */
    constructor(data: Data? = null) : this(
        (data as? Data.HorizontalSpacerV4)?.horizontalSpacerV4,
        (data as? Data.TitleV4)?.titleV4,
        (data as? Data.BannerV4)?.bannerV4,
        (data as? Data.CollectionMediumHalfV4)?.collectionMediumHalfV4,
        (data as? Data.CollectionSmallHalfV4)?.collectionSmallHalfV4,
        (data as? Data.CollectionMediumThirdV4)?.collectionMediumThirdV4,
        (data as? Data.CollectionSmallContainerV4)?.collectionSmallContainerV4,
        (data as? Data.CollectionSmallFullV4)?.collectionSmallFullV4,
        (data as? Data.CollectionSmallFourthV4)?.collectionSmallFourthV4,
        (data as? Data.CollectionLargeHalfV4)?.collectionLargeHalfV4,
        (data as? Data.NotiMediumFullV4)?.notiMediumFullV4
    )

    /**
     * Each case wraps exactly one non-null element. Inside this class the simple names resolve to
     * the nested case classes, which shadow the package-level element types of the same names.
     * That is why the property types are written fully qualified.
     */
    sealed class Data {
        // The base getter gives the wrapped element only when the receiver is the matching case
        // and null otherwise. Callers can therefore ask any Data value for any slot without a when
        // expression.
        open val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4? get() = if (this is HorizontalSpacerV4) this.horizontalSpacerV4 else null
        open val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4? get() = if (this is TitleV4) this.titleV4 else null
        open val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4? get() = if (this is BannerV4) this.bannerV4 else null
        open val collectionMediumHalfV4: kr.mellevo.protocol.config.app.v4.CollectionMediumHalfV4? get() = if (this is CollectionMediumHalfV4) this.collectionMediumHalfV4 else null
        open val collectionSmallHalfV4: kr.mellevo.protocol.config.app.v4.CollectionSmallHalfV4? get() = if (this is CollectionSmallHalfV4) this.collectionSmallHalfV4 else null
        open val collectionMediumThirdV4: kr.mellevo.protocol.config.app.v4.CollectionMediumThirdV4? get() = if (this is CollectionMediumThirdV4) this.collectionMediumThirdV4 else null
        open val collectionSmallContainerV4: kr.mellevo.protocol.config.app.v4.CollectionSmallContainerV4? get() = if (this is CollectionSmallContainerV4) this.collectionSmallContainerV4 else null
        open val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4? get() = if (this is CollectionSmallFullV4) this.collectionSmallFullV4 else null
        open val collectionSmallFourthV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFourthV4? get() = if (this is CollectionSmallFourthV4) this.collectionSmallFourthV4 else null
        open val collectionLargeHalfV4: kr.mellevo.protocol.config.app.v4.CollectionLargeHalfV4? get() = if (this is CollectionLargeHalfV4) this.collectionLargeHalfV4 else null
        // Every case declared below overrides all eleven of these properties, so for those cases
        // the value comes from the override and not from this getter body.
        open val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4? get() = if (this is NotiMediumFullV4) this.notiMediumFullV4 else null

        // The other ten slots are overridden with type Nothing?, which narrows them to the single
        // value null. For example, code holding a Data.HorizontalSpacerV4 sees titleV4 typed as
        // Nothing? and can never get a title from it.
        class HorizontalSpacerV4(override val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4) : Data() {
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // The wrapped title comes in through the constructor as a non-null override of titleV4.
        // Every other slot is pinned to null.
        class TitleV4(override val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Same shape as the other cases: one non-null slot taken from the constructor and ten
        // slots fixed at null.
        class BannerV4(override val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Matches the fourth branch of the data chain and the fourth argument of the secondary
        // constructor.
        class CollectionMediumHalfV4(override val collectionMediumHalfV4: kr.mellevo.protocol.config.app.v4.CollectionMediumHalfV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Wraps the small-half collection. Its ten other accessors are constant nulls, not
        // lookups.
        class CollectionSmallHalfV4(override val collectionSmallHalfV4: kr.mellevo.protocol.config.app.v4.CollectionSmallHalfV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Wraps the medium-third collection. Reading collectionMediumHalfV4 here yields null, not
        // the wrapped value.
        class CollectionMediumThirdV4(override val collectionMediumThirdV4: kr.mellevo.protocol.config.app.v4.CollectionMediumThirdV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // The container case. It is handled exactly like the other collection cases and carries no
        // extra fields.
        class CollectionSmallContainerV4(override val collectionSmallContainerV4: kr.mellevo.protocol.config.app.v4.CollectionSmallContainerV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Wraps the small-full collection. All sibling slots are Nothing? and null.
        class CollectionSmallFullV4(override val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Wraps the small-fourth collection. It is ninth in both the priority chain and the
        // constructor argument order.
        class CollectionSmallFourthV4(override val collectionSmallFourthV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFourthV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // Wraps the large-half collection. It loses to every earlier slot when data is derived
        // from several filled fields.
        class CollectionLargeHalfV4(override val collectionLargeHalfV4: kr.mellevo.protocol.config.app.v4.CollectionLargeHalfV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        // The last case. Its element becomes data only when every other slot of the enclosing item
        // is null.
        class NotiMediumFullV4(override val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4) : Data() {
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
            override val bannerV4: Nothing? = null
            override val collectionMediumHalfV4: Nothing? = null
            override val collectionSmallHalfV4: Nothing? = null
            override val collectionMediumThirdV4: Nothing? = null
            override val collectionSmallContainerV4: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionSmallFourthV4: Nothing? = null
            override val collectionLargeHalfV4: Nothing? = null
        }
    }
}
