/*
 * Converts a MainLayoutComponentV6 to and from a JSON object whose ten keys each hold one optional
 * layout component. Reading matches each key against options by position and decodes the value
 * with that key's adapter. It also clears one bit in a mask for every key seen. The mask then
 * chooses between the primary constructor and a reflective default-argument constructor, which is
 * looked up once and kept in constructorRef. Writing emits all ten keys in the same order. Every
 * component adapter is resolved from the Moshi instance when this adapter is built.
 */
package kr.mellevo.protocol.config.app.v6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.config.app.v4.BannerV4
import kr.mellevo.protocol.config.app.v4.CollectionSmallFullV4
import kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4
import kr.mellevo.protocol.config.app.v4.NotiMediumFullV4
import kr.mellevo.protocol.config.app.v4.TitleV4
import kr.mellevo.protocol.config.app.v5.CollectionContainerV5
import kr.mellevo.protocol.config.app.v5.CollectionHalfV5
import kr.mellevo.protocol.config.app.v5.CollectionThirdV5

class MainLayoutComponentV6JsonAdapter(moshi: Moshi) : JsonAdapter<MainLayoutComponentV6>() {
    /**
     * Index order here fixes both the when branches in fromJson and the bit each key clears: index
     * n clears bit n. Reordering these names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horizontalSpacerV4",
            "titleV4", "bannerV4", "collectionSmallFullV4", "collectionThirdV5", "collectionHalfV5",
            "collectionContainerV5", "collectionCarouselV6", "collectionFullV6", "notiMediumFullV4")

    /**
     * There is one adapter per key, each typed nullable and requested with no qualifier
     * annotations. The trailing string is the property name passed along to moshi.
     */
    private val nullableHorizontalSpacerV4Adapter: JsonAdapter<HorizontalSpacerV4?> = moshi.adapter(HorizontalSpacerV4::class.java,
            emptySet(), "horizontalSpacerV4")

    private val nullableTitleV4Adapter: JsonAdapter<TitleV4?> = moshi.adapter(TitleV4::class.java,
            emptySet(), "titleV4")

    private val nullableBannerV4Adapter: JsonAdapter<BannerV4?> = moshi.adapter(BannerV4::class.java,
            emptySet(), "bannerV4")

    private val nullableCollectionSmallFullV4Adapter: JsonAdapter<CollectionSmallFullV4?> = moshi.adapter(CollectionSmallFullV4::class.java,
            emptySet(), "collectionSmallFullV4")

    private val nullableCollectionThirdV5Adapter: JsonAdapter<CollectionThirdV5?> = moshi.adapter(CollectionThirdV5::class.java,
            emptySet(), "collectionThirdV5")

    private val nullableCollectionHalfV5Adapter: JsonAdapter<CollectionHalfV5?> = moshi.adapter(CollectionHalfV5::class.java,
            emptySet(), "collectionHalfV5")

    private val nullableCollectionContainerV5Adapter: JsonAdapter<CollectionContainerV5?> = moshi.adapter(CollectionContainerV5::class.java,
            emptySet(), "collectionContainerV5")

    private val nullableCollectionCarouselV6Adapter: JsonAdapter<CollectionCarouselV6?> = moshi.adapter(CollectionCarouselV6::class.java,
            emptySet(), "collectionCarouselV6")

    private val nullableCollectionFullV6Adapter: JsonAdapter<CollectionFullV6?> = moshi.adapter(CollectionFullV6::class.java,
            emptySet(), "collectionFullV6")

    private val nullableNotiMediumFullV4Adapter: JsonAdapter<NotiMediumFullV4?> = moshi.adapter(NotiMediumFullV4::class.java,
            emptySet(), "notiMediumFullV4")

    /**
     * Holds the default-argument constructor after the first read that lacks a key, so the
     * reflective lookup is not repeated. Volatile makes a stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<MainLayoutComponentV6>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MainLayoutComponentV6").append(')')
    }

    override fun fromJson(reader: JsonReader): MainLayoutComponentV6 {
        reader.beginObject()
        var horizontalSpacerV4: HorizontalSpacerV4? = null
        var titleV4: TitleV4? = null
        var bannerV4: BannerV4? = null
        var collectionSmallFullV4: CollectionSmallFullV4? = null
        var collectionThirdV5: CollectionThirdV5? = null
        var collectionHalfV5: CollectionHalfV5? = null
        var collectionContainerV5: CollectionContainerV5? = null
        var collectionCarouselV6: CollectionCarouselV6? = null
        var collectionFullV6: CollectionFullV6? = null
        var notiMediumFullV4: NotiMediumFullV4? = null
        // Starts with all 32 bits set. Bits 0 to 9 stand for the ten keys, and a cleared bit means
        // that key was read.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is decoded again and its last value wins. selectName returns -1 for
            // any name not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit. An explicit null
                    // therefore replaces the Kotlin default, while a missing key keeps it.
                    horizontalSpacerV4 = this.nullableHorizontalSpacerV4Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    titleV4 = this.nullableTitleV4Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bannerV4 = this.nullableBannerV4Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    collectionSmallFullV4 = this.nullableCollectionSmallFullV4Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    collectionThirdV5 = this.nullableCollectionThirdV5Adapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    collectionHalfV5 = this.nullableCollectionHalfV5Adapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    collectionContainerV5 = this.nullableCollectionContainerV5Adapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    collectionCarouselV6 = this.nullableCollectionCarouselV6Adapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    collectionFullV6 = this.nullableCollectionFullV6Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    notiMediumFullV4 = this.nullableNotiMediumFullV4Adapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra keys do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all ten keys seen, bits 0 to 9 are cleared: -1 with 0x3ff removed gives 0xfffffc00.
        // Any missing key leaves its bit set and falls through to the reflective path, for example
        // 0xfffffff9 when only titleV4 and bannerV4 were read.
        if (mask0 == 0xfffffc00.toInt()) {
            // The mask is complete, as all required properties (with defaults) are present we can call the primary constructor
            return MainLayoutComponentV6(
                    horizontalSpacerV4, titleV4, bannerV4, collectionSmallFullV4, collectionThirdV5, collectionHalfV5, collectionContainerV5, collectionCarouselV6, collectionFullV6, notiMediumFullV4
            )
        }

        // We have nullable properties missing; in order to support correctly calling Kotlin default parameter values,
        // we *only* mask absent *nullable* properties, as absent non-null properties cannot have a default
        // value specified in Kotlin or Java code
        val localConstructor: Constructor<MainLayoutComponentV6> = this.constructorRef
                ?: MainLayoutComponentV6::class.java.getDeclaredConstructor(HorizontalSpacerV4::class.java, TitleV4::class.java, BannerV4::class.java, CollectionSmallFullV4::class.java, CollectionThirdV5::class.java, CollectionHalfV5::class.java, CollectionContainerV5::class.java, CollectionCarouselV6::class.java, CollectionFullV6::class.java, NotiMediumFullV4::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The default-argument constructor takes the ten values, then the mask, then a marker
        // passed as null. Each still-set bit makes it use the declared default for that parameter
        // and ignore the null passed in. Example: a payload with only titleV4 gives mask
        // 0xfffffffd, so every parameter except titleV4 takes its default.
        return localConstructor.newInstance(
                horizontalSpacerV4, titleV4, bannerV4, collectionSmallFullV4, collectionThirdV5, collectionHalfV5, collectionContainerV5, collectionCarouselV6, collectionFullV6, notiMediumFullV4, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainLayoutComponentV6?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written in options order even when the value is null. Whether a null
        // member appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("horizontalSpacerV4")
        this.nullableHorizontalSpacerV4Adapter.toJson(writer, value_.horizontalSpacerV4)
        writer.name("titleV4")
        this.nullableTitleV4Adapter.toJson(writer, value_.titleV4)
        writer.name("bannerV4")
        this.nullableBannerV4Adapter.toJson(writer, value_.bannerV4)
        writer.name("collectionSmallFullV4")
        this.nullableCollectionSmallFullV4Adapter.toJson(writer, value_.collectionSmallFullV4)
        writer.name("collectionThirdV5")
        this.nullableCollectionThirdV5Adapter.toJson(writer, value_.collectionThirdV5)
        writer.name("collectionHalfV5")
        this.nullableCollectionHalfV5Adapter.toJson(writer, value_.collectionHalfV5)
        writer.name("collectionContainerV5")
        this.nullableCollectionContainerV5Adapter.toJson(writer, value_.collectionContainerV5)
        writer.name("collectionCarouselV6")
        this.nullableCollectionCarouselV6Adapter.toJson(writer, value_.collectionCarouselV6)
        writer.name("collectionFullV6")
        this.nullableCollectionFullV6Adapter.toJson(writer, value_.collectionFullV6)
        writer.name("notiMediumFullV4")
        this.nullableNotiMediumFullV4Adapter.toJson(writer, value_.notiMediumFullV4)
        writer.endObject()
    }
}
