/*
 * Maps ListOfBannerAdWithOrder to and from a JSON object with the single key bannerAds. It uses
 * the same bit-mask scheme as ListMobileVoucherAmountsResultJsonAdapter. The direct constructor is
 * chosen when the key was read, and a cached reflective defaults constructor otherwise.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListOfBannerAdWithOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListOfBannerAdWithOrder>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bannerAds")

    private val nullableListOfBannerAdWithOrderAdapter: JsonAdapter<List<BannerAdWithOrder>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerAdWithOrder::class.java), emptySet(), "bannerAds")

    @Volatile
    private var constructorRef: Constructor<ListOfBannerAdWithOrder>? = null

    override fun fromJson(reader: JsonReader): ListOfBannerAdWithOrder {
        reader.beginObject()
        var bannerAds: List<BannerAdWithOrder>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored here as null, unlike the non-null list in
                    // ListMobileVoucherAmountsResultJsonAdapter, and it still counts as the key
                    // being present.
                    bannerAds = nullableListOfBannerAdWithOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the field was read; otherwise the defaults constructor fills it in
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            ListOfBannerAdWithOrder(
                bannerAds
            )
        } else {
            // A missing key leaves mask0 at -1, so the defaults constructor sets bannerAds to
            // null, the same outcome as an explicit null.
            val localConstructor = constructorRef ?: ListOfBannerAdWithOrder::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                bannerAds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListOfBannerAdWithOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when bannerAds is null.
        writer.name("bannerAds")
        nullableListOfBannerAdWithOrderAdapter.toJson(writer, value_.bannerAds)
        writer.endObject()
    }

    /**
     * The 45 only sizes the builder's initial buffer; the text grows past it as needed.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ListOfBannerAdWithOrder").append(')')
    }
}
