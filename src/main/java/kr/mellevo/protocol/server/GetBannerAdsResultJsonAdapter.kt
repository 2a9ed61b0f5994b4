/*
 * Converts GetBannerAdsResult to and from a JSON object with a single bannerAds array, whose
 * elements are handled by a Moshi list adapter. fromJson sets a mask bit when the key is read and
 * uses the primary constructor if it was present. If the key is missing, it uses a cached
 * reflective defaults constructor, which fills in the empty-list default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetBannerAdsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBannerAdsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bannerAds")

    /**
     * The parameterized type makes Moshi return an adapter for List<BannerAd> rather than a raw
     * List.
     */
    private val listOfBannerAdAdapter: JsonAdapter<List<BannerAd>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerAd::class.java),
        emptySet(), "bannerAds")

    @Volatile
    private var constructorRef: Constructor<GetBannerAdsResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetBannerAdsResult").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetBannerAdsResult {
        var bannerAds: List<BannerAd>? = null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws; only a missing key falls back to the empty
                    // list.
                    bannerAds = listOfBannerAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerAds",
                        "bannerAds", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, meaning bannerAds was read; if it was absent, mask0
        // stays -1 and the else branch runs.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetBannerAdsResult(bannerAds as List<BannerAd>)
        } else {
            // Missing properties are filled with their defaults by the synthetic constructor
            val localConstructor = constructorRef ?:
                GetBannerAdsResult::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // With bit 0 still set, the constructor ignores the null bannerAds argument and uses
            // emptyList().
            return localConstructor.newInstance(
                bannerAds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBannerAdsResult?) {
        // Null values are rejected, so nullable use needs nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerAds")
        listOfBannerAdAdapter.toJson(writer, value_.bannerAds)
        writer.endObject()
    }
}
