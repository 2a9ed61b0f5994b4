/*
 * Converts MainLayoutComponentV5 to and from a JSON object with nine optional sections. Each
 * section is read and written by its own Moshi adapter, fetched once when this adapter is
 * constructed. fromJson accepts the keys in any order, skips unknown ones and clears one mask bit
 * for each key it sees. If all nine keys were seen, it calls the constructor directly. Otherwise
 * it calls the default-arguments constructor through reflection, passing the mask so that absent
 * sections get their declared defaults, and caches that constructor in a volatile field for later
 * calls.
 */
package kr.mellevo.protocol.config.app.v5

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

@Suppress("unused")
class MainLayoutComponentV5JsonAdapter(moshi: Moshi) : JsonAdapter<MainLayoutComponentV5>() {
    /**
     * selectName returns an index in this order. Index i picks the when branch below and owns mask
     * bit 1 shl i, so reordering these names breaks both.
     */
    private val options = JsonReader.Options.of("horizontalSpacerV4", "titleV4", "bannerV4",
      "collectionSmallFullV4", "collectionThirdV5", "collectionHalfV5", "collectionCarouselV5",
      "collectionContainerV5", "notiMediumFullV4")

    private val nullableHorizontalSpacerV4Adapter =
      moshi.adapter<HorizontalSpacerV4?>(HorizontalSpacerV4::class.java, emptySet(), "horizontalSpacerV4")

    private val nullableTitleV4Adapter = moshi.adapter<TitleV4?>(TitleV4::class.java, emptySet(), "titleV4")

    private val nullableBannerV4Adapter = moshi.adapter<BannerV4?>(BannerV4::class.java, emptySet(), "bannerV4")

    private val nullableCollectionSmallFullV4Adapter =
      moshi.adapter<CollectionSmallFullV4?>(CollectionSmallFullV4::class.java, emptySet(), "collectionSmallFullV4")

    private val nullableCollectionThirdV5Adapter =
      moshi.adapter<CollectionThirdV5?>(CollectionThirdV5::class.java, emptySet(), "collectionThirdV5")

    private val nullableCollectionHalfV5Adapter =
      moshi.adapter<CollectionHalfV5?>(CollectionHalfV5::class.java, emptySet(), "collectionHalfV5")

    private val nullableCollectionCarouselV5Adapter =
      moshi.adapter<CollectionCarouselV5?>(CollectionCarouselV5::class.java, emptySet(), "collectionCarouselV5")

    private val nullableCollectionContainerV5Adapter =
      moshi.adapter<CollectionContainerV5?>(CollectionContainerV5::class.java, emptySet(), "collectionContainerV5")

    private val nullableNotiMediumFullV4Adapter =
      moshi.adapter<NotiMediumFullV4?>(NotiMediumFullV4::class.java, emptySet(), "notiMediumFullV4")

    /**
     * This is filled the first time an object is missing keys. If two threads race, each only
     * repeats the lookup and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MainLayoutComponentV5>? = null

    /**
     * 43 is the exact length: a 21-character prefix, the 21-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MainLayoutComponentV5").append(')')
    }

    override fun fromJson(reader: JsonReader): MainLayoutComponentV5 {
      reader.beginObject()
      // All 32 bits start set. A bit still set after the loop marks an absent key whose default is
      // used.
      var mask0 = -1
      var horizontalSpacerV4: HorizontalSpacerV4? = null
      var titleV4: TitleV4? = null
      var bannerV4: BannerV4? = null
      var collectionSmallFullV4: CollectionSmallFullV4? = null
      var collectionThirdV5: CollectionThirdV5? = null
      var collectionHalfV5: CollectionHalfV5? = null
      var collectionCarouselV5: CollectionCarouselV5? = null
      var collectionContainerV5: CollectionContainerV5? = null
      var notiMediumFullV4: NotiMediumFullV4? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well leaves the reader at the next name.
            reader.skipValue()
          }
          0 -> {
            // A JSON null stores null but still clears the bit, so an explicit null wins over the
            // default. A repeated key overwrites the earlier value.
            horizontalSpacerV4 = nullableHorizontalSpacerV4Adapter.fromJson(reader)
            mask0 = mask0 and 0x01.inv()
          }
          1 -> {
            titleV4 = nullableTitleV4Adapter.fromJson(reader)
            mask0 = mask0 and 0x02.inv()
          }
          2 -> {
            bannerV4 = nullableBannerV4Adapter.fromJson(reader)
            mask0 = mask0 and 0x04.inv()
          }
          3 -> {
            collectionSmallFullV4 = nullableCollectionSmallFullV4Adapter.fromJson(reader)
            mask0 = mask0 and 0x08.inv()
          }
          4 -> {
            collectionThirdV5 = nullableCollectionThirdV5Adapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
          }
          5 -> {
            collectionHalfV5 = nullableCollectionHalfV5Adapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
          }
          6 -> {
            collectionCarouselV5 = nullableCollectionCarouselV5Adapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
          }
          7 -> {
            collectionContainerV5 = nullableCollectionContainerV5Adapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
          }
          8 -> {
            notiMediumFullV4 = nullableNotiMediumFullV4Adapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
          }
        }
      }
      reader.endObject()
      // 0xfffffe00 has only the low nine bits clear, so it matches only when all nine keys were
      // read. For example, an object holding just titleV4 leaves 0xfffffffd and takes the else
      // branch.
      if (mask0 == 0xfffffe00.toInt()) {
        return MainLayoutComponentV5(
            horizontalSpacerV4, titleV4, bannerV4, collectionSmallFullV4, collectionThirdV5,
            collectionHalfV5, collectionCarouselV5, collectionContainerV5, notiMediumFullV4
        )
      } else {
        // The parameter types mirror the defaults constructor: the nine section types, the int
        // mask and a marker type. Changing the class's properties means changing both this list
        // and the newInstance call.
        val localConstructor: Constructor<MainLayoutComponentV5> =
          this.constructorRef ?: MainLayoutComponentV5::class.java.getDeclaredConstructor(
          HorizontalSpacerV4::class.java, TitleV4::class.java, BannerV4::class.java,
              CollectionSmallFullV4::class.java, CollectionThirdV5::class.java,
              CollectionHalfV5::class.java, CollectionCarouselV5::class.java,
              CollectionContainerV5::class.java, NotiMediumFullV4::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@MainLayoutComponentV5JsonAdapter.constructorRef = this
          }
        // The set mask bits tell that constructor which arguments to replace with defaults. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(horizontalSpacerV4, titleV4, bannerV4,
            collectionSmallFullV4, collectionThirdV5, collectionHalfV5, collectionCarouselV5,
            collectionContainerV5, notiMediumFullV4, mask0, null)
      }
    }

    /**
     * Null is rejected rather than written as JSON null, so callers holding nullable values must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MainLayoutComponentV5?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      // Names are written in options order, although fromJson reads them in any order.
      writer.name("horizontalSpacerV4")
      nullableHorizontalSpacerV4Adapter.toJson(writer, value_.horizontalSpacerV4)
      writer.name("titleV4")
      nullableTitleV4Adapter.toJson(writer, value_.titleV4)
      writer.name("bannerV4")
      nullableBannerV4Adapter.toJson(writer, value_.bannerV4)
      writer.name("collectionSmallFullV4")
      nullableCollectionSmallFullV4Adapter.toJson(writer, value_.collectionSmallFullV4)
      writer.name("collectionThirdV5")
      nullableCollectionThirdV5Adapter.toJson(writer, value_.collectionThirdV5)
      writer.name("collectionHalfV5")
      nullableCollectionHalfV5Adapter.toJson(writer, value_.collectionHalfV5)
      writer.name("collectionCarouselV5")
      nullableCollectionCarouselV5Adapter.toJson(writer, value_.collectionCarouselV5)
      writer.name("collectionContainerV5")
      nullableCollectionContainerV5Adapter.toJson(writer, value_.collectionContainerV5)
      writer.name("notiMediumFullV4")
      nullableNotiMediumFullV4Adapter.toJson(writer, value_.notiMediumFullV4)
      writer.endObject()
    }
  }
