/*
 * Models one main layout entry as nine optional component fields, plus a sealed Data type that
 * names whichever component is in effect. Input arrives in one of two ways: a decoder or parcel
 * fills the fields, or the secondary constructor unpacks a Data case into its single field. Either
 * way the primary constructor runs, and data is derived from the fields at that moment. Data is
 * kept out of the parcel and the kotlinx serialization form, so it is rebuilt from the fields
 * every time an instance is created.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.config.app.v4.BannerV4
import kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4
import kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4
import kr.mellevo.protocol.config.app.v4.NotiMediumFullV4
import kr.mellevo.protocol.config.app.v4.TitleV4
import proguard.annotation.KeepClassMembers

/**
 * Every field defaults to null, so a JSON object carrying only a bannerV4 key decodes with the
 * other eight null. As a data class, equals, hashCode and copy cover only the nine constructor
 * properties, not data. For example, copy(titleV4 = t) on an instance holding bannerV4 gives data
 * = Data.TitleV4, because titleV4 is tested first.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class MainLayoutComponentV5(
    val horizontalSpacerV4: HorizontalSpacerV4? = null,
    val titleV4: TitleV4? = null,
    val bannerV4: BannerV4? = null,
    val collectionSmallFullV4: CollectionSmallFullV4? = null,
    val collectionThirdV5: CollectionThirdV5? = null,
    val collectionHalfV5: CollectionHalfV5? = null,
    val collectionCarouselV5: CollectionCarouselV5? = null,
    val collectionContainerV5: CollectionContainerV5? = null,
    val notiMediumFullV4: NotiMediumFullV4? = null,
) : Parcelable {

    // Builds the component from a single Data case; the other components stay null.
    constructor(data: Data? = null) : this(
        (data as? Data.HorizontalSpacerV4)?.horizontalSpacerV4,
        (data as? Data.TitleV4)?.titleV4,
        (data as? Data.BannerV4)?.bannerV4,
        (data as? Data.CollectionSmallFullV4)?.collectionSmallFullV4,
        (data as? Data.CollectionThirdV5)?.collectionThirdV5,
        (data as? Data.CollectionHalfV5)?.collectionHalfV5,
        (data as? Data.CollectionCarouselV5)?.collectionCarouselV5,
        (data as? Data.CollectionContainerV5)?.collectionContainerV5,
        (data as? Data.NotiMediumFullV4)?.notiMediumFullV4,
    )

    // The first non-null component, in declaration order.
    @IgnoredOnParcel
    @Transient
    val data: Data? = when {
        // Order decides precedence when several fields are set. With titleV4 and bannerV4 both
        // non-null, the titleV4 branch matches first and data becomes Data.TitleV4, while bannerV4
        // stays in the fields and is still serialized. Each test smart-casts its val to non-null
        // for the wrapper constructor, and all nine null gives a null data.
        horizontalSpacerV4 != null -> Data.HorizontalSpacerV4(horizontalSpacerV4)
        titleV4 != null -> Data.TitleV4(titleV4)
        bannerV4 != null -> Data.BannerV4(bannerV4)
        collectionSmallFullV4 != null -> Data.CollectionSmallFullV4(collectionSmallFullV4)
        collectionThirdV5 != null -> Data.CollectionThirdV5(collectionThirdV5)
        collectionHalfV5 != null -> Data.CollectionHalfV5(collectionHalfV5)
        collectionCarouselV5 != null -> Data.CollectionCarouselV5(collectionCarouselV5)
        collectionContainerV5 != null -> Data.CollectionContainerV5(collectionContainerV5)
        notiMediumFullV4 != null -> Data.NotiMediumFullV4(notiMediumFullV4)
        else -> null
    }

    /**
     * A when over data can list these nine cases without an else as long as they are its only
     * subclasses. Each case wraps exactly one non-null component. The cases are plain classes, so
     * equality is by identity: building an instance from a Data and reading data back yields a
     * different object holding the same component.
     */
    sealed class Data {
        /**
         * Types are fully qualified here because inside Data the nested classes of the same simple
         * name, such as Data.HorizontalSpacerV4, would shadow the imported component types. Each
         * base getter uses a safe cast and returns the wrapped value only when this is the
         * matching case, null otherwise.
         */
        open val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4?
            get() = (this as? HorizontalSpacerV4)?.horizontalSpacerV4
        open val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4?
            get() = (this as? TitleV4)?.titleV4
        open val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4?
            get() = (this as? BannerV4)?.bannerV4
        open val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4?
            get() = (this as? CollectionSmallFullV4)?.collectionSmallFullV4
        /**
         * The v5 types need the same qualification even though they live in this package, since
         * the nested names shadow them too.
         */
        open val collectionThirdV5: kr.mellevo.protocol.config.app.v5.CollectionThirdV5?
            get() = (this as? CollectionThirdV5)?.collectionThirdV5
        open val collectionHalfV5: kr.mellevo.protocol.config.app.v5.CollectionHalfV5?
            get() = (this as? CollectionHalfV5)?.collectionHalfV5
        open val collectionCarouselV5: kr.mellevo.protocol.config.app.v5.CollectionCarouselV5?
            get() = (this as? CollectionCarouselV5)?.collectionCarouselV5
        open val collectionContainerV5: kr.mellevo.protocol.config.app.v5.CollectionContainerV5?
            get() = (this as? CollectionContainerV5)?.collectionContainerV5
        open val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4?
            get() = (this as? NotiMediumFullV4)?.notiMediumFullV4

        /**
         * Each case overrides its own property with a non-null constructor parameter and the other
         * eight with Nothing? set to null. Code holding a specific case type therefore sees its
         * component as non-null and the rest as always null at compile time. These overrides
         * replace the safe-cast getters of the base class.
         */
        class HorizontalSpacerV4(override val horizontalSpacerV4: kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4) : Data() {
            /**
             * Nothing? can hold only null and is a subtype of every nullable type, which is what
             * makes this narrowing override legal.
             */
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        /**
         * Same pattern as above, with the null overrides listed alphabetically rather than in base
         * order. A new component property in the base needs a matching Nothing? override in every
         * case for its type to stay narrowed there.
         */
        class TitleV4(override val titleV4: kr.mellevo.protocol.config.app.v4.TitleV4) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
        }

        /**
         * Data yields this case when bannerV4 is set and neither horizontalSpacerV4 nor titleV4
         * is. The secondary constructor turns it back into an instance with only bannerV4 set.
         */
        class BannerV4(override val bannerV4: kr.mellevo.protocol.config.app.v4.BannerV4) : Data() {
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        class CollectionSmallFullV4(override val collectionSmallFullV4: kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        /**
         * Fifth in precedence: if any of the four earlier fields is set, data hides this
         * component, though collectionThirdV5 is still kept in the fields.
         */
        class CollectionThirdV5(override val collectionThirdV5: kr.mellevo.protocol.config.app.v5.CollectionThirdV5) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        class CollectionHalfV5(override val collectionHalfV5: kr.mellevo.protocol.config.app.v5.CollectionHalfV5) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        class CollectionCarouselV5(override val collectionCarouselV5: kr.mellevo.protocol.config.app.v5.CollectionCarouselV5) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        /**
         * The secondary constructor maps this case into collectionContainerV5 only. The other
         * eight positional arguments evaluate to null because each of their safe casts fails.
         */
        class CollectionContainerV5(override val collectionContainerV5: kr.mellevo.protocol.config.app.v5.CollectionContainerV5) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val notiMediumFullV4: Nothing? = null
            override val titleV4: Nothing? = null
        }

        /**
         * Last in precedence, so data yields this case only when all eight other fields are null.
         */
        class NotiMediumFullV4(override val notiMediumFullV4: kr.mellevo.protocol.config.app.v4.NotiMediumFullV4) : Data() {
            override val bannerV4: Nothing? = null
            override val collectionCarouselV5: Nothing? = null
            override val collectionContainerV5: Nothing? = null
            override val collectionHalfV5: Nothing? = null
            override val collectionSmallFullV4: Nothing? = null
            override val collectionThirdV5: Nothing? = null
            override val horizontalSpacerV4: Nothing? = null
            override val titleV4: Nothing? = null
        }
    }
}
