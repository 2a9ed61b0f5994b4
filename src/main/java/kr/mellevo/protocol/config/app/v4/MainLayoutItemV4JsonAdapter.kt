/*
 * Converts MainLayoutItemV4 to and from a JSON object with eleven members, any of which may be
 * absent, each decoded by an adapter Moshi supplies for that member's type. fromJson records in
 * the bit mask mask0 which members actually appeared. When all eleven did, it calls the primary
 * constructor directly; otherwise it reflectively calls the constructor Kotlin generates for
 * default arguments, passing the mask so that absent members get the class's defaults. That
 * reflected constructor is looked up once and cached in constructorRef. toJson writes all eleven
 * members in a fixed order.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MainLayoutItemV4JsonAdapter(moshi: Moshi) : JsonAdapter<MainLayoutItemV4>() {
    /**
     * The key order here fixes the index selectName returns, which both the when in fromJson and
     * the mask bit (1 shl index) rely on. Reordering keys without updating both breaks that
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horizontalSpacerV4", "titleV4", "bannerV4", "collectionMediumHalfV4", "collectionSmallHalfV4", "collectionMediumThirdV4", "collectionSmallContainerV4", "collectionSmallFullV4", "collectionSmallFourthV4", "collectionLargeHalfV4", "notiMediumFullV4")

    /**
     * The adapters are fetched once, at construction. The third argument names the field when
     * Moshi reports that it cannot find an adapter. A JSON null decodes to a null field here
     * rather than an error.
     */
    private val nullableHorizontalSpacerV4Adapter: JsonAdapter<HorizontalSpacerV4?> = moshi.adapter(HorizontalSpacerV4::class.java, emptySet(), "horizontalSpacerV4")
    private val nullableTitleV4Adapter: JsonAdapter<TitleV4?> = moshi.adapter(TitleV4::class.java, emptySet(), "titleV4")
    private val nullableBannerV4Adapter: JsonAdapter<BannerV4?> = moshi.adapter(BannerV4::class.java, emptySet(), "bannerV4")
    private val nullableCollectionMediumHalfV4Adapter: JsonAdapter<CollectionMediumHalfV4?> = moshi.adapter(CollectionMediumHalfV4::class.java, emptySet(), "collectionMediumHalfV4")
    private val nullableCollectionSmallHalfV4Adapter: JsonAdapter<CollectionSmallHalfV4?> = moshi.adapter(CollectionSmallHalfV4::class.java, emptySet(), "collectionSmallHalfV4")
    private val nullableCollectionMediumThirdV4Adapter: JsonAdapter<CollectionMediumThirdV4?> = moshi.adapter(CollectionMediumThirdV4::class.java, emptySet(), "collectionMediumThirdV4")
    private val nullableCollectionSmallContainerV4Adapter: JsonAdapter<CollectionSmallContainerV4?> = moshi.adapter(CollectionSmallContainerV4::class.java, emptySet(), "collectionSmallContainerV4")
    private val nullableCollectionSmallFullV4Adapter: JsonAdapter<CollectionSmallFullV4?> = moshi.adapter(CollectionSmallFullV4::class.java, emptySet(), "collectionSmallFullV4")
    private val nullableCollectionSmallFourthV4Adapter: JsonAdapter<CollectionSmallFourthV4?> = moshi.adapter(CollectionSmallFourthV4::class.java, emptySet(), "collectionSmallFourthV4")
    private val nullableCollectionLargeHalfV4Adapter: JsonAdapter<CollectionLargeHalfV4?> = moshi.adapter(CollectionLargeHalfV4::class.java, emptySet(), "collectionLargeHalfV4")
    private val nullableNotiMediumFullV4Adapter: JsonAdapter<NotiMediumFullV4?> = moshi.adapter(NotiMediumFullV4::class.java, emptySet(), "notiMediumFullV4")

    @Volatile
    private var constructorRef: Constructor<MainLayoutItemV4>? = null

    /**
     * Capacity 38 is the exact length of "GeneratedJsonAdapter(MainLayoutItemV4)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MainLayoutItemV4").append(')')
    }

    override fun fromJson(reader: JsonReader): MainLayoutItemV4 {
        var horizontalSpacerV4: HorizontalSpacerV4? = null
        var titleV4: TitleV4? = null
        var bannerV4: BannerV4? = null
        var collectionMediumHalfV4: CollectionMediumHalfV4? = null
        var collectionSmallHalfV4: CollectionSmallHalfV4? = null
        var collectionMediumThirdV4: CollectionMediumThirdV4? = null
        var collectionSmallContainerV4: CollectionSmallContainerV4? = null
        var collectionSmallFullV4: CollectionSmallFullV4? = null
        var collectionSmallFourthV4: CollectionSmallFourthV4? = null
        var collectionLargeHalfV4: CollectionLargeHalfV4? = null
        var notiMediumFullV4: NotiMediumFullV4? = null
        // Every bit starts set, meaning "not seen". Reading the member at option index i clears
        // bit i, so bits 0 to 10 end up marking which members were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // passed on as null, whereas a missing key gets the default.
                    horizontalSpacerV4 = nullableHorizontalSpacerV4Adapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    titleV4 = nullableTitleV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bannerV4 = nullableBannerV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    collectionMediumHalfV4 = nullableCollectionMediumHalfV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    collectionSmallHalfV4 = nullableCollectionSmallHalfV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    collectionMediumThirdV4 = nullableCollectionMediumThirdV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    collectionSmallContainerV4 = nullableCollectionSmallContainerV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    collectionSmallFullV4 = nullableCollectionSmallFullV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    collectionSmallFourthV4 = nullableCollectionSmallFourthV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    collectionLargeHalfV4 = nullableCollectionLargeHalfV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    notiMediumFullV4 = nullableNotiMediumFullV4Adapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, and mask0 is left
                    // untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low 11 bits cleared, meaning all eleven keys were present, so
        // no defaults are needed and the primary constructor is called directly. A duplicate key
        // just clears the same bit again, and the last value wins.
        if (mask0 == 0xfffff800.toInt()) {
            return MainLayoutItemV4(
                horizontalSpacerV4 = horizontalSpacerV4,
                titleV4 = titleV4,
                bannerV4 = bannerV4,
                collectionMediumHalfV4 = collectionMediumHalfV4,
                collectionSmallHalfV4 = collectionSmallHalfV4,
                collectionMediumThirdV4 = collectionMediumThirdV4,
                collectionSmallContainerV4 = collectionSmallContainerV4,
                collectionSmallFullV4 = collectionSmallFullV4,
                collectionSmallFourthV4 = collectionSmallFourthV4,
                collectionLargeHalfV4 = collectionLargeHalfV4,
                notiMediumFullV4 = notiMediumFullV4
            )
        } else {
            // The signature is the eleven field types, then an int mask and the
            // DefaultConstructorMarker, which is the shape Kotlin gives the synthetic
            // default-argument constructor. Any change to MainLayoutItemV4's parameters must be
            // mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<MainLayoutItemV4> = this.constructorRef
                ?: MainLayoutItemV4::class.java.getDeclaredConstructor(HorizontalSpacerV4::class.java, TitleV4::class.java, BannerV4::class.java, CollectionMediumHalfV4::class.java, CollectionSmallHalfV4::class.java, CollectionMediumThirdV4::class.java, CollectionSmallContainerV4::class.java, CollectionSmallFullV4::class.java, CollectionSmallFourthV4::class.java, CollectionLargeHalfV4::class.java, NotiMediumFullV4::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor to ignore the passed null and use that
            // parameter's default. Example: {"titleV4":{...}} leaves mask0 = -1 and not 0x2, which
            // is 0xfffffffd, so titleV4 comes from JSON and the other ten come from their
            // defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                horizontalSpacerV4,
                titleV4,
                bannerV4,
                collectionMediumHalfV4,
                collectionSmallHalfV4,
                collectionMediumThirdV4,
                collectionSmallContainerV4,
                collectionSmallFullV4,
                collectionSmallFourthV4,
                collectionLargeHalfV4,
                notiMediumFullV4,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every member, including null ones. Whether a null member's name appears in the output
     * is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MainLayoutItemV4?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("horizontalSpacerV4")
        nullableHorizontalSpacerV4Adapter.toJson(writer, value_.horizontalSpacerV4)
        writer.name("titleV4")
        nullableTitleV4Adapter.toJson(writer, value_.titleV4)
        writer.name("bannerV4")
        nullableBannerV4Adapter.toJson(writer, value_.bannerV4)
        writer.name("collectionMediumHalfV4")
        nullableCollectionMediumHalfV4Adapter.toJson(writer, value_.collectionMediumHalfV4)
        writer.name("collectionSmallHalfV4")
        nullableCollectionSmallHalfV4Adapter.toJson(writer, value_.collectionSmallHalfV4)
        writer.name("collectionMediumThirdV4")
        nullableCollectionMediumThirdV4Adapter.toJson(writer, value_.collectionMediumThirdV4)
        writer.name("collectionSmallContainerV4")
        nullableCollectionSmallContainerV4Adapter.toJson(writer, value_.collectionSmallContainerV4)
        writer.name("collectionSmallFullV4")
        nullableCollectionSmallFullV4Adapter.toJson(writer, value_.collectionSmallFullV4)
        writer.name("collectionSmallFourthV4")
        nullableCollectionSmallFourthV4Adapter.toJson(writer, value_.collectionSmallFourthV4)
        writer.name("collectionLargeHalfV4")
        nullableCollectionLargeHalfV4Adapter.toJson(writer, value_.collectionLargeHalfV4)
        writer.name("notiMediumFullV4")
        nullableNotiMediumFullV4Adapter.toJson(writer, value_.notiMediumFullV4)
        writer.endObject()
    }
}
